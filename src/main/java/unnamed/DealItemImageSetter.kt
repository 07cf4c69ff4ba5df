/*
 * Rebuilds a DealItemUnit's dealItemList. The list is always cleared; when enabled, three
 * DealCmptItem entries are added, each with the same image path and the deal's current adult
 * flags. Any other class returns without change.
 */
package unnamed

import com.minolio.base.data.entity.DealCmptItem
import com.minolio.base.data.entity.DealItemUnit
import com.minolio.base.data.entity.ItemUnit

class DealItemImageSetter(
    private val enabled: Boolean
) : Function2<Any, Class<out ItemUnit>, Unit> {
    override fun invoke(data: Any, clazz: Class<out ItemUnit>) {
        // Exact class comparison, so a subclass of DealItemUnit is ignored.
        if (clazz != DealItemUnit::class.java) return
        val dealUnit = clazz.cast(data)
            ?: throw IllegalArgumentException("Required value was null.".toString())
        (dealUnit as DealItemUnit).dealItemList?.clear()
        if (enabled) {
            dealUnit.dealItemList?.add(DealCmptItem().apply {
                this.imgPath = "https://i.ytimg.com/vi/LzAjtjg-OSg/maxresdefault.jpg"
                // Values are copied when this runs, so the entries carry whatever adult flags the
                // deal holds at that moment; the adult flag setters rewrite these entries if they
                // run afterwards.
                this.adultItemAddImgYn = dealUnit.adultItemAddImgYn
                this.adultItemTypeCd = dealUnit.adultItemTypeCd
                this.needAdultCertification = dealUnit.needAdultCertification
            })
            dealUnit.dealItemList?.add(DealCmptItem().apply {
                this.imgPath = "https://i.ytimg.com/vi/LzAjtjg-OSg/maxresdefault.jpg"
                this.adultItemAddImgYn = dealUnit.adultItemAddImgYn
                this.adultItemTypeCd = dealUnit.adultItemTypeCd
                this.needAdultCertification = dealUnit.needAdultCertification
            })
            dealUnit.dealItemList?.add(DealCmptItem().apply {
                this.imgPath = "https://i.ytimg.com/vi/LzAjtjg-OSg/maxresdefault.jpg"
                this.adultItemAddImgYn = dealUnit.adultItemAddImgYn
                this.adultItemTypeCd = dealUnit.adultItemTypeCd
                this.needAdultCertification = dealUnit.needAdultCertification
            })
        }
    }

}
