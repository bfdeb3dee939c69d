/*
 * Hands out RBracket as the brace node aspect, with no logic of its own.
 */
package fleet.language.css

import fleet.frontend.lang.BraceNodeAspect

internal object RBracketAspectFactory : (() -> BraceNodeAspect) {
  override fun invoke(): BraceNodeAspect = RBracket
}
