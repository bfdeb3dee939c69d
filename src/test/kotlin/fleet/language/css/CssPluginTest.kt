/*
 * Loads the plug-ins once per test instance and checks what they register for the CSS, SCSS, Sass
 * and Less file types.
 */
package fleet.language.css

import fleet.ast.Parser
import fleet.example.fileTypeOf
import fleet.example.loadPlugins
import fleet.example.runAction
import fleet.frontend.code.formatter.api.FrontendFormatter
import fleet.frontend.lang.commenter.Commenter
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertTrue

class CssPluginTest {
  private val scope = loadPlugins()

  @Test
  fun `loading registers the four file types with parsers, highlighters, commenters and the CSS formatter`() {
    // The !! fails the test at once if an extension has no file type. The four ids must also come
    // back in exactly this order.
    val languages = listOf("a.css", "a.scss", "a.sass", "a.less").map { fileTypeOf(scope, it)!!.languageId }
    assertEquals(listOf(cssId, ScssId, sassId, LessId), languages)
    for (kind in listOf("parser", "nodeHighlighter", "commenter")) {
      assertTrue(scope.contributed<Any>(kind).keys.containsAll(languages), kind)
    }
    // === demands the very cssParser instance, not merely an equal parser.
    assertTrue(scope.contributed<Parser>("parser")[cssId] === cssParser)
    assertEquals("/*", scope.contributed<Commenter<*>>("commenter")[cssId]!!.blockCommentPrefix)
    // Only cssId may contribute a frontend formatter; the other three languages must have none.
    assertEquals(setOf(cssId), scope.contributed<FrontendFormatter>("frontendFormatter").keys)
    assertEquals("notes.txt: not a CSS, SCSS, Sass, Less or HTML file\n", runAction(scope, "highlight", "notes.txt", "hi"))
  }
}
