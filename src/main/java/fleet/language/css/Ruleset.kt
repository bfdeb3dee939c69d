/*
 * Presents CSS ruleset nodes with a class icon and the node's name as their label.
 */
package fleet.language.css

import fleet.com.intellij.psi.css.impl.CssElementTypes
import fleet.com.jetbrains.lang.syntax.SyntaxNode
import fleet.com.jetbrains.lang.syntax.findFirstChild
import fleet.frontend.icons.IconKeys
import fleet.frontend.lang.PresentableNodeAspect
import noria.model.ThemeKey

internal object Ruleset : PresentableNodeAspect {
  /**
   * The selector list identifies the ruleset; a ruleset without one yields null.
   */
  override fun SyntaxNode.id(): SyntaxNode? = findFirstChild(CssElementTypes.CSS_SELECTOR_LIST)

  override fun presentation(node: SyntaxNode): String? = node.name()

  override fun icon(node: SyntaxNode): ThemeKey<String> = IconKeys.Nodes.`class`

  /**
   * Returns true for every ruleset, so nested nodes may also be presented.
   */
  override fun canContainsPresentableChildren(node: SyntaxNode): Boolean = true
}
