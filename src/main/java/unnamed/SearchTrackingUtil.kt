/*
 * getTrackingDepth1 builds a name from the fragment's runtime class and the search mode.
 * setTrackingParams writes that name, together with the query and the special shop, into the
 * fragment's trackingParam. Because setTrackingParams calls getTrackingDepth1, both read the same
 * SearchInfo.
 */
package unnamed

import androidx.fragment.app.Fragment
import com.minolio.base.presentation.BaseFragment
import com.minolio.feature.search.abcmm.presentation.constants.SearchInfo

/**
 * Tracking names of the search screens that carry a [SearchInfo] (auto-complete, key-in, store
 * result): the screen's depth 1 is its class name, followed, as trackingExtraWithModule does for
 * module data, by the module of a module search or the shop of a special-shop search.
 */
object SearchTrackingUtil {

    /**
     * The depth 1 of the screen, e.g. "SearchKeyInFragment", "SearchKeyInFragment_module_1234" or
     * "SRStoreFragment_5678".
     */
    @JvmStatic
    fun getTrackingDepth1(fragment: Fragment, searchInfo: SearchInfo): String {
        // Example: a MODULE search with modulePropId "1234" gives "_module_1234", while a null or
        // empty id gives null, so no suffix and no lone underscore are added.
        val extra = when (searchInfo.mode) {
            SearchMode.MODULE -> searchInfo.moduleInfo?.modulePropId?.takeIf { it.isNotEmpty() }?.let { "_module_$it" }
            SearchMode.SPCSHOP -> searchInfo.spcShopInfo?.spcShopId?.takeIf { it.isNotEmpty() }?.let { "_$it" }
            else -> null
        }
        // Uses the simple name of the runtime class, so a subclass gets its own name.
        return fragment::class.java.simpleName + (extra ?: "")
    }

    /**
     * Fills the screen's tracking parameters from the search: its query, the special shop and
     * the depth 1 above.
     */
    @JvmStatic
    fun setTrackingParams(fragment: BaseFragment, searchInfo: SearchInfo) {
        fragment.trackingParam.apply {
            query = searchInfo.query
            // Written whatever the mode, and it may be null.
            spcShopId = searchInfo.spcShopInfo?.spcShopId
            depth1 = getTrackingDepth1(fragment, searchInfo)
        }
    }
}
