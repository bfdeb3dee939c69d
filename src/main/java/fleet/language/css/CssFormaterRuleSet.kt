package fleet.language.css

import boringFormatter.breaker.LineBreakRulesSet
import boringFormatter.breaker.SpacerRulesSet

val CssSpacerRuleSet: SpacerRulesSet by lazy(CssFormaterRuleSetCssSpacerRuleSetClosure2)


val CssLineBreakRuleSet: LineBreakRulesSet by lazy(CssFormaterRuleSetCssLineBreakRuleSetClosure2)
