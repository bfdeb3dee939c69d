/*
 * Matches a semicolon that follows a CSS_DECLARATION whose last leaf is an error element. The
 * factory registers it with ZeroOrOne, ahead of the general before-semicolon rule, which matches
 * these same pairs with Zero.
 */
package fleet.language.css

import boringFormatter.breaker.SpacerRulesBuilder
import fleet.com.intellij.psi.TokenType
import fleet.com.intellij.psi.css.impl.CssElementTypes
import fleet.com.intellij.psi.tree.IElementType
import fleet.com.jetbrains.lang.syntax.lastLeaf
import fleet.language.xml.typeIs

internal object CssSpacerBeforeSemicolonInUndoneDeclarationRule : (SpacerRulesBuilder.RuleBuilder) -> Unit {
    override fun invoke(rule: SpacerRulesBuilder.RuleBuilder) {
        // Semicolon after a declaration that ends in an error element
        rule.on { L, R ->
            val semicolon: IElementType = CssElementTypes.CSS_SEMICOLON
            if (!typeIs(R, semicolon)) {
                false
            } else {
                val declaration: IElementType = CssElementTypes.CSS_DECLARATION
                if (!typeIs(L, declaration)) {
                    false
                } else {
                    val errorElement: IElementType = TokenType.ERROR_ELEMENT
                    // Only the final leaf is tested, so an error element earlier in the
                    // declaration does not make the rule match.
                    typeIs(lastLeaf(L), errorElement)
                }
            }
        }
    }
}
