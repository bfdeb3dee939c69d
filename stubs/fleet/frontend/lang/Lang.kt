// Stand-in for Fleet's language frontend (fleet.frontend.lang): registrations, node aspects and the formatter pipeline.
package fleet.frontend.lang

import andel.text.Text
import andel.text.TextRange
import boringFormatter.breaker.ReplaceOp
import boringFormatter.breaker.applyOps
import fleet.api.workspace.document.LanguageId
import fleet.ast.CommentNodeAspect
import fleet.ast.NodeAspectId
import fleet.ast.NodeAspectProvider
import fleet.ast.Parser
import fleet.ast.WhitespaceNodeAspect
import fleet.com.intellij.psi.TokenType
import fleet.com.intellij.psi.tree.IElementType
import fleet.com.jetbrains.lang.syntax.SyntaxNode
import fleet.com.jetbrains.lang.syntax.findFirstChild
import fleet.frontend.code.formatter.api.FrontendFormatter
import fleet.frontend.editor.editorconfig.EditorConfigs
import fleet.frontend.lang.commenter.Commenter
import fleet.kernel.plugins.ContributionScope
import noria.model.ThemeKey
import noria.model.components.editor.SuggestClosing
import noria.model.components.editor.TextAttributesKey

fun ContributionScope.parser(language: LanguageId, parser: Parser) = contribute("parser", language, parser)
fun ContributionScope.nodeHighlighter(language: LanguageId, highlighter: (SyntaxNode) -> TextAttributesKey?) = contribute("nodeHighlighter", language, highlighter)
fun ContributionScope.frontendMarkup(language: LanguageId, markup: (SyntaxNode) -> String?) = contribute("frontendMarkup", language, markup)
fun ContributionScope.indenter(language: LanguageId, indenter: RangeIndenter) = contribute("indenter", language, indenter)
fun ContributionScope.localFormatter(language: LanguageId, formatter: LocalFormatter) = contribute("localFormatter", language, formatter)
fun ContributionScope.commenter(language: LanguageId, commenter: Commenter<*>) = contribute("commenter", language, commenter)
fun ContributionScope.nodeAspects(aspects: (NodeAspects) -> Unit) = aspects(NodeAspects)

/** The node aspects of all loaded languages, by node type; whitespace is Fleet's own. */
object NodeAspects : NodeAspectProvider {
  private val byType = mutableMapOf<Any, MutableSet<Any>>(TokenType.WHITE_SPACE to mutableSetOf(object : WhitespaceNodeAspect {}))

  fun register(type: Any, aspect: () -> Any) {
    byType.getOrPut(type) { mutableSetOf() } += aspect()
  }

  override fun <T : Any> aspect(type: Any, id: NodeAspectId<T>): T? = id.getAspectMap()[type]

  @Suppress("UNCHECKED_CAST")
  fun <T : Any> aspects(id: NodeAspectId<T>): Map<Any, T> =
    byType.mapNotNull { (type, aspects) -> aspects.firstOrNull { id.kind.java.isInstance(it) }?.let { type to it as T } }.toMap()
}

fun <T : Any> NodeAspectId<T>.getAspectMap(): Map<Any, T> = NodeAspects.aspects(this)

interface BraceNodeAspect {
  companion object Id : NodeAspectId<BraceNodeAspect>(BraceNodeAspect::class)

  val nodeType: IElementType
  val pairedNodeType: IElementType
}

interface SimpleBraceNodeAspect : BraceNodeAspect {
  fun shouldSuggestClosing(syntaxNode: SyntaxNode, nodeAspectProvider: NodeAspectProvider): SuggestClosing
}

interface FoldableNodeAspect {
  companion object Id : NodeAspectId<FoldableNodeAspect>(FoldableNodeAspect::class)

  fun foldRange(node: SyntaxNode): IntRange?
}

enum class NodeIndentGuideType { Declaration, Regular }

data class BaseBraceBlock(val left: IElementType, val right: IElementType, val blockIndentGuideType: NodeIndentGuideType) : FoldableNodeAspect {
  override fun foldRange(node: SyntaxNode): IntRange? {
    val open = node.findFirstChild(left) ?: return null
    val close = node.findFirstChild(right) ?: return null
    return open.startOffset until close.endOffset
  }
}

object CommentNodeType : CommentNodeAspect

interface PresentableNodeAspect {
  companion object Id : NodeAspectId<PresentableNodeAspect>(PresentableNodeAspect::class)

  fun SyntaxNode.id(): SyntaxNode?
  fun presentation(node: SyntaxNode): String?
  fun icon(node: SyntaxNode): ThemeKey<String>
  fun canContainsPresentableChildren(node: SyntaxNode): Boolean = false
}

interface EmbeddedLangNodeAspect {
  companion object Id : NodeAspectId<EmbeddedLangNodeAspect>(EmbeddedLangNodeAspect::class)

  val languageId: LanguageId
  val formatter: LocalFormatter
  val indenter: RangeIndenter
}

interface LineBreakerAndSpacer {
  fun createLineBreakingAndSpacingOps(editorConfigs: EditorConfigs, text: Text, root: SyntaxNode, range: TextRange): List<ReplaceOp>
}

interface RangeIndenter {
  fun createIndentOps(editorConfigs: EditorConfigs, text: Text, root: SyntaxNode, range: TextRange): List<ReplaceOp>
}

/** [text] with every line re-indented. */
fun RangeIndenter.indentAll(text: String, parser: Parser, editorConfigs: EditorConfigs): String =
  applyOps(text, createIndentOps(editorConfigs, Text(text), parser.parse(text), TextRange(0, text.length.toLong())))

sealed interface LocalFormatter {
  /** Line breaks and spaces first, then the indentation of the re-parsed result. */
  class BoringFormatter(private val lineBreakerAndSpacer: LineBreakerAndSpacer, private val indenter: RangeIndenter) : LocalFormatter, FrontendFormatter {
    override fun format(text: String, parser: Parser, editorConfigs: EditorConfigs): String {
      val spaced = applyOps(text, lineBreakerAndSpacer.createLineBreakingAndSpacingOps(editorConfigs, Text(text), parser.parse(text), TextRange(0, text.length.toLong())))
      return indenter.indentAll(spaced, parser, editorConfigs)
    }
  }
}
