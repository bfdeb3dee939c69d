// Stand-in for IntelliJ's SCSS language and element types (org.jetbrains.plugins.scss).
package fleet.org.jetbrains.plugins.scss

import fleet.com.intellij.lang.Language
import fleet.com.intellij.lexer.html.EmbeddedTokenTypesProvider
import fleet.com.intellij.psi.tree.IElementType

class SCSSLanguage private constructor() : Language("SCSS") {
  companion object { val INSTANCE = SCSSLanguage() }
}

private fun type(name: String) = IElementType(name, SCSSLanguage.INSTANCE)

object SCSSElementTypes {
  val SCSS_VARIABLE = type("SCSS_VARIABLE")
  val SCSS_INTERPOLATION = type("SCSS_INTERPOLATION")
  val SCSS_INCLUDE = type("SCSS_INCLUDE_DIRECTIVE")
  val SCSS_EMBEDDED = type("SCSS_EMBEDDED")
}

object ScssStubElementTypes {
  val SCSS_PARAMETER = type("SCSS_PARAMETER")
  val SCSS_VARIABLE_DECLARATION = type("SCSS_VARIABLE_DECLARATION")
  val SCSS_MIXIN_DECLARATION = type("SCSS_MIXIN_DECLARATION")
  val SCSS_FUNCTION_DECLARATION = type("SCSS_FUNCTION_DECLARATION")
}

class ScssTokenTypesProvider : EmbeddedTokenTypesProvider {
  override val name = "scss"
  override val elementType = SCSSElementTypes.SCSS_EMBEDDED
}
