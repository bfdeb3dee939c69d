package fleet.language.css

import fleet.com.intellij.psi.css.impl.CssElementTypes

internal object RBracket : CssBraceAspect(
  type = CssElementTypes.CSS_RBRACKET,
  open = CssElementTypes.CSS_LBRACKET,
  right = true,
  symbol = "]",
  openSymbol = "[")
