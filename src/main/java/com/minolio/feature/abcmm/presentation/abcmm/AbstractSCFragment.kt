/*
 * Base list fragment that builds its whole view in code. A FrameLayout root holds an optional
 * header, a wrapper holding a white RecyclerView, and an optional overlay drawn above the list;
 * once the header is measured, its height becomes the top margin of the list and the overlay.
 * onViewCreated creates the RecyclerViewController and passes it with viewModel to
 * SettingInitializer, and onDestroyView releases it. Between onStart and onStop the fragment is
 * registered on RxEventBus, where its EventTag methods react to clip-list and login events. A
 * child-fragment lifecycle callback pauses another BaseFragment while a direct child fragment
 * exists and resumes it when that child detaches.
 */
package com.minolio.feature.abcmm.presentation.abcmm

import unnamed.removeAllChildFragments

import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout

import androidx.annotation.CallSuper
import androidx.annotation.StyleRes
import androidx.appcompat.view.ContextThemeWrapper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.minolio.base.presentation.BaseFragment
import com.minolio.feature.abcmm.presentation.abcmm.vm.SCViewModel

import kotlinx.coroutines.launch

import unnamed.BannerBindable
import unnamed.EventRegistry2
import unnamed.EventTag
import unnamed.RecyclerViewController
import unnamed.RefreshHelper
import unnamed.RxEventBus
import unnamed.ShowUnitState
import unnamed.ViewIds2
import unnamed.isInMallMain
import unnamed.SettingInitializer
import unnamed.isUniversal

abstract class AbstractSCFragment : SCBaseFragment() {
    /**
     * Kept so applyTopMargins can read the header's measured height after layout.
     */
    private var topView: View? = null
    private var overlayView: View? = null
    /**
     * Set in onViewCreated and released in onDestroyView, so anything using it assumes the view
     * has been created.
     */
    lateinit var helper: RecyclerViewController
    var extraData: Any? = null
    /**
     * Zero means no theme wrapper is applied to the list; subclasses can override getThemeResId
     * instead.
     */
    @StyleRes private var themeResId: Int = 0

    lateinit var recyclerView: RecyclerView

    abstract val viewModel: SCViewModel

    // Pauses / resumes the nearest other BaseFragment when a child fragment is created or detached
    private val lifecycleCallbacks = object : FragmentManager.FragmentLifecycleCallbacks() {
        override fun onFragmentPreCreated(fm: FragmentManager, f: Fragment, savedInstanceState: Bundle?) {
            // Takes the last BaseFragment in f's manager whose tag differs from f's; when both
            // tags are null the comparison is false, so untagged fragments are never chosen. The
            // fallback is f's parent only if it is a BaseFragment other than this fragment, and
            // for a direct child of this fragment the parent is this fragment, so the fallback
            // gives null.
            val expectedParentFragment = f.parentFragmentManager.fragments.findLast {
                it is BaseFragment && it.tag != f.tag
            } as? BaseFragment ?: f.parentFragment?.let { parentFragment ->
                if (parentFragment is BaseFragment && parentFragment != this@AbstractSCFragment) {
                    parentFragment
                } else {
                    null
                }
            }
            expectedParentFragment?.onPauseFragment()
        }

        // Uses the same lookup as onFragmentPreCreated to resume the fragment that was paused when
        // the child appeared.
        override fun onFragmentDetached(fm: FragmentManager, f: Fragment) {
            val expectedParentFragment = f.parentFragmentManager.fragments.findLast {
                it is BaseFragment && it.tag != f.tag
            } as? BaseFragment ?: f.parentFragment?.let { parentFragment ->
                if (parentFragment is BaseFragment && parentFragment != this@AbstractSCFragment) {
                    parentFragment
                } else {
                    null
                }
            }
            expectedParentFragment?.onResumeFragment()
        }
    }

