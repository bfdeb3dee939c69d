// Stand-in for IntelliJ's CSS lexers and parsers (com.intellij.lang.css): one lexer and one parser with switches
// for the SCSS, Sass and Less dialects, building the trees the plug-in's rules read.
package fleet.com.intellij.lang.css

import fleet.com.intellij.lang.Language
import fleet.com.intellij.lang.Lexer
import fleet.com.intellij.lang.LightPsiParser
import fleet.com.intellij.lang.PsiBuilder
import fleet.com.intellij.lang.Token
import fleet.com.intellij.psi.TokenType
import fleet.com.intellij.psi.css.CssParsingContextUtil
import fleet.com.intellij.psi.css.impl.CssElementTypes.CSS_AMPERSAND
import fleet.com.intellij.psi.css.impl.CssElementTypes.CSS_ASTERISK
import fleet.com.intellij.psi.css.impl.CssElementTypes.CSS_AT_RULE
import fleet.com.intellij.psi.css.impl.CssElementTypes.CSS_ATTRIBUTE
import fleet.com.intellij.psi.css.impl.CssElementTypes.CSS_BLOCK
import fleet.com.intellij.psi.css.impl.CssElementTypes.CSS_CLASS
import fleet.com.intellij.psi.css.impl.CssElementTypes.CSS_COLON
import fleet.com.intellij.psi.css.impl.CssElementTypes.CSS_COMMA
import fleet.com.intellij.psi.css.impl.CssElementTypes.CSS_COMMENT
import fleet.com.intellij.psi.css.impl.CssElementTypes.CSS_DECLARATION
import fleet.com.intellij.psi.css.impl.CssElementTypes.CSS_DECLARATION_BLOCK
import fleet.com.intellij.psi.css.impl.CssElementTypes.CSS_FUNCTION
import fleet.com.intellij.psi.css.impl.CssElementTypes.CSS_GT
import fleet.com.intellij.psi.css.impl.CssElementTypes.CSS_HASH
import fleet.com.intellij.psi.css.impl.CssElementTypes.CSS_IDENT
import fleet.com.intellij.psi.css.impl.CssElementTypes.CSS_ID_SELECTOR
import fleet.com.intellij.psi.css.impl.CssElementTypes.CSS_IMPORT
import fleet.com.intellij.psi.css.impl.CssElementTypes.CSS_IMPORTANT
import fleet.com.intellij.psi.css.impl.CssElementTypes.CSS_IMPORT_SYM
import fleet.com.intellij.psi.css.impl.CssElementTypes.CSS_KEYFRAMES_SYM
import fleet.com.intellij.psi.css.impl.CssElementTypes.CSS_KEYWORD
import fleet.com.intellij.psi.css.impl.CssElementTypes.CSS_LBRACE
import fleet.com.intellij.psi.css.impl.CssElementTypes.CSS_LBRACKET
import fleet.com.intellij.psi.css.impl.CssElementTypes.CSS_LPAREN
import fleet.com.intellij.psi.css.impl.CssElementTypes.CSS_MINUS
import fleet.com.intellij.psi.css.impl.CssElementTypes.CSS_NUMBER
import fleet.com.intellij.psi.css.impl.CssElementTypes.CSS_NUMBER_TERM
import fleet.com.intellij.psi.css.impl.CssElementTypes.CSS_PAGE_SYM
import fleet.com.intellij.psi.css.impl.CssElementTypes.CSS_PERCENT
import fleet.com.intellij.psi.css.impl.CssElementTypes.CSS_PERIOD
import fleet.com.intellij.psi.css.impl.CssElementTypes.CSS_PLUS
import fleet.com.intellij.psi.css.impl.CssElementTypes.CSS_PSEUDO_CLASS
import fleet.com.intellij.psi.css.impl.CssElementTypes.CSS_RBRACE
import fleet.com.intellij.psi.css.impl.CssElementTypes.CSS_RBRACKET
import fleet.com.intellij.psi.css.impl.CssElementTypes.CSS_REGION_SYM
import fleet.com.intellij.psi.css.impl.CssElementTypes.CSS_RPAREN
import fleet.com.intellij.psi.css.impl.CssElementTypes.CSS_RULESET
import fleet.com.intellij.psi.css.impl.CssElementTypes.CSS_SELECTOR
import fleet.com.intellij.psi.css.impl.CssElementTypes.CSS_SELECTOR_LIST
import fleet.com.intellij.psi.css.impl.CssElementTypes.CSS_SEMICOLON
import fleet.com.intellij.psi.css.impl.CssElementTypes.CSS_SIMPLE_SELECTOR
import fleet.com.intellij.psi.css.impl.CssElementTypes.CSS_STRING
import fleet.com.intellij.psi.css.impl.CssElementTypes.CSS_STYLESHEET
import fleet.com.intellij.psi.css.impl.CssElementTypes.CSS_TERM
import fleet.com.intellij.psi.css.impl.CssElementTypes.CSS_TERM_LIST
import fleet.com.intellij.psi.css.impl.CssElementTypes.CSS_TILDA
import fleet.com.intellij.psi.css.impl.CssElementTypes.CSS_UNICODE_RANGE
import fleet.com.intellij.psi.css.impl.CssElementTypes.CSS_URI
import fleet.com.intellij.psi.css.impl.CssElementTypes.CSS_URI_START
import fleet.com.intellij.psi.css.impl.CssElementTypes.CSS_URL
import fleet.com.intellij.psi.css.impl.CssElementTypes
import fleet.com.intellij.psi.tree.IElementType
import fleet.org.jetbrains.plugins.less.LESSElementTypes
import fleet.org.jetbrains.plugins.less.LESSLanguage
import fleet.org.jetbrains.plugins.less.LessStubElementTypes
import fleet.org.jetbrains.plugins.less.lexer.LESSTokenTypes
import fleet.org.jetbrains.plugins.sass.SASSLanguage
import fleet.org.jetbrains.plugins.sass.psi.SASSTokenTypes
import fleet.org.jetbrains.plugins.scss.SCSSElementTypes
import fleet.org.jetbrains.plugins.scss.SCSSLanguage
import fleet.org.jetbrains.plugins.scss.ScssStubElementTypes
import fleet.org.jetbrains.plugins.scss.lexer.SCSSTokenTypes

