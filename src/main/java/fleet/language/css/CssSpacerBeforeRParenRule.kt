/*
 * Matches whenever the right node is a CSS_RPAREN, regardless of the left node. With
 * SpacerType.Zero and the after-LParen rule, FormatTest expects "calc( 1px )" to become
 * "calc(1px)".
 */
package fleet.language.css

import boringFormatter.breaker.SpacerRulesBuilder
import fleet.com.intellij.psi.css.impl.CssElementTypes
import fleet.com.jetbrains.lang.syntax.SyntaxNode
import fleet.language.xml.typeIs

internal object CssSpacerBeforeRParenRule : (SpacerRulesBuilder.RuleBuilder) -> Unit {

    override fun invoke(rule: SpacerRulesBuilder.RuleBuilder) {
        rule.on { L: SyntaxNode, R: SyntaxNode ->
            R.typeIs(CssElementTypes.CSS_RPAREN)
        }
    }

}
