/*
 * Wraps LessChameleonParser in a marker parser whose lexer, whitespace tokens and comment tokens
 * all come from lessParserDefinition. Embedded-language support is off, as in the Sass factory.
 */
package fleet.language.css

import fleet.ast.Parser
import fleet.lang.intellij.common.ParserFactory

internal object LessParserFactory : (() -> Parser) {
  override fun invoke(): Parser = ParserFactory.createMarkerParser(
    psiParser = LessChameleonParser(),
    lexerFactory = { lessParserDefinition.createLexer(null) },
    hasEmbeddedLangSupport = false,
    whitespaceTokens = lessParserDefinition.whitespaceTokens,
    commentTokens = lessParserDefinition.commentTokens,
  )
}
