/*
 * Shows a personal attribute group's title and subtitle from a PersonalTitleData payload. Each
 * text is hidden when null or empty, so a null payload hides both lines.
 */
package com.minolio.feature.product.review.presentation.holder.personal

import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.minolio.base.presentation.common.autoadapter.viewholder.AutoVHolder
import unnamed.DataUpdater
import unnamed.ListItem2
import unnamed.PersonalTitleData
import unnamed.ListItemReviewPersonalAttrGrpTitleBinding
import unnamed.ScreenActionHost

/**
 * 리뷰작성 페이지 > 개인화 속성정보 제목 및 설명 공통 구성 ViewHolder
 */
class ReviewPersonalTitleVHolder(@LayoutRes layoutRes: Int, parent: ViewGroup) :
    AutoVHolder<ListItemReviewPersonalAttrGrpTitleBinding, ScreenActionHost, DataUpdater>(layoutRes, parent) {

    override fun initView(handle: AutoVHolder.Handle<ScreenActionHost, DataUpdater>?) {
        /* empty */
    }

    override val binding: ListItemReviewPersonalAttrGrpTitleBinding = ListItemReviewPersonalAttrGrpTitleBinding.bind(this.itemView)

    @Suppress("UNCHECKED_CAST")
    override fun setData(position: Int, baseItem: ListItem2) {

        // The payload must be PersonalTitleData or null; any other type throws ClassCastException.
        val item: PersonalTitleData? = baseItem.item as PersonalTitleData?
        setPersonalTitle(item)

    }

    fun setPersonalTitle(reviewPersonalTitle: PersonalTitleData?) {

        val binding = this.binding
        val title = reviewPersonalTitle?.title
        // Title and subtitle are handled separately; for example a title "Size" with an empty
        // subTitle shows only the title line.
        if (title.isNullOrEmpty()) {
            binding.tvAttrGrpTitle.visibility = View.GONE
        } else {
            binding.tvAttrGrpTitle.visibility = View.VISIBLE
            binding.tvAttrGrpTitle.text = title
        }
        val subTitle = reviewPersonalTitle?.subTitle
        if (subTitle.isNullOrEmpty()) {
            binding.tvAttrGrpSubTitle.visibility = View.GONE
        } else {
            binding.tvAttrGrpSubTitle.visibility = View.VISIBLE
            binding.tvAttrGrpSubTitle.text = subTitle
        }
    }
}
