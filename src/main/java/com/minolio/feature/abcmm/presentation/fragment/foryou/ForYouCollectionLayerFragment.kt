/*
 * Shows a collection list inside a bottom sheet and connects it to a view model that loads the
 * data. newInstance puts the display mall into the argument bundle and a ForwardingData into
 * extraData. Lazy properties read the di data, log data and bridge callback back out of extraData,
 * and each is null when extraData is not a ForwardingData. These values and the injected
 * repository feed a log builder and a view model made by a custom factory, while inflation,
 * animations and the recycler view go through one bottom sheet helper.
 */
package com.minolio.feature.abcmm.presentation.fragment.foryou

import android.animation.AnimatorSet
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.minolio.base.presentation.BaseFragment
import com.minolio.feature.abcmm.data.entity.collection.CollectionLayerDiData
import com.minolio.feature.abcmm.presentation.abcmm.helper.SCBottomSheetHelper
import com.minolio.feature.abcmm.presentation.fragment.foryou.vm.ForYouCollectionLayerViewModel
import javax.inject.Inject
import kotlin.math.roundToInt
import unnamed.AnimationMutex
import unnamed.BridgeCallback
import unnamed.DisplayMall
import unnamed.ForYouImageCollectionBinding
import unnamed.ForYouCollectionLoader2
import unnamed.ScHolderInfo
import unnamed.ReactLogBuilder
import unnamed.SpacerViewHolder2
import unnamed.toPx
import unnamed.ReactingLogData as LogData

class ForYouCollectionLayerFragment : Hilt_ForYouCollectionLayerFragment<ViewBinding>() {

    companion object {
        /**
         * The display mall goes into arguments, but forwardingData is only set on extraData of
         * this new instance.
         */
        fun newInstance(forwardingData: ForwardingData, displayMall: DisplayMall?): ForYouCollectionLayerFragment =
            ForYouCollectionLayerFragment().apply {
                arguments = BaseFragment.createBundle(displayMall)
                extraData = forwardingData
            }

        data class ForwardingData(
            val diData: CollectionLayerDiData?,
            val forwardingLogData: LogData?,
            val forwardingBridgeCallback: BridgeCallback
        )
    }

    @Inject
    lateinit var repository: ForYouCollectionLoader2

    /**
     * Lazy, so extraData is read on first use, after newInstance has already set it.
     */
    private val diData by lazy {
        (extraData as? ForwardingData)?.diData
    }

    private val forwardingLogData by lazy {
        (extraData as? ForwardingData)?.forwardingLogData
    }

    private val forwardingBridgeCallback by lazy {
        (extraData as? ForwardingData)?.forwardingBridgeCallback
    }

    /**
     * Uses this fragment as the bridge callback when none was forwarded.
     */
    private val logHelper by lazy {
        ReactLogBuilder(
            forwardingBridgeCallback ?: this,
            diData?.tareaCd,
            forwardingLogData
        )
    }

    /**
     * Reads the helper's sheet binding, so the first access must come after onCreateBindView has
     * bound the sheet.
     */
    override val recyclerView: RecyclerView by lazy {
        bottomSheetHelper.sheetBinding.rvCollection
    }

    /**
     * The factory reads the lateinit repository, so the view model must not be requested before
     * injection has filled it.
     */
    override val viewModel: ForYouCollectionLayerViewModel by viewModels {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(aClass: Class<T>): T {
                return ForYouCollectionLayerViewModel(
                    repository,
                    diData?.dispCtgId,
                    logHelper,
                    forwardingBridgeCallback ?: this@ForYouCollectionLayerFragment
                ) as T
            }
        }
    }

    /**
     * Built eagerly with the fragment itself, so the inflation, animation and sheet behavior hooks
     * below all go through this one helper.
     */
    private val bottomSheetHelper =
        SCBottomSheetHelper<ConstraintLayout, ForYouImageCollectionBinding>(
            this@ForYouCollectionLayerFragment,
            SCBottomSheetHelper.SheetOption.SheetOptionBuilder()
                .build(),
        )

    override fun onCreateBindView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ViewBinding {
        // Passes the inflated collection binding to the helper and returns the binding the helper
        // gives back.
        return bottomSheetHelper.onCreateBindView(
            ForYouImageCollectionBinding.inflate(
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
        // Adds a SpacerViewHolder2 footer sized 50 through toPx, rounded to whole pixels. No
        // footer is set when helper or its adapter is null.
        helper?.adapter?.footerInfo = ScHolderInfo(SpacerViewHolder2::class.java, 50.toPx().roundToInt())

        // The sheet expands to a ratio of 0.84.
        bottomSheetHelper.getBehavior().setExpandedRatio(0.84f)
        // The close button uses the same back-press path as the system back action.
        bottomSheetHelper.sheetBinding.btnClose.setOnClickListener {
            onBackPressed()
        }
    }

    override fun loadData() {
        // Loading goes through the view model, which holds the repository and display category id.
        viewModel.loadInit()
    }
}
