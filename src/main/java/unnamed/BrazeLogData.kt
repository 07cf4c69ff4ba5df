/*
 * Pairs a log event name with an optional map of named property values.
 */
package unnamed

import androidx.collection.ArrayMap

data class BrazeLogData(val eventNm: String, val propertyMap: ArrayMap<String, Any>?)
