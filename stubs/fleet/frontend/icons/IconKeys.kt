// Stand-in for Fleet's icon keys (fleet.frontend.icons).
package fleet.frontend.icons

import noria.model.ThemeKey

object IconKeys {
  object FileTypes {
    val css = ThemeKey<String>("css")
    val sass = ThemeKey<String>("sass")
    val less = ThemeKey<String>("less")
  }

  object Nodes {
    val `class` = ThemeKey<String>("class")
    val function = ThemeKey<String>("function")
    val method = ThemeKey<String>("method")
    val variable = ThemeKey<String>("variable")
  }
}
