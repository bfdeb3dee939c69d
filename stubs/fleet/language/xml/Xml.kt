// Stand-in for Fleet's XML/HTML plug-in (fleet.language.xml): the HTML language id and its node type tests.
package fleet.language.xml

import fleet.api.workspace.document.LanguageId
import fleet.com.jetbrains.lang.syntax.SyntaxNode

val htmlId = LanguageId("html")

infix fun SyntaxNode?.typeIs(type: Any): Boolean = this?.type == type

@JvmName("typeIsOf")
fun typeIs(node: SyntaxNode?, type: Any): Boolean = node.typeIs(type)

infix fun SyntaxNode?.typeIn(types: Array<out Any>): Boolean = this != null && types.any { it == type }

@JvmName("typeInAny")
fun SyntaxNode?.typeIn(vararg types: Any): Boolean = this typeIn types

@JvmName("typeInOf")
fun typeIn(node: SyntaxNode?, vararg types: Any): Boolean = node typeIn types
