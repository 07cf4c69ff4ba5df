/*
 * Gives every kind of row in a sectioned list an integer view-type number, keeps a lookup from
 * each number to a group label and a padded display name, and registers a view holder class for
 * each number on a SectionAutoAdapter. Numbers come in blocks that start at a multiple of 100, and
 * most are chained from the line above, so the declaration order inside the object fixes every
 * value. The map and defineAutoViewHolder both read these same constants, so a new type needs an
 * entry in both to get a label and a holder. defineAutoViewHolder is a member extension, so
 * callers need ComponentTypes in scope as a receiver, for example with(ComponentTypes) {
 * adapter.defineAutoViewHolder() }.
 */
package unnamed

import kotlin.Pair as DepthPair

import com.minolio.feature.product.detail.presentation.common.review.cmm.holder.recommend.bottom.ReviewRecommendViewHolder

import java.util.HashMap

/**
 * A Kotlin object is a singleton whose property initializers run once, top to bottom, on first
 * access. Each chained value reads the value just above it, so moving or inserting a line
 * renumbers everything after it in that block.
 */
object ComponentTypes {
    const val VIEW_CACHE_SIZE = 53

    /** 콘텐츠 시작 전 상단 그룹  */
    const val TYPE_CMM_SPACE_40 = 6 // 공통간격 40dp
    const val TYPE_HEADER_SPACE = 7 // 헤더간격

    /** 호버영역 FIXED - 헤더 다음 ( 미디어 라인 ) */
    const val TYPE_REP_MEDIAS = 100 // 썸네일이미지, 광고 비디오
    /**
     * A plain val rather than const, so Java reaches it through a getter. The chain gives 200 to
     * 208, for example TYPE_ITEM_RENTAL_INFO = 208.
     */
    val TYPE_INTRO = 200 // 동적헤더
    val TYPE_ITEM_INIT = TYPE_INTRO + 1 // 가격 영역
    val TYPE_ITEM_COUPON = TYPE_ITEM_INIT + 1 // 쿠폰 정보 for 캠페인
    val TYPE_ITEM_COUPON_MOMKIDS = TYPE_ITEM_COUPON + 1 // 쿠폰 정보 for 캠페인
    val TYPE_ITEM_COUPON_MOMKIDS_MULTI = TYPE_ITEM_COUPON_MOMKIDS + 1 // 쿠폰 정보 for 캠페인
    val TYPE_ITEM_LIVE_MSG = TYPE_ITEM_COUPON_MOMKIDS_MULTI + 1 // 라이브톡
    val TYPE_ITEM_REVIEW_STAR = TYPE_ITEM_LIVE_MSG + 1 // 고객 평점 레이팅
    val TYPE_ITEM_PROMO_ALARM = TYPE_ITEM_REVIEW_STAR + 1 // 혜택가격 알림받기 영역
    val TYPE_ITEM_RENTAL_INFO = TYPE_ITEM_PROMO_ALARM + 1 // 렌탈
    /**
     * Holds 209, the first number in this block that no type uses. Other blocks take their spare
     * with ++ so that the spare moves on to the next free number.
     */
    private var spareIntroType = TYPE_ITEM_RENTAL_INFO + 1 // spare

    /**
     * The item-info block runs from 300 to 309 through TYPE_INFO_THANKYOU_CARD, and TYPE_INFO_CARD
     * follows at 310.
     */
    val TYPE_INFO_OFFER = 300 // 상품 제공 정보
    val TYPE_INFO_PHONE = TYPE_INFO_OFFER + 1 // 휴대폰 개통 정보
    val TYPE_INFO_DELIVERY_BANNER = TYPE_INFO_PHONE + 1 // 마커팅배너
    val TYPE_INFO_DELIVERY = TYPE_INFO_DELIVERY_BANNER + 1 // 정기배송
    val TYPE_INFO_DELIVERY_CARD = TYPE_INFO_DELIVERY + 1 // 정기배송 (카드뷰 가로 스크롤)
    val TYPE_INFO_ADD_NOTI = TYPE_INFO_DELIVERY_CARD + 1 // 추가구성+ 안내
    val TYPE_INFO_TAX = TYPE_INFO_ADD_NOTI + 1 // 부가세
    val TYPE_INFO_DEPT_SHOPPING_BAG = TYPE_INFO_TAX + 1 // 백화점 shopping Bag
    val TYPE_INFO_GIFT_PACK = TYPE_INFO_DEPT_SHOPPING_BAG + 1 // 선물포장
    val TYPE_INFO_THANKYOU_CARD = TYPE_INFO_GIFT_PACK + 1 // 감사카드
    /**
     * Starts at 310, one past TYPE_INFO_THANKYOU_CARD (309).
     */
    private var spareItemType = TYPE_INFO_THANKYOU_CARD + 1 // spare
    /**
     * Post-increment returns the old value, so TYPE_INFO_CARD = 310 and spareItemType becomes 311,
     * which is again the next free number.
     */
    val TYPE_INFO_CARD = spareItemType++ // solo 썸네일 큰 가로 카드, 맘키즈 선물하기 해외 direct 구매

