/*
 * Gives every row kind of a sectioned product-detail list an integer view type. Types are grouped
 * into numeric blocks by section, and each type is tied to a readable (section, name) pair and to
 * the view-holder class that renders it. The block constants are plain vals computed in
 * declaration order when the object is first initialized, each one above the previous, and each
 * block keeps a private spare counter from which later entries are drawn by post-increment.
 * prodTypeNameMap and defineAutoViewHolder both refer to the constants by name rather than by
 * number, so a new type must be added to each by hand. defineAutoViewHolder is an extension on
 * SectionAutoAdapter<ProdSection>, so it runs with such an adapter as receiver and makes one
 * setAuto call per pairing.
 */
package unnamed

import com.minolio.feature.product.detail.presentation.common.review.cmm.holder.recommend.bottom.ReviewRecommendViewHolder

object ProdTypeRegistry {

    /**
     * Section identifiers, used as the type argument of the adapter that defineAutoViewHolder
     * extends. Nothing in this object links an entry to a numeric block or to the section strings
     * in prodTypeNameMap. Those strings (for example REVIEW and RECOM) need not match entry names,
     * and renaming an entry leaves them unchanged.
     */
    enum class ProdSection {
        GNB,
        REP_MEDIAS,        // 대표 미디어

        INIT,              // 초기화
        ITEM_INFO,         // ITEM(상품) 정보 구획

        STORE_INFO,        // STORE(업체) 정보 구획
        TEMPTING_INFO,     // 구매유발 구획
        DETAIL_INFO,       // 상품 상세 구획
        SURVEY,            // 설문지 구획

        REVIEW_TITLE,      // 리뷰 타이틀
        REVIEW_INFO,       // 리뷰 정보
        REVIEW_RECOMMEND,  // 리뷰 추천
        REVIEW_MEDIA_LIST, // 리뷰 미디어 리스트
        REVIEW_POST,       // 리뷰 글들

        QNA_TITLE,         // 문의 타이틀
        QNA_POST,          // 문의 글들

        EXTRA_INFO,        // 기타 추가 정보 구획
        RECOM_NON_ENDLESS, // 추천

        RECOM_ENDLESS,    // 추천(Endless)

        FOOTER,            // footer
    }

    /**
     * Compile-time constant, so its value is inlined where it is read; code in other modules sees
     * a change only after it is recompiled.
     */
    const val VIEW_CACHE_SIZE = 72

    /**
     * These three are const, unlike the block values below. The block values are ordinary vals
     * because their initializers read other non-const vals and mutable counters, which a const val
     * initializer cannot do.
     */
    const val TYPE_GNB                                           = 100
    /**
     * The 40-space row, declared next, is 6, below every hundreds-based block, so it cannot
     * collide with any of them.
     */
    const val TYPE_REP_MEDIAS                                    = 200

    // pd_layout_space_40
    const val TYPE_CMM_SPACE_40                                  = 6
    // ----------------------------------------------------------------------------------

