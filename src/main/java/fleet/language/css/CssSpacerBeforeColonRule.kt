/*
 * Matches a spacer rule before any colon; only the right node is checked, whatever its parent is.
 */
package fleet.language.css

import boringFormatter.breaker.SpacerRulesBuilder
import fleet.com.intellij.psi.css.impl.CssElementTypes
import fleet.language.xml.typeIs

internal object CssSpacerBeforeColonRule : (SpacerRulesBuilder.RuleBuilder) -> Unit {
    override fun invoke(rule: SpacerRulesBuilder.RuleBuilder) {
        rule.on { L, R ->
            R.typeIs(CssElementTypes.CSS_COLON)
        }
    }
}
