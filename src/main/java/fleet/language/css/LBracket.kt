/*
 * Brace aspect pairing CSS_LBRACKET with CSS_RBRACKET, whose texts are "[" and "]".
 */
package fleet.language.css

import fleet.com.intellij.psi.css.impl.CssElementTypes

internal object LBracket :
  CssBraceAspect(CssElementTypes.CSS_LBRACKET, CssElementTypes.CSS_RBRACKET, false, "[", "]")
