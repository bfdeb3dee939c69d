// Stand-in for Fleet's file type registry (fleet.frontend.language).
package fleet.frontend.language

import fleet.api.workspace.document.LanguageId
import fleet.api.workspace.document.MediaType
import fleet.common.language.FileNameMatcher
import fleet.kernel.plugins.ContributionScope
import noria.model.ThemeKey

data class FileType(
  val matchers: List<FileNameMatcher>,
  val mediaType: MediaType,
  val languageId: LanguageId,
  val icon: ThemeKey<String>,
  val name: String,
  val defaultExtension: String,
)

fun ContributionScope.registerMediaType(
  matchers: Array<FileNameMatcher>,
  mediaType: MediaType,
  languageId: LanguageId,
  icon: ThemeKey<String>,
  name: String,
  defaultExtension: String,
) = contribute("mediaType", languageId, FileType(matchers.toList(), mediaType, languageId, icon, name, defaultExtension))
