/*
 * Runs the highlight action on small CSS, SCSS, Less and Sass sources and checks the colour key of
 * individual leaves as well as the parse errors reported. The private helpers turn the action's
 * text output into text-to-key pairs. assertKeys then demands a clean parse plus the presence of
 * each expected pair. The last test shows that nested rules depend on the registered PSI builder
 * customizers.
 */
package fleet.language.css

import fleet.example.loadPlugins
import fleet.example.runAction
import fleet.lang.intellij.common.psiBuilderCustomizers
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertTrue

class HighlightTest {
  private val scope = loadPlugins()

  /** The coloured leaves (text to key) and the parse errors that `highlight` prints. */
  private fun highlight(fileName: String, text: String): Pair<List<Pair<String, String>>, List<String>> {
    // drop(1) discards the first line of the output, and empty lines are removed before the split.
    val lines = runAction(scope, "highlight", fileName, text).lines().drop(1).filter { it.isNotEmpty() }
    // A line counts as an error only if it contains " error: ", including both surrounding spaces.
    val (errors, colours) = lines.partition { " error: " in it }
    // The regex skips the first field, takes the second field as the key and the quoted remainder
    // as the text, then swaps them into text-to-key order. The !! fails the test on any line of
    // another shape.
    return colours.map { line -> Regex("\\S+ (\\S+) '(.*)'").matchEntire(line)!!.groupValues.let { it[2] to it[1] } } to errors
  }

  private fun assertKeys(fileName: String, text: String, vararg expected: Pair<String, String>) {
    val (colours, errors) = highlight(fileName, text)
    assertEquals(emptyList(), errors)
    // Only presence is checked; extra colours and their order are ignored.
    for (pair in expected) assertTrue(pair in colours, "$pair in $colours")
  }

  @Test
  fun `css tokens get their keys`() = assertKeys(
    "a.css",
    "/* TODO fix */\n@import url(\"a.css\");\na.nav > li:hover, #main [href^=\"x\"] {\n" +
      "  color: #fff; margin: 10px 50% !important; content: \"hi\"; background: url(i.png) rgb(1, 2, 3);\n}\n",
    "/* " to "comment", "TODO" to "comment.todo", "@import" to "keyword", "url(" to "identifier.function",
    "\"a.css\"" to "url", "a" to "selector.tag", "nav" to "selector.class", ">" to "punctuation", "hover" to "selector.pseudo",
    "#main" to "selector.id", "href" to "attributeName", "color" to "propertyName", "#fff" to "hex", "10" to "number",
    "px" to "number.unit", "%" to "number.unit", "!important" to "keyword.important", "\"hi\"" to "string",
    "i.png" to "url", "rgb" to "identifier.function",
  )

  @Test
  fun `scss, less and sass tokens get their keys`() {
    assertKeys(
      "a.scss", "\$x: 1px;\n@mixin m(\$r) { border: \$r; }\n.a {\n  // note\n  #{\$x}-p: \$x;\n  @include m(2px);\n  .b { c: d; }\n}\n",
      "\$x" to "identifier.variable", "@mixin" to "keyword", "\$r" to "identifier.variable", "#{\$x}" to "interpolation",
      "// note" to "comment", "@include" to "keyword", "b" to "selector.class", "d" to "propertyValue",
    )
    assertKeys(
      "a.less", "@w: 1px;\n.m() when (@w > 0) { a: @w; }\n.@{x} { .m(); b: `1 + 1`; }\n",
      "@w" to "identifier.variable", "when" to "keyword", "@{x}" to "interpolation", "m" to "mixin",
      "`" to "jsCodeDelimiter", "1 + 1" to "jsCodeInjection",
    )
    assertKeys(
      "a.sass", "a\n  // c\n  \$v: 1px\n  b: \$v\n=m(\$r)\n  c: \$r\n",
      "a" to "selector.tag", "// c" to "comment", "\$v" to "identifier.variable", "b" to "propertyName", "=" to "punctuation",
    )
  }

  @Test
  fun `a stray brace or a second semicolon is an error while the rest is coloured`() {
    val (colours, errors) = highlight("a.css", "a { b: c; }\n}\nd { e: f;; g: h }\n")
    // Offsets count from zero and exclude the end. The stray "}" sits at 12..13, and the second
    // ";" right after "f;" sits at 23..24.
    assertEquals(listOf("12..13 error: syntax error '}'", "23..24 error: syntax error ';'"), errors)
    // Parsing continues past both errors, since g and h still receive their keys.
    assertTrue("g" to "propertyName" in colours && "h" to "propertyValue" in colours)
  }

  @Test
  fun `nested rules parse only through the block parser that the plug-in registers`() {
    val nested = ".a {\n  .b { c: d; }\n}\n"
    assertEquals(emptyList(), highlight("a.scss", nested).second)
    // Clearing the shared psiBuilderCustomizers list removes the block parser, after which the
    // same nested input reports errors. The test does not refill the list afterwards.
    psiBuilderCustomizers.clear()
    assertTrue(highlight("a.scss", nested).second.isNotEmpty())
  }
}