    // 각 구획의 타입 값은 구획 시작 값부터 1씩 증가하며, *Spare 는 다음에 쓸 값을 가리킨다
    val TYPE_INTRO                                               = 300
    /**
     * TYPE_INTRO is 300 and each entry adds 1, giving 301 here up to 308 for
     * TYPE_ITEM_RENTAL_INFO. Inserting a line inside the chain shifts every value below it by one.
     * Since the map and defineAutoViewHolder refer to these by name, only the numbers change.
     */
    val TYPE_ITEM_INIT                                           = TYPE_INTRO + 1
    val TYPE_ITEM_LIVE_MSG                                       = TYPE_ITEM_INIT + 1
    val TYPE_ITEM_COUPON                                         = TYPE_ITEM_LIVE_MSG + 1
    val TYPE_ITEM_COUPON_MOMKIDS                                 = TYPE_ITEM_COUPON + 1
    val TYPE_ITEM_COUPON_MOMKIDS_MULTI                           = TYPE_ITEM_COUPON_MOMKIDS + 1
    val TYPE_ITEM_REVIEW_STAR                                    = TYPE_ITEM_COUPON_MOMKIDS_MULTI + 1
    val TYPE_ITEM_PROMO_ALARM                                    = TYPE_ITEM_REVIEW_STAR + 1
    val TYPE_ITEM_RENTAL_INFO                                    = TYPE_ITEM_PROMO_ALARM + 1
    /**
     * Holds 309, the next free INIT value. An entry appended as initSpare++ would take 309 and
     * leave 310 here, so every value above keeps its number.
     */
    private var initSpare                                      = TYPE_ITEM_RENTAL_INFO + 1
    // ----------------------------------------------------------------------------------
    val TYPE_INFO_CARD                                           = 400
    /**
     * TYPE_INFO_CARD is 400, so this block runs from 401 here to 411 for
     * TYPE_INFO_SPECIFIC_VENDOR. The spare note below counts the remaining values up to 499, which
     * it can only do while that range is kept in step with the chain.
     */
    val TYPE_INFO_OFFER                                          = TYPE_INFO_CARD + 1
    val TYPE_INFO_PHONE                                          = TYPE_INFO_OFFER + 1
    val TYPE_INFO_DELIVERY_BANNER                                = TYPE_INFO_PHONE + 1
    val TYPE_INFO_DELIVERY                                       = TYPE_INFO_DELIVERY_BANNER + 1
    val TYPE_INFO_DELIVERY_CARD                                  = TYPE_INFO_DELIVERY + 1
    val TYPE_INFO_ADD_NOTI                                       = TYPE_INFO_DELIVERY_CARD + 1
    val TYPE_INFO_DEPT_SHOPPING_BAG                              = TYPE_INFO_ADD_NOTI + 1
    val TYPE_INFO_GIFT_PACK                                      = TYPE_INFO_DEPT_SHOPPING_BAG + 1
    val TYPE_INFO_TAX                                            = TYPE_INFO_GIFT_PACK + 1
    val TYPE_INFO_THANKYOU_CARD                                  = TYPE_INFO_TAX + 1
    val TYPE_INFO_SPECIFIC_VENDOR                                = TYPE_INFO_THANKYOU_CARD + 1
    //  412 - 499 (88개) 여분
    private var infoSpare                                      = TYPE_INFO_SPECIFIC_VENDOR + 1
    // ----------------------------------------------------------------------------------
    val TYPE_STORE_LIKE_COUPON                                   = 500
    /**
     * The store block starts at 500: this is 501, and TYPE_INFO_SELLING_DEPT_INFO is 502.
     */
    val TYPE_SSG_COLLECTION_LIST                                 = TYPE_STORE_LIKE_COUPON + 1
    val TYPE_INFO_SELLING_DEPT_INFO                              = TYPE_SSG_COLLECTION_LIST + 1
    private var storeSpare                                     = TYPE_INFO_SELLING_DEPT_INFO + 1
    /**
     * Post-increment returns the counter's current value and then bumps it. storeSpare is 503, so
     * this gets 503 and storeSpare becomes 504 for the next appended entry. The value depends on
     * how many post-increments ran above it, so another storeSpare++ inserted earlier would change
     * it.
     */
    val TYPE_INFO_SELLING_DEPT_LIST                              = storeSpare++
    // ----------------------------------------------------------------------------------
    val TYPE_INFO_GROCERY_INFO                                   = 600
    /**
     * Block from 600: this is 601, and the chain continues to 606 for TYPE_AD_UNIT, after which
     * tempSpare starts at 607.
     */
    val TYPE_NOTICE_BANNER                                       = TYPE_INFO_GROCERY_INFO + 1
    val TYPE_MBRSP_ITEM_BANNER                                   = TYPE_NOTICE_BANNER + 1
    val TYPE_SHOP_BANNER                                         = TYPE_MBRSP_ITEM_BANNER + 1
    val TYPE_URR                                                 = TYPE_SHOP_BANNER + 1
    val TYPE_PRE_ORDER                                           = TYPE_URR + 1
    val TYPE_AD_UNIT                                             = TYPE_PRE_ORDER + 1
    private var tempSpare                                      = TYPE_AD_UNIT + 1
    /**
     * Takes 607 and moves tempSpare to 608, which is where the spare range noted below begins (608
     * to 699 is 92 values).
     */
    val TYPE_UP_RECOMMEND_REVIEW                                 = tempSpare++
    //  608 - 699 (92개) 여분
    // ----------------------------------------------------------------------------------
    val TYPE_DETAIL_DESC                                         = 700
    /**
     * From 700: this is 701, up to 706 for TYPE_ITEM_FOLD_WEB, so detailSpare starts at 707.
     */
    val TYPE_DETAIL_DEF_STAT                                     = TYPE_DETAIL_DESC + 1
    val TYPE_DETAIL_DESC_INFO_LIST                               = TYPE_DETAIL_DEF_STAT + 1
    val TYPE_DETAIL_FREBIE_CAUTION                               = TYPE_DETAIL_DESC_INFO_LIST + 1
    val TYPE_DETAIL_SSG_TV                                       = TYPE_DETAIL_FREBIE_CAUTION + 1
    val TYPE_ITEM_FOLD_NATIVE                                    = TYPE_DETAIL_SSG_TV + 1
    val TYPE_ITEM_FOLD_WEB                                       = TYPE_ITEM_FOLD_NATIVE + 1
    private var detailSpare                                    = TYPE_ITEM_FOLD_WEB + 1
    /**
     * detailSpare is 707, so TYPE_IMAGE_MAPPING is 707 and the counter ends at 708.
     */
    val TYPE_IMAGE_MAPPING                                       = detailSpare++

