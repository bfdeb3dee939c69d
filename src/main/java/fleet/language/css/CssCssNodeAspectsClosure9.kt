package fleet.language.css

import fleet.frontend.lang.PresentableNodeAspect

internal object CssCssNodeAspectsClosure9 : (() -> PresentableNodeAspect) {
  override fun invoke(): PresentableNodeAspect = Ruleset
}
