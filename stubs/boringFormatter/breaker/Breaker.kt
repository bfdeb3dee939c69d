// Stand-in for Fleet's boringFormatter library, line breaks and spaces between siblings (boringFormatter.breaker).
package boringFormatter.breaker

import boringFormatter.isToken
import fleet.com.jetbrains.lang.syntax.SyntaxNode
import fleet.com.jetbrains.lang.syntax.children
import fleet.com.jetbrains.lang.syntax.preorder

data class ReplaceOp(val start: Int, val end: Int, val text: String)

fun applyOps(text: String, ops: List<ReplaceOp>): String =
  ops.sortedByDescending { it.start }.fold(StringBuilder(text)) { result, op -> result.replace(op.start, op.end, op.text) }.toString()

enum class LineBreakType { Remove }

enum class SpacerType { Zero, One, ZeroOrOne }

open class PairRuleBuilder {
  internal var predicate: (SyntaxNode, SyntaxNode) -> Boolean = { _, _ -> false }
  fun on(predicate: (L: SyntaxNode, R: SyntaxNode) -> Boolean) { this.predicate = predicate }
}

/** [breaks] null removes the line breaks, a number N asks for at least N. */
class LineBreakRule(val name: String, val breaks: Int?, val predicate: (SyntaxNode, SyntaxNode) -> Boolean)
class LineBreakRulesSet(val maxBlankLines: Int, val rules: List<LineBreakRule>)

class LineBreakRulesBuilder {
  class RuleBuilder : PairRuleBuilder()
  internal val rules = mutableListOf<LineBreakRule>()
  fun rule(name: String, type: LineBreakType, block: RuleBuilder.() -> Unit) { rules += LineBreakRule(name, null, RuleBuilder().apply(block).predicate) }
  fun rule(name: String, breaks: Int, block: RuleBuilder.() -> Unit) { rules += LineBreakRule(name, breaks, RuleBuilder().apply(block).predicate) }
}

fun lineBreakRules(maxBlankLines: Int, build: LineBreakRulesBuilder.() -> Unit) =
  LineBreakRulesSet(maxBlankLines, LineBreakRulesBuilder().apply(build).rules)

class SpacerRule(val name: String, val type: SpacerType, val predicate: (SyntaxNode, SyntaxNode) -> Boolean)
class SpacerRulesSet(val rules: List<SpacerRule>)

class SpacerRulesBuilder {
  class RuleBuilder : PairRuleBuilder()
  internal val rules = mutableListOf<SpacerRule>()
  fun rule(name: String, type: SpacerType, block: RuleBuilder.() -> Unit) { rules += SpacerRule(name, type, RuleBuilder().apply(block).predicate) }
}

fun spacerRules(build: SpacerRulesBuilder.() -> Unit) = SpacerRulesSet(SpacerRulesBuilder().apply(build).rules)

class CustomReplacerRulesSet private constructor() {
  companion object { val empty = CustomReplacerRulesSet() }
}

/** Decides the whitespace between each two adjacent siblings that [filter] keeps. */
class ReplacerSession(
  private val rules: LineBreakRulesSet,
  private val spacer: SpacerRulesSet,
  private val customRules: CustomReplacerRulesSet,
  private val root: SyntaxNode,
  private val text: CharSequence,
  private val range: LongRange,
  private val filter: (Any) -> Boolean,
) {
  fun calculate(): List<ReplaceOp> = root.preorder().filterNot { it.isToken() }.flatMap { parent ->
    parent.children().filter { filter(it.type) }.zipWithNext().mapNotNull { (left, right) ->
      val existing = text.substring(left.endOffset, right.startOffset)
      whitespace(left, right, existing).takeIf { it != existing && right.startOffset.toLong() in range }
        ?.let { ReplaceOp(left.endOffset, right.startOffset, it) }
    }
  }.toList()

  private fun whitespace(left: SyntaxNode, right: SyntaxNode, existing: String): String {
    val lines = existing.count { it == '\n' }
    val lineBreak = rules.rules.firstOrNull { it.predicate(left, right) }
    val breaks = when {
      lineBreak == null -> if (lines > 0) return existing else 0
      lineBreak.breaks == null -> 0
      else -> maxOf(lineBreak.breaks, minOf(lines, rules.maxBlankLines + 1))
    }
    if (breaks > 0) return "\n".repeat(breaks)
    return when (spacer.rules.firstOrNull { it.predicate(left, right) }?.type) {
      SpacerType.One -> " "
      SpacerType.Zero -> ""
      SpacerType.ZeroOrOne -> if (existing.isEmpty()) "" else " "
      null -> if (lines > 0) " " else existing
    }
  }
}
