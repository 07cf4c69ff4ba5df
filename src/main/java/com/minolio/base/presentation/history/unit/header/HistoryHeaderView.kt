/*
 * Draws the header of the history screen and turns its back, edit, remove-selected and remove-all
 * buttons into logged calls on an EditModeListener. initView must run first, because it supplies
 * the screen callback, the log tracker and the listener; until then, and after detach, the button
 * handlers reach nothing. The edit button's selected state is the single source of edit mode, and
 * setAsEditMode keeps the button text and the delete-button group in line with it.
 */
package com.minolio.base.presentation.history.unit.header

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import unnamed.BridgeCallback
import unnamed.ColorRes
import unnamed.EditModeListener
import unnamed.HistoryHeaderBinding
import unnamed.LogBuilders
import unnamed.ReactingLogData
import unnamed.ReactingLogger
import unnamed.ResourceUtils2 as ResourceUtils
import unnamed.StringResourceIds
import unnamed.UnitTextInfo
import unnamed.getInflater

class HistoryHeaderView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs) {

    private val binding: HistoryHeaderBinding = HistoryHeaderBinding.inflate(getInflater(), this)
    private var viewModel: EditModeListener? = null
    private var tracker: ReactingLogData? = null
    private var bridgeCallback: BridgeCallback? = null

    init {
        binding.apply {
            this@HistoryHeaderView.isClickable = true
            btnBack.setOnClickListener { onBackClick(it) }
            btnEdit.setOnClickListener { onEditClick(it) }
            btnRemoveSelected.setOnClickListener { onRemoveSelectedClick(it) }
            btnRemoveAll.setOnClickListener { onRemoveAllClick(it) }
        }

        // 초기 상태 설정
        setAsEditMode(false)
    }

    // Back 버튼 클릭
    private fun onBackClick(view: View) {
        ReactingLogger.sendReacting("t00060", tracker, "", "", *arrayOf(UnitTextInfo("tarea_addt_val", "뒤로가기")))
        bridgeCallback?.screen?.onBackPressed()

    }

    // Edit 버튼 클릭
    private fun onEditClick(view: View) {
        if (!view.isSelected) ReactingLogger.sendReacting("t00060", tracker, "", "", *arrayOf(UnitTextInfo("tarea_addt_val", "편집")))
        setAsEditMode(!view.isSelected)
        viewModel?.onClickEditMode(view.isSelected)
    }

    // 선택삭제 버튼 클릭
    private fun onRemoveSelectedClick(view: View) {
        ReactingLogger.sendReacting("t00060", tracker, "", "", *arrayOf(UnitTextInfo("tarea_addt_val", "선택삭제")))
        viewModel?.onRemoveItems()
    }

    // 전체삭제 버튼 클릭
    private fun onRemoveAllClick(view: View) {
        ReactingLogger.sendReacting("t00060", tracker, "", "", *arrayOf(UnitTextInfo("tarea_addt_val", "전체삭제")))
        viewModel?.onRemoveAll()
    }

    /**
     * Must be called before clicks can reach the listener or the back handler; the tracker built
     * here is also used by every click log.
     */
    fun initView(bridgeCallback: BridgeCallback, iVM: EditModeListener) {
        this@HistoryHeaderView.bridgeCallback = bridgeCallback
        tracker = LogBuilders.createBuilder(bridgeCallback, "00042_000000455", dtlInfo = ReactingLogData.DtlInfo("text")).get()
        viewModel = iVM
    }

    /**
     * Dropping the references on detach means later clicks skip the listener and back calls
     * through the safe calls.
     */
    override fun onDetachedFromWindow() {
        bridgeCallback = null
        tracker = null
        viewModel = null
        super.onDetachedFromWindow()
    }

    /**
     * Public so an outside owner can force edit mode off, for example after a deletion, without
     * triggering the listener.
     */
    fun setAsEditMode(isChecked: Boolean) {
        binding.btnEdit.isSelected = isChecked
        updateEditUi(isChecked)
    }

    // 편집모드 상태 UI
    private fun updateEditUi(isSelected: Boolean) {
        binding.btnEdit.setText(if (isSelected) StringResourceIds.cancel else StringResourceIds.edit)
        // Each entry into edit mode restarts with the remove-selected button styled inactive,
        // since no items are checked yet.
        if (isSelected) setSelectDeleteButtonActive(false)
        binding.gpButtons.visibility = if (isSelected) View.VISIBLE else View.GONE
    }

    /**
     * Only changes colours and leaves the button clickable; an empty selection is handled by the
     * listener instead.
     */
    fun setSelectDeleteButtonActive(isActivated: Boolean) {
        binding.btnRemoveSelected.apply {
            if (isActivated) {
                setBackgroundColor(ResourceUtils.getColor(ColorRes.primary))
                setBorderColor(ResourceUtils.getColor(ColorRes.transparent))
                setTextColor(Color.WHITE)
            } else {
                setBackgroundColor(ResourceUtils.getColor(ColorRes.transparent))
                setBorderColor(ResourceUtils.getColor(ColorRes.gray300))
                setTextColor(ResourceUtils.getColor(ColorRes.gray700))
            }
        }
    }

    fun setEditButtonVisibility(isVisible: Boolean) {
        binding.btnEdit.visibility = if(isVisible) VISIBLE else GONE
    }
}
