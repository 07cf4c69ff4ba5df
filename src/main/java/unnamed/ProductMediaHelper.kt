/*
 * Finds three overlay views once, at construction. On every setData it turns each one on or off
 * from the product data and the option flags.
 */
package unnamed

import android.view.View

import com.minolio.base.presentation.common.widget.component.view.GlobalCheckBox
import com.minolio.base.presentation.common.widget.component.view.RankingViewNewEm
import com.tool.component.ad.AdIconView

/**
 * Fills the items over the top of a product media view (item_unit_view_product_media): the
 * ranking badge, the ad icon and the selection check box.
 */
class ProductMediaHelper(private val view: IProductMediaView) {

    /**
     * Each lookup may return null when the media view lacks that item, and setData then skips it
     * through ?.let.
     */
    private val vRanking: RankingViewNewEm? = view.findViewById(ViewIds2.vRankingPm)
    private val vAdIcon: AdIconView? = view.findViewById(ViewIds2.vAdIcon)
    private val cbCheck: GlobalCheckBox? = view.findViewById(ViewIds2.cbCheckPm)

    /**
     * [option] limits the items: rankingVisibleOnly leaves the ad icon out, adIconVisibleOnly
     * leaves the ranking out; null shows whatever the product has. [itemSize] sizes the check box.
     */
    fun setData(productUnit: ProductItemUiData, itemSize: ComponentSize?, option: PmTopRightItemVisibleOption?) {
        // A null option makes both flags false. With rankingVisibleOnly true, the ad icon stays
        // hidden even for an ad, and with both flags true neither item is shown.
        val rankingOnly = option?.rankingVisibleOnly == true
        val adIconOnly = option?.adIconVisibleOnly == true

        // Every item is set in both branches: recycled views keep the previous product's state.
        val rankingData = productUnit.rankingData
        vRanking?.let {
            if (!adIconOnly && rankingData != null) {
                it.setData(rankingData)
                it.visibility = View.VISIBLE
            } else {
                it.visibility = View.GONE
            }
        }

        val repMediaData = productUnit.repMediaData
        vAdIcon?.let {
            if (!rankingOnly && repMediaData.isShowAdBadge) {
                it.setData(repMediaData.adInfoTxt)
                it.visibility = View.VISIBLE
            } else {
                it.visibility = View.GONE
            }
        }

        cbCheck?.let {
            val listener = productUnit.checkChangedListener
            // The check box appears only for products that carry a listener. A null itemSize
            // leaves the box at whatever size the last bind set.
            if (listener != null) {
                itemSize?.let { size -> it.setComponentSize(size) }
                // The listener is detached while the state is restored, so binding does not report
                // a change.
                it.setOnCheckedChangeListener(null)
                it.isChecked = productUnit.isChecked
                it.setOnCheckedChangeListener(listener)
                it.visibility = View.VISIBLE
            } else {
                // Clearing the listener here too means a hidden box cannot call back into an
                // earlier product's listener.
                it.setOnCheckedChangeListener(null)
                it.visibility = View.GONE
            }
        }
    }
}
