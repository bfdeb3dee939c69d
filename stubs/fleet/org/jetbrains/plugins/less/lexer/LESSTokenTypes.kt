// Stand-in for IntelliJ's Less token types (org.jetbrains.plugins.less.lexer).
package fleet.org.jetbrains.plugins.less.lexer

import fleet.com.intellij.psi.tree.IElementType
import fleet.org.jetbrains.plugins.less.LESSLanguage

object LESSTokenTypes {
  private fun type(name: String) = IElementType(name, LESSLanguage.INSTANCE)

  val COMMENT = type("LESS_COMMENT")
  val VARIABLE = type("LESS_VARIABLE")
  val WHEN = type("LESS_WHEN")
  val JS_CODE_DELIM = type("LESS_JS_CODE_DELIM")
  val JS_CODE = type("LESS_JS_CODE")
  val GUARD_KEYWORDS = setOf(WHEN)
}
