// Stand-in for Fleet's boringFormatter library, common tree helpers (boringFormatter).
package boringFormatter

import fleet.com.jetbrains.lang.syntax.SyntaxNode
import fleet.com.jetbrains.lang.syntax.children

fun SyntaxNode.isToken(): Boolean = fromLexer

/** The tokens under the node, each whole: the formatter does not look inside a split token. */
fun SyntaxNode.tokens(): Sequence<SyntaxNode> = if (isToken()) sequenceOf(this) else children().asSequence().flatMap { it.tokens() }

fun SyntaxNode.lastRightSibling(type: Any): SyntaxNode? =
  generateSequence(nextSibling()) { it.nextSibling() }.lastOrNull { it.type == type }
