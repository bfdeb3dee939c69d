// Stand-in for Fleet's bridge to IntelliJ parsers (fleet.lang.intellij.common): lexes, runs a PsiBuilder parser
// after the language's customizers and turns its markers into a SyntaxNode tree.
package fleet.lang.intellij.common

import fleet.ast.Parser
import fleet.com.intellij.lang.Language
import fleet.com.intellij.lang.Lexer
import fleet.com.intellij.lang.PsiBuilder
import fleet.com.intellij.psi.tree.IElementType
import fleet.com.jetbrains.lang.syntax.SyntaxNode
import fleet.kernel.plugins.ContributionScope

interface PsiParser {
  fun parse(builder: PsiBuilder)
}

/** Gives a leaf the children it is split into, or null to keep it whole. */
typealias SyntaxExtender = (SyntaxNode) -> List<SyntaxNode>?

object TodoNodeExtender {
  val COMMENT_TODO = IElementType("COMMENT_TODO")
}

val psiBuilderCustomizers = mutableMapOf<Language, MutableList<(PsiBuilder) -> Unit>>()

fun ContributionScope.psiBuilderCustomizer(language: Language, customizer: (PsiBuilder) -> Unit) {
  psiBuilderCustomizers.getOrPut(language) { mutableListOf() } += customizer
}

object ParserFactory {
  fun createMarkerParser(
    psiParser: PsiParser,
    lexerFactory: () -> Lexer,
    hasEmbeddedLangSupport: Boolean,
    whitespaceTokens: Set<IElementType>,
    commentTokens: Set<IElementType>,
    syntaxExtender: SyntaxExtender? = null,
  ): Parser = Parser { text ->
    val lexer = lexerFactory()
    val builder = PsiBuilder(lexer.tokenize(text), whitespaceTokens + commentTokens)
    psiBuilderCustomizers[lexer.language]?.forEach { it(builder) }
    psiParser.parse(builder)
    buildTree(builder, syntaxExtender)
  }

  private class Open(val type: IElementType, val end: Int) {
    val kids = mutableListOf<SyntaxNode>()
  }

  private fun buildTree(builder: PsiBuilder, extender: SyntaxExtender?): SyntaxNode {
    val productions = builder.productions().sortedWith(compareBy({ it.start }, { -it.end }, { -it.order }))
    val stack = ArrayDeque(listOf(Open(FILE, Int.MAX_VALUE)))
    fun close() = stack.removeLast().let { stack.last().kids += SyntaxNode(it.type, null, it.kids) }
    var next = 0
    for (i in 0..builder.tokens.size) {
      while (stack.size > 1 && stack.last().end <= i) close()
      while (next < productions.size && productions[next].start == i) {
        val production = productions[next++]
        stack.addLast(Open(production.type!!, production.end))
        if (production.end == i) close()
      }
      val token = builder.tokens.getOrNull(i) ?: continue
      val leaf = SyntaxNode(token.type, token.text)
      stack.last().kids += extender?.invoke(leaf)?.let { SyntaxNode(token.type, token.text, it) } ?: leaf
    }
    while (stack.size > 1) close()
    return stack.single().kids.singleOrNull() ?: SyntaxNode(FILE, null, stack.single().kids)
  }

  private val FILE = IElementType("FILE")
}
