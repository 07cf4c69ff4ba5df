/*
 * Shows a row of equal-width posting-type tabs, with optional text bubbles pinned to their right
 * edges, and tracks which tab is selected. On first bind, setData builds one PostTabView per
 * MyReviewSave, then posts a pass that places the bubbles once the tabs have been laid out. The
 * selected index is kept in itemView.tag and shared between binds and tab clicks.
 * setSelectTabPosition clears the previously tagged tab, marks the new one and reports a TabSelect
 * action through the holder's handle, if there is one.
 */
package com.minolio.feature.product.review.presentation.holder.posttab

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.annotation.LayoutRes

import com.minolio.base.SsgApplication
import com.minolio.base.presentation.common.autoadapter.viewholder.AutoVHolder
import com.minolio.feature.product.review.data.entity.MyReviewSave
import com.minolio.feature.product.review.presentation.view.PostTabBubbleView
import com.minolio.feature.product.review.presentation.view.PostTabView

import unnamed.DataUpdater
import unnamed.DisplayUtils
import unnamed.ListItem2
import unnamed.MediaAction
import unnamed.ReviewPostTabUiData
import unnamed.ReviewPostTabsItemBinding
import unnamed.ScreenActionHost
import unnamed.margin

class ReviewPostTabVHolder(
    @LayoutRes layout: Int, parent: ViewGroup
) :
    AutoVHolder<ReviewPostTabsItemBinding, ScreenActionHost, DataUpdater>(layout, parent) {
    companion object {
        /**
         * Tag value meaning no tab has been selected yet; real positions are zero or more, so -1
         * cannot clash with them.
         */
        private const val NO_SETTING = -1
    }

    override val binding = ReviewPostTabsItemBinding.bind(itemView)
    /**
     * Only builds the bubble view; the caller supplies its layout params and adds it to the root.
     */
    fun createBubbleView(txt: String): PostTabBubbleView {
        return PostTabBubbleView(itemView.context).apply {
            setData(txt)
        }
    }

    /**
     * Zero width with weight 1 makes the tabs share the row equally; the first tab gets no spacing
     * and every later tab gets 6dp converted to pixels.
     */
    fun createPostTab(
        first: Boolean,
        postData: MyReviewSave,
        onCilckListener: View.OnClickListener
    ): PostTabView {
        return PostTabView(itemView.context).apply {
            layoutParams = LinearLayout.LayoutParams(
                0,
                ViewGroup.LayoutParams.MATCH_PARENT,
                1.0f
            )
            val spacing = if (first) 0 else {
                DisplayUtils.dpToPx(SsgApplication.getContext(), 6)
            }
            margin(spacing)
            setData(postData)
            setOnClickListener(onCilckListener)
        }
    }

    /**
     * Returns the first index whose postngClsCd matches, or -1 when none does;
     * setSelectTabPosition ignores -1.
     */
    fun searchPosition(
        standardPostType: String,
        list: ArrayList<MyReviewSave>
    ): Int {
        return list.indexOfFirst {
            it.postngClsCd == standardPostType
        }
    }

    /**
     * Returns silently when the item or its postingDatas is null; any item other than a
     * ReviewPostTabUiData fails the cast.
     */
    override fun setData(position: Int, baseItem: ListItem2) {
        val item = baseItem.item ?: return

        val nc = item as ReviewPostTabUiData
        val postingDatas = nc.postingDatas ?: return
        setData(postingDatas, nc.curPostingType)
    }

    /**
     * Example: with tag 2 and selectPos 0, child 2 is deselected, child 0 (or the clicked view) is
     * selected, the tag becomes 0 and TabSelect(0, postType) is sent. The action is sent even when
     * the same tab is selected again.
     */
    fun setSelectTabPosition(selectPos: Int, view: View? = null, postType: String) {
        if (selectPos < 0) return

        val beforePos = if (itemView.tag != null) {
            itemView.tag as Int
        } else {
            NO_SETTING
        }

        // The bound check keeps a tag left over from a longer tab list from indexing past the
        // current children.
        if (beforePos != NO_SETTING && beforePos < binding.vReviewPostTabs.childCount) {
            binding.vReviewPostTabs.getChildAt(beforePos).isSelected = false
        }

        if (view != null) {
            view.isSelected = true
        } else binding.vReviewPostTabs.getChildAt(selectPos).isSelected = true
        itemView.tag = selectPos
        handle?.ui?.action(MediaAction.TabSelect(selectPos, postType))
    }

    /**
     * Tabs are built only while the container is empty, so a rebind keeps the existing tabs and
     * refreshes only the selection.
     */
    fun setData(postingTypeDatas: ArrayList<MyReviewSave>, curPostingType: String) {
        binding.run {
            if (vReviewPostTabs.childCount == 0) {
                postingTypeDatas.forEachIndexed { index, postData ->
                    vReviewPostTabs.addView(createPostTab(index == 0, postData) {
                        // Each listener captures its own index and posting code, and passes the
                        // clicked view so the lookup by index is skipped.
                        setSelectTabPosition(index, it, postData.postngClsCd)
                    })
                }

                // 탭 배치가 끝난 뒤 각 탭 오른쪽 끝에 맞춰 말풍선을 붙인다
                vRoot.post {
                    // The right edges are read here, after layout. The right margin equals the
                    // display width minus the tab's right edge. If the root spans a 1080px display
                    // and a tab ends at 720, the margin is 360, so the right-gravity bubble ends
                    // at 720.
                    postingTypeDatas.forEachIndexed { index, postData ->
                        postData.revwRegTxt?.let {
                            vRoot.addView(createBubbleView(it), FrameLayout.LayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT, DisplayUtils.dpToPx(vRoot.context, 30)
                            ).apply {
                                gravity = Gravity.RIGHT
                                setMargins(
                                    0, 0,
                                    DisplayUtils.getDisplayWidth(vRoot.context) - vReviewPostTabs.getChildAt(index).right,
                                    0
                                )
                            })
                        }
                    }
                }
            }
        }

        // Runs on every bind, including the first, so each bind also emits a TabSelect action.
        setSelectTabPosition(
            searchPosition(curPostingType, postingTypeDatas),
            postType = curPostingType
        )
    }

    override fun initView(handle: AutoVHolder.Handle<ScreenActionHost, DataUpdater>?) {

    }
}
