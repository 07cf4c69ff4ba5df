/*
 * Holds a sort filter and an image filter list together as mutable UI state.
 */
package unnamed

data class ImageHorizontalFilterUiData(
    var sortFilter: SortFilterIData,
    var imageFilter: ImageFilterList,
)
