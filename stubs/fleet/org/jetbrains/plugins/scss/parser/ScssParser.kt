// Stand-in for IntelliJ's SCSS parser (org.jetbrains.plugins.scss.parser): the CSS replacement in its SCSS dialect.
package fleet.org.jetbrains.plugins.scss.parser

import fleet.com.intellij.lang.css.CSSParserDefinition
import fleet.com.intellij.lang.css.CssParser
import fleet.com.intellij.lang.css.Dialect

class SCSSParserDefinition : CSSParserDefinition(Dialect.SCSS)

class ScssLightParser : CssParser(Dialect.SCSS, nesting = true)
