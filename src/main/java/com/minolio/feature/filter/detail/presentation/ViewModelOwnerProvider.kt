package com.minolio.feature.filter.detail.presentation

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import unnamed.FilterDetailHost

/**
 * Picks the store owner of the FilterDetailViewModel that a filter-detail screen and its pager
 * pages share: the FilterDetailFragment at or above the given fragment, or its parent when that
 * parent is a FilterDetailHost, so the host reads the same view model. A fragment outside any
 * FilterDetailFragment owns its view model itself.
 */
object ViewModelOwnerProvider {

    @JvmStatic
    fun getViewModelOwner(fragment: Fragment): ViewModelStoreOwner {
        var current: Fragment? = fragment
        while (current != null && current !is FilterDetailFragment) {
            current = current.parentFragment
        }
        val detail = current ?: return fragment
        return detail.parentFragment?.takeIf { it is FilterDetailHost } ?: detail
    }
}
