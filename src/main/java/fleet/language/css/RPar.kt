/*
 * Marks the closing parenthesis as the right side of a pair opened by "(".
 */
package fleet.language.css

import fleet.com.intellij.psi.css.impl.CssElementTypes

internal object RPar : CssBraceAspect(
  nodeType = CssElementTypes.CSS_RPAREN,
  pairedNodeType = CssElementTypes.CSS_LPAREN,
  isRight = true,
  symbol = ")",
  pairedSymbol = "(")
