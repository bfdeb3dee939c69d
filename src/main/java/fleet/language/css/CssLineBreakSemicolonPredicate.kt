/*
 * Returns true whenever the right node is a semicolon, whatever the left node is.
 */
package fleet.language.css

import fleet.com.intellij.psi.css.impl.CssElementTypes
import fleet.com.jetbrains.lang.syntax.SyntaxNode
import fleet.language.xml.typeIs

internal object CssLineBreakSemicolonPredicate : (SyntaxNode, SyntaxNode) -> Boolean {
  override fun invoke(L: SyntaxNode, R: SyntaxNode): Boolean =
    R typeIs CssElementTypes.CSS_SEMICOLON
}
