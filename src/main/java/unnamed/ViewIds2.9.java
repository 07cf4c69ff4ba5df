package unnamed;

/**
 * Holds view IDs as int constants, sorted by name, with values rising by one per entry. Layouts
 * and code look views up by these numbers, so a value must match the ID built into the packaged
 * resources. Changing one here does not change the view it finds.
 */
public final class ViewIds2 {

    /**
     * The values are in Android's packed resource ID form, 0xPPTTEEEE: package byte, type byte,
     * then a 16-bit entry index. 2131366031 is 0x7F0A108F, which gives package 0x7F, type 0x0A and
     * entry 0x108F. Every constant shown here shares the 0x7F0A prefix, so they differ only in the
     * entry index.
     */
    public static final int tv_dt = 2131366031;

    public static final int tv_end_hour = 2131366032;

    public static final int tv_end_hour_sub = 2131366033;

    public static final int tv_end_min = 2131366034;

    public static final int tv_end_min_sub = 2131366035;

    /**
     * Several fields, starting here, are declared without a value in this listing. Their place in
     * the sorted order still fixes their spot in the numbering. tv_end_min_sub is 2131366035 and
     * tv_faq_title is 2131366041, with exactly five names between them. Inserting, removing or
     * renaming a field shifts which number its neighbours line up with.
     */
    public static final int tv_event_content;

    public static final int tv_event_date;

    public static final int tv_event_title;

    public static final int tv_event_type;

    public static final int tv_faq_content;

    /**
     * The numbering check can be done from this field. 2131366041 minus 2131366035 is 6, which
     * matches the six steps from tv_end_min_sub.
     */
    public static final int tv_faq_title = 2131366041;

    public static final int tv_first;

    public static final int tv_freebie;

    public static final int tv_fy_unit_brand = 2131366044;

    public static final int tv_giftPackTypeNm = 2131366045;

    public static final int tv_gift_title;

    public static final int tv_guide;

    public static final int tv_header_month;

    public static final int tv_id;

    public static final int tv_index;

    public static final int tv_ingredient = 2131366051;

    public static final int tv_item_id = 2131366052;

    public static final int tv_journey;

    public static final int tv_label = 2131366054;

    public static final int tv_left_main = 2131366055;

    public static final int tv_left_sub = 2131366056;

    public static final int tv_left_text = 2131366057;

    public static final int tv_left_title = 2131366058;

    public static final int tv_link;

    public static final int tv_login1 = 2131366060;

    public static final int tv_login2 = 2131366061;

    public static final int tv_login3 = 2131366062;

    public static final int tv_main_title;

    public static final int tv_main_title01 = 2131366064;

    public static final int tv_main_title02 = 2131366065;

    public static final int tv_main_title1;

    public static final int tv_main_title_01 = 2131366067;

    public static final int tv_main_title_02 = 2131366068;

    public static final int tv_mall;

    public static final int tv_menu = 2131366070;

    public static final int tv_menu_text;

    public static final int tv_message_01;

    public static final int tv_message_02;

    public static final int tv_minus = 2131366074;

    public static final int tv_more;

    public static final int tv_more_store;

    public static final int tv_msg = 2131366077;

    public static final int tv_myclip = 2131366078;

    public static final int tv_myssg = 2131366079;

    public static final int tv_name;

    public static final int tv_never;

    public static final int tv_nm = 2131366082;

    public static final int tv_no_order = 2131366083;

    public static final int tv_no_order2 = 2131366084;

    public static final int tv_no_order3;

    public static final int tv_no_result;

    public static final int tv_noti_count;

    public static final int tv_open = 2131366088;

    public static final int tv_open_title;

    public static final int tv_opt_layer_promotion_info_txt;

    public static final int tv_opt_layer_promotion_info_txt_prefix;

    public static final int tv_option = 2131366092;

    public static final int tv_option_price;

    public static final int tv_option_sub_title;

    public static final int tv_option_title;

    public static final int tv_order = 2131366096;

    public static final int tv_organic_icon = 2131366097;

    public static final int tv_percent = 2131366098;

    public static final int tv_pl_unit_menu;

