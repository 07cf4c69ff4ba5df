/*
 * Shows the data of an SCGlobalListViewModel in a RecyclerView, with an optional header view above
 * the list and an optional above view laid over it. onCreateView builds a FrameLayout around the
 * RecyclerView and wraps the list in a ListController stored in helper; onViewCreated then
 * observes the view model's loading, list and scroll LiveData and sends each value to a companion
 * helper. helper must be assigned before recyclerView or updateList are used, and it is released
 * in onDestroyView. A child-fragment lifecycle callback pauses the previous child when a new one
 * is created and resumes it when the new one detaches. Event-bus handlers are registered only
 * between onStart and onStop.
 */
package com.minolio.feature.legacy.recycler.dynamic.fragment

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
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.minolio.base.presentation.BaseFragment
import com.minolio.feature.legacy.recycler.dynamic.vm.SCGlobalListViewModel
import kotlinx.coroutines.launch
import unnamed.BannerBindable
import unnamed.EventRegistry2
import unnamed.EventTag
import unnamed.IndexedSection
import unnamed.ListController
import unnamed.RecyclerViewProvider2
import unnamed.RxEventBus
import unnamed.ScHolderInfo
import unnamed.isInMallMain
import unnamed.isUniversal

/**
 * SCGlobalListViewModel 의 데이터를 RecyclerView 로 보여주는 추상 Fragment 입니다.
 * 헤더 뷰와 상단(above) 뷰를 선택적으로 추가할 수 있습니다.
 */

abstract class SCAbstractGlobalListFragment( ) : BaseFragment(), RecyclerViewProvider2 {

    /**
     * Assigned in onCreateView. recyclerView, updateList and onDestroyView read it, so using any
     * of them before the view is created throws UninitializedPropertyAccessException.
     */
    lateinit var helper: ListController
    /**
     * Set when createHeaderView returns a view; adjustMargins uses its measured height as the top
     * margin of the list and the above view.
     */
    var headerView: View? = null
    var aboveView: View? = null

    override val recyclerView: RecyclerView?
        get() = helper.getRecyclerView()

    /**
     * Follows the last child fragment at each nesting depth, adding one per level found. The
     * result is true only when this fragment has no child fragments; for example, one child with
     * no children of its own gives level 2 and false.
     */
    override fun isRemoveAsGroup(): Boolean {
        var level = 1
        var par = childFragmentManager.fragments.lastOrNull()
        while( par != null) {
            par = par.childFragmentManager.fragments.lastOrNull()
            level+=1
        }

        return level == 1
    }

    /**
     * Observers are bound to viewLifecycleOwner, so they are removed when the view is destroyed
     * and attached again on the next onViewCreated.
     */
    private fun observeViewModel() {

        viewModel.isLoading.observe(viewLifecycleOwner) { handleLoading(this, it) }

        viewModel.dataList.observe(viewLifecycleOwner) { updateList(this, it) }

        viewModel.scroller.observe(viewLifecycleOwner) { scrollToPosition(this, it) }
    }

    override fun loadData() {
        viewModel.loadData()
    }

    abstract val viewModel: SCGlobalListViewModel<*>

    fun refreshData() {
        viewModel.refreshData()
    }

    /**
     * Returns the current LiveData value, which is null until the view model has set one.
     */
    fun getNetworkState(): IndexedSection? {
        return viewModel.networkState.value
    }

    open fun createHeaderView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View? {
        return null
    }

    /**
     * Views are stacked in the order they are added, so the above view is drawn on top of the
     * RecyclerView; adjustMargins moves it down by the header height.
     */
    open fun createAboveView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View? {
        return null
    }

    fun observeNetworkState(observer: Observer<IndexedSection>) {
        viewModel.networkState.observe(viewLifecycleOwner, observer)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // With recursive set to false, the callbacks fire only for direct children of this
        // fragment's childFragmentManager.
        childFragmentManager.registerFragmentLifecycleCallbacks(lifecycleCallbacks, false)
    }

