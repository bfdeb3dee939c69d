/*
 * Declares variable entries with a variable icon and nameFirst set to true.
 */
package fleet.language.css

import fleet.frontend.icons.IconKeys

internal object Variable : CssDeclaration(
  icon = IconKeys.Nodes.variable,
  nameFirst = true)
