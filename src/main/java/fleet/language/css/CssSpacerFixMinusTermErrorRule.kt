/*
 * Matches a term that holds nothing but a minus sign and is followed by another term. The factory
 * registers it as "css:fix-minus-term-error" with SpacerType.Zero.
 */
package fleet.language.css

import boringFormatter.breaker.SpacerRulesBuilder
import fleet.com.intellij.psi.css.impl.CssElementTypes
import fleet.com.jetbrains.lang.syntax.SyntaxNode
import fleet.com.jetbrains.lang.syntax.children
import fleet.language.xml.typeIs

internal object CssSpacerFixMinusTermErrorRule : (SpacerRulesBuilder.RuleBuilder) -> Unit {

    /**
     * A minus term with any further child does not match, because the child count must be exactly
     * 1.
     */
    override fun invoke(rule: SpacerRulesBuilder.RuleBuilder) {
        // Matches a term consisting only of a minus sign, followed by another term
        rule.on { L: SyntaxNode, R: SyntaxNode ->
            L.typeIs(CssElementTypes.CSS_TERM)
                    && R.typeIs(CssElementTypes.CSS_TERM)
                    && L.firstChild().typeIs(CssElementTypes.CSS_MINUS) && L.children().count() == 1
        }
    }

}
