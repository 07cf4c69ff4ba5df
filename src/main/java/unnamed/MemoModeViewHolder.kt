/*
 * Binds a memo title row with two tabs, keeps the tab highlight in step with the memo mode, and
 * logs a tab switch. onDataChanged fills every text and the sticker image. onDataDuplicated only
 * refreshes the selection, so repeated data does not reload text or image. A tab click checks the
 * current selection, asks ivm to change the mode, and sends a log. The highlight itself changes
 * only when new data arrives through the two bind methods.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

class MemoModeViewHolder(parent: ViewGroup, property: AbstractReactingViewHolder.HolderProperty) :
    BaseBindingViewHolder<MemoModeBinding, MemoTitleUiData>(MemoModeBinding.inflate(parent.getInflater(), parent, false), property) {

    init {
        binding.clTab1.setOnClickListener { onTab1Click(binding, this@MemoModeViewHolder, it) }
        binding.clTab2.setOnClickListener { onTab2Click(binding, this@MemoModeViewHolder, it) }
    }

    override fun onDataChanged(data: MemoTitleUiData, position: Int) {
        BindingAdapters.asyncText(binding.tvTitle, data.title, false)
        BindingAdapters.asyncText(binding.tvTab1Name, data.tab1Name, false)
        BindingAdapters.asyncText(binding.tvTab2Name, data.tab2Name, false)
        ImageBindingAdapter.loadFrescoUrl(binding.ivSticker, data.imgUrl, 700)
        updateTabSelection(data.memoMode)
    }

    override fun onDataDuplicated(data: MemoTitleUiData, position: Int) {
        updateTabSelection(data.memoMode)
    }

    /**
     * Tab 1 is selected for Loading and tab 2 for Loaded, and each tab's name and number views
     * always share the same state.
     */
    fun updateTabSelection(memoMode: UiState) {
        binding.tvTab1Name.isSelected = memoMode == UiState.Loading
        binding.llTab1Number.isSelected = memoMode == UiState.Loading
        binding.tvTab2Name.isSelected = memoMode == UiState.Loaded
        binding.llTab2Number.isSelected = memoMode == UiState.Loaded
    }

    companion object {
        private fun onTab1Click(binding: MemoModeBinding, holder: MemoModeViewHolder, v: View) {
            // A click on the tab that is already selected does nothing, so no repeated mode change
            // or log is sent.
            if (!binding.tvTab1Name.isSelected) {
                holder.ivm?.changeMemoMode(UiState.Loading)
                holder.logMemoModeSelection(UiState.Loading)
            }
        }

        private fun onTab2Click(binding: MemoModeBinding, holder: MemoModeViewHolder, v: View) {
            if (!binding.tvTab2Name.isSelected) {
                holder.ivm?.changeMemoMode(UiState.Loaded)
                holder.logMemoModeSelection(UiState.Loaded)
            }
        }
    }

    fun logMemoModeSelection(memoMode: UiState) {
        // The when covers exactly Loading and Loaded, and any further UiState value would stop
        // this line from compiling.
        val (tareaCd, tareaText) = when (memoMode) {
            UiState.Loading -> "00102_000000398" to "스태퍼메모하기버튼"
            UiState.Loaded -> "00102_000000396" to "한번에장보기버튼"
        }

        // logData is changed in place; when it is null, sendReacting receives null.
        val reactingLogData = logData?.also { data ->
            data.tarea_cd = tareaCd
            data.tarea_dtl_info?.setUnitText(UnitTextInfo("tarea_addt_val", tareaText))
        }
        ReactingLogger.sendReacting("t00060", reactingLogData)
    }
}
