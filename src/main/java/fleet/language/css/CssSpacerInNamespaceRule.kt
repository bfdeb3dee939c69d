/*
 * Matches an identifier or string whose direct parent is CSS_NAMESPACE, ignoring the left node.
 * The factory registers it as "css:in-CSS_NAMESPACE" with SpacerType.One.
 */
package fleet.language.css

import boringFormatter.breaker.SpacerRulesBuilder
import fleet.com.intellij.psi.css.impl.CssElementTypes
import fleet.language.xml.typeIn
import fleet.language.xml.typeIs

internal object CssSpacerInNamespaceRule : (SpacerRulesBuilder.RuleBuilder) -> Unit {
  override fun invoke(rule: SpacerRulesBuilder.RuleBuilder) {
    rule.on { L, R ->
      R.typeIn(
        CssElementTypes.CSS_IDENT,
        CssElementTypes.CSS_STRING)
      && R.parent().typeIs(
        CssElementTypes.CSS_NAMESPACE)
    }
  }
}
