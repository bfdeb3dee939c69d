// Stand-in for IntelliJ's Sass token types (org.jetbrains.plugins.sass.psi).
package fleet.org.jetbrains.plugins.sass.psi

import fleet.com.intellij.psi.tree.IElementType
import fleet.org.jetbrains.plugins.sass.SASSLanguage
import fleet.org.jetbrains.plugins.scss.lexer.SCSSTokenTypes

object SASSTokenTypes {
  private fun type(name: String) = IElementType(name, SASSLanguage.INSTANCE)

  val SILENT_COMMENT = type("SASS_SILENT_COMMENT")
  val LOUD_COMMENT = type("SASS_LOUD_COMMENT")
  val MIXIN_SYM = type("SASS_MIXIN_SYM")
  val INCLUDE_SYM = type("SASS_INCLUDE_SYM")
  val KEYWORDS = SCSSTokenTypes.KEYWORDS
  val OPERATORS = setOf(MIXIN_SYM, INCLUDE_SYM)
}
