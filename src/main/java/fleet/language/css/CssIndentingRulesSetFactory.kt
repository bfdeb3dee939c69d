package fleet.language.css

import boringFormatter.indenter.IndenterRulesSet
import boringFormatter.indenter.indentingRules
import fleet.com.intellij.psi.css.impl.CssElementTypes
import fleet.com.jetbrains.lang.syntax.lastLeaf
import fleet.com.jetbrains.lang.syntax.next
import fleet.language.xml.typeIn

/**
 * Assembles the CSS indent rule set from seven named rules. Three come from their own objects, and
 * the selector rule combines three predicate objects. The inline rules reset indent before a class
 * token whose enclosing simple selector isn't its parent's first child. They indent a term that
 * follows a comma or colon, skipping comments and whitespace, up to the next comma or semicolon
 * sibling, or else up to the leaf after the parent's last leaf. They also give comments the
 * saveRelative indent type.
 */
object CssIndentingRulesSetFactory : () -> IndenterRulesSet {
  override fun invoke(): IndenterRulesSet = indentingRules {
    rule("css:inner-block", CssIndentInnerBlockRule)
    rule("css:inner-parenth", CssIndentInnerParenthRule)
    rule("css:declaration-after-colon", CssIndentDeclarationAfterColonRule)
    rule("css:selector", {
      startsAt(CssIndentSelectorStartsAt)
      endsAfter(CssIndentSelectorEndsAfter)
      greedy(CssIndentSelectorGreedy)
      collapsable = true
    })
    rule("css:reset-nonfirst-class", {
      startsBeforeToken({
        type == CssElementTypes.CSS_CLASS && (ancestorOfType(CssElementTypes.CSS_SIMPLE_SELECTOR)?.let { !it.isFirstChild() } ?: false)
      })
      endsAfter { this }
      indentType = reset
      collapsable = true
    })
    rule("css:in-term", {
      startsAt({
        type == CssElementTypes.CSS_TERM && prevToken({ isMeaningfull(it) }).typeIn(CssElementTypes.CSS_COMMA, CssElementTypes.CSS_COLON)
      })
      endsBefore({
        nextSibling({ it.type == CssElementTypes.CSS_COMMA || it.type == CssElementTypes.CSS_SEMICOLON})
        ?: parent()?.lastLeaf()?.next()
      })
      collapsable = true
    })
    rule("css:comments", {
      startsAt({ type == CssElementTypes.CSS_COMMENT })
      endsAfter { this }
      indentType = saveRelative
    })
  }
}
