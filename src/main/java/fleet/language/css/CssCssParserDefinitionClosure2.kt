package fleet.language.css

import fleet.com.intellij.lang.css.CSSParserDefinition

internal object CssCssParserDefinitionClosure2 : (() -> CSSParserDefinition) {
  override fun invoke(): CSSParserDefinition = CSSParserDefinition()
}
