// The start: Fleet's part and no more. Loads CssPlugin into the stand-in ContributionScope, picks the language by
// the file's extension and runs one editor action through what the plug-in registered.
package fleet.example

import boringFormatter.breaker.ReplaceOp
import boringFormatter.breaker.applyOps
import fleet.api.workspace.document.LanguageId
import fleet.ast.Parser
import fleet.com.jetbrains.lang.syntax.SyntaxNode
import fleet.com.jetbrains.lang.syntax.children
import fleet.com.jetbrains.lang.syntax.leaves
import fleet.com.jetbrains.lang.syntax.preorder
import fleet.frontend.code.formatter.api.FrontendFormatter
import fleet.frontend.editor.editorconfig.EditorConfigs
import fleet.frontend.editor.typing.TypingAssistsBuilder
import fleet.frontend.editor.typing.TypingEditor
import fleet.frontend.lang.BraceNodeAspect
import fleet.frontend.lang.EmbeddedLangNodeAspect
import fleet.frontend.lang.FoldableNodeAspect
import fleet.frontend.lang.LocalFormatter
import fleet.frontend.lang.PresentableNodeAspect
import fleet.frontend.lang.RangeIndenter
import fleet.frontend.lang.commenter.Commenter
import fleet.frontend.lang.getAspectMap
import fleet.frontend.lang.indentAll
import fleet.frontend.language.FileType
import fleet.kernel.plugins.ContributionScope
import fleet.kernel.plugins.PluginScope
import fleet.language.css.CssPlugin
import fleet.language.xml.HtmlPlugin
import java.io.File
import kotlin.system.exitProcess
import noria.model.components.editor.TextAttributesKey

/** Loads CssPlugin, beside Fleet's own HTML plug-in (a stand-in). */
fun loadPlugins(): ContributionScope = ContributionScope().apply {
  with(HtmlPlugin()) { load(PluginScope()) }
  with(CssPlugin()) { load(PluginScope()) }
}

fun fileTypeOf(scope: ContributionScope, fileName: String): FileType? =
  scope.contributed<FileType>("mediaType").values.firstOrNull { type -> type.matchers.any { it.matches(fileName) } }

private fun String.escaped() = replace("\n", "\\n")

fun ContributionScope.parse(language: LanguageId, text: String): SyntaxNode = contributed<Parser>("parser").getValue(language).parse(text)

/** A line per coloured leaf (its key the highest-priority one among it and its ancestors, the innermost on a tie),
 *  then a line per parse error. */
fun highlight(scope: ContributionScope, language: LanguageId, text: String): String {
  val root = scope.parse(language, text)
  val highlighter = scope.contributed<(SyntaxNode) -> TextAttributesKey?>("nodeHighlighter").getValue(language)
  val markup = scope.contributed<(SyntaxNode) -> String?>("frontendMarkup")[language]
  val colours = root.leaves().filter { it.text.isNotEmpty() }.mapNotNull { leaf ->
    generateSequence(leaf) { it.parent() }.mapNotNull(highlighter).reduceOrNull { best, key -> if (key.priority > best.priority) key else best }
      ?.let { "${leaf.startOffset}..${leaf.endOffset} ${it.name} '${leaf.text.escaped()}'" }
  }
  val errors = root.preorder().mapNotNull { node ->
    markup?.invoke(node)?.let { "${node.startOffset}..${node.endOffset} error: $it '${node.text.escaped()}'" }
  }
  return (colours + errors).joinToString("") { it + "\n" }
}

/** The text reformatted by the language's frontend formatter, else re-indented by its indenter, else with each
 *  embedded node reformatted by the formatter of its EmbeddedLangNodeAspect. */
fun format(scope: ContributionScope, language: LanguageId, text: String): String {
  val parsers = scope.contributed<Parser>("parser")
  val parser = parsers.getValue(language)
  scope.contributed<FrontendFormatter>("frontendFormatter")[language]?.let { return it.format(text, parser, EditorConfigs()) }
  scope.contributed<RangeIndenter>("indenter")[language]?.let { return it.indentAll(text, parser, EditorConfigs()) }
  val embedded = EmbeddedLangNodeAspect.Id.getAspectMap()
  val nodes = parser.parse(text).preorder().filter { it.type in embedded }.toList()
  if (nodes.isEmpty()) return "no formatter or indenter is registered for ${language.name}\n"
  return applyOps(text, nodes.map { node ->
    val aspect = embedded.getValue(node.type)
    val formatted = when (val formatter = aspect.formatter) {
      is LocalFormatter.BoringFormatter -> formatter.format(node.text, parsers.getValue(aspect.languageId), EditorConfigs())
    }
    ReplaceOp(node.startOffset, node.endOffset, formatted)
  })
}

