package fleet.language.css

import fleet.ast.Parser
import fleet.lang.intellij.common.ParserFactory

internal object CssParserFactory : (() -> Parser) {
  override fun invoke(): Parser = ParserFactory.createMarkerParser(
    psiParser = CssChameleonParser(),
    lexerFactory = { cssParserDefinition.createLexer(null) },
    hasEmbeddedLangSupport = true,
    whitespaceTokens = cssParserDefinition.whitespaceTokens,
    commentTokens = cssParserDefinition.commentTokens,
    syntaxExtender = cssHighlightingLexerExtender
  )
}
