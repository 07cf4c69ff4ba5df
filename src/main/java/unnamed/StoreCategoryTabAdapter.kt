/*
 * A category tab adapter that forwards each tab click to the lambda given at construction,
 * together with the selected tab data, the adapter's whole data list and the clicked position.
 */
package unnamed

import android.view.View

/**
 * 테마탭 어댑터
 */
class StoreCategoryTabAdapter(
        bridgeCallback: BridgeCallback?,
        val tabClickListener: (tabUiData: TabUiData<TabItem>, datas: ArrayList<TabItem>, isSelected: Boolean, position: Int) -> Unit
) : CategoryTabAdapter2<TabItem>(bridgeCallback) {

    /**
     * A null view means the tab was selected in code rather than tapped, and it is passed on as
     * isSelected. Nothing happens when no tab data is selected.
     */
    override fun onClickTab(view: View?, position: Int) {
        selectedData?.let {
            tabClickListener(it, dataList, view == null, position)
        }
    }
}
