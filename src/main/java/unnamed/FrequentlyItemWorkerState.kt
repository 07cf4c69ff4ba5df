/*
 * Holds the mutable choices of a filter panel: delivery type as position (-1 by default) and code,
 * a sort list with its selected index, and an on-sale toggle.
 */
package unnamed

import com.minolio.base.data.entity.SortList

data class FrequentlyItemWorkerState(var shppPos: Int = -1, var shppType: String = "", val sortList: ArrayList<SortList> = arrayListOf(), var sortPos: Int = 0, var isCheckOnSale: Boolean = true) {
    // 1. 배송유형 선택 - shppType, shppPos
    // 2. 정렬 - sortList, sortPos
    // 3. 판매중인 상품 선택 - isCheckOnSale
    override fun toString(): String {
        return "FrequentlyItemWorkerState(shppPos=${shppPos}, shppType=${shppType}, sortList=${sortList}, sortPos=${sortPos}, isCheckOnSale=${isCheckOnSale})"
    }
}
