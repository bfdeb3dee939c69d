/*
 * Makes the css:beforeRBrace line-break rule apply where CssLineBreakRbracePredicate holds.
 */
package fleet.language.css

import boringFormatter.breaker.LineBreakRulesBuilder

internal object CssLineBreakBeforeRBraceRule : (LineBreakRulesBuilder.RuleBuilder) -> Unit {
  override fun invoke(rule: LineBreakRulesBuilder.RuleBuilder): Unit {
    rule.on(CssLineBreakRbracePredicate)
  }
}
