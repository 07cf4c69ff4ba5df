/*
 * Shows a list of sibling categories in a bottom sheet, and hands its layout, behaviour and
 * animations to a shared SCBottomSheetHelper. newInstance puts the DisplayMall into the arguments
 * bundle and stores the item list, log data and action LiveData straight on the instance.
 * onCreateBindView wraps the inflated binding through the helper. onViewCreated then reads the
 * helper's sheetBinding to wire the close button and the radio-style list. A posted call then
 * scrolls the first selected item to the top.
 */
package com.minolio.feature.category.module.presentation.unit.siblingsctglistdrawer.layer

import android.animation.AnimatorSet
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.minolio.base.presentation.BaseFragment
import com.minolio.feature.abcmm.presentation.abcmm.AbstractSCCustomFragment
import com.minolio.feature.abcmm.presentation.abcmm.helper.SCBottomSheetHelper
import com.minolio.feature.abcmm.presentation.abcmm.vm.SCViewModel
import kotlin.math.roundToInt
import unnamed.AnimationMutex
import unnamed.CategoryAction
import unnamed.CategoryRadioAdapter
import unnamed.DisplayMall
import unnamed.SiblingsCtgDrawerItemUiData
import unnamed.SiblingsCtgListDrawerBottomSheetBinding
import unnamed.SpaceItemDecoration
import unnamed.toPx
import unnamed.ReactingLogData as LogData

class SiblingsCtgListDrawerBottomSheetFragment : AbstractSCCustomFragment<ViewBinding>() {
    companion object {
        const val TAG = "SiblingsCtgListDrawerBottomSheetFragment"

        /**
         * Only displayMall goes into the arguments bundle. dataList, logData and unitAction are
         * plain fields, so they live on this instance alone and stay null unless set here.
         */
        fun newInstance(
            displayMall: DisplayMall, dataList: ArrayList<SiblingsCtgDrawerItemUiData>,
            logData: LogData?,
            unitAction: MutableLiveData<CategoryAction>
        ) = SiblingsCtgListDrawerBottomSheetFragment().apply {
            arguments = BaseFragment.createBundle(displayMall)
            this.dataList = dataList
            this.logData = logData
            this.unitAction = unitAction
        }
    }

    /**
     * No view model is given to the base fragment. This getter and recyclerView below both return
     * null every time.
     */
    override val viewModel: SCViewModel? get() {
        return null
    }

    override val recyclerView: RecyclerView? get() {
        return null
    }

    /**
     * The helper is built at construction with default sheet options. Its binding type must match
     * the one inflated in onCreateBindView, because onViewCreated reads that binding back from
     * sheetBinding.
     */
    private val bottomSheetHelper = SCBottomSheetHelper<ConstraintLayout, SiblingsCtgListDrawerBottomSheetBinding>(
        this,
        SCBottomSheetHelper.SheetOption.SheetOptionBuilder().build()
    )

    private var dataList: ArrayList<SiblingsCtgDrawerItemUiData>? = null
    var logData: LogData? = null
    private var unitAction: MutableLiveData<CategoryAction>? = null

    /**
     * Lets the base class handle the change first, then passes it on to the helper.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        bottomSheetHelper.onConfigurationChanged()
    }

    override fun onCreateBindView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ViewBinding {
        // The helper gets the newly inflated sheet binding, which is not attached to container,
        // and returns the ViewBinding that the base fragment keeps.
        return bottomSheetHelper.onCreateBindView(
            SiblingsCtgListDrawerBottomSheetBinding.inflate(
                inflater,
                container,
                false
            )
        )
    }

    override fun onCreateEnterAnimation(mutex: AnimationMutex) {
        bottomSheetHelper.onCreateEnterAnimation(mutex)
    }

    override fun onCreateExitAnimation(): AnimatorSet? {
        return bottomSheetHelper.onCreateExitAnimation()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Sets the expanded offset to 130 passed through toPx and rounded to the nearest Int, so
        // 130.4 would become 130.
        bottomSheetHelper.getBehavior().setExpandedOffset(130.toPx().roundToInt())

        with(bottomSheetHelper.sheetBinding) {
            ivClose.setOnClickListener(::onCloseClicked)
            with(rvCtg) {
                layoutManager =
                    LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                addItemDecoration(SpaceItemDecoration(8, 0, 60))
                // A null dataList gives an empty adapter. The fragment and the shared unitAction
                // are handed to the adapter.
                adapter = CategoryRadioAdapter(
                    dataList ?: listOf(),
                    this@SiblingsCtgListDrawerBottomSheetFragment,
                    unitAction
                )
            }

            // Posting moves the scroll to a later main-thread message, after the list configured
            // above has been set up.
            view.post {
                scrollToSelectedItem(this)
            }
        }
    }

    /**
     * The clicked view is ignored, and closing goes through onBackPressed.
     */
    private fun onCloseClicked(view: View) {
        onBackPressed()
    }

    /**
     * Places the first item whose isSelected is true at the top, with offset 0. The fallback to 0
     * applies only when dataList is null. For [A, B selected, C], index 1 goes to the top.
     */
    private fun scrollToSelectedItem(binding: SiblingsCtgListDrawerBottomSheetBinding) {
        (binding.rvCtg.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(
            dataList?.indexOfFirst { it.isSelected }
                ?: 0, 0
        )
    }
}
