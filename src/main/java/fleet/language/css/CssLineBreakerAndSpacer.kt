/*
 * Builds the line-break and spacing edits for CSS text by running one ReplacerSession over the
 * syntax tree with the CSS line-break and spacer rule sets and no custom rules. The function
 * returns whatever list of replace operations that session's calculate produces.
 */
package fleet.language.css

import andel.text.Text
import andel.text.TextRange

import boringFormatter.breaker.CustomReplacerRulesSet
import boringFormatter.breaker.ReplaceOp
import boringFormatter.breaker.ReplacerSession

import fleet.com.intellij.psi.TokenType
import fleet.com.jetbrains.lang.syntax.SyntaxNode
import fleet.frontend.editor.editorconfig.EditorConfigs
import fleet.frontend.lang.LineBreakerAndSpacer
import fleet.frontend.lang.formatter.FleetTextContent

/**
 * The object holds no state, so each call builds a fresh session from its own arguments and calls
 * do not affect one another.
 */
object CssLineBreakerAndSpacer : LineBreakerAndSpacer {
  override fun createLineBreakingAndSpacingOps(editorConfigs: EditorConfigs, text: Text, root: SyntaxNode, range: TextRange): List<ReplaceOp> {
    // The whole text is processed regardless of the requested range
    return ReplacerSession(
      rules = cssLineBreakRuleSet,
      spacer = cssSpacerRuleSet,
      customRules = CustomReplacerRulesSet.empty,
      root = root,
      text = FleetTextContent(text),
      range = 0L..text.charCount,
      filter = { type -> type != TokenType.WHITE_SPACE },
    ).calculate()
  }
}
