package unnamed

import com.minolio.feature.product.detail.presentation.common.review.cmm.holder.recommend.bottom.ReviewRecommendViewHolder

object ReviewTypes {

    /**
     * View type ids from 10 to 22; each must stay unique because they key reviewTypeNames and the
     * view holder registration.
     */
    const val TYPE_LOADING = 10       // 로딩
    const val TYPE_REFRESH = 11       // 리플래시
    const val TYPE_BASIC_INFO = 12    // 상품 기본 정보
    const val TYPE_MEDIA_LIST = 13    // 리뷰 미디어 리스트
    const val TYPE_STATISTIC = 14     // 리뷰 통계 정보
    const val TYPE_FILTER = 15        // 리뷰 필터
    const val TYPE_ATTR_FILTER = 16   // 리뷰 추가 속성 필터
    const val TYPE_NLP_FILTER = 17    // 리뷰 연관어 필터
    const val TYPE_RECOMMEND = 18     // 리뷰 추천
    const val TYPE_POST = 19          // 리뷰 상세
    const val TYPE_NO_POST = 20       // 리뷰 0건
    const val TYPE_NO_SUPPORT = 21    // 리뷰 조회 미지원
    const val TYPE_BLANK = 22         // 어떤것도 값이 세팅되지 않음

    /**
     * Maps each view type to a pair of a group name and a tab-padded label; several types share
     * the "POST" group.
     */
    @JvmField
    val reviewTypeNames: HashMap<Int, Pair<String, String>> =
        hashMapOf(
            TYPE_LOADING to Pair("POST", "TYPE_LOADING\t"),
            TYPE_REFRESH to Pair("POST", "TYPE_REFRESH\t"),
            TYPE_BASIC_INFO to Pair("BASIC_INFO", "TYPE_BASIC_INFO\t"),
            TYPE_MEDIA_LIST to Pair("MEDIA_LIST", "TYPE_MEDIA_LIST\t"),
            TYPE_STATISTIC to Pair("STATISTIC", "TYPE_STATISTIC\t"),
            TYPE_FILTER to Pair("FILTER", "TYPE_FILTER\t\t"),
            TYPE_ATTR_FILTER to Pair("FILTER", "TYPE_ATTR_FILTER"),
            TYPE_NLP_FILTER to Pair("FILTER", "TYPE_NLP_FILTER"),
            TYPE_RECOMMEND to Pair("RECOMMEND", "TYPE_RECOMMEND\t"),
            TYPE_POST to Pair("POST", "TYPE_POST \t\t"),
            TYPE_NO_POST to Pair("POST", "TYPE_NO_POST \t"),
            TYPE_NO_SUPPORT to Pair("POST", "TYPE_NO_SUPPORT "),
            TYPE_BLANK to Pair("POST", "TYPE_BLANK ")
        )


    enum class ReviewTypeGroup {
        BASIC_INFO, // 상품 기본 정보
        STATISTIC, // 리뷰 통계 정보
        RECOMMEND, // 리뷰 추천
        MEDIA_LIST, // 리뷰 미디어 리스트
        FILTER, // 필터 / 속성 필터
        NLP_FILTER, // 연관어 필터
        POST // 포스팅 리스트
    }

    /**
     * Registers view holders only for some types; STATISTIC, FILTER and ATTR_FILTER are not set
     * here.
     */
    fun SectionAutoAdapter<ReviewTypeGroup>.defineAutoViewHolder() {
        setAuto(TYPE_LOADING, LoadingViewHolder::class.java)
        setAuto(TYPE_REFRESH, RefreshViewHolder::class.java)
        setAuto(TYPE_BASIC_INFO, ReviewBasicInfoViewHolder::class.java)
        setAuto(TYPE_MEDIA_LIST, ReviewMediaViewHolder::class.java)
        setAuto(TYPE_RECOMMEND, ReviewRecommendViewHolder::class.java)
        setAuto(TYPE_NLP_FILTER, FilterExpandHolder::class.java)
        setAuto(TYPE_POST, PostingDetailViewHolder::class.java)
        setAuto(TYPE_NO_POST, ReviewNoPostViewHolder::class.java)
        // NO_SUPPORT and BLANK share LayoutViewHolder; only NO_SUPPORT passes its own layout.
        setAuto(TYPE_NO_SUPPORT, LayoutViewHolder::class.java, R.layout.pd_layout_review_no_support)
        setAuto(TYPE_BLANK, LayoutViewHolder::class.java)
    }

    /**
     * Returns the shared map itself, so changes made by callers affect every user.
     */
    fun getReviewTypeNameMap(): HashMap<Int, Pair<String, String>> {
        return reviewTypeNames
    }
}
