/*
 * Minimal category with id, name and image; imageUrl reads imgFileNm and ignores writes.
 */
package com.minolio.base.domain.entity

import unnamed.UnitImageItem

class ForyouCategory(
    val dispCtgId: String?,
    val dispCtgNm: String?,
    val imgFileNm: String?
) : UnitImageItem(imgFileNm) {
    override var imageUrl: String?
        get() = imgFileNm
        set(value) {}
}
