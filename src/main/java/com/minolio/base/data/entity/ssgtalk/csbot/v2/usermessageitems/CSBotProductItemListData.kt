package com.minolio.base.data.entity.ssgtalk.csbot.v2.usermessageitems

import com.minolio.base.data.entity.ssgtalk.csbot.v2.CSBotBaseData

/**
 *  새로운 상품 리스트
 */
class CSBotProductItemListData(message: CSBotProductItemListMessage?) :
    CSBotBaseData<CSBotProductItemListMessage>(message)