/** Each presentable node's presentation and icon, nested under the nodes that can contain presentable children. */
fun structure(scope: ContributionScope, language: LanguageId, text: String): String {
  val presentables = PresentableNodeAspect.Id.getAspectMap()
  fun lines(node: SyntaxNode, depth: Int): List<String> {
    val aspect = presentables[node.type] ?: return node.children().flatMap { lines(it, depth) }
    val inner = if (aspect.canContainsPresentableChildren(node)) node.children().flatMap { lines(it, depth + 1) } else emptyList()
    return listOf("  ".repeat(depth) + "${aspect.presentation(node)} (${aspect.icon(node).name})") + inner
  }
  return lines(scope.parse(language, text), 0).joinToString("") { it + "\n" }
}

/** The fold regions of the foldable nodes, then the brace pairs: among siblings, each brace with the next one of its paired type. */
fun fold(scope: ContributionScope, language: LanguageId, text: String): String {
  val root = scope.parse(language, text)
  val foldable = FoldableNodeAspect.Id.getAspectMap()
  val braces = BraceNodeAspect.Id.getAspectMap()
  val folds = root.preorder().mapNotNull { node -> foldable[node.type]?.foldRange(node)?.let { "fold ${it.first}..${it.last + 1}" } }
  val pairs = root.preorder().flatMap { node ->
    val open = ArrayDeque<SyntaxNode>()
    node.children().filter { it.type in braces }.mapNotNull { brace ->
      if (open.isNotEmpty() && braces.getValue(open.last().type).pairedNodeType == brace.type) open.removeLast() to brace else null.also { open.addLast(brace) }
    }
  }.map { (left, right) -> "pair ${left.startOffset}..${right.endOffset} ${left.text}${right.text}" }
  return (folds + pairs).joinToString("") { it + "\n" }
}

/** [typed] typed at [offset] key by key (`\\n` is Enter) through the language's typing assists; then the caret. */
fun type(scope: ContributionScope, language: LanguageId, text: String, offset: Int, typed: String): String {
  val indenter = scope.contributed<RangeIndenter>("indenter")[language]
  val editor = TypingEditor(text, offset, scope.contributed<Parser>("parser").getValue(language), indenter)
  val assists = scope.contributed<TypingAssistsBuilder>("typingAssists").getValue(language)
  typed.replace("\\n", "\n").forEach { assists.type(editor, it) }
  return "${editor.text}\ncaret: ${editor.caret}\n"
}

/** Toggles a comment on line [line] (from 1): the line prefix where the language has one, else block prefix and suffix. */
fun comment(scope: ContributionScope, language: LanguageId, text: String, line: Int): String {
  val commenter = scope.contributed<Commenter<*>>("commenter").getValue(language)
  val lines = text.split("\n").toMutableList()
  val current = lines[line - 1]
  val prefix = commenter.lineCommentPrefix ?: commenter.blockCommentPrefix!!
  val suffix = if (commenter.lineCommentPrefix != null) "" else commenter.blockCommentSuffix!!
  lines[line - 1] = when {
    current.trimStart().startsWith(prefix) && current.endsWith(suffix) -> current.replaceFirst(prefix, "").removeSuffix(suffix)
    else -> prefix + current + suffix
  }
  return lines.joinToString("\n")
}

/** Runs [action] on [text], the content of [fileName]; the output starts with the file type. */
fun runAction(scope: ContributionScope, action: String, fileName: String, text: String, args: List<String> = emptyList()): String {
  val type = fileTypeOf(scope, fileName) ?: return "$fileName: not a CSS, SCSS, Sass, Less or HTML file\n"
  val header = "$fileName: ${type.languageId.name} ${type.mediaType} icon=${type.icon.name} ${type.name}\n"
  return header + when (action) {
    "highlight" -> highlight(scope, type.languageId, text)
    "format" -> format(scope, type.languageId, text)
    "structure" -> structure(scope, type.languageId, text)
    "fold" -> fold(scope, type.languageId, text)
    "type" -> type(scope, type.languageId, text, args[0].toInt(), args[1])
    "comment" -> comment(scope, type.languageId, text, args[0].toInt())
    else -> "unknown action '$action'\n"
  }
}

fun main(args: Array<String>) {
  if (args.size < 2) {
    println("usage: ACTION FILE [ARGS...]   actions: highlight, format, structure, fold, type OFFSET TEXT, comment LINE")
    exitProcess(2)
  }
  print(runAction(loadPlugins(), args[0], File(args[1]).name, File(args[1]).readText(), args.drop(2)))
}