    /**
     * Applies only to grid layouts: 4 spans when isUniversal() is true, otherwise 2. The view
     * model is told only when the count changes, for example from 2 to 4.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        (recyclerView?.layoutManager as? GridLayoutManager)
            ?.let {
                val oldGridCount = it.spanCount
                val newGridCount = if (isUniversal()) 4 else 2
                if (oldGridCount != newGridCount) {
                    it.spanCount = newGridCount
                    viewModel.onConfigurationChanged()
                }
            }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle? ): View {
        super.onCreateView( inflater, container, savedInstanceState )
        // Registration already happens in onAttach, so the callback is removed first to keep a
        // single registration when the view is created again.
        childFragmentManager.unregisterFragmentLifecycleCallbacks(lifecycleCallbacks)
        childFragmentManager.registerFragmentLifecycleCallbacks(lifecycleCallbacks, false)

        val headerContainer = FrameLayout(requireContext()).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            createHeaderView(inflater, container)?.let {
                headerView = it
                if (it.layoutParams == null) {
                    it.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                }
                addView(it)
            }
        }
        // listContainer is the root view returned by onCreateView and holds the RecyclerView and
        // the above view.
        val listContainer = FrameLayout(requireContext()).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            createHeaderView(inflater, container)?.let {
                headerView = it
                if (it.layoutParams == null) {
                    it.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                }
                addView(it)
            }
        }

        // The RecyclerView is added to a FrameLayout, which turns the given params into
        // FrameLayout.LayoutParams. These are MarginLayoutParams, which is what adjustMargins
        // casts to.
        RecyclerView( requireContext() ) .apply {
            setBackgroundColor(Color.WHITE)
            helper = ListController(this, this@SCAbstractGlobalListFragment, getVideoPlayController(), isUniversalMode())
            listContainer.addView( this, ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            ) )
        }
        createAboveView(inflater, container)?.let {
            aboveView = it
            listContainer.addView(
                it,
                ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            )
        }
        // Posting waits until the header has been measured; with a 120px header, the list and the
        // above view each get a 120px top margin.
        headerView?.post { adjustMargins(this) }

        return listContainer
    }

    @CallSuper
    override fun onDestroyView() {
        // The callback is removed before the child fragments are, so removing them does not pause
        // or resume other fragments.
        childFragmentManager.unregisterFragmentLifecycleCallbacks(lifecycleCallbacks)
        removeAllChildFragments()
        helper.release()
        super.onDestroyView()
    }

    override fun onPauseFragment() {
        super.onPauseFragment()
        // Passes the pause to each direct child that is a BaseFragment.
        childFragmentManager.fragments.forEach {
            if (it is BaseFragment) {
                it.onPauseFragment()
            }
        }
    }

    @EventTag(eventTag = "UPDATE_MY_CLIP_LIST")
    fun onReceiveLikeList() {
        recyclerView?.adapter?.let {
            // Rebinds every item from position 0 to itemCount; nothing happens while no adapter is
            // set.
            it.notifyItemRangeChanged(0, it.itemCount)
        }
    }

    @EventTag(eventTag = "LOGIN_COMPLETED")
    fun onReceiveLoginCompleted() {
        // No refresh happens while isInMallMain() is true.
        if (this.isInMallMain()) {
            return
        }

        lifecycleScope.launch {  viewModel.refreshData() }
    }

    override fun onResumeFragment() {
        super.onResumeFragment()
        // Passes the resume to each direct child that is a BaseFragment.
        childFragmentManager.fragments.forEach {
            if (it is BaseFragment) {
                it.onResumeFragment()
            }
        }
    }

    override fun onStart() {
        // The same registry lookup is used in onStop, so tagged events reach this fragment only
        // while it is started.
        RxEventBus.get().register(this, EventRegistry2.getRegistClass(this, SCAbstractGlobalListFragment::class.java))
        super.onStart()
    }

    override fun onStop() {
        RxEventBus.get().unRegister(this, EventRegistry2.getRegistClass(this, SCAbstractGlobalListFragment::class.java))
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()
    }

    override fun onVisibilityChanged(isVisibility: Boolean) {
        // Acts only in STARTED or RESUMED. Only holders currently attached as children are resumed
        // or paused; recycled holders are not reached.
        if (lifecycle.currentState > Lifecycle.State.CREATED) {
            recyclerView?.let { recyclerView ->
                val childCount = recyclerView.childCount

                for (i in 0 until childCount) {
                    recyclerView.getChildAt(i)?.let { child ->
                        val viewHolder = recyclerView.getChildViewHolder(child)
                        if (viewHolder is BannerBindable) {
                            if (isVisibility) {
                                viewHolder.onResumeView()
                            } else {
                                viewHolder.onPauseView()
                            }
                        }
                    }
                }
            }
        }
    }

    companion object {

        /**
         * Companion helpers take the fragment as an argument; observeViewModel passes this.
         */
        private fun handleLoading(fragment: SCAbstractGlobalListFragment,
                                  isLoading: Boolean) {
            if (isLoading) {
                fragment.showLoadingView()
            } else {
                fragment.hideLoadingView()
            }
        }

