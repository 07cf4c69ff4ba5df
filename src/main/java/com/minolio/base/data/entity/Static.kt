/*
 * Bundles nullable URL lists, footer and search values into one data class.
 */
package com.minolio.base.data.entity

/**
 * appCdnDomain and noNativeSpcshopIdList are var, so they can change after construction.
 */
data class Static (
    val commonUrlInfo: ArrayList<CommonUrlInfo>?,
    val ver: String?,
    val adTrackingUrl: String?,
    val footer: Footer?,
    var appCdnDomain: String?,
    val noNativeDispCmptIdList: ArrayList<String>?,
    var noNativeSpcshopIdList: ArrayList<String>?,
    val search: StaticSearchDiData?,
    val layoutWebUrls: ArrayList<LayoutWebUrls>?
)
