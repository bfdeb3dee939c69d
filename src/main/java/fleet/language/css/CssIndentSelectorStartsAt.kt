package fleet.language.css

import fleet.com.intellij.psi.css.impl.CssElementTypes
import fleet.com.jetbrains.lang.syntax.SyntaxNode

/**
 * Starts the selector indent block at each node of the CSS selector type.
 */
internal object CssIndentSelectorStartsAt : (SyntaxNode) -> Boolean {
  override fun invoke(node: SyntaxNode): Boolean {
    return node.type == CssElementTypes.CSS_SELECTOR
  }
}
