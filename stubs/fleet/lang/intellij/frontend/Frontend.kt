// Stand-in for Fleet's IntelliJ language frontend helpers (fleet.lang.intellij.frontend).
package fleet.lang.intellij.frontend

import fleet.com.intellij.openapi.components.ExtensionsMap
import fleet.com.intellij.psi.TokenType
import fleet.com.jetbrains.lang.syntax.SyntaxNode
import fleet.kernel.plugins.ContributionScope
import fleet.lang.intellij.common.psiBuilderCustomizers

/** Starts a plug-in's IntelliJ-side registrations from empty, so that loading it again does not repeat them. */
fun ContributionScope.ijLangCleaner() {
  psiBuilderCustomizers.clear()
  ExtensionsMap.clear()
}

/** Reports the parse errors of the tree. */
fun intellijDefaultFrontendMarkupHighlighter(node: SyntaxNode): String? =
  if (node.type == TokenType.ERROR_ELEMENT) "syntax error" else null
