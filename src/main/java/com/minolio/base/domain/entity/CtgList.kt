/*
 * Models a display category that nests children in ctgList and exposes imgFileNm as the image URL
 * of UnitImageItem.
 */
package com.minolio.base.domain.entity

import java.util.ArrayList

import unnamed.UnitImageItem

class CtgList(
    var dispCtgZoneId: String?,
    var dispCtgId: String?,
    var dispCtgNm: String?,
    var imgFileNm: String?,
    var linkUrl: String?,
    var dispCtgTypeCd: String?,
    var dispCtgShopTypeCd: String?,
    var siteNo: String?,
    var sectionNm: String?,
    var textColorCdVal: String?,
    var ctgList: ArrayList<CtgList>?,
    var banrId: String?,

    var column: Int,
    var selected: Boolean?

) :
    UnitImageItem(imgFileNm) {
    var childrenOpen: Boolean = false

    /**
     * Builds a grouping node with only a shop type code and children; other fields are null and
     * column is 0.
     */
    constructor(dispCtgShopTypeCd: String, ctgList: ArrayList<CtgList>) : this(
            null, null, null, null, null, null, dispCtgShopTypeCd, null, null, null, ctgList, null, 0, null)
    /**
     * Writes are ignored.
     */
    override var imageUrl: String?
        get() = imgFileNm
        set(url) { }

    var isAllType: Boolean? = false
}
