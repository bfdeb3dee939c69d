package fleet.language.css

import fleet.org.jetbrains.plugins.less.parser.LESSParserDefinition

internal object CssLessParserDefinitionClosure2 : (() -> LESSParserDefinition) {
  override fun invoke(): LESSParserDefinition = LESSParserDefinition()
}
