/*
 * Optional color overrides for a button; null means no override.
 */
package unnamed

data class ButtonComponentColorStyleAttr(
    var textColor: Int? = null,
    var drawableTintColor: Int? = null,
    var bgColor: Int? = null,
    var bgBorderColor: Int? = null
)
