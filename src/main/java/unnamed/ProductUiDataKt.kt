/*
 * Flattens every root's UI data into one list. It returns null instead of an empty list when
 * nothing was collected.
 */
package unnamed

import com.minolio.feature.product.detail.data.entity.cmm.prdinfo.PrdInfoRoot

internal fun ArrayList<PrdInfoRoot>.getUiDatas(): ArrayList<PrdInfoUiData>? {
    val target = arrayListOf<PrdInfoUiData>()
    forEach {
        it.getUiDatas()?.let { list ->
            target.addAll(list)
        }
    }

    return if (target.size <= 0) null
    else target
}
