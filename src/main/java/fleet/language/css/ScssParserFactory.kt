/*
 * Wraps ScssChameleonParser in a marker parser that takes its lexer and token sets from
 * scssParserDefinition. Unlike the Less and Sass factories, it turns embedded-language support on.
 */
package fleet.language.css

import fleet.ast.Parser
import fleet.lang.intellij.common.ParserFactory

internal object ScssParserFactory : (() -> Parser) {
  override fun invoke(): Parser = ParserFactory.createMarkerParser(
    psiParser = ScssChameleonParser(),
    lexerFactory = { scssParserDefinition.createLexer(null) },
    hasEmbeddedLangSupport = true,
    whitespaceTokens = scssParserDefinition.whitespaceTokens,
    commentTokens = scssParserDefinition.commentTokens
  )
}
