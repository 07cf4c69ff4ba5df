/*
 * Shows a reward title row for a review and, when the row is tapped, a popup that lists the reward
 * entries. setData hands the item to setReward, which stores it and shows the title group only
 * when rewardInfo exists and has a non-empty title; in every other case the group is GONE. A tap
 * on any view in the title group calls togglePopupWindow. It builds the popup lazily from the
 * stored reward and then either shows it at the row's screen position or dismisses it. The
 * popupWindow field is the shared state: it is cleared on dismiss, on a second tap and when the
 * row's window loses focus, so the next tap always builds a fresh popup.
 */
package com.minolio.feature.product.review.presentation.holder.reward

import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.ShapeDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.annotation.LayoutRes
import androidx.constraintlayout.widget.Group
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.minolio.base.SsgApplication
import com.minolio.base.presentation.common.autoadapter.viewholder.AutoVHolder
import unnamed.AccessibilityUtils
import unnamed.DataUpdater
import unnamed.DisplayUtils
import unnamed.DividerDecoration
import unnamed.IconSize
import unnamed.ListItem2
import unnamed.ReviewRewardAdapter
import unnamed.ReviewRewardBinding
import unnamed.ReviewRewardPopupBinding
import unnamed.ReviewRewardUiData
import unnamed.ScreenActionHost

class ReviewRewardVHolder(
    @LayoutRes layoutRes: Int,
    parent: ViewGroup
) : AutoVHolder<ReviewRewardBinding, ScreenActionHost, DataUpdater>(layoutRes, parent) {
    override val binding = ReviewRewardBinding.bind(itemView)
    /**
     * Read by createPopupWindow, so the popup's content comes from the reward bound most recently.
     */
    private var reward: ReviewRewardUiData? = null
    /**
     * Null whenever no popup is current. togglePopupWindow treats null as the signal to build a
     * new popup.
     */
    private var popupWindow: PopupWindow? = null

    override fun initView(handle: AutoVHolder.Handle<ScreenActionHost, DataUpdater>?) {
    }

    override fun setData(position: Int, baseItem: ListItem2) {
        val item = baseItem.item
        if(item != null){
            setReward(item as ReviewRewardUiData)
        }else{
            // A null item only hides the title group. The previously stored reward stays in place.
            show(false)
        }
    }


    private fun createPopupWindow(): PopupWindow {
        // Close the popup once the window loses focus
        binding.vRoot.windowFocusListener = { hasFocus ->
            if (hasFocus.not()) {
                // dismiss also runs the popup's dismiss listener, so this popupWindow reset
                // repeats the one the listener makes.
                popupWindow?.let {
                    it.dismiss()
                    popupWindow = null
                }
            }
        }

        val popup = PopupWindow(itemView.context).apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            isOutsideTouchable = true
            setOnDismissListener {
                // The field is cleared only if this popup is still the current one, so dismissing
                // an older popup cannot drop a newer one.
                if (popupWindow === this) {
                    popupWindow = null
                }
            }
            // The width is taken from the row at the moment the popup is created.
            width = itemView.width
        }

        val popupBinding = ReviewRewardPopupBinding.inflate(LayoutInflater.from(itemView.context))
        popup.contentView = popupBinding.root

        // The content is filled once, here. A later setReward does not change a popup that already
        // exists.
        setPopupWindowData(popupBinding, reward)

        return popup
    }

    private fun setAllOnClickListener(group: Group, onClick: (View) -> Unit) {
        // Each id referenced by the constraint Group is looked up from the group's root view and
        // gets the same click handler, because a Group does not receive clicks itself.
        group.referencedIds.forEach { id ->
            group.rootView.findViewById<View>(id).setOnClickListener(onClick)
        }
    }

    private fun setPopupWindowData(popupBinding: ReviewRewardPopupBinding, reward: ReviewRewardUiData?) {
        // If reward or rewardInfo is null, the inflated popup layout is shown without any reward
        // data.
        reward?.rewardInfo?.let { popupReward ->
            with(popupBinding) {
                groupTitle.isVisible = true
                tvRewardTitle.text = popupReward.title
                vChevronIcon.componentIconSize = IconSize.XXS
                vChevronIcon.isSelected = true
                // The popup's own title also toggles, so tapping it while the popup is showing
                // dismisses it.
                setAllOnClickListener(groupTitle) {
                    togglePopupWindow()
                }
                rvRewards.isNestedScrollingEnabled = false
                rvRewards.layoutManager = LinearLayoutManager(root.context, LinearLayoutManager.VERTICAL, false)
                val dividerDecoration: DividerDecoration = DividerDecoration(root.context, LinearLayoutManager.VERTICAL)
                dividerDecoration.setDrawable(
                    ShapeDrawable().apply {
                        // A 5 dp transparent spacer goes between reward entries, made the same way
                        // as in the attribute list.
                        intrinsicHeight = DisplayUtils.dpToPx(root.context, 5)
                        setColorFilter(Color.TRANSPARENT, PorterDuff.Mode.SRC_IN)
                    })
                rvRewards.addItemDecoration(dividerDecoration)
                val adapter = ReviewRewardAdapter()
                rvRewards.adapter = adapter
                adapter.rewardList = popupReward.rewardList
            }
        }
    }

    private fun setReward(reward: ReviewRewardUiData) {
        this.reward = reward
        reward.rewardInfo?.let { rewardInfo ->
            if(rewardInfo.title.isEmpty()){
                show(false)
            }else {
                with(binding) {
                    show(true)
                    tvRewardTitle.text = rewardInfo.title
                    vChevronIcon.componentIconSize = IconSize.XXS
                    // The listeners are set again on every bind, which replaces any handler set
                    // earlier.
                    setAllOnClickListener(groupTitle) {
                        togglePopupWindow()
                    }
                }
            }
        } ?: kotlin.run {
            show(false)
        }
    }

    private fun show(isShow: Boolean) {
        if (isShow) {
            binding.groupTitle.visibility = View.VISIBLE
        } else {
            binding.groupTitle.visibility = View.GONE
        }
    }

    private fun togglePopupWindow() {
        // After a dismiss or a focus loss the field is null, so this tap builds a new popup from
        // the current reward.
        if (popupWindow == null) {
            popupWindow = createPopupWindow()
        }

        popupWindow?.let { popup ->
            if (popup.isShowing.not()) {
                AccessibilityUtils.setContentDescription(
                    binding.groupTitle,
                    "펼쳐보기"
                )
                // The popup is placed at the row's top-left corner on screen, so it covers the
                // row's own title.
                val rect = DisplayUtils.getLocationOnScreen(binding.root)
                popup.showAtLocation(SsgApplication.sActivityContext.window?.decorView, Gravity.NO_GRAVITY, rect.left, rect.top)
            } else {
                AccessibilityUtils.setContentDescription(
                    binding.groupTitle,
                    "접기"
                )
                popup.dismiss()
                // Clearing the field here makes the next tap rebuild the popup instead of reusing
                // this one.
                popupWindow = null
            }
        }
    }
}
