/*
 * Describes one CSS bracket for the editor's brace support: its own node type and text, those of
 * its partner, whether it is the right-hand bracket, and when typing it should offer the partner.
 */
package fleet.language.css

import fleet.ast.NodeAspectProvider
import fleet.com.intellij.psi.TokenType
import fleet.com.intellij.psi.css.impl.CssElementTypes
import fleet.com.intellij.psi.tree.IElementType
import fleet.com.jetbrains.lang.syntax.SyntaxNode
import fleet.com.jetbrains.lang.syntax.skipForward
import fleet.frontend.lang.SimpleBraceNodeAspect
import noria.model.components.editor.SuggestClosing

/**
 * Open, so each bracket kind can be configured or subclassed; symbol and pairedSymbol are handed
 * to SuggestClosing.Visible in that order.
 */
open class CssBraceAspect(
  override val nodeType: IElementType,
  override val pairedNodeType: IElementType,
  val isRight: Boolean,
  val symbol: String,
  val pairedSymbol: String
) : SimpleBraceNodeAspect {
  // Offer the closing brace only when the next meaningful token is absent or a separator/closer.
  override fun shouldSuggestClosing(syntaxNode: SyntaxNode, nodeAspectProvider: NodeAspectProvider): SuggestClosing {
    // Looks at the node found after skipping error elements, without crossing a newline; if that
    // node's type is not an IElementType, the safe cast gives null and the closing symbol is
    // offered.
    return when (syntaxNode.skipForward(TokenType.ERROR_ELEMENT, stopAtNewline = true)?.type as? IElementType) {
      // For example, typing before a following semicolon, comma, comment or closing bracket offers
      // the closing symbol, while an identifier right after gives None.
      null, in CssElementTypes.COMMENTS, in CssElementTypes.WHITESPACES, CssElementTypes.CSS_SEMICOLON, CssElementTypes.CSS_COMMA, CssElementTypes.CSS_RPAREN, CssElementTypes.CSS_LBRACE, CssElementTypes.CSS_RBRACE, CssElementTypes.CSS_RBRACKET ->
        SuggestClosing.Visible(symbol, pairedSymbol)

      else ->
        SuggestClosing.None
    }
  }
}
