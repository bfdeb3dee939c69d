package fleet.language.css

import fleet.com.intellij.psi.TokenType
import fleet.com.intellij.psi.css.impl.CssElementTypes
import fleet.com.jetbrains.lang.syntax.SyntaxNode
import fleet.com.jetbrains.lang.syntax.lastLeaf
import fleet.language.xml.typeIs

// Break before a declaration block unless the preceding node ends in an error element
internal object CssLineBreakDeclarationBlockPredicate : (SyntaxNode, SyntaxNode) -> Boolean {
  /**
   * Checks L's last leaf, not L itself, so an error nested at L's end also prevents the break.
   */
  override fun invoke(L: SyntaxNode, R: SyntaxNode): Boolean =
    R typeIs CssElementTypes.CSS_DECLARATION_BLOCK
    && !L.lastLeaf().typeIs(TokenType.ERROR_ELEMENT)
}
