/*
 * Hosts a review list in a two-column grid and passes user actions to a presenter.
 * createOtherHelpers builds the statistics and filter helpers and hands initFilter to the
 * presenter. The adapter routes view types 14, 15 and 16 to those helpers. loadData then sets up
 * the RecyclerView and calls loadInit, and scrolling through the POST section calls loadMore. The
 * fragment registers on the event bus in onActivityCreated and unregisters in onDestroy, and
 * subclasses supply the RecyclerView and the filter scroll offset.
 */
package com.minolio.feature.product.detail.presentation.common.review.collection

import android.os.Bundle
import androidx.annotation.CallSuper
import androidx.core.util.Pair
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.minolio.base.SsgApplication
import com.minolio.base.presentation.BaseFragment
import com.minolio.feature.product.detail.data.entity.cmm.rq.review.ReviewOptionListItem
import com.minolio.feature.product.detail.presentation.common.cmm.fragment.PDChildBaseFragment
import com.minolio.feature.product.detail.presentation.common.review.collection.presenter.ReviewCollectionPresenter
import com.minolio.feature.product.detail.presentation.common.review.media.ReviewMediaListFragment
import com.minolio.feature.product.detail.presentation.prod.fragment.ProdReviewCollectionFragment
import unnamed.BasePresenter
import unnamed.BrowserEventListener
import unnamed.DisplayUtils
import unnamed.EventRegistry2
import unnamed.EventTag
import unnamed.FilterEventHandler
import unnamed.enforceSingleScrollDirection
import unnamed.ReviewListAdapter
import unnamed.ReviewFilterController2
import unnamed.ReviewOptionView
import unnamed.ReviewRoute
import unnamed.ReviewTypes
import unnamed.ReviewUiHandle
import unnamed.RxEventBus
import unnamed.SectionItemManager
import unnamed.SectionRecyclerHelper
import unnamed.SectionScrollListener
import unnamed.TopSpaceDecoration
import unnamed.ViewHolderCache

/**
 * 상품평 Fragment
 */
