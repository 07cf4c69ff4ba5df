/*
 * Sets or clears a display caption on an item through reflection: when enabled it writes fixed
 * text into dispPiconCntxCntt, and when disabled it writes null.
 */
package unnamed

import com.minolio.base.data.entity.ItemUnit

class AdDispCaptionSetter(
    private val filter: TestProductFilter, private val enabled: Boolean
) : (Any, Class<out ItemUnit>) -> Unit {
    override fun invoke(data: Any, clazz: Class<out ItemUnit>) {
        // clazz.cast throws ClassCastException when data is not an instance of clazz, so a
        // mismatched pair fails here before any field is touched.
        val item = requireNotNull(clazz.cast(data))

        // If the field is not found, the safe call skips the block and the item is left unchanged.
        filter.findFieldInHierarchy(clazz, "dispPiconCntxCntt")?.apply {
            isAccessible = true
            if(enabled) set(item, "광고는 예시스튜디오")
            else set(item, null)
        }
    }
}
