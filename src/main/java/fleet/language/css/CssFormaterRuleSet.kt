package fleet.language.css

import boringFormatter.breaker.LineBreakRulesSet
import boringFormatter.breaker.SpacerRulesSet

val cssSpacerRuleSet: SpacerRulesSet by lazy(CssFormaterRuleSetCssSpacerRuleSetClosure2)


val cssLineBreakRuleSet: LineBreakRulesSet by lazy(CssFormaterRuleSetCssLineBreakRuleSetClosure2)