    public static final int tv_plusone = 2131366100;

    public static final int tv_popup_close;

    public static final int tv_popup_msg = 2131366102;

    public static final int tv_popup_title;

    public static final int tv_price;

    public static final int tv_pro_title01 = 2131366105;

    public static final int tv_pro_title02 = 2131366106;

    public static final int tv_promotion_info_txt;

    public static final int tv_promotion_info_txt_prefix;

    public static final int tv_purch_profit_info_txt;

    public static final int tv_purch_profit_single_txt;

    public static final int tv_pw;

    public static final int tv_qna_description;

    public static final int tv_query;

    public static final int tv_rank = 2131366114;

    public static final int tv_rate = 2131366115;

    public static final int tv_realtime_info = 2131366116;

    public static final int tv_recommend;

    public static final int tv_reg_main = 2131366118;

    public static final int tv_reg_sub = 2131366119;

    public static final int tv_repItem;

    public static final int tv_rep_price;

    public static final int tv_replace;

    public static final int tv_reset;

    public static final int tv_right_main = 2131366124;

    public static final int tv_right_sub = 2131366125;

    public static final int tv_right_text = 2131366126;

    public static final int tv_right_title = 2131366127;

    public static final int tv_salestrNm = 2131366128;

    public static final int tv_same_info;

    public static final int tv_search;

    public static final int tv_second;

    public static final int tv_sell_count = 2131366132;

    public static final int tv_sell_price = 2131366133;

    public static final int tv_seller_store_rank;

    public static final int tv_seller_store_subtitle;

    public static final int tv_seller_store_title;

    public static final int tv_seller_store_visitor;

    public static final int tv_shipping_info_setting = 2131366138;

    public static final int tv_shipping_order_now = 2131366139;

    public static final int tv_shipping_top_info = 2131366140;

    public static final int tv_shipping_top_info_under = 2131366141;

    public static final int tv_shopping;

    public static final int tv_shppSalestrPerdInfo = 2131366143;

    public static final int tv_shpp_info;

    public static final int tv_soldout;

    public static final int tv_sorry = 2131366146;

    public static final int tv_sorry_msg = 2131366147;

    public static final int tv_space = 2131366148;

    public static final int tv_ssg_card_no;

    public static final int tv_ssg_point;

    public static final int tv_ssg_point1 = 2131366151;

    public static final int tv_ssg_sort = 2131366152;

    public static final int tv_store_dialog = 2131366153;

    /**
     * The spelling tv_sub_tilte is the key for a separate ID from tv_sub_title two lines below.
     * Code that refers to either name gets that name's own number, not the other's.
     */
    public static final int tv_sub_tilte = 2131366154;

    public static final int tv_sub_title;

    public static final int tv_sub_title1;

    public static final int tv_sub_title2 = 2131366157;

    public static final int tv_sub_title_01 = 2131366158;

    public static final int tv_sub_title_02 = 2131366159;

    public static final int tv_tab_item = 2131366160;

    public static final int tv_tag;

    public static final int tv_tag_title = 2131366162;

    public static final int tv_talkId = 2131366163;

    public static final int tv_text_box = 2131366164;

    public static final int tv_text_link;

    public static final int tv_text_popup_sub1;

    public static final int tv_text_popup_sub2;

    public static final int tv_text_popup_tit1;

    public static final int tv_text_popup_tit2;

    public static final int tv_text_popup_title;

    public static final int tv_third;

    public static final int tv_title;

    public static final int tv_title1 = 2131366173;

    public static final int tv_title2;

    /**
     * tv_title_ with its trailing underscore is a separate name from tv_title and gets its own ID.
     */
    public static final int tv_title_ = 2131366175;

    public static final int tv_title_desc = 2131366176;

    public static final int tv_title_main = 2131366177;

    public static final int tv_title_sub = 2131366178;

    public static final int tv_total_count = 2131366179;

    public static final int tv_tutorial;

    public static final int tv_type;

    public static final int tv_via;

    public static final int tv_video_title = 2131366183;

    public static final int tv_voice_over;

    public static final int tv_won;

