/*
 * Builds a list screen in code: a full-size FrameLayout holds an optional header, a white
 * RecyclerView wrapped in its own FrameLayout, and an optional full-size footer drawn over the
 * list. Once the view exists, it creates a ListLayoutController, passes it to the view model
 * through initSetting, and after layout moves the list and footer below the header. From onStart
 * to onStop it is registered on RxEventBus, and its tagged methods refresh data or rebind rows. It
 * also watches direct child fragments and pauses or resumes the BaseFragment beneath one that is
 * added or removed.
 */
package com.minolio.base.presentation.common.recycler.dynamic.fragment

import unnamed.removeAllChildFragments

import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.CallSuper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.minolio.base.presentation.BaseFragment
import com.minolio.base.presentation.common.recycler.dynamic.vm.GlobalViewModel
import kotlinx.coroutines.launch
import unnamed.RxEventBus
import unnamed.EventRegistry2
import unnamed.EventTag
import unnamed.GlobalRefreshHelper
import unnamed.ListLayoutController
import unnamed.NavUpdateListener
import unnamed.ScreenState
import unnamed.isUniversal
import unnamed.BannerBindable
import unnamed.ViewIds
import unnamed.initSetting
import unnamed.isInMallMain

abstract class AbstractGlobalFragment : BaseFragment(), NavUpdateListener {

    private var headerView: View? = null
    private var footerView: View? = null

    lateinit var recyclerView: RecyclerView
    lateinit var helper: ListLayoutController
    abstract val viewModel: GlobalViewModel

    open fun createHeaderView(inflater: LayoutInflater, parent: ViewGroup?): View? = null
    open fun createFooterView(inflater: LayoutInflater, parent: ViewGroup?): View? = null

    override fun onUpdateFromNav() {}  // Do nothing

    /**
     * Pairs with unRegister in onStop, so the fragment is on the bus only while started, and each
     * start registers it again.
     */
    override fun onStart() {
        RxEventBus.get().register(this, EventRegistry2.getRegistClass(this, AbstractGlobalFragment::class.java))
        super.onStart()
    }

    override fun onStop() {
        RxEventBus.get().unRegister(this, EventRegistry2.getRegistClass(this, AbstractGlobalFragment::class.java))
        super.onStop()
    }


    /**
     * Only states from STARTED upward pass the check, which keeps this off the recyclerView before
     * the view is set up.
     */
    override fun onVisibilityChanged(isVisibleToUser: Boolean) {
        //need lifecycle STARTED or later
        if(lifecycle.currentState > Lifecycle.State.CREATED) {
            recyclerView.run {
                for(index in 0 until childCount) {
                    // Only rows currently laid out as children are reached, and a null child is
                    // skipped rather than failing.
                    val child = getChildAt(index) ?: continue
                    val holder = getChildViewHolder(child)
                    // VideoListener를 구현한 ViewHolder에 화면 표시 여부를 전달
                    if(holder is BannerBindable) {
                        if(isVisibleToUser) {
                            holder.onResumeView()
                        } else {
                            holder.onPauseView()
                        }
                    }
                }
            }
        }
    }


    fun getNetworkState() = viewModel.networkState.value

    /**
     * With no header the margin is 0. The recycler's margin applies inside its wrapper
     * FrameLayout, and the footer gets the same offset so it starts below the header.
     */
    private fun applyHeaderMargin(fragment: AbstractGlobalFragment) {
        val recyclerView = fragment.recyclerView
        (recyclerView.layoutParams as ViewGroup.MarginLayoutParams).apply {
            topMargin = fragment.headerView?.measuredHeight ?: 0
            recyclerView.layoutParams = this
        }
        fragment.footerView?.let { footerView ->
            (footerView.layoutParams as ViewGroup.MarginLayoutParams).apply {
                topMargin = fragment.headerView?.measuredHeight ?: 0
                footerView.layoutParams = this
            }
        }
    }

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // Callbacks are already registered in onAttach, so removing them first keeps a recreated
        // view from adding them twice. false limits them to direct children of
        // childFragmentManager.
        childFragmentManager.unregisterFragmentLifecycleCallbacks(lifecycleCallbacks)
        childFragmentManager.registerFragmentLifecycleCallbacks(lifecycleCallbacks, false)

