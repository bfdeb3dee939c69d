package fleet.language.css

import fleet.com.jetbrains.lang.syntax.SyntaxNode

internal object CssIndentRulesSetCssIndentingRulesSetClosure2x1x4x2 : (SyntaxNode) -> SyntaxNode? {
  override fun invoke(node: SyntaxNode): SyntaxNode? {
    return node
  }
}
