/*
 * Holds app-wide settings in one singleton: feature switches, image and resize sizes stored as
 * strings, popup texts, and a list of URL fragments. The val entries are fixed, while
 * webViewRemoveTagTarget, webViewCache, wideW and highDensity are var, so readers see whatever
 * value was last assigned at runtime.
 */
package unnamed

object AppConfig3 {
    val networkActive = false
    /**
     * Each rule holds a lower bound, an upper bound and a third value as strings, and the bounds
     * chain without gaps (184321 and 327681 are each one above the previous upper bound). So
     * 200000 falls only in index 1, paired with 90.
     */
    val styleSearchResizeRuleIndex0: List<String> = listOf("0", "184320", "100")
    val styleSearchResizeRuleIndex1: List<String> = listOf("184321", "327680", "90")
    /**
     * 99999999999 is above Int.MAX_VALUE, so toInt() on it throws and it must be parsed as Long.
     */
    val styleSearchResizeRuleIndex2: List<String> = listOf("327681", "99999999999", "80")
    val emPopupActive = false
    val fbPerfPolicy = true
    val fbTrkDlActive = true

    var webViewRemoveTagTarget = true

    var webViewCache = false

    val transImageSize = "600"
    val itemImageSize = "500"
    /**
     * Nullable and reassignable, so readers must handle null if it is cleared.
     */
    var wideW: String? = "1200"

    var highDensity: String? = "450"

    val styleSearchResizeInfoW ="800"
    val styleSearchResizeInfoH ="800"

    val styleSearchImageRectBoxSizeW ="32"
    val styleSearchImageRectBoxSizeH ="32"
    val stackLimitCount ="10"

    val reactLogActive = true

    val networkTitle = "\uc0ac\uc774\ud2b8 \uc811\uc18d \uc9c0\uc5f0 \uc548\ub0b4"
    val networkMsg = "\ud604\uc7ac \uc0ac\uc6a9\uc790 \ud3ed\uc8fc\ub85c \uc811\uc18d\uc774 \uc6d0\ud65c\ud558\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4.\n\uc774\uc6a9\uc5d0 \ubd88\ud3b8 \ub4dc\ub824 \uc8c4\uc1a1\ud569\ub2c8\ub2e4."

    val emPopupTitle = "\uae34\uae09 \uc810\uac80 \uc548\ub0b4"
    val emPopupMsg = "\ud604\uc7ac \uae34\uae09 \uc810\uac80 \uc911\uc785\ub2c8\ub2e4.\\n\uc774\uc6a9\uc5d0 \ubd88\ud3b8 \ub4dc\ub824 \uc8c4\uc1a1\ud569\ub2c8\ub2e4."


    /**
     * The reference is val but arrayListOf makes the list mutable. Entries mix .k1 identifiers
     * with path fragments.
     */
    val noUseWebviewResizeUrls = arrayListOf(
        "AIRMBLMAP0100000010.k1",
        "AIRMBLTHM0100000020.k1",
        "AIRMBLSCH0100002030.k1",
        "AIRMBLSCH0100100090.k1",
        "AIRMBLPAX1100100010.k1",
        "AIRMBLPAX1100100011.k1",
        "AIRMBLRSV0100100010.k1",
        "AIRMBLTRP0100005030.k1",
        "AIRMBLTRP0100005040.k1",
        "AIRMBLMYP0100100010.k1",
        "AIRMBLMYP0100100020.k1",
        "AIRMBLMYP0100100050.k1",
        "AIRMBLPAY1110100010.k1",
        "AIRMBLPAY0100100011.k1",
        "AIRMBLPAY0100100040.k1",
        "AIRMBLPAY1110100070.k1",
        "AIRMBLPAY1110100040.k1",

        "/cityhome/",
        "/cityPopup/",
        "AIRMBLTRP0100012080.k1",


        "/hotel/search/list",
        "/hotel/product/hotels/",
        "/hotel/rsvt/checkout.ssg",
        "/hotel/rsvt/confirmed.ssg",
        "/hotel/faq.ssg",
        "/hotel/notice.ssg",
        "/hotel/myssg/rsvtDtlc.ssg",
        "/hotel/myssg/rsvtList.ssg",
        "/hotel/common/prcNotiPopup.ssg",
        "/hotel/common/rewdPopup.ssg",
        "/hotel/search/mapview",
        "/hotel/myssg/rewdDtlcPopup.ssg",
        "/hotel/myssg/hotelCancelStep1.ssg",
        "/hotel/myssg/hotelCancelStep2.ssg",
        "/hotel/myssg/hotelCancelStep3.ssg",
        "/order/ordPageNew.ssg",
        "/cart/giftInfoDiv.ssg"

    )


}
