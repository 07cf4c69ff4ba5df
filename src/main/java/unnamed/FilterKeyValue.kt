/*
 * Holds a single parameter key paired with its value.
 */
package unnamed

data class FilterKeyValue(
    val paramKey: String,
    val paramValue: String
)
