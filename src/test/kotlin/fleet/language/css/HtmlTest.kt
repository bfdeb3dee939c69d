/*
 * Checks that CSS inside HTML style elements is highlighted and formatted in the style's own
 * language, while the surrounding markup is left as written.
 */
package fleet.language.css

import fleet.example.format
import fleet.example.highlight
import fleet.example.loadPlugins
import fleet.language.xml.htmlId
import kotlin.test.Test
import kotlin.test.assertEquals

class HtmlTest {
  private val scope = loadPlugins()
  /**
   * The second style block is marked as SCSS, which is why its "$x" is expected as a variable.
   */
  private val html = "<html>\n<style>a{color:red}</style>\n<style lang=\"scss\">\$x: 1px; b { c: \$x; }</style>\n</html>\n"

  @Test
  fun `style content is highlighted by its language and the markup is not`() {
    // substringAfter drops the first field, leaving lines in the form key 'text'.
    val keys = highlight(scope, htmlId, html).lines().filter { it.isNotEmpty() }.map { it.substringAfter(' ') }
    assertEquals(
      listOf("selector.tag 'a'", "punctuation '{'", "propertyName 'color'", "punctuation ':'", "propertyValue 'red'", "punctuation '}'",
        "identifier.variable '\$x'", "punctuation ':'", "number '1'", "number.unit 'px'", "punctuation ';'", "selector.tag 'b'",
        "punctuation '{'", "propertyName 'c'", "punctuation ':'", "identifier.variable '\$x'", "punctuation ';'", "punctuation '}'"),
      keys,
    )
  }

  @Test
  fun `format reformats the embedded css and leaves the rest as it was`() {
    // Only the plain CSS block is expected to change; the SCSS block keeps its one-line layout.
    assertEquals(html.replace("a{color:red}", "a {\n    color: red\n}"), format(scope, htmlId, html))
  }
}
