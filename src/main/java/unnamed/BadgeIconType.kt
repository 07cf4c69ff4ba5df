/*
 * Lists badge icons, each with a CDN key, a width-by-height Size, a Korean description and a
 * vertical bias that defaults to 0.
 */
package unnamed

import android.util.Size

enum class BadgeIconType(val cdn: String, val size: Size, val description: String, val verticalBias: Float = 0F) {
    /**
     * The four QUESTION entries share CDN key 101 and a 16x16 size, and differ only in
     * description.
     */
    QUESTION_101("101", Size(16, 16), "자세히보기"),
    QUESTION_116("101", Size(16, 16), "해외구매대행"),
    QUESTION_120("101", Size(16, 16), "이미지버튼"),
    QUESTION_121("101", Size(16, 16), "이미지링크"),
    /**
     * EXPAND is the only entry that overrides the vertical bias, setting it to 0.5.
     */
    EXPAND("107", Size(20, 16), "아래로펼치기", 0.5F),
    NOTICE_RED("108", Size(13, 14), "자세히보기"),
    NOTICE_GRAY("118", Size(16, 16), "자세히보기"),
    ICON_114("114", Size(96, 26), "주문제작"),
    ICON_115("115", Size(74, 26), "설치상품"),
    ICON_132("132", Size(22, 22), "오늘출발"),
    ICON_133("133", Size(22, 22), "오늘출발 마감"),
    ICON_134("134", Size(20, 20), "멤버십"),
    ICON_135("135", Size(16, 16), "바로가기"),
    ICON_136("136", Size(49, 16), "멤버십아이콘"),
    ICON_134_UNIVERSE("134_universe", Size(16, 16), "멤버십"),
    ICON_135_UNIVERSE("135_universe", Size(16, 16), "바로가기"),
    ICON_136_UNIVERSE("136_universe", Size(40, 16), "멤버십아이콘"),
    ;
}
