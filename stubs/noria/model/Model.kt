// Stand-in for Fleet's theme model (noria.model): theme keys and the editor scheme generator with its base keys.
package noria.model

import noria.model.components.editor.TextAttributesKey

data class ThemeKey<T>(val name: String)

open class EditorSchemeGenerator(val name: String) {
  fun createKey(name: String, priority: Int) = TextAttributesKey(name, priority)

  val comment = createKey("comment", 10)
  val commentTodo = createKey("comment.todo", 10)
  val keyword = createKey("keyword", 10)
  val punctuation = createKey("punctuation", 10)
  val number = createKey("number", 10)
  val string = createKey("string", 10)
  val stringEscapeUnicode = createKey("string.escape.unicode", 10)
  val identifier = createKey("identifier", 10)
}
