package fleet.language.css

import fleet.frontend.lang.EmbeddedLangNodeAspect

internal object CssCssNodeAspectsClosure21 : (() -> EmbeddedLangNodeAspect) {
  override fun invoke(): EmbeddedLangNodeAspect = CssEmbeddedLangNodeAspect
}
