/*
 * Shows a popup that lists filter choices and closes on back, outside tap, arrow or complete
 * button. newInstance puts the mall into the arguments and keeps the filter data, select listener
 * and log data in plain fields. onViewCreated checks those fields, wires the click handlers and
 * gives the listener to FilterLayerAdapter2. It then passes the data to
 * GlobalLayerFilterViewModel, which builds the row list.
 */
package com.minolio.base.presentation.common.widget.filter.layer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.minolio.base.presentation.BaseFragment
import unnamed.DisplayMall
import unnamed.FilterLayerAdapter2
import unnamed.FragmentGlobalLayerFilterBinding
import unnamed.GlobalFilterLayerData
import unnamed.LayoutIds
import unnamed.ReactingLogData
import unnamed.ReactingLogger as ReactingSender
import unnamed.TrackingParams
import unnamed.TrackingParams.UnitInfo
import unnamed.UnitTextInfo

/**
 * 전체 필터 팝업 Fragment
 */
class GlobalLayerFilterFragment : BaseFragment() {

    /**
     * Created lazily and scoped to this fragment; first touched in onViewCreated, after the guard
     * has passed.
     */
    val viewModel: GlobalLayerFilterViewModel by viewModels()

    lateinit var binding: FragmentGlobalLayerFilterBinding

    /**
     * Set only through newInstance and not stored in the arguments, so it is gone after the system
     * recreates the fragment.
     */
    lateinit var filterData: GlobalFilterLayerData<*>

    /**
     * The fragment never calls this itself; it is handed to the adapter, which receives the user's
     * picks.
     */
    lateinit var onSelectListener: OnSelectListener

    /**
     * 반응로그
     */
    var logData: ReactingLogData? = null

    companion object {

        /**
         * @param _filterData 화면에 나타낼 데이터
         * @param _onSelectListener 데이터 선택시 호출될 콜백
         * @param _logData 반응로그 용
         */
        fun newInstance(displayMall: DisplayMall, _filterData: GlobalFilterLayerData<*>, _onSelectListener: OnSelectListener, _logData: ReactingLogData?): GlobalLayerFilterFragment {
            val fragment = GlobalLayerFilterFragment()
            // Only displayMall goes into the bundle, so it is the one value read later through the
            // arguments that survives recreation.
            fragment.arguments = createBundle(displayMall)
            fragment.filterData = _filterData
            fragment.onSelectListener = _onSelectListener
            fragment.logData = _logData
            return fragment
        }
    }

    interface OnSelectListener {
        fun onSelectFilter(filterLayerData: GlobalFilterLayerData<*>)
    }

    override val enterAnimationDirection: String
        get() = "TOP"

    override val exitAnimationDirection: String
        get() = "BOTTOM"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, LayoutIds.fragment_global_layer_filter, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // When recreated by the system without newInstance, the fields are missing, so close the popup.
        if (!::filterData.isInitialized || !::onSelectListener.isInitialized) {
            onBackPressed()
            return
        }
        binding.vm = viewModel
        binding.lifecycleOwner = this
        // A tap on the root area closes the popup without sending a reacting log.
        binding.root.setOnClickListener {
            onBackPressed()
        }
        // The arrow and complete buttons each send a log with the same code but a different label,
        // then close.
        binding.ivArrow.setOnClickListener {
            ReactingSender.sendReacting(
                "t00060",
                logData,
                TrackingParams(UnitInfo("text", "", "")),
                "닫힘_클릭",
                "",
                UnitTextInfo("tarea_addt_val", "닫기")
            )
            onBackPressed()
        }
        
        // Closing here does not call onSelectListener.
        binding.tvComplete.setOnClickListener {
            ReactingSender.sendReacting(
                "t00060",
                logData,
                TrackingParams(UnitInfo("text", "", "")),
                "선택완료버튼_클릭",
                "",
                UnitTextInfo("tarea_addt_val", "선택완료버튼")
            )
            onBackPressed()
        }
        binding.rvLayerFilter.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        // Each row of the adapter can report a selection through the listener while the popup
        // stays open.
        binding.rvLayerFilter.adapter = FilterLayerAdapter2(displayMall, onSelectListener).apply {
            bridgeCallback = this@GlobalLayerFilterFragment
        }
        // Both must be set before loadData, because the filter row's log builder reads
        // bridgeCallback and logData when the list is built.
        viewModel.bridgeCallback = this
        viewModel.logData = logData

        viewModel.loadData(filterData)
    }
}
