package unnamed;

import androidx.annotation.IdRes;

/**
 * Resource ids that identify views and layout elements.
 */
public final class ViewIds2 {
    /**
     * These are compile-time constants, so Java copies each value into every class that reads it.
     * Changing a value here has no effect on already compiled callers until they are rebuilt too.
     */
    public static final @IdRes int BOTTOM_END = 2131361793;

    public static final @IdRes int BOTTOM_START = 2131361794;

    public static final @IdRes int CategoryTitleDivider;

    /**
     * Values follow name order, not meaning. L (2131361799) and M (2131361800) are one apart only
     * because no name sorts between them.
     */
    public static final @IdRes int L = 2131361799;

    public static final @IdRes int M = 2131361800;

    public static final @IdRes int NO_DEBUG = 2131361802;

    public static final @IdRes int S = 2131361806;

    public static final @IdRes int SCfragmentRecyclerView;

    public static final @IdRes int SHOW_ALL = 2131361809;

    public static final @IdRes int SHOW_PATH = 2131361810;

    public static final @IdRes int SHOW_PROGRESS = 2131361811;

    public static final @IdRes int TOP_END = 2131361813;

    public static final @IdRes int TOP_START = 2131361814;

    public static final @IdRes int TextView_toast_design;

    public static final @IdRes int XL = 2131361816;

    public static final @IdRes int XS = 2131361817;

    public static final @IdRes int a_pd_box_layout;

    public static final @IdRes int aboveContainer;

    public static final @IdRes int accelerate = 2131361821;

    public static final @IdRes int accessibility_action_clickable_span = 2131361822;

    /**
     * The numbered actions sort as strings, not as numbers. So _0 = 2131361823, _1 = 2131361824
     * and _10 = 2131361825, while _2 = 2131361835 only comes after _19 = 2131361834. Do not derive
     * an action's id by adding its number to the _0 id.
     */
    public static final @IdRes int accessibility_custom_action_0 = 2131361823;

    public static final @IdRes int accessibility_custom_action_1 = 2131361824;

    public static final @IdRes int accessibility_custom_action_10 = 2131361825;

    public static final @IdRes int accessibility_custom_action_11 = 2131361826;

    public static final @IdRes int accessibility_custom_action_12 = 2131361827;

    public static final @IdRes int accessibility_custom_action_13 = 2131361828;

    public static final @IdRes int accessibility_custom_action_14 = 2131361829;

    public static final @IdRes int accessibility_custom_action_15 = 2131361830;

    public static final @IdRes int accessibility_custom_action_16 = 2131361831;

    public static final @IdRes int accessibility_custom_action_17 = 2131361832;

    public static final @IdRes int accessibility_custom_action_18 = 2131361833;

    public static final @IdRes int accessibility_custom_action_19 = 2131361834;

    /**
     * Here _2 = 2131361835 is 12 above _0 (2131361823), not 2. The ten names _10 to _19 sort
     * between _1 and _2.
     */
    public static final @IdRes int accessibility_custom_action_2 = 2131361835;

    public static final @IdRes int accessibility_custom_action_20 = 2131361836;

    public static final @IdRes int accessibility_custom_action_21 = 2131361837;

    public static final @IdRes int accessibility_custom_action_22 = 2131361838;

    public static final @IdRes int accessibility_custom_action_23 = 2131361839;

    public static final @IdRes int accessibility_custom_action_24 = 2131361840;

    public static final @IdRes int accessibility_custom_action_25 = 2131361841;

    public static final @IdRes int accessibility_custom_action_26 = 2131361842;

    public static final @IdRes int accessibility_custom_action_27 = 2131361843;

    public static final @IdRes int accessibility_custom_action_28 = 2131361844;

    public static final @IdRes int accessibility_custom_action_29 = 2131361845;

    public static final @IdRes int accessibility_custom_action_3 = 2131361846;

    public static final @IdRes int accessibility_custom_action_30 = 2131361847;

    public static final @IdRes int accessibility_custom_action_31 = 2131361848;

    public static final @IdRes int accessibility_custom_action_4 = 2131361849;

    public static final @IdRes int accessibility_custom_action_5 = 2131361850;

    public static final @IdRes int accessibility_custom_action_6 = 2131361851;

    public static final @IdRes int accessibility_custom_action_7 = 2131361852;

