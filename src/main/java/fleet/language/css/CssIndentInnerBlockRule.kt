/*
 * Defines a collapsible indent block that starts at a CSS left brace and ends before the right
 * brace returned by lastRightSibling.
 */
package fleet.language.css

import boringFormatter.indenter.IndentingRulesBuilder
import boringFormatter.lastRightSibling

import fleet.com.intellij.psi.css.impl.CssElementTypes

internal object CssIndentInnerBlockRule : (IndentingRulesBuilder.RuleBuilder) -> Unit {
  override fun invoke(block: IndentingRulesBuilder.RuleBuilder) {
    block.startsAt { type == CssElementTypes.CSS_LBRACE }
    block.endsBefore { lastRightSibling(CssElementTypes.CSS_RBRACE) }
    block.collapsable = true
  }
}
