/*
 * Builds a login Bundle that holds the adult flag and item order type only when each is non-null
 * and non-empty; otherwise the key is left out.
 */
package unnamed

import android.os.Bundle

object LoginBundleFactory {

    @JvmStatic
    @JvmOverloads
    fun createLoginBundle(isAdultYn: String? = null, itemOrdType: String? = null): Bundle = Bundle().apply {
        if (!isAdultYn.isNullOrEmpty()) {
            putString("adultYn", isAdultYn)
        }
        if (!itemOrdType.isNullOrEmpty()) {
            putString("itemOrderType", itemOrdType)
        }
    }
}
