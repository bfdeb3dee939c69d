/*
 * Defines the CSS editor scheme under the cssId name. It creates one key for each highlighted CSS
 * element, with dotted names such as selector.id or keyword.important, and passes the same number,
 * 20, to every createKey call.
 */
package fleet.language.css

import noria.model.EditorSchemeGenerator

class CssEditorSchemeGenerator : EditorSchemeGenerator(cssId.name) {
  /**
   * These keys are created in declaration order while the generator is being constructed.
   */
  val attributeName = createKey("attributeName", 20)
  val extend = createKey("keyword.extend", 20)
  val function = createKey("identifier.function", 20)
  val global = createKey("keyword.global", 20)
  val hex = createKey("hex", 20)
  val important = createKey("keyword.important", 20)
  val interpolation = createKey("interpolation", 20)
  val jsCodeDelimiter = createKey("jsCodeDelimiter", 20)
  val jsCodeInjection = createKey("jsCodeInjection", 20)
  val mixin = createKey("mixin", 20)
  val numberUnit = createKey("number.unit", 20)
  val propertyName = createKey("propertyName", 20)
  val propertyValue = createKey("propertyValue", 20)
  val selector = createKey("selector", 20)
  val selectorId = createKey("selector.id", 20)
  val selectorClass = createKey("selector.class", 20)
  val selectorPseudo = createKey("selector.pseudo", 20)
  val selectorTag = createKey("selector.tag", 20)
  val url = createKey("url", 20)
  /**
   * The name is backquoted because var is a Kotlin keyword.
   */
  val `var` = createKey("identifier.variable", 20)
}
