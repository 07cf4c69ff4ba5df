/*
 * A one-method callback for a click identified by a type string, with position defaulting to -1.
 */
package unnamed

interface ClickCallback {

    fun click(clickType: String, objData: Any?, position: Int = -1, objExtra: Any? = null)
}