    /**
     * The tw__ names use a double underscore and form one contiguous run, 2131366186 through
     * 2131366220. They keep the same alphabetical numbering as the rest of the class.
     */
    public static final int tw__aspect_ratio_media_container = 2131366186;

    public static final int tw__author_attribution = 2131366187;

    public static final int tw__author_avatar = 2131366188;

    public static final int tw__char_count = 2131366189;

    public static final int tw__composer_close = 2131366190;

    public static final int tw__composer_header = 2131366191;

    public static final int tw__composer_profile_divider = 2131366192;

    public static final int tw__composer_scroll_view = 2131366193;

    public static final int tw__composer_toolbar = 2131366194;

    public static final int tw__composer_toolbar_divider = 2131366195;

    public static final int tw__composer_view = 2131366196;

    public static final int tw__current_time = 2131366197;

    public static final int tw__duration = 2131366198;

    public static final int tw__edit_tweet = 2131366199;

    public static final int tw__entity_index = 2131366200;

    public static final int tw__gif_badge = 2131366201;

    public static final int tw__image_view = 2131366202;

    public static final int tw__post_tweet = 2131366203;

    public static final int tw__progress = 2131366204;

    public static final int tw__spinner = 2131366205;

    public static final int tw__state_control = 2131366206;

    public static final int tw__tweet_action_bar = 2131366207;

    public static final int tw__tweet_author_avatar = 2131366208;

    public static final int tw__tweet_author_full_name = 2131366209;

    public static final int tw__tweet_author_screen_name = 2131366210;

    public static final int tw__tweet_like_button = 2131366211;

    public static final int tw__tweet_media_badge = 2131366212;

    public static final int tw__tweet_retweeted_by = 2131366213;

    public static final int tw__tweet_share_button = 2131366214;

    public static final int tw__tweet_text = 2131366215;

    public static final int tw__tweet_timestamp = 2131366216;

    public static final int tw__twitter_logo = 2131366217;

    public static final int tw__video_duration = 2131366218;

    public static final int tw__view_pager = 2131366219;

    public static final int tw__web_view = 2131366220;

    /**
     * tweet_media_view sorts after the tw__ block, because "twe" comes after "tw_" in this
     * ordering. That puts it at 2131366221, one past tw__web_view.
     */
    public static final int tweet_media_view = 2131366221;

    public static final int txt01 = 2131366222;

    public static final int txt02 = 2131366223;

    public static final int txtBarcode;

    public static final int txtCamera;

    public static final int txtDesc = 2131366226;

    public static final int txtFloor = 2131366227;

    public static final int txtMore = 2131366228;

    public static final int txtName = 2131366229;

    public static final int txtStoreName = 2131366230;

    public static final int txtTime = 2131366231;

    public static final int txtVoice;

    public static final int txt_close;

    public static final int txt_date_divider;

    public static final int txt_dont_see;

    public static final int txt_img_happytalk_body = 2131366236;

    public static final int txt_mall_title_left;

    public static final int txt_mall_title_right;

    public static final int txt_order_date_left;

    public static final int txt_order_date_right;

    public static final int txt_order_title_left;

    public static final int txt_order_title_right;

    public static final int txt_product_option_left;

    public static final int txt_product_option_right;

    public static final int txt_product_title_left;

    public static final int txt_product_title_right;

    public static final int txt_refresh;

    public static final int txt_share_cart_title;

    public static final int txt_starfield_cnt;

    public static final int txt_title = 2131366250;

    public static final int typeTimeContainer = 2131366251;

    public static final int type_name;

    public static final int type_selector;

    public static final int typing1;

    public static final int typing2;

    public static final int typing3;

    public static final int typing_progress = 2131366257;

    public static final int ucrop;

    public static final int ucrop_frame = 2131366259;

    public static final int ucrop_photobox = 2131366260;

    public static final int unchecked = 2131366261;

    public static final int under_layout;

    public static final int underline;

    public static final int underline_dept = 2131366264;

    public static final int underline_normal = 2131366265;

    public static final int uniform = 2131366266;

    public static final int unitTypeSpinner = 2131366267;

    public static final int unitTypeTitle = 2131366268;

