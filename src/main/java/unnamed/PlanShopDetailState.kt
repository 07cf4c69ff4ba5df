package unnamed

import com.minolio.base.data.entity.common.planshopdetail.PlanShopThemeItem

/**
 * Every field is mutable, so the state is changed in place rather than copied.
 */
data class PlanShopDetailState(
    // 기획전 번호
    var planShopSiteNo: String? = null,
    var dispCmptId: String? = null,
    // 스크롤 대상 트랙 ID
    var themeId: String? = null,
    var isForcedSiteNo: Boolean = false,
    // 기획전 정보 조회 url
    var url: String? = null,
    // site_no 전체 리스트
    var apiSiteNoList: ArrayList<String>? = null,
    // 트랙 조회 정보
    var themeList: ArrayList<PlanShopThemeItem>? = null,
    // 레이어 선택 테마 인덱스
    var currentThemeIndex: Int = 0
)
