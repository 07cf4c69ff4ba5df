/*
 * Shows review media in a three-column grid and opens a full-screen viewer when an item is tapped.
 * Base-class hooks build the adapter, the grid helper and the presenter, and the presenter is
 * created only when request data was supplied. loadData then asks the presenter for the first
 * page. Each scroll event reports the last visible position and the item count so the presenter
 * can page in more media. A tap stores the selected index, redraws the grid and opens a new screen
 * with the presenter's full-screen data.
 */
package com.minolio.feature.product.detail.presentation.common.review.media

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.IntRange
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.minolio.base.SsgApplication
import com.minolio.base.presentation.BaseFragment
import com.minolio.feature.product.detail.presentation.common.cmm.fragment.PDChildBaseFragment
import com.minolio.feature.product.detail.presentation.common.review.fullscreen.ReviewFullScreenFragment
import unnamed.DisplayMall
import unnamed.DisplayUtils
import unnamed.GridSpacingItemDecoration
import unnamed.LayoutIds
import unnamed.MediaActionListener
import unnamed.MediaViewHolderDefiner.MediaType
import unnamed.BasePresenter
import unnamed.ReviewMediaAdapter
import unnamed.ReviewMediaListView
import unnamed.ReviewRequestData
import unnamed.FragmentManagerUtils
import unnamed.SectionItemManager
import unnamed.SectionRecyclerHelper
import unnamed.ViewIds2

class ReviewMediaListFragment : PDChildBaseFragment<MediaType>, ReviewMediaListView,
    MediaActionListener {
    lateinit var mIvBack: ImageView
    lateinit var mTvTitle: TextView
    lateinit var mAdapter: ReviewMediaAdapter
    var mReqData: ReviewRequestData?
    var mIndex: Int

    lateinit var mRvMedia: RecyclerView

    lateinit var mPresenter: ReviewMediaListPresenter

    /**
     * Gives index -1 and null request data, so onCreate finishes this fragment right away.
     */
    constructor() : this(-1, null)

    constructor(index: Int, reqData: ReviewRequestData?) : super() {
        mIndex = index
        mReqData = reqData
    }

    override fun getRootLayoutResId(): Int {
        return LayoutIds.pd_fragment_media_list
    }

    override fun bindView(view: View) {
        mIvBack = view.findViewById(ViewIds2.ivBack)
        mTvTitle = view.findViewById(ViewIds2.tvTitle)
        mRvMedia = view.findViewById(ViewIds2.rvMedia)

        // Both are attached here, once per bindView, before any data arrives.
        setItemDecoration(mRvMedia)
        setScrollListener(mRvMedia)

        mIvBack.setOnClickListener { v: View? ->
            this@ReviewMediaListFragment.onClose()
        }
    }

    fun setItemDecoration(recyclerView: RecyclerView) {
        val context = recyclerView.context
        // One dp in pixels is used as both the horizontal and the vertical gap between grid cells.
        val gapPx = DisplayUtils.dpToPx(context, 1f)
        recyclerView.addItemDecoration(GridSpacingItemDecoration(gapPx, gapPx, 0))
    }

    fun setScrollListener(recyclerView: RecyclerView) {
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                updateListViewTop(recyclerView)
                // Page type 1, the last visible adapter position and the current item count are
                // forwarded on every scroll event, and the presenter's PvHelper decides whether to
                // fetch. The cast relies on createRecyclerViewHelper installing a
                // GridLayoutManager.
                mPresenter.onCallNextPage(
                    1,
                    (recyclerView.getLayoutManager() as GridLayoutManager).findLastVisibleItemPosition(),
                    mAdapter.getItemCount()
                )
            }
        })
    }

    override fun createIAdapter(): SectionItemManager<MediaType> {
        // Kept in mAdapter so the scroll listener and the click handler can reach it directly.
        mAdapter = ReviewMediaAdapter(this, getVideoPlayController())
        return mAdapter
    }

    override fun createRecyclerViewHelper(): SectionRecyclerHelper<MediaType> {
        // Span count 3 gives the three-column grid that the scroll listener later casts back to
        // GridLayoutManager.
        return SectionRecyclerHelper<MediaType>(
            mRvMedia, GridLayoutManager(mRvMedia.getContext(), 3), this
        )
    }

    override fun createOtherHelpers(): MutableList<*>? {
        val reqData = mReqData
        // The presenter exists only with request data, and initProperty then hands the adapter
        // this fragment and the presenter.
        if (reqData != null) {
            mPresenter = ReviewMediaListPresenter(this, getRecyclerViewHelper(), this, getState())
            mPresenter.setReqData(reqData)

            (getIAdapter() as? ReviewMediaAdapter)?.initProperty(this, mPresenter)
        }
        // No further helpers are supplied.
        return null
    }

    override fun getPresenter(): BasePresenter<*> {
        return mPresenter
    }

    override fun loadData() {
        super.loadData()
        // Runs after the base loading; results come back through the presenter's onReviewImageRes.
        mPresenter.loadInit()
    }

    override fun setTitle(title: String) {
        mTvTitle.setText(title)
    }

    override fun onActionMediaClick(index: Int) {
        // The presenter holds the selection, and the whole grid is redrawn right after it changes.
        mPresenter.setSelectedIndex(index)
        mAdapter.notifyDataSetChanged()

        val data = mPresenter.getReviewFullScreenData()
        if (data != null) {
            // The total count is overwritten with the helper's current total before the data is
            // handed on.
            data.totalCnt = mPresenter.getPVHelper().getTotalCnt()
            val list = data.mediaList.orEmpty()
            // position of the clicked media in the full screen list
            var position = 0
            // Counts the entries before the first one whose getIndex equals the tapped index. With
            // indices 4, 7, 9 and a tap on 7, position is 1. With no match, position ends at the
            // list size.
            for (mediaData in list) {
                if (index == mediaData.getIndex()) {
                    break
                }
                position++
            }

            // The new screen shares this presenter's PvHelper, so both screens work from the same
            // loaded data.
            FragmentManagerUtils.addScreen(
                SsgApplication.sActivityContext,
                ReviewFullScreenFragment.newInstance(
                    displayMall, data, mPresenter.getPVHelper(), position
                )
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A fragment built without request data has nothing to load and closes itself.
        if (mReqData == null) {
            onFinish()
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(
            displayMall: DisplayMall, @IntRange(from = 0) initialIndex: Int, reqData: ReviewRequestData
        ): ReviewMediaListFragment {
            // Index and request data travel through the constructor, while only the display mall
            // goes into the arguments bundle.
            val fragment = ReviewMediaListFragment(initialIndex, reqData)
            fragment.setArguments(BaseFragment.createBundle(displayMall))
            return fragment
        }
    }
}
