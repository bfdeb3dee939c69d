/*
 * Constructs a fresh SASSParserDefinition on every call and keeps no instance.
 */
package fleet.language.css

import fleet.org.jetbrains.plugins.sass.parser.SASSParserDefinition

internal object SassParserDefinitionFactory : (() -> SASSParserDefinition) {
  override fun invoke(): SASSParserDefinition = SASSParserDefinition()
}
