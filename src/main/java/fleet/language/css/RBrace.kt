package fleet.language.css

import fleet.com.intellij.psi.css.impl.CssElementTypes

internal object RBrace : CssBraceAspect(
  type = CssElementTypes.CSS_RBRACE,
  open = CssElementTypes.CSS_LBRACE,
  right = true,
  symbol = "}",
  openSymbol = "{")
