// Stand-in for Fleet's formatter text adapter (fleet.frontend.lang.formatter).
package fleet.frontend.lang.formatter

import andel.text.Text

class FleetTextContent(text: Text) : CharSequence by text.string
