/*
 * Holds the lazily built CSS indent rule set and the tree walks its rules use. These walks find
 * the previous matching token, the previous or next sibling passing a predicate, the nearest
 * ancestor of a type, and whether a node is its parent's first child.
 */
package fleet.language.css

import boringFormatter.indenter.IndenterRulesSet
import boringFormatter.isToken

import fleet.com.intellij.psi.css.impl.CssElementTypes
import fleet.com.intellij.psi.tree.IElementType
import fleet.com.jetbrains.lang.syntax.SyntaxNode
import fleet.com.jetbrains.lang.syntax.leafLeft

val CssIndentingRulesSet: IndenterRulesSet by lazy(CssIndentingRulesSetFactory)

/**
 * Comments and whitespace tokens are not meaningful; a type that isn't an IElementType is cast to
 * null before the whitespace check.
 */
internal fun isMeaningfull(node: SyntaxNode) =
  node.type != CssElementTypes.CSS_COMMENT && (node.type as? IElementType) !in CssElementTypes.WHITESPACES

internal inline fun SyntaxNode.prevToken(f: (SyntaxNode) -> Boolean): SyntaxNode? {
  var cur = leafLeft() ?: return null
  // The walk starts at the leaf left of this node, so the node itself is never returned; it skips
  // non-tokens and tokens failing f, and gives null on passing the first leaf.
  while (!cur.isToken() || !f(cur)) cur = cur.leafLeft() ?: return null

  return cur
}

private fun SyntaxNode.prevMeaningfullSibling(): SyntaxNode? {
  return prevSibling(PrevMeaningfullSiblingPredicate)
}

internal fun SyntaxNode.nextMeaningfullSibling(): SyntaxNode? {
  return nextSibling(NextMeaningfullSiblingPredicate)
}

/**
 * The do-while moves before testing, so the node itself is never matched; it gives null when no
 * sibling passes.
 */
private fun SyntaxNode.prevSibling(predicate: (SyntaxNode) -> Boolean): SyntaxNode? {
  var cur = this
  do cur = cur.prevSibling() ?: return null
  while (!predicate(cur))

  return cur
}

internal fun SyntaxNode.nextSibling(predicate: (SyntaxNode) -> Boolean): SyntaxNode? {
  var cur = this
  do cur = cur.nextSibling() ?: return null
  while (!predicate(cur))

  return cur
}

internal fun SyntaxNode.ancestorOfType(type: Any): SyntaxNode? {
  var cur = parent()
  // The search begins at the parent, so the node's own type is not counted; it gives null above
  // the root.
  while (cur != null && cur.type != type) cur = cur.parent()

  return cur
}

// A node without a parent counts as a first child.
internal fun SyntaxNode.isFirstChild(): Boolean {
  val parent = parent() ?: return true
  return parent.firstChild() == this
}