    public static final @IdRes int accessibility_custom_action_8 = 2131361853;

    /**
     * _9 = 2131361854 closes the block of 32 entries. 2131361854 - 2131361823 + 1 = 32, which
     * matches _0 through _31.
     */
    public static final @IdRes int accessibility_custom_action_9 = 2131361854;

    /**
     * action0 (2131361855) follows _9 by one because the digit-suffixed name sorts right after the
     * accessibility block.
     */
    public static final @IdRes int action0 = 2131361855;

    public static final @IdRes int action_bar = 2131361856;

    public static final @IdRes int action_bar_activity_content = 2131361857;

    public static final @IdRes int action_bar_container = 2131361858;

    public static final @IdRes int action_bar_root = 2131361859;

    public static final @IdRes int action_bar_spinner = 2131361860;

    public static final @IdRes int action_bar_subtitle = 2131361861;

    public static final @IdRes int action_bar_title = 2131361862;

    public static final @IdRes int action_container = 2131361863;

    public static final @IdRes int action_context_bar = 2131361864;

    public static final @IdRes int action_divider = 2131361865;

    public static final @IdRes int action_image = 2131361866;

    public static final @IdRes int action_menu_divider = 2131361867;

    public static final @IdRes int action_menu_presenter = 2131361868;

    public static final @IdRes int action_mode_bar = 2131361869;

    public static final @IdRes int action_mode_bar_stub = 2131361870;

    public static final @IdRes int action_mode_close_button = 2131361871;

    public static final @IdRes int action_text = 2131361872;

    public static final @IdRes int actions = 2131361873;

    public static final @IdRes int activity_chooser_view_content = 2131361874;

    public static final @IdRes int adIcon;

    public static final @IdRes int adLayerView;

    /**
     * add is 2131361877, three above activity_chooser_view_content (2131361874). The two names
     * between them, adIcon and adLayerView, use the skipped steps.
     */
    public static final @IdRes int add = 2131361877;

    public static final @IdRes int add_friend;

    public static final @IdRes int add_seller;

    public static final @IdRes int add_user;

    public static final @IdRes int adjust_height = 2131361881;

    public static final @IdRes int adjust_width = 2131361882;

    public static final @IdRes int adminToolbar;

    public static final @IdRes int advIcon;

    public static final @IdRes int aivAdIcon = 2131361885;

    public static final @IdRes int aivIcon = 2131361886;

    public static final @IdRes int album_close;

    public static final @IdRes int album_count;

    public static final @IdRes int album_detail_layout;

    public static final @IdRes int album_header;

    public static final @IdRes int album_image_container;

    public static final @IdRes int album_name;

    public static final @IdRes int album_name_arrow;

    public static final @IdRes int album_name_count_header;

    public static final @IdRes int album_thumbnail;

    public static final @IdRes int albums_list;

    public static final @IdRes int alertTitle = 2131361897;

    public static final @IdRes int alert_text;

    public static final @IdRes int aligned = 2131361899;

    public static final @IdRes int all = 2131361900;

    public static final @IdRes int allMonths = 2131361901;

    public static final @IdRes int all_container;

    public static final @IdRes int always = 2131361903;

    public static final @IdRes int animateToEnd = 2131361904;

    public static final @IdRes int animateToStart = 2131361905;

    public static final @IdRes int appIcon = 2131361906;

    public static final @IdRes int app_bar = 2131361907;

    public static final @IdRes int appbar = 2131361908;

    public static final @IdRes int appbar_floating_live;

    public static final @IdRes int appboy_content_cards_swipe_container = 2131361910;

    public static final @IdRes int appboy_feed_swipe_container = 2131361911;

    public static final @IdRes int arc = 2131361912;

    public static final @IdRes int arrow = 2131361913;

    public static final @IdRes int asConfigured = 2131361914;

    public static final @IdRes int async = 2131361915;

    public static final @IdRes int auto = 2131361916;

    public static final @IdRes int autoComplete = 2131361917;

    public static final @IdRes int autoCompleteToEnd = 2131361918;

    public static final @IdRes int autoCompleteToStart = 2131361919;

    public static final @IdRes int auto_search_top_arrow = 2131361920;

    public static final @IdRes int auto_search_word = 2131361921;

    public static final @IdRes int autologin_layout = 2131361922;

    public static final @IdRes int automatic = 2131361923;

