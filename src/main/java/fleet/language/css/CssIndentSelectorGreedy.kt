package fleet.language.css

import fleet.com.intellij.psi.TokenType
import fleet.com.intellij.psi.css.impl.CssElementTypes
import fleet.com.jetbrains.lang.syntax.SyntaxNode
import fleet.com.jetbrains.lang.syntax.children

/**
 * Greedy when the next meaningful sibling isn't a comma, or is absent, and some whitespace child
 * holds a line break.
 */
internal object CssIndentSelectorGreedy : (SyntaxNode) -> Boolean {
  override fun invoke(node: SyntaxNode): Boolean {
    return node.nextMeaningfullSibling()?.type != CssElementTypes.CSS_COMMA && node.children().any { child ->
      child.type == TokenType.WHITE_SPACE && child.text.contains("\n")
    }
  }
}
