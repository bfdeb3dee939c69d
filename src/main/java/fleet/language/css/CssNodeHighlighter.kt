/*
 * Picks the text-attributes key used to color one syntax node of CSS, SCSS, Sass or Less code. It
 * looks at the node's element type and, for some cases, at its parent or grandparent type. The
 * single when expression tests its branches top to bottom and the first match wins, so the order
 * of the branches decides the color whenever a type could fit more than one branch. A node that
 * fits no branch gets null.
 */
package fleet.language.css

import fleet.com.intellij.psi.css.impl.CssElementTypes
import fleet.com.intellij.psi.tree.IElementType
import fleet.com.jetbrains.lang.syntax.SyntaxNode
import fleet.lang.intellij.common.TodoNodeExtender
import fleet.org.jetbrains.plugins.less.LESSElementTypes
import fleet.org.jetbrains.plugins.less.LessStubElementTypes
import fleet.org.jetbrains.plugins.less.lexer.LESSTokenTypes
import fleet.org.jetbrains.plugins.sass.psi.SASSTokenTypes
import fleet.org.jetbrains.plugins.scss.SCSSElementTypes
import fleet.org.jetbrains.plugins.scss.ScssStubElementTypes
import fleet.org.jetbrains.plugins.scss.lexer.SCSSTokenTypes

import noria.model.components.editor.TextAttributesKey

/**
 * The node's type is cast to IElementType without a check, so a node of any other type throws
 * ClassCastException instead of returning null.
 */
