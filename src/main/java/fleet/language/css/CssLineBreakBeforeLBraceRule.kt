/*
 * Makes the css:beforeLBrace rule, which removes line breaks, apply where
 * CssLineBreakDeclarationBlockPredicate holds.
 */
package fleet.language.css

import boringFormatter.breaker.LineBreakRulesBuilder

internal object CssLineBreakBeforeLBraceRule : (LineBreakRulesBuilder.RuleBuilder) -> Unit {
  override fun invoke(rule: LineBreakRulesBuilder.RuleBuilder): Unit {
    rule.on(CssLineBreakDeclarationBlockPredicate)
  }

}
