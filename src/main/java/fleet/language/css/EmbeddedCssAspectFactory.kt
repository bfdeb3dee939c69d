/*
 * Hands out CssEmbeddedLangNodeAspect whenever an embedded-language node aspect is requested.
 */
package fleet.language.css

import fleet.frontend.lang.EmbeddedLangNodeAspect

internal object EmbeddedCssAspectFactory : (() -> EmbeddedLangNodeAspect) {
  override fun invoke(): EmbeddedLangNodeAspect = CssEmbeddedLangNodeAspect
}
