/*
 * Assigns the integer view type ids for the rows of a deal detail list, one block of a hundred per
 * group, and keeps a map from each id to a group label and a padded name string.
 * defineAutoViewHolder, an extension on SectionAutoAdapter typed by DealTypeGroup, binds the ids
 * to holder classes through setAuto. Some ids are fixed sums; others come from per-group counters
 * advanced by post-increment, which rely on the object's properties being initialised top to
 * bottom. Ids must stay distinct, because both the map and setAuto are keyed by them.
 */
package unnamed

import kotlin.Pair as DepthPair

import com.minolio.feature.product.detail.presentation.common.review.cmm.holder.recommend.bottom.ReviewRecommendViewHolder

object DealTypeRegistry {
    const val VIEW_CACHE_SIZE = 56

    /**
     * The common spacing ids are 6 and 7 and GNB is 100. Each later group takes its own hundred:
     * 200 intro and init, 300 detail, 400 review, 500 QnA, 600 recommendation, 700 footer and 800
     * banner.
     */
    const val TYPE_CMM_SPACE_40      = 0 + 6
    const val TYPE_SPACE             = 1 + 6
    const val TYPE_GNB               = 0 +100
    /**
     * Most ids from here on are plain val rather than const, so they are not compile-time
     * constants and cannot appear where one is required, such as an annotation argument.
     */
    val TYPE_INTRO                   = 0 +200

    val TYPE_ITEM_INIT               = TYPE_INTRO + 1
    val TYPE_ITEM_LIVE_MSG           = TYPE_ITEM_INIT + 1
    val TYPE_ITEM_REVIEW_STAR        = TYPE_ITEM_LIVE_MSG +1
    // next free id of each group
    private var nextTypeIdItem       = TYPE_ITEM_REVIEW_STAR + 1
    /**
     * The banner ids sit in the 800 block even though they are declared between the init and
     * detail groups. Only the counter lines depend on declaration order.
     */
    val TYPE_MARKETING_BANNER_THUMBNAIL = 0 +800
    private var nextTypeIdBanner     = TYPE_MARKETING_BANNER_THUMBNAIL+1
    /**
     * Post-increment hands out the counter's current value, so this id is 801 and the counter
     * moves on to 802. The counter has to be declared above this line, since initialisers run in
     * declaration order.
     */
    val TYPE_MARKETING_BANNER        = nextTypeIdBanner++

    val TYPE_PRE_ORDER     = 0 +300
    val TYPE_PURCH_GUIDE   = 1 +300

    val TYPE_DETAIL_DESC      = 2 +300
    val TYPE_DETAIL_CMPT_ITEM = 3 +300
    /**
     * Holds 304, the first value after the detail ids 300 to 303.
     */
    private var nextTypeIdDetail = TYPE_DETAIL_CMPT_ITEM + 1


    /**
     * Review ids 400 to 411 are written as fixed offsets. Inserting one means renumbering the ids
     * after it and checking that the counter start of 412 still follows the last of them.
     */
    val TYPE_REVIEW_CMPT_LIST        = 0 +400
    val TYPE_REVIEW_EVENTS           = 1 +400

    val TYPE_REVIEW_LOADING          = 2 +400
    val TYPE_REVIEW_REFRESH          = 3 +400

    val TYPE_REVIEW_BASIC_INFO       = 4 +400
    val TYPE_REVIEW_EXTRA_INFO       = 5 +400
    val TYPE_REVIEW_STATISTIC        = 6 +400
    val TYPE_REVIEW_RECOMMEND        = 7 +400

    val TYPE_REVIEW_POST_TITLE       = 8 +400
    val TYPE_REVIEW_NLP_FILTER       = 9 +400
    val TYPE_REVIEW_POST             = 10+400
    val TYPE_REVIEW_NO_POST          = 11+400
    /**
     * This 412 is a literal and is not derived from TYPE_REVIEW_NO_POST. TYPE_REVIEW_NO_SUPPORT
     * takes 412 and the counter becomes 413.
     */
    private var nextTypeIdReview     = 400+12
    val TYPE_REVIEW_NO_SUPPORT       = nextTypeIdReview++

