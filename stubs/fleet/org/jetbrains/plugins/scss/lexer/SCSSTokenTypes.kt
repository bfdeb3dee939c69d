// Stand-in for IntelliJ's SCSS token types (org.jetbrains.plugins.scss.lexer).
package fleet.org.jetbrains.plugins.scss.lexer

import fleet.com.intellij.psi.tree.IElementType
import fleet.org.jetbrains.plugins.scss.SCSSLanguage

object SCSSTokenTypes {
  private fun type(name: String) = IElementType(name, SCSSLanguage.INSTANCE)

  val COMMENT = type("SCSS_COMMENT")
  val MIXIN = type("SCSS_MIXIN")
  val INCLUDE = type("SCSS_INCLUDE")
  val EXTEND = type("SCSS_EXTEND")
  val FUNCTION = type("SCSS_FUNCTION")
  val RETURN = type("SCSS_RETURN")
  val GLOBAL = type("SCSS_GLOBAL")
  val DEFAULT = type("SCSS_DEFAULT")
  val KEYWORDS = setOf(INCLUDE, FUNCTION, RETURN, DEFAULT)
}
