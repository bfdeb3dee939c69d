/*
 * Runs the formatter through the loaded plug-ins and compares whole output strings. The cases
 * cover spacing, line breaks and indentation for CSS, SCSS and Less.
 */
package fleet.language.css

import fleet.example.format
import fleet.example.loadPlugins
import kotlin.test.Test
import kotlin.test.assertEquals

class FormatTest {
  private val scope = loadPlugins()

  @Test
  fun `format applies the css rules and the indenter, and is stable`() {
    val formatted = format(scope, cssId, "a,b{color:red;margin:0 auto}\n@import \"x.css\";\np  >  em{ font : 12px/1.5 serif }\n")
    assertEquals("a, b {\n    color: red;\n    margin: 0 auto\n}\n@import \"x.css\";\np > em {\n    font: 12px/1.5 serif\n}\n", formatted)
    // Formatting the result a second time must change nothing, so no rule may keep moving
    // whitespace on a later pass.
    assertEquals(formatted, format(scope, cssId, formatted))
  }

  @Test
  fun `line break and spacing rules`() {
    // Each entry maps an input to its exact expected text. For example, seven newlines between
    // "a{}" and "b{}" (six blank lines) must shrink to four newlines (three blank lines).
    val cases = mapOf(
      "a{}" to "a {\n}",
      "a  {b:c;d:e;}" to "a {\n    b: c;\n    d: e;\n}",
      "a{b:c; /* c */\nd:e}" to "a {\n    b: c; /* c */\n    d: e\n}",
      "a{b\n:\nc}" to "a {\n    b: c\n}",
      "x+y~z>w , v{}" to "x + y ~ z > w, v {\n}",
      "@import   \"a.css\"  ;b{}" to "@import \"a.css\";\nb {\n}",
      "a{}\n\n\n\n\n\n\nb{}" to "a {\n}\n\n\n\nb {\n}",
      "a{}\n\nb{}" to "a {\n}\n\nb {\n}",
      "a{b ;c:)}" to "a {\n    b ;\n    c:)\n}",
      "a{b: calc( 1px )}" to "a {\n    b: calc(1px)\n}",
      "a{\n/* x TODO\n   y */}" to "a {\n    /* x TODO\n       y */\n}",
      "a{b:calc(1px - 2px)}" to "a {\n    b: calc(1px - 2px)\n}",
      "@media a, b {c{}}" to "@media a, b {\n    c {\n    }\n}",
    )
    // The input text serves as the failure message, so a failure names the case that broke.
    for ((text, expected) in cases) assertEquals(expected, format(scope, cssId, text), text)
  }

  @Test
  fun `indenter rules for blocks, continued declarations, selectors and comments`() {
    assertEquals(
      ".a {\n    font:\n        12px,\n        serif;\n    .b {\n        c: d;\n    }\n}\n/* x\n   y */\ne,\nf g\n    h {}\n",
      format(scope, ScssId, ".a {\nfont:\n12px,\nserif;\n.b {\nc: d;\n}\n}\n  /* x\n     y */\ne,\nf g\nh {}\n"),
    )
    // In Less, the closing parenthesis of a multi-line value is expected at the same eight-space
    // depth as the value inside it.
    assertEquals(".a {\n    b: (\n        1px\n        );\n}", format(scope, LessId, ".a {\nb: (\n1px\n);\n}"))
    assertEquals("@mixin m(\$a: 1) {\n    b: \$a;\n}", format(scope, ScssId, "@mixin m(\$a: 1) {\nb: \$a;\n}"))
  }
}
