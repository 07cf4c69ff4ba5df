package unnamed

/**
 * 탭 관련 format
 */
interface TabItemStyle : TabItem {

    /**
     * 탭 정보
     */
    override val tabItemId: String
    /**
     * Both identifiers are required and non-null, unlike the optional styling fields below.
     */
    override val tabItemNm: String

    /**
     * 둥근 모서리 여부
     */
    var isCornerRound: Boolean?

    /**
     * 배경 색상
     */
    var bgColor: Int?

    /**
     * 배경 노말 색상
     */
    var bgNormalColor: Int?
}
