/*
 * Hands out RPar as the brace node aspect, with no logic of its own.
 */
package fleet.language.css

import fleet.frontend.lang.BraceNodeAspect

internal object RParAspectFactory : (() -> BraceNodeAspect) {
  override fun invoke(): BraceNodeAspect = RPar
}
