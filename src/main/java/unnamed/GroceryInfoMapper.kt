/*
 * Maps item brief infos to grocery info rows, with a null title or message becoming an empty
 * string; null or empty input returns null.
 */
package unnamed

import com.minolio.feature.product.detail.data.entity.detail.base.ItemBriefInfo

import java.util.ArrayList

fun getInfoGroceryUiData(data: ArrayList<ItemBriefInfo>?): ArrayList<GroceryInfoData>? {
    return data?.run {
        if (isNotEmpty()){
            ArrayList<GroceryInfoData>().apply {
                this@run.forEach { add(GroceryInfoData(it.title ?: "", it.msg ?: "")) }
            }
        } else {
            null
        }
    }
}
