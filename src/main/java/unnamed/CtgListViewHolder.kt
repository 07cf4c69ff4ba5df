/*
 * Handles a tap on a category tile. Taps that come too quickly after a previous one are ignored.
 * Otherwise the holder sends a click log and then opens the item's link URL, if it has one. The
 * log reuses the parameters from getLogData and fills in the unit id, unit type and tag id, taking
 * the category id first and the banner id second.
 */
package unnamed

import unnamed.ReactingLogger as ReactingSender

import unnamed.WebLauncher as WebNavigator

import android.view.View

import com.minolio.base.domain.entity.CtgList

class CtgListViewHolder(
    view: View,
    val displayMall: DisplayMall,
) : ViewBindingHolder2<MallMenuImageTwoColumnItemBinding>(view) {

    fun onItemClicked(view: View, item: CtgList) {
        if (DoubleClickGuard.checkDoubleClick()) return
        sendCategoryLog(item)
        // Navigation does not depend on logging; it runs even when getLogData() returns null and
        // nothing is sent.
        item.linkUrl?.let {
            WebNavigator.get().loadUrl(it)
        }
    }

    /**
     * 카테고리별 클릭로그 전송
     */
    private fun sendCategoryLog(data: CtgList) {

        getLogData()?.let { logParams ->
            logParams.tarea_dtl_info?.apply {
                // A non-empty dispCtgId wins over banrId. For example, dispCtgId "" with banrId
                // "B1" gives unit_id "B1" and unit_type "banr", and when both are empty both
                // fields become null.
                unit_id = if (data.dispCtgId.isNullOrEmpty().not()) {
                    data.dispCtgId
                } else if (data.banrId.isNullOrEmpty().not()) {
                    data.banrId
                } else {
                    null
                }
                unit_type = if (data.dispCtgId.isNullOrEmpty().not()) {
                    "disp_ctg"
                } else if (data.banrId.isNullOrEmpty().not()) {
                    "banr"
                } else {
                    null
                }
            }

            val wtId = if (data.dispCtgId.isNullOrEmpty().not()) {
                "t00081"
            } else if (data.banrId.isNullOrEmpty().not()) {
                "t00001"
            } else {
                ""
            }

            ReactingSender.sendReacting(
                tagId = wtId,
                data = logParams
            )
        }
    }
}
