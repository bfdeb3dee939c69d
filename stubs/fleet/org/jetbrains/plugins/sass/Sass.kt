// Stand-in for IntelliJ's Sass language (org.jetbrains.plugins.sass).
package fleet.org.jetbrains.plugins.sass

import fleet.com.intellij.lang.Language
import fleet.com.intellij.lexer.html.EmbeddedTokenTypesProvider
import fleet.com.intellij.psi.tree.IElementType

class SASSLanguage private constructor() : Language("Sass") {
  companion object { val INSTANCE = SASSLanguage() }
}

class SassTokenTypesProvider : EmbeddedTokenTypesProvider {
  override val name = "sass"
  override val elementType = IElementType("SASS_EMBEDDED", SASSLanguage.INSTANCE)
}