    private fun createLayout(inflater: LayoutInflater, container: ViewGroup?): FrameLayout {
        val context = requireContext()
        val rootView = FrameLayout(context)
        rootView.layoutParams = ViewGroup.LayoutParams(MATCH_PARENT, MATCH_PARENT)

        createHeaderView(inflater, container)?.let { header ->
            topView = header.apply {
                // A header that sets its own layout params, such as a fixed height, keeps them;
                // otherwise it gets full width and wrap-content height.
                if (layoutParams == null) {
                    layoutParams = ViewGroup.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
                }
                rootView.addView(header)
            }
        }

        // The theme wrapper applies only to the RecyclerView, so the header and overlay use the
        // plain context.
        val recyclerViewContext = if (getThemeResId() != 0) {
            ContextThemeWrapper(context, getThemeResId())
        } else {
            context
        }
        // A view id is needed for Android to save and restore the list's state across recreation.
        recyclerView = RecyclerView(recyclerViewContext).apply {
            id = ViewIds2.SCfragmentRecyclerView
            setBackgroundColor(Color.WHITE)
        }
        // The list sits inside its own FrameLayout, so its layout params become FrameLayout
        // params, which applyTopMargins relies on when it casts to MarginLayoutParams. Because the
        // list is added before the overlay, the overlay draws on top of it.
        rootView.addView(
            FrameLayout(rootView.context).apply {
                addView(recyclerView, ViewGroup.LayoutParams(MATCH_PARENT, MATCH_PARENT))
            },
            ViewGroup.LayoutParams(MATCH_PARENT, MATCH_PARENT)
        )
        createOverlayView(inflater, container)?.let {
            overlayView = it
            rootView.addView(it, ViewGroup.LayoutParams(MATCH_PARENT, MATCH_PARENT))
        }
        return rootView
    }

    override fun onVisibilityChanged(isVisibleToUser: Boolean) {
        // At CREATED or below the fragment is not started, so no holders are notified.
        if (lifecycle.currentState <= Lifecycle.State.CREATED) return

        // Only child views currently attached to the RecyclerView are visited, so holders scrolled
        // out of view are not paused or resumed here.
        recyclerView.childCount.let { count ->
            for (i in 0 until count) {
                recyclerView.getChildAt(i)?.let {
                    recyclerView.getChildViewHolder(it)?.let { holder ->
                        if (holder is BannerBindable) {
                            if (isVisibleToUser) {
                                holder.onResumeView()
                            } else {
                                holder.onPauseView()
                            }
                        }
                    }
                }
            }
        }
    }

    open fun getThemeResId(): Int {
        return themeResId
    }

    /**
     * Returns null until the view model's networkState has a value.
     */
    fun getNetworkState(): ShowUnitState? {
        return viewModel.networkState.value
    }

    fun hideLoading() {
        viewModel?.hideLoading()
    }

    open fun createHeaderView(inflater: LayoutInflater, parent: ViewGroup?): View? {
        return null
    }

    open fun createOverlayView(inflater: LayoutInflater, parent: ViewGroup?): View? {
        return null
    }

    override fun loadData() {
        viewModel?.loadInit()
    }