    val TYPE_STORE_SUMMARY = 500
    /**
     * The store block runs from TYPE_STORE_SUMMARY = 500 to TYPE_SSG_COLLECTION_LIST = 503. No
     * block starts at 400.
     */
    val TYPE_OFFICIAL_STORE_SUMMARY = TYPE_STORE_SUMMARY + 1 // 공홈 브랜드 스토어 요약
    val TYPE_STORE_LIKE_COUPON = TYPE_OFFICIAL_STORE_SUMMARY + 1
    val TYPE_SSG_COLLECTION_LIST = TYPE_STORE_LIKE_COUPON + 1 // 컬렉션 콘텐츠 리스트
    /**
     * Holds 504, the next free number after this block.
     */
    private var spareInfoType = TYPE_SSG_COLLECTION_LIST + 1 // spare

    /**
     * The block runs from 600 to 605, ending at TYPE_PRE_ORDER.
     */
    val TYPE_INFO_GROCERY_INFO = 600 // 그로서리정보
    val TYPE_NOTICE_BANNER = TYPE_INFO_GROCERY_INFO + 1
    val TYPE_MBRSP_ITEM_BANNER = TYPE_NOTICE_BANNER + 1 // 멤버십 배너
    val TYPE_SHOP_BANNER = TYPE_MBRSP_ITEM_BANNER + 1
    val TYPE_URR = TYPE_SHOP_BANNER + 1 // URR 혜택
    val TYPE_PRE_ORDER = TYPE_URR + 1 // 프리오더
    private var spareTemptingType = TYPE_PRE_ORDER + 1 // spare
    /**
     * TYPE_AD_UNIT takes 606 and leaves spareTemptingType at 607.
     */
    val TYPE_AD_UNIT = spareTemptingType++ // 광고

    @JvmField
    val TYPE_DETAIL_DESC = 700 // 즉시상세콘텐츠 for preload a
    val TYPE_DETAIL_DEF_STAT = TYPE_DETAIL_DESC + 1 // 상세영역 상세정보 고시
    val TYPE_DETAIL_DESC_INFO_LIST = TYPE_DETAIL_DEF_STAT + 1 // 상품 > 상세 컨텐츠 > 상품 고시 정보 리스트
    val TYPE_DETAIL_FREBIE_CAUTION = TYPE_DETAIL_DESC_INFO_LIST + 1 // 사은품 안내 (예약판매인 경우)
    val TYPE_ITEM_FOLD_NATIVE = TYPE_DETAIL_FREBIE_CAUTION + 1 // 즉시상세콘텐츠 for preload a
    private var spareDetailType = TYPE_ITEM_FOLD_NATIVE + 1 // spare 영역1
    /**
     * TYPE_ITEM_FOLD_WEB takes 705 and leaves spareDetailType at 706.
     */
    val TYPE_ITEM_FOLD_WEB = spareDetailType++ // 접힘용 상세콘텐츠 for preload b

