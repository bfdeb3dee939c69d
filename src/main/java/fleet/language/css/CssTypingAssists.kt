/*
 * Registers the editing helpers on the TypingAssistsBuilder it is given. These cover bracket and
 * quote pairing, Enter handling inside brackets and inside CSS and Sass comments, and several
 * backspace variants. Every registration runs inside assists.run on that one builder.
 */
package fleet.language.css

import fleet.com.intellij.psi.css.impl.CssElementTypes
import fleet.frontend.editor.typing.TypingAssistsBuilder
import fleet.frontend.lang.typingAssist.autoCloseBrace
import fleet.frontend.lang.typingAssist.autoCloseQuote
import fleet.frontend.lang.typingAssist.backspaceBrace
import fleet.frontend.lang.typingAssist.backspaceDeindent
import fleet.frontend.lang.typingAssist.backspaceQuote
import fleet.frontend.lang.typingAssist.backspaceSmart
import fleet.frontend.lang.typingAssist.backspaceSpace
import fleet.frontend.lang.typingAssist.embraceBrace
import fleet.frontend.lang.typingAssist.embraceQuotes
import fleet.frontend.lang.typingAssist.enterInBrace
import fleet.frontend.lang.typingAssist.enterInMultilineClikeComment
import fleet.frontend.lang.typingAssist.enterInSingleLineClikeComment
import fleet.frontend.lang.typingAssist.enterIndentAware
import fleet.org.jetbrains.plugins.sass.psi.SASSTokenTypes

internal object CssTypingAssists : (TypingAssistsBuilder) -> Unit {
  override fun invoke(assists: TypingAssistsBuilder): Unit = assists.run {
    // before and after list the brackets in matching order. TypingTest expects "{" typed after "a
    // " to give "a {}" with the caret between the braces, while "(" typed before the word in "a b"
    // stays unclosed.
    autoCloseBrace(before = "{([", after = "])}")
    embraceBrace(before = "{([")

    // Both Sass comment token types get the multi-line and the single-line Enter handling. The
    // same pair is registered for CSS_COMMENT further down.
    enterInMultilineClikeComment(SASSTokenTypes.SILENT_COMMENT)
    enterInSingleLineClikeComment(SASSTokenTypes.SILENT_COMMENT)
    enterInMultilineClikeComment(SASSTokenTypes.LOUD_COMMENT)
    enterInSingleLineClikeComment(SASSTokenTypes.LOUD_COMMENT)

    // One enterInBrace per bracket kind. TypingTest expects Enter inside "a {}" to open an
    // indented empty line and push "}" onto the line after it.
    enterInBrace(left = CssElementTypes.CSS_LBRACE, right = CssElementTypes.CSS_RBRACE)
    enterInBrace(left = CssElementTypes.CSS_LPAREN, right = CssElementTypes.CSS_RPAREN)
    enterInBrace(left = CssElementTypes.CSS_LBRACKET, right = CssElementTypes.CSS_RBRACKET)

    autoCloseQuote()
    embraceQuotes()

    enterInSingleLineClikeComment(CssElementTypes.CSS_COMMENT)
    enterInMultilineClikeComment(CssElementTypes.CSS_COMMENT)

    backspaceQuote()
    backspaceBrace()

    // these assists are registered by reading the extension properties
    backspaceSmart
    backspaceSpace
    backspaceDeindent

    enterIndentAware(false)
  }
}
