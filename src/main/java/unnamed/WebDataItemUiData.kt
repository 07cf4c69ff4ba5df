/*
 * Describes one web storage entry, with its type, styled key, optional value and expiry, for
 * display in a list.
 */
package unnamed

import android.text.Spannable

data class WebDataItemUiData(
    val type: WebStorageManager.StorageType,
    val key: Spannable,
    val value: String?,
    val expireDate: String?
) {
    /**
     * Declared outside the constructor, so it is not part of equals, hashCode, copy or toString.
     */
    var isOpened = false
    override fun toString(): String {
        return "WebDataItemUiData(type=$type, key=$key, value=$value, expireDate=$expireDate)"
    }
}