    public static final @IdRes int avSetB = 2131361924;

    public static final @IdRes int avpPager = 2131361925;

    public static final @IdRes int avvBanner;

    public static final @IdRes int avvMedia = 2131361927;

    public static final @IdRes int avvRepMedia;

    public static final @IdRes int avvVideo;

    public static final @IdRes int bBanner;

    public static final @IdRes int bBottom;

    /**
     * bBtnBottom (2131361932) shows the steps are counted across every name, including those
     * without a value here. Each declared name takes one step.
     */
    public static final @IdRes int bBtnBottom = 2131361932;

    public static final @IdRes int bEnd;

    public static final @IdRes int bGrdCd;

    public static final @IdRes int bGrpOption;

    public static final @IdRes int bLabel;

    public static final @IdRes int bMall;

    public static final @IdRes int bMenuLeft;

    public static final @IdRes int bMenuRight;

    public static final @IdRes int bTitleBottom;

    public static final @IdRes int bTitleRight;

    /**
     * b_label (2131361942) comes after the bTitle names because '_' sorts after upper-case letters
     * and before lower-case letters in ASCII.
     */
    public static final @IdRes int b_label = 2131361942;

    public static final @IdRes int b_left;

    public static final @IdRes int b_title = 2131361944;

    public static final @IdRes int b_top = 2131361945;

    public static final @IdRes int back_btn;

    public static final @IdRes int background_image;

    public static final @IdRes int bad_item_img;

    public static final @IdRes int bad_item_layout;

    public static final @IdRes int bad_item_txt;

    public static final @IdRes int banner;

    public static final @IdRes int banner_advertise_btn;

    public static final @IdRes int banner_container;

    public static final @IdRes int banner_data;

    public static final @IdRes int banner_desc = 2131361955;

    public static final @IdRes int banner_image = 2131361956;

    public static final @IdRes int banner_img;

    public static final @IdRes int banner_list_layout;

    public static final @IdRes int banner_lnk11;

    public static final @IdRes int banner_lnk21;

    public static final @IdRes int banner_lnk22;

    public static final @IdRes int banner_lnk31;

    public static final @IdRes int banner_lnk32;

    public static final @IdRes int banner_lnk33;

    public static final @IdRes int banner_main = 2131361965;

    public static final @IdRes int banner_title1 = 2131361966;

    public static final @IdRes int banner_title2 = 2131361967;

    public static final @IdRes int bar;

    public static final @IdRes int barBg = 2131361969;

    public static final @IdRes int barRate = 2131361970;

    public static final @IdRes int barrier;

    public static final @IdRes int barrierBottom;

    public static final @IdRes int barrierTitle;

    public static final @IdRes int barrirReward = 2131361974;

    public static final @IdRes int base_layout = 2131361975;

    public static final @IdRes int baseline = 2131361976;

    public static final @IdRes int bcAll;

    public static final @IdRes int bcBack;

    public static final @IdRes int bcButton = 2131361979;

    public static final @IdRes int bcCase01;

    public static final @IdRes int bcCase01Title;

    public static final @IdRes int bcCase02;

    public static final @IdRes int bcCase03;

    public static final @IdRes int bcChildInfo;

    public static final @IdRes int bcClose;

    public static final @IdRes int bcFilter;

    public static final @IdRes int bcFullcase;

    public static final @IdRes int bcInfo;

    public static final @IdRes int bcName;

    public static final @IdRes int bcNeverOpen;

    public static final @IdRes int bcPlayPause;

    public static final @IdRes int bcRefresh;

    public static final @IdRes int bcSizeSetting;

    public static final @IdRes int bcTitle;

    public static final @IdRes int bcWinner;

    public static final @IdRes int beginning = 2131361997;

    public static final @IdRes int best_first_root = 2131361998;

    public static final @IdRes int best_item_img;

    public static final @IdRes int best_item_layout;

    public static final @IdRes int best_item_txt;

    public static final @IdRes int bg;

    public static final @IdRes int bg_container = 2131362003;

    public static final @IdRes int bg_dim;

    public static final @IdRes int birthday_date_layout = 2131362005;

    public static final @IdRes int birthday_date_minus;

    public static final @IdRes int birthday_date_plus;

    public static final @IdRes int birthday_date_text;

    public static final @IdRes int birthday_date_text_layout = 2131362009;

