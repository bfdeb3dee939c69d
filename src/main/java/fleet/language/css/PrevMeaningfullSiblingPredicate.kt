package fleet.language.css

import fleet.com.jetbrains.lang.syntax.SyntaxNode

/**Для поиска ближайшего значимого токена*/
object PrevMeaningfullSiblingPredicate : (SyntaxNode) -> Boolean {
  override fun invoke(it: SyntaxNode): Boolean {
    return isMeaningfull(it)
  }
}
