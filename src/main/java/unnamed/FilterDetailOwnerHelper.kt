package unnamed

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.minolio.base.presentation.BaseFragment
import com.minolio.feature.filter.detail.presentation.FilterDetailFragment
import com.minolio.feature.filter.detail.presentation.vm.FilterDetailViewModel

class FilterDetailOwnerHelper {

    interface Owner {

        val owner: BaseFragment

        fun refreshFilterDetailViewModel() {
            try {
                // The check runs on the owner's child fragments, not on the whole fragment stack.
                val hasFilterFragment = owner.childFragmentManager.fragments.contains { it is FilterDetailFragment }
                if (hasFilterFragment.not()) {
                    // refresh only while no FilterDetailFragment is attached as a child
                    ViewModelProvider(owner).get(FilterDetailViewModel::class.java).refreshData()
                }
            } catch (e: Exception) {
                // failures are ignored
            }
        }
    }

    companion object {

        /**
         * Walks up the parent fragments and returns the first one implementing [Owner],
         * or [fragment] itself if none does.
         */
        fun getViewModelOwner(fragment: Fragment): ViewModelStoreOwner {
            var tmpFragment: Fragment? = fragment
            // The walk goes from the nearest fragment outward, so the innermost Owner wins when
            // several are nested.
            while (tmpFragment != null) {
                if (tmpFragment is FilterDetailOwnerHelper.Owner) {
                    return tmpFragment
                }
                tmpFragment = tmpFragment.parentFragment
            }
            // Falling back to the fragment itself gives a fragment-scoped view model that is not
            // shared with any Owner.
            return fragment
        }
    }
}
