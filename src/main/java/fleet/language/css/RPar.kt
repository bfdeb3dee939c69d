package fleet.language.css

import fleet.com.intellij.psi.css.impl.CssElementTypes

internal object RPar : CssBraceAspect(
  type = CssElementTypes.CSS_RPAREN,
  open = CssElementTypes.CSS_LPAREN,
  right = true,
  symbol = ")",
  openSymbol = "(")
