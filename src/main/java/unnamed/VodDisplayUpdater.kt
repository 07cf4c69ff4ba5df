/*
 * A function object that takes an entity and its ItemUnit class, casts the entity and writes "Y"
 * or "N" into itemVodDispYn. Which value it writes is fixed by enabled at construction. Applying
 * it again with the same flag leaves the same value.
 */
package unnamed

import com.minolio.base.data.entity.ItemUnit

/**
 * Turns the product video display flag (itemVodDispYn) on ("Y") or off ("N") for the test
 * product data; the video file itself (dataFileNm) is left as the test data has it.
 */
class VodDisplayUpdater(
    private val enabled: Boolean
) : (Any, Class<out ItemUnit>) -> Unit {
    /**
     * A null data casts to null, and requireNotNull then throws IllegalArgumentException.
     */
    override fun invoke(data: Any, clazz: Class<out ItemUnit>) {
        // Every entity the test data holds is an ItemUnit, so the cast cannot fail.
        val item = requireNotNull(clazz.cast(data))
        item.itemVodDispYn = if (enabled) "Y" else "N"
    }
}
