/*
 * Base fragment for the Q&A list on a product detail screen. Subclasses supply the RecyclerView
 * and tab index, and this class wires a QnaAdapter, a two-column grid helper, decorations and
 * scroll listeners around a QnACollectionPresenter. The presenter arrives from outside through
 * attachPresenter, and loadData sets up the list before calling loadInit. Q&A registration events
 * come through a BrowserEventListener, either owned here or borrowed from a parent, and refresh
 * the POST section. Successful Q&A actions ask the parent fragment, when it is a
 * SubViewRefreshListener, to refresh the "QNA" sub view at this tab.
 */
package com.minolio.feature.product.detail.presentation.common.qna.collection

import android.view.View
import androidx.annotation.CallSuper
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.minolio.base.SsgApplication
import com.minolio.base.data.entity.ItemUnit
import com.minolio.base.presentation.BaseFragment
import com.minolio.feature.product.detail.presentation.common.cmm.fragment.PDChildBaseFragment
import com.minolio.feature.product.detail.presentation.common.qna.collection.presenter.QnACollectionPresenter
import unnamed.BasePresenter
import unnamed.BrowserActionHandler
import unnamed.BrowserEventListener
import unnamed.BrowserEventListener2.BrowserEventAdapter
import unnamed.DisplayUtils
import unnamed.QnaActionCallback
import unnamed.QnaAdapter
import unnamed.QnaViewTypes
import unnamed.ReviewRoute
import unnamed.SectionDividerDecoration
import unnamed.SectionItemManager
import unnamed.SectionRecyclerHelper
import unnamed.SectionScrollListener
import unnamed.SubViewRefreshListener
import unnamed.TopSpaceDecoration

/**
 * 프로덕트 상세화면 Q&A 목록 화면
 */
abstract class QnACollectionFragment : PDChildBaseFragment<QnaViewTypes.QnaSectionType>(), QnaActionCallback, BrowserActionHandler {

    /**
     * Every use is null-safe, so calls made before attachPresenter do nothing.
     */
    private var presenter: QnACollectionPresenter? = null
    private var browserListener: BrowserEventListener? = null
    private var parentSubViewListener: SubViewRefreshListener? = null
    /**
     * True when browserListener belongs to a parent, and onDestroy then leaves it uncleared.
     */
    private var hasParentBrowserListener: Boolean = false
    var inflowType: String? = null

    abstract fun getTabIndex(): Int
    abstract fun getRecyclerView(): RecyclerView
    abstract override fun onActionOpenSsgTalk(ssgTalkUrl: String?, itemUnit: ItemUnit?)

    override val mutexConfig: BaseFragment.MutexConfig =
            BaseFragment.MutexConfig.Builder().setForceMutexOnCurrent(true).build()

    /**
     * This reaches the parent only when resolveParentSubViewListener has found one during
     * bindView.
     */
    override fun onQnAActionSuccess() {
        parentSubViewListener?.refreshSubView("QNA", getTabIndex())
    }

    /**
     * Each call builds a new instance whose registration callback refreshes only the POST section.
     */
    fun createBrowserEventListener(): BrowserEventListener {
        return BrowserEventListener().apply {
            addBrowserListener(object : BrowserEventAdapter() {
                override fun onQnaRegOk() {
                    presenter?.refresh(QnaViewTypes.QnaSectionType.POST)
                }
            })
        }
    }


    /**
     * With a null parent, this fragment owns a new listener, which onDestroy clears. Otherwise the
     * same refresh callback is added to the parent's listener, which is stored but never cleared
     * here.
     */
    fun setParentBrowserListener(parentBrowserListener: BrowserEventListener?) {
        if (parentBrowserListener == null) {
            hasParentBrowserListener = false
            browserListener = createBrowserEventListener()
        } else {
            hasParentBrowserListener = true
            parentBrowserListener.addBrowserListener(object : BrowserEventAdapter() {
                override fun onQnaRegOk() {
                    presenter?.refresh(QnaViewTypes.QnaSectionType.POST)
                }
            })
            browserListener = parentBrowserListener
        }
    }

    fun resolveParentSubViewListener() {
        (parentFragment as? SubViewRefreshListener)?.apply { parentSubViewListener = this }
    }

    fun attachPresenter(presenter: QnACollectionPresenter) {
        this.presenter = presenter

        // Other adapter types receive no link to the fragment or the presenter.
        if (iAdapter is QnaAdapter) {
            val qnAAdapter = iAdapter as QnaAdapter
            qnAAdapter.initProperty(this, presenter)
        }
    }

    /**
     * Because of CallSuper, overrides must call super, or the parent refresh listener is never
     * resolved.
     */
    @CallSuper
    override fun bindView(view: View) {
        resolveParentSubViewListener()
    }

    override fun createIAdapter(): SectionItemManager<QnaViewTypes.QnaSectionType> {
        return QnaAdapter(this, getVideoPlayController())
    }

    override fun createRecyclerViewHelper(): SectionRecyclerHelper<QnaViewTypes.QnaSectionType> {
        // The grid uses two spans.
        return SectionRecyclerHelper(getRecyclerView(), GridLayoutManager(context, 2), this)
    }

    override fun loadData() {
        super.loadData()
        val recyclerView = recyclerViewHelper.recyclerView
        setRecycledViewCounts(recyclerView)
        addItemDecorations(recyclerView)
        addScrollListeners(recyclerView)

        // This runs after the list setup. Without an attached presenter, nothing is loaded.
        presenter?.loadInit()
    }

    /**
     * View types 13 and 14 each keep up to 20 recycled holders instead of the pool default of 5.
     */
    private fun setRecycledViewCounts(recyclerView: RecyclerView) {
        // recycler view 최대 사이즈 확장
        recyclerView.recycledViewPool.setMaxRecycledViews(13, 20)
        recyclerView.recycledViewPool.setMaxRecycledViews(14, 20)
    }

    private fun addItemDecorations(recyclerView: RecyclerView) {
        // item divider 적용
        recyclerView.addItemDecoration(SectionDividerDecoration(context))
        // The space under the last row is 160dp, converted to pixels with the application context.
        recyclerView.addItemDecoration(TopSpaceDecoration(DisplayUtils.dpToPx(SsgApplication.getContext(), 160)))
    }

    private fun addScrollListeners(recyclerView: RecyclerView) {
        // Pages through the POST section by requesting presenter.loadMore when the listener fires.
        recyclerView.addOnScrollListener(SectionScrollListener(QnaViewTypes.QnaSectionType.POST) {
            presenter?.loadMore()
        })
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Every scroll event, in either direction, passes the list to updateListViewTop.
                updateListViewTop(recyclerView)
            }
        })
    }

    override fun getPresenter(): BasePresenter<*>? {
        return presenter
    }

    override fun getBrowserEventListener(): BrowserEventListener {
        // When none was set, this returns a new listener that is not stored, so each call yields
        // another instance and onDestroy never clears it.
        return browserListener ?: createBrowserEventListener()
    }

    override fun onDestroy() {
        super.onDestroy()
        try {
            // Only a listener created by this fragment is cleared, and any exception is printed
            // instead of propagated.
            if (!hasParentBrowserListener && browserListener != null) {
                browserListener!!.clear()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Refreshes through presenter.refresh with no section argument, unlike the POST-only refresh
     * from the browser callback.
     */
    override fun refreshSubView(subView: String?, index: Int) {
        presenter?.refresh()
    }

    override fun onActionGoPage(childPage: ReviewRoute) {

    }
}
