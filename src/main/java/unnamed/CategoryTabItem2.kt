/*
 * Tab item whose id and name come from origin's display category fields, empty when null.
 */
package unnamed

import com.minolio.base.data.entity.template.unit.ctgtab.TCategoryTabContentDiData

interface CategoryTabItem2 : TabItem {
    val origin: TCategoryTabContentDiData

    override val tabItemId: String
        get() = origin.dispCtgId.orEmpty()

    override val tabItemNm: String
        get() = origin.dispCtgNm.orEmpty()
}
