/*
 * Checks the structure view for SCSS, Less and Sass, and the folds and brace pairs found in CSS.
 */
package fleet.language.css

import fleet.example.fold
import fleet.example.loadPlugins
import fleet.example.structure
import kotlin.test.Test
import kotlin.test.assertEquals

class StructureTest {
  private val scope = loadPlugins()

  @Test
  fun `structure shows variables, mixins, functions and nested rules`() {
    val scss = "\$primary: #333;\n@mixin rounded(\$r) { a: \$r; }\n@function double(\$n) { @return \$n * 2; }\n.card {\n  .title { b: c; }\n}\n"
    assertEquals(
      "\$primary (variable)\nrounded (method)\ndouble (function)\n.card (class)\n  .title (class)\n",
      structure(scope, ScssId, scss),
    )
    assertEquals("@w (variable)\na, b (class)\n", structure(scope, LessId, "@w: 1px;\na,\n  b { c: @w; }\n"))
    assertEquals("m (method)\n", structure(scope, sassId, "=m(\$r)\n  a: \$r\n"))
  }

  @Test
  fun `folds and brace pairs, none for an unclosed brace`() {
    // Ranges are zero-based and exclude the end, so "{ c: d }" starts at 5 and ends before 13.
    // Brackets and parentheses form pairs, but only braces fold.
    assertEquals(
      "fold 5..13\nfold 18..51\npair 5..13 {}\npair 14..17 []\npair 18..51 {}\npair 31..48 ()\npair 32..43 ()\n",
      fold(scope, cssId, "a, b { c: d }\n[a] { width: calc((1px + 2px) * 3); }\n"),
    )
    // The unclosed "{" gives neither a fold nor a pair, while the closed "()" at 8..10 still
    // pairs.
    assertEquals("pair 8..10 ()\n", fold(scope, cssId, "a { b: f()\n"))
  }
}
