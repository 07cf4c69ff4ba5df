/*
 * Immutable gift guide value holding a nullable title, text and image URL; equality and hashing
 * come from those three fields.
 */
package unnamed

data class GiftGuideUiData constructor(
    /**
     * 선물안내 타이틀
     */
    val giftInfoTitle : String?,
    /**
     * 선물안내 텍스트
     */
    val giftInfoTxt : String?,
    /**
     * 선물안내 이미지 URL
     */
    val giftInfoUrl : String?,
) {
    override fun toString(): String {
        return "OptGiftGuideUiData(giftInfoTitle=$giftInfoTitle, giftInfoTxt=$giftInfoTxt, giftInfoUrl=$giftInfoUrl)"
    }
}
