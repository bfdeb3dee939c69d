/*
 * Hands out CommentNodeType as the comment node aspect, adding no logic of its own.
 */
package fleet.language.css

import fleet.ast.CommentNodeAspect
import fleet.frontend.lang.CommentNodeType

internal object DialectCommentAspectFactory : (() -> CommentNodeAspect) {
  override fun invoke(): CommentNodeAspect = CommentNodeType
}
