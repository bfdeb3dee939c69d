/*
 * Registers CSS and its SCSS, Sass and Less dialects with the editor when the plugin loads. The
 * load step first registers token type providers and HTML embedding support, then maps each file
 * extension to a media type and language id, then attaches parsers and stores a dialect-specific
 * block-parser factory on each PsiBuilder. Highlighting, typing assists and node aspects come
 * next. The rest is wired unevenly: indentation for CSS, SCSS and Less only, formatting for plain
 * CSS only, and a commenter for each dialect with its own delimiters.
 */
package fleet.language.css

import fleet.api.workspace.document.MediaType
import fleet.com.intellij.html.embedding.HtmlEmbeddedContentSupport
import fleet.com.intellij.lang.css.CSSLanguage
import fleet.com.intellij.lexer.html.EmbeddedTokenTypesProvider
import fleet.com.intellij.openapi.components.ExtensionsMap
import fleet.com.intellij.psi.css.CssEmbeddedTokenTypesProvider
import fleet.com.intellij.psi.css.CssHtmlEmbeddedContentSupport
import fleet.com.intellij.psi.css.impl.CssElementTypes
import fleet.com.intellij.lang.LightPsiParser
import fleet.com.intellij.lang.PsiBuilder
import fleet.com.intellij.psi.css.CssParsingContextUtil
import fleet.common.language.FileNameMatcher
import fleet.frontend.code.formatter.api.boringFormatterAdapter
import fleet.frontend.code.formatter.api.registerFleetFrontendFormatter
import fleet.frontend.editor.typing.typingAssists
import fleet.frontend.icons.IconKeys
import fleet.frontend.lang.commenter
import fleet.frontend.lang.frontendMarkup
import fleet.frontend.lang.indenter
import fleet.frontend.lang.localFormatter
import fleet.frontend.lang.nodeHighlighter
import fleet.frontend.lang.parser
import fleet.frontend.lang.LocalFormatter
import fleet.frontend.language.registerMediaType
import fleet.frontend.lang.nodeAspects
import fleet.kernel.plugins.ContributionScope
import fleet.kernel.plugins.Plugin
import fleet.kernel.plugins.PluginScope
import fleet.lang.intellij.common.psiBuilderCustomizer
import fleet.lang.intellij.frontend.ijLangCleaner
import fleet.lang.intellij.frontend.intellijDefaultFrontendMarkupHighlighter
import fleet.language.xml.htmlId
import fleet.org.jetbrains.plugins.less.LESSLanguage
import fleet.org.jetbrains.plugins.less.LessTokenTypesProvider
import fleet.org.jetbrains.plugins.less.lexer.LESSTokenTypes
import fleet.org.jetbrains.plugins.less.parser.LessLightParser
import fleet.org.jetbrains.plugins.sass.SASSLanguage
import fleet.org.jetbrains.plugins.sass.SassTokenTypesProvider
import fleet.org.jetbrains.plugins.sass.parser.SassLightParser
import fleet.org.jetbrains.plugins.sass.psi.SASSTokenTypes
import fleet.org.jetbrains.plugins.scss.SCSSLanguage
import fleet.org.jetbrains.plugins.scss.ScssTokenTypesProvider
import fleet.org.jetbrains.plugins.scss.lexer.SCSSTokenTypes
import fleet.org.jetbrains.plugins.scss.parser.ScssLightParser

/**
 * Its key is the companion object, so every instance of this class shares one plugin key.
 */
class CssPlugin : Plugin<Unit> {
  override val key: Plugin.Key<Unit>
    get() = Companion