    public static final int unknown = 2131366269;

    public static final int unlabeled = 2131366270;

    public static final int up = 2131366271;

    public static final int update_time;

    public static final int uploadAni;

    public static final int upload_anim;

    public static final int upload_layer;

    public static final int upload_txt = 2131366276;

    public static final int useLogo = 2131366277;

    public static final int user_name;

    public static final int user_thumbnail;

    public static final int vAdIcon;

    public static final int vAdditionTouchArea;

    public static final int vAdultOverlay;

    public static final int vArrow;

    public static final int vAttrVLine;

    public static final int vBack;

    public static final int vBackLine;

    /**
     * Capitalised names such as vBackPanel sort with the other v-prefixed names by this same
     * ordering. The neighbours of vBackPanel fall into place the same way, and vBtnMoreClose at
     * 2131366304 is 17 steps after it.
     */
    public static final int vBackPanel = 2131366287;

    public static final int vBackground;

    public static final int vBar;

    public static final int vBg;

    public static final int vBgContainer;

    public static final int vBlurBg;

    public static final int vBody;

    public static final int vBottom;

    public static final int vBottomCover;

    public static final int vBottomDivider;

    public static final int vBottomLine;

    public static final int vBottomMargin;

    public static final int vBrand;

    public static final int vBtnArrow;

    public static final int vBtnBar;

    public static final int vBtnDivider;

    public static final int vBtnMore;

    public static final int vBtnMoreClose = 2131366304;

    public static final int vBtnRightBg;

    public static final int vButton;

    public static final int vButtonDivider;

    public static final int vButtonGo;

    public static final int vButtonPanel;

    public static final int vCart;

    public static final int vCartBtn;

    public static final int vCenterBar;

    public static final int vChevronIcon;

    public static final int vClickSpace;

    public static final int vClose;

    public static final int vColorBar;

    public static final int vContainer;

    public static final int vController;

    public static final int vCouponBg = 2131366319;

    public static final int vCover;

    public static final int vDelete;

    public static final int vDescDivider;

    public static final int vDim;

    public static final int vDimAlarmAd;

    public static final int vDivider;

    public static final int vDivider1;

    public static final int vDivider2;

    public static final int vDivider3;

    public static final int vDot;

    public static final int vDot1;

    public static final int vDot2;

    public static final int vDot3;

    public static final int vDragContainer = 2131366333;

    public static final int vEdit;

    public static final int vEditText;

    public static final int vEmptyBar;

    public static final int vExpCart;

    public static final int vFilter;

    public static final int vFilterUnit;

    public static final int vFirstPageStartRoot = 2131366340;

    public static final int vFlightSearch;

    public static final int vFloatingContainer = 2131366342;

    public static final int vFloatingProgress;

    public static final int vFoldBtn;

    public static final int vFoodLine = 2131366345;

    public static final int vGesture;

    public static final int vGnb;

    public static final int vGradient;

    public static final int vGrayBar;

    public static final int vHandle;

    public static final int vHeadBottomLine;

    public static final int vHeader;

    public static final int vIndicator;

    public static final int vInput;

    public static final int vItem01;

    public static final int vItem02;

    public static final int vItem03;

    public static final int vItemDivider = 2131366358;

    public static final int vLeftArrow = 2131366359;

    public static final int vLeftDot;

    public static final int vLifeLine = 2131366361;

    public static final int vLine;

    public static final int vLinkDivider;

    public static final int vLiveCamera;

    public static final int vLogin;

    public static final int vLogoDivider;

    public static final int vMapper;

    public static final int vMargin = 2131366368;

    public static final int vMedia;

    public static final int vMiddle = 2131366370;

    public static final int vMiddleBar;

    public static final int vMiddleDivider;

    public static final int vMiddleLine;

    public static final int vMyStoreLine;

    public static final int vNewCircle;

    public static final int vNewIcon;

    public static final int vOfficialStore;

    public static final int vOfficialStoreLine;

    public static final int vOfflineInfoView;

    public static final int vOnTheKeyboard = 2131366380;

    public static final int vOnlyNextStepBtn;

    public static final int vOverlay;

    public static final int vOverlay2;

