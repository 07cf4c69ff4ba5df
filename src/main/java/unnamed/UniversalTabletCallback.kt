package unnamed

/**
 * 태블릿 / 폴더블 폰 등에서 너비 등 동적 조절 관련 callback
 **/
interface UniversalTabletCallback {

    /**
     * [spanItem]의 태블릿 지원 체크 용도
     *
     * @param spanItem 아이템
     * @return 태블릿 폭 지원해야 하는지 Flag
     **/
    fun isUniversalTabletMode(spanItem: SpanItemConfig): Boolean

    /**
     * 유니버셜 태블릿 동적 조절 응답
     *
     * @param spanItem 아이템
     **/
    fun onUniversalConfiguration(spanItem: SpanItemConfig)
}
