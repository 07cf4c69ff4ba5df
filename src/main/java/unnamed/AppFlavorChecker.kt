/*
 * Reports the grocery flavor; the getter always returns true.
 */
package unnamed

object AppFlavorChecker {

    @JvmStatic
    val isGroceryApp: Boolean
        get() = true
}
