/*
 * Passes its filterType straight to FilterItem2's constructor.
 */
package unnamed

data class PageFilterListItemUiData(
    val filterType : FilterType2
): FilterItem2(filterType)
