/*
 * Assembles the CSS line-break rule set from ten named rules. Five use LineBreakType.Remove:
 * before a left brace, before a semicolon, on either side of a colon, and after an import symbol.
 * The other five pass 1 instead: after a left brace, before and after a right brace, after a
 * semicolon and after a comment.
 */
package fleet.language.css

import boringFormatter.breaker.LineBreakRulesSet
import boringFormatter.breaker.LineBreakType
import boringFormatter.breaker.lineBreakRules
import fleet.com.intellij.psi.css.impl.CssElementTypes
import fleet.language.xml.typeIs

internal object CssLineBreakRuleSetFactory : () -> LineBreakRulesSet {

  override fun invoke(): LineBreakRulesSet = lineBreakRules(3) {

    rule("css:beforeLBrace", LineBreakType.Remove, CssLineBreakBeforeLBraceRule)

    rule("css:afterLBrace", 1, block = CssLineBreakAfterLBraceRule)

    rule("css:beforeRBrace", 1, block = CssLineBreakBeforeRBraceRule)

    rule("css:afterRBrace", 1, block = CssLineBreakAfterRBraceRule)

    rule("css:beforeSemicolon", LineBreakType.Remove, CssLineBreakBeforeSemicolonRule)

    rule("css:afterSemicolon", 1, block = CssLineBreakAfterSemicolonRule)

    // Only the left node is checked, so any comment matches whatever follows it.
    rule("css:afterComment", 1) {
      on { L, R ->
        L typeIs CssElementTypes.CSS_COMMENT
      }
    }

    // Only the right node is checked, so a colon matches whatever its parent is.
    rule("css:beforeColon", LineBreakType.Remove) {
      on { L, R ->
        R typeIs CssElementTypes.CSS_COLON
      }
    }
    rule("css:afterColon", LineBreakType.Remove) {
      on { L, R ->
        L typeIs CssElementTypes.CSS_COLON
      }
    }

    rule("css:after-CSS_IMPORT_SYM", LineBreakType.Remove, CssLineBreakAfterImportSymRule)

  }
}