class CSSLanguage private constructor() : Language("CSS") {
  companion object { val INSTANCE = CSSLanguage() }
}

enum class Dialect(val language: Language, val lineComment: IElementType?, val blockComment: IElementType) {
  CSS(CSSLanguage.INSTANCE, null, CSS_COMMENT),
  SCSS(SCSSLanguage.INSTANCE, SCSSTokenTypes.COMMENT, CSS_COMMENT),
  SASS(SASSLanguage.INSTANCE, SASSTokenTypes.SILENT_COMMENT, SASSTokenTypes.LOUD_COMMENT),
  LESS(LESSLanguage.INSTANCE, LESSTokenTypes.COMMENT, CSS_COMMENT);
}

open class CSSParserDefinition(private val dialect: Dialect = Dialect.CSS) {
  val fileNodeType = if (dialect == Dialect.CSS) CSS_STYLESHEET else IElementType("${dialect}_FILE", dialect.language)
  val whitespaceTokens = CssElementTypes.WHITESPACES
  val commentTokens = setOfNotNull(dialect.lineComment, dialect.blockComment)
  fun createLexer(project: Any?): Lexer = CssLexer(dialect)
  fun createParser(project: Any?): LightPsiParser = CssParser(dialect, nesting = false)
}

private val SYMBOLS = listOf(
  "~=" to CssElementTypes.CSS_INCLUDES, "|=" to CssElementTypes.CSS_DASHMATCH, "^=" to CssElementTypes.CSS_BEGINS_WITH,
  "$=" to CssElementTypes.CSS_ENDS_WITH, "*=" to CssElementTypes.CSS_CONTAINS, ">=" to CssElementTypes.CSS_GE,
  "<=" to CssElementTypes.CSS_LE, "<!--" to CssElementTypes.CSS_CDO, "-->" to CssElementTypes.CSS_CDC,
  "{" to CSS_LBRACE, "}" to CSS_RBRACE, "(" to CSS_LPAREN, ")" to CSS_RPAREN, "[" to CSS_LBRACKET, "]" to CSS_RBRACKET,
  ";" to CSS_SEMICOLON, ":" to CSS_COLON, "," to CSS_COMMA, "." to CSS_PERIOD, "&" to CSS_AMPERSAND, "%" to CSS_PERCENT,
  "+" to CSS_PLUS, "-" to CSS_MINUS, "*" to CSS_ASTERISK, "/" to CssElementTypes.CSS_SLASH, "~" to CSS_TILDA,
  "=" to CssElementTypes.CSS_EQ, ">" to CSS_GT, "<" to CssElementTypes.CSS_LT,
)
private val CSS_AT_RULES = setOf("media", "font-face", "charset", "namespace", "supports", "document", "plugin", "layer", "container")

