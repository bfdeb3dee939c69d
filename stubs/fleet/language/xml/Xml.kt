// Stand-in for Fleet's XML/HTML plug-in (fleet.language.xml): the HTML language id, node type tests and a plain
// HTML parser that embeds the languages of <style> elements.
package fleet.language.xml

import fleet.api.workspace.document.LanguageId
import fleet.api.workspace.document.MediaType
import fleet.ast.Parser
import fleet.com.intellij.html.embedding.HtmlEmbeddedContentSupport
import fleet.com.intellij.lexer.html.EmbeddedTokenTypesProvider
import fleet.com.intellij.openapi.components.ExtensionsMap
import fleet.com.intellij.psi.tree.IElementType
import fleet.com.jetbrains.lang.syntax.SyntaxNode
import fleet.common.language.FileNameMatcher
import fleet.frontend.lang.parser
import fleet.frontend.language.registerMediaType
import fleet.kernel.plugins.ContributionScope
import fleet.kernel.plugins.Plugin
import fleet.kernel.plugins.PluginScope
import noria.model.ThemeKey

val htmlId = LanguageId("html")

infix fun SyntaxNode?.typeIs(type: Any): Boolean = this?.type == type

@JvmName("typeIsOf")
fun typeIs(node: SyntaxNode?, type: Any): Boolean = node.typeIs(type)

infix fun SyntaxNode?.typeIn(types: Array<out Any>): Boolean = this != null && types.any { it == type }

@JvmName("typeInAny")
fun SyntaxNode?.typeIn(vararg types: Any): Boolean = this typeIn types

@JvmName("typeInOf")
fun typeIn(node: SyntaxNode?, vararg types: Any): Boolean = node typeIn types

private val HTML_FILE = IElementType("HTML_FILE")
private val HTML_TEXT = IElementType("HTML_TEXT")

/** Fleet's HTML plug-in, plain: markup stays text; the content of a tag that an embedded content support names is
 *  parsed by the parser registered for the language that its `lang` or `type` gives (CSS when none). */
class HtmlPlugin : Plugin<Unit> {
  override val key: Plugin.Key<Unit> get() = Companion

  override fun ContributionScope.load(pluginScope: PluginScope) {
    registerMediaType(arrayOf(FileNameMatcher.Extension("html")), MediaType("text", "html"), htmlId, ThemeKey("html"), "HTML", "html")
    parser(htmlId, Parser { text -> parseHtml(this, text) })
  }

  companion object : Plugin.Key<Unit>
}

private fun parseHtml(scope: ContributionScope, text: String): SyntaxNode {
  val tags = ExtensionsMap.getExtensions(HtmlEmbeddedContentSupport::class.java).flatMap { it.embeddedTags }
  val providers = ExtensionsMap.getExtensions(EmbeddedTokenTypesProvider::class.java)
  val kids = mutableListOf<SyntaxNode>()
  var at = 0
  val elements = Regex("<(${tags.joinToString("|").ifEmpty { "(?!)" }})\\b([^>]*)>([\\s\\S]*?)</\\1\\s*>", RegexOption.IGNORE_CASE)
  for (element in elements.findAll(text)) {
    val lang = Regex("(lang|type)\\s*=\\s*[\"']?(text/)?([\\w-]+)").find(element.groupValues[2])?.groupValues?.get(3) ?: "css"
    val provider = providers.firstOrNull { it.name == lang } ?: continue
    val parser = scope.contributed<Parser>("parser")[LanguageId(provider.name)] ?: continue
    val content = element.groups[3]!!.range
    kids += SyntaxNode(HTML_TEXT, text.substring(at, content.first))
    kids += SyntaxNode(provider.elementType, null, listOf(parser.parse(element.groupValues[3])))
    at = content.last + 1
  }
  kids += SyntaxNode(HTML_TEXT, text.substring(at))
  return SyntaxNode(HTML_FILE, null, kids.filter { it.text.isNotEmpty() || it.type != HTML_TEXT })
}
