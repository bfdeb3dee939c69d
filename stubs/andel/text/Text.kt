// Stand-in for Fleet's text model (andel.text).
package andel.text

class Text(val string: String) {
  val charCount: Long get() = string.length.toLong()
}

data class TextRange(val start: Long, val end: Long)
