/*
 * Creates a new CSSParserDefinition, built once through the lazy cssParserDefinition.
 */
package fleet.language.css

import fleet.com.intellij.lang.css.CSSParserDefinition

internal object CssParserDefinitionFactory : (() -> CSSParserDefinition) {
  override fun invoke(): CSSParserDefinition = CSSParserDefinition()
}
