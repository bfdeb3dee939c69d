package fleet.language.css

val CssEditorScheme = CssEditorSchemeGenerator()