    // ----------------------------------------------------------------------------------
    val TYPE_REVIEW_TITLE                                        = 800
    /**
     * The review block starts at 800 and runs in declaration order: 801 here, 804 for
     * TYPE_REVIEW_RECOMMEND, 810 for TYPE_REVIEW_POST and 811 for TYPE_REVIEW_NO_POST.
     */
    val TYPE_REVIEW_EVENTS                                       = TYPE_REVIEW_TITLE + 1
    val TYPE_REVIEW_LOADING                                      = TYPE_REVIEW_EVENTS + 1
    val TYPE_REVIEW_REFRESH                                      = TYPE_REVIEW_LOADING + 1
    val TYPE_REVIEW_RECOMMEND                                    = TYPE_REVIEW_REFRESH + 1
    val TYPE_REVIEW_BASIC_INFO                                   = TYPE_REVIEW_RECOMMEND + 1
    val TYPE_REVIEW_STATISTIC                                    = TYPE_REVIEW_BASIC_INFO + 1
    val TYPE_REVIEW_EXTRA_INFO                                   = TYPE_REVIEW_STATISTIC + 1
    val TYPE_REVIEW_POST_TITLE                                   = TYPE_REVIEW_EXTRA_INFO + 1
    val TYPE_REVIEW_NLP_FILTER                                   = TYPE_REVIEW_POST_TITLE + 1
    val TYPE_REVIEW_POST                                         = TYPE_REVIEW_NLP_FILTER + 1
    val TYPE_REVIEW_NO_POST                                      = TYPE_REVIEW_POST + 1
    private var reviewSpare                                    = TYPE_REVIEW_NO_POST + 1
    /**
     * Gets 812 from reviewSpare, which is left at 813.
     */
    val TYPE_REVIEW_NO_SUPPORT                                   = reviewSpare++
    // ----------------------------------------------------------------------------------
    val TYPE_QNA_LOADING                                         = 900
    /**
     * QnA block from 900: refresh is 901, title 902 and post 903, so qnaSpare starts at 904.
     */
    val TYPE_QNA_REFRESH                                         = TYPE_QNA_LOADING + 1
    val TYPE_QNA_TITLE                                           = TYPE_QNA_REFRESH + 1
    val TYPE_QNA_POST                                            = TYPE_QNA_TITLE + 1
    private var qnaSpare                                       = TYPE_QNA_POST + 1
    /**
     * Gets 904, leaving qnaSpare at 905.
     */
    val TYPE_QNA_NO_POST                                         = qnaSpare++
    // ----------------------------------------------------------------------------------
    val TYPE_ETC_INFO                                            = 1000
    /**
     * Extra-info block from 1000: this is 1001, up to 1009 for TYPE_INFO_BROADCAST, and extraSpare
     * then holds 1010.
     */
    val TYPE_MARKETING_BANNER                                    = TYPE_ETC_INFO + 1
    val TYPE_MARKETING_BANNER_THUMBNAIL                          = TYPE_MARKETING_BANNER + 1
    val TYPE_INFO_EVENT_BANNERS                                  = TYPE_MARKETING_BANNER_THUMBNAIL + 1
    val TYPE_EVENT_MD_BANNER                                     = TYPE_INFO_EVENT_BANNERS + 1
    val TYPE_EVENT_MD_TEXT_BANNER                                = TYPE_EVENT_MD_BANNER + 1
    val TYPE_ITEM_CATEGORY                                       = TYPE_EVENT_MD_TEXT_BANNER + 1
    val TYPE_STORE_SUMMARY                                       = TYPE_ITEM_CATEGORY + 1
    val TYPE_OFFICIAL_STORE_SUMMARY                              = TYPE_STORE_SUMMARY + 1
    val TYPE_INFO_BROADCAST                                      = TYPE_OFFICIAL_STORE_SUMMARY + 1
    private var extraSpare                                     = TYPE_INFO_BROADCAST + 1
    // ----------------------------------------------------------------------------------
    val TYPE_RECOM_DIVIDER = 1100
    val TYPE_RECOM_CONTENTS_STANDARD = TYPE_RECOM_DIVIDER + 1
    val TYPE_RECOM_HEADER = TYPE_RECOM_CONTENTS_STANDARD + 1
    val TYPE_RECOM_EVENT = TYPE_RECOM_HEADER + 1
    val TYPE_RECOM_ITEM = TYPE_RECOM_EVENT + 1
    private var recomSpare                                     = TYPE_RECOM_ITEM + 1
    /**
     * recomSpare is 1105, so this is 1105 and the counter becomes 1106.
     */
    val TYPE_RECOM_MORE                                          = recomSpare++

