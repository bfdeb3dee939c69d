// Stand-in for IntelliJ's HTML embedding extension point (com.intellij.lexer.html).
package fleet.com.intellij.lexer.html

import fleet.com.intellij.psi.tree.IElementType

interface EmbeddedTokenTypesProvider {
  val name: String
  val elementType: IElementType
}
