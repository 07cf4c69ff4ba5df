/*
 * Holds an optional title for key-in UI.
 */
package unnamed

data class TitleKeyInUiData(
    val title: String?
)
