/*
 * Matches a spacer rule after an operator-like token whose parent is an expression parameter,
 * binary operation or selector. Those tokens are colon, plus, asterisk, slash, hash, minus, LE,
 * LT, GE and GT. It tests the same conditions as CssSpacerAfterOpInExpressionRule, written as
 * nested boolean expressions.
 */
package fleet.language.css

import boringFormatter.breaker.SpacerRulesBuilder
import fleet.com.intellij.psi.css.impl.CssElementTypes
import fleet.language.xml.typeIn

internal object CssSpacerAfterOpInExpressionRepeatedRule : (SpacerRulesBuilder.RuleBuilder) -> Unit {
    override fun invoke(rule: SpacerRulesBuilder.RuleBuilder) {
        // Operator-like tokens inside expression parameters, binary operations and selectors
        rule.on { L, R ->
            val node = L.parent()
            val typeOf = typeIn(
                node,
                CssElementTypes.CSS_EXPRESSION_PARAMETER,
                CssElementTypes.CSS_BINARY_OPERATION,
                CssElementTypes.CSS_SELECTOR
            )
            // A parent of another type returns false before the token type is read.
            if (!typeOf) {
                false
            } else {
                // The inner parentheses only group the comparisons and leave the result unchanged;
                // any token outside the ten listed, such as a comma, gives false.
                val type: Any? = L.type
                (type == CssElementTypes.CSS_COLON ||
                        type == CssElementTypes.CSS_PLUS ||
                        type == CssElementTypes.CSS_ASTERISK ||
                        type == CssElementTypes.CSS_SLASH ||
                        type == CssElementTypes.CSS_HASH ||
                        (type == CssElementTypes.CSS_MINUS ||
                                type == CssElementTypes.CSS_LE ||
                                type == CssElementTypes.CSS_LT) || (type == CssElementTypes.CSS_GE || type == CssElementTypes.CSS_GT))
            }
        }
    }
}
