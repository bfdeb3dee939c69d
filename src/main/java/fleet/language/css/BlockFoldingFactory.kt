/*
 * Builds the fold aspect for a CSS block: a brace block running from the CSS left brace to the CSS
 * right brace, with a regular indent guide.
 */
package fleet.language.css

import fleet.com.intellij.psi.css.impl.CssElementTypes
import fleet.frontend.lang.BaseBraceBlock
import fleet.frontend.lang.FoldableNodeAspect
import fleet.frontend.lang.NodeIndentGuideType

internal object BlockFoldingFactory : (() -> FoldableNodeAspect) {
  override fun invoke(): FoldableNodeAspect = BaseBraceBlock(
    left = CssElementTypes.CSS_LBRACE,
    right = CssElementTypes.CSS_RBRACE,
    blockIndentGuideType = NodeIndentGuideType.Regular,
  )
}
