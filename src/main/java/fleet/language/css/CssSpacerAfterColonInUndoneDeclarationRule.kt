/*
 * Matches a spacer rule between a declaration's colon and a term list whose first child is an
 * error element.
 */
package fleet.language.css

import boringFormatter.breaker.SpacerRulesBuilder
import fleet.com.intellij.psi.TokenType
import fleet.com.intellij.psi.css.impl.CssElementTypes
import fleet.com.intellij.psi.tree.IElementType
import fleet.language.xml.typeIs

internal object CssSpacerAfterColonInUndoneDeclarationRule : (SpacerRulesBuilder.RuleBuilder) -> Unit {
    override fun invoke(rule: SpacerRulesBuilder.RuleBuilder) {
        // Declaration colon followed by a term list that starts with an error element
        rule.on { L, R ->
            val colon: IElementType = CssElementTypes.CSS_COLON
            if (!typeIs(L, colon)) {
                false
            } else {
                // This is only reached for a colon; a colon whose parent isn't a declaration fails
                // here.
                val node = L.parent()
                val declaration: IElementType = CssElementTypes.CSS_DECLARATION
                if (!typeIs(node, declaration)) {
                    false
                } else {
                    val termList: IElementType = CssElementTypes.CSS_TERM_LIST
                    // The nested ifs stop at the first failed check, so R.firstChild() is read
                    // only for a term list after a declaration colon.
                    if (!typeIs(R, termList)) {
                        false
                    } else {
                        val errorElement: IElementType = TokenType.ERROR_ELEMENT
                        // A term list that starts with anything other than an error element fails
                        // the rule.
                        typeIs(R.firstChild(), errorElement)
                    }
                }
            }
        }
    }
}
