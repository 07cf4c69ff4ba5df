/*
 * Three read-only properties with no defaults, so every implementer supplies the list, an index
 * and a non-null PDInfo.
 */
package unnamed

import com.minolio.feature.product.detail.data.entity.detail.PDInfo

/**
 * What the component detail screen reads from its presenter: the component list, the index of the
 * one shown and that component's product data.
 */
interface CmptPresenter {
    val cmptIndex: Int
    val cmptList: ArrayList<DealCmptMergeItem>
    val pdInfo: PDInfo
}
