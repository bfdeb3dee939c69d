// Stand-in for Fleet's editor model (noria.model.components.editor): colour keys and brace closing answers.
package noria.model.components.editor

data class TextAttributesKey(val name: String, val priority: Int)

sealed interface SuggestClosing {
  data object None : SuggestClosing
  data class Visible(val symbol: String, val pairedSymbol: String) : SuggestClosing
}
