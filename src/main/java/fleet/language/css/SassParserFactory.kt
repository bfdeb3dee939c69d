/*
 * Wraps SassChameleonParser in a marker parser whose lexer, whitespace tokens and comment tokens
 * all come from sassParserDefinition. Embedded-language support is off, as in the Less factory.
 */
package fleet.language.css

import fleet.ast.Parser
import fleet.lang.intellij.common.ParserFactory

internal object SassParserFactory : (() -> Parser) {
  override fun invoke(): Parser = ParserFactory.createMarkerParser(
    psiParser = SassChameleonParser(),
    lexerFactory = { sassParserDefinition.createLexer(null) },
    hasEmbeddedLangSupport = false,
    whitespaceTokens = sassParserDefinition.whitespaceTokens,
    commentTokens = sassParserDefinition.commentTokens,
  )
}
