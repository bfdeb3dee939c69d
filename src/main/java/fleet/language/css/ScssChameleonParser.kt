/*
 * Wraps the SCSS parser definition's light parser so it can serve as a PsiParser, parsing each
 * builder's whole input as an SCSS file node.
 */
package fleet.language.css

import fleet.com.intellij.lang.LightPsiParser
import fleet.lang.intellij.common.PsiParser

internal class ScssChameleonParser : PsiParser {
  /**
   * The cast requires the SCSS definition to create a LightPsiParser.
   */
  private val parser = scssParserDefinition.createParser(null) as LightPsiParser
  override fun parse(builder: fleet.com.intellij.lang.PsiBuilder) {
    parser.parseLight(scssParserDefinition.fileNodeType, builder)
  }
}
