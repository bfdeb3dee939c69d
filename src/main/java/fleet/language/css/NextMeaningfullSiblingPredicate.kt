package fleet.language.css

import fleet.com.jetbrains.lang.syntax.SyntaxNode

/** For finding the nearest meaningful token */
object NextMeaningfullSiblingPredicate : (SyntaxNode) -> Boolean {
  /**
   * Same test as PrevMeaningfullSiblingPredicate: both delegate to isMeaningfull.
   */
  override fun invoke(it: SyntaxNode): Boolean {
    return isMeaningfull(it)
  }
}