    public static final @IdRes int birthday_list;

    public static final @IdRes int birthday_month_layout = 2131362011;

    public static final @IdRes int birthday_month_minus;

    public static final @IdRes int birthday_month_plus;

    public static final @IdRes int birthday_month_text;

    public static final @IdRes int birthday_month_text_layout = 2131362015;

    public static final @IdRes int birthday_msg;

    public static final @IdRes int birthday_title_date = 2131362017;

    public static final @IdRes int birthday_title_month = 2131362018;

    public static final @IdRes int bitrhday_gift_me;

    public static final @IdRes int blackBg;

    public static final @IdRes int block;

    public static final @IdRes int block_cancel;

    public static final @IdRes int block_friend_layout = 2131362024;

    public static final @IdRes int block_user;

    public static final @IdRes int blocking = 2131362026;

    public static final @IdRes int bodyContainer;

    public static final @IdRes int body_container;

    public static final @IdRes int body_layout = 2131362029;

    public static final @IdRes int bookmark;

    public static final @IdRes int bookmark_layer = 2131362031;

    public static final @IdRes int border = 2131362032;

    public static final @IdRes int bot_mapunit_buttons_body;

    public static final @IdRes int bot_mapunit_buttons_container = 2131362034;

    public static final @IdRes int bot_mapunit_image;

    public static final @IdRes int bot_mapunit_message;

    public static final @IdRes int bot_mapunit_root;

    public static final @IdRes int bottom = 2131362038;

    public static final @IdRes int bottomLine;

    public static final @IdRes int bottomMargin;

    public static final @IdRes int bottomSpace;

    public static final @IdRes int bottomView;

    public static final @IdRes int bottom_bar_layout;

    public static final @IdRes int bottom_container;

    public static final @IdRes int bottom_divider;

    public static final @IdRes int bottom_emoti_main;

    public static final @IdRes int bottom_imgs;

    public static final @IdRes int bottom_layout = 2131362048;

    public static final @IdRes int bottom_line;

    public static final @IdRes int bottom_line_transparent;

    public static final @IdRes int bottom_margin = 2131362051;

    public static final @IdRes int bottom_me = 2131362052;

    public static final @IdRes int bottom_navigation_container = 2131362053;

    public static final @IdRes int bottom_navigation_item_icon = 2131362054;

    public static final @IdRes int bottom_navigation_item_text = 2131362055;

    public static final @IdRes int bottom_navigation_notification = 2131362056;

    public static final @IdRes int bottom_navigation_selector = 2131362057;

    public static final @IdRes int bottom_separator = 2131362058;

    public static final @IdRes int bottom_space;

    public static final @IdRes int bottom_top_bar = 2131362060;

    public static final @IdRes int bottom_view;

    public static final @IdRes int bounce = 2131362062;

    public static final @IdRes int box_count = 2131362063;

    public static final @IdRes int brAd;

    public static final @IdRes int brArrLeft;

    public static final @IdRes int brBanner;

    public static final @IdRes int brBtn;

    public static final @IdRes int brBtns = 2131362068;

    public static final @IdRes int brButton;

    public static final @IdRes int brCart;

    public static final @IdRes int brContents;

    public static final @IdRes int brInfo;

    public static final @IdRes int brItemInfo;

    public static final @IdRes int brLabel;

    public static final @IdRes int brLeft;

    public static final @IdRes int brLine;

    public static final @IdRes int brMiddle;

    public static final @IdRes int brReviewInfo;

    public static final @IdRes int brRight = 2131362079;

    public static final @IdRes int brTop;

    public static final @IdRes int br_img = 2131362081;

    public static final @IdRes int brandSortingFilterLayout;

    public static final @IdRes int brand_sort_abc_btn;

    public static final @IdRes int brand_sort_star_btn;

    public static final @IdRes int brand_top_divider = 2131362085;

    public static final @IdRes int brand_top_img;

    public static final @IdRes int brand_top_txt;

    public static final @IdRes int browser_actions_header_text = 2131362088;

    public static final @IdRes int browser_actions_menu_item_icon = 2131362089;

    public static final @IdRes int browser_actions_menu_item_text = 2131362090;

    public static final @IdRes int browser_actions_menu_items = 2131362091;

    public static final @IdRes int browser_actions_menu_view = 2131362092;

    public static final @IdRes int btnActionFilter;