class CssLexer(private val dialect: Dialect) : Lexer {
  override val language get() = dialect.language
  private val dollar = dialect == Dialect.SCSS || dialect == Dialect.SASS
  private val rules: List<Pair<Regex, (String, Int, CharSequence) -> IElementType?>> = listOf(
    Regex("\\s+") to { _, _, _ -> TokenType.WHITE_SPACE },
    Regex("/\\*[\\s\\S]*?(\\*/|$)") to { _, _, _ -> dialect.blockComment },
    Regex("//[^\\n]*") to { _, _, _ -> dialect.lineComment },
    Regex("\"([^\"\\\\\\n]|\\\\.)*\"?|'([^'\\\\\\n]|\\\\.)*'?") to { _, _, _ -> CSS_STRING },
    Regex("url\\(", RegexOption.IGNORE_CASE) to { _, _, _ -> CSS_URI_START },
    Regex("!\\s*important", RegexOption.IGNORE_CASE) to { _, _, _ -> CSS_IMPORTANT },
    Regex("!global") to { _, _, _ -> if (dollar) SCSSTokenTypes.GLOBAL else null },
    Regex("!default") to { _, _, _ -> if (dollar) SCSSTokenTypes.DEFAULT else null },
    Regex("@\\{[^}]*}") to { _, _, _ -> if (dialect == Dialect.LESS) LESSElementTypes.LESS_VARIABLE_INTERPOLATION else null },
    Regex("@@?[\\w-]+") to { text, _, _ -> atKeyword(text.removePrefix("@").lowercase()) },
    Regex("\\$[\\w-]+") to { _, _, _ -> if (dollar) SCSSElementTypes.SCSS_VARIABLE else null },
    Regex("#\\{[^}]*}") to { _, _, _ -> if (dollar) SCSSElementTypes.SCSS_INTERPOLATION else null },
    Regex("#[\\w-]+") to { _, _, _ -> CSS_HASH },
    Regex("[uU]\\+[0-9a-fA-F?]{1,6}(-[0-9a-fA-F]{1,6})?") to { _, _, _ -> CSS_UNICODE_RANGE },
    Regex("\\d*\\.\\d+|\\d+") to { _, _, _ -> CSS_NUMBER },
    Regex("(--|-?)[a-zA-Z_\\u00a0-\\uffff][\\w\\u00a0-\\uffff-]*") to { text, start, input ->
      when {
        dialect == Dialect.LESS && text == "when" -> LESSTokenTypes.WHEN
        input.getOrNull(start + text.length) == '(' && input.getOrNull(start - 1) != '.' -> CSS_FUNCTION
        else -> CSS_IDENT
      }
    },
    Regex("`") to { _, _, _ -> if (dialect == Dialect.LESS) LESSTokenTypes.JS_CODE_DELIM else null },
    Regex("[=+]") to { _, start, input ->
      if (dialect == Dialect.SASS && input.lastIndexOf('\n', start - 1).let { input.substring(it + 1, start).isBlank() })
        if (input[start] == '=') SASSTokenTypes.MIXIN_SYM else SASSTokenTypes.INCLUDE_SYM
      else null
    },
  )

  private fun atKeyword(name: String): IElementType = when {
    name == "import" -> CSS_IMPORT_SYM
    name == "page" -> CSS_PAGE_SYM
    name == "region" -> CSS_REGION_SYM
    name.endsWith("keyframes") -> CSS_KEYFRAMES_SYM
    dollar && name == "mixin" -> SCSSTokenTypes.MIXIN
    dollar && name == "include" -> SCSSTokenTypes.INCLUDE
    dollar && name == "extend" -> SCSSTokenTypes.EXTEND
    dollar && name == "function" -> SCSSTokenTypes.FUNCTION
    dollar && name == "return" -> SCSSTokenTypes.RETURN
    dialect == Dialect.LESS && name !in CSS_AT_RULES -> LESSTokenTypes.VARIABLE
    else -> CSS_KEYWORD
  }

