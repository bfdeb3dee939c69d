/*
 * Hands out Ruleset as the presentable node aspect, with no logic of its own.
 */
package fleet.language.css

import fleet.frontend.lang.PresentableNodeAspect

internal object RulesetAspectFactory : (() -> PresentableNodeAspect) {
  override fun invoke(): PresentableNodeAspect = Ruleset
}
