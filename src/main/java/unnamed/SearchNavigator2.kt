/*
 * Both entry points build the same fragment through newFragment and add it to the screen stack
 * from the activity context that SsgApplication holds. The second entry point also ties the
 * screen's appearance to an animator, and its order of steps matters: preload is called before the
 * fragment is added, the end listener is registered before the animator starts, and start comes
 * last. So the fragment is already on the stack, hidden, before the animation can end and show it.
 */
package unnamed

import unnamed.FragmentManagerUtils as ScreenStack

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.os.Bundle
import com.minolio.base.SsgApplication
import com.minolio.feature.search.abcmm.presentation.constants.SearchInfo
import com.minolio.feature.search.module.abcmm.presentation.SearchResultModuleContainerFragment
import com.minolio.feature.search.module.abcmm.presentation.SearchResultModuleContainerFragment.Companion.preload

/**
 * Opens the search result screen: a [SearchResultModuleContainerFragment] whose arguments carry
 * the search info and the typo flag on to its containee (SRGeneralFragment or SRStoreFragment).
 */
class SearchNavigator2 {
    companion object {
        // 검색 결과 프래그먼트
        @JvmOverloads
        fun addSearchResultModuleFragment(displayMall: DisplayMall, searchInfo: SearchInfo, isTypo: Boolean = false) {
            // Uses the activity context held by SsgApplication rather than one passed in by the
            // caller.
            ScreenStack.addScreen(SsgApplication.sActivityContext, newFragment(displayMall, searchInfo, isTypo))
        }

        /**
         * The screen is added while hidden (preload) and shown once [queryAnimator], the query
         * flying into the GNB, has ended or been cancelled.
         */
        fun addSearchResultModuleFragment(displayMall: DisplayMall, searchInfo: SearchInfo, isTypo: Boolean, queryAnimator: Animator) {
            val fragment = newFragment(displayMall, searchInfo, isTypo)
            // preload hides the fragment and returns the function that ends the preloading; that
            // function is kept for the listener below.
            val endPreload = fragment.preload()
            queryAnimator.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    endPreload()
                }
            })
            ScreenStack.addScreen(SsgApplication.sActivityContext, fragment)
            // Started only after the add, so the end callback has a fragment on the stack to show.
            queryAnimator.start()
        }

        private fun newFragment(displayMall: DisplayMall, searchInfo: SearchInfo, isTypo: Boolean): SearchResultModuleContainerFragment {
            // Each call makes a fresh Bundle, so no two fragments share arguments.
            val bundle = Bundle().apply {
                // Stores a clone rather than the caller's instance.
                putParcelable("BUNDLE_KEY_SEARCH_INFO", searchInfo.clone())
                putBoolean("BUNDLE_KEY_IS_TYPO", isTypo)
            }
            return SearchResultModuleContainerFragment.newInstance(displayMall, bundle)
        }
    }
}
