/*
 * Wraps the Sass parser definition's light parser so it can serve as a PsiParser, parsing each
 * builder's whole input as a Sass file node.
 */
package fleet.language.css

import fleet.com.intellij.lang.LightPsiParser
import fleet.lang.intellij.common.PsiParser

internal class SassChameleonParser : PsiParser {
  /**
   * The cast requires the Sass definition to create a LightPsiParser.
   */
  private val parser = sassParserDefinition.createParser(null) as LightPsiParser
  override fun parse(builder: fleet.com.intellij.lang.PsiBuilder) {
    parser.parseLight(sassParserDefinition.fileNodeType, builder)
  }
}
