/*
 * Types text or toggles comments at a given position and compares the resulting document. The
 * helpers print that document followed by a caret line.
 */
package fleet.language.css

import fleet.example.comment
import fleet.example.loadPlugins
import fleet.example.type
import kotlin.test.Test
import kotlin.test.assertEquals

class TypingTest {
  private val scope = loadPlugins()

  @Test
  fun `an opening brace is closed at the end of a line and not before a word`() {
    assertEquals("a {}\ncaret: 3\n", type(scope, cssId, "a ", 2, "{"))
    assertEquals("a (b\ncaret: 3\n", type(scope, cssId, "a b", 2, "("))
    // In SCSS, a "[" typed before ";" is closed, unlike the "(" typed before a word.
    assertEquals("a [];\ncaret: 3\n", type(scope, ScssId, "a ;", 2, "["))
  }

  @Test
  fun `enter between braces indents the new line and moves the closing brace to the next`() {
    // Caret 8 lies just after "a {", the newline and the four-space indent.
    assertEquals("a {\n    \n}\ncaret: 8\n", type(scope, cssId, "a {}", 3, "\\n"))
    assertEquals("a {\n    b: c;\n    \n}\ncaret: 18\n", type(scope, LessId, "a {\n    b: c;\n}", 13, "\\n"))
  }

  @Test
  fun `comment toggles a block comment in css and a line comment in scss, and back`() {
    val css = "a {\n  color: red;\n}"
    assertEquals("a {\n/*  color: red;*/\n}", comment(scope, cssId, css, 2))
    assertEquals(css, comment(scope, cssId, comment(scope, cssId, css, 2), 2))
    // SCSS uses the line prefix "//", placed before the line's own indentation. Commenting twice
    // restores the original text.
    assertEquals("//  color: red;", comment(scope, ScssId, css, 2).lines()[1])
    assertEquals(css, comment(scope, ScssId, comment(scope, ScssId, css, 2), 2))
  }
}