        private fun updateList(fragment: SCAbstractGlobalListFragment,
                               list: ArrayList<ScHolderInfo>) {
            // The list is submitted inside runWithLock; nothing is submitted while helper has no
            // adapter.
            fragment.runWithLock {
                fragment.helper.getAdapter()?.submitList(list)
            }
        }

        private fun scrollToPosition(fragment: SCAbstractGlobalListFragment,
                                     position: Int) {
            // Negative positions, such as -1, cause no scroll. stopScroll ends any fling first so
            // it cannot carry the list past the target. The cast also accepts GridLayoutManager,
            // which extends LinearLayoutManager.
            if (position > -1) {
                fragment.recyclerView?.let {
                    it.stopScroll()
                    (it.layoutManager as LinearLayoutManager)
                        .scrollToPositionWithOffset(position, 0)
                }
            }
        }

        private fun adjustMargins(fragment: SCAbstractGlobalListFragment) {
            fragment.recyclerView?.let { recycler ->
                val recyclerLayoutParams = recycler.layoutParams as ViewGroup.MarginLayoutParams
                // Falls back to 0 when there is no header.
                recyclerLayoutParams.topMargin = fragment.headerView?.measuredHeight?: 0
                recycler.layoutParams = recyclerLayoutParams
            }
            fragment.aboveView?.let {
                val aboveLayoutParams = it.layoutParams as ViewGroup.MarginLayoutParams
                aboveLayoutParams.topMargin = fragment.headerView?.measuredHeight?: 0
                it.layoutParams = aboveLayoutParams
            }
        }
    }

    /**
     * Created together with the fragment, so it already exists when onAttach registers it.
     */
    val lifecycleCallbacks = object : FragmentManager.FragmentLifecycleCallbacks() {

        // When a child detaches, resumes the last other BaseFragment in the same manager with a
        // different tag. If there is none, it resumes the parent BaseFragment, unless that parent
        // is this list fragment.
        override fun onFragmentDetached(fm: FragmentManager, f: Fragment) {
            f.parentFragmentManager.fragments.findLast {
                it is BaseFragment && it.tag != f.tag
            }?.let {
                (it as BaseFragment).onResumeFragment()
            }?: (f.parentFragment as? BaseFragment)?.let {
                if (it != this@SCAbstractGlobalListFragment) {
                    it.onResumeFragment()
                }
            }
        }

        // Mirrors onFragmentDetached: before a new child is created, pauses the last other
        // BaseFragment in the same manager, or else the parent unless it is this list fragment.
        override fun onFragmentPreCreated(fm: FragmentManager, f: Fragment, savedInstanceState: Bundle?) {
            f.parentFragmentManager.fragments.findLast {
                it is BaseFragment && it.tag != f.tag
            }?.let {
                (it as BaseFragment).onPauseFragment()
            }?: (f.parentFragment as? BaseFragment)?.let {
                if (it != this@SCAbstractGlobalListFragment) {
                    it.onPauseFragment()
                }
            }
        }

    }

}
