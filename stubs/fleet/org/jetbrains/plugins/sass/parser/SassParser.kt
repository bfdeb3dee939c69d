// Stand-in for IntelliJ's Sass parser (org.jetbrains.plugins.sass.parser): the CSS replacement in its indented dialect.
package fleet.org.jetbrains.plugins.sass.parser

import fleet.com.intellij.lang.css.CSSParserDefinition
import fleet.com.intellij.lang.css.CssParser
import fleet.com.intellij.lang.css.Dialect

class SASSParserDefinition : CSSParserDefinition(Dialect.SASS)

class SassLightParser : CssParser(Dialect.SASS, nesting = true)
