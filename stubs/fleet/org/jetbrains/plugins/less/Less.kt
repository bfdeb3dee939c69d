// Stand-in for IntelliJ's Less language and element types (org.jetbrains.plugins.less).
package fleet.org.jetbrains.plugins.less

import fleet.com.intellij.lang.Language
import fleet.com.intellij.lexer.html.EmbeddedTokenTypesProvider
import fleet.com.intellij.psi.tree.IElementType

class LESSLanguage private constructor() : Language("LESS") {
  companion object { val INSTANCE = LESSLanguage() }
}

private fun type(name: String) = IElementType(name, LESSLanguage.INSTANCE)

object LESSElementTypes {
  val LESS_MIXIN_NAME = type("LESS_MIXIN_NAME")
  val LESS_MIXIN_INVOCATION = type("LESS_MIXIN_INVOCATION")
  val LESS_VARIABLE_INTERPOLATION = type("LESS_VARIABLE_INTERPOLATION")
  val LESS_GUARD = type("LESS_GUARD")
}

object LessStubElementTypes {
  val LESS_PARAMETER = type("LESS_PARAMETER")
  val LESS_VARIABLE_DECLARATION = type("LESS_VARIABLE_DECLARATION")
}

class LessTokenTypesProvider : EmbeddedTokenTypesProvider {
  override val name = "less"
  override val elementType = type("LESS_EMBEDDED")
}
