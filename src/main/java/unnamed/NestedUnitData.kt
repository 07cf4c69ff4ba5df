/*
 * Plain holder of a list and two flags. Both flags start false and are set after construction, so
 * they are left out of equals, hashCode and copy.
 */
package unnamed

/**
 * The contents of a horizontal content list (NestedUnitViewHolder); [useUiMargin] asks for the
 * list's left margin.
 */
data class NestedUnitData(
    val unitList: ArrayList<BannerContentUiData>
) {
    var useUiMargin: Boolean = false

    /** Laid out as a swipe list; TemplateAreaProcessor.addContentItem adds a holder only then. */
    var isSwipe: Boolean = false
}