    val TYPE_QNA_TITLE               = (1* 500)
    /**
     * Holds 501, one past TYPE_QNA_TITLE at 500.
     */
    private var nextTypeIdQna        = TYPE_QNA_TITLE+1

    val TYPE_RECOM_DIVIDER              = 0 +600
    /**
     * Each post-increment below takes the next value, so the five recommendation ids are 601 to
     * 605 in declaration order and the counter ends at 606. Reordering those lines changes their
     * ids.
     */
    private var nextTypeIdRecom = TYPE_RECOM_DIVIDER + 1
    val TYPE_RECOM_CONTENTS_STANDARD    = nextTypeIdRecom++
    val TYPE_RECOM_HEADER               = nextTypeIdRecom++
    val TYPE_RECOM_EVENT                = nextTypeIdRecom++
    val TYPE_RECOM_ITEM                 = nextTypeIdRecom++
    val TYPE_RECOM_MORE                 = nextTypeIdRecom++

    const val TYPE_FOOTER            = 7*100




    /**
     * Serves as the type argument of the SectionAutoAdapter receiver in defineAutoViewHolder. Its
     * constant names do not match the labels stored in dealTypeNameMap; for example, no constant
     * is named REVIEW or DETAIL_INFO.
     */
    enum class DealTypeGroup {
        GNB,
        INIT,
        ITEM_INFO,
        REVIEW_TITLE,
        REVIEW_INFO,
        REVIEW_RECOMMEND,
        REVIEW_MEDIA_LIST,
        REVIEW_POST,
        QNA_TITLE,
        RECOM_NON_ENDLESS,
        RECOM_ENDLESS,
        FOOTER
    }



