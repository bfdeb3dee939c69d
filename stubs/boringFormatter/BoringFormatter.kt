// Stand-in for Fleet's boringFormatter library, common tree helpers (boringFormatter).
package boringFormatter

import fleet.com.jetbrains.lang.syntax.SyntaxNode

fun SyntaxNode.isToken(): Boolean = firstChild() == null

fun SyntaxNode.lastRightSibling(type: Any): SyntaxNode? =
  generateSequence(nextSibling()) { it.nextSibling() }.lastOrNull { it.type == type }
