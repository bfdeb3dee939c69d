// Stand-in for Fleet's commenter contract (fleet.frontend.lang.commenter).
package fleet.frontend.lang.commenter

interface Commenter<T> {
  val lineCommentPrefix: String?
  val blockCommentPrefix: String?
  val blockCommentSuffix: String?
  val commentedBlockCommentPrefix: String?
  val commentedBlockCommentSuffix: String?
  val lineCommentTokenType: T?
  val blockCommentTokenType: T?
}