  override fun tokenize(text: CharSequence): List<Token> {
    val tokens = mutableListOf<Token>()
    var i = 0
    while (i < text.length) {
      if (tokens.lastOrNull()?.type == CSS_URI_START && text[i] !in "\"' \t\n") {
        val end = Regex("[^)\\s]*").matchAt(text, i)!!.range.last + 1
        if (end > i) { tokens += Token(CSS_URL, text.substring(i, end)); i = end; continue }
      }
      if (dialect == Dialect.LESS && tokens.lastOrNull()?.type == LESSTokenTypes.JS_CODE_DELIM && tokens.count { it.type == LESSTokenTypes.JS_CODE_DELIM } % 2 == 1) {
        val end = text.indexOf('`', i).let { if (it < 0) text.length else it }
        if (end > i) { tokens += Token(LESSTokenTypes.JS_CODE, text.substring(i, end)); i = end; continue }
      }
      val token = rules.firstNotNullOfOrNull { (regex, type) ->
        regex.matchAt(text, i)?.value?.let { value -> type(value, i, text)?.let { Token(it, value) } }
      } ?: SYMBOLS.firstOrNull { text.startsWith(it.first, i) }?.let { Token(it.second, it.first) }
        ?: Token(TokenType.BAD_CHARACTER, text[i].toString())
      tokens += token
      i += token.text.length
    }
    return if (dialect == Dialect.SASS) indentsToBraces(tokens) else tokens
  }

  /** Sass: the indentation of each line opens and closes blocks through empty braces and semicolons. */
  private fun indentsToBraces(tokens: List<Token>): List<Token> {
    val result = mutableListOf<Token>()
    val levels = ArrayDeque<Int>()
    var column = 0
    var lineStart = true
    for (token in tokens) {
      if (token.type == TokenType.WHITE_SPACE && '\n' in token.text) {
        lineStart = true
        column = token.text.length - token.text.lastIndexOf('\n') - 1
      } else if (lineStart && token.type != TokenType.WHITE_SPACE && token.type !in setOf(dialect.lineComment, dialect.blockComment)) {
        lineStart = false
        when {
          levels.isEmpty() -> levels.addLast(column)
          column > levels.last() -> { levels.addLast(column); result += Token(CSS_LBRACE, "") }
          else -> {
            if (column == levels.last()) result += Token(CSS_SEMICOLON, "")
            while (levels.size > 1 && column < levels.last()) { levels.removeLast(); result += Token(CSS_RBRACE, "") }
          }
        }
      }
      result += token
    }
    repeat(maxOf(levels.size - 1, 0)) { result += Token(CSS_RBRACE, "") }
    return result
  }
}

private val SELECTOR_START = setOf(CSS_IDENT, CSS_ASTERISK, CSS_PERIOD, CSS_HASH, CSS_COLON, CSS_LBRACKET, CSS_AMPERSAND,
  CSS_NUMBER, CSS_PERCENT, SCSSElementTypes.SCSS_INTERPOLATION, LESSElementTypes.LESS_VARIABLE_INTERPOLATION)
private val NAME_PARTS = setOf(CSS_IDENT, SCSSElementTypes.SCSS_INTERPOLATION, LESSElementTypes.LESS_VARIABLE_INTERPOLATION)
private val COMBINATORS = setOf(CSS_GT, CSS_PLUS, CSS_TILDA)
private val TERM_END = setOf(CSS_SEMICOLON, CSS_RBRACE, CSS_LBRACE, CSS_IMPORTANT, null)
private val AT_RULES = setOf(CSS_KEYWORD, CSS_PAGE_SYM, CSS_KEYFRAMES_SYM, CSS_REGION_SYM, SCSSTokenTypes.EXTEND, SCSSTokenTypes.RETURN)

open class CssParser(private val dialect: Dialect, private val nesting: Boolean) : LightPsiParser {
  private lateinit var b: PsiBuilder
  private val t get() = b.tokenType

  override fun parseLight(root: IElementType, builder: PsiBuilder) {
    b = builder
    if (root == CSS_DECLARATION_BLOCK) return block(root, nesting)
    wrap(root) { items(nested = true) }
  }

  private fun wrap(type: IElementType, body: () -> Unit) {
    val marker = b.mark()
    body()
    marker.done(type)
  }

  private fun advance() = b.advanceLexer()
  private fun consume(type: IElementType) = (t == type).also { if (it) advance() }
  private fun errorToken(message: String) = b.mark().also { advance() }.error(message)
  private fun whitespaceBefore() = b.rawLookup(-1).let { it == TokenType.WHITE_SPACE || it == dialect.lineComment || it == dialect.blockComment }

