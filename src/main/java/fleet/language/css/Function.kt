/*
 * Node aspect for CSS functions, built on CssDeclaration with the function icon.
 */
package fleet.language.css

import fleet.frontend.icons.IconKeys

internal object Function : CssDeclaration(IconKeys.Nodes.function, false)