    public static final @IdRes int btnAd;

    public static final @IdRes int btnAddFriend = 2131362095;

    public static final @IdRes int btnAdultFashion;

    public static final @IdRes int btnAlarm;

    public static final @IdRes int btnAlarmSetting;

    public static final @IdRes int btnAlbum;

    public static final @IdRes int btnAll;

    public static final @IdRes int btnAppAuth = 2131362101;

    public static final @IdRes int btnAppExit;

    public static final @IdRes int btnArrow;

    public static final @IdRes int btnArrowBack;

    public static final @IdRes int btnBack;

    public static final @IdRes int btnBackgroundClear;

    public static final @IdRes int btnBackgroundColor;

    public static final @IdRes int btnBarcode;

    public static final @IdRes int btnBasket;

    public static final @IdRes int btnBorderClear;

    public static final @IdRes int btnBorderColor;

    public static final @IdRes int btnBottom;

    public static final @IdRes int btnCall;

    public static final @IdRes int btnCamChange;

    public static final @IdRes int btnCamera;

    public static final @IdRes int btnCart;

    public static final @IdRes int btnCartProduct;

    public static final @IdRes int btnCategory;

    public static final @IdRes int btnCategoryMore;

    public static final @IdRes int btnClear;

    public static final @IdRes int btnClearMax;

    public static final @IdRes int btnClearMin;

    public static final @IdRes int btnClip = 2131362123;

    public static final @IdRes int btnClose;

    public static final @IdRes int btnClose01;

    public static final @IdRes int btnClose02;

    public static final @IdRes int btnCloseAll = 2131362127;

    public static final @IdRes int btnCloseCustomerNoti;

    public static final @IdRes int btnCompanyIntro;

    public static final @IdRes int btnConfirm;

    public static final @IdRes int btnConsumerDispute;

    public static final @IdRes int btnCsTalk;

    public static final @IdRes int btnCurrentCtg;

    public static final @IdRes int btnDelete;

    public static final @IdRes int btnDelivery;

    public static final @IdRes int btnDeviceAlarmSetting;

    public static final @IdRes int btnDisconnect = 2131362137;

    public static final @IdRes int btnDownThumbnail;

    public static final @IdRes int btnDownload;

    public static final @IdRes int btnEdit;

    public static final @IdRes int btnEmpty;

    public static final @IdRes int btnErrorReport;

    public static final @IdRes int btnEvent;

    public static final @IdRes int btnExceptImpression;

    public static final @IdRes int btnFeedback = 2131362145;

    public static final @IdRes int btnFilterDetail;

    public static final @IdRes int btnFinancialContract;

    public static final @IdRes int btnFlash;

    public static final @IdRes int btnFloatingBack = 2131362149;

    public static final @IdRes int btnFold;

    public static final @IdRes int btnGnbBack;

    public static final @IdRes int btnHistoryProduct;

    public static final @IdRes int btnHome;

    public static final @IdRes int btnHowToUse;

    public static final @IdRes int btnIconTint;

    public static final @IdRes int btnInStockAlarm;

    public static final @IdRes int btnInfo;

    public static final @IdRes int btnJourneyAdd;

    public static final @IdRes int btnKeyboard;

    public static final @IdRes int btnKidFashion;

    public static final @IdRes int btnLabelMore;

    public static final @IdRes int btnLeave;

    public static final @IdRes int btnLens;

    public static final @IdRes int btnLike;

    public static final @IdRes int btnListDialogItem;

    public static final @IdRes int btnLocation;

    public static final @IdRes int btnLogin;

    public static final @IdRes int btnMallArrow;

    public static final @IdRes int btnMap = 2131362169;

    public static final @IdRes int btnMarketJoin;

    public static final @IdRes int btnMemo;

    public static final @IdRes int btnMinus;

    public static final @IdRes int btnSelverel;

    public static final @IdRes int btnMore;

    public static final @IdRes int btnMoreInfo = 2131362175;

    public static final @IdRes int btnMoreText = 2131362176;

    public static final @IdRes int btnMuteVideo;

    public static final @IdRes int btnMy;

    public static final @IdRes int btnNegative;

    public static final @IdRes int btnNeutral;

    public static final @IdRes int btnNo;

    public static final @IdRes int btnNoticeMore;

    public static final @IdRes int btnOk;

