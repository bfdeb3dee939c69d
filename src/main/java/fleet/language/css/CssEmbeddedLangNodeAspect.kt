/*
 * Supplies the CSS language id, a formatter and an indenter for CSS embedded in other documents.
 * The formatter is built from CssLineBreakerAndSpacer and CssIndenter.
 */
package fleet.language.css

import fleet.api.workspace.document.LanguageId
import fleet.frontend.lang.EmbeddedLangNodeAspect
import fleet.frontend.lang.LocalFormatter
import fleet.frontend.lang.RangeIndenter

internal object CssEmbeddedLangNodeAspect : EmbeddedLangNodeAspect {
  override val languageId: LanguageId = cssId

  override val formatter: LocalFormatter =
    LocalFormatter.BoringFormatter(
      CssLineBreakerAndSpacer,
      CssIndenter,
    )

  /**
   * This is the same CssIndenter object that the formatter above is built from.
   */
  override val indenter: RangeIndenter = CssIndenter
}
