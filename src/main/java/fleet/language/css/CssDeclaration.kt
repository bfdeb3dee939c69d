/*
 * Presents a declaration node with a fixed icon and the node's name as its text. Its id is the
 * leaf at the node's start offset, or the next non-whitespace leaf when nameFirst is false.
 */
package fleet.language.css

import fleet.ast.WhitespaceNodeAspect
import fleet.com.jetbrains.lang.syntax.SyntaxNode
import fleet.com.jetbrains.lang.syntax.leafByOffset
import fleet.frontend.lang.PresentableNodeAspect
import fleet.frontend.lang.aspects.leafRightSkipWhitespaces
import fleet.frontend.lang.getAspectMap
import noria.model.ThemeKey

open class CssDeclaration(
  private val icon: ThemeKey<String>,
  private val nameFirst: Boolean,
) : PresentableNodeAspect {

  /**
   * Returns null when no leaf is found at the start offset.
   */
  override fun SyntaxNode.id(): SyntaxNode? =
    leafByOffset(startOffset)?.let {
      if (nameFirst) {
        it
      } else {
        // Moves right from the first leaf, skipping leaves that the whitespace aspect map marks as
        // whitespace.
        it.leafRightSkipWhitespaces(WhitespaceNodeAspect.Id.getAspectMap())
      }
    }


  override fun presentation(node: SyntaxNode): String? = node.name()
  override fun icon(node: SyntaxNode): ThemeKey<String> = icon
}
