// Stand-in for IntelliJ's element types (com.intellij.psi.tree).
package fleet.com.intellij.psi.tree

import fleet.com.intellij.lang.Language

open class IElementType(val debugName: String, val language: Language? = null)
