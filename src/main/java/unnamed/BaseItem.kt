/*
 * Preset item kinds that fix margins in dp and which image, child and divider views are shown.
 */
package unnamed

abstract class BaseItem(

    var colorText: String?,
    var topMarginDp: Int,
    var bottomMarginDp: Int,
    var visibleImage: Boolean,
    var visibleChild: Boolean,
    var visibleDivider: Boolean

) {
    class ColorTextItem(colorText: String?) : BaseItem(colorText, 8, 0, false, false, true) {

    }

    /**
     * Singleton; the only variant that shows both image and child.
     */
    object ImageSpacerItem : BaseItem(null, 4, 4, true, true, false)

    object ImageItem : BaseItem(null, 4, 0, true, false, false)
}