    public static final int vPaddingTop40;

    public static final int vPager;

    public static final int vPhotoLibrary;

    public static final int vPointText;

    public static final int vProduct;

    public static final int vRanking;

    public static final int vRankingPm;

    public static final int vRecIcon = 2131366391;

    public static final int vRecom;

    public static final int vRecycler;

    public static final int vRegiBtn;

    public static final int vRegiBtnArea = 2131366395;

    public static final int vRegiBtnLine;

    public static final int vReviewPostTabs;

    public static final int vRightArrow = 2131366398;

    public static final int vRollingTitle;

    public static final int vRoot = 2131366400;

    public static final int vSave;

    public static final int vScrollBarrier;

    public static final int vScrollView = 2131366403;

    public static final int vSearchQuery;

    public static final int vSectionDivider;

    public static final int vSelection;

    public static final int vSeparator1;

    public static final int vSeparator2;

    public static final int vShader;

    public static final int vShadow;

    public static final int vSoldOutBtn;

    public static final int vSoldOutDim;

    public static final int vSpace;

    public static final int vSpaceMark;

    public static final int vStarpoint;

    public static final int vStatusInfo;

    public static final int vStepGapIcon = 2131366417;

    public static final int vStepNameTabs;

    public static final int vSvgContainer;

    public static final int vSwipe;

    public static final int vTitle;

    public static final int vTitleBackground;

    public static final int vTitleBar;

    public static final int vTitleBg;

    public static final int vTitleDivider;

    public static final int vTitleLine = 2131366426;

    public static final int vTitleTopBar;

    public static final int vTop;

    public static final int vTopDivider;

    public static final int vTopLine;

    public static final int vTouchPanel;

    public static final int vTwoWayStepBtnBg;

    public static final int vTypingProgress = 2131366433;

    public static final int vVideoPlayBtn;

    public static final int v_background;

    /**
     * Names that differ only in style, such as v_bg versus vBg or v_swipe versus vSwipe, are
     * distinct constants with distinct values. Code using one will not find a view tagged with the
     * other.
     */
    public static final int v_bg = 2131366436;

    public static final int v_border;

    public static final int v_bottom_bar;

    public static final int v_bottom_bar_first;

    public static final int v_bottom_bar_second;

    public static final int v_bottom_bar_third;

    public static final int v_c20_underline = 2131366442;

    public static final int v_cmpt_paging;

    public static final int v_dadaigseon = 2131366444;

    public static final int v_discount = 2131366445;

    public static final int v_divider;

    public static final int v_filter_line_bottom = 2131366447;

    public static final int v_filter_line_top = 2131366448;

    public static final int v_header;

    public static final int v_highlight;

    public static final int v_left_divider;

    public static final int v_line;

    public static final int v_middle_divider;

    public static final int v_plusone = 2131366454;

    public static final int v_popup;

    public static final int v_promotion_soldout;

    public static final int v_reset;

    public static final int v_reset_line;

    public static final int v_right_divider;

    public static final int v_swipe;

    public static final int v_title;

    public static final int v_title_bar;

    public static final int v_title_under;

    public static final int v_top_bar;

    public static final int v_touch_detector;

    public static final int v_underline;

    public static final int variable_button_layout;

    public static final int variable_button_text;

    public static final int variable_image;

    public static final int variable_layout;

    public static final int variable_text;

    public static final int vas_camera;

    public static final int vas_cart;

    public static final int vas_gift;

    public static final int vas_history;

    public static final int vas_myclip;

    public static final int vas_photo;

    public static final int vas_search;

    public static final int vas_search2;

    public static final int vas_video;

    public static final int version_layout;

    public static final int vertical = 2131366482;

    public static final int vf_popup;

    public static final int videoRootLayout = 2131366484;

    public static final int video_control_view = 2131366485;

    public static final int video_decoder_gl_surface_view = 2131366486;

    public static final int video_layout;

    public static final int video_play_btn;

    public static final int video_progress_view = 2131366489;

    public static final int video_view = 2131366490;

    public static final int view;

    public static final int viewBackBtn;

    public static final int viewBottomLine;