  /** The first of `{`, `;` and `}` ahead of the current token. */
  private fun ahead(): IElementType? {
    var i = 0
    while (true) b.lookAhead(i++).let { if (it == null || it == CSS_LBRACE || it == CSS_SEMICOLON || it == CSS_RBRACE) return it }
  }

  private fun items(nested: Boolean, inBlock: Boolean = false) {
    var semicolon = false
    while (!b.eof() && !(inBlock && t == CSS_RBRACE)) {
      if (t == CSS_SEMICOLON) {
        if (semicolon) errorToken("unexpected ;") else advance()
        semicolon = true
        continue
      }
      semicolon = false
      item(nested, inBlock)
    }
  }

  private fun item(nested: Boolean, inBlock: Boolean) {
    val type = t
    when {
      type == CSS_RBRACE -> errorToken("unexpected }")
      type == CSS_IMPORT_SYM -> wrap(CSS_IMPORT) {
        advance()
        while (t !in TERM_END) if (t == CSS_URI_START) uri() else advance()
        consume(CSS_SEMICOLON)
      }
      type == SCSSTokenTypes.MIXIN || type == SASSTokenTypes.MIXIN_SYM -> named(ScssStubElementTypes.SCSS_MIXIN_DECLARATION)
      type == SCSSTokenTypes.FUNCTION -> named(ScssStubElementTypes.SCSS_FUNCTION_DECLARATION)
      type == SCSSTokenTypes.INCLUDE || type == SASSTokenTypes.INCLUDE_SYM -> wrap(SCSSElementTypes.SCSS_INCLUDE) {
        advance()
        while (t !in TERM_END) term()
        if (t == CSS_LBRACE) ruleBlock()
      }
      (type == SCSSElementTypes.SCSS_VARIABLE || type == LESSTokenTypes.VARIABLE) && b.lookAhead(1) == CSS_COLON ->
        wrap(if (type == LESSTokenTypes.VARIABLE) LessStubElementTypes.LESS_VARIABLE_DECLARATION else ScssStubElementTypes.SCSS_VARIABLE_DECLARATION) {
          advance()
          advance()
          termList()
        }
      type in AT_RULES -> wrap(CSS_AT_RULE) {
        advance()
        if (t !in TERM_END) termList()
        if (t == CSS_LBRACE) block(CSS_BLOCK, nested = true)
      }
      dialect == Dialect.LESS && (type == CSS_PERIOD || type == CSS_HASH) && ahead() != CSS_LBRACE -> wrap(LESSElementTypes.LESS_MIXIN_INVOCATION) {
        wrap(LESSElementTypes.LESS_MIXIN_NAME) { advance(); if (type == CSS_PERIOD) consume(CSS_IDENT) }
        if (t == CSS_LPAREN) parens()
      }
      inBlock && !nested -> declaration()
      type in SELECTOR_START && (!inBlock || ahead() == CSS_LBRACE) -> ruleset()
      inBlock -> declaration()
      else -> errorToken("selector expected")
    }
  }

  private fun named(type: IElementType) = wrap(type) {
    advance()
    if (t == CSS_IDENT || t == CSS_FUNCTION) advance()
    if (t == CSS_LPAREN) parens()
    if (t == CSS_LBRACE) ruleBlock()
  }

  private fun ruleset() = wrap(CSS_RULESET) {
    wrap(CSS_SELECTOR_LIST) {
      selector()
      while (consume(CSS_COMMA)) if (t in SELECTOR_START) selector() else b.error("selector expected")
    }
    if (t == LESSTokenTypes.WHEN) wrap(LESSElementTypes.LESS_GUARD) { while (t !in TERM_END) term() }
    if (t == CSS_LBRACE) ruleBlock() else b.error("{ expected")
  }

  private fun ruleBlock() {
    val blockParser = b.getUserData(CssParsingContextUtil.BLOCK_PARSER_FACTORY_KEY)?.apply(b)
    if (blockParser != null) blockParser.parseLight(CSS_DECLARATION_BLOCK, b) else block(CSS_DECLARATION_BLOCK, nested = false)
  }

  private fun block(type: IElementType, nested: Boolean) = wrap(type) {
    advance()
    items(nested, inBlock = true)
    if (!consume(CSS_RBRACE)) b.error("} expected")
  }

