/*
 * Defines a collapsible indent block that starts at a CSS left parenthesis and ends before the
 * right parenthesis returned by lastRightSibling.
 */
package fleet.language.css

import boringFormatter.indenter.IndentingRulesBuilder
import boringFormatter.lastRightSibling

import fleet.com.intellij.psi.css.impl.CssElementTypes

internal object CssIndentInnerParenthRule : (IndentingRulesBuilder.RuleBuilder) -> Unit {
  override fun invoke(block: IndentingRulesBuilder.RuleBuilder) {
    block.startsAt { type == CssElementTypes.CSS_LPAREN }
    block.endsBefore { lastRightSibling(CssElementTypes.CSS_RPAREN) }
    block.collapsable = true
  }
}
