/*
 * Carries the data a filter header view is built from, plus extra presentation flags that are set
 * after construction.
 */
package unnamed

import com.minolio.feature.search_old.data.entity.BundleInfo
import com.minolio.feature.search_old.data.entity.Total

data class FilterViewData(
    val from: String?,
    val total: Total?,
    var itemCount: String? = "",
    val query: String? = "",
    var defaultSortFilter: String? = null
) {
    /**
     * Properties declared in the body are left out of the generated equals, hashCode, toString and
     * copy.
     */
    var bundleInfo: BundleInfo? = null
    var showCategoryTutorial: Boolean = false
    var showTopMargin: Boolean = true
    var categoryTutorialText: String? = null
    var categoryTutorialColor: String? = null

    /**
     * Overload for callers without defaults; it passes query as an empty string and
     * defaultSortFilter as null.
     */
    constructor(from: String?, total: Total?, itemCount: String?) : this(from, total, itemCount, "", null)

    constructor(from: String?, total: Total?, itemCount: String?, defaultSortFilter: String?) :
        this(from, total, itemCount, "", defaultSortFilter)
}
