/*
 * Shows one group of personal attribute choices as a titled horizontal list. initView creates a
 * PersonalAttrAdapter around the handle's model and separates items with a transparent 6dp spacer.
 * setData casts the payload to ReviewRecomAttrState and forwards it, with the row's viewType, to
 * setPersonal. setPersonal does nothing when the same object instance arrives again; otherwise it
 * updates the title and hands the state to the adapter.
 */
package com.minolio.feature.product.review.presentation.holder.personal

import android.graphics.PorterDuff
import android.graphics.drawable.ShapeDrawable
import android.text.TextUtils
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.LinearLayoutManager
import com.minolio.base.presentation.common.autoadapter.viewholder.AutoVHolder
import unnamed.DataUpdater
import unnamed.DisplayUtils
import unnamed.DividerDecoration
import unnamed.ListItem2
import unnamed.PersonalAttrAdapter
import unnamed.ReviewPersonalAttrGrpBinding
import unnamed.ReviewRecomAttrState
import unnamed.ScreenActionHost

class ReviewPersonalAttrVHolder(@LayoutRes layoutRes: Int, parent: ViewGroup) :
    AutoVHolder<ReviewPersonalAttrGrpBinding, ScreenActionHost, DataUpdater>(layoutRes, parent) {

    /**
     * Last bound state, compared by reference in setPersonal to skip repeat binds.
     */
    private var mReviewPersonalSelect: ReviewRecomAttrState? = null

    private lateinit var mAdapter: PersonalAttrAdapter

    /*
     * Initialize
     */
    override fun initView(handle: AutoVHolder.Handle<ScreenActionHost, DataUpdater>?) {

        val binding = this.binding

        val linearLayoutManager = LinearLayoutManager(binding.root.context, LinearLayoutManager.HORIZONTAL, false)

        // orientation 0: horizontal spacing between items
        val dividerItemDecoration = DividerDecoration(itemView.context, 0)
        // The drawable is used only for its 6dp intrinsic width as item spacing; color 0 is fully
        // transparent, so SRC_IN makes the gap draw nothing visible.
        val shape = ShapeDrawable()
        shape.intrinsicWidth = DisplayUtils.dpToPx(itemView.context, 6)
        shape.setColorFilter(0, PorterDuff.Mode.SRC_IN)
        dividerItemDecoration.setDrawable(shape)
        // A null handle gives the adapter a null model.
        mAdapter = PersonalAttrAdapter(handle?.model)

        binding.rvAttr.layoutManager = linearLayoutManager
        binding.rvAttr.addItemDecoration(dividerItemDecoration)
        // With no item animator, item updates redraw without change animations.
        binding.rvAttr.itemAnimator = null
        binding.rvAttr.adapter = mAdapter
    }

    override val binding: ReviewPersonalAttrGrpBinding = ReviewPersonalAttrGrpBinding.bind(this.itemView)

    /*
     * SetData
     */
    @Suppress("UNCHECKED_CAST")
    override fun setData(position: Int, baseItem: ListItem2) {

        // A null payload leaves whatever the holder showed before.
        val item = baseItem.item as ReviewRecomAttrState?

        item?.run {
            setPersonal(this, baseItem.viewType)
        }

    }

    /**
     * SetPersonal
     */
    fun setPersonal(reviewPersonalSelect: ReviewRecomAttrState, viewType: Int) {

        val binding = this.binding
        // The check is by identity, so a state mutated in place and bound again is skipped; only a
        // new instance refreshes the row.
        if (mReviewPersonalSelect === reviewPersonalSelect) {
            return
        }

        mReviewPersonalSelect = reviewPersonalSelect

        val title = reviewPersonalSelect.title
        // A null or empty title leaves the previously shown text in place rather than clearing it.
        if (!TextUtils.isEmpty(title)) {
            binding.tvAttrGrpNm.text = title
        }
        mAdapter.setPersonal(reviewPersonalSelect, viewType)
    }
}
