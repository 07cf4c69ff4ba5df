/*
 * Sets or clears the item's itemAddInfo field by reflection. When enabled it stores a one-element
 * list holding an ItemAddInfo with code "10" and two fixed texts; when disabled it stores null.
 */
package unnamed

import com.minolio.base.data.entity.ItemAddInfo
import com.minolio.base.data.entity.ItemUnit

class ItemAddInfoSetter(
    private val filter: TestProductFilter,
    private val enabled: Boolean
) : Function2<Any, Class<out ItemUnit>, Unit> {
    override fun invoke(data: Any, clazz: Class<out ItemUnit>) {
        val item = clazz.cast(data)
            ?: throw IllegalArgumentException("Required value was null.".toString())
        // field stays null when the class lacks itemAddInfo, and both set calls below then do
        // nothing.
        val field = filter.findFieldInHierarchy(clazz, "itemAddInfo")?.apply {
            isAccessible = true
        }
        // A new list is stored on each call, replacing any earlier value.
        if (enabled) {
            field?.set(
                item,
                arrayListOf(
                    ItemAddInfo(
                        "10",
                        "오늘출발 ~15:30 주문시",
                        "13:00까지 주문시 오늘배송 출발(주말, 법정 공휴일 및 업체 휴무일 제외)"
                    )
                )
            )
        } else {
            field?.set(item, null)
        }
    }

}
