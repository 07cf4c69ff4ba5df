/*
 * Receives span configuration; the tablet-mode check defaults to asking SpanItemConfig itself.
 */
package unnamed

interface UniversalConfigurable {
    fun onUniversalConfiguration(spanItem: SpanItemConfig)
    fun isUniversalTabletMode(spanItem: SpanItemConfig): Boolean = spanItem.isUniversalTabletMode()
}
