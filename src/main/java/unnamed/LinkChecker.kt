/*
 * Scans product info text items for a link item, a "box" type item, an expand-type item or a given
 * type. Each function stops at the first matching item. It gives false or null when the list is
 * empty or nothing matches.
 */
package unnamed

import com.minolio.feature.product.detail.data.entity.cmm.prdinfo.item.IPrdInfoUrl
import com.minolio.feature.product.detail.data.entity.cmm.prdinfo.item.PrdInfoTxtItem

fun ArrayList<PrdInfoTxtItem>.checkIncludeLink(): Boolean {
    forEach {
        if (it.txtTypeList != null && it.urlType.isValid()) {
            return true
        }
    }
    return false
}

fun ArrayList<PrdInfoTxtItem>.searchTxtBoxUrl(): PrdInfoTxtItem? {
    forEach {
        val types = it.txtTypeList
        if (types != null) {
            // One "box" entry anywhere in the type list is enough.
            if (types.filter { it == "box" }.size > 0) {
                return it
            }
        }
    }
    return null
}

fun ArrayList<PrdInfoTxtItem>.searchExpandType(): IPrdInfoUrl? {
    forEach {
        if (it.isExpandType()) {
            return it
        }
    }
    return null
}

// 타입 목록에 txtType 이 있는 항목이 하나라도 있으면 true
fun ArrayList<PrdInfoTxtItem>.searchTxtType(txtType: String): Boolean {
    forEach {
        val types = it.txtTypeList
        if (types != null && types.count { it == txtType } > 0) {
            return true
        }
    }
    return false
}
