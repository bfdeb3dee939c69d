// The start: Fleet's part and no more. Loads CssPlugin into the stand-in ContributionScope, picks the language by
// the file's extension and runs one editor action through what the plug-in registered.
package fleet.example

import fleet.frontend.language.FileType
import fleet.kernel.plugins.ContributionScope
import fleet.kernel.plugins.PluginScope
import fleet.language.css.CssPlugin
import java.io.File
import kotlin.system.exitProcess

fun loadPlugins(): ContributionScope = ContributionScope().apply {
  with(CssPlugin()) { load(PluginScope()) }
}

fun fileTypeOf(scope: ContributionScope, fileName: String): FileType? =
  scope.contributed<FileType>("mediaType").values.firstOrNull { type -> type.matchers.any { it.matches(fileName) } }

/** Runs [action] on [text], the content of [fileName]; the output starts with the file type. */
fun runAction(scope: ContributionScope, action: String, fileName: String, text: String, args: List<String> = emptyList()): String {
  val type = fileTypeOf(scope, fileName) ?: return "$fileName: not a CSS, SCSS, Sass or Less file\n"
  val header = "$fileName: ${type.languageId.name} ${type.mediaType} icon=${type.icon.name} ${type.name}\n"
  return header + when (action) {
    else -> "unknown action '$action'\n"
  }
}

fun main(args: Array<String>) {
  if (args.size < 2) {
    println("usage: ACTION FILE [ARGS...]")
    exitProcess(2)
  }
  print(runAction(loadPlugins(), args[0], File(args[1]).name, File(args[1]).readText(), args.drop(2)))
}
