/*
 * Declares mixin entries with a method icon and nameFirst set to false.
 */
package fleet.language.css

import fleet.frontend.icons.IconKeys

internal object Mixin : CssDeclaration(
  icon = IconKeys.Nodes.method,
  nameFirst = false)
