/*
 * Constructs a fresh SCSSParserDefinition on every call and keeps no instance.
 */
package fleet.language.css

import fleet.org.jetbrains.plugins.scss.parser.SCSSParserDefinition

internal object ScssParserDefinitionFactory : () -> SCSSParserDefinition {
  override fun invoke(): SCSSParserDefinition = SCSSParserDefinition()
}
