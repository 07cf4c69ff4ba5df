/*
 * Three stateless helpers turn a product's sales-store data into display data. The first gives the
 * item's own store name as a Spanned. The second lists the stores with the current one marked and
 * its position. The third merges store talk ids into a seller talk list. The current store is
 * found by comparing store numbers.
 */
package unnamed

import android.text.Spanned
import android.text.SpannedString
import com.minolio.feature.product.detail.data.entity.detail.base.PDItem
import com.minolio.feature.product.detail.data.entity.detail.base.PDSaleStrInfo
import com.minolio.feature.product.detail.data.entity.detail.base.PDSaleStrList
import com.minolio.feature.product.detail.data.entity.detail.base.PDSellerTalk

/**
 * Selling department (sales store) data of a department-store item: the store row
 * (TYPE_INFO_SELLING_DEPT_LIST, DeptSelectViewHolder), the single store text
 * (TYPE_INFO_SELLING_DEPT_INFO, DeptInfoViewHolder) and the seller talk ids of the stores.
 */
object SellingDeptUtils {

    /**
     * The store name of the item as text; null when the item has none.
     */
    @JvmStatic
    fun getSellingDeptInfoData(pdItem: PDItem?): Spanned? {
        val salestrNm = pdItem?.salestrNm
        // An empty name counts as no name.
        if (salestrNm.isNullOrEmpty()) return null
        return SpannedString(salestrNm)
    }

    /**
     * One entry per sales store, in list order; the store whose number is the item's own store
     * is marked current and becomes the position the row scrolls to (0 when none matches). Null
     * for a null or empty list.
     */
    @JvmStatic
    fun getSellingDeptListData(pdItem: PDItem?, saleStrList: ArrayList<PDSaleStrList>?): PositionedDataList? {
        if (saleStrList.isNullOrEmpty()) return null
        val currentSalestrNo = pdItem?.salestrNo
        // For example, with stores [A, null, B] and item store B, the null is skipped. B becomes
        // dataList index 1, so the position is 1, not its source index 2.
        var currentPosition = 0
        val dataList = ArrayList<SaleItemInfo>()
        for (saleStr in saleStrList) {
            if (saleStr == null) continue
            // An empty item store number never matches, so no entry is current and the position
            // stays 0.
            val isCurrent = !currentSalestrNo.isNullOrEmpty() && currentSalestrNo == saleStr.salestrNo
            // If several stores match, all are marked current and the last one sets the position.
            if (isCurrent) currentPosition = dataList.size
            dataList.add(
                SaleItemInfo(saleStr.salestrNm, null, saleStr.salestrNo, isCurrent, saleStr.bestAmt).apply {
                    setTalkId(saleStr.talkId)
                }
            )
        }
        // A list of only nulls also gives null.
        if (dataList.isEmpty()) return null
        return PositionedDataList(currentPosition, dataList)
    }

    /**
     * Adds a seller talk entry for every sales store that has a talk id and is not in the list
     * yet (matched by store number). Nothing happens without a target list.
     */
    @JvmStatic
    fun setSaleStrListToSellerTalkList(saleStrInfo: PDSaleStrInfo?, sellerTalkList: ArrayList<PDSellerTalk>?) {
        if (sellerTalkList == null) return
        val saleStrList = saleStrInfo?.saleStrList ?: return
        for (saleStr in saleStrList) {
            if (saleStr == null || saleStr.talkId.isNullOrEmpty()) continue
            // The check also sees entries added earlier in this loop. A repeated store number
            // therefore adds one entry, and a second call adds nothing new.
            if (sellerTalkList.any { it?.salestrNo == saleStr.salestrNo }) continue
            sellerTalkList.add(PDSellerTalk().apply {
                salestrNm = saleStr.salestrNm
                salestrNo = saleStr.salestrNo
                talkId = saleStr.talkId
            })
        }
    }
}