    const val TYPE_FOOTER                                        = 1200
    /**
     * Footer (declared just above) and survey are single const values at 1200 and 1300, with no
     * chain. A block stays below the next block's start only while it holds at most 100 values.
     * Past that, a value would equal a number in another block, and in prodTypeNameMap the later
     * put would replace the earlier pair.
     */
    const val TYPE_SURVEY                                        = 1300

    // 뷰 타입 -> (구획 이름, 타입 이름)
    val prodTypeNameMap: HashMap<Int, Pair<String, String>> = HashMap<Int, Pair<String, String>>().apply {
        // Each put keys by the constant's number and stores a section label and the constant's
        // name as text, padded with trailing whitespace to a common width. Labels are plain
        // strings, not ProdSection entries. get returns null for a type with no put, and a
        // repeated key keeps only the last pair written.
        put(TYPE_CMM_SPACE_40, "common" to "TYPE_CMM_SPACE_40               ")
        put(TYPE_GNB, "GNB" to "TYPE_GNB                        ")
        put(TYPE_REP_MEDIAS, "REP_MEDIAS" to "TYPE_REP_MEDIAS                 ")
        put(TYPE_INTRO, "INIT" to "TYPE_INTRO                      ")
        put(TYPE_ITEM_INIT, "INIT" to "TYPE_ITEM_INIT                  ")
        put(TYPE_ITEM_LIVE_MSG, "INIT" to "TYPE_ITEM_LIVE_MSG              ")
        put(TYPE_ITEM_COUPON, "INIT" to "TYPE_ITEM_COUPON                ")
        put(TYPE_ITEM_COUPON_MOMKIDS, "INIT" to "TYPE_ITEM_COUPON_MOMKIDS        ")
        put(TYPE_ITEM_COUPON_MOMKIDS_MULTI, "INIT" to "TYPE_ITEM_COUPON_MOMKIDS_MULTI  ")
        put(TYPE_ITEM_REVIEW_STAR, "INIT" to "TYPE_ITEM_REVIEW_STAR           ")
        put(TYPE_ITEM_PROMO_ALARM, "INIT" to "TYPE_ITEM_PROMO_ALARM           ")
        put(TYPE_ITEM_RENTAL_INFO, "INIT" to "TYPE_ITEM_RENTAL_INFO           ")
        put(TYPE_INFO_CARD, "ITEM_INFO" to "TYPE_INFO_CARD                  ")
        put(TYPE_INFO_OFFER, "ITEM_INFO" to "TYPE_INFO_OFFER                 ")
        put(TYPE_INFO_PHONE, "ITEM_INFO" to "TYPE_INFO_PHONE                 ")
        put(TYPE_INFO_DELIVERY_BANNER, "ITEM_INFO" to "TYPE_INFO_DELIVERY_BANNER       ")
        put(TYPE_INFO_DELIVERY, "ITEM_INFO" to "TYPE_INFO_DELIVERY              ")
        put(TYPE_INFO_DELIVERY_CARD, "ITEM_INFO" to "TYPE_INFO_DELIVERY_CARD         ")
        put(TYPE_INFO_ADD_NOTI, "ITEM_INFO" to "TYPE_INFO_ADD_NOTI              ")
        put(TYPE_INFO_DEPT_SHOPPING_BAG, "ITEM_INFO" to "TYPE_INFO_DEPT_SHOPPING_BAG     ")
        put(TYPE_INFO_GIFT_PACK, "ITEM_INFO" to "TYPE_INFO_GIFT_PACK             ")
        put(TYPE_INFO_TAX, "ITEM_INFO" to "TYPE_INFO_TAX                   ")
        put(TYPE_INFO_THANKYOU_CARD, "ITEM_INFO" to "TYPE_INFO_THANKYOU_CARD         ")
        put(TYPE_INFO_SPECIFIC_VENDOR, "ITEM_INFO" to "TYPE_INFO_SPECIFIC_VENDOR       ")
        put(TYPE_STORE_LIKE_COUPON, "STORE_INFO" to "TYPE_STORE_LIKE_COUPON          ")
        put(TYPE_SSG_COLLECTION_LIST, "STORE_INFO" to "TYPE_SSG_COLLECTION_LIST        ")
        put(TYPE_INFO_SELLING_DEPT_INFO, "STORE_INFO" to "TYPE_INFO_SELLING_DEPT_INFO     ")
        put(TYPE_INFO_SELLING_DEPT_LIST, "STORE_INFO" to "TYPE_INFO_SELLING_DEPT_LIST     ")
        put(TYPE_INFO_GROCERY_INFO, "TEMPTING_INFO" to "TYPE_INFO_GROCERY_INFO          ")
        put(TYPE_NOTICE_BANNER, "TEMPTING_INFO" to "TYPE_NOTICE_BANNER              ")
        put(TYPE_MBRSP_ITEM_BANNER, "TEMPTING_INFO" to "TYPE_MBRSP_ITEM_BANNER          ")
        put(TYPE_SHOP_BANNER, "TEMPTING_INFO" to "TYPE_SHOP_BANNER                ")
        put(TYPE_URR, "TEMPTING_INFO" to "TYPE_URR                        ")
        put(TYPE_PRE_ORDER, "TEMPTING_INFO" to "TYPE_PRE_ORDER                  ")
        put(TYPE_AD_UNIT, "TEMPTING_INFO" to "TYPE_AD_UNIT                    ")
        put(TYPE_UP_RECOMMEND_REVIEW, "TEMPTING_INFO" to "TYPE_UP_RECOMMEND_REVIEW        ")
        put(TYPE_DETAIL_DESC, "DETAIL_INFO" to "TYPE_DETAIL_DESC                ")
        put(TYPE_DETAIL_DEF_STAT, "DETAIL_INFO" to "TYPE_DETAIL_DEF_STAT            ")
        put(TYPE_DETAIL_DESC_INFO_LIST, "DETAIL_INFO" to "TYPE_DETAIL_DESC_INFO_LIST      ")
        put(TYPE_DETAIL_FREBIE_CAUTION, "DETAIL_INFO" to "TYPE_DETAIL_FREBIE_CAUTION      ")
        put(TYPE_DETAIL_SSG_TV, "DETAIL_INFO" to "TYPE_DETAIL_SSG_TV              ")
        put(TYPE_ITEM_FOLD_NATIVE, "DETAIL_INFO" to "TYPE_ITEM_FOLD_NATIVE           ")
        put(TYPE_ITEM_FOLD_WEB, "DETAIL_INFO" to "TYPE_ITEM_FOLD_WEB              ")
        put(TYPE_IMAGE_MAPPING, "DETAIL_INFO" to "TYPE_IMAGE_MAPPING              ")
        put(TYPE_REVIEW_TITLE, "REVIEW" to "TYPE_REVIEW_TITLE               ")
        put(TYPE_REVIEW_EVENTS, "REVIEW" to "TYPE_REVIEW_EVENTS              ")
        put(TYPE_REVIEW_LOADING, "REVIEW" to "TYPE_REVIEW_LOADING             ")
        put(TYPE_REVIEW_REFRESH, "REVIEW" to "TYPE_REVIEW_REFRESH             ")
        put(TYPE_REVIEW_RECOMMEND, "REVIEW" to "TYPE_REVIEW_RECOMMEND           ")
        put(TYPE_REVIEW_BASIC_INFO, "REVIEW" to "TYPE_REVIEW_BASIC_INFO          ")
        put(TYPE_REVIEW_STATISTIC, "REVIEW" to "TYPE_REVIEW_STATISTIC           ")
        put(TYPE_REVIEW_EXTRA_INFO, "REVIEW" to "TYPE_REVIEW_EXTRA_INFO          ")
        put(TYPE_REVIEW_POST_TITLE, "REVIEW" to "TYPE_REVIEW_POST_TITLE          ")
        put(TYPE_REVIEW_NLP_FILTER, "REVIEW" to "TYPE_REVIEW_NLP_FILTER          ")
        put(TYPE_REVIEW_POST, "REVIEW" to "TYPE_REVIEW_POST                ")
        put(TYPE_REVIEW_NO_POST, "REVIEW" to "TYPE_REVIEW_NO_POST             ")
        put(TYPE_REVIEW_NO_SUPPORT, "REVIEW" to "TYPE_REVIEW_NO_SUPPORT          ")
        put(TYPE_QNA_LOADING, "QNA" to "TYPE_QNA_LOADING                ")
        put(TYPE_QNA_REFRESH, "QNA" to "TYPE_QNA_REFRESH                ")
        put(TYPE_QNA_TITLE, "QNA" to "TYPE_QNA_TITLE                  ")
        put(TYPE_QNA_POST, "QNA" to "TYPE_QNA_POST                   ")
        put(TYPE_QNA_NO_POST, "QNA" to "TYPE_QNA_NO_POST                ")
        put(TYPE_ETC_INFO, "EXTRA_INFO" to "TYPE_ETC_INFO                   ")
        put(TYPE_MARKETING_BANNER, "EXTRA_INFO" to "TYPE_MARKETING_BANNER           ")
        put(TYPE_MARKETING_BANNER_THUMBNAIL, "EXTRA_INFO" to "TYPE_MARKETING_BANNER_THUMBNAIL ")
        put(TYPE_INFO_EVENT_BANNERS, "EXTRA_INFO" to "TYPE_INFO_EVENT_BANNERS         ")
        put(TYPE_EVENT_MD_BANNER, "EXTRA_INFO" to "TYPE_EVENT_MD_BANNER            ")
        put(TYPE_EVENT_MD_TEXT_BANNER, "EXTRA_INFO" to "TYPE_EVENT_MD_TEXT_BANNER       ")
        put(TYPE_ITEM_CATEGORY, "EXTRA_INFO" to "TYPE_ITEM_CATEGORY              ")
        put(TYPE_STORE_SUMMARY, "EXTRA_INFO" to "TYPE_STORE_SUMMARY              ")
        put(TYPE_OFFICIAL_STORE_SUMMARY, "EXTRA_INFO" to "TYPE_OFFICIAL_STORE_SUMMARY     ")
        put(TYPE_INFO_BROADCAST, "EXTRA_INFO" to "TYPE_INFO_BROADCAST             ")
        put(TYPE_RECOM_DIVIDER, "RECOM" to "TYPE_RECOM_DIVIDER              ")
        put(TYPE_RECOM_CONTENTS_STANDARD, "RECOM" to "TYPE_RECOM_CONTENTS_STANDARD    ")
        put(TYPE_RECOM_HEADER, "RECOM" to "TYPE_RECOM_HEADER               ")
        put(TYPE_RECOM_EVENT, "RECOM" to "TYPE_RECOM_EVENT                ")
        put(TYPE_RECOM_ITEM, "RECOM" to "TYPE_RECOM_ITEM                 ")
        put(TYPE_RECOM_MORE, "RECOM" to "TYPE_RECOM_MORE                 ")
        // The FOOTER and SURVEY names end in tab characters mixed with spaces rather than spaces
        // alone, so their printed width depends on tab stops.
        put(TYPE_FOOTER, "FOOTER" to "TYPE_FOOTER               \t\t")
        put(TYPE_SURVEY, "SURVEY" to "TYPE_SURVEY               \t    ")
    }