  override fun ContributionScope.load(pluginScope: PluginScope) {
    ijLangCleaner()
    val language = CSSLanguage.INSTANCE
    // All four dialect token type providers go under the same extension class, so each is
    // registered alongside the others and none replaces another.
    ExtensionsMap.registerExtension(EmbeddedTokenTypesProvider::class.java, CssEmbeddedTokenTypesProvider())
    ExtensionsMap.registerExtension(EmbeddedTokenTypesProvider::class.java, LessTokenTypesProvider())
    ExtensionsMap.registerExtension(EmbeddedTokenTypesProvider::class.java, SassTokenTypesProvider())
    ExtensionsMap.registerExtension(EmbeddedTokenTypesProvider::class.java, ScssTokenTypesProvider())
    ExtensionsMap.registerExtension(HtmlEmbeddedContentSupport::class.java, CssHtmlEmbeddedContentSupport())

    // Each registration ties an extension matcher to a text/<dialect> media type, a language id,
    // an icon and a display name; SCSS and Sass both use the sass icon.
    registerMediaType(
      arrayOf(FileNameMatcher.Extension("css")),
      MediaType("text", "css"),
      cssId,
      IconKeys.FileTypes.css,
      "CSS",
      "css"
    )
    registerMediaType(
      arrayOf(FileNameMatcher.Extension("scss")),
      MediaType("text", "scss"),
      ScssId,
      IconKeys.FileTypes.sass,
      "SCSS",
      "scss"
    )
    registerMediaType(
      arrayOf(FileNameMatcher.Extension("sass")),
      MediaType("text", "sass"),
      sassId,
      IconKeys.FileTypes.sass,
      "Sass",
      "sass"
    )
    registerMediaType(
      arrayOf(FileNameMatcher.Extension("less")),
      MediaType("text", "less"),
      LessId,
      IconKeys.FileTypes.less,
      "Less",
      "less"
    )
    parser(cssId, cssParser)
    parser(ScssId, scssParser)
    // The lambda ignores its PsiBuilder argument and builds a new ScssLightParser each time it is
    // called, so parsers are never shared between builders.
    psiBuilderCustomizer(SCSSLanguage.INSTANCE) {
      it.putUserData(CssParsingContextUtil.BLOCK_PARSER_FACTORY_KEY,
                     java.util.function.Function<PsiBuilder, LightPsiParser> { ScssLightParser() })
    }
    parser(sassId, sassParser)
    psiBuilderCustomizer(SASSLanguage.INSTANCE) {
      it.putUserData(CssParsingContextUtil.BLOCK_PARSER_FACTORY_KEY,
                     java.util.function.Function<PsiBuilder, LightPsiParser> { SassLightParser() })
    }
    parser(LessId, lessParser)
    psiBuilderCustomizer(LESSLanguage.INSTANCE) {
      it.putUserData(CssParsingContextUtil.BLOCK_PARSER_FACTORY_KEY,
                     java.util.function.Function<PsiBuilder, LightPsiParser> { LessLightParser() })
    }
    // htmlId is included so that the CSS highlighters also apply to HTML documents, which can
    // embed CSS through the content support registered above.
    for (language in listOf(cssId, ScssId, sassId, LessId, htmlId)) {
      nodeHighlighter(language, ::cssNodeHighlighter)
      frontendMarkup(language, ::intellijDefaultFrontendMarkupHighlighter)
    }
    for (language in listOf(cssId, ScssId, sassId, LessId, htmlId)) {
      typingAssists(language, cssTypingAssists)
    }
    nodeAspects(::cssNodeAspects)
    // Sass is left out of this list, so its indented syntax gets no CssIndenter.
    for (lang in listOf(cssId, ScssId, LessId)) {
      indenter(lang, CssIndenter)
    }
    // Only cssId gets a local formatter and a frontend formatter, both built from the same line
    // breaker and indenter; the dialects get neither.
    localFormatter(cssId, LocalFormatter.BoringFormatter(CssLineBreakerAndSpacer, CssIndenter))
    registerFleetFrontendFormatter(cssId, false, boringFormatterAdapter(CssLineBreakerAndSpacer, CssIndenter))
    // Plain CSS passes null for the line-comment prefix and its token type, so it has only block
    // comments.
    commenter(
      cssId,
      CssCommenter(null,
                   "/*",
                   "*/",
                   "!*",
                   "*!",
                   null,
                   CssElementTypes.CSS_COMMENT))
    commenter(
      ScssId,
      CssCommenter("//",
                   "/*",
                   "*/",
                   "!*",
                   "*!",
                   SCSSTokenTypes.COMMENT,
                   CssElementTypes.CSS_COMMENT))
    commenter(
      sassId,
      CssCommenter("//",
                   "/*",
                   "",
                   "!*",
                   "",
                   SASSTokenTypes.SILENT_COMMENT,
                   CssElementTypes.CSS_COMMENT))
    commenter(
      LessId,
      CssCommenter("//",
                   "/*",
                   "*/",
                   "!*",
                   "*!",
                   LESSTokenTypes.COMMENT,
                   CssElementTypes.CSS_COMMENT))
  }

  companion object : Plugin.Key<Unit>
}
