/*
 * Holds a display name together with the URL it points to.
 */
package unnamed

data class Link(
    val name: String,
    val url: String
)