    public static final int viewKeyIntercept;

    public static final int viewPagerPopup;

    public static final int viewTabDivider;

    public static final int viewThumb01;

    public static final int viewThumb02;

    public static final int viewThumb03;

    public static final int viewThumbBg;

    public static final int viewTitle;

    public static final int viewTopBtn;

    public static final int view_alternative_blank;

    public static final int view_bottom_line = 2131366504;

    public static final int view_calendar;

    public static final int view_dim;

    public static final int view_highlight;

    public static final int view_middle;

    public static final int view_offset_helper = 2131366509;

    public static final int view_overlay = 2131366510;

    public static final int view_pager = 2131366511;

    public static final int view_same_blank;

    public static final int view_top_blank = 2131366513;

    public static final int view_top_line = 2131366514;

    public static final int view_tree_bridgecallback;

    /**
     * The view_tree_ entries, 2131366516 through 2131366519, are IDs that androidx uses as view
     * tags. It uses them to attach lifecycle, saved state, back-press dispatcher and ViewModel
     * store owners to a view tree. Their numbers must match what the library reads at run time.
     */
    public static final int view_tree_lifecycle_owner = 2131366516;

    public static final int view_tree_on_back_pressed_dispatcher_owner = 2131366517;

    public static final int view_tree_saved_state_registry_owner = 2131366518;

    public static final int view_tree_view_model_store_owner = 2131366519;

    public static final int viewpager = 2131366520;

    public static final int viseo;

    public static final int visible = 2131366522;

    /**
     * visible_removing_fragment_view_tag is another tag key read by the fragment library. It needs
     * the same care as the view_tree_ keys above.
     */
    public static final int visible_removing_fragment_view_tag = 2131366523;

    public static final int vline = 2131366524;

    public static final int vpContent;

    public static final int vpItem;

    public static final int vpMedias;

    public static final int vpMenu;

    public static final int vpPager;

    public static final int vpReview;

    public static final int vpRollingPager;

    public static final int vpTutorial;

    public static final int vsError;

    public static final int vsHighLight;

    public static final int vsLoading;

    public static final int vsOptions;

    /**
     * webView and webview are both present. Identifier case matters in Java, so they are two
     * separate constants.
     */
    public static final int webView;

    public static final int webview;

    public static final int webview_content;

    public static final int when_playing = 2131366540;

    public static final int white = 2131366541;

    public static final int wide = 2131366542;

    public static final int wide_collection;

    public static final int width = 2131366544;

    public static final int withText = 2131366545;

    public static final int with_friend_layout = 2131366546;

    public static final int with_seller_layout = 2131366547;

    public static final int withinBounds = 2131366548;

    public static final int won = 2131366549;

    public static final int worst_item_img;

    public static final int worst_item_layout;

    public static final int worst_item_txt;

    /**
     * wrap, wrap_content and wrap_reverse are consecutive, 2131366553 to 2131366555. Because they
     * share this ID space, they can be used as IDs in the same way as the view names.
     */
    public static final int wrap = 2131366553;

    public static final int wrap_content = 2131366554;

    public static final int wrap_reverse = 2131366555;

    public static final int wrapper_controls = 2131366556;

    public static final int wrapper_reset_rotate = 2131366557;

    public static final int wrapper_rotate_by_angle = 2131366558;

    public static final int wrapper_states = 2131366559;

    public static final int wvCtgBanner = 2131366560;

    public static final int wvWeb;

    /**
     * The size names xl, xs, xxl, xxs and xxxl run from 2131366562 to 2131366566 in alphabetical
     * order, not in size order.
     */
    public static final int xl = 2131366562;

    public static final int xs = 2131366563;

    public static final int xxl = 2131366564;

    public static final int xxs = 2131366565;

    public static final int xxxl = 2131366566;

    public static final int youtube_player_view;

    public static final int zdPhoto;

    public static final int zero_corner_chip = 2131366569;

    /**
     * zoom, at 2131366570, is the last name alphabetically in this class. It is 539 steps after
     * tv_dt, which matches the number of names from tv_dt to zoom.
     */
    public static final int zoom = 2131366570;

}
