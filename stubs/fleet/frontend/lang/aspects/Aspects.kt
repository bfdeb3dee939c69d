// Stand-in for Fleet's aspect helpers (fleet.frontend.lang.aspects).
package fleet.frontend.lang.aspects

import fleet.com.jetbrains.lang.syntax.SyntaxNode
import fleet.com.jetbrains.lang.syntax.next

fun SyntaxNode.leafRightSkipWhitespaces(whitespaces: Map<Any, *>): SyntaxNode? =
  generateSequence(next()) { it.next() }.firstOrNull { it.type !in whitespaces }
