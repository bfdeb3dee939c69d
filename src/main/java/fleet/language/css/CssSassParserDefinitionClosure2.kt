package fleet.language.css

import fleet.org.jetbrains.plugins.sass.parser.SASSParserDefinition

internal object CssSassParserDefinitionClosure2 : (() -> SASSParserDefinition) {
  override fun invoke(): SASSParserDefinition = SASSParserDefinition()
}
