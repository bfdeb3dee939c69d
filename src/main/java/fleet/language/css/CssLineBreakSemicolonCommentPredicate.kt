/*
 * Matches when the left node is a semicolon or ends with one, and the right node neither is a
 * comment nor starts with one.
 */
package fleet.language.css

import fleet.com.intellij.psi.css.impl.CssElementTypes
import fleet.com.jetbrains.lang.syntax.SyntaxNode
import fleet.com.jetbrains.lang.syntax.firstLeaf
import fleet.com.jetbrains.lang.syntax.lastLeaf
import fleet.language.xml.typeIs

// Break after a semicolon unless a comment follows it
internal object CssLineBreakSemicolonCommentPredicate : (SyntaxNode, SyntaxNode) -> Boolean {
  /**
   * The leaf checks extend both tests from single tokens to composite nodes on either side.
   */
  override fun invoke(L: SyntaxNode, R: SyntaxNode): Boolean =
    (L typeIs CssElementTypes.CSS_SEMICOLON || L.lastLeaf() typeIs CssElementTypes.CSS_SEMICOLON)
    && !R.typeIs(CssElementTypes.CSS_COMMENT)
    && !R.firstLeaf().typeIs(CssElementTypes.CSS_COMMENT)
}
