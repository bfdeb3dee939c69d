package fleet.language.css

import boringFormatter.breaker.LineBreakRulesSet
import boringFormatter.breaker.LineBreakType
import boringFormatter.breaker.lineBreakRules
import fleet.com.intellij.psi.css.impl.CssElementTypes
import fleet.language.xml.typeIs

internal object CssFormaterRuleSetCssLineBreakRuleSetClosure2 : () -> LineBreakRulesSet {

  override fun invoke(): LineBreakRulesSet = lineBreakRules(3) {

    rule("css:beforeLBrace", LineBreakType.Remove, CssFormaterRuleSetCssLineBreakRuleSetClosure2x1x1)

    rule("css:afterLBrace", 1, block = CssFormaterRuleSetCssLineBreakRuleSetClosure2x1x2)

    rule("css:beforeRBrace", 1, block = CssFormaterRuleSetCssLineBreakRuleSetClosure2x1x3)

    rule("css:afterRBrace", 1, block = CssFormaterRuleSetCssLineBreakRuleSetClosure2x1x4)

    rule("css:beforeSemicolon", LineBreakType.Remove, CssFormaterRuleSetCssLineBreakRuleSetClosure2x1x5)

    rule("css:afterSemicolon", 1, block = CssFormaterRuleSetCssLineBreakRuleSetClosure2x1x6)

    rule("css:afterComment", 1) {
      on { L, R ->
        L typeIs CssElementTypes.CSS_COMMENT
      }
    }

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

    rule("css:after-CSS_IMPORT_SYM", LineBreakType.Remove, CssFormaterRuleSetCssLineBreakRuleSetClosure2x1x10)

  }
}
