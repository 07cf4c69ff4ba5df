/*
 * An immutable UI holder for a single keyword string.
 */
package unnamed

data class MemoNoteRecommendInnerUiData(
    val keyword: String
)