    /**
     * Observes with the view lifecycle owner so the observation ends with the view. If there is no
     * view yet, it waits for the first owner and then removes the waiting observer, so a later
     * view gets no observer from this call.
     */
    fun observeNetworkState(observer: Observer<ShowUnitState>) {
        viewLifecycleOwnerLiveData.value?.let {
            viewModel.networkState.observe(it, observer)
            return
        } ?: run {
            // No view lifecycle yet: wait for it, then observe once
            viewLifecycleOwnerLiveData.observe(
                this,
                object : Observer<LifecycleOwner> {
                    override fun onChanged(t: LifecycleOwner) {
                        t?.let {
                            viewLifecycleOwnerLiveData.removeObserver(this)
                            viewModel?.networkState?.observe(it, observer)
                        }
                    }
                }
            )
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The callbacks are registered non-recursively, so only direct children trigger them. They
        // are unregistered in onDestroyView and registered again in onCreateView.
        childFragmentManager.registerFragmentLifecycleCallbacks(lifecycleCallbacks, false)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Needed because recyclerView and helper are only assigned once a view has been created.
        if(view == null) return
        recyclerView.layoutManager?.let { layoutManager ->
            (layoutManager as? GridLayoutManager)?.let { gridLayoutManager ->
                val oldSpanCount = gridLayoutManager.spanCount
                // Example: a grid at 2 columns on a device where both checks are true becomes 4
                // columns, and the view model and adapter are told.
                val spanCount = when {
                    isUniversalMode() && isUniversal() -> {
                        4
                    }
                    else -> {
                        2
                    }
                }
                if (oldSpanCount != spanCount) {
                    gridLayoutManager.spanCount = spanCount
                    viewModel.onConfigurationChanged()
                    helper.adapter?.onConfigurationChanged()
                }
            }
        }
    }

    /**
     * onAttach has already registered the callbacks, so unregistering first stops the first
     * onCreateView from adding them a second time, which would make every child event pause or
     * resume twice.
     */
    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        childFragmentManager.unregisterFragmentLifecycleCallbacks(lifecycleCallbacks)
        childFragmentManager.registerFragmentLifecycleCallbacks(lifecycleCallbacks, false)
        return createLayout(inflater, container)
    }

    /**
     * Subclasses must call super so the callbacks are dropped and helper is released before the
     * view goes away.
     */
    @CallSuper
    override fun onDestroyView() {
        childFragmentManager.unregisterFragmentLifecycleCallbacks(lifecycleCallbacks)
        // The callbacks are already unregistered at this point, so children detached here do not
        // trigger a resume.
        removeAllChildFragments()
        helper.release()
        super.onDestroyView()
    }

    /**
     * Rebinds every item; with an empty adapter the range is empty and nothing changes.
     */
    @EventTag(eventTag = "UPDATE_MY_CLIP_LIST")
    fun onReceiveLikeList() {
        recyclerView.adapter?.let {
            it.notifyItemRangeChanged(0, it.itemCount)
        }
    }

    @EventTag(eventTag = "LOGIN_COMPLETED")
    fun onReceiveLoginCompleted() {
        if (this.isInMallMain()) return

        // Runs in the fragment's lifecycleScope, so the coroutine is cancelled when the fragment
        // is destroyed.
        lifecycleScope.launch {
            viewModel?.refreshData()
        }
    }

    override fun onStart() {
        // Tagged handlers receive events only between onStart and onStop.
        RxEventBus.get().register(this, EventRegistry2.getRegistClass(this, AbstractSCFragment::class.java))
        super.onStart()
    }

    override fun onStop() {
        RxEventBus.get().unRegister(this, EventRegistry2.getRegistClass(this, AbstractSCFragment::class.java))
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Posting waits until the header has been laid out; before that its measuredHeight is 0
        // and the margin would be 0.
        topView?.let { topView ->
            topView.post { applyTopMargins(this) }
        }
        // Created again for each new view, because onDestroyView releases the previous one.
        helper = RecyclerViewController(recyclerView, this, getPresenter5(), isUniversalMode())
        SettingInitializer.initSetting(viewModel, this, helper)
        RefreshHelper().setRefreshView(this)
    }

    fun refreshData() {
        viewModel?.refreshData()
    }

    companion object {
        // Pushes the list and the overlay below the measured header
        private fun applyTopMargins(fragment: AbstractSCFragment) {
            val recyclerView = fragment.recyclerView
            recyclerView.layoutParams =
                (recyclerView.layoutParams as ViewGroup.MarginLayoutParams).apply {
                    // Falls back to 0 when there is no header.
                    topMargin = fragment.topView?.measuredHeight ?: 0
                }

            fragment.overlayView?.let { view ->
                view.layoutParams = (view.layoutParams as ViewGroup.MarginLayoutParams).apply {
                    topMargin = fragment.topView?.measuredHeight ?: 0
                }
            }
        }
    }

}
