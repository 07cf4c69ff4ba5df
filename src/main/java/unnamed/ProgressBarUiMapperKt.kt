/*
 * Turns progress-bar delivery data into UI data. It picks a delivery label with a matching icon
 * and color, chooses the button message by whether an amount remains, and computes the
 * free-shipping percent. It then joins order amount and shipping cost into one text and builds an
 * accessibility message.
 */
package unnamed

import com.minolio.base.data.entity.progressbar.ProgressBarDiData

fun getPBInfoUiData(data: ProgressBarDiData?): PBInfoUiData? {
    return data?.run {
        // TRADERS is checked before ssgZeroDgrYn, so a traders order with that flag still gets the
        // traders label.
        val purchInfoTxt = when {
            shppType == ShppType.TRADERS.shppTypeCd -> "트레이더스쓱배송"
            StringUtils4.isTrueY(ssgZeroDgrYn) -> "쓱배송0차수"
            shppType == ShppType.EMORNING.shppTypeCd -> "새벽배송"
            else -> "쓱배송"
        }
        // Icon and color are keyed off the label text, so these strings must match those above.
        val imageUrl = when (purchInfoTxt) {
            "쓱배송0차수" -> CommonSearchUrls.getDeliveryIconUrl("00") to R.attr.emart_primary
            "쓱배송" -> CommonSearchUrls.getDeliveryIconUrl("90") to R.attr.emart_primary
            "트레이더스쓱배송" -> CommonSearchUrls.getDeliveryIconUrl("91") to R.attr.traders
            "새벽배송" -> CommonSearchUrls.getDeliveryIconUrl("92") to R.attr.earlymorning
            else -> "" to 0
        }
        val statMessage: String?
        val isPurch: Boolean
        // A non-numeric or missing cartRemainAmt counts as 0, which shows the achieved message and
        // makes the button non-clickable.
        if (StringUtils4.toIntDef(cartRemainAmt, 0) > 0) {
            statMessage = cartRemainAmtMsg
            isPurch = true
        } else {
            statMessage = freeShppAchiveMsg
            isPurch = false
        }
        val remainAmt = cartRemainAmt?.toFloatOrNull() ?: 0f
        val freeShipAmt = freeShppCst?.toFloatOrNull() ?: 0f
        // For example, 10000 remaining of 40000 gives 1 - 0.25 = 0.75, so 75 percent; a zero or
        // unparsable value counts as fully achieved.
        val progress = if (remainAmt == 0f || freeShipAmt == 0f) {
            1f
        } else {
            1 - (remainAmt / freeShipAmt)
        }
        // Clamped to 0..100, since a remaining amount above the threshold makes progress negative.
        val percent = (progress * 100).run {
            when {
                this < 0 -> 0f
                this > 100 -> 100f
                else -> this
            }
        }
        val purchInfoTxt1 = StringBuilder()
        if (StringUtils4.isValid(cartTotAmt)) {
            purchInfoTxt1.append("주문금액 $cartTotAmt")
        }
        if (StringUtils4.isValid(shppCst)) {
            // The separator is added only when an order amount was appended first.
            if (purchInfoTxt1.isNotEmpty()) purchInfoTxt1.append(" + ")
            purchInfoTxt1.append(shppCst.toString())
        }

        PBInfoUiData(
            deliveryType = purchInfoTxt,
            deliveryIconUrl = imageUrl.first,
            indicatorColor = imageUrl.second,
            recomBtnTxt = statMessage,
            isRecomBtnClickable = isPurch,
            freeShppTxt = freeShppCstMsg,
            shppProgress = MathUtils2.roundToInt(percent),
            purchInfoTxt = purchInfoTxt1.toString(),
            capaTxt = shppCapaMsg,
            origin = this
        ).apply {
            // Joins the purchase text, percent sentence, button message and capacity message.
            this.initialAccessibilityMsg = StringUtils4.concatString(
                this.purchInfoTxt,
                "현재 장바구니에 무료배송 금액 기준 " + MathUtils2.roundToInt(percent) + "% 담으셨습니다.",
                statMessage,
                shppCapaMsg
            )
        }
    }
}
