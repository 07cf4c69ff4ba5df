/*
 * Holds the display text and link URL for one shortcut; either may be null.
 */
package unnamed

data class ShortcutUiData(
    val dispTxt: String?,
    val linkUrl: String?
)
