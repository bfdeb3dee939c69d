/*
 * Brace aspect pairing CSS_LPAREN with CSS_RPAREN, whose texts are "(" and ")".
 */
package fleet.language.css

import fleet.com.intellij.psi.css.impl.CssElementTypes

internal object LPar :
  CssBraceAspect(CssElementTypes.CSS_LPAREN, CssElementTypes.CSS_RPAREN, false, "(", ")")
