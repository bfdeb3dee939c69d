/*
 * Checks the left node's last leaf, so a whole composite node ending in a closing brace also
 * matches, unless a semicolon follows it.
 */
package fleet.language.css

import fleet.com.intellij.psi.css.impl.CssElementTypes
import fleet.com.jetbrains.lang.syntax.SyntaxNode
import fleet.com.jetbrains.lang.syntax.lastLeaf
import fleet.language.xml.typeIs

internal object CssLineBreakRbraceSemicolonPredicate : (SyntaxNode, SyntaxNode) -> Boolean {
  override fun invoke(L: SyntaxNode, R: SyntaxNode): Boolean =
    L.lastLeaf() typeIs CssElementTypes.CSS_RBRACE
    && !R.typeIs(CssElementTypes.CSS_SEMICOLON)
}
