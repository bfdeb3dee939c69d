/*
 * Makes the css:beforeSemicolon rule, which removes line breaks, apply where
 * CssLineBreakSemicolonPredicate holds.
 */
package fleet.language.css

import boringFormatter.breaker.LineBreakRulesBuilder

internal object CssLineBreakBeforeSemicolonRule : (LineBreakRulesBuilder.RuleBuilder) -> Unit {
  override fun invoke(rule: LineBreakRulesBuilder.RuleBuilder): Unit {
    rule.on(CssLineBreakSemicolonPredicate)
  }
}