  private fun selector() = wrap(CSS_SELECTOR) {
    simpleSelector()
    while (true) when {
      t in COMBINATORS -> { advance(); if (t in SELECTOR_START) simpleSelector() }
      t in SELECTOR_START && whitespaceBefore() -> simpleSelector()
      else -> break
    }
  }

  private fun simpleSelector() = wrap(CSS_SIMPLE_SELECTOR) {
    do {
      when (t) {
        CSS_PERIOD -> wrap(CSS_CLASS) { advance(); if (!consume(CSS_IDENT)) consume(SCSSElementTypes.SCSS_INTERPOLATION) || consume(LESSElementTypes.LESS_VARIABLE_INTERPOLATION) }
        CSS_HASH -> wrap(CSS_ID_SELECTOR) { advance() }
        CSS_COLON -> wrap(CSS_PSEUDO_CLASS) {
          advance()
          consume(CSS_COLON)
          if (consume(CSS_FUNCTION)) parens() else consume(CSS_IDENT)
        }
        CSS_LBRACKET -> wrap(CSS_ATTRIBUTE) {
          advance()
          while (t !in TERM_END && t != CSS_RBRACKET) advance()
          if (!consume(CSS_RBRACKET)) b.error("] expected")
        }
        CSS_LPAREN -> parens()
        else -> advance()
      }
    } while ((t in SELECTOR_START || t == CSS_LPAREN) && !whitespaceBefore())
  }

  private fun declaration() = wrap(CSS_DECLARATION) {
    if (t !in NAME_PARTS) return@wrap errorToken("property name expected")
    do advance() while (t in NAME_PARTS && !whitespaceBefore())
    if (!consume(CSS_COLON)) return@wrap recover()
    termList()
    consume(CSS_IMPORTANT)
  }

  /** Skips to the next `;` or `}` of this level as one error element. */
  private fun recover() = wrap(TokenType.ERROR_ELEMENT) {
    var depth = 0
    while (!b.eof() && !(depth == 0 && (t == CSS_SEMICOLON || t == CSS_RBRACE))) {
      if (t == CSS_LBRACE) depth++ else if (t == CSS_RBRACE) depth--
      advance()
    }
  }

  private fun termList() = wrap(CSS_TERM_LIST) { while (t !in TERM_END) term() }

  private fun term() {
    when (t) {
      CSS_COMMA, CSS_COLON, CssElementTypes.CSS_SLASH, CSS_PLUS, CSS_ASTERISK, CssElementTypes.CSS_EQ, CSS_GT,
      CssElementTypes.CSS_LT, CssElementTypes.CSS_GE, CssElementTypes.CSS_LE, CSS_TILDA -> advance()
      CSS_RPAREN, CSS_RBRACKET -> errorToken("unexpected bracket")
      else -> wrap(CSS_TERM) {
        when (t) {
          CSS_MINUS -> { advance(); if (t == CSS_NUMBER && !whitespaceBefore()) number() }
          CSS_NUMBER -> number()
          CSS_URI_START -> uri()
          CSS_FUNCTION -> { advance(); parens() }
          CSS_LPAREN -> parens()
          CSS_LBRACKET -> { advance(); while (t !in TERM_END && t != CSS_RBRACKET) term(); consume(CSS_RBRACKET) }
          LESSTokenTypes.JS_CODE_DELIM -> { advance(); consume(LESSTokenTypes.JS_CODE); consume(LESSTokenTypes.JS_CODE_DELIM) }
          else -> advance()
        }
      }
    }
  }

  private fun number() = wrap(CSS_NUMBER_TERM) {
    advance()
    if ((t == CSS_IDENT || t == CSS_PERCENT) && !whitespaceBefore()) advance()
  }

  private fun uri() = wrap(CSS_URI) {
    advance()
    if (!consume(CSS_URL)) consume(CSS_STRING)
    if (!consume(CSS_RPAREN)) b.error(") expected")
  }

  private fun parens() {
    if (!consume(CSS_LPAREN)) return b.error("( expected")
    if (t !in TERM_END && t != CSS_RPAREN) wrap(CSS_TERM_LIST) {
      while (t !in TERM_END && t != CSS_RPAREN) when {
        t == SCSSElementTypes.SCSS_VARIABLE -> wrap(ScssStubElementTypes.SCSS_PARAMETER) { advance() }
        t == CSS_MINUS && whitespaceBefore() -> advance()
        else -> term()
      }
    }
    if (!consume(CSS_RPAREN)) b.error(") expected")
  }
}
