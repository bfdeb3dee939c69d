/*
 * Tells the indenter how CSS whitespace tokens divide: one containing any line break counts as a
 * newline, otherwise as a space.
 */
package fleet.language.css

import boringFormatter.indenter.IndentParserSpecific
import fleet.com.intellij.psi.TokenType
import fleet.com.jetbrains.lang.syntax.SyntaxNode

object CssIndentParserSpecific : IndentParserSpecific {

    /**
     * The range is ignored, so indentation always starts from the root node.
     */
    override fun getBaseNode(root: SyntaxNode, range: LongRange): SyntaxNode = root

    override fun isNewLine(token: SyntaxNode): Boolean {
        return token.type == TokenType.WHITE_SPACE && token.text.contains("\n")
    }

    override fun isSpace(token: SyntaxNode): Boolean {
        return token.type == TokenType.WHITE_SPACE && !token.text.contains("\n")
    }
}
