/*
 * Matches a spacer rule wherever the left node is a CSS left parenthesis; the right node is never
 * checked.
 */
package fleet.language.css

import boringFormatter.breaker.SpacerRulesBuilder
import fleet.com.intellij.psi.css.impl.CssElementTypes
import fleet.com.jetbrains.lang.syntax.SyntaxNode
import fleet.language.xml.typeIs

internal object CssSpacerAfterLParenRule : (SpacerRulesBuilder.RuleBuilder) -> Unit {

    override fun invoke(rule: SpacerRulesBuilder.RuleBuilder) {
        rule.on { L: SyntaxNode, R: SyntaxNode ->
            L.typeIs(CssElementTypes.CSS_LPAREN)
        }
    }

}
