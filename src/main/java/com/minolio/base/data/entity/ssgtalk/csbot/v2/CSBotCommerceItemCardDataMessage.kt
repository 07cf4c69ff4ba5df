/*
 * Data class body for a product card holding a title, ordered products, a text message and link
 * buttons. Equality and copy are generated from all four properties.
 */
package com.minolio.base.data.entity.ssgtalk.csbot.v2

import com.minolio.base.data.entity.ssgtalk.csbot.CSBotMenuListData
import com.minolio.base.data.entity.ssgtalk.csbot.CSBotOrderProductListData

data class CSBotCommerceItemCardDataMessage(

    override val title: CSBotTitle?,
    val items: List<CSBotOrderProductListData>?,
    override val msg: CSBotTextMsg?,
    override val linkButtons: List<CSBotMenuListData>?

) :
    ICSBotMessageTitle, ICSBotMessageMsg, ICSBotMessageButton
