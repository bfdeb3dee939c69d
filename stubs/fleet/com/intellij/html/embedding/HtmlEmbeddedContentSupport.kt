// Stand-in for IntelliJ's HTML embedded content extension point (com.intellij.html.embedding).
package fleet.com.intellij.html.embedding

interface HtmlEmbeddedContentSupport {
  val embeddedTags: Set<String>
}