    val TYPE_REVIEW_TITLE = 800
    /**
     * The review block runs from TYPE_REVIEW_TITLE = 800 to TYPE_REVIEW_NO_POST = 811, so
     * TYPE_REVIEW_POST = 810.
     */
    val TYPE_REVIEW_EVENTS = TYPE_REVIEW_TITLE + 1 // 리뷰이벤트리스트
    val TYPE_REVIEW_LOADING = TYPE_REVIEW_EVENTS + 1
    val TYPE_REVIEW_REFRESH = TYPE_REVIEW_LOADING + 1
    val TYPE_REVIEW_BASIC_INFO = TYPE_REVIEW_REFRESH + 1
    val TYPE_REVIEW_EXTRA_INFO = TYPE_REVIEW_BASIC_INFO + 1
    val TYPE_REVIEW_STATISTIC = TYPE_REVIEW_EXTRA_INFO + 1
    val TYPE_REVIEW_RECOMMEND = TYPE_REVIEW_STATISTIC + 1 // 한마디 추가
    val TYPE_REVIEW_POST_TITLE = TYPE_REVIEW_RECOMMEND + 1
    val TYPE_REVIEW_NLP_FILTER = TYPE_REVIEW_POST_TITLE + 1
    val TYPE_REVIEW_POST = TYPE_REVIEW_NLP_FILTER + 1
    val TYPE_REVIEW_NO_POST = TYPE_REVIEW_POST + 1
    private var spareReviewType = TYPE_REVIEW_NO_POST + 1 // spare 영역2
    /**
     * TYPE_REVIEW_NO_SUPPORT takes 812 and leaves spareReviewType at 813.
     */
    val TYPE_REVIEW_NO_SUPPORT = spareReviewType++

    val TYPE_QNA_LOADING = 900
    /**
     * The QnA block runs from TYPE_QNA_LOADING = 900 to TYPE_QNA_POST = 903.
     */
    val TYPE_QNA_REFRESH = TYPE_QNA_LOADING + 1
    val TYPE_QNA_TITLE = TYPE_QNA_REFRESH + 1
    val TYPE_QNA_POST = TYPE_QNA_TITLE + 1
    private var spareQnaType = TYPE_QNA_POST + 1 // spare 영역3
    /**
     * TYPE_QNA_NO_POST takes 904 and leaves spareQnaType at 905.
     */
    val TYPE_QNA_NO_POST = spareQnaType++

    val TYPE_ETC_INFO = 1000
    /**
     * The extra block runs from TYPE_ETC_INFO = 1000 to TYPE_EVENT_MD_TEXT_BANNER = 1005.
     */
    val TYPE_MARKETING_BANNER = TYPE_ETC_INFO + 1
    val TYPE_MARKETING_BANNER_THUMBNAIL = TYPE_MARKETING_BANNER + 1
    val TYPE_INFO_EVENT_BANNERS = TYPE_MARKETING_BANNER_THUMBNAIL + 1 // 이벤트 배너
    val TYPE_EVENT_MD_BANNER = TYPE_INFO_EVENT_BANNERS + 1 // 이벤트 - MD초이스 배너용
    val TYPE_EVENT_MD_TEXT_BANNER = TYPE_EVENT_MD_BANNER + 1 // 이벤트 - MD초이스 텍스트배너용
    private var spareExtraType = TYPE_EVENT_MD_TEXT_BANNER + 1 // spare 영역4
    /**
     * TYPE_ITEM_CATEGORY takes 1006 and leaves spareExtraType at 1007.
     */
    val TYPE_ITEM_CATEGORY = spareExtraType++

    const val TYPE_FOOTER = 1100
    /**
     * Footer (1100) and survey (1200) are single-member blocks, and TYPE_SURVEY is the largest
     * number in the object.
     */
    const val TYPE_SURVEY = 1200

    // 아래 이넘은 범위를 나타낸다.
    enum class SectionGroup {
        /**
         * Used as the type argument of the adapter that defineAutoViewHolder extends. The 13
         * constants take ordinals in declaration order, so SURVEY (ordinal 7) comes before REVIEW
         * (8), even though TYPE_SURVEY is numerically after TYPE_FOOTER. Code that sorts by
         * ordinal and code that sorts by type number will therefore order the survey differently.
         */
        TOP,
        REP_MEDIAS,
        INIT,
        ITEM_INFO,
        STORE_INFO,
        TEMPTING_INFO,
        DETAIL_INFO,
        SURVEY,
        REVIEW,
        QNA_TITLE,
        QNA_POST,
        EXTRA_INFO,
        FOOTER
    }

