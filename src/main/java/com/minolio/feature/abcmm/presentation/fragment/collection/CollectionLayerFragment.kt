/*
 * Shows a collection list inside a bottom sheet and hands the sheet work to SCBottomSheetHelper:
 * it inflates the layout, runs the enter and exit animations and holds the sheet binding. Caller
 * data arrives through extraData as ForwardingData and is read lazily by the fields below. The
 * presenter and view model are built from that data. loadData starts the view model's first load.
 * The list's RecyclerView comes from the helper's sheet binding, so it is only usable after
 * onCreateBindView has run.
 */
package com.minolio.feature.abcmm.presentation.fragment.collection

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
import com.minolio.feature.abcmm.presentation.abcmm.AbstractSCCustomFragment
import com.minolio.feature.abcmm.presentation.abcmm.helper.SCBottomSheetHelper
import com.minolio.feature.abcmm.presentation.abcmm.helper.SCBottomSheetHelper.SheetOption.SheetOptionBuilder
import com.minolio.feature.abcmm.presentation.fragment.collection.vm.CollectionLayerViewModel
import kotlin.math.roundToInt
import unnamed.AnimationMutex
import unnamed.BridgeCallback
import unnamed.DisplayMall
import unnamed.ScHolderInfo
import unnamed.ImageCollectionBinding
import unnamed.ReactBuilderFactory3
import unnamed.SpacerViewHolder2
import unnamed.toPx
import unnamed.ReactingLogData as LogData

class CollectionLayerFragment : AbstractSCCustomFragment<ViewBinding>() {
    companion object {

        /**
         * Only the display mall goes into the arguments Bundle; the forwarding data is kept in
         * extraData.
         */
        fun newInstance(forwardingData: ForwardingData, displayMall: DisplayMall?): CollectionLayerFragment {
            return CollectionLayerFragment().apply {
                this.arguments = BaseFragment.createBundle(displayMall)
                this.extraData = forwardingData
            }
        }

        data class ForwardingData (
                val diData: CollectionLayerDiData?,
                val forwardingLogData: LogData?,
                val forwardingBridgeCallback: BridgeCallback?
        )
    }


    /**
     * Yields null when extraData is unset or is not a ForwardingData, so every field read from it
     * can be null.
     */
    private val diDataLazy = lazy {
        (extraData as? ForwardingData)?.diData
    }

    private val diData : CollectionLayerDiData? by diDataLazy


    private val forwardingLogDataLazy = lazy {
        (extraData as? ForwardingData)?.forwardingLogData
    }

    private val forwardingLogData : LogData? by forwardingLogDataLazy

    private val bridgeCallbackLazy = lazy {
        (extraData as? ForwardingData)?.forwardingBridgeCallback
    }

    private val bridgeCallback : BridgeCallback? by bridgeCallbackLazy

    // 공통
    private val presenterLazy = lazy {
        // With no forwarded callback, the fragment itself is passed as the callback; the lazy
        // delay means extraData must be set before the first access.
        ReactBuilderFactory3(bridgeCallback ?: this, diData?.tareaCd, forwardingLogData)
    }

    private val presenter: ReactBuilderFactory3 by presenterLazy


    // 하단시트
    private val bottomSheetHelper = SCBottomSheetHelper<ConstraintLayout, ImageCollectionBinding>(
                this,
                SheetOptionBuilder()
                    .build()
            )

    /**
     * The factory builds the view model from the same lazy presenter, diData and callback
     * fallback, so the view model and presenter share one presenter instance.
     */
    private val viewModelLazy = viewModels<CollectionLayerViewModel> {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(aClass: Class<T>): T {
                return CollectionLayerViewModel(presenter, diData, bridgeCallback ?: this@CollectionLayerFragment) as T
            }
        }
    }

    /**
     * Reads sheetBinding on first access; accessing it before onCreateBindView has given the
     * helper a binding would fail or return nothing usable.
     */
    private val recyclerViewLazy = lazy {
        bottomSheetHelper.sheetBinding.rvCollection
    }

    override val viewModel: CollectionLayerViewModel get() = viewModelLazy.value
    override val recyclerView: RecyclerView get() = recyclerViewLazy.value

    override fun loadData() {
        viewModel.loadInit()
    }


    /**
     * The layout is inflated unattached and wrapped by the helper, which returns the binding the
     * base class uses as the view.
     */
    public override fun onCreateBindView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): ViewBinding {
        return bottomSheetHelper.onCreateBindView(ImageCollectionBinding.inflate(inflater, container, false))
    }

    public override fun onCreateEnterAnimation(mutex: AnimationMutex) {
        bottomSheetHelper.onCreateEnterAnimation(mutex)
    }

    public override fun onCreateExitAnimation(): AnimatorSet? {
        return bottomSheetHelper.onCreateExitAnimation()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Adds a spacer footer 50 dp tall, converted to pixels and rounded, so the last item is
        // not flush with the sheet's bottom edge.
        helper?.adapter?.footerInfo =
                ScHolderInfo(SpacerViewHolder2::class.java,
                        50.toPx().roundToInt())

        // Passes 0.84 as the expanded ratio to the sheet behavior from the helper.
        bottomSheetHelper.getBehavior().setExpandedRatio(0.84f)

        val binding = bottomSheetHelper.sheetBinding
        // Title text is null when no diData was forwarded.
        binding.tvTitle.text = diData?.titleName
        // Closing goes through onBackPressed, so the close button follows the same path as the
        // back key.
        binding.btnClose.setOnClickListener { onBackPressed() }
    }
}
