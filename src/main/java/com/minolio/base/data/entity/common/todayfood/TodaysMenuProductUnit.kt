/*
 * Builds today's-menu product UI data from an ItemUnit; the constructor may throw IOException, and
 * both like lookups pass this object to LikeInfoHelper.
 */
package com.minolio.base.data.entity.common.todayfood

import com.minolio.base.data.entity.ItemUnit
import com.minolio.base.data.entity.like.LikeInfo
import java.io.IOException
import unnamed.LikeInfoHelper
import unnamed.ProductItemUiData

/**
 * 오늘의 메뉴 상품 데이터 클래스
 */
class TodaysMenuProductUnit @Throws(IOException::class) constructor(itemUnit: ItemUnit) :
    ProductItemUiData(itemUnit) {

    /**
     * Stays empty unless a caller assigns it after construction.
     */
    var itemTitle = ""

    override fun getLikeInfo(): LikeInfo? {
        return LikeInfoHelper.getLikeInfo(this)
    }

    override fun getAttnDivDtlCd(): String? {
        return LikeInfoHelper.getAttnDivDtlCd(this)
    }

}