    /**
     * The suppression silences the warning that inlining a function without function-typed
     * parameters gives little benefit. Each setAuto call pairs a type constant with a holder
     * class. For LayoutViewHolder it adds a third argument naming the layout.
     */
    @Suppress("NOTHING_TO_INLINE")
    inline fun SectionAutoAdapter<ProdSection>.defineAutoViewHolder() {
        // space
        setAuto(TYPE_CMM_SPACE_40, LayoutViewHolder::class.java, LayoutIds.pd_layout_space_40)
        // rep medias
        setAuto(TYPE_REP_MEDIAS, MediaViewHolder::class.java)

        // init
        setAuto(TYPE_INTRO, PriceInfoViewHolder::class.java)
        // The class passed, not the numeric value, decides which holder goes with each type, so a
        // renumbered constant keeps its holder as long as it is referred to by name.
        setAuto(TYPE_ITEM_INIT, ProductInitViewHolder::class.java)
        setAuto(TYPE_ITEM_LIVE_MSG, LiveMessageViewHolder::class.java)
        setAuto(TYPE_ITEM_COUPON, CouponListViewHolder::class.java)
        setAuto(TYPE_ITEM_COUPON_MOMKIDS, MomkidsCouponViewHolder::class.java)
        setAuto(TYPE_ITEM_COUPON_MOMKIDS_MULTI, MomkidsCouponViewHolder::class.java) // same CouponUiData2 row as TYPE_ITEM_COUPON_MOMKIDS
        // The star row uses ReviewViewHolder, a different class from ReviewViewHolder2, which is
        // paired with TYPE_REVIEW_POST further down.
        setAuto(TYPE_ITEM_REVIEW_STAR, ReviewViewHolder::class.java)
        setAuto(TYPE_ITEM_PROMO_ALARM, PromoAlarmViewHolder::class.java)

        // 대여 상품
        setAuto(TYPE_ITEM_RENTAL_INFO, VideoInfoViewHolder::class.java)

        // common info
        setAuto(TYPE_INFO_OFFER, InfoViewHolder::class.java)
        // TYPE_INFO_OFFER, TYPE_INFO_CARD and TYPE_INFO_DELIVERY all use InfoViewHolder. One class
        // serves three view types, so telling those rows apart has to go by the type value or the
        // bound data, not the class.
        setAuto(TYPE_INFO_CARD, InfoViewHolder::class.java)
        setAuto(TYPE_INFO_DELIVERY, InfoViewHolder::class.java)
        setAuto(TYPE_INFO_DELIVERY_CARD, DeliCardViewHolder::class.java)
        setAuto(TYPE_INFO_DELIVERY_BANNER, DeliBannerViewHolder::class.java)
        // LayoutViewHolder appears with four different layout ids in this function: the 40 space,
        // the specific vendor, review no-support and the recom divider. The third argument is all
        // that distinguishes them.
        setAuto(TYPE_INFO_SPECIFIC_VENDOR, LayoutViewHolder::class.java, LayoutIds.pd_layout_prod_specific_vendor)
        setAuto(TYPE_INFO_PHONE, PhoneInfoViewHolder::class.java)
        setAuto(TYPE_INFO_ADD_NOTI, AddNotiViewHolder::class.java)
        setAuto(TYPE_INFO_TAX, TaxInfoViewHolder::class.java)
        setAuto(TYPE_INFO_DEPT_SHOPPING_BAG, ShoppingBagViewHolder::class.java)
        setAuto(TYPE_INFO_GIFT_PACK, GiftImageViewHolder::class.java)
        setAuto(TYPE_INFO_THANKYOU_CARD, ThankYouCardViewHolder::class.java)

        // 업체 정보
        setAuto(TYPE_STORE_LIKE_COUPON, StoreLikeCouponViewHolder::class.java)
        setAuto(TYPE_SSG_COLLECTION_LIST, MarketViewHolder::class.java)
        setAuto(TYPE_INFO_SELLING_DEPT_INFO, DeptInfoViewHolder::class.java)
        setAuto(TYPE_INFO_SELLING_DEPT_LIST, DeptSelectViewHolder::class.java)

        // 구매 추천 정보
        setAuto(TYPE_INFO_GROCERY_INFO, GroceryInfoViewHolder2::class.java)
        // These three banner types and TYPE_MARKETING_BANNER in the etc group share
        // DynamicBannerViewHolder, so a change to that class affects all four rows.
        setAuto(TYPE_NOTICE_BANNER, DynamicBannerViewHolder::class.java) // 공지 배너
        setAuto(TYPE_MBRSP_ITEM_BANNER, DynamicBannerViewHolder::class.java) // 멤버십 상품 공지 배너
        setAuto(TYPE_SHOP_BANNER, DynamicBannerViewHolder::class.java) // 매장별 고정 배너

        setAuto(TYPE_URR, UrrRateViewHolder::class.java)
        setAuto(TYPE_PRE_ORDER, PreOrderViewHolder::class.java)
        setAuto(TYPE_AD_UNIT, ProductListUnitViewHolder::class.java)
        setAuto(TYPE_UP_RECOMMEND_REVIEW, SpecialReviewViewHolder::class.java)

        // text
        setAuto(TYPE_DETAIL_DESC, PurchaseInfoViewHolder::class.java)
        setAuto(TYPE_DETAIL_DEF_STAT, DetailDefStatViewHolder::class.java)
        setAuto(TYPE_DETAIL_DESC_INFO_LIST, TxtItemViewHolder::class.java)

        setAuto(TYPE_DETAIL_FREBIE_CAUTION, FrebieCautionViewHolder::class.java)
        setAuto(TYPE_ITEM_FOLD_NATIVE, FoldViewHolder::class.java)
        setAuto(TYPE_IMAGE_MAPPING, ImageTagViewHolder::class.java)
        setAuto(TYPE_DETAIL_SSG_TV, VideoViewHolder3::class.java)

        // 후기
        setAuto(TYPE_REVIEW_TITLE, MarketReviewViewHolder::class.java)
        setAuto(TYPE_REVIEW_EVENTS, ReviewEventsViewHolder::class.java)
        // ViewAllButtonHolder serves both TYPE_REVIEW_LOADING (802) and TYPE_QNA_LOADING (900).
        // SectionMoreViewHolder likewise serves the refresh rows 803 and 901, so changes to either
        // class show up in both the review and the QnA sections.
        setAuto(TYPE_REVIEW_LOADING, ViewAllButtonHolder::class.java)
        setAuto(TYPE_REVIEW_REFRESH, SectionMoreViewHolder::class.java)
        // ReviewRecommendViewHolder is the only holder class in this file brought in by an import.
        setAuto(TYPE_REVIEW_RECOMMEND, ReviewRecommendViewHolder::class.java)

        setAuto(TYPE_REVIEW_BASIC_INFO, ReviewBasicInfoViewHolder::class.java)
        setAuto(TYPE_REVIEW_STATISTIC, StatInfoViewHolder::class.java)
        setAuto(TYPE_REVIEW_EXTRA_INFO, ReviewMediaViewHolder::class.java)

        setAuto(TYPE_REVIEW_POST_TITLE, SalesTextViewHolder::class.java)
        setAuto(TYPE_REVIEW_NLP_FILTER, FilterExpandHolder::class.java)
        setAuto(TYPE_REVIEW_POST, ReviewViewHolder2::class.java)
        setAuto(TYPE_REVIEW_NO_POST, ReviewNoPostViewHolder::class.java)
        // Same LayoutViewHolder pattern: the review no-support layout id is the only thing that
        // sets this row apart from the other layout-only rows.
        setAuto(TYPE_REVIEW_NO_SUPPORT, LayoutViewHolder::class.java, LayoutIds.pd_layout_review_no_support)

        // QNA
        setAuto(TYPE_QNA_LOADING, ViewAllButtonHolder::class.java)
        setAuto(TYPE_QNA_REFRESH, SectionMoreViewHolder::class.java)
        setAuto(TYPE_QNA_TITLE, InquiryViewHolder::class.java)
        setAuto(TYPE_QNA_POST, QnAListViewHolder::class.java)
        setAuto(TYPE_QNA_NO_POST, EmptyPostViewHolder::class.java)

        // etc
        setAuto(TYPE_ETC_INFO, EtcInfoViewHolder::class.java)
        setAuto(TYPE_MARKETING_BANNER, DynamicBannerViewHolder::class.java)
        setAuto(TYPE_MARKETING_BANNER_THUMBNAIL, ThumbnailBannerViewHolder::class.java)
        setAuto(TYPE_INFO_EVENT_BANNERS, BannerInfoViewHolder::class.java)
        setAuto(TYPE_EVENT_MD_BANNER, EventMdBannerViewHolder::class.java)
        setAuto(TYPE_EVENT_MD_TEXT_BANNER, CmmNoticeViewHolder::class.java)
        setAuto(TYPE_ITEM_CATEGORY, DetailCategoryViewHolder::class.java)
        setAuto(TYPE_STORE_SUMMARY, StoreSummaryViewHolder::class.java)
        setAuto(TYPE_OFFICIAL_STORE_SUMMARY, OfficialStoreSummaryViewHolder::class.java)
        setAuto(TYPE_INFO_BROADCAST, ExpandableProductHolder::class.java)

        // Recom
        setAuto(TYPE_RECOM_DIVIDER, LayoutViewHolder::class.java, LayoutIds.pd_layout_recom_divider)
        // The calls in this group are not in numeric order: TYPE_RECOM_CONTENTS_STANDARD (1101) is
        // paired last although it is numbered just after the divider.
        setAuto(TYPE_RECOM_HEADER, RecomItemViewHolder::class.java)
        setAuto(TYPE_RECOM_EVENT, RecomViewHolder::class.java)
        setAuto(TYPE_RECOM_ITEM, ProductVideoViewHolder::class.java)
        setAuto(TYPE_RECOM_MORE, BridgeItemViewHolder::class.java)
        setAuto(TYPE_RECOM_CONTENTS_STANDARD, RecommendBlockViewHolder::class.java)

        // 설문
        setAuto(TYPE_SURVEY, SurveyInfoViewHolder::class.java)

        // footer
        setAuto(TYPE_FOOTER, FooterViewHolder2::class.java)
    }
}
