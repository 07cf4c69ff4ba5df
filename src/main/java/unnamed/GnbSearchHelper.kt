/*
 * Static helpers for the GNB search views. One reports whether a fragment's tagged GNBView is in
 * search mode. The others pass filter changes and a filter manager through to a GNBSearchView.
 */
package unnamed

import androidx.fragment.app.Fragment

import com.minolio.base.presentation.gnb.GNBSearchView
import com.minolio.base.presentation.gnb.GNBView

class GnbSearchHelper {
    companion object {
        fun isAnimatable(fragment: Fragment?): Boolean {
            // A null fragment, a missing view, a failed tag lookup or an exception all end in
            // false.
            val gnbView = try {
                fragment?.view?.findViewWithTag<GNBView>("GNB_TAG_ID")
            } catch (e: Exception) {
                null
            }
            return gnbView?.isSearchMode ?: false
        }

        fun onFilterChanged(gnb: GNBSearchView?) {
            (gnb)?.onFilterChanged()

        }

        fun setFilterManager(gnb: GNBSearchView, filterManager: FilterManager2) {
            gnb.setFilterManager(filterManager)
        }

        @JvmStatic
        fun onPreAnimateEnter(view: GNBSearchView) {

        }
    }
}
