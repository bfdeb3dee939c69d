// Stand-in for Fleet's editor settings (fleet.frontend.editor.editorconfig).
package fleet.frontend.editor.editorconfig

data class EditorConfigs(val indentSize: Int = 4)
