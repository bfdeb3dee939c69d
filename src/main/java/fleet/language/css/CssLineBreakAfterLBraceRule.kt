/*
 * Makes the css:afterLBrace line-break rule apply where CssLineBreakLbracePredicate holds.
 */
package fleet.language.css

import boringFormatter.breaker.LineBreakRulesBuilder

internal object CssLineBreakAfterLBraceRule : (LineBreakRulesBuilder.RuleBuilder) -> Unit {
  override fun invoke(rule: LineBreakRulesBuilder.RuleBuilder): Unit {
    rule.on(CssLineBreakLbracePredicate)
  }
}
