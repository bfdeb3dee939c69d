/*
 * Holds the CSS spacer and line-break rule sets, each built once on first access by its factory.
 */
package fleet.language.css

import boringFormatter.breaker.LineBreakRulesSet
import boringFormatter.breaker.SpacerRulesSet

val cssSpacerRuleSet: SpacerRulesSet by lazy(CssSpacerRuleSetFactory)


val cssLineBreakRuleSet: LineBreakRulesSet by lazy(CssLineBreakRuleSetFactory)
