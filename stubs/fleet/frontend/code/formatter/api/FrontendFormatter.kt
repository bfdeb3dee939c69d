// Stand-in for Fleet's frontend formatter API (fleet.frontend.code.formatter.api).
package fleet.frontend.code.formatter.api

import fleet.api.workspace.document.LanguageId
import fleet.ast.Parser
import fleet.frontend.editor.editorconfig.EditorConfigs
import fleet.frontend.lang.LineBreakerAndSpacer
import fleet.frontend.lang.LocalFormatter
import fleet.frontend.lang.RangeIndenter
import fleet.kernel.plugins.ContributionScope

fun interface FrontendFormatter {
  fun format(text: String, parser: Parser, editorConfigs: EditorConfigs): String
}

fun boringFormatterAdapter(lineBreakerAndSpacer: LineBreakerAndSpacer, indenter: RangeIndenter): FrontendFormatter =
  LocalFormatter.BoringFormatter(lineBreakerAndSpacer, indenter)

fun ContributionScope.registerFleetFrontendFormatter(language: LanguageId, rangeFormatting: Boolean, formatter: FrontendFormatter) =
  contribute("frontendFormatter", language, formatter)
