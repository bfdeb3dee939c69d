package fleet.language.css

import noria.model.EditorSchemeGenerator

class CssEditorSchemeGenerator : EditorSchemeGenerator(cssId.name) {
  val AttributeName = createKey("attributeName", 20)
  val Extend = createKey("keyword.extend", 20)
  val Function = createKey("identifier.function", 20)
  val Global = createKey("keyword.global", 20)
  val Hex = createKey("hex", 20)
  val Important = createKey("keyword.important", 20)
  val Interpolation = createKey("interpolation", 20)
  val JsCodeDelimiter = createKey("jsCodeDelimiter", 20)
  val JsCodeInjection = createKey("jsCodeInjection", 20)
  val Mixin = createKey("mixin", 20)
  val NumberUnit = createKey("number.unit", 20)
  val PropertyName = createKey("propertyName", 20)
  val PropertyValue = createKey("propertyValue", 20)
  val Selector = createKey("selector", 20)
  val SelectorId = createKey("selector.id", 20)
  val SelectorClass = createKey("selector.class", 20)
  val SelectorPseudo = createKey("selector.pseudo", 20)
  val SelectorTag = createKey("selector.tag", 20)
  val Url = createKey("url", 20)
  val Var = createKey("identifier.variable", 20)
}
