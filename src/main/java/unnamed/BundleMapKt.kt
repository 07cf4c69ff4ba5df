/*
 * Converts string maps to Bundles and back; only String values survive the Bundle-to-map
 * direction.
 */
package unnamed

import android.os.Bundle
import java.util.Collections

fun Map<String, String>.toBundle(): Bundle {
    val bundle = Bundle()
    for ((key, value) in entries) {
        bundle.putString(key, value)
    }
    return bundle
}

fun Bundle?.toStringMap(): Map<String, String> {
    val map = mutableMapOf<String, String>()
    if (this == null) return map
    val keys = this.keySet()
    for (key in keys) {
        try {
            // Non-String values are skipped, and an exception while reading one key drops only
            // that key.
            val value = get(key)
            if (value is String) map[key] = value
        } catch (ignore: Exception) {
        }
    }
    return Collections.unmodifiableMap(map)
}
