/*
 * Matches a literal "?" that was lexed as a bad character inside an expression parameter. The
 * factory registers it with SpacerType.One, next to CssSpacerAfterQuestionMarkRule for the other
 * side.
 */
package fleet.language.css

import boringFormatter.breaker.SpacerRulesBuilder
import fleet.com.intellij.psi.TokenType
import fleet.com.intellij.psi.css.impl.CssElementTypes
import fleet.com.intellij.psi.tree.IElementType
import fleet.language.xml.typeIs

internal object CssSpacerBeforeQuestionMarkRule : (SpacerRulesBuilder.RuleBuilder) -> Unit {
    override fun invoke(rule: SpacerRulesBuilder.RuleBuilder) {
        // Right side is a "?" bad character inside an expression parameter
        rule.on { L, R ->
            val badCharacter: IElementType = TokenType.BAD_CHARACTER
            // The token type is tested first, so the parent is looked up only for bad characters.
            if (!typeIs(R, badCharacter)) {
                false
            } else {
                val node = R.parent()
                val expressionParameter: IElementType = CssElementTypes.CSS_EXPRESSION_PARAMETER
                // Both tests must pass. Any other bad character in this place, or a "?" under a
                // different parent, gives false.
                typeIs(node, expressionParameter) && R.text == "?"
            }
        }
    }
}
