/*
 * Wraps the Less parser definition's light parser so it can serve as a PsiParser, parsing each
 * builder's whole input as a Less file node.
 */
package fleet.language.css

import fleet.com.intellij.lang.LightPsiParser
import fleet.lang.intellij.common.PsiParser

internal class LessChameleonParser : PsiParser {
  /**
   * The cast requires the Less definition to create a LightPsiParser.
   */
  private val parser = lessParserDefinition.createParser(null) as LightPsiParser
  override fun parse(builder: fleet.com.intellij.lang.PsiBuilder) {
    parser.parseLight(lessParserDefinition.fileNodeType, builder)
  }
}
