/*
 * Pairs a nullable url with an endless flag that isEndless reads.
 */
package com.minolio.feature.product.detail.data.entity.cmm.assoitem

data class AssoItemUrlData(
    val url: String?,
    val endless: String?
) {

    /**
     * Only "Y" or "y" gives true; null or empty gives false.
     */
    fun isEndless(): Boolean {
        return !endless.isNullOrEmpty() && endless.equals("Y", true)
    }
}
