/*
 * Groups an optional video event with title, content and replacement text.
 */
package unnamed

data class SsgTipsUiData(
    val videoData: VideoEvent?,
    val title: String,
    val contentTitle: String,
    val contentDesc: String,
    val replaceText: String,
)
