/*
 * Gathers the CSS spacer predicates, each defined as its own object, into one SpacerRulesSet,
 * pairing each with a name and a SpacerType. invoke builds a new set from the same fixed list on
 * every call. Several predicates overlap: a semicolon after an undone declaration matches both the
 * ZeroOrOne entry and, further down, the Zero entry that covers every semicolon.
 */
package fleet.language.css

import boringFormatter.breaker.SpacerRulesSet
import boringFormatter.breaker.SpacerType
import boringFormatter.breaker.spacerRules

// Builds the spacing rules applied by the CSS formatter.
internal object CssSpacerRuleSetFactory : () -> SpacerRulesSet {
    override fun invoke(): SpacerRulesSet {
        return spacerRules {
            rule("css:after-CSS_SIMPLE_SELECTOR", SpacerType.One, CssSpacerAfterSimpleSelectorRule)
            rule("css:before-CSS_SIMPLE_SELECTOR", SpacerType.One, CssSpacerBeforeSimpleSelectorRule)
            rule("css:in-CSS_NAMESPACE", SpacerType.One, CssSpacerInNamespaceRule)
            rule("css:before-CSS_RPAREN", SpacerType.Zero, CssSpacerBeforeRParenRule)
            rule("css:after-CSS_LPAREN", SpacerType.Zero, CssSpacerAfterLParenRule)
            rule("css:before-CSS_String", SpacerType.One, CssSpacerBeforeStringRule)
            rule("css:beforeLBrace", SpacerType.One, CssSpacerBeforeLBraceRule)
            rule("css:before-CSS_PSEUDO_PAGE", SpacerType.One, CssSpacerBeforePseudoPageRule)
            rule("css:fix-minus-term-error", SpacerType.Zero, CssSpacerFixMinusTermErrorRule)
            rule("css:after-op-in-expression", SpacerType.ZeroOrOne, CssSpacerAfterOpInExpressionRule)
            rule("css:before-op-in-expression", SpacerType.ZeroOrOne, CssSpacerBeforeOpInExpressionRule)
            // Reuses the name "css:after-op-in-expression" from the entry above, this time with a
            // different predicate object.
            rule("css:after-op-in-expression", SpacerType.ZeroOrOne, CssSpacerAfterOpInExpressionRepeatedRule)
            rule("css:before-questionMark-in-CSS_EXPRESSION_PARAMETER", SpacerType.One, CssSpacerBeforeQuestionMarkRule)
            rule("css:after-questionMark-in-CSS_EXPRESSION_PARAMETER", SpacerType.One, CssSpacerAfterQuestionMarkRule)
            // The undone-declaration rules use ZeroOrOne. The general beforeSemicolon and
            // afterColon-in-CSS_DECLARATION entries below use Zero and One. FormatTest expects
            // "a{b ;c:)}" to keep both "b ;" and "c:)".
            rule("css:beforeSemiColon-in-undone-CSS_DECLARATION", SpacerType.ZeroOrOne, CssSpacerBeforeSemicolonInUndoneDeclarationRule)
            rule("css:afterColon-in-undone-CSS_DECLARATION", SpacerType.ZeroOrOne, CssSpacerAfterColonInUndoneDeclarationRule)
            // Zero before a colon, together with One after it inside a declaration, gives the "b:
            // c" layout that FormatTest expects, even from input that splits b, colon and c across
            // lines.
            rule("css:beforeColon", SpacerType.Zero, CssSpacerBeforeColonRule)
            rule("css:beforeTermList", SpacerType.One, CssSpacerBeforeTermListRule)
            rule("css:beforeSemicolon", SpacerType.Zero, CssSpacerBeforeSemicolonRule)
            rule("css:afterSemicolon", SpacerType.One, CssSpacerAfterSemicolonRule)
            rule("css:afterColon-in-CSS_DECLARATION", SpacerType.One, CssSpacerAfterColonInDeclarationRule)
            rule("css:beforeComma", SpacerType.Zero, CssSpacerBeforeCommaRule)
            rule("css:afterComma", SpacerType.One, CssSpacerAfterCommaRule)
            rule("css:after-CSS_REGION_SYM", SpacerType.One, CssSpacerAfterRegionSymRule)
        }
    }
}
