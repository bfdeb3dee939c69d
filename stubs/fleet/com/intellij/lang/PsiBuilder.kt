// Stand-in for IntelliJ's marker-based parsing API (com.intellij.lang): languages, PsiBuilder and its markers.
package fleet.com.intellij.lang

import fleet.com.intellij.psi.TokenType
import fleet.com.intellij.psi.tree.IElementType

open class Language(val id: String)

class Key<T>(val name: String)

interface LightPsiParser {
  fun parseLight(root: IElementType, builder: PsiBuilder)
}

class Token(val type: IElementType, val text: String)

interface Lexer {
  val language: Language
  fun tokenize(text: CharSequence): List<Token>
}

class PsiBuilder(val tokens: List<Token>, private val skipped: Set<IElementType>) {
  class Production(val start: Int, var end: Int, var type: IElementType?, var order: Int = -1)

  inner class Marker(private val production: Production) {
    fun done(type: IElementType) {
      production.type = type
      production.end = maxOf(production.start, trimmedEnd())
      production.order = productions.size
      productions += production
    }

    /**
     * The message is dropped here, whereas IntelliJ's PsiBuilder keeps it as the error element's
     * description. Only the ERROR_ELEMENT type is recorded, both here and through the builder's
     * own error().
     */
    fun error(message: String) = done(TokenType.ERROR_ELEMENT)
  }

  private var position = 0
  private val productions = mutableListOf<Production>()
  private val userData = mutableMapOf<Key<*>, Any?>()

  fun <T> putUserData(key: Key<T>, value: T?) { userData[key] = value }
  @Suppress("UNCHECKED_CAST")
  fun <T> getUserData(key: Key<T>): T? = userData[key] as T?

  private fun skip() { while (position < tokens.size && tokens[position].type in skipped) position++ }
  private fun trimmedEnd(): Int {
    var end = position
    while (end > 0 && tokens[end - 1].type in skipped) end--
    return end
  }

  val tokenType: IElementType? get() = skip().let { tokens.getOrNull(position)?.type }
  fun eof() = tokenType == null
  fun advanceLexer() { skip(); if (position < tokens.size) position++ }
  fun mark(): Marker = skip().let { Marker(Production(position, position, null)) }
  fun error(message: String) = mark().error(message)

  fun lookAhead(steps: Int): IElementType? {
    skip()
    var i = position
    repeat(steps) { i++; while (i < tokens.size && tokens[i].type in skipped) i++ }
    return tokens.getOrNull(i)?.type
  }

  fun rawLookup(steps: Int): IElementType? = skip().let { tokens.getOrNull(position + steps)?.type }

  /** Done productions, the last one widened to the whole token list as the root. */
  fun productions(): List<Production> = productions.apply { lastOrNull()?.let { root -> productions[size - 1] = Production(0, tokens.size, root.type, root.order) } }
}
