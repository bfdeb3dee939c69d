/*
 * Adapts the light parser from cssParserDefinition to the PsiParser interface, parsing the
 * builder's input as the definition's file node type.
 */
package fleet.language.css

import fleet.com.intellij.lang.LightPsiParser
import fleet.com.intellij.lang.PsiBuilder
import fleet.lang.intellij.common.PsiParser

internal class CssChameleonParser : PsiParser {
  override fun parse(builder: PsiBuilder) {
    return parser.parseLight(cssParserDefinition.fileNodeType, builder)
  }

  /**
   * Built once per instance; the cast throws if the created parser is not a LightPsiParser.
   */
  private val parser = cssParserDefinition.createParser(null) as LightPsiParser
}
