/*
 * Pager-level filter page that owns an FDPagerViewModel and hands its filter fields down to nested
 * FDBaseFragments. A recursive lifecycle callback is registered in onAttach and removed in
 * onDetach. It copies the fields into each FDBaseFragment just before that fragment attaches.
 * onPreRefresh forwards to the view model only while a view exists.
 */
package com.minolio.feature.filter.detail.presentation.fragment.abcmm

import android.content.Context
import androidx.annotation.CallSuper
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.minolio.feature.filter.detail.presentation.fragment.abcmm.vm.FDPagerViewModel

abstract class FDPagerFragment : FDBaseFragment() {

    /**
     * The factory reads this fragment's fields on first access, so they must already be assigned
     * by then.
     */
    private val viewModelLazy = viewModels<FDPagerViewModel> { PagerViewModelFactory(this) }

    override val viewModel: FDPagerViewModel get() = viewModelLazy.value

    // Hands this fragment's filter state to child FDBaseFragments before they attach.
    private val fragmentCallbacks = object : FragmentManager.FragmentLifecycleCallbacks() {
        // This runs before the child's onAttach. Because registration is recursive, grandchildren
        // also take this pager's values. Values are copied once, so later changes do not reach
        // children that are already attached.
        override fun onFragmentPreAttached(fm: FragmentManager, fragment: Fragment, context: Context) {
            (fragment as? FDBaseFragment)?.apply {
                filterSection = this@FDPagerFragment.filterSection
                status = this@FDPagerFragment.status
                filterType = this@FDPagerFragment.filterType
                keyboardDetector = this@FDPagerFragment.keyboardDetector
                logProvider = this@FDPagerFragment.logProvider
            }
        }
    }

    /**
     * Registered here, before any child can attach, so the first children also get the fields.
     */
    @CallSuper
    override fun onAttach(context: Context) {
        super.onAttach(context)
        childFragmentManager.registerFragmentLifecycleCallbacks(fragmentCallbacks, true)
    }

    /**
     * Unregistered before super.onDetach so no callback reaches a detached pager.
     */
    @CallSuper
    override fun onDetach() {
        childFragmentManager.unregisterFragmentLifecycleCallbacks(fragmentCallbacks)
        super.onDetach()
    }

    /**
     * viewLifecycleOwner throws when there is no view, so the call is skipped between view
     * destruction and recreation.
     */
    fun onPreRefresh() {
        if (view != null) viewModel.onPreRefresh(viewLifecycleOwner)
    }
}
