package fleet.language.css

import boringFormatter.breaker.LineBreakRulesBuilder

internal object CssFormaterRuleSetCssLineBreakRuleSetClosure2x1x6 : (LineBreakRulesBuilder.RuleBuilder) -> Unit {
  override fun invoke(rule: LineBreakRulesBuilder.RuleBuilder): Unit {
    rule.on(CssLineBreakSemicolonCommentPredicate)
  }
}
