package fleet.language.css

import fleet.frontend.lang.BraceNodeAspect

internal object CssCssNodeAspectsClosure3 : (() -> BraceNodeAspect) {
  override fun invoke(): BraceNodeAspect = LPar
}