    /**
     * Maps each of the 34 ids to a pair of a group label and a name string padded with spaces or
     * tabs. The labels are free text. Because put replaces an existing entry, two ids with equal
     * values would leave only the later entry.
     */
    val dealTypeNameMap = hashMapOf<Int, DepthPair<String, String>>().apply {
        put(TYPE_CMM_SPACE_40              , DepthPair<String, String>("common"     , "TYPE_CMM_SPACE_40\t\t\t\t"))
        put(TYPE_SPACE                     , DepthPair<String, String>("common"     , "TYPE_SPACE    \t\t\t\t"))
        put(TYPE_GNB                       , DepthPair<String, String>("GNB"        , "TYPE_GNB\t\t\t\t\t\t"))
        put(TYPE_INTRO                     , DepthPair<String, String>("INTRO"      , "TYPE_INTRO                      "))
        put(TYPE_ITEM_INIT                 , DepthPair<String, String>("INIT"       , "TYPE_ITEM_INIT                  "))
        put(TYPE_ITEM_LIVE_MSG             , DepthPair<String, String>("INIT"       , "TYPE_ITEM_LIVE_MSG              "))
        put(TYPE_ITEM_REVIEW_STAR          , DepthPair<String, String>("INIT"       , "TYPE_ITEM_REVIEW_STAR           "))
        put(TYPE_MARKETING_BANNER_THUMBNAIL, DepthPair<String, String>("ITEM_INFO"  , "TYPE_MARKETING_BANNER_THUMBNAIL "))
        put(TYPE_MARKETING_BANNER          , DepthPair<String, String>("ITEM_INFO"  , "TYPE_MARKETING_BANNER           "))
        put(TYPE_PRE_ORDER                 , DepthPair<String, String>("DETAIL_INFO", "TYPE_PRE_ORDER                  "))
        put(TYPE_PURCH_GUIDE               , DepthPair<String, String>("DETAIL_INFO", "TYPE_PURCH_GUIDE                "))
        put(TYPE_DETAIL_DESC               , DepthPair<String, String>("DETAIL_INFO", "TYPE_DETAIL_DESC                "))
        put(TYPE_DETAIL_CMPT_ITEM          , DepthPair<String, String>("DETAIL_INFO", "TYPE_DETAIL_CMPT_ITEM           "))
        put(TYPE_REVIEW_CMPT_LIST          , DepthPair<String, String>("REVIEW"     , "TYPE_REVIEW_CMPT_LIST           "))
        put(TYPE_REVIEW_EVENTS             , DepthPair<String, String>("REVIEW"     , "TYPE_REVIEW_EVENTS              "))
        put(TYPE_REVIEW_LOADING            , DepthPair<String, String>("REVIEW"     , "TYPE_REVIEW_LOADING             "))
        put(TYPE_REVIEW_REFRESH            , DepthPair<String, String>("REVIEW"     , "TYPE_REVIEW_REFRESH             "))
        put(TYPE_REVIEW_BASIC_INFO         , DepthPair<String, String>("REVIEW"     , "TYPE_REVIEW_BASIC_INFO          "))
        put(TYPE_REVIEW_EXTRA_INFO         , DepthPair<String, String>("REVIEW"     , "TYPE_REVIEW_EXTRA_INFO          "))
        put(TYPE_REVIEW_STATISTIC          , DepthPair<String, String>("REVIEW"     , "TYPE_REVIEW_STATISTIC           "))
        put(TYPE_REVIEW_RECOMMEND          , DepthPair<String, String>("REVIEW"     , "TYPE_REVIEW_RECOMMEND           "))
        put(TYPE_REVIEW_POST_TITLE         , DepthPair<String, String>("REVIEW"     , "TYPE_REVIEW_POST_TITLE          "))
        put(TYPE_REVIEW_NLP_FILTER         , DepthPair<String, String>("REVIEW"     , "TYPE_REVIEW_NLP_FILTER          "))
        put(TYPE_REVIEW_POST               , DepthPair<String, String>("REVIEW"     , "TYPE_REVIEW_POST                "))
        put(TYPE_REVIEW_NO_POST            , DepthPair<String, String>("REVIEW"     , "TYPE_REVIEW_NO_POST             "))
        put(TYPE_REVIEW_NO_SUPPORT         , DepthPair<String, String>("REVIEW"     , "TYPE_REVIEW_NO_SUPPORT          "))
        put(TYPE_QNA_TITLE                 , DepthPair<String, String>("QNA"        , "TYPE_QNA_TITLE                 \t"))
        put(TYPE_RECOM_DIVIDER             , DepthPair<String, String>("RECOM"      , "TYPE_RECOM_DIVIDER              "))
        put(TYPE_RECOM_CONTENTS_STANDARD   , DepthPair<String, String>("RECOM"      , "TYPE_RECOM_CONTENTS_STANDARD    "))
        put(TYPE_RECOM_HEADER              , DepthPair<String, String>("RECOM"      , "TYPE_RECOM_HEADER               "))
        put(TYPE_RECOM_EVENT               , DepthPair<String, String>("RECOM"      , "TYPE_RECOM_EVENT                "))
        put(TYPE_RECOM_ITEM                , DepthPair<String, String>("RECOM"      , "TYPE_RECOM_ITEM                 "))
        put(TYPE_RECOM_MORE                , DepthPair<String, String>("RECOM"      , "TYPE_RECOM_MORE                 "))
        put(TYPE_FOOTER                    , DepthPair<String, String>("FOOTER"     , "TYPE_FOOTER\t\t\t\t\t\t"))
    }

