/*
 * A single-choice filter row. Clicking it clears every row's checked flag and checks itself. It
 * then logs the include or exclude choice, refreshes the adapter and reports its key to the
 * listener.
 */
package unnamed

import unnamed.ReactingLogger as ReactingSender

import android.text.TextUtils
import android.view.View

class LnbFilterResearchUiData(
    type: FilterType2
) : FilterItem2(type) {
    override val layoutId: Int
        get() = LayoutIds.list_item_filter_lnb_child_research_2

    // LNB 하위 item 선택됐을때의 콜백 리스너
    var listener: Listener? = null
    override var accessDataType: AccessDataType? = AccessDataType.Default

    fun itemClick(view: View, bindingAdapter: ItemListAdapter<ListItem>) {
        // Re-clicking the checked row does nothing, so the listener fires only on a change.
        if (checked) {
            return
        }

        // 선택된것 초기화
        for (n in bindingAdapter.currentList) {
            (n as LnbFilterResearchUiData).checked = false
        }
        checked = true
        view.isSelected = true

        lnbClickedAccessAction(view, this)

        AppLogger.debug("testLnbFilterResearchUiData", "itemClick ${name} - ${key}")
        with(logData) {
            // Only the key "exclude" picks the exclude label; any other key picks the include
            // label.
            val unitText = if (TextUtils.equals(key, "exclude")) {
                "제외"
            } else {
                "포함"
            }
            // When logData is null the unit text is skipped, but sendReacting still runs.
            this?.tarea_dtl_info?.setUnitText(UnitTextInfo(
                "text",
                unitText,
            ))
            ReactingSender.sendReacting(
                "t00071",
                this
            )
        }


        bindingAdapter.notifyAdapter()

        listener?.itemSelected(key)
    }

    interface Listener {
        fun itemSelected(key: String)
    }
}
