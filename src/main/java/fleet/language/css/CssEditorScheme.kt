/*
 * A single shared CSS scheme generator, created when this top-level property is first initialised.
 */
package fleet.language.css

val cssEditorScheme = CssEditorSchemeGenerator()