fun cssNodeHighlighter(syntaxNode: SyntaxNode): TextAttributesKey? {
  fun default(): TextAttributesKey? {
    val elementType = syntaxNode.type as IElementType
    // The root has no parent, so pt is null and every branch that compares pt simply fails.
    val pt = syntaxNode.parent()?.type
    return when {
      // These context checks come before the generic CSS_IDENT branch near the end; an identifier
      // inside a number term gets numberUnit rather than identifier.
      elementType == CssElementTypes.CSS_PERCENT && pt == CssElementTypes.CSS_NUMBER_TERM -> cssEditorScheme.numberUnit
      elementType == CssElementTypes.CSS_IDENT && pt == CssElementTypes.CSS_NUMBER_TERM -> cssEditorScheme.numberUnit
      elementType in CssElementTypes.COMMENTS -> cssEditorScheme.comment
      elementType in CssElementTypes.KEYWORDS -> cssEditorScheme.keyword
      elementType in CssElementTypes.OPERATORS -> cssEditorScheme.punctuation
      elementType in CssElementTypes.ATTRIBUTE_OPERATORS -> cssEditorScheme.punctuation
      elementType in CssElementTypes.PUNCTUATION -> cssEditorScheme.punctuation
      elementType == CssElementTypes.CSS_CDC -> cssEditorScheme.comment
      elementType == CssElementTypes.CSS_CDO -> cssEditorScheme.comment
      elementType == CssElementTypes.CSS_IMPORTANT -> cssEditorScheme.important
      elementType == CssElementTypes.CSS_KEYWORD -> cssEditorScheme.keyword
      elementType == CssElementTypes.CSS_KEYFRAMES_SYM -> cssEditorScheme.keyword
      elementType == CssElementTypes.CSS_NUMBER -> cssEditorScheme.number
      // A hash whose parent is not CSS_TERM skips this branch. No later branch names CSS_HASH, so
      // such a hash ends with null unless an earlier set contained it.
      elementType == CssElementTypes.CSS_HASH && pt == CssElementTypes.CSS_TERM -> cssEditorScheme.hex
      elementType == CssElementTypes.CSS_URL -> cssEditorScheme.url
      // A string directly under a URI, or one level deeper, counts as a url. These branches must
      // stay above the plain string branch, or URI strings would be colored as strings.
      elementType == CssElementTypes.CSS_STRING && pt == CssElementTypes.CSS_URI -> cssEditorScheme.url
      elementType == CssElementTypes.CSS_STRING && syntaxNode.parent()?.parent()?.type == CssElementTypes.CSS_URI -> cssEditorScheme.url
      elementType == CssElementTypes.CSS_STRING -> cssEditorScheme.string
      elementType == CssElementTypes.CSS_UNICODE_RANGE -> cssEditorScheme.stringEscapeUnicode
      elementType == CssElementTypes.CSS_ATTRIBUTE_NAME -> cssEditorScheme.attributeName
      elementType == CssElementTypes.CSS_IDENT && pt == CssElementTypes.CSS_ATTRIBUTE -> cssEditorScheme.attributeName
      elementType == CssElementTypes.CSS_URI_START -> cssEditorScheme.function
      elementType == CssElementTypes.CSS_FUNCTION -> cssEditorScheme.function
      // For CSS_IDENT the parent decides the key: declaration gives propertyName, term gives
      // propertyValue, attribute gives attributeName. Any other parent falls through to the
      // identifier fallback.
      elementType == CssElementTypes.CSS_IDENT && pt == CssElementTypes.CSS_DECLARATION -> cssEditorScheme.propertyName
      elementType == CssElementTypes.CSS_IDENT && pt == CssElementTypes.CSS_TERM -> cssEditorScheme.propertyValue
      elementType == CssElementTypes.CSS_CLASS -> cssEditorScheme.selectorClass
      elementType == CssElementTypes.CSS_ID_SELECTOR -> cssEditorScheme.selectorId
      elementType == CssElementTypes.CSS_SIMPLE_SELECTOR -> cssEditorScheme.selectorTag
      elementType == CssElementTypes.CSS_PSEUDO_CLASS -> cssEditorScheme.selectorPseudo
      // The preprocessor branches follow every CSS branch, so a type that also fits an earlier CSS
      // set or equality keeps the CSS color.
      elementType in SCSSTokenTypes.KEYWORDS -> cssEditorScheme.keyword
      elementType == SCSSTokenTypes.MIXIN -> cssEditorScheme.keyword
      elementType == SCSSTokenTypes.EXTEND -> cssEditorScheme.extend
      elementType == SCSSTokenTypes.GLOBAL -> cssEditorScheme.global
      elementType == SCSSElementTypes.SCSS_VARIABLE -> cssEditorScheme.`var`
      elementType == ScssStubElementTypes.SCSS_PARAMETER -> cssEditorScheme.`var`
      elementType == SCSSTokenTypes.COMMENT -> cssEditorScheme.comment
      elementType == SCSSElementTypes.SCSS_INTERPOLATION -> cssEditorScheme.interpolation
      elementType in SASSTokenTypes.KEYWORDS -> cssEditorScheme.keyword
      elementType in SASSTokenTypes.OPERATORS -> cssEditorScheme.punctuation
      elementType == SASSTokenTypes.SILENT_COMMENT -> cssEditorScheme.comment
      elementType == SASSTokenTypes.LOUD_COMMENT -> cssEditorScheme.comment
      elementType in LESSTokenTypes.GUARD_KEYWORDS -> cssEditorScheme.keyword
      elementType == LESSTokenTypes.COMMENT -> cssEditorScheme.comment
      elementType == LESSTokenTypes.VARIABLE -> cssEditorScheme.`var`
      elementType == LESSElementTypes.LESS_MIXIN_NAME -> cssEditorScheme.mixin
      elementType == LessStubElementTypes.LESS_PARAMETER -> cssEditorScheme.`var`
      elementType == LESSElementTypes.LESS_VARIABLE_INTERPOLATION -> cssEditorScheme.interpolation
      elementType == LESSTokenTypes.JS_CODE_DELIM -> cssEditorScheme.jsCodeDelimiter
      elementType == LESSTokenTypes.JS_CODE -> cssEditorScheme.jsCodeInjection
      // This catch-all for identifiers must stay below every context-specific CSS_IDENT branch, or
      // it would shadow them.
      elementType == CssElementTypes.CSS_IDENT -> cssEditorScheme.identifier
      elementType == TodoNodeExtender.COMMENT_TODO -> cssEditorScheme.commentTodo
      else -> null
    }
  }

  // The nested function is called exactly once, and its result, null included, is returned
  // unchanged.
  return default()
}
