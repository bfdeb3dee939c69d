/*
 * Defines a collapsible indent block that starts before a declaration's colon and ends after the
 * declaration. The block turns greedy when the declaration's last leaf is an error element.
 */
package fleet.language.css

import boringFormatter.indenter.IndentingRulesBuilder

import fleet.com.intellij.psi.TokenType
import fleet.com.intellij.psi.css.impl.CssElementTypes
import fleet.com.jetbrains.lang.syntax.lastLeaf
import fleet.language.xml.typeIs

internal object CssIndentDeclarationAfterColonRule : (IndentingRulesBuilder.RuleBuilder) -> Unit {
  override fun invoke(block: IndentingRulesBuilder.RuleBuilder) {
    block.startsBeforeToken { type == CssElementTypes.CSS_COLON && parent().typeIs(CssElementTypes.CSS_DECLARATION) }
    block.endsAfter { parent() }
    block.greedy { parent()?.lastLeaf().typeIs(TokenType.ERROR_ELEMENT) }
    block.collapsable = true
  }
}
