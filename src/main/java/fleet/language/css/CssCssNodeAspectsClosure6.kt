package fleet.language.css

import fleet.frontend.lang.BraceNodeAspect

internal object CssCssNodeAspectsClosure6 : (() -> BraceNodeAspect) {
  override fun invoke(): BraceNodeAspect = RBracket
}
