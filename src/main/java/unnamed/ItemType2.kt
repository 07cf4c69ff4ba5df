/*
 * Enumerates two item kinds, each carrying its lowercase type string.
 */
package unnamed

enum class ItemType2(val typeString: String) {
    MENU("menu"), EMPTY("empty")
}
