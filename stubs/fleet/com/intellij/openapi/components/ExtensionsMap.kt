// Stand-in for IntelliJ's extension registry (com.intellij.openapi.components).
package fleet.com.intellij.openapi.components

object ExtensionsMap {
  private val extensions = mutableMapOf<Class<*>, MutableList<Any>>()

  fun <T : Any> registerExtension(point: Class<T>, extension: T) {
    extensions.getOrPut(point) { mutableListOf() } += extension
  }

  @Suppress("UNCHECKED_CAST")
  fun <T : Any> getExtensions(point: Class<T>): List<T> = extensions[point].orEmpty() as List<T>

  fun clear() = extensions.clear()
}
