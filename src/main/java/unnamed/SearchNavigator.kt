/*
 * Opens the search home screen. A Bundle carries the display mall and a clone of the search info,
 * which defaults to one built from the mall. The new fragment is added through the application's
 * stored activity context, and @JvmOverloads also gives Java callers a one-argument form.
 */
package unnamed

import unnamed.FragmentManagerUtils as ScreenStack

import android.os.Bundle
import com.minolio.base.SsgApplication
import com.minolio.feature.search.abcmm.presentation.constants.SearchInfo
import com.minolio.feature.search.home.SearchHomeFragment

class SearchNavigator {
    companion object {
        // 검색 홈 프래그먼트
        @JvmOverloads
        fun addSearchHomeFragment(displayMall: DisplayMall, searchInfo: SearchInfo = SearchInfo(displayMall)) {
            val bundle = Bundle().apply {
                DisplayMallBundles.putDisplayMall(this, displayMall)
                putParcelable("BUNDLE_KEY_SEARCH_INFO", searchInfo.clone())
            }

            ScreenStack.addScreen(SsgApplication.sActivityContext,
                SearchHomeFragment.newInstance(bundle))
        }
    }
}