    /**
     * Binds each view type id to its holder class; the LayoutViewHolder entries pass a layout id and
     * TYPE_SPACE passes none.
     */
    fun SectionAutoAdapter<DealTypeGroup>.defineAutoViewHolder() {
        // LayoutViewHolder is bound to four ids, three of them with different layout ids, so for
        // those rows the layout, not the holder class, tells them apart.
        setAuto(TYPE_CMM_SPACE_40      , LayoutViewHolder::class.java, LayoutIds.pd_layout_space_40)
        setAuto(TYPE_SPACE        , LayoutViewHolder::class.java                 )
        setAuto(TYPE_INTRO        , DealIntroViewHolder::class.java    )
        setAuto(TYPE_ITEM_INIT    , DealInfoViewHolder::class.java     )
        setAuto(TYPE_ITEM_LIVE_MSG, LiveMessageViewHolder::class.java  )

        setAuto(TYPE_ITEM_REVIEW_STAR,ReviewViewHolder::class.java)
        setAuto(TYPE_DETAIL_DESC, ItemIdViewHolder::class.java)
        setAuto(TYPE_DETAIL_CMPT_ITEM, ProductUnitContainerViewHolder::class.java)
        setAuto(TYPE_PURCH_GUIDE, PurchaseGuideViewHolder::class.java)
        setAuto(TYPE_PRE_ORDER, PreOrderViewHolder::class.java)

        setAuto(TYPE_REVIEW_EVENTS, ReviewEventsViewHolder::class.java)
        // The loading id is served by ViewAllButtonHolder and the refresh id by
        // SectionMoreViewHolder. The id names and holder names differ, so go by this table when
        // changing either.
        setAuto(TYPE_REVIEW_LOADING, ViewAllButtonHolder::class.java)
        setAuto(TYPE_REVIEW_REFRESH, SectionMoreViewHolder::class.java)

        // ReviewRecommendViewHolder is the one holder here that is brought in by an explicit
        // import.
        setAuto(TYPE_REVIEW_RECOMMEND, ReviewRecommendViewHolder::class.java)
        setAuto(TYPE_REVIEW_BASIC_INFO, ReviewBasicInfoViewHolder::class.java)
        setAuto(TYPE_REVIEW_EXTRA_INFO, ReviewMediaViewHolder::class.java)
        setAuto(TYPE_REVIEW_STATISTIC, StatInfoViewHolder::class.java)

        setAuto(TYPE_REVIEW_POST_TITLE, SalesTextViewHolder::class.java)
        setAuto(TYPE_REVIEW_NLP_FILTER, FilterExpandHolder::class.java)
        setAuto(TYPE_REVIEW_POST, ReviewViewHolder2::class.java)
        setAuto(TYPE_REVIEW_NO_POST, ReviewNoPostViewHolder::class.java)
        setAuto(TYPE_REVIEW_NO_SUPPORT, LayoutViewHolder::class.java, LayoutIds.pd_layout_review_no_support)

        // qna
        setAuto(TYPE_QNA_TITLE, QnAViewHolder::class.java)

        setAuto(TYPE_RECOM_DIVIDER            , LayoutViewHolder::class.java, LayoutIds.pd_layout_recom_divider                             )
        setAuto(TYPE_RECOM_HEADER             , RecomItemViewHolder::class.java              )
        setAuto(TYPE_RECOM_EVENT              , RecomViewHolder::class.java             )
        setAuto(TYPE_RECOM_ITEM               , ProductVideoViewHolder::class.java   )
        setAuto(TYPE_RECOM_MORE               , BridgeItemViewHolder::class.java              )
        setAuto(TYPE_RECOM_CONTENTS_STANDARD  , RecommendBlockViewHolder::class.java  )         // 표준몰 컨텐츠영역

        // Qualifying with the object name resolves to the same constant as the bare TYPE_FOOTER,
        // 700.
        setAuto(DealTypeRegistry.TYPE_FOOTER, FooterViewHolder2::class.java)

        setAuto(TYPE_MARKETING_BANNER_THUMBNAIL, ThumbnailBannerViewHolder::class.java)
        setAuto(TYPE_MARKETING_BANNER, DynamicBannerViewHolder::class.java)

    }

}
