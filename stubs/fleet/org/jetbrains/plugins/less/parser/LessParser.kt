// Stand-in for IntelliJ's Less parser (org.jetbrains.plugins.less.parser): the CSS replacement in its Less dialect.
package fleet.org.jetbrains.plugins.less.parser

import fleet.com.intellij.lang.css.CSSParserDefinition
import fleet.com.intellij.lang.css.CssParser
import fleet.com.intellij.lang.css.Dialect

class LESSParserDefinition : CSSParserDefinition(Dialect.LESS)

class LessLightParser : CssParser(Dialect.LESS, nesting = true)
