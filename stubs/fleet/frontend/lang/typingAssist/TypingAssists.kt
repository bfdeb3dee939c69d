// Stand-in for Fleet's typing assists (fleet.frontend.lang.typingAssist): auto-closing braces through the brace
// aspects and Enter through the indenter; the other assists are only recorded.
package fleet.frontend.lang.typingAssist

import andel.text.Text
import andel.text.TextRange
import boringFormatter.breaker.applyOps
import fleet.com.intellij.psi.tree.IElementType
import fleet.com.jetbrains.lang.syntax.leafByOffset
import fleet.frontend.editor.editorconfig.EditorConfigs
import fleet.frontend.editor.typing.TypingAssistsBuilder
import fleet.frontend.editor.typing.TypingEditor
import fleet.frontend.lang.BraceNodeAspect
import fleet.frontend.lang.NodeAspects
import fleet.frontend.lang.SimpleBraceNodeAspect
import noria.model.components.editor.SuggestClosing

private const val CARET = "\u0001"

/** Breaks the line at the caret, [closing] after the new line, both lines indented by the language's indenter. */
private fun TypingEditor.enter(closing: String) {
  val marked = text.substring(0, caret) + "\n" + CARET + closing + text.substring(caret)
  val range = TextRange(caret.toLong(), caret + 2L + closing.length)
  val ops = indenter?.createIndentOps(EditorConfigs(), Text(marked), parser.parse(marked), range).orEmpty()
  val result = applyOps(marked, ops)
  caret = result.indexOf(CARET)
  text = result.replace(CARET, "")
}

fun TypingAssistsBuilder.autoCloseBrace(before: String, after: String) = register("autoCloseBrace") { editor, char ->
  if (char !in before) return@register false
  editor.insert(char.toString())
  val brace = editor.parser.parse(editor.text).leafByOffset(editor.caret - 1)
  val aspect = brace?.let { NodeAspects.aspect(it.type, BraceNodeAspect.Id) } as? SimpleBraceNodeAspect
  val closing = aspect?.shouldSuggestClosing(brace, NodeAspects)
  if (closing is SuggestClosing.Visible) editor.text = editor.text.substring(0, editor.caret) + closing.pairedSymbol + editor.text.substring(editor.caret)
  true
}

fun TypingAssistsBuilder.enterInBrace(left: IElementType, right: IElementType) = register("enterInBrace") { editor, char ->
  val root = editor.parser.parse(editor.text)
  val inBraces = char == '\n' && root.leafByOffset(editor.caret - 1)?.type == left && root.leafByOffset(editor.caret)?.type == right
  if (inBraces) editor.enter("\n")
  inBraces
}

fun TypingAssistsBuilder.enterIndentAware(afterComment: Boolean) = register("enterIndentAware") { editor, char ->
  if (char == '\n') editor.enter("")
  char == '\n'
}

/**
 * These add a name to registered but no handler to assists, so type never consults them; in Fleet,
 * each of these assists handles its own keystroke.
 */
fun TypingAssistsBuilder.embraceBrace(before: String) = register("embraceBrace")
fun TypingAssistsBuilder.enterInMultilineClikeComment(commentType: IElementType) = register("enterInMultilineClikeComment")
fun TypingAssistsBuilder.enterInSingleLineClikeComment(commentType: IElementType) = register("enterInSingleLineClikeComment")
fun TypingAssistsBuilder.autoCloseQuote() = register("autoCloseQuote")
fun TypingAssistsBuilder.embraceQuotes() = register("embraceQuotes")
fun TypingAssistsBuilder.backspaceQuote() = register("backspaceQuote")
fun TypingAssistsBuilder.backspaceBrace() = register("backspaceBrace")
val TypingAssistsBuilder.backspaceSmart get() = register("backspaceSmart")
val TypingAssistsBuilder.backspaceSpace get() = register("backspaceSpace")
val TypingAssistsBuilder.backspaceDeindent get() = register("backspaceDeindent")
