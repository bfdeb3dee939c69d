// Stand-in for Fleet's AST contracts (fleet.ast): parsers and node aspect kinds.
package fleet.ast

import fleet.com.jetbrains.lang.syntax.SyntaxNode
import kotlin.reflect.KClass

fun interface Parser {
  fun parse(text: String): SyntaxNode
}

open class NodeAspectId<T : Any>(val kind: KClass<T>)

interface NodeAspectProvider {
  fun <T : Any> aspect(type: Any, id: NodeAspectId<T>): T?
}

interface CommentNodeAspect {
  companion object Id : NodeAspectId<CommentNodeAspect>(CommentNodeAspect::class)
}

interface WhitespaceNodeAspect {
  companion object Id : NodeAspectId<WhitespaceNodeAspect>(WhitespaceNodeAspect::class)
}
