/*
 * Holds one ordered product's display data; name and image are fixed, styled texts are assigned
 * later.
 */
package com.minolio.base.data.entity.ssgtalk.csbot

import android.text.Spanned

class CSBotOrderProductUnitUIData(val itemNm: String?, val imgUrl: String?) {
    var strikeOutPrice: Spanned? = null
    var dispPrice: Spanned? = null
    var ordQty: Spanned? = null
    var mallInfo: Spanned? = null
}
