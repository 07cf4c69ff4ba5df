/*
 * Shows the result after a review is registered: a title, an optional reward message and an
 * optional list of items that still have no review. setData decides which parts are visible and
 * builds the list. The list's holders send clicks back through this view, which acts as their
 * ClickCallback. Clicking an item sends a click log, runs exit, and then opens the review screen
 * in register mode for that item.
 */
package com.minolio.feature.product.review.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.annotation.StringRes
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.minolio.base.SsgApplication
import com.minolio.base.presentation.common.autoadapter.viewholder.AutoVHolder
import com.minolio.feature.product.review.data.entity.ReviewRegItem
import com.minolio.feature.product.review.data.entity.ReviewRegList
import com.minolio.feature.product.review.presentation.fragment.main.ProdReviewFragment
import com.minolio.feature.product.review.presentation.holder.finishregi.ReviewRemainVHolder
import com.minolio.feature.product.review.presentation.uidata.ReviewArgument

import unnamed.AutoVHAdapter
import unnamed.ClickCallback
import unnamed.DividerDecoration
import unnamed.DrawableIds
import unnamed.HtmlUtils2
import unnamed.ViewItemList
import unnamed.LayoutIds
import unnamed.ListItem2
import unnamed.ReactingLogSender
import unnamed.ReviewRegiSuccessBinding
import unnamed.FragmentManagerUtils
import unnamed.DisplayMallProvider

/**
 * 적립 상황리뷰 등록 성공뷰
 */
class RegiSuccessView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), ClickCallback {

    private val binding = ReviewRegiSuccessBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Set by the host. If it is null, an item click still opens the review screen but nothing
     * closes this view.
     */
    var exit: (() -> Unit)? = null

    /**
     * Only ReviewRegItem data is handled. clickType, position and objExtra are ignored, and any
     * other objData does nothing.
     */
    override fun click(clickType: String, objData: Any?, position: Int, objExtra: Any?) {

        when (objData) {
            is ReviewRegItem -> {
                // 클릭로그
                ReactingLogSender.send("", DisplayMallProvider.getTopDisplayMall().siteNo,
                    "MySSG|내상품평|미작성상품_클릭|" + objData.itemNm, objData.itemId)

                // exit runs before the new screen is added, so the host can close this view first.
                exit?.invoke()

                // Builds REGISTER arguments from the clicked item's keys. promId is passed by name
                // and not by position.
                val reviewRegiModifyData = ReviewArgument(
                    ReviewArgument.RegiModType.REGISTER,
                    objData.postngClsCd,
                    objData.ordNo,
                    objData.ordItemSeq,
                    objData.itemId,
                    objData.uitemId,
                    promId = objData.promId
                )
                // The screen is added through SsgApplication.sActivityContext, not through this
                // view's own context.
                FragmentManagerUtils.addScreen(SsgApplication.sActivityContext, ProdReviewFragment.newInstance(reviewRegiModifyData))
            }
        }
    }

    fun setData(regiList: ReviewRegList?) {
        // A null list, or a null or empty milgMsg, hides the reward text. Otherwise the message is
        // converted from HTML before it is shown.
        if (regiList?.milgMsg.isNullOrEmpty().not()) {
            binding.tvReward.visibility = VISIBLE
            binding.tvReward.text = HtmlUtils2.htmlToString(regiList?.milgMsg.orEmpty())
        } else {
            binding.tvReward.visibility = GONE
        }

        // The !! further down is reached only after this check has shown that notPdtEvalList is
        // non-null and non-empty.
        if (regiList?.notPdtEvalList.isNullOrEmpty().not()) {

            binding.vTitleDivider.visibility = VISIBLE
            binding.recyclerView.visibility = VISIBLE
            // 미작성 상품평 목록
            with(binding.recyclerView) {

                addItemDecoration(DividerDecoration(context, LinearLayoutManager.VERTICAL).apply {
                    // If the drawable cannot be loaded, the decoration keeps its default divider.
                    ResourcesCompat.getDrawable(resources, DrawableIds.list_divider_review_reg_complete, null)?.let {
                        setDrawable(it)
                    }
                })
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                // A new adapter is built on each call. Every entry is wrapped in a ListItem2 with
                // VIEW_TYPE_ITEM, so it matches this map entry and is bound by
                // ReviewRemainVHolder. The Handle passes this view in as the click callback.
                adapter = AutoVHAdapter(AutoVHolder.Handle<ClickCallback, Any>(this@RegiSuccessView, Any()), ViewItemList()).map(VIEW_TYPE_ITEM, ReviewRemainVHolder::class, LayoutIds.list_item_review_remain).also {
                    it.model.setData(ArrayList(regiList?.notPdtEvalList!!.map { item -> ListItem2(VIEW_TYPE_ITEM, item) }))
                }
            }
        } else {
            binding.vTitleDivider.visibility = GONE
            binding.recyclerView.visibility = GONE
        }
    }

    companion object {
        /**
         * Must match the type used both in the adapter mapping and in each ListItem2.
         */
        const val VIEW_TYPE_ITEM = 12
    }

    /**
     * Takes a string resource id, not text.
     */
    fun setTitle(@StringRes msg: Int) {
        binding.tvTitle.setText(msg)
    }

}