    /** 컴포넌트 타입 매핑표 */
    val cmptTypeNameMap = HashMap<Int, DepthPair<String, String>>().apply {
        // Keys are type numbers. The first string is a group label and the second is the
        // constant's name padded with trailing spaces or tabs. Labels are plain strings, not
        // SectionGroup values: "common", "INTRO" and "QNA" name no enum constant, so
        // SectionGroup.valueOf on them throws IllegalArgumentException. get on an unlisted number
        // returns null. A second put with the same key overwrites the first, and HashMap iteration
        // order is unspecified, so sort the keys if order matters.
        put(TYPE_CMM_SPACE_40, DepthPair("common", "TYPE_CMM_SPACE_40\t\t\t\t"))
        put(TYPE_HEADER_SPACE, DepthPair("TOP", "TYPE_HEADER_SPACE\t\t\t\t"))

        // The single REP_MEDIAS entry, keyed by 100.
        put(TYPE_REP_MEDIAS, DepthPair("REP_MEDIAS", "TYPE_REP_MEDIAS\t\t\t\t\t"))

        // TYPE_INTRO is labelled "INTRO", while every other type in the 200 block is labelled
        // "INIT".
        put(TYPE_INTRO, DepthPair("INTRO", "TYPE_INTRO                      "))
        put(TYPE_ITEM_INIT, DepthPair("INIT", "TYPE_ITEM_INIT                  "))

        put(
            TYPE_ITEM_COUPON, DepthPair("INIT", "TYPE_ITEM_COUPON                ")
        )
        put(
            TYPE_ITEM_COUPON_MOMKIDS,
            DepthPair("INIT", "TYPE_ITEM_COUPON_MOMKIDS        ")
        )
        put(
            TYPE_ITEM_COUPON_MOMKIDS_MULTI,
            DepthPair("INIT", "TYPE_ITEM_COUPON_MOMKIDS_MULTI  ")
        )

        put(
            TYPE_ITEM_LIVE_MSG,
            DepthPair("INIT", "TYPE_ITEM_LIVE_MSG              ")
        )
        put(
            TYPE_ITEM_REVIEW_STAR,
            DepthPair("INIT", "TYPE_ITEM_REVIEW_STAR           ")
        )
        put(
            TYPE_ITEM_PROMO_ALARM,
            DepthPair("INIT", "TYPE_ITEM_PROMO_ALARM           ")
        )
        put(
            TYPE_ITEM_RENTAL_INFO,
            DepthPair("INIT", "TYPE_ITEM_RENTAL_INFO           ")
        )


        // Every item-info type from 300 to 310, including TYPE_INFO_CARD taken from the spare, is
        // labelled "ITEM_INFO".
        put(TYPE_INFO_OFFER, DepthPair("ITEM_INFO", "TYPE_INFO_OFFER                 "))
        put(TYPE_INFO_PHONE, DepthPair("ITEM_INFO", "TYPE_INFO_PHONE                 "))
        put(
            TYPE_INFO_DELIVERY_BANNER,
            DepthPair("ITEM_INFO", "TYPE_INFO_DELIVERY_BANNER       ")
        )
        put(TYPE_INFO_DELIVERY, DepthPair("ITEM_INFO", "TYPE_INFO_DELIVERY              "))
        put(
            TYPE_INFO_DELIVERY_CARD,
            DepthPair("ITEM_INFO", "TYPE_INFO_DELIVERY_CARD         ")
        )
        put(TYPE_INFO_ADD_NOTI, DepthPair("ITEM_INFO", "TYPE_INFO_ADD_NOTI              "))
        put(TYPE_INFO_TAX, DepthPair("ITEM_INFO", "TYPE_INFO_TAX                   "))
        put(
            TYPE_INFO_DEPT_SHOPPING_BAG,
            DepthPair("ITEM_INFO", "TYPE_INFO_DEPT_SHOPPING_BAG     ")
        )
        put(TYPE_INFO_GIFT_PACK, DepthPair("ITEM_INFO", "TYPE_INFO_GIFT_PACK             "))
        put(
            TYPE_INFO_THANKYOU_CARD,
            DepthPair("ITEM_INFO", "TYPE_INFO_THANKYOU_CARD         ")
        )
        put(TYPE_INFO_CARD, DepthPair("ITEM_INFO", "TYPE_INFO_CARD                  "))


        put(
            TYPE_STORE_SUMMARY,
            DepthPair("STORE_INFO", "TYPE_STORE_SUMMARY              ")
        )
        put(
            TYPE_OFFICIAL_STORE_SUMMARY,
            DepthPair("STORE_INFO", "TYPE_OFFICIAL_STORE_SUMMARY     ")
        )
        put(
            TYPE_STORE_LIKE_COUPON,
            DepthPair("STORE_INFO", "TYPE_STORE_LIKE_COUPON          ")
        )
        // The printed name here differs from the constant's identifier, so search the code by
        // TYPE_SSG_COLLECTION_LIST rather than by this text.
        put(
            TYPE_SSG_COLLECTION_LIST,
            DepthPair("STORE_INFO", "TYPE_ACME_COLLECTION_LIST       ")
        )

        // The 600 block is labelled "TEMPTING_INFO", matching the SectionGroup constant of that
        // name.
        put(
            TYPE_INFO_GROCERY_INFO,
            DepthPair("TEMPTING_INFO", "TYPE_INFO_GROCERY_INFO          ")
        )
        put(
            TYPE_NOTICE_BANNER,
            DepthPair("TEMPTING_INFO", "TYPE_NOTICE_BANNER              ")
        )
        put(
            TYPE_MBRSP_ITEM_BANNER,
            DepthPair("TEMPTING_INFO", "TYPE_MBRSP_ITEM_BANNER          ")
        )
        put(TYPE_SHOP_BANNER, DepthPair("TEMPTING_INFO", "TYPE_SHOP_BANNER                "))
        put(TYPE_URR, DepthPair("TEMPTING_INFO", "TYPE_URR                        "))
        put(TYPE_PRE_ORDER, DepthPair("TEMPTING_INFO", "TYPE_PRE_ORDER                  "))
        put(TYPE_AD_UNIT, DepthPair("TEMPTING_INFO", "TYPE_AD_UNIT                    "))

        // The detail entries cover 700 to 705, including TYPE_ITEM_FOLD_WEB from the spare.
        put(TYPE_DETAIL_DESC, DepthPair("DETAIL_INFO", "TYPE_DETAIL_DESC                "))
        put(
            TYPE_DETAIL_DEF_STAT,
            DepthPair("DETAIL_INFO", "TYPE_DETAIL_DEF_STAT            ")
        )
        put(
            TYPE_DETAIL_DESC_INFO_LIST,
            DepthPair("DETAIL_INFO", "TYPE_DETAIL_DESC_INFO_LIST      ")
        )
        put(
            TYPE_DETAIL_FREBIE_CAUTION,
            DepthPair("DETAIL_INFO", "TYPE_DETAIL_FREBIE_CAUTION      ")
        )
        put(
            TYPE_ITEM_FOLD_NATIVE,
            DepthPair("DETAIL_INFO", "TYPE_ITEM_FOLD_NATIVE           ")
        )
        put(TYPE_ITEM_FOLD_WEB, DepthPair("DETAIL_INFO", "TYPE_ITEM_FOLD_WEB              "))


        // All thirteen review types, 800 to 812, share the single label "REVIEW".
        put(TYPE_REVIEW_TITLE, DepthPair("REVIEW", "TYPE_REVIEW_TITLE               "))
        put(TYPE_REVIEW_EVENTS, DepthPair("REVIEW", "TYPE_REVIEW_EVENTS              "))
        put(TYPE_REVIEW_LOADING, DepthPair("REVIEW", "TYPE_REVIEW_LOADING             "))
        put(TYPE_REVIEW_REFRESH, DepthPair("REVIEW", "TYPE_REVIEW_REFRESH             "))
        put(
            TYPE_REVIEW_BASIC_INFO,
            DepthPair("REVIEW", "TYPE_REVIEW_BASIC_INFO          ")
        )
        put(
            TYPE_REVIEW_EXTRA_INFO,
            DepthPair("REVIEW", "TYPE_REVIEW_EXTRA_INFO          ")
        )
        put(
            TYPE_REVIEW_STATISTIC,
            DepthPair("REVIEW", "TYPE_REVIEW_STATISTIC           ")
        )
        put(
            TYPE_REVIEW_RECOMMEND,
            DepthPair("REVIEW", "TYPE_REVIEW_RECOMMEND           ")
        )
        put(
            TYPE_REVIEW_POST_TITLE,
            DepthPair("REVIEW", "TYPE_REVIEW_POST_TITLE          ")
        )
        put(
            TYPE_REVIEW_NLP_FILTER,
            DepthPair("REVIEW", "TYPE_REVIEW_NLP_FILTER          ")
        )
        put(TYPE_REVIEW_POST, DepthPair("REVIEW", "TYPE_REVIEW_POST                "))
        put(TYPE_REVIEW_NO_POST, DepthPair("REVIEW", "TYPE_REVIEW_NO_POST             "))
        put(
            TYPE_REVIEW_NO_SUPPORT,
            DepthPair("REVIEW", "TYPE_REVIEW_NO_SUPPORT          ")
        )

        // QNA
        put(TYPE_QNA_LOADING, DepthPair("QNA", "TYPE_QNA_LOADING                "))
        // All five QnA types, 900 to 904, share the label "QNA", while SectionGroup splits QnA
        // into QNA_TITLE and QNA_POST.
        put(TYPE_QNA_REFRESH, DepthPair("QNA", "TYPE_QNA_REFRESH                "))
        put(TYPE_QNA_TITLE, DepthPair("QNA", "TYPE_QNA_TITLE                  "))
        put(TYPE_QNA_POST, DepthPair("QNA", "TYPE_QNA_POST                   "))
        put(TYPE_QNA_NO_POST, DepthPair("QNA", "TYPE_QNA_NO_POST                "))

        // EXTRA Region
        put(TYPE_ETC_INFO, DepthPair("EXTRA_INFO", "TYPE_ETC_INFO                   "))
        put(
            TYPE_MARKETING_BANNER,
            DepthPair("EXTRA_INFO", "TYPE_MARKETING_BANNER           ")
        )
        put(
            TYPE_MARKETING_BANNER_THUMBNAIL,
            DepthPair("EXTRA_INFO", "TYPE_MARKETING_BANNER_THUMBNAIL ")
        )
        put(
            TYPE_INFO_EVENT_BANNERS,
            DepthPair("EXTRA_INFO", "TYPE_INFO_EVENT_BANNERS         ")
        )
        put(
            TYPE_EVENT_MD_BANNER,
            DepthPair("EXTRA_INFO", "TYPE_EVENT_MD_BANNER            ")
        )
        put(
            TYPE_EVENT_MD_TEXT_BANNER,
            DepthPair("EXTRA_INFO", "TYPE_EVENT_MD_TEXT_BANNER       ")
        )
        put(TYPE_ITEM_CATEGORY, DepthPair("EXTRA_INFO", "TYPE_ITEM_CATEGORY              "))

        // FOOTER Region
        put(TYPE_FOOTER, DepthPair("FOOTER", "TYPE_FOOTER\t\t\t\t\t\t"))
        // TYPE_SURVEY gets its own "SURVEY" label, separate from "FOOTER" although its number
        // comes after it.
        put(TYPE_SURVEY, DepthPair("SURVEY", "TYPE_SURVEY\t\t\t\t\t\t"))
    }

