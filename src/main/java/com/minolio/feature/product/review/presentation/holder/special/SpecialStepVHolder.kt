/*
 * Shows a row of step name tabs above a step image. On the first bind, setData builds one
 * SpecialStepNmView per step. Later binds only refresh the existing tabs, and then the selected
 * index is applied. State lives in view tags: itemView.tag holds the step list and
 * vStepNameTabs.tag holds the selected index, so the list is stored before selection runs. A tap
 * only sends MediaAction.SpecialStepSelect through the handle, and a tab is marked selected only
 * when setData is bound with that index.
 */
package com.minolio.feature.product.review.presentation.holder.special

import android.graphics.drawable.Animatable
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.annotation.LayoutRes
import androidx.core.view.isVisible

import com.minolio.base.presentation.common.autoadapter.viewholder.AutoVHolder
import com.minolio.feature.product.review.presentation.view.SpecialStepNmView

import unnamed.AppLogger
import com.facebook.drawee.controller.BaseControllerListener
import unnamed.DataUpdater
import unnamed.FrescoImageLoader
import com.facebook.imagepipeline.image.ImageInfo
import unnamed.ImageLoadTag
import unnamed.ListItem2
import unnamed.MediaAction
import unnamed.ReviewSpecialStepBinding
import unnamed.ReviewSpecialStepItemUiData
import unnamed.ReviewSpecialStepUiData
import unnamed.ScreenActionHost

class SpecialStepVHolder(@LayoutRes layoutRes: Int, parent: ViewGroup) :
    AutoVHolder<ReviewSpecialStepBinding, ScreenActionHost, DataUpdater>(layoutRes, parent) {

    companion object{
        /**
         * Stands for "no tab selected yet", used while the container's tag is still null.
         */
        private const val NO_SETTING = -1
    }
    override val binding: ReviewSpecialStepBinding = ReviewSpecialStepBinding.bind(itemView)

    override fun setData(position:Int, baseItem: ListItem2) {
        baseItem.item?.let { item ->
            val stepData = item as ReviewSpecialStepUiData
            // Unlike a when check, this cast throws for any other non-null item type.
            setData(stepData.stepDatas, stepData.curSelectedPos)
        }
    }

    private fun setData(stepDataList: ArrayList<ReviewSpecialStepItemUiData>, selectPos: Int) {
        setStepDataList(stepDataList)
        // Tabs are built once per holder and reused afterwards.
        if (binding.vStepNameTabs.childCount == 0) {
            createStepTab(stepDataList)
        } else {
            updateWriteComplete(stepDataList)
        }

        setSelectTabPosition(selectPos)
    }

    // The step data list is kept in the item view's tag
    private fun setStepDataList(stepDataList: ArrayList<ReviewSpecialStepItemUiData>) {
        itemView.tag = stepDataList
    }

    /**
     * Returns null only when no list has been stored, and an index past the list's end throws.
     */
    private fun getStepData(position: Int): ReviewSpecialStepItemUiData? {
        return itemView.tag?.let {
            (it as ArrayList<ReviewSpecialStepItemUiData>)[position]
        }
    }

    private fun createStepNmView(
        stepPos: Int,
        stepData: ReviewSpecialStepItemUiData,
        onCilckListener: View.OnClickListener
    ): SpecialStepNmView {
        val iconNmView = SpecialStepNmView(itemView.context)
        // Zero width with weight 1 shares the container's length equally, e.g. four steps get a
        // quarter each.
        iconNmView.layoutParams =
            LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f)
        iconNmView.setData(stepPos, stepData)

        iconNmView.setOnClickListener(onCilckListener)
        return iconNmView
    }

    private fun checkValidTab(selectPos: Int) {
        // If the handle or its ui is null, the tap does nothing.
        handle?.ui?.action(MediaAction.SpecialStepSelect(selectPos))
    }

    private fun createStepTab(stepDataList: ArrayList<ReviewSpecialStepItemUiData>) {
        for (i in stepDataList.indices) {
            val tvTab = createStepNmView(
                i, stepDataList[i]
            ) { checkValidTab(i) }
            binding.vStepNameTabs.addView(tvTab)
        }
        // Requires a non-empty list, since index 0 is read directly.
        setStepImage(stepDataList[0])
    }

    private fun setSelectTabPosition(selectPos: Int) {
        // A negative index leaves the tabs and image unchanged.
        if (selectPos < 0) return

        AppLogger.debug("JDOE : UI setSelectTabPosition $selectPos" )

        binding.run {
            // The tab container's tag holds the currently selected tab index
            val curTab = if (vStepNameTabs.tag != null) vStepNameTabs.tag as Int else NO_SETTING
            // When the index is unchanged, the method returns early, so a rebind that keeps the
            // selection does not reload the image.
            if (selectPos == curTab) return // 같은경우

            // Only the stored index is bounds-checked, so selectPos must be below the tab count.
            if (curTab != NO_SETTING && curTab < vStepNameTabs.childCount) {
                vStepNameTabs.getChildAt(curTab).isSelected = false
            }

            vStepNameTabs.getChildAt(selectPos).isSelected = true

            // Reads itemView.tag, which is why setData stores the list first.
            setStepImage(getStepData(selectPos))
            // Stored last so the next call can deselect this tab.
            vStepNameTabs.tag = selectPos
        }
    }

    private fun setStepImage(stepData: ReviewSpecialStepItemUiData?) {
        binding.run {
            val imgUrl = stepData?.stepImageUrl
            // Only a null URL, or a null stepData, hides the image here.
            if (imgUrl != null) {
                ivStepImg.isVisible = true
                FrescoImageLoader.loadImage(
                    ImageLoadTag(ReviewSpecialStepBinding::class.java, "setStepImage"), 200, ivStepImg, imgUrl,
                    null,
                    object : BaseControllerListener<ImageInfo?>() {
                        override fun onFinalImageSet(
                            id: String?,
                            imageInfo: ImageInfo?,
                            anim: Animatable?
                        ) {
                            imageInfo?.let {
                                // Width over height, e.g. 800 by 1000 gives 0.8 for a portrait
                                // image.
                                ivStepImg.aspectRatio = it.width.toFloat()/it.height
                            }
                        }
                    }
                )
            } else {
                ivStepImg.isVisible = false
            }
        }
    }

    private fun updateWriteComplete(stepDataList: ArrayList<ReviewSpecialStepItemUiData>) {
        // Tabs are updated in place by index, so the list must not be longer than the tab row, and
        // a shorter list leaves the extra tabs as they were.
        for ((i, pd) in stepDataList.withIndex()) {
            val childAt = binding.vStepNameTabs.getChildAt(i)
            (childAt as SpecialStepNmView).setData(i, pd)
        }
    }

    override fun initView(handle: AutoVHolder.Handle<ScreenActionHost, DataUpdater>?) {}
}
