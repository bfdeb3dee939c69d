// Stand-in for Fleet's syntax tree (fleet.com.jetbrains.lang.syntax): nodes with parent links, offsets and leaf walks.
package fleet.com.jetbrains.lang.syntax

class SyntaxNode(val type: Any, text: String?, private val kids: List<SyntaxNode> = emptyList()) {
  val text: String = text ?: kids.joinToString("") { it.text }
  /** Made with its own text: a token, also when an extender splits it into children. */
  val fromLexer = text != null
  private var up: SyntaxNode? = null
  private var index = 0
  private var relativeOffset = 0

  init {
    var offset = 0
    kids.forEachIndexed { i, kid -> kid.up = this; kid.index = i; kid.relativeOffset = offset; offset += kid.text.length }
  }

  val startOffset: Int get() = (up?.startOffset ?: 0) + relativeOffset
  val endOffset: Int get() = startOffset + text.length
  fun parent(): SyntaxNode? = up
  fun firstChild(): SyntaxNode? = kids.firstOrNull()
  fun lastChild(): SyntaxNode? = kids.lastOrNull()
  fun prevSibling(): SyntaxNode? = up?.kids?.getOrNull(index - 1)
  fun nextSibling(): SyntaxNode? = up?.kids?.getOrNull(index + 1)
}

fun SyntaxNode.children(): List<SyntaxNode> = generateSequence(firstChild()) { it.nextSibling() }.toList()

fun SyntaxNode.preorder(): Sequence<SyntaxNode> = sequenceOf(this) + children().asSequence().flatMap { it.preorder() }

fun SyntaxNode.leaves(): Sequence<SyntaxNode> = preorder().filter { it.firstChild() == null }

fun SyntaxNode.findFirstChild(type: Any): SyntaxNode? = children().firstOrNull { it.type == type }

fun SyntaxNode.firstLeaf(): SyntaxNode = firstChild()?.firstLeaf() ?: this

fun SyntaxNode.lastLeaf(): SyntaxNode = lastChild()?.lastLeaf() ?: this

@JvmName("lastLeafOf")
fun lastLeaf(node: SyntaxNode): SyntaxNode = node.lastLeaf()

fun SyntaxNode.leafByOffset(offset: Int): SyntaxNode? =
  if (offset !in startOffset..endOffset) null
  else children().firstOrNull { offset < it.endOffset || it.endOffset == endOffset && offset == endOffset }?.leafByOffset(offset) ?: this

fun SyntaxNode.next(): SyntaxNode? {
  var node = this
  while (true) node.nextSibling()?.let { return it.firstLeaf() } ?: run { node = node.parent() ?: return null }
}

fun SyntaxNode.leafLeft(): SyntaxNode? {
  var node = this
  while (true) node.prevSibling()?.let { return it.lastLeaf() } ?: run { node = node.parent() ?: return null }
}

fun SyntaxNode.skipForward(skip: Any, stopAtNewline: Boolean): SyntaxNode? {
  var leaf = next()
  while (leaf != null && leaf.type == skip) leaf = leaf.next()
  return if (stopAtNewline && leaf != null && '\n' in leaf.text) null else leaf
}
