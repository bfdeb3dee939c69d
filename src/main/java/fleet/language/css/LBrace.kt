/*
 * Brace aspect pairing CSS_LBRACE with CSS_RBRACE, whose texts are "{" and "}".
 */
package fleet.language.css

import fleet.com.intellij.psi.css.impl.CssElementTypes

internal object LBrace : CssBraceAspect(CssElementTypes.CSS_LBRACE, CssElementTypes.CSS_RBRACE, false, "{", "}")
