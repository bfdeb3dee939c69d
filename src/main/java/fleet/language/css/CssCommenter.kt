/*
 * Plain holder for CSS comment syntax: the line and block comment markers, the prefix and suffix
 * for commented block comments, and the matching token types, any of which may be null.
 */
package fleet.language.css

import fleet.com.intellij.psi.tree.IElementType
import fleet.frontend.lang.commenter.Commenter

class CssCommenter(
  override val lineCommentPrefix: String?,
  override val blockCommentPrefix: String?,
  override val blockCommentSuffix: String?,
  override val commentedBlockCommentPrefix: String?,
  override val commentedBlockCommentSuffix: String?,
  override val lineCommentTokenType: IElementType?,
  override val blockCommentTokenType: IElementType?
) : Commenter<IElementType>
