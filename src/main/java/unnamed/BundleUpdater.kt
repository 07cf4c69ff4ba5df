/*
 * Applies key-value pairs to a bundle in place, choosing the typed put for each value's runtime
 * class.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable

/**
 * Writes (key, value) pairs into an existing arguments bundle, e.g. when a detail page reloads
 * with changed parameters. A null value removes the key; keys that are not Strings are skipped.
 */
object BundleUpdater {

    @JvmStatic
    fun setUpdateBundle(bundle: Bundle, pairs: Array<androidx.core.util.Pair<*, *>>) {
        // Pairs apply in array order, so a later pair with the same key overwrites an earlier one.
        pairs.forEach { pair ->
            val key = pair.first as? String ?: return@forEach
            put(bundle, key, pair.second)
        }
    }

    private fun put(bundle: Bundle, key: String, value: Any?) {
        // Branch order matters. Bundle comes before Parcelable so it goes through putBundle. Other
        // numbers such as Double or Short fall to putSerializable. A non-Serializable Map is
        // copied into a HashMap. Anything else is stored as its toString.
        when (value) {
            null -> bundle.remove(key)
            is String -> bundle.putString(key, value)
            is Int -> bundle.putInt(key, value)
            is Long -> bundle.putLong(key, value)
            is Boolean -> bundle.putBoolean(key, value)
            is Bundle -> bundle.putBundle(key, value)
            is Parcelable -> bundle.putParcelable(key, value)
            is Map<*, *> -> bundle.putSerializable(key, if (value is Serializable) value else HashMap(value))
            is Serializable -> bundle.putSerializable(key, value)
            else -> bundle.putString(key, value.toString())
        }
    }
}
