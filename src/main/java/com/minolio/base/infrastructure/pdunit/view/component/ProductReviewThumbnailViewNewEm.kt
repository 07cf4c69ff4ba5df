/*
 * A horizontal list of review thumbnails whose items overlap slightly. The init block sets up the
 * layout manager and spacing. initView must be called before setDataList, since until then there
 * is no adapter and setDataList does nothing.
 */
package com.minolio.base.infrastructure.pdunit.view.component

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import unnamed.DisplayUtils
import unnamed.PuThumbnailInfo
import unnamed.ThumbnailAdapter

internal class ProductReviewThumbnailViewNewEm @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): RecyclerView(context, attrs, defStyleAttr) {

    init {
        layoutManager = LinearLayoutManager(context, HORIZONTAL, false)
        addItemDecoration(object : ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: State
            ) {
                val childAdapterPosition = parent.getChildAdapterPosition(view)
                // Each item after the first gets a -4dp left offset, so it slides 4dp under its
                // left neighbour; the first item keeps its normal position.
                if (childAdapterPosition != 0) {
                    outRect.left = DisplayUtils.dpToPx(context, -4)
                }
            }
        })
    }

    private var adapter: ThumbnailAdapter? = null

    fun initView() {
        adapter = ThumbnailAdapter(3)
        setAdapter(adapter)
    }

    /**
     * The click action is set before the data, so rows bound by the new list already have it.
     */
    fun setDataList(dataList: ArrayList<PuThumbnailInfo>, action: (position: Int) -> Unit) {
        adapter?.also {
            it.setClickAction(action)
            it.setDataList(dataList)
        }
    }
}
