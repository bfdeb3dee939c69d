// Stand-in for Fleet's typing machinery (fleet.frontend.editor.typing): an editor's text and caret, and the assists
// a language registers, asked in order for each typed character.
package fleet.frontend.editor.typing

import fleet.api.workspace.document.LanguageId
import fleet.ast.Parser
import fleet.frontend.lang.RangeIndenter
import fleet.kernel.plugins.ContributionScope

class TypingEditor(var text: String, var caret: Int, val parser: Parser, val indenter: RangeIndenter?) {
  fun insert(inserted: String) {
    text = text.substring(0, caret) + inserted + text.substring(caret)
    caret += inserted.length
  }
}

/** Handles a typed character, or answers false to leave it to the next assist. */
fun interface TypingAssist {
  fun typed(editor: TypingEditor, char: Char): Boolean
}

class TypingAssistsBuilder {
  val registered = mutableListOf<String>()
  internal val assists = mutableListOf<TypingAssist>()

  fun register(name: String, assist: TypingAssist? = null) {
    registered += name
    assist?.let { assists += it }
  }

  fun type(editor: TypingEditor, char: Char) {
    if (assists.none { it.typed(editor, char) }) editor.insert(char.toString())
  }
}

fun ContributionScope.typingAssists(language: LanguageId, assists: (TypingAssistsBuilder) -> Unit) =
  contribute("typingAssists", language, TypingAssistsBuilder().apply(assists))
