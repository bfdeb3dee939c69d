package fleet.language.css

import boringFormatter.breaker.SpacerRulesSet
import boringFormatter.breaker.SpacerType
import boringFormatter.breaker.spacerRules

// Builds the spacing rules applied by the CSS formatter.
internal object CssFormaterRuleSetCssSpacerRuleSetClosure2 : () -> SpacerRulesSet {
    override fun invoke(): SpacerRulesSet {
        return spacerRules {
            rule("css:after-CSS_SIMPLE_SELECTOR", SpacerType.One, CssFormaterRuleSetCssSpacerRuleSetClosure2x1x1)
            rule("css:before-CSS_SIMPLE_SELECTOR", SpacerType.One, CssFormaterRuleSetCssSpacerRuleSetClosure2x1x2)
            rule("css:in-CSS_NAMESPACE", SpacerType.One, CssFormaterRuleSetCssSpacerRuleSetClosure2x1x3)
            rule("css:before-CSS_RPAREN", SpacerType.Zero, CssFormaterRuleSetCssSpacerRuleSetClosure2x1x4)
            rule("css:after-CSS_LPAREN", SpacerType.Zero, CssFormaterRuleSetCssSpacerRuleSetClosure2x1x5)
            rule("css:before-CSS_String", SpacerType.One, CssFormaterRuleSetCssSpacerRuleSetClosure2x1x6)
            rule("css:beforeLBrace", SpacerType.One, CssFormaterRuleSetCssSpacerRuleSetClosure2x1x7)
            rule("css:before-CSS_PSEUDO_PAGE", SpacerType.One, CssFormaterRuleSetCssSpacerRuleSetClosure2x1x8)
            rule("css:fix-minus-term-error", SpacerType.Zero, CssFormaterRuleSetCssSpacerRuleSetClosure2x1x9)
            rule("css:after-op-in-expression", SpacerType.ZeroOrOne, CssFormaterRuleSetCssSpacerRuleSetClosure2x1x10)
            rule("css:before-op-in-expression", SpacerType.ZeroOrOne, CssFormaterRuleSetCssSpacerRuleSetClosure2x1x11)
            rule("css:after-op-in-expression", SpacerType.ZeroOrOne, CssFormaterRuleSetCssSpacerRuleSetClosure2x1x12)
            rule("css:before-questionMark-in-CSS_EXPRESSION_PARAMETER", SpacerType.One, CssFormaterRuleSetCssSpacerRuleSetClosure2x1x13)
            rule("css:after-questionMark-in-CSS_EXPRESSION_PARAMETER", SpacerType.One, CssFormaterRuleSetCssSpacerRuleSetClosure2x1x14)
            rule("css:beforeSemiColon-in-undone-CSS_DECLARATION", SpacerType.ZeroOrOne, CssFormaterRuleSetCssSpacerRuleSetClosure2x1x15)
            rule("css:afterColon-in-undone-CSS_DECLARATION", SpacerType.ZeroOrOne, CssFormaterRuleSetCssSpacerRuleSetClosure2x1x16)
            rule("css:beforeColon", SpacerType.Zero, CssFormaterRuleSetCssSpacerRuleSetClosure2x1x17)
            rule("css:beforeTermList", SpacerType.One, CssFormaterRuleSetCssSpacerRuleSetClosure2x1x18)
            rule("css:beforeSemicolon", SpacerType.Zero, CssFormaterRuleSetCssSpacerRuleSetClosure2x1x19)
            rule("css:afterSemicolon", SpacerType.One, CssFormaterRuleSetCssSpacerRuleSetClosure2x1x20)
            rule("css:afterColon-in-CSS_DECLARATION", SpacerType.One, CssFormaterRuleSetCssSpacerRuleSetClosure2x1x21)
            rule("css:beforeComma", SpacerType.Zero, CssFormaterRuleSetCssSpacerRuleSetClosure2x1x22)
            rule("css:afterComma", SpacerType.One, CssFormaterRuleSetCssSpacerRuleSetClosure2x1x23)
            rule("css:after-CSS_REGION_SYM", SpacerType.One, CssFormaterRuleSetCssSpacerRuleSetClosure2x1x24)
        }
    }
}