    public static final @IdRes int btnOnlyAd;

    public static final @IdRes int btnOnlyImpression;

    public static final @IdRes int btnOpenSource;

    public static final @IdRes int btnOrder;

    public static final @IdRes int btnParentCtg;

    public static final @IdRes int btnPauseVideo;

    public static final @IdRes int btnPcVersion;

    public static final @IdRes int btnPersonalInfo;

    public static final @IdRes int btnPhoto;

    public static final @IdRes int btnPlayPause;

    public static final @IdRes int btnPlayVideo;

    public static final @IdRes int btnPlus;

    public static final @IdRes int btnPositive;

    public static final @IdRes int btnProgress;

    public static final @IdRes int btnPushSsgTalk;

    public static final @IdRes int btnQR;

    public static final @IdRes int btnQueryRemove;

    public static final @IdRes int btnRecentHistory;

    public static final @IdRes int btnRecomItem;

    public static final @IdRes int btnRefresh;

    public static final @IdRes int btnRelatedItem;

    public static final @IdRes int btnRemove;

    public static final @IdRes int btnRemoveAll;

    public static final @IdRes int btnRemoveSelected;

    public static final @IdRes int btnReplaceItem;

    public static final @IdRes int btnReset;

    public static final @IdRes int btnRetry = 2131362210;

    public static final @IdRes int btnSearchBox;

    public static final @IdRes int btnSearchIcon;

    public static final @IdRes int btnSearchPlaneTicket;

    public static final @IdRes int btnSearchTool;

    public static final @IdRes int btnSend;

    public static final @IdRes int btnShare;

    public static final @IdRes int btnShowAll = 2131362217;

    public static final @IdRes int btnShowItem;

    public static final @IdRes int btnShppInfoSetting;

    public static final @IdRes int btnSignUp;

    public static final @IdRes int btnSoldOutCart;

    public static final @IdRes int btnSort;

    public static final @IdRes int btnStart;

    public static final @IdRes int btnTalk = 2131362224;

    public static final @IdRes int btnTextColor;

    public static final @IdRes int btnThumbsDown;

    public static final @IdRes int btnThumbsUp;

    public static final @IdRes int btnTitleBack;

    public static final @IdRes int btnTypeFilter;

    public static final @IdRes int btnUpThumbnail;

    public static final @IdRes int btnUseContract;

    public static final @IdRes int btnVas;

    public static final @IdRes int btnVoice;

    public static final @IdRes int btnVoiceSearch;

    public static final @IdRes int btnYes;

    public static final @IdRes int btnYouthProtection;

    public static final @IdRes int btnZoomVideo;

    public static final @IdRes int btn_advertise_icon;

    public static final @IdRes int btn_alarm = 2131362239;

    public static final @IdRes int btn_alternative_close;

    public static final @IdRes int btn_apply;

    public static final @IdRes int btn_back;

    public static final @IdRes int btn_barcode_cancel;

    public static final @IdRes int btn_barcode_ok;

    public static final @IdRes int btn_buy;

    public static final @IdRes int btn_buy_depth2 = 2131362246;

    public static final @IdRes int btn_cart;

    public static final @IdRes int btn_cart_depth2 = 2131362248;

    public static final @IdRes int btn_check = 2131362249;

    public static final @IdRes int btn_clear;

    public static final @IdRes int btn_clip;

    public static final @IdRes int btn_clip_divider = 2131362252;

    public static final @IdRes int btn_close;

    public static final @IdRes int btn_close_calendar = 2131362254;

    public static final @IdRes int btn_container;

    public static final @IdRes int btn_delete_word;

    public static final @IdRes int btn_depth1;

    public static final @IdRes int btn_depth2;

    public static final @IdRes int btn_down;

    public static final @IdRes int btn_download = 2131362260;

    public static final @IdRes int btn_emoji;

    public static final @IdRes int btn_exit = 2131362262;

    public static final @IdRes int btn_filter_brand;

    public static final @IdRes int btn_filter_sort;

    public static final @IdRes int btn_gift;

    public static final @IdRes int btn_gift_depth2 = 2131362266;

    public static final @IdRes int btn_go;

    public static final @IdRes int btn_go_seller_post_all = 2131362268;

    public static final @IdRes int btn_goback;

    public static final @IdRes int btn_help;

    public static final @IdRes int btn_input_block = 2131362271;

