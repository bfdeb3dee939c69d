// Stand-in for Fleet's document API (fleet.api.workspace.document): language ids and media types.
package fleet.api.workspace.document

data class LanguageId(val name: String)

data class MediaType(val type: String, val subtype: String) {
  override fun toString() = "$type/$subtype"
}
