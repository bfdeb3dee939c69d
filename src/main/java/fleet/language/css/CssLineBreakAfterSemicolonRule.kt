/*
 * Makes the css:afterSemicolon line-break rule apply where CssLineBreakSemicolonCommentPredicate
 * holds.
 */
package fleet.language.css

import boringFormatter.breaker.LineBreakRulesBuilder

internal object CssLineBreakAfterSemicolonRule : (LineBreakRulesBuilder.RuleBuilder) -> Unit {
  override fun invoke(rule: LineBreakRulesBuilder.RuleBuilder): Unit {
    rule.on(CssLineBreakSemicolonCommentPredicate)
  }
}
