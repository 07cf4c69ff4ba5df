/*
 * Shows one group of recommended review attributes as a nested vertical list. initView builds the
 * inner adapter and sets up the RecyclerView. It must run before any data is bound, because
 * setRecom uses the lateinit adapter. setData unwraps the row's item as a ReviewCommonGrp and
 * passes it on, and setRecom forwards it to the adapter only when it is a different object from
 * the one bound last.
 */
package com.minolio.feature.product.review.presentation.holder.recom

import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.ShapeDrawable
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.LinearLayoutManager
import com.minolio.base.presentation.common.autoadapter.viewholder.AutoVHolder
import com.minolio.feature.product.review.data.entity.ReviewCommonGrp
import unnamed.DataUpdater
import unnamed.DisplayUtils
import unnamed.DividerDecoration
import unnamed.ListItem2
import unnamed.ReviewAttrGroupBinding
import unnamed.ReviewRecomAttrAdapter
import unnamed.ScreenActionHost

class ReviewRecomAttrVHolder(
    @LayoutRes layoutRes: Int,
    parent: ViewGroup
) : AutoVHolder<ReviewAttrGroupBinding, ScreenActionHost, DataUpdater>(layoutRes, parent) {
    override val binding = ReviewAttrGroupBinding.bind(itemView)
    /**
     * Assigned only in initView. Calling setRecom before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mAdapter: ReviewRecomAttrAdapter
    /**
     * The group bound last, kept so that binding the same instance again does no work.
     */
    private var mCommonGrp: ReviewCommonGrp? = null

    override fun initView(handle: AutoVHolder.Handle<ScreenActionHost, DataUpdater>?) {
        with(binding) {
            // The handle may be null, in which case the adapter gets a null model.
            mAdapter = ReviewRecomAttrAdapter(handle?.model)
            val dividerDecoration: DividerDecoration = DividerDecoration(itemView.context, LinearLayoutManager.VERTICAL)
            dividerDecoration.setDrawable(
                ShapeDrawable().apply {
                    // The divider is a 35 dp shape with a transparent colour filter, so it adds
                    // vertical space between attributes without drawing a visible line.
                    intrinsicHeight = DisplayUtils.dpToPx(itemView.context, 35)
                    setColorFilter(Color.TRANSPARENT, PorterDuff.Mode.SRC_IN)
                })
            this.rvAttr.addItemDecoration(dividerDecoration)
            // With no item animator, changes to the nested list appear without animation.
            this.rvAttr.itemAnimator = null
            this.rvAttr.layoutManager = LinearLayoutManager(this.root.context, LinearLayoutManager.VERTICAL, false)
            this.rvAttr.adapter = mAdapter
        }
    }

    override fun setData(position: Int, baseItem: ListItem2) {
        val item = baseItem.item ?: return
        setRecom(item as ReviewCommonGrp)
    }

    fun setRecom(commonGrp: ReviewCommonGrp) {
        with(binding) {
            // This is an identity check, not equality. An equal but newly created group is still
            // pushed to the adapter.
            if (mCommonGrp === commonGrp) return
            mCommonGrp = commonGrp
            mAdapter.setCommonGrp(commonGrp)
        }
    }


}
