// Stand-in for Fleet's boringFormatter library, rule-driven line indentation (boringFormatter.indenter).
package boringFormatter.indenter

import boringFormatter.breaker.ReplaceOp
import boringFormatter.tokens
import fleet.com.jetbrains.lang.syntax.SyntaxNode
import fleet.com.jetbrains.lang.syntax.preorder

interface IndentParserSpecific {
  fun getBaseNode(root: SyntaxNode, range: LongRange): SyntaxNode
  fun isNewLine(token: SyntaxNode): Boolean
  fun isSpace(token: SyntaxNode): Boolean
}

enum class IndentType { Normal, Reset, SaveRelative }

class IndentingRule(
  val name: String,
  val startsAt: (SyntaxNode.() -> Boolean)?,
  val startsBeforeToken: (SyntaxNode.() -> Boolean)?,
  val end: (SyntaxNode) -> Int?,
  val greedy: SyntaxNode.() -> Boolean,
  val collapsable: Boolean,
  val indentType: IndentType,
)

class IndenterRulesSet(val rules: List<IndentingRule>)

class IndentingRulesBuilder {
  class RuleBuilder {
    private var startsAt: (SyntaxNode.() -> Boolean)? = null
    private var startsBeforeToken: (SyntaxNode.() -> Boolean)? = null
    private var end: (SyntaxNode) -> Int? = { null }
    private var greedy: SyntaxNode.() -> Boolean = { false }
    var collapsable = false
    var indentType = IndentType.Normal
    val reset = IndentType.Reset
    val saveRelative = IndentType.SaveRelative

    fun startsAt(predicate: SyntaxNode.() -> Boolean) { startsAt = predicate }
    fun startsBeforeToken(predicate: SyntaxNode.() -> Boolean) { startsBeforeToken = predicate }
    fun endsBefore(end: SyntaxNode.() -> SyntaxNode?) { this.end = { it.end()?.startOffset } }
    fun endsAfter(end: SyntaxNode.() -> SyntaxNode?) { this.end = { it.end()?.endOffset } }
    fun greedy(predicate: SyntaxNode.() -> Boolean) { greedy = predicate }
    internal fun build(name: String) = IndentingRule(name, startsAt, startsBeforeToken, end, greedy, collapsable, indentType)
  }

  internal val rules = mutableListOf<IndentingRule>()
  fun rule(name: String, block: RuleBuilder.() -> Unit) { rules += RuleBuilder().apply(block).build(name) }
}

fun indentingRules(build: IndentingRulesBuilder.() -> Unit) = IndenterRulesSet(IndentingRulesBuilder().apply(build).rules)

/** Sets the indentation of each line that starts in [range]: one level for each rule block around it. */
class IndenterSession(
  private val rules: IndenterRulesSet,
  private val parserSpecific: IndentParserSpecific,
  private val root: SyntaxNode,
  private val text: CharSequence,
  private val range: LongRange,
  private val indentSize: Int,
) {
  private class Block(val start: Int, val inclusive: Boolean, val end: Int, val rule: IndentingRule, val startLine: Int) {
    fun contains(offset: Int) = (offset > start || inclusive && offset == start) && offset < end
  }

  private val newlines = text.indices.filter { text[it] == '\n' }
  private val base = parserSpecific.getBaseNode(root, range)
  private val blocks = base.preorder().flatMap { node ->
    rules.rules.mapNotNull { rule ->
      val inclusive = rule.startsBeforeToken?.invoke(node) == true
      if (!inclusive && rule.startsAt?.invoke(node) != true) return@mapNotNull null
      val parentEnd = node.parent()?.endOffset ?: node.endOffset
      val end = if (rule.greedy(node)) parentEnd else rule.end(node) ?: parentEnd
      Block(node.startOffset, inclusive, end, rule, lineOf(node.startOffset))
    }
  }.toList()

  private fun lineOf(offset: Int) = newlines.binarySearch(offset).let { if (it < 0) -it - 1 else it }

  private fun level(offset: Int): Int {
    var around = blocks.filter { it.contains(offset) }
    around.firstOrNull { it.rule.indentType == IndentType.Reset }?.let { reset -> around = blocks.filter { it !== reset && it.contains(reset.start) } }
    val (collapsed, single) = around.partition { it.rule.collapsable }
    return collapsed.map { it.startLine }.distinct().size + single.size
  }

  fun calculate(): List<ReplaceOp> = base.tokens().filter { '\n' in it.text }.mapNotNull { leaf ->
    val newText = if (parserSpecific.isNewLine(leaf)) {
      if (leaf.endOffset.toLong() !in range) return@mapNotNull null
      "\n".repeat(leaf.text.count { it == '\n' }) + if (leaf.endOffset < text.length) " ".repeat(level(leaf.endOffset) * indentSize) else ""
    } else {
      val block = blocks.firstOrNull { it.rule.indentType == IndentType.SaveRelative && it.start == leaf.startOffset } ?: return@mapNotNull null
      val lineStart = text.lastIndexOf('\n', leaf.startOffset - 1) + 1
      if (leaf.startOffset.toLong() !in range || text.substring(lineStart, leaf.startOffset).isNotBlank()) return@mapNotNull null
      val shift = level(block.start) * indentSize - (leaf.startOffset - lineStart)
      if (shift >= 0) leaf.text.replace("\n", "\n" + " ".repeat(shift)) else leaf.text.replace(Regex("\n {0,${-shift}}"), "\n")
    }
    ReplaceOp(leaf.startOffset, leaf.endOffset, newText).takeIf { newText != leaf.text }
  }.toList()
}
