/*
 * Receives button clicks, keyed by a type string, with an optional payload.
 */
package unnamed

interface ButtonClickListener{
    fun onClickButton(buttonType: String, data: Any? = null)
}
