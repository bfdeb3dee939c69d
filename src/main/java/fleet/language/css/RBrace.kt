/*
 * Marks the closing curly brace as the right side of a pair opened by "{".
 */
package fleet.language.css

import fleet.com.intellij.psi.css.impl.CssElementTypes

internal object RBrace : CssBraceAspect(
  nodeType = CssElementTypes.CSS_RBRACE,
  pairedNodeType = CssElementTypes.CSS_LBRACE,
  isRight = true,
  symbol = "}",
  pairedSymbol = "{")