    public static final @IdRes int btn_layout = 2131362272;

    public static final @IdRes int btn_left_space;

    public static final @IdRes int btn_lnb;

    public static final @IdRes int btn_more;

    public static final @IdRes int btn_more_layout;

    public static final @IdRes int btn_present = 2131362277;

    public static final @IdRes int btn_preview_emoji;

    public static final @IdRes int btn_promo_alarm = 2131362279;

    public static final @IdRes int btn_reg = 2131362280;

    public static final @IdRes int btn_research;

    public static final @IdRes int btn_research_close;

    public static final @IdRes int btn_rolling_control = 2131362283;

    public static final @IdRes int btn_same_info;

    public static final @IdRes int btn_search;

    public static final @IdRes int btn_search_result;

    public static final @IdRes int btn_search_select;

    public static final @IdRes int btn_select;

    public static final @IdRes int btn_send;

    public static final @IdRes int btn_sender_video = 2131362290;

    public static final @IdRes int btn_set_cur_date;

    public static final @IdRes int btn_setting;

    public static final @IdRes int btn_setting_login;

    public static final @IdRes int btn_setting_logout;

    public static final @IdRes int btn_share;

    public static final @IdRes int btn_short_time_soldout = 2131362296;

    public static final @IdRes int btn_short_time_soldout_cart = 2131362297;

    public static final @IdRes int btn_soldout = 2131362298;

    public static final @IdRes int btn_ssg_live;

    public static final @IdRes int btn_switch = 2131362300;

    public static final @IdRes int btn_update;

    public static final @IdRes int btn_visit_shop = 2131362302;

    public static final @IdRes int button = 2131362303;

    public static final @IdRes int buttonPanel = 2131362304;

    public static final @IdRes int button_close;

    public static final @IdRes int buy_product_header = 2131362306;

    public static final @IdRes int bvPrevNext = 2131362307;

    public static final @IdRes int cBody;

    public static final @IdRes int call_to_action_view = 2131362310;

    public static final @IdRes int cameraContainer;

    public static final @IdRes int cancel;

    public static final @IdRes int cancel_action = 2131362313;

    public static final @IdRes int cancel_button = 2131362314;

    public static final @IdRes int canvasLayout;

    public static final @IdRes int card_view;

    public static final @IdRes int cartRightBar = 2131362317;

    /**
     * categoryTitleDivider is a separate name from CategoryTitleDivider near the top. Java names
     * are case sensitive, and the upper-case form sorts into the first group.
     */
    public static final @IdRes int categoryTitleDivider;

    public static final @IdRes int category_icon;

    public static final @IdRes int category_new;

    public static final @IdRes int category_root;

    public static final @IdRes int category_text;

    public static final @IdRes int category_text_layout = 2131362323;

    public static final @IdRes int cbArray;

    public static final @IdRes int cbAttr;

    public static final @IdRes int cbAutoExpand;

    public static final @IdRes int cbAutoLogin = 2131362327;

    public static final @IdRes int cbCapture;

    public static final @IdRes int cbCheck;

    public static final @IdRes int cbCheckPm;

    public static final @IdRes int cbChildFilter;

    public static final @IdRes int cbClip;

    public static final @IdRes int cbMyStore;

    public static final @IdRes int cbSearch;

    public static final @IdRes int cb_child = 2131362335;

    public static final @IdRes int center = 2131362336;

    public static final @IdRes int centerCrop = 2131362337;

    public static final @IdRes int centerFlow_extendFilter;

    public static final @IdRes int centerFlow_layout;

    public static final @IdRes int centerInside = 2131362340;

    /**
     * cf_tag_list (2131362343) is three above centerInside (2131362340), though only two names lie
     * between them in this list. Do not count positions here to derive a value.
     */
    public static final @IdRes int cf_tag_list = 2131362343;

    public static final @IdRes int cgTopBenefit;

    public static final @IdRes int chain = 2131362345;

    public static final @IdRes int channel_type;

    /**
     * chat (2131362348) is two above chain (2131362345) plus one name between them. Where the
     * given values disagree with a count of names, rely on the given value.
     */
    public static final @IdRes int chat = 2131362348;

    public static final @IdRes int chat_bookmark;

    public static final @IdRes int chat_bottom;

    public static final @IdRes int chat_date;

    public static final @IdRes int chat_desc;
}
