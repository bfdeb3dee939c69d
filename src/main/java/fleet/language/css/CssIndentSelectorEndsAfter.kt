package fleet.language.css

import fleet.com.jetbrains.lang.syntax.SyntaxNode

/**
 * Ends the selector indent block after the very node it started on.
 */
internal object CssIndentSelectorEndsAfter : (SyntaxNode) -> SyntaxNode? {
  override fun invoke(node: SyntaxNode): SyntaxNode? {
    return node
  }
}