        return createContentLayout(inflater, container)
    }

    fun createContentLayout(inflater: LayoutInflater, container: ViewGroup?): FrameLayout {
        val root = FrameLayout(requireContext()).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }

        // Add Header (if provided)
        createHeaderView(inflater, container)?.also {
            headerView = it
            // A header keeps its own layout params if it has any; otherwise it fills the width and
            // wraps its height. Because it is added first, the full-size list container added
            // after it covers it until applyHeaderMargin shifts the list down.
            if (it.layoutParams == null) {
                it.layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            }
            root.addView(it)
        }

        // Add Recycler (fullscreen)
        recyclerView = RecyclerView(requireContext()).also {
            it.id = ViewIds.fragmentRecyclerView   // R id import
            it.setBackgroundColor(Color.WHITE)

            val rootRecyclerView =  FrameLayout(root.context).let {
                layout -> layout.addView(
                    it,
                    ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                )
                layout
            }
            root.addView(
                rootRecyclerView,
                ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            )
        }

        // Add Footer (fullscreen) on top of recycler
        createFooterView(inflater, container)?.also {
            // The footer is full size and is added last, so it draws over the list;
            // applyHeaderMargin later moves it below the header.
            footerView = it
            root.addView(
                it,
                ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            )
        }

        return root
    }

    fun hideLoading() {
        viewModel.hideLoading()
    }

    override fun loadData() {
        viewModel.loadInit()
    }

    /**
     * If the view owner exists, networkState is observed with it at once. Otherwise a one-shot
     * observer waits for the first non-null owner, removes itself, and then observes, so callers
     * may call this before the view is created.
     */
    fun observeNetworkState(observer: Observer<ScreenState>) {
        viewLifecycleOwnerLiveData.value?.let {
            viewModel.networkState.observe(it, observer)
        }?: run {
            viewLifecycleOwnerLiveData.observe(this, object: Observer<LifecycleOwner?> {
                override fun onChanged(t: LifecycleOwner?) {
                    t?.let { owner ->
                        viewLifecycleOwnerLiveData.removeObserver(this)
                        viewModel.networkState.observe(owner, observer)
                    }
                }

            })
        }
    }

    /**
     * Fragments are told apart by tag, so a sibling with the same tag, including when both tags
     * are null, is skipped.
     */
    val lifecycleCallbacks = object : FragmentManager.FragmentLifecycleCallbacks() {

        // On detach, the last other BaseFragment in the same manager is resumed; if there is none,
        // the parent fragment is resumed unless it is this fragment.
        override fun onFragmentDetached(fm: FragmentManager, f: Fragment) {
            f.parentFragmentManager.fragments.findLast {
                it is BaseFragment && it.tag != f.tag
            }?.let {
                (it as BaseFragment).onResumeFragment()
            }?: run {
                f.parentFragment?.let {
                    if (it is BaseFragment && it != this@AbstractGlobalFragment) {
                        it.onResumeFragment()
                    }
                }
            }
        }

        // This is the mirror of onFragmentDetached: before a child is created, the BaseFragment it
        // will cover is paused.
        override fun onFragmentPreCreated(fm: FragmentManager, f: Fragment, savedInstanceState: Bundle?) {
            f.parentFragmentManager.fragments.findLast {
                it is BaseFragment && it.tag != f.tag
            }?.let {
                (it as BaseFragment).onPauseFragment()
            }?: run {
                f.parentFragment?.let {
                    if (it is BaseFragment && it != this@AbstractGlobalFragment) {
                        it.onPauseFragment()
                    }
                }
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        childFragmentManager.registerFragmentLifecycleCallbacks(
            lifecycleCallbacks,
            false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // It is posted so that the header has been measured before its height is read.
        headerView?.post {
            applyHeaderMargin(this)
        }

        // Initialize controller.
        helper = ListLayoutController(recyclerView, this, getPresenter5(), isUniversalMode())
        // This runs after helper is assigned, so the view model receives this view's controller;
        // onDestroyView releases it.
        viewModel.initSetting(this, helper)

        GlobalRefreshHelper().setRefreshView(this)// 범용 리프레시
    }

    /**
     * The target span is 4 only when isUniversalMode() and isUniversal() are both true, and 2
     * otherwise. For example, a grid at 2 in that case becomes 4, and then the view model and
     * adapter are notified. A non-grid layout returns early.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (view == null) return

        val currentSpanCount =
            (recyclerView.layoutManager as? GridLayoutManager)?.spanCount ?: return
        val compareSpanCount =
            if (isUniversalMode() && isUniversal()) 4 else 2

        if (currentSpanCount != compareSpanCount) {
            (recyclerView.layoutManager as GridLayoutManager).spanCount = compareSpanCount
            viewModel.onConfigurationChanged()
            helper.adapter?.onConfigurationChanged()
        }
    }

    fun refreshData() {
        viewModel.refreshData()
    }

    @EventTag(eventTag = "RELOAD_MALL_SWIPE_MENU_DATA")
    fun receiveDeliveryChanged(type: Any) {
        // It is launched in lifecycleScope, which is tied to the fragment rather than to its view.
        lifecycleScope.launch {
            viewModel.refreshData()
        }
    }

    @CallSuper
    override fun onDestroyView() {
        // Callbacks are removed before the children, so removing the children does not pause or
        // resume siblings through them; helper is released before super runs.
        childFragmentManager.unregisterFragmentLifecycleCallbacks(lifecycleCallbacks)
        removeAllChildFragments()
        helper.release()
        super.onDestroyView()
    }

    @EventTag(eventTag = "LOGIN_COMPLETED")
    fun onReceiveLoginCompleted() {
        // The refresh is skipped while isInMallMain() is true.
        if (!this.isInMallMain()) {
            lifecycleScope.launch {
                viewModel.refreshData()
            }
        }
    }

    @EventTag(eventTag = "UPDATE_MY_CLIP_LIST")
    fun onReceiveLikeList() {
        // Notifies a change over positions 0 to itemCount, so every row rebinds in place without
        // the data being replaced.
        if(recyclerView.adapter != null) {
            recyclerView.adapter?.run {
                notifyItemRangeChanged(0, itemCount)
            }
        }
    }
}
