package fleet.language.css

import fleet.org.jetbrains.plugins.scss.parser.SCSSParserDefinition

internal object CssScssParserDefinitionClosure2 : () -> SCSSParserDefinition {
  override fun invoke(): SCSSParserDefinition = SCSSParserDefinition()
}
