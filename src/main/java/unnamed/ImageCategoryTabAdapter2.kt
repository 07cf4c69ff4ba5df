/*
 * Runs category tabs whose items are CategoryTabItem3. A tap moves the single selection to the
 * tapped item, passes selectedData to onClickCategory, refreshes the old and new rows and sends a
 * reacting log with the item's logData.
 */
package unnamed

import android.view.View

class ImageCategoryTabAdapter2<T : TabItem>(
    bridgeCallback: BridgeCallback,
    private val onClickCategory: (TabUiData<T>) -> Unit,
) : CategoryTabAdapter2<T>(bridgeCallback, onClickCategory) {

    fun getLogDataAt(position: Int): ReactingLogData? {
        return (dataList.safeGet(position) as CategoryTabItem3).logData
    }

    override fun getLogData(
        holder: CategoryTabAdapter2<T>.CategoryTabViewHolder,
        position: Int
    ): ReactingLogData? {
        return getLogDataAt(position)
    }

    override fun onClickTab(v: View?, position: Int) {
        // Yields -1 when nothing is selected; then only the new row changes.
        val now: Int = dataList.indexOfFirst {
            it as CategoryTabItem3
            it.isSelected
        }
        // Ignores taps on the already selected tab and positions outside the list.
        if (now != position && position in dataList.indices) {
            (dataList.getOrNull(now) as? CategoryTabItem3)?.isSelected = false

            val selected = dataList[position] as CategoryTabItem3
            selected.isSelected = true
            // The callback is skipped when selectedData is null, but the rows still refresh and
            // the log is still sent.
            val data = selectedData

            data?.selectedPos = position
            data?.let { onClickCategory(it) }

            // A previous row is refreshed only if one existed.
            if (now >= 0) notifyItemChanged(now)
            notifyItemChanged(position)

            ReactingLogger.sendReacting(
                "t00054",
                getLogDataAt(position),
                "\uce74\ud14c\uace0\ub9ac_\ud074\ub9ad",
                selected.origin.dispCtgNm
            )
        }
    }
}