abstract class ReviewCollectionFragment<PRESENTER : ReviewCollectionPresenter?>
    : PDChildBaseFragment<ReviewTypes.ReviewTypeGroup>(), ReviewOptionView, ReviewUiHandle {
    var isItemReviewYn = false
    var reviewFilterType: String? = null
    /**
     * Passed to presenter.initData inside createOtherHelpers, so it must be set before that runs;
     * null is passed through unchanged.
     */
    var initFilter: Pair<String, String>? = null
    @JvmField
    var presenter: PRESENTER? = null
    /**
     * Lateinit fields assigned in createOtherHelpers; the filter callbacks, onError and the bus
     * handler all read mFilterHelper, so calling them earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mStatisticHelper: ViewHolderCache
    lateinit var mFilterHelper: ReviewFilterController2
    var inflowType = "PROD"
    override val mutexConfig: BaseFragment.MutexConfig = BaseFragment.MutexConfig.Builder().setForceMutexOnCurrent(true).build()

    @CallSuper
    override fun onDestroy() {
        // Any exception from unregistering is printed and swallowed so that super.onDestroy still
        // runs.
        try {
            RxEventBus.get().unRegister(this, EventRegistry2.getRegistClass(this, ReviewCollectionFragment::class.java))
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onDestroy()
    }

    @CallSuper
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Uses the same class lookup as onDestroy, so registration and unregistration refer to the
        // same class.
        RxEventBus.get().register(this, EventRegistry2.getRegistClass(this, ReviewCollectionFragment::class.java))
    }

    @EventTag(eventTag = "MONM_REG_SKIN_SAVE")
    fun onMonMRegSkinSave() {
        // The attribute filter is reset before refreshing so the reloaded list is not narrowed by
        // the old attribute selection.
        mFilterHelper.resetAttributeFilter()
        presenter?.refresh()
    }

    override fun onActionFilterClick(type: String?) {
        // Only the exact "option" type opens the dialog; null or any other value is ignored.
        if ("option" == type) {
            mFilterHelper.showOptionDialog()
        }
    }

    override fun onAttrFilterActivated() {
        // Activating the attribute filter disables the main filter, and deactivating it resets the
        // main filter, so the two are not applied together.
        mFilterHelper.disableMainFilter()
    }

    override fun onAttrFilterDeactivated() {
        mFilterHelper.resetMainFilter()
    }

    override fun refreshSubView(subView: String?, index: Int) {
        // Both arguments are ignored; every call refreshes the whole presenter.
        presenter?.refresh()
    }

    override fun onActionGoPage(childPage: ReviewRoute) {
        openChildPage(childPage)
    }

    override fun setOptionDialogData(optionList: ArrayList<ReviewOptionListItem>) {
        mFilterHelper.setOptionDialogData(optionList)
    }

    fun openChildPage(page: ReviewRoute) {
        val fragment: PDChildBaseFragment<*>? = when (page) {
            is ReviewRoute.AllReviews -> {
                // AllReviews opens a child only when its args are ReviewFilterArgs; other args
                // give null and nothing is opened. The child is always created with "PROD",
                // whatever inflowType holds.
                val args = page.args as? ReviewRoute.AllReviews.ReviewArgs.ReviewFilterArgs
                if (args != null) {
                    ProdReviewCollectionFragment.newInstance("PROD", args.reviewFilterType,
                            args.isItemMpngReviewYn)
                } else {
                    null
                }
            }
            is ReviewRoute.AllMediaReviews -> ReviewMediaListFragment.newInstance(page.displayMall, 0, page.reqData)
            is ReviewRoute.AllQnAs -> null
        }
        // Routes that yield no fragment, such as AllQnAs, end here without any action.
        if (fragment != null) {
            addParentContainerChild(fragment, null)
        }
    }

    override fun createIAdapter(): SectionItemManager<ReviewTypes.ReviewTypeGroup> {
        // The lambda reads the helpers only when a view holder is created, so they need to exist
        // by then, not when the adapter is built; unknown view types return null.
        return ReviewListAdapter(this, getVideoPlayController()) { parent, viewType, commonProperty ->
            when (viewType) {
                // 통계 영역
                14 -> mStatisticHelper.createViewHolder(recyclerViewHelper
                        .getRecyclerView(), commonProperty)
                // 필터 영역
                15, 16 -> mFilterHelper.createViewHolder(viewType, recyclerViewHelper
                        .getRecyclerView(), commonProperty)
                else -> null
            }
        }
    }

    @CallSuper
    override fun createOtherHelpers(): List<*>? {
        mStatisticHelper = ViewHolderCache()
        // 공통 헬퍼들.
        mFilterHelper = ReviewFilterController2(presenter, presenter, displayMall)
        // Adapter wiring is skipped without notice unless the adapter is a ReviewListAdapter and
        // the presenter is a FilterEventHandler.
        if (getIAdapter() is ReviewListAdapter && presenter is FilterEventHandler) {
            (getIAdapter() as ReviewListAdapter).initProperty(this, presenter as FilterEventHandler)
        }
        presenter?.initData(initFilter)
        return null
    }

    abstract val recyclerView: RecyclerView

    override fun onError() {
        mFilterHelper.revertOnNetworkError()
    }

    override fun createRecyclerViewHelper(): SectionRecyclerHelper<ReviewTypes.ReviewTypeGroup> {
        // Span count 2 gives the two-column grid.
        return SectionRecyclerHelper(recyclerView,
                GridLayoutManager(context, 2), this)
    }

    override fun getBrowserEventListener(): BrowserEventListener {
        return BrowserEventListener()
    }

    override fun getPresenter(): BasePresenter<*>? {
        return presenter
    }

    @CallSuper
    override fun loadData() {
        // Setup runs after super.loadData, and loadInit comes last so the scroll listeners are
        // attached before the first data arrives.
        super.loadData()
        val recyclerView = recyclerViewHelper.getRecyclerView()
        getVideoPlayController().setAnchorView(recyclerView)
        setRecycledViewPoolSize(recyclerView)
        addSpacingDecoration(recyclerView)
        addScrollListeners(recyclerView)
        presenter?.loadInit()
    }

    fun setRecycledViewPoolSize(recyclerView: RecyclerView) {
        val pool: RecyclerView.RecycledViewPool = recyclerView.getRecycledViewPool()
        // Lets the pool keep up to 20 recycled holders of view type 19.
        pool.setMaxRecycledViews(19, 20)
    }

    fun addSpacingDecoration(recyclerView: RecyclerView) {
        recyclerView.addItemDecoration(TopSpaceDecoration(DisplayUtils.dpToPx(SsgApplication.getContext(), 160)))
    }

    fun addScrollListeners(recyclerView: RecyclerView) {
        recyclerView.enforceSingleScrollDirection()
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                updateListViewTop(recyclerView)
                getVideoPlayController().onScrolled()
            }
        })
        // Paging is triggered by the POST section's scroll listener; each trigger calls loadMore
        // on the presenter.
        recyclerView.addOnScrollListener(SectionScrollListener(ReviewTypes.ReviewTypeGroup.POST) {
            presenter?.loadMore()
        })
    }

    override fun post(runnable: Runnable) {
        // Runs the runnable through the RecyclerView's message queue on the UI thread.
        recyclerViewHelper.getRecyclerView().post(runnable)
    }

    override fun notifyItemRangeChanged(section: ReviewTypes.ReviewTypeGroup) {
        val items: ArrayList<*>? = getIAdapter().getItems(section)
        val startPosition: Int = getIAdapter().getSectionPosition(section)
        // An empty or missing section (-1) falls back to a full refresh; otherwise a section
        // starting at position 5 with 3 items yields notifyItemRangeChanged(5, 3).
        if (items == null || items.isEmpty() || startPosition == -1) {
            notifyDataSetChanged()
        } else {
            val adapter: RecyclerView.Adapter<*>? = recyclerView.getAdapter()
            adapter?.notifyItemRangeChanged(startPosition, items.size)
        }
    }

    override fun scrollToFilter(reviewFilter: Pair<String, String>?) {
        // The pair's values are never read; a non-null pair only triggers a scroll to the FILTER
        // section at the subclass's filterOffset.
        if (reviewFilter == null) {
            return
        }
        val position: Int = getIAdapter().getSectionPosition(ReviewTypes.ReviewTypeGroup.FILTER)
        // -1 means the FILTER section is absent, so no scroll happens.
        if (position != -1) {
            scrollToPositionWithOffset(position, filterOffset)
        }
    }

    abstract val filterOffset: Int

    override fun onScrollAnchorPosition(adapterPosition: Int, offset: Int) {
        scrollToPositionWithOffset(adapterPosition, offset)
    }
}
