/*
 * Constructs a fresh LESSParserDefinition on every call and keeps no instance.
 */
package fleet.language.css

import fleet.org.jetbrains.plugins.less.parser.LESSParserDefinition

internal object LessParserDefinitionFactory : (() -> LESSParserDefinition) {
  override fun invoke(): LESSParserDefinition = LESSParserDefinition()
}
