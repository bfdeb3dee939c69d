// Stand-in for Fleet's plug-in kernel (fleet.kernel.plugins): a plug-in loads into a scope that records its contributions.
package fleet.kernel.plugins

interface Plugin<T> {
  interface Key<T>

  val key: Key<T>
  fun ContributionScope.load(pluginScope: PluginScope)
}

class PluginScope

class ContributionScope {
  private val contributions = mutableMapOf<String, MutableMap<Any, Any>>()

  fun contribute(kind: String, key: Any, value: Any) {
    contributions.getOrPut(kind) { mutableMapOf() }[key] = value
  }

  @Suppress("UNCHECKED_CAST")
  fun <T> contributed(kind: String): Map<Any, T> = contributions[kind].orEmpty() as Map<Any, T>
}
