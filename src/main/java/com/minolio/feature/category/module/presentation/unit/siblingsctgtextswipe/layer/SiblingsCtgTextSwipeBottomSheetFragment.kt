/*
 * Shows sibling categories as a text list inside a bottom sheet, and delegates sheet behaviour,
 * binding and enter and exit animations to SCBottomSheetHelper. newInstance stores the DisplayMall
 * in arguments and keeps the items, log data and action LiveData as fields. The helper inflates
 * and wraps the binding. onViewCreated uses the helper's sheetBinding to set up the close button
 * and a CategoryListAdapter4 list. After the view is posted, the list jumps to the first selected
 * item.
 */
package com.minolio.feature.category.module.presentation.unit.siblingsctgtextswipe.layer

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
import unnamed.AnimationMutex
import unnamed.CategoryAction
import unnamed.CategoryListAdapter4
import unnamed.DisplayMall
import unnamed.SiblingsCtgTextSwipeBottomSheetBinding
import unnamed.SiblingsCtgTextSwipeItem
import unnamed.SpaceItemDecoration
import unnamed.ReactingLogData as LogData

class SiblingsCtgTextSwipeBottomSheetFragment : AbstractSCCustomFragment<ViewBinding>() {
    companion object {
        const val TAG = "SiblingsCtgTextSwipeBottomSheetFragment"

        /**
         * Only the DisplayMall goes into arguments. The item list, logData and unitAction are
         * assigned directly, so they are null on any instance not created through this method.
         */
        fun newInstance(
            displayMall: DisplayMall, dataList: ArrayList<SiblingsCtgTextSwipeItem>,
            logData: LogData?,
            unitAction: MutableLiveData<CategoryAction>
        ) = SiblingsCtgTextSwipeBottomSheetFragment().apply {
            arguments = BaseFragment.createBundle(displayMall)
            this.dataList = dataList
            this.logData = logData
            this.unitAction = unitAction
        }
    }

    /**
     * This fragment supplies no view model, and recyclerView below likewise returns null.
     */
    override val viewModel: SCViewModel? get() {
        return null
    }

    override val recyclerView: RecyclerView? get() {
        return null
    }

    /**
     * Uses default sheet options. The binding type here must match the
     * SiblingsCtgTextSwipeBottomSheetBinding inflated in onCreateBindView, because sheetBinding is
     * read back as that type.
     */
    private val bottomSheetHelper = SCBottomSheetHelper<ConstraintLayout, SiblingsCtgTextSwipeBottomSheetBinding>(
        this,
        SCBottomSheetHelper.SheetOption.SheetOptionBuilder().build()
    )

    private var dataList: ArrayList<SiblingsCtgTextSwipeItem>? = null
    var logData: LogData? = null
    private var unitAction: MutableLiveData<CategoryAction>? = null

    /**
     * The super call runs before the helper is told about the new configuration.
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
        // The binding is inflated without attaching to container and passed through the helper.
        // The helper's return value becomes this fragment's ViewBinding.
        return bottomSheetHelper.onCreateBindView(
            SiblingsCtgTextSwipeBottomSheetBinding.inflate(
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

        // Unlike the drawer variant, which uses a fixed offset, the expanded height is set as the
        // ratio 0.84 through the helper's behavior.
        bottomSheetHelper.getBehavior().setExpandedRatio(0.84f)

        with(bottomSheetHelper.sheetBinding) {
            ivClose.setOnClickListener(::onCloseClicked)
            with(rvCtg) {
                layoutManager =
                    LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                addItemDecoration(SpaceItemDecoration(8, 0, 60))
                // An empty list stands in when dataList is null. The adapter also receives this
                // fragment and the shared unitAction.
                adapter = CategoryListAdapter4(
                    dataList ?: listOf(),
                    this@SiblingsCtgTextSwipeBottomSheetFragment,
                    unitAction
                )
            }

            // Deferring with post lets the list just configured here be set up before it is
            // scrolled.
            view.post {
                scrollToSelectedItem(this)
            }
        }
    }

    /**
     * The view argument is unused, and dismissal goes through onBackPressed.
     */
    private fun onCloseClicked(view: View) {
        onBackPressed()
    }

    /**
     * Scrolls the first item with isSelected to the top, with offset 0. A null dataList falls back
     * to position 0. For [X, Y, Z selected], position 2 goes to the top.
     */
    private fun scrollToSelectedItem(binding: SiblingsCtgTextSwipeBottomSheetBinding) {
        (binding.rvCtg.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(
            dataList?.indexOfFirst { it.isSelected }
                ?: 0, 0
        )
    }
}
