/*
 * Hides the search result fragment's view while it preloads. preload sets the flag and returns an
 * action. onViewCreated then makes the view transparent and covers it with a clickable overlay.
 * Running the action later restores opacity and removes the overlay. The action waits for the
 * fragment's view if there is none yet, then posts the cleanup to the view's queue. preload must
 * run before onViewCreated for the view to be hidden.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.minolio.feature.search.module.abcmm.presentation.SearchResultModuleContainerFragment

class SearchResultPreloader {
    /**
     * One generated id per preloader tags the overlay so that removePreloadView can find it.
     */
    val viewId = View.generateViewId()
    var preloading = false

    val isPreload get() = preloading

    fun onViewCreated(view: View) {
        view.alpha = if (isPreload) 0f else 1f
        if (preloading) {
            // click block.
            val overlayView = View(view.context).apply {
                id = viewId
                // A clickable full-size overlay takes the touches, so the hidden content can't be
                // tapped; it is added only when the view is a ViewGroup.
                isClickable = true
            }
            (view as? ViewGroup)?.addView(
                overlayView,
                ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            )
        }
    }

    fun removePreloadView(searchResultModuleContainerFragment: SearchResultModuleContainerFragment) {
        preloading = false
        searchResultModuleContainerFragment.view?.alpha = 1f
        // preloading view 삭제처리
        (searchResultModuleContainerFragment.view as? ViewGroup)?.removeViewById(viewId)
    }

    fun preload(searchResultModuleContainerFragment: SearchResultModuleContainerFragment): () -> Unit {
        preloading = true
        return PreloadAction(searchResultModuleContainerFragment, this)
    }

    class PreloadAction(
        private val fragment: SearchResultModuleContainerFragment,
        private val preloader : SearchResultPreloader
    ) : () -> Unit {
        override fun invoke() {
            val view = fragment.view
            if (view != null) {
                view.post {
                    runPreload(preloader, fragment)
                }
            } else {
                // With no view yet, it waits for a viewLifecycleOwner change and removes itself so
                // it fires only once; cleanup is skipped if that change brings no view.
                val observable = fragment.viewLifecycleOwnerLiveData
                val lifecycleOwner = fragment
                observable.observe(
                    lifecycleOwner,
                    object : Observer<LifecycleOwner?> {
                        override fun onChanged(t: LifecycleOwner?) {
                            fragment.viewLifecycleOwnerLiveData.removeObserver(this)
                            fragment.view?.post {
                                runPreload(preloader, fragment)
                            }
                        }
                    }
                )
            }
        }

        companion object {
            private fun runPreload(
                preloader: SearchResultPreloader, searchResultModuleContainerAdFragment: SearchResultModuleContainerFragment
            ) {
                preloader.removePreloadView(searchResultModuleContainerAdFragment)
            }
        }
    }

}
