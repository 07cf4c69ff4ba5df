@file:JvmName("ImageSpanUtils")

package unnamed

/**
 * 태블릿 - 8Column / 그 외 - 4Column
 */
fun getImage4ColumnSpanCount(isTablet: Boolean): Int {
    // Tablet uses twice the phone column count: 8 versus 4.
    return if (isTablet) 8 else 4
}
