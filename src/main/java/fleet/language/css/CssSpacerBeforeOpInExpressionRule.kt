/*
 * Supplies the predicate that CssSpacerRuleSetFactory registers as "css:before-op-in-expression"
 * with SpacerType.ZeroOrOne. The left node is never examined, so a match depends only on the right
 * node's type and its parent's type.
 */
package fleet.language.css

import boringFormatter.breaker.SpacerRulesBuilder
import fleet.com.intellij.psi.css.impl.CssElementTypes
import fleet.language.xml.typeIn

internal object CssSpacerBeforeOpInExpressionRule : (SpacerRulesBuilder.RuleBuilder) -> Unit {
  override fun invoke(rule: SpacerRulesBuilder.RuleBuilder) {
    // Right node is an operator-like token inside an expression, binary operation or selector
    rule.on { L, R ->
      R.parent() typeIn arrayOf(CssElementTypes.CSS_EXPRESSION_PARAMETER,
                                CssElementTypes.CSS_BINARY_OPERATION,
                                CssElementTypes.CSS_SELECTOR) &&
      when (R.type) {
        // Any right-node type not listed here gives false, even inside a matching parent. CSS_HASH
        // and CSS_COLON share this set with the arithmetic and comparison tokens.
        CssElementTypes.CSS_COLON,
        CssElementTypes.CSS_PLUS,
        CssElementTypes.CSS_ASTERISK,
        CssElementTypes.CSS_SLASH,
        CssElementTypes.CSS_HASH,
        CssElementTypes.CSS_MINUS,
        CssElementTypes.CSS_LE,
        CssElementTypes.CSS_LT,
        CssElementTypes.CSS_GE,
        CssElementTypes.CSS_GT -> true
        else -> false
      }
    }
  }
}
