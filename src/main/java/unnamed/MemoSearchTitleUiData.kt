/*
 * Holds an optional search title and its number for display.
 */
package unnamed

/**
 * 서칭 타이틀 데이터
 */
data class MemoSearchTitleUiData(
    val title: String?,
    val number: String?
) {

    override fun toString(): String {
        return "MemoSearchTitleUiData(title=$title, number=$number)"
    }
}
