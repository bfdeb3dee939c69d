/*
 * Marks the closing square bracket as the right side of a pair opened by "[".
 */
package fleet.language.css

import fleet.com.intellij.psi.css.impl.CssElementTypes

internal object RBracket : CssBraceAspect(
  nodeType = CssElementTypes.CSS_RBRACKET,
  pairedNodeType = CssElementTypes.CSS_LBRACKET,
  isRight = true,
  symbol = "]",
  pairedSymbol = "[")
