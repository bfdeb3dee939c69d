package fleet.language.css

import fleet.frontend.lang.BraceNodeAspect

internal object CssCssNodeAspectsClosure5 : (() -> BraceNodeAspect) {
  override fun invoke(): BraceNodeAspect = LBracket
}
