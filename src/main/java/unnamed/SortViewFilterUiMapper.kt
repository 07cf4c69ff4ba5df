/*
 * Turns each non-null sort filter into a UI item, joining its two help messages with a space and
 * attaching a child built from its first child filter, if one exists.
 */
package unnamed

import com.minolio.feature.abcmm.data.entity.module.unit.sortviewfilter.SortViewFilterDiData
import unnamed.StringUtils4 as StringUtils

fun getSortViewFilterUiData(data: SortViewFilterDiData) = SortViewFilterUiData(
        arrayListOf<SortViewFilterItemUiData>().apply {
            // A null filter list still yields a wrapper, just with an empty item list.
            data.sortFilterList?.forEach { item ->
                item?.let { sortFilter ->
                    add(SortViewFilterItemUiData(sortFilter).apply {
                        descMsg = StringUtils.concatString(arrayOf(sortFilter.helpMsg1, sortFilter.helpMsg2), " ")
                        // Only the first child of each sort filter is shown
                        child = ListUtils.safeGet(sortFilter.childList, 0)?.let { childFilter ->
                            ChildFilterItemUi(StringUtils.toSpannable(childFilter.name).applyMedium(), childFilter).apply {
                                helpMsg = StringUtils.concatString(arrayOf(childFilter.helpMsg1, childFilter.helpMsg2), " ")
                                // The child's selection mirrors the parent's joinSubFilter flag,
                                // with null treated as unselected.
                                isSelected = sortFilter.joinSubFilter ?: false
                            }
                        }
                    })
                }
            }
        })