    // 각 컴포넌트 타입에 뷰홀더를 등록한다.
    fun SectionAutoAdapter<SectionGroup>.defineAutoViewHolder() {
        // Each setAuto call pairs a type number with a view holder class and, optionally, a layout
        // resource as a third argument. LayoutViewHolder is given R.layout.pd_layout_space_40
        // here, but TYPE_HEADER_SPACE just below gets the same class with no layout argument.
        setAuto(
            TYPE_CMM_SPACE_40,
            LayoutViewHolder::class.java,
            R.layout.pd_layout_space_40
        )
        setAuto(
            TYPE_HEADER_SPACE,
            LayoutViewHolder::class.java
        )

        // The media row at 100 gets its own holder class.
        setAuto(
            TYPE_REP_MEDIAS,
            MediaViewHolder::class.java
        )

        /* TOP Region */
        setAuto(
            TYPE_INTRO,
            PriceInfoViewHolder::class.java
        )
        // 동적영역
        setAuto(
            TYPE_ITEM_INIT,
            ProductInitViewHolder::class.java
        )

        // Calls are keyed by type number and need not follow numeric order: TYPE_ITEM_LIVE_MSG
        // (205) is registered before TYPE_ITEM_COUPON (202).
        setAuto(
            TYPE_ITEM_LIVE_MSG,
            LiveMessageViewHolder::class.java
        )
        setAuto(
            TYPE_ITEM_COUPON,
            CouponListViewHolder::class.java
        )
        // MomkidsCouponViewHolder serves both 203 and 204 (the MULTI variant), so a change to that
        // class affects both rows.
        setAuto(
            TYPE_ITEM_COUPON_MOMKIDS,
            MomkidsCouponViewHolder::class.java
        )
        setAuto(
            TYPE_ITEM_COUPON_MOMKIDS_MULTI,
            MomkidsCouponViewHolder::class.java
        )
        setAuto(
            TYPE_ITEM_REVIEW_STAR,
            ReviewViewHolder::class.java
        )
        setAuto(
            TYPE_ITEM_PROMO_ALARM,
            PromoAlarmViewHolder::class.java
        )
        setAuto(
            TYPE_ITEM_RENTAL_INFO,
            VideoInfoViewHolder::class.java
        )

        /* Item Info Region */
        setAuto(
            TYPE_INFO_OFFER,
            InfoViewHolder::class.java
        )
        // InfoViewHolder is registered for 300, 310 and 303, so all three rows share one holder
        // class.
        setAuto(
            TYPE_INFO_CARD,
            InfoViewHolder::class.java
        )
        setAuto(
            TYPE_INFO_DELIVERY,
            InfoViewHolder::class.java
        )
        // The card-style delivery row (304) uses its own DeliCardViewHolder rather than
        // InfoViewHolder.
        setAuto(
            TYPE_INFO_DELIVERY_CARD,
            DeliCardViewHolder::class.java
        )
        setAuto(
            TYPE_INFO_DELIVERY_BANNER,
            DeliBannerViewHolder::class.java
        )
        setAuto(
            TYPE_INFO_PHONE,
            PhoneInfoViewHolder::class.java
        )
        setAuto(
            TYPE_INFO_ADD_NOTI,
            AddNotiViewHolder::class.java
        )
        setAuto(
            TYPE_INFO_TAX,
            TaxInfoViewHolder::class.java
        )
        setAuto(
            TYPE_INFO_DEPT_SHOPPING_BAG,
            ShoppingBagViewHolder::class.java
        )
        setAuto(
            TYPE_INFO_GIFT_PACK,
            GiftImageViewHolder::class.java
        )
        setAuto(
            TYPE_INFO_THANKYOU_CARD,
            ThankYouCardViewHolder::class.java
        )

        /* Store Info Region */
        setAuto(
            TYPE_STORE_SUMMARY,
            StoreSummaryViewHolder::class.java
        )
        // Each of the four store types, 500 to 503, has a distinct holder class.
        setAuto(
            TYPE_OFFICIAL_STORE_SUMMARY,
            OfficialStoreSummaryViewHolder::class.java
        )
        setAuto(
            TYPE_STORE_LIKE_COUPON,
            StoreLikeCouponViewHolder::class.java
        )
        setAuto(
            TYPE_SSG_COLLECTION_LIST,
            MarketViewHolder::class.java
        )

        /* Tempting Info Region */
        setAuto(
            TYPE_INFO_GROCERY_INFO,
            GroceryInfoViewHolder::class.java
        )
        // DynamicBannerViewHolder is shared by 601, 602 and 603 here, and by TYPE_MARKETING_BANNER
        // (1001) further down.
        setAuto(
            TYPE_NOTICE_BANNER,
            DynamicBannerViewHolder::class.java
        )
        setAuto(
            TYPE_MBRSP_ITEM_BANNER,
            DynamicBannerViewHolder::class.java
        )
        setAuto(
            TYPE_SHOP_BANNER,
            DynamicBannerViewHolder::class.java
        )
        setAuto(
            TYPE_URR,
            UrrRateViewHolder::class.java
        )
        setAuto(
            TYPE_PRE_ORDER,
            PreOrderViewHolder::class.java
        )
        // The ad unit at 606, taken from the spare, is registered like any chained type.
        setAuto(
            TYPE_AD_UNIT,
            ProductListUnitViewHolder::class.java
        )

        /* DETAIL_INFO */
        setAuto(
            TYPE_DETAIL_DESC,
            PurchaseInfoViewHolder::class.java
        )
        // The detail types 700 to 704 each get their own holder class.
        setAuto(
            TYPE_DETAIL_DEF_STAT,
            DetailDefStatViewHolder::class.java
        )
        setAuto(
            TYPE_DETAIL_DESC_INFO_LIST,
            TxtItemViewHolder::class.java
        )
        setAuto(
            TYPE_DETAIL_FREBIE_CAUTION,
            FrebieCautionViewHolder::class.java
        )
        setAuto(
            TYPE_ITEM_FOLD_NATIVE,
            FoldViewHolder::class.java
        )

        // REVIEW
        setAuto(
            TYPE_REVIEW_TITLE,
            MarketReviewViewHolder::class.java
        )
        setAuto(
            TYPE_REVIEW_EVENTS,
            ReviewEventsViewHolder::class.java
        )
        // LoadingViewHolder and RefreshViewHolder are registered both for the review types (802,
        // 803) and for the QnA types (900, 901).
        setAuto(
            TYPE_REVIEW_LOADING,
            LoadingViewHolder::class.java
        )
        setAuto(
            TYPE_REVIEW_REFRESH,
            RefreshViewHolder::class.java
        )
        setAuto(
            TYPE_REVIEW_BASIC_INFO,
            ReviewBasicInfoViewHolder::class.java
        )
        setAuto(
            TYPE_REVIEW_EXTRA_INFO,
            ReviewMediaViewHolder::class.java
        )
        setAuto(
            TYPE_REVIEW_STATISTIC,
            StatInfoViewHolder::class.java
        )
        // ReviewRecommendViewHolder is the one holder class in this function brought in by an
        // explicit import.
        setAuto(
            TYPE_REVIEW_RECOMMEND,
            ReviewRecommendViewHolder::class.java
        )
        setAuto(
            TYPE_REVIEW_POST_TITLE,
            SalesTextViewHolder::class.java
        )
        setAuto(
            TYPE_REVIEW_NLP_FILTER,
            FilterExpandHolder::class.java
        )
        setAuto(
            TYPE_REVIEW_POST,
            ReviewPostViewHolder::class.java
        )
        setAuto(
            TYPE_REVIEW_NO_POST,
            ReviewNoPostViewHolder::class.java
        )
        // Like TYPE_CMM_SPACE_40, this row pairs LayoutViewHolder with a layout resource, here
        // R.layout.pd_layout_review_no_support, and uses the spare value 812.
        setAuto(
            TYPE_REVIEW_NO_SUPPORT,
            LayoutViewHolder::class.java,
            R.layout.pd_layout_review_no_support
        )

        // QNA
        setAuto(
            TYPE_QNA_LOADING,
            LoadingViewHolder::class.java
        )
        setAuto(
            TYPE_QNA_REFRESH,
            RefreshViewHolder::class.java
        )
        setAuto(
            TYPE_QNA_TITLE,
            InquiryViewHolder::class.java
        )
        setAuto(
            TYPE_QNA_POST,
            QnAListViewHolder::class.java
        )
        // The empty-QnA row (904) uses EmptyPostViewHolder, a different class from the
        // empty-review row's ReviewNoPostViewHolder (811).
        setAuto(
            TYPE_QNA_NO_POST,
            EmptyPostViewHolder::class.java
        )

        // EXTRA
        setAuto(
            TYPE_ETC_INFO,
            EtcInfoViewHolder::class.java
        )
        setAuto(
            TYPE_MARKETING_BANNER,
            DynamicBannerViewHolder::class.java
        )
        // The thumbnail marketing banner (1002) has its own class, unlike TYPE_MARKETING_BANNER,
        // which shares DynamicBannerViewHolder.
        setAuto(
            TYPE_MARKETING_BANNER_THUMBNAIL,
            ThumbnailBannerViewHolder::class.java
        )
        setAuto(
            TYPE_INFO_EVENT_BANNERS,
            BannerInfoViewHolder::class.java
        )
        setAuto(
            TYPE_EVENT_MD_BANNER,
            EventMdBannerViewHolder::class.java
        )
        setAuto(
            TYPE_EVENT_MD_TEXT_BANNER,
            CmmNoticeViewHolder::class.java
        )
        // TYPE_ITEM_CATEGORY is 1006, taken from spareExtraType.
        setAuto(
            TYPE_ITEM_CATEGORY,
            DetailCategoryViewHolder::class.java
        )

        // Footer
        setAuto(
            TYPE_FOOTER,
            FooterViewHolder::class.java
        )
        // The survey (1200) is the last registration, matching its place as the largest type
        // number.
        setAuto(
            TYPE_SURVEY,
            SurveyInfoViewHolder::class.java
        )
    }
}
