/*
 * Computes indentation edits for one range of a CSS document. It hands the syntax tree, the
 * wrapped text, the range and the configured indent size to an IndenterSession driven by the CSS
 * rule sets, and returns the session's replace operations.
 */
package fleet.language.css

import andel.text.Text
import andel.text.TextRange

import boringFormatter.breaker.ReplaceOp
import boringFormatter.indenter.IndenterSession

import fleet.com.jetbrains.lang.syntax.SyntaxNode
import fleet.frontend.editor.editorconfig.EditorConfigs
import fleet.frontend.lang.RangeIndenter
import fleet.frontend.lang.formatter.FleetTextContent

object CssIndenter : RangeIndenter {
  override fun createIndentOps(editorConfigs: EditorConfigs, text: Text, root: SyntaxNode, range: TextRange): List<ReplaceOp> {
    // The edits are only returned, not applied to the text. The range becomes an IntRange that
    // includes its end offset.
    return IndenterSession(
      rules = CssIndentingRulesSet,
      parserSpecific = CssIndentParserSpecific,
      root = root,
      text = FleetTextContent(text),
      range = range.start..range.end,
      indentSize = editorConfigs.indentSize,
    ).calculate()
  }
}
