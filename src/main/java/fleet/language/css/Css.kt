package fleet.language.css

import fleet.api.workspace.document.LanguageId
import fleet.ast.Parser
import fleet.com.intellij.lang.css.CSSParserDefinition
import fleet.com.intellij.psi.css.impl.CssElementTypes
import fleet.com.jetbrains.lang.syntax.SyntaxNode
import fleet.frontend.editor.typing.TypingAssistsBuilder
import fleet.frontend.lang.NodeAspects
import fleet.frontend.lang.PresentableNodeAspect
import fleet.frontend.lang.getAspectMap
import fleet.lang.intellij.common.SyntaxExtender
import fleet.lang.intellij.common.TodoNodeExtender
import fleet.org.jetbrains.plugins.less.LessStubElementTypes
import fleet.org.jetbrains.plugins.less.lexer.LESSTokenTypes
import fleet.org.jetbrains.plugins.less.parser.LESSParserDefinition
import fleet.org.jetbrains.plugins.sass.parser.SASSParserDefinition
import fleet.org.jetbrains.plugins.sass.psi.SASSTokenTypes
import fleet.org.jetbrains.plugins.scss.ScssStubElementTypes
import fleet.org.jetbrains.plugins.scss.lexer.SCSSTokenTypes
import fleet.org.jetbrains.plugins.scss.parser.SCSSParserDefinition

val cssId = LanguageId("css")
val ScssId = LanguageId("scss")
val sassId = LanguageId("sass")
val LessId = LanguageId("less")

/**
 * Each definition is built on first read by its factory object and then reused; CssParserFactory
 * reads cssParserDefinition for its lexer and token sets.
 */
val cssParserDefinition: CSSParserDefinition by lazy(CssParserDefinitionFactory)
val scssParserDefinition: SCSSParserDefinition by lazy(ScssParserDefinitionFactory)
val sassParserDefinition: SASSParserDefinition by lazy(SassParserDefinitionFactory)
val lessParserDefinition: LESSParserDefinition by lazy(LessParserDefinitionFactory)

/**
 * The parsers are lazy as well, so the first read of cssParser also forces cssParserDefinition
 * through CssParserFactory.
 */
val cssParser: Parser by lazy(CssParserFactory)
val scssParser: Parser by lazy(ScssParserFactory)
val sassParser: Parser by lazy(SassParserFactory)
val lessParser: Parser by lazy(LessParserFactory)

val cssTypingAssists: (TypingAssistsBuilder) -> Unit = CssTypingAssists

// Splits each TODO out of a CSS comment, so that the highlighter colours it
val cssHighlightingLexerExtender: SyntaxExtender = { leaf ->
  if (leaf.type == CssElementTypes.CSS_COMMENT && "TODO" in leaf.text) {
    leaf.text.split("TODO").flatMapIndexed { i, part ->
      listOfNotNull(
        SyntaxNode(TodoNodeExtender.COMMENT_TODO, "TODO").takeIf { i > 0 },
        SyntaxNode(CssElementTypes.CSS_COMMENT, part).takeIf { part.isNotEmpty() })
    }
  } else null
}

fun cssNodeAspects(aspects: NodeAspects) = aspects.run {
  // The braces register lambdas that return LBrace and RBrace, while the other types pass factory
  // objects.
  register(CssElementTypes.CSS_LBRACE) { LBrace }
  register(CssElementTypes.CSS_RBRACE) { RBrace }
  register(CssElementTypes.CSS_LPAREN, LParAspectFactory)
  register(CssElementTypes.CSS_RPAREN, RParAspectFactory)
  register(CssElementTypes.CSS_LBRACKET, LBracketAspectFactory)
  register(CssElementTypes.CSS_RBRACKET, RBracketAspectFactory)
  register(CssElementTypes.CSS_COMMENT, CssCommentAspectFactory)
  // The SCSS comment, both Sass comment kinds and the Less comment share one factory, kept apart
  // from the plain CSS comment factory.
  for (comment in listOf(SCSSTokenTypes.COMMENT, SASSTokenTypes.SILENT_COMMENT, SASSTokenTypes.LOUD_COMMENT, LESSTokenTypes.COMMENT)) {
    register(comment, DialectCommentAspectFactory)
  }
  register(CssElementTypes.CSS_RULESET, RulesetAspectFactory)
  // SCSS and Less variable declarations both map to Variable.
  register(ScssStubElementTypes.SCSS_VARIABLE_DECLARATION) { Variable }
  register(LessStubElementTypes.LESS_VARIABLE_DECLARATION) { Variable }
  register(ScssStubElementTypes.SCSS_MIXIN_DECLARATION) { Mixin }
  register(ScssStubElementTypes.SCSS_FUNCTION_DECLARATION) { Function }
  register(CssElementTypes.CSS_DECLARATION_BLOCK, DeclarationBlockFoldingFactory)
  register(CssElementTypes.CSS_BLOCK, BlockFoldingFactory)
  register(CssElementTypes.CSS_EMBEDDED, EmbeddedCssAspectFactory)
}

// The text of the leaf or node that the node's presentable aspect takes for its id
internal fun SyntaxNode.name(): String? =
  PresentableNodeAspect.Id.getAspectMap()[type]?.run { this@name.id() }?.text?.replace(Regex("\\s+"), " ")
