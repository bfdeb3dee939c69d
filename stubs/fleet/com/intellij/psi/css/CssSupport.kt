// Stand-in for IntelliJ's CSS support classes (com.intellij.psi.css): HTML embedding and the block parser key.
package fleet.com.intellij.psi.css

import fleet.com.intellij.html.embedding.HtmlEmbeddedContentSupport
import fleet.com.intellij.lang.Key
import fleet.com.intellij.lang.LightPsiParser
import fleet.com.intellij.lang.PsiBuilder
import fleet.com.intellij.lexer.html.EmbeddedTokenTypesProvider
import fleet.com.intellij.psi.css.impl.CssElementTypes
import java.util.function.Function

class CssEmbeddedTokenTypesProvider : EmbeddedTokenTypesProvider {
  override val name = "css"
  override val elementType = CssElementTypes.CSS_EMBEDDED
}

class CssHtmlEmbeddedContentSupport : HtmlEmbeddedContentSupport {
  override val embeddedTags = setOf("style")
}

object CssParsingContextUtil {
  val BLOCK_PARSER_FACTORY_KEY = Key<Function<PsiBuilder, LightPsiParser>>("BLOCK_PARSER_FACTORY_KEY")
}
