package fleet.language.css

import fleet.frontend.lang.BraceNodeAspect

internal object CssCssNodeAspectsClosure4 : (() -> BraceNodeAspect) {
  override fun invoke(): BraceNodeAspect = RPar
}
