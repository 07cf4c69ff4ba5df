/*
 * A full-screen layer that shows sorting tabs in a flexbox grid over a dim background. newInstance
 * stores the tab data, reacting info and selection callback, which initView then reads when the
 * view is created. Picking a tab sends its two values to onSelected and pops the layer, while
 * tapping the dim area or "All" only closes it. The fragment registers with RxEventBus once its
 * view is set up, so a density change reruns the grid layout, and it unregisters in onDestroy.
 */
package com.minolio.base.presentation.template.holder.unit.sortingtab.subscreen

import android.animation.AnimatorSet
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.minolio.base.presentation.BaseFragment
import com.minolio.base.presentation.common.recycler.dynamic.fragment.AbstractGlobalCustomFragment
import com.minolio.base.presentation.common.recycler.dynamic.vm.GlobalViewModel
import unnamed.AnimationMutex
import unnamed.DisplayMall
import unnamed.EmSortingTabLayerBinding
import unnamed.EventTag
import unnamed.FragmentManagerUtils
import unnamed.IReacting
import unnamed.RxEventBus
import unnamed.SortingTabAdapter
import unnamed.TEmSortingTabUiData
import unnamed.setFlexBoxGirdLayout
import unnamed.toPx

class TEmSortingTabLayerFragment : AbstractGlobalCustomFragment<EmSortingTabLayerBinding>() {

    private var uiData: TEmSortingTabUiData? = null
    private var reactingInfo: IReacting? = null
    private var listView: RecyclerView? = null
    private var globalViewModel: GlobalViewModel? = null

    private var onSelected: (depth: Int, sortPosition: Int) -> Unit = {_, _ -> }
    /**
     * The adapter is built along with the fragment. Its callback passes both ints on to onSelected
     * in the same order and then goes back, which closes this layer.
     */
    private val ctgAdapter: SortingTabAdapter = SortingTabAdapter(this) { dispCtgNo, dispCtgTypeCode ->
        onSelected(dispCtgNo, dispCtgTypeCode)
        onBackPressed()
    }

    override val recyclerView: RecyclerView?
        get() = listView

    override val viewModel: GlobalViewModel?
        get() = globalViewModel

    @EventTag(eventTag = "DENSITY_CHANGE")
    fun changeWidth() {
        // Uses the same arguments as initView, so the grid is laid out again with pixel sizes for
        // the new density.
        binding.rvDispCtgList.setFlexBoxGirdLayout(54.toPx(), 16.toPx())
    }

    fun close() {
        FragmentManagerUtils.back(activity)
    }

    fun initView() {
        binding.tvAll.setOnClickListener { onAllClicked() }
        binding.vDim.setOnClickListener { onDimClicked() }

        binding.rvDispCtgList.also {
            it.itemAnimator = null // 애니메이션 제거
            it.setFlexBoxGirdLayout(54.toPx(), 16.toPx())
            it.adapter = ctgAdapter
        }
        // If uiData was never set, the list stays empty. Otherwise the list scrolls so that the
        // entry at selectedIndex is in view.
        uiData?.apply {
            ctgAdapter.setData(ctgList)
            binding.rvDispCtgList.scrollToPosition(selectedIndex)
        }
    }

    private fun onAllClicked() {
        // "All" closes the layer without calling onSelected.
        close()
    }

    private fun onDimClicked() {
        close()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Any exception from unregistering is printed and swallowed, so onDestroy still finishes.
        try {
            RxEventBus.get().unRegister(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()

        // Registration comes after initView, so changeWidth only runs on a list that already has
        // its layout and adapter.
        RxEventBus.get().register(this)
    }

    /**
     * No enter animation is started and no exit animator is returned.
     */
    override fun onCreateEnterAnimation(mutex: AnimationMutex) {
    }

    override fun onCreateExitAnimation(): AnimatorSet? {
        return null
    }

    override fun onCreateBindView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): EmSortingTabLayerBinding {
        return EmSortingTabLayerBinding.inflate(inflater, container, false)
    }

    companion object {
        /**
         * Only displayMall is stored in the arguments bundle. The data, reacting info and callback
         * are kept only in this instance's fields.
         */
        fun newInstance(displayMall: DisplayMall, data: TEmSortingTabUiData, vd: IReacting?, onClick: (depth: Int, sortPosition: Int) -> Unit): TEmSortingTabLayerFragment{
            return TEmSortingTabLayerFragment().apply {
                uiData = data
                reactingInfo = vd
                onSelected = onClick
                arguments = BaseFragment.createBundle(displayMall = displayMall)
            }
        }

    }
}
