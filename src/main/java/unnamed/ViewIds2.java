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


    /**
     * Values follow name order, not meaning. L (2131361799) and M (2131361800) are one apart only
     * because no name sorts between them.
     */
    public static final @IdRes int L = 2131361799;

    public static final @IdRes int M = 2131361800;

    public static final @IdRes int NO_DEBUG = 2131361802;

    public static final @IdRes int S = 2131361806;


    public static final @IdRes int SHOW_ALL = 2131361809;

    public static final @IdRes int SHOW_PATH = 2131361810;

    public static final @IdRes int SHOW_PROGRESS = 2131361811;

    public static final @IdRes int TOP_END = 2131361813;

    public static final @IdRes int TOP_START = 2131361814;


    public static final @IdRes int XL = 2131361816;

    public static final @IdRes int XS = 2131361817;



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



    /**
     * add is 2131361877, three above activity_chooser_view_content (2131361874). The two names
     * between them, adIcon and adLayerView, use the skipped steps.
     */
    public static final @IdRes int add = 2131361877;




    public static final @IdRes int adjust_height = 2131361881;

    public static final @IdRes int adjust_width = 2131361882;



    public static final @IdRes int aivAdIcon = 2131361885;

    public static final @IdRes int aivIcon = 2131361886;











    public static final @IdRes int alertTitle = 2131361897;


    public static final @IdRes int aligned = 2131361899;

    public static final @IdRes int all = 2131361900;

    public static final @IdRes int allMonths = 2131361901;


    public static final @IdRes int always = 2131361903;

    public static final @IdRes int animateToEnd = 2131361904;

    public static final @IdRes int animateToStart = 2131361905;

    public static final @IdRes int appIcon = 2131361906;

    public static final @IdRes int app_bar = 2131361907;

    public static final @IdRes int appbar = 2131361908;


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


    public static final @IdRes int avvMedia = 2131361927;





    /**
     * bBtnBottom (2131361932) shows the steps are counted across every name, including those
     * without a value here. Each declared name takes one step.
     */
    public static final @IdRes int bBtnBottom = 2131361932;










    /**
     * b_label (2131361942) comes after the bTitle names because '_' sorts after upper-case letters
     * and before lower-case letters in ASCII.
     */
    public static final @IdRes int b_label = 2131361942;


    public static final @IdRes int b_title = 2131361944;

    public static final @IdRes int b_top = 2131361945;










    public static final @IdRes int banner_desc = 2131361955;

    public static final @IdRes int banner_image = 2131361956;









    public static final @IdRes int banner_main = 2131361965;

    public static final @IdRes int banner_title1 = 2131361966;

    public static final @IdRes int banner_title2 = 2131361967;


    public static final @IdRes int barBg = 2131361969;

    public static final @IdRes int barRate = 2131361970;




    public static final @IdRes int barrirReward = 2131361974;

    public static final @IdRes int base_layout = 2131361975;

    public static final @IdRes int baseline = 2131361976;



    public static final @IdRes int bcButton = 2131361979;

















    public static final @IdRes int beginning = 2131361997;

    public static final @IdRes int best_first_root = 2131361998;





    public static final @IdRes int bg_container = 2131362003;


    public static final @IdRes int birthday_date_layout = 2131362005;




    public static final @IdRes int birthday_date_text_layout = 2131362009;


    public static final @IdRes int birthday_month_layout = 2131362011;




    public static final @IdRes int birthday_month_text_layout = 2131362015;


    public static final @IdRes int birthday_title_date = 2131362017;

    public static final @IdRes int birthday_title_month = 2131362018;





    public static final @IdRes int block_friend_layout = 2131362024;


    public static final @IdRes int blocking = 2131362026;



    public static final @IdRes int body_layout = 2131362029;


    public static final @IdRes int bookmark_layer = 2131362031;

    public static final @IdRes int border = 2131362032;


    public static final @IdRes int bot_mapunit_buttons_container = 2131362034;




    public static final @IdRes int bottom = 2131362038;










    public static final @IdRes int bottom_layout = 2131362048;



    public static final @IdRes int bottom_margin = 2131362051;

    public static final @IdRes int bottom_me = 2131362052;

    public static final @IdRes int bottom_navigation_container = 2131362053;

    public static final @IdRes int bottom_navigation_item_icon = 2131362054;

    public static final @IdRes int bottom_navigation_item_text = 2131362055;

    public static final @IdRes int bottom_navigation_notification = 2131362056;

    public static final @IdRes int bottom_navigation_selector = 2131362057;

    public static final @IdRes int bottom_separator = 2131362058;


    public static final @IdRes int bottom_top_bar = 2131362060;


    public static final @IdRes int bounce = 2131362062;

    public static final @IdRes int box_count = 2131362063;





    public static final @IdRes int brBtns = 2131362068;











    public static final @IdRes int brRight = 2131362079;


    public static final @IdRes int br_img = 2131362081;




    public static final @IdRes int brand_top_divider = 2131362085;



    public static final @IdRes int browser_actions_header_text = 2131362088;

    public static final @IdRes int browser_actions_menu_item_icon = 2131362089;

    public static final @IdRes int browser_actions_menu_item_text = 2131362090;

    public static final @IdRes int browser_actions_menu_items = 2131362091;

    public static final @IdRes int browser_actions_menu_view = 2131362092;



    public static final @IdRes int btnAddFriend = 2131362095;






    public static final @IdRes int btnAppAuth = 2131362101;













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

// This file is an excerpt of a larger class. It holds a run of public static final int
// view identifiers, and the rest of the class declares the other identifiers.

  /**
   * A static final with no initializer is a blank final. Java requires it to be definitely
   * assigned exactly once during class initialization, and it is not a compile-time constant. This
   * means it cannot be used as a switch case label, while the initialized fields can.
   */
  public static final int chat_dim_layout;

  public static final int chat_fragment_container;

  /**
   * Initialized static final ints are compile-time constants, so the compiler copies their values
   * into every class that reads them. Changing one of these values has no effect on other classes
   * until those classes are recompiled too.
   */
  public static final int chat_info = 2131362355;

  public static final int chat_layer = 2131362356;

  public static final int chat_layout = 2131362357;

  /**
   * From chat_layout at 2131362357 to check_auto_login at 2131362367 there are nine blank names in
   * between. That leaves exactly nine values, 2131362358 to 2131362366, for them if the one-step
   * sequence holds.
   */
  public static final int chat_list;

  public static final int chat_member_count;

  public static final int chat_members;

  public static final int chat_other;

  public static final int chat_out;

  public static final int chat_report;

  public static final int chat_seller;

  public static final int chat_unread_count;


  /**
   * check_exclude sits between 2131362368 and 2131362370. This leaves 2131362369 as the only value
   * that keeps the run contiguous.
   */
  public static final int check_auto_login = 2131362367;

  public static final int check_dept_sort = 2131362368;

  public static final int check_exclude;

  public static final int check_image = 2131362370;

  public static final int check_item = 2131362371;

  public static final int checkbox = 2131362372;

  public static final int checkbox_img;

  public static final int checkbox_item;

  public static final int checked = 2131362375;

  public static final int childRv = 2131362376;

  public static final int child_fragment;

  public static final int child_middle_divider = 2131362378;

  public static final int chip = 2131362379;

  public static final int chip1 = 2131362380;

  public static final int chip2 = 2131362381;

  public static final int chip3 = 2131362382;

  public static final int chip_group = 2131362383;

  public static final int chronometer = 2131362384;

  public static final int circle_center = 2131362385;

  /**
   * cl falls between circle_center at 2131362385 and clAboveWrapper at 2131362387, so 2131362386
   * is the slot that keeps the order.
   */
  public static final int cl;

  public static final int clAboveWrapper = 2131362387;

  public static final int clAdd;

  public static final int clAnchor;

  public static final int clAutoKeyword;

  public static final int clBadge;

  public static final int clBody;

  public static final int clBottomBtn;

  public static final int clButtons;

  public static final int clCmptItem;

  public static final int clContainer;

  public static final int clContent;

  public static final int clDepth2GiftNotice;

  public static final int clEmer;

  public static final int clEventInfo;

  public static final int clExpand;

  /**
   * The fifteen blank cl names from clAdd to clExpand sit between 2131362387 and 2131362402. That
   * matches the fourteen free values 2131362388 to 2131362401 only if one name in the run does not
   * take a value of its own. Check the count before inserting anything here.
   */
  public static final int clGradationRoot = 2131362402;

  public static final int clHeader;

  public static final int clImageSet = 2131362404;

  public static final int clInput;

  public static final int clItem;

  public static final int clKeyIn;

  public static final int clLink;

  public static final int clLive;

  public static final int clMain;

  public static final int clMore;

  public static final int clMsg;

  public static final int clNoticePopup;

  public static final int clOverContainer;

  public static final int clPager;

  public static final int clPagerContainer;

  public static final int clPopup;

  public static final int clPopupRoot;

  public static final int clQuestion;

  /**
   * clRoot through clTab2 and clTip fill the values after 2131362420 up to 2131362430, which
   * belongs to clTitle.
   */
  public static final int clRMContainer = 2131362420;

  public static final int clRoot;

  public static final int clSheet;

  public static final int clShppInfo;

  public static final int clShppInfoMore;

  public static final int clSsgTalk;

  public static final int clTab;

  public static final int clTab1;

  public static final int clTab2;

  public static final int clTip;

  public static final int clTitle = 2131362430;

  public static final int clTitleContainer;

  public static final int clTitleWrapper = 2131362432;

  public static final int clUpdatePopup;

  public static final int cl_collection_image = 2131362434;

  public static final int cl_container = 2131362435;

  public static final int cl_dept;

  public static final int cl_expand_content;

  public static final int cl_info = 2131362438;

  public static final int cl_item = 2131362439;

  public static final int cl_more_link;

  public static final int cl_noti_count;

  public static final int cl_popup_layout = 2131362442;

  public static final int cl_product;

  public static final int cl_repItem;

  public static final int cl_root;

  public static final int cl_tag;

  public static final int cl_text_popup;

  /**
   * The blank names cl_product through cl_text_popup must lie strictly between 2131362442 and
   * 2131362448 to preserve the ordering.
   */
  public static final int clear = 2131362448;

  public static final int clearWhiteLineSupport;

  public static final int clear_text = 2131362450;

  /**
   * The sequence is not gap-free. clickRemove is 2131362451 and clip_view_size_tag is 2131362454,
   * so 2131362452 and 2131362453 are unused in this run. Code must not assume that adding one to
   * an id yields the next name.
   */
  public static final int clickRemove = 2131362451;

  public static final int clip_view_size_tag = 2131362454;

  public static final int clockwise = 2131362455;

  public static final int close;

  public static final int closeTutorial;

  /**
   * close and closeTutorial must take values above 2131362455 and below 2131362458 to keep the
   * ascending order.
   */
  public static final int closeView = 2131362458;

  public static final int cmpt_title_site_name = 2131362459;

  public static final int collapseActionView = 2131362460;

  public static final int collect_layout = 2131362461;

  public static final int collection_maintitle_all = 2131362462;

  public static final int collection_maintitle_first = 2131362463;

  public static final int collection_maintitle_second = 2131362464;

  public static final int collection_more = 2131362465;

  public static final int collection_subtitle = 2131362466;

  public static final int colorFilterView = 2131362467;

  public static final int column = 2131362468;

  public static final int column_reverse = 2131362469;

  /**
   * The com_adbirx names sort before the com_adbrix names only because of their spelling. Renaming
   * them would move their place in the alphabetical sequence and shift every value that follows.
   */
  public static final int com_adbirx_inappmessage_modal_progressbar = 2131362470;

  public static final int com_adbirx_inappmessage_modal_progressbar_layout = 2131362471;

  public static final int com_adbirx_inappmessage_modal_scrollable_container = 2131362472;

  public static final int com_adbirx_inappmessage_modal_text_and_button_layout = 2131362473;

  public static final int com_adbirx_inappmessage_modal_text_and_button_scroll_view = 2131362474;

  public static final int com_adbirx_inappmessage_slideup_progressbar = 2131362475;

  public static final int com_adbirx_inappmessage_slideup_progressbar_layout = 2131362476;

  public static final int com_adbrix_inappmessage_body = 2131362477;

  public static final int com_adbrix_inappmessage_fullscreen_button_dual_first = 2131362478;

  public static final int com_adbrix_inappmessage_fullscreen_button_dual_second = 2131362479;

  public static final int com_adbrix_inappmessage_fullscreen_button_layout = 2131362480;

  public static final int com_adbrix_inappmessage_fullscreen_button_layout_dual = 2131362481;

  public static final int com_adbrix_inappmessage_fullscreen_button_layout_single = 2131362482;

  public static final int com_adbrix_inappmessage_fullscreen_button_single = 2131362483;

  public static final int com_adbrix_inappmessage_fullscreen_close_button = 2131362484;

  public static final int com_adbrix_inappmessage_fullscreen_default_imageview = 2131362485;

  public static final int com_adbrix_inappmessage_fullscreen_default_imageview_layout = 2131362486;

  public static final int com_adbrix_inappmessage_fullscreen_imageview = 2131362487;

  public static final int com_adbrix_inappmessage_fullscreen_progressbar = 2131362488;

  public static final int com_adbrix_inappmessage_fullscreen_progressbar_layout = 2131362489;

  public static final int com_adbrix_inappmessage_fullscreen_scrollable_image_scrollview = 2131362490;

  public static final int com_adbrix_inappmessage_fullscreen_scrollview = 2131362491;

  public static final int com_adbrix_inappmessage_modal = 2131362492;

  public static final int com_adbrix_inappmessage_modal_button_dual_first = 2131362493;

  public static final int com_adbrix_inappmessage_modal_button_dual_second = 2131362494;

  public static final int com_adbrix_inappmessage_modal_button_layout = 2131362495;

  public static final int com_adbrix_inappmessage_modal_button_layout_dual = 2131362496;

  public static final int com_adbrix_inappmessage_modal_button_layout_single = 2131362497;

  public static final int com_adbrix_inappmessage_modal_button_single = 2131362498;

  public static final int com_adbrix_inappmessage_modal_close_button = 2131362499;

  public static final int com_adbrix_inappmessage_modal_container = 2131362500;

  public static final int com_adbrix_inappmessage_modal_default_imageview = 2131362501;

  public static final int com_adbrix_inappmessage_modal_default_imageview_layout = 2131362502;

  public static final int com_adbrix_inappmessage_modal_header_text = 2131362503;

  public static final int com_adbrix_inappmessage_modal_imageview = 2131362504;

  public static final int com_adbrix_inappmessage_modal_imageview_layout = 2131362505;

  public static final int com_adbrix_inappmessage_modal_message_text = 2131362506;

  public static final int com_adbrix_inappmessage_modal_scrollview = 2131362507;

  public static final int com_adbrix_inappmessage_modal_text_layout = 2131362508;

  public static final int com_adbrix_inappmessage_modal_view_button_space = 2131362509;

  public static final int com_adbrix_inappmessage_slideup_close_button = 2131362510;

  public static final int com_adbrix_inappmessage_slideup_close_button_layout = 2131362511;

  public static final int com_adbrix_inappmessage_slideup_default_imageview_layout = 2131362512;

  public static final int com_adbrix_inappmessage_slideup_frame = 2131362513;

  public static final int com_adbrix_inappmessage_slideup_imageview = 2131362514;

  public static final int com_adbrix_inappmessage_slideup_innerframe = 2131362515;

  public static final int com_adbrix_inappmessage_slideup_textview = 2131362516;

  public static final int com_adbrix_inappmessage_text_layout = 2131362517;

  public static final int com_adbrix_inappmessage_title = 2131362518;

  public static final int com_appboy_banner_image_card_imageview_stub = 2131362519;

  public static final int com_appboy_captioned_image_card_domain = 2131362520;

  public static final int com_appboy_captioned_image_card_image = 2131362521;

  public static final int com_appboy_captioned_image_card_imageview_stub = 2131362522;

  public static final int com_appboy_captioned_image_card_title_container = 2131362523;

  public static final int com_appboy_captioned_image_description = 2131362524;

  public static final int com_appboy_captioned_image_title = 2131362525;

  public static final int com_appboy_feed = 2131362526;

  public static final int com_appboy_feed_empty_feed = 2131362527;

  public static final int com_appboy_feed_loading_spinner = 2131362528;

  public static final int com_appboy_feed_network_error = 2131362529;

  public static final int com_appboy_feed_root = 2131362530;

  public static final int com_appboy_feed_transparent_full_bounds_container_view = 2131362531;

  public static final int com_appboy_newsfeed_item_read_indicator_image_switcher = 2131362532;

  public static final int com_appboy_short_news_card_description = 2131362533;

  public static final int com_appboy_short_news_card_domain = 2131362534;

  public static final int com_appboy_short_news_card_image = 2131362535;

  public static final int com_appboy_short_news_card_imageview_stub = 2131362536;

  public static final int com_appboy_short_news_card_title = 2131362537;

  public static final int com_appboy_stubbed_feed_image_view = 2131362538;

  public static final int com_appboy_stubbed_feed_image_view_parent = 2131362539;

  public static final int com_appboy_text_announcement_card_description = 2131362540;

  public static final int com_appboy_text_announcement_card_domain = 2131362541;

  public static final int com_appboy_text_announcement_card_title = 2131362542;

  /**
   * From here on the com_braze entries run without gaps from 2131362543 to 2131362635, through the
   * com_facebook entries. Code that compares these ids by range can rely on that span.
   */
  public static final int com_braze_content_cards = 2131362543;

  public static final int com_braze_content_cards_action_hint = 2131362544;

  public static final int com_braze_content_cards_banner_image_card_image = 2131362545;

  public static final int com_braze_content_cards_captioned_image_card_image = 2131362546;

  public static final int com_braze_content_cards_captioned_image_card_image_container = 2131362547;

  public static final int com_braze_content_cards_captioned_image_description = 2131362548;

  public static final int com_braze_content_cards_captioned_image_title = 2131362549;

  public static final int com_braze_content_cards_network_unavailable = 2131362550;

  public static final int com_braze_content_cards_pinned_icon = 2131362551;

  public static final int com_braze_content_cards_recycler = 2131362552;

  public static final int com_braze_content_cards_short_news_card_description = 2131362553;

  public static final int com_braze_content_cards_short_news_card_image = 2131362554;

  public static final int com_braze_content_cards_short_news_card_image_container = 2131362555;

  public static final int com_braze_content_cards_short_news_card_title = 2131362556;

  public static final int com_braze_content_cards_text_announcement_card_description = 2131362557;

  public static final int com_braze_content_cards_text_announcement_card_title = 2131362558;

  public static final int com_braze_content_cards_unread_bar = 2131362559;

  public static final int com_braze_inappmessage_button_background_ripple_internal_gradient = 2131362560;

  public static final int com_braze_inappmessage_full = 2131362561;

  public static final int com_braze_inappmessage_full_all_content_parent = 2131362562;

  public static final int com_braze_inappmessage_full_button_dual_one = 2131362563;

  public static final int com_braze_inappmessage_full_button_dual_two = 2131362564;

  public static final int com_braze_inappmessage_full_button_layout_dual = 2131362565;

  public static final int com_braze_inappmessage_full_button_layout_single = 2131362566;

  public static final int com_braze_inappmessage_full_button_single_one = 2131362567;

  public static final int com_braze_inappmessage_full_close_button = 2131362568;

  public static final int com_braze_inappmessage_full_frame = 2131362569;

  public static final int com_braze_inappmessage_full_header_text = 2131362570;

  public static final int com_braze_inappmessage_full_imageview = 2131362571;

  public static final int com_braze_inappmessage_full_message = 2131362572;

  public static final int com_braze_inappmessage_full_scrollview = 2131362573;

  public static final int com_braze_inappmessage_full_text_and_button_content_parent = 2131362574;

  public static final int com_braze_inappmessage_full_text_layout = 2131362575;

  public static final int com_braze_inappmessage_html = 2131362576;

  public static final int com_braze_inappmessage_html_full = 2131362577;

  public static final int com_braze_inappmessage_html_full_webview = 2131362578;

  public static final int com_braze_inappmessage_html_webview = 2131362579;

  public static final int com_braze_inappmessage_modal = 2131362580;

  public static final int com_braze_inappmessage_modal_button_dual_one = 2131362581;

  public static final int com_braze_inappmessage_modal_button_dual_two = 2131362582;

  public static final int com_braze_inappmessage_modal_button_layout_dual = 2131362583;

  public static final int com_braze_inappmessage_modal_button_layout_single = 2131362584;

  public static final int com_braze_inappmessage_modal_button_single_one = 2131362585;

  public static final int com_braze_inappmessage_modal_close_button = 2131362586;

  public static final int com_braze_inappmessage_modal_container = 2131362587;

  public static final int com_braze_inappmessage_modal_frame = 2131362588;

  public static final int com_braze_inappmessage_modal_graphic_bound = 2131362589;

  public static final int com_braze_inappmessage_modal_header_text = 2131362590;

  public static final int com_braze_inappmessage_modal_icon = 2131362591;

  public static final int com_braze_inappmessage_modal_image_layout = 2131362592;

  public static final int com_braze_inappmessage_modal_imageview = 2131362593;

  public static final int com_braze_inappmessage_modal_message = 2131362594;

  public static final int com_braze_inappmessage_modal_scrollview = 2131362595;

  public static final int com_braze_inappmessage_modal_text_and_button_layout = 2131362596;

  public static final int com_braze_inappmessage_modal_text_layout = 2131362597;

  public static final int com_braze_inappmessage_slideup = 2131362598;

  public static final int com_braze_inappmessage_slideup_chevron = 2131362599;

  public static final int com_braze_inappmessage_slideup_container = 2131362600;

  public static final int com_braze_inappmessage_slideup_icon = 2131362601;

  public static final int com_braze_inappmessage_slideup_image_layout = 2131362602;

  public static final int com_braze_inappmessage_slideup_imageview = 2131362603;

  public static final int com_braze_inappmessage_slideup_message = 2131362604;

  public static final int com_braze_inline_image_push_app_icon = 2131362605;

  public static final int com_braze_inline_image_push_app_name_text = 2131362606;

  public static final int com_braze_inline_image_push_content_text = 2131362607;

  public static final int com_braze_inline_image_push_header_text_divider = 2131362608;

  public static final int com_braze_inline_image_push_layout = 2131362609;

  public static final int com_braze_inline_image_push_side_image = 2131362610;

  public static final int com_braze_inline_image_push_text_area = 2131362611;

  public static final int com_braze_inline_image_push_text_area_header_layout = 2131362612;

  public static final int com_braze_inline_image_push_time_text = 2131362613;

  public static final int com_braze_inline_image_push_title_text = 2131362614;

  public static final int com_braze_inline_image_title_content_layout = 2131362615;

  public static final int com_braze_story_button_next = 2131362616;

  public static final int com_braze_story_button_previous = 2131362617;

  public static final int com_braze_story_full_layout = 2131362618;

  public static final int com_braze_story_image_view = 2131362619;

  public static final int com_braze_story_relative_layout = 2131362620;

  public static final int com_braze_story_text_view = 2131362621;

  public static final int com_braze_story_text_view_container = 2131362622;

  public static final int com_braze_story_text_view_small = 2131362623;

  public static final int com_braze_story_text_view_small_container = 2131362624;

  public static final int com_braze_webview_activity_webview = 2131362625;

  public static final int com_facebook_body_frame = 2131362626;

  public static final int com_facebook_button_xout = 2131362627;

  public static final int com_facebook_device_auth_instructions = 2131362628;

  public static final int com_facebook_fragment_container = 2131362629;

  public static final int com_facebook_login_fragment_progress_bar = 2131362630;

  public static final int com_facebook_smart_instructions_0 = 2131362631;

  public static final int com_facebook_smart_instructions_or = 2131362632;

  public static final int com_facebook_tooltip_bubble_view_bottom_pointer = 2131362633;

  public static final int com_facebook_tooltip_bubble_view_text_body = 2131362634;

  public static final int com_facebook_tooltip_bubble_view_top_pointer = 2131362635;

  /**
   * common_link_root, common_link_title and complete lie between 2131362635 and 2131362639.
   */
  public static final int common_link_root;

  public static final int common_link_title;

  public static final int complete;

  public static final int compress = 2131362639;

  public static final int confirm;

  public static final int confirm_button = 2131362641;

  public static final int confirmation_code = 2131362642;

  /**
   * container, content and contentContainer must lie between 2131362642 and 2131362646.
   */
  public static final int container;

  public static final int content;

  public static final int contentContainer;

  public static final int contentPanel = 2131362646;

  public static final int content_layout = 2131362647;

  public static final int contiguous = 2131362648;

  public static final int continuous = 2131362649;

  public static final int coordinator = 2131362650;

  public static final int cos = 2131362651;

  /**
   * count must be 2131362652 to stay between cos at 2131362651 and count_time_root at 2131362653.
   */
  public static final int count;

  public static final int count_time_root = 2131362653;

  public static final int counterclockwise = 2131362654;

  public static final int coupon_date;

  public static final int coupon_desc;

  public static final int coupon_link;

  public static final int coupon_name;

  public static final int coupon_percent;

  public static final int coupon_with = 2131362660;

  /**
   * From cpOptionFilter to csbot_event_bottom_link, ten blank names sit between 2131362660 and
   * 2131362671. That span has exactly ten free values.
   */
  public static final int cpOptionFilter;

  public static final int cropImageView;

  public static final int cropOverlayView;

  public static final int cropProgressBar;

  public static final int crop_btn;

  public static final int csOnSale;

  public static final int csbot_category_recycler_view;

  public static final int csbot_check_layout;

  public static final int csbot_event_banner;

  public static final int csbot_event_bottom_link;

  public static final int csbot_frequntly_question = 2131362671;

  public static final int csbot_header_title;

  public static final int csbot_multi_link_unit_root;

  public static final int csbot_product_more_layout;

  public static final int csbot_product_recycler_view;

  public static final int csbot_show_like;

  public static final int csbot_status_name = 2131362677;

  public static final int csbot_webview_drawer;

  public static final int csbot_webview_header_dim;

  public static final int csbot_webview_title;

  public static final int cstlSubMenu = 2131362681;

  public static final int ct = 2131362682;

  public static final int ctgAll = 2131362683;

  public static final int ctgLabelContainer;

  public static final int ctgQuickMenuView;

  public static final int currentTextView = 2131362686;

  public static final int currentView = 2131362687;

  public static final int custom = 2131362688;

  public static final int customPanel = 2131362689;

  public static final int cut = 2131362690;

  public static final int cvRoot = 2131362691;

  /**
   * dSpacer falls between 2131362691 and 2131362693. The only value that keeps the order is
   * 2131362692.
   */
  public static final int dSpacer;

  public static final int dark = 2131362693;

  public static final int data;

  public static final int dataBinding = 2131362695;

  public static final int date_picker_actions = 2131362696;

  public static final int day_checked;

  public static final int day_text;

  public static final int dbradioch1;

  public static final int dbradioch2;

  public static final int dbradioch3;

  public static final int dbradiogrp = 2131362702;

  /**
   * The four deal_selectbox and merge names lie between 2131362702 and 2131362707, which leaves
   * four values for them.
   */
  public static final int deal_cmpt_merge_item;

  public static final int deal_selectbox_data;

  public static final int deal_selectbox_init_name;

  public static final int deal_selectbox_type;

  public static final int debug_template_view = 2131362707;

  public static final int decelerate = 2131362708;

  public static final int decelerateAndComplete = 2131362709;

  public static final int decor_content_parent = 2131362710;

  public static final int deepBlack = 2131362711;

  public static final int defaultWidth;

  public static final int default_activity_button = 2131362713;

  public static final int del = 2131362714;

  public static final int delete;

  public static final int deltaRelative = 2131362716;

  /**
   * desc lies between 2131362716 and 2131362719. The values 2131362717 and 2131362718 are both
   * available, so adjacency alone does not fix its value.
   */
  public static final int desc;

  public static final int description = 2131362719;

  public static final int design_bottom_sheet = 2131362720;

  public static final int design_menu_item_action_area = 2131362721;

  public static final int design_menu_item_action_area_stub = 2131362722;

  public static final int design_menu_item_text = 2131362723;

  public static final int design_navigation_view = 2131362724;

  public static final int dgv_wobble_ani_tag = 2131362725;

  public static final int dgv_wobble_tag;

  public static final int dhv_scrollX = 2131362727;

  public static final int dhv_scrollY = 2131362728;

  public static final int dialog_button = 2131362729;

  public static final int dim = 2131362730;

  public static final int dim02 = 2131362731;

  public static final int dimView = 2131362732;

  /**
   * dim_background comes after dimView at 2131362732, and disableHome jumps to 2131362736. The
   * step between neighbours here is more than one.
   */
  public static final int dim_background;

  /**
   * disableHome at 2131362736 and disjoint at 2131362739 leave a gap of two values.
   */
  public static final int disableHome = 2131362736;

  public static final int disjoint = 2131362739;

  public static final int display_always = 2131362740;

  public static final int divider;

  public static final int dividerLine = 2131362742;

  public static final int down = 2131362743;

  /**
   * The download names come last and must take values above 2131362743, which belongs to down.
   */
  public static final int download;

  public static final int download_btn;

  public static final int download_cancel_btn;

  public static final int download_layout;

  public static final int download_progress;

  public static final int download_progressbar;

/**
 * Holds one int constant per name and nothing else. Being final with only static members, it is
 * used by name and never instantiated or extended. Constants with a literal initializer are
 * compile-time constants, so Java copies their values into every class that reads them. Changing a
 * number here has no effect on those classes until they are recompiled too.
 */
    /**
     * Fields declared without an initializer, like this one, are not compile-time constants. They
     * cannot be used as case labels in a switch statement, and callers read them at run time
     * instead of inlining a copy.
     */
    public static final int download_share_layout;
    /**
     * The assigned values rise by exactly one per field, in the same order as the names: dragDown
     * is 2131362751 and dragUp, five fields later, is 2131362756. An unassigned field sits at a
     * skipped value. drag_handle is 2131362757 and dropdown_menu is 2131362759, so drag_view takes
     * the slot at 2131362758 in this sequence. Inserting or reordering a field without renumbering
     * the ones after it breaks that correspondence.
     */
    public static final int dragDown = 2131362751;
    public static final int dragEnd = 2131362752;
    public static final int dragLeft = 2131362753;
    public static final int dragRight = 2131362754;
    public static final int dragStart = 2131362755;
    public static final int dragUp = 2131362756;
    public static final int drag_handle = 2131362757;
    public static final int drag_view;
    public static final int dropdown_menu = 2131362759;
    public static final int dummy;
    public static final int dummy_img;
    public static final int dumyView;
    public static final int dynamic_spinner;
    public static final int dynamic_spinner_only_one;
    /**
     * easeIn, easeInOut and easeOut are 2131362765 to 2131362767. These sit right after the five
     * unassigned fields from dummy to dynamic_spinner_only_one, so those five fill 2131362760 to
     * 2131362764.
     */
    public static final int easeIn = 2131362765;
    public static final int easeInOut = 2131362766;
    public static final int easeOut = 2131362767;
    public static final int edit_barcode;
    public static final int edit_cur_date;
    public static final int edit_price_end;
    public static final int edit_price_start;
    public static final int edit_query = 2131362772;
    public static final int edit_research;
    public static final int edtInput;
    public static final int edt_calc_input_first;
    public static final int edt_calc_input_second;
    public static final int edt_input = 2131362777;
    public static final int edt_option01;
    public static final int edt_option02;
    public static final int edt_option03;
    public static final int edt_option04;
    public static final int edt_prod_id;
    public static final int elastic = 2131362783;
    public static final int em_button = 2131362784;
    public static final int em_item = 2131362785;
    public static final int em_sub_title;
    public static final int em_title;
    public static final int emoji_01;
    public static final int emoji_02;
    public static final int emoji_03;
    public static final int emoji_04;
    public static final int emoji_05;
    public static final int emoji_06;
    public static final int emoji_07;
    public static final int emoji_08;
    public static final int emoji_layer;
    public static final int emoticon_expired;
    public static final int emoticon_img;
    public static final int emoticon_txt;
    public static final int empty_bottom_view = 2131362800;
    public static final int empty_img = 2131362801;
    public static final int empty_top_view = 2131362802;
    public static final int empty_txt;
    public static final int empty_view;
    public static final int end = 2131362805;
    public static final int endOfGrid = 2131362806;
    public static final int endOfRow = 2131362807;
    public static final int endToStart = 2131362808;
    public static final int end_badge;
    public static final int end_padder = 2131362810;
    public static final int eq_view_center;
    public static final int eq_view_left_1;
    public static final int eq_view_left_2;
    public static final int eq_view_left_3;
    public static final int eq_view_right_1;
    public static final int eq_view_right_2;
    public static final int eq_view_right_3;
    public static final int etAdd;
    public static final int etAttrGrpValue;
    public static final int etComment;
    public static final int etInput;
    public static final int etJson = 2131362824;
    public static final int etMax;
    public static final int etMin;
    public static final int etSearch;
    public static final int etSearchBox = 2131362828;
    public static final int etSearchQuery;
    public static final int etUserId = 2131362830;
    public static final int etUserPw = 2131362831;
    public static final int et_search;
    public static final int eventUnitView;
    public static final int event_link_textview01;
    public static final int event_link_textview02;
    public static final int event_text_layout01;
    public static final int event_text_layout02;
    public static final int event_twin_badge;
    public static final int exclude_text;
    public static final int exit;
    /**
     * The exo_ fields run without a break from 2131362844 to 2131362892, so every name in this
     * block has an explicit value. A lookup by number in this range maps to exactly one of these
     * names.
     */
    public static final int exo_ad_overlay = 2131362844;
    public static final int exo_artwork = 2131362845;
    public static final int exo_audio_track = 2131362846;
    public static final int exo_basic_controls = 2131362847;
    public static final int exo_bottom_bar = 2131362848;
    public static final int exo_buffering = 2131362849;
    public static final int exo_center_controls = 2131362850;
    public static final int exo_check = 2131362851;
    public static final int exo_content_frame = 2131362852;
    public static final int exo_controller = 2131362853;
    public static final int exo_controller_placeholder = 2131362854;
    public static final int exo_controls_background = 2131362855;
    public static final int exo_duration = 2131362856;
    public static final int exo_error_message = 2131362857;
    public static final int exo_extra_controls = 2131362858;
    public static final int exo_extra_controls_scroll_view = 2131362859;
    public static final int exo_ffwd = 2131362860;
    public static final int exo_ffwd_with_amount = 2131362861;
    public static final int exo_fullscreen = 2131362862;
    public static final int exo_icon = 2131362863;
    public static final int exo_main_text = 2131362864;
    public static final int exo_minimal_controls = 2131362865;
    public static final int exo_minimal_fullscreen = 2131362866;
    public static final int exo_next = 2131362867;
    public static final int exo_overflow_hide = 2131362868;
    public static final int exo_overflow_show = 2131362869;
    public static final int exo_overlay = 2131362870;
    public static final int exo_pause = 2131362871;
    public static final int exo_play = 2131362872;
    public static final int exo_play_pause = 2131362873;
    public static final int exo_playback_speed = 2131362874;
    public static final int exo_position = 2131362875;
    public static final int exo_prev = 2131362876;
    public static final int exo_progress = 2131362877;
    public static final int exo_progress_placeholder = 2131362878;
    public static final int exo_repeat_toggle = 2131362879;
    public static final int exo_rew = 2131362880;
    public static final int exo_rew_with_amount = 2131362881;
    public static final int exo_settings = 2131362882;
    public static final int exo_settings_listview = 2131362883;
    public static final int exo_shuffle = 2131362884;
    public static final int exo_shutter = 2131362885;
    public static final int exo_sub_text = 2131362886;
    public static final int exo_subtitle = 2131362887;
    public static final int exo_subtitles = 2131362888;
    public static final int exo_text = 2131362889;
    public static final int exo_time = 2131362890;
    public static final int exo_track_selection_view = 2131362891;
    public static final int exo_vr = 2131362892;
    /**
     * expandFrame sits between exo_vr at 2131362892 and expand_activities_button at 2131362894, so
     * the sequence places it at 2131362893.
     */
    public static final int expandFrame;
    public static final int expand_activities_button = 2131362894;
    public static final int expand_btn = 2131362895;
    public static final int expanded_menu = 2131362896;
    public static final int expsrNArea;
    public static final int expsrYArea;
    public static final int fade = 2131362899;
    public static final int fail_img = 2131362900;
    public static final int fail_layer;
    public static final int fail_txt = 2131362902;
    public static final int fblTitle;
    /**
     * fill is 2131362904 and filled is 2131362907, so two values in between belong to no field in
     * this class. Not every number in the range is used here, so code that takes each value in the
     * range as some field of this class would be wrong at these gaps.
     */
    public static final int fill = 2131362904;
    public static final int filled = 2131362907;
    public static final int filterBar = 2131362908;
    public static final int filterView = 2131362909;
    public static final int filterView1 = 2131362910;
    public static final int filterView2 = 2131362911;
    public static final int filterView3 = 2131362912;
    public static final int filterView4 = 2131362913;
    public static final int filter_bar;
    public static final int finger_print_login_layout;
    public static final int fingerprint_app_info;
    public static final int fingerprint_description;
    public static final int fingerprint_error = 2131362918;
    public static final int fingerprint_icon;
    public static final int fingerprint_subtitle = 2131362920;
    public static final int firstJourney;
    public static final int firstMonth = 2131362922;
    public static final int first_collection;
    public static final int fit = 2131362924;
    public static final int fitBottomStart = 2131362925;
    public static final int fitCenter = 2131362926;
    public static final int fitEnd = 2131362927;
    public static final int fitStart = 2131362928;
    /**
     * fitStart is 2131362928 and fitXY is 2131362930, which skips one value. Two names next to
     * each other in alphabetical order are therefore not always one apart.
     */
    public static final int fitXY = 2131362930;
    public static final int fixed = 2131362931;
    public static final int fixed_height = 2131362932;
    public static final int fixed_width = 2131362933;
    public static final int flAboveContainer = 2131362934;
    public static final int flAboveView;
    public static final int flBubble;
    public static final int flButton;
    public static final int flContainer;
    public static final int flContent;
    public static final int flFstSellprcInfo;
    public static final int flHeader;
    public static final int flHour1;
    public static final int flHour2;
    public static final int flIconArea;
    public static final int flImage;
    public static final int flLeft;
    public static final int flMajorController;
    public static final int flMandatoryInfos;
    public static final int flMin1;
    public static final int flMin2;
    public static final int flMinorController;
    public static final int flMore;
    /**
     * flNoticePopup at 2131362953 is 19 above flAboveContainer at 2131362934. The 18 unassigned fl
     * fields between them account for every value in between.
     */
    public static final int flNoticePopup = 2131362953;
    public static final int flNumber;
    public static final int flPrice;
    public static final int flQuickMenu;
    public static final int flRefresh;
    public static final int flResetController;
    public static final int flRight;
    public static final int flRoot;
    public static final int flSalesInfo;
    public static final int flSearchBox = 2131362962;
    public static final int flSec1;
    public static final int flSec2;
    public static final int flShppSetting;
    public static final int flStickyContainer;
    public static final int flVasContainer;
    public static final int fl_flow_filter = 2131362968;
    public static final int fl_main = 2131362969;
    public static final int fl_title_layout = 2131362970;
    public static final int flexView = 2131362971;
    public static final int flex_end = 2131362972;
    public static final int flex_start = 2131362973;
    public static final int flingRemove = 2131362974;
    public static final int flip = 2131362975;
    public static final int floating = 2131362976;
    public static final int floating_action_button = 2131362977;
    public static final int floating_action_button_notification = 2131362978;
    public static final int floating_add_chat_button = 2131362979;
    public static final int floating_add_chat_layout;
    public static final int floating_add_chat_with_friend = 2131362981;
    public static final int floating_add_chat_with_seller = 2131362982;
    public static final int floating_alert_close_button;
    public static final int floating_bottom_divider;
    public static final int floating_chat_count;
    public static final int floating_chatbot_count;
    public static final int floating_live = 2131362987;
    public static final int focusCrop = 2131362988;
    public static final int footerview;
    public static final int forever = 2131362990;
    public static final int four_image_stub;
    public static final int fourth_collection;
    public static final int fourth_collection_cover = 2131362993;
    public static final int fragmentAnimation;
    public static final int fragmentRecyclerView;
    public static final int fragment_container = 2131362996;
    public static final int fragment_container_view_tag = 2131362997;
    public static final int frame;
    public static final int frameCover;
    public static final int frameStyleLenseBase;
    public static final int frame_layout;
    public static final int frebie_item_name = 2131363002;
    public static final int friend_list;
    public static final int friend_report;
    public static final int friend_restore;
    public static final int from_view = 2131363006;
    public static final int fullscreen = 2131363007;
    public static final int fv_holiday_category = 2131363008;
    public static final int gBrand;
    public static final int gCenterOnly;
    public static final int gCommission;
    public static final int gDelivery;
    public static final int gDesc;
    public static final int gDirectPurchInfo;
    public static final int gDispPrc;
    public static final int gEnd;
    public static final int gEngine;
    public static final int gFold;
    public static final int gGuideCntt;
    public static final int gGuideImg;
    public static final int gItemBrandNm;
    public static final int gLeft;
    public static final int gLink;
    public static final int gMore;
    public static final int gOption;
    public static final int gPurchGideCntt;
    public static final int gReview;
    public static final int gRight;
    public static final int gSave;
    public static final int gSellPrc;
    public static final int gSticker;
    /**
     * gSub2 is the only g-prefixed field with a value, 2131363032. The unassigned names from
     * gBrand through gSticker fill the values below it in order.
     */
    public static final int gSub2 = 2131363032;
    public static final int gThumbnail;
    public static final int gVideo;
    public static final int g_mall;
    public static final int gap_30;
    public static final int gap_89;
    public static final int gcArrow;
    public static final int gcBtnSetting;
    public static final int gcButtonTxt;
    public static final int gcCheckBox;
    public static final int gcChevronRight;
    public static final int gcClose;
    public static final int gcMore;
    public static final int gcOption;
    public static final int gcPlus;
    public static final int gcSave;
    public static final int gcTextLink;
    public static final int gcToolTip;
    public static final int gcTypeFilter;
    public static final int gcUpDown;
    public static final int ghost_view = 2131363052;
    public static final int ghost_view_holder = 2131363053;
    public static final int gift = 2131363054;
    public static final int giftGroup;
    public static final int giftSpace;
    public static final int gift_theme_detail_gender_all_btn = 2131363057;
    public static final int gift_theme_detail_gender_group = 2131363058;
    public static final int gift_theme_detail_gender_man_btn = 2131363059;
    public static final int gift_theme_detail_gender_woman_btn = 2131363060;
    public static final int gift_theme_detail_image = 2131363061;
    public static final int gift_theme_detail_layout = 2131363062;
    public static final int gift_theme_detail_recommendation_text = 2131363063;
    public static final int gift_theme_detail_sort_title = 2131363064;
    public static final int gift_theme_detail_sort_title1 = 2131363065;
    public static final int gift_theme_detail_spinner = 2131363066;
    public static final int gift_theme_detail_title = 2131363067;
    public static final int glBadge;
    public static final int glBottom;
    public static final int glCartLeft;
    public static final int glCenter = 2131363071;
    public static final int glCouponTxtBottom = 2131363072;
    public static final int glCouponTxtLeft;
    public static final int glCouponTxtTop;
    public static final int glEnd;
    public static final int glLeft;
    public static final int glMiddle;
    public static final int glRight;
    public static final int glStart;
    public static final int glTop;
    public static final int gl_bottom;
    public static final int gl_end = 2131363082;
    public static final int gl_left;
    public static final int gl_right;
    public static final int gl_start = 2131363085;
    public static final int gl_top = 2131363086;
    public static final int glide_custom_view_target_tag = 2131363087;
    public static final int gnb;
    public static final int gnbContainer = 2131363089;
    public static final int gnbLayout;
    public static final int gnbView;
    public static final int go_link = 2131363092;
    public static final int gone = 2131363093;
    public static final int good_item_img;
    public static final int good_item_layout;
    public static final int good_item_txt;
    public static final int gpArrow;
    public static final int gpBanner;
    public static final int gpBtnAll;
    public static final int gpBtnCart;
    public static final int gpButtons;
    public static final int gpController;
    public static final int gpCount;
    public static final int gpData;
    public static final int gpDesc;
    public static final int gpEdit;
    public static final int gpExpandMode;
    public static final int gpFoldMode;
    public static final int gpHistory;
    public static final int gpItem;
    public static final int gpMore;
    public static final int gpNotice;
    public static final int gpOptions;
    public static final int gpPageCount;
    public static final int gpReviewType;
    public static final int gpSellingCopy;
    public static final int gpStat;
    public static final int gpTitle;
    public static final int gpUserAttrs;
    /**
     * gp_c10 at 2131363120 follows 29 unassigned gp fields. Its neighbours gp_c20 and
     * gp_last_divider take the next two values, and gp_never fills 2131363123 before gp_open at
     * 2131363124.
     */
    public static final int gp_c10 = 2131363120;
    public static final int gp_c20 = 2131363121;
    public static final int gp_last_divider = 2131363122;
    public static final int gp_never;
    public static final int gp_open = 2131363124;
    public static final int grBottom = 2131363125;
    public static final int grBrand;
    public static final int grCount = 2131363127;
    public static final int grLink;
    public static final int grOfficialStore;
    public static final int grTitle;
    /**
     * gradientBorder is 2131363131 and gray is 2131363134, which skips two values. No field in
     * this class holds either of them.
     */
    public static final int gradientBorder = 2131363131;
    public static final int gray = 2131363134;
    public static final int gray_bar;
    public static final int groupCnt;
    public static final int groupCommon;
    public static final int groupFindId = 2131363139;
    public static final int groupIdpwd = 2131363140;
    public static final int groupMyStore;
    public static final int groupOnlyNextStepBtn;
    public static final int groupSns = 2131363143;
    public static final int groupTextCnt;
    public static final int groupTitle;
    public static final int groupTwoWayStepBtn;
    public static final int group_divider = 2131363147;
    public static final int group_history;
    public static final int group_text = 2131363149;
    public static final int group_tutorial;
    public static final int gsBackground;
    public static final int gsCorner;
    public static final int gsFilter;
    public static final int gsIconDirection;
    public static final int gsModuleType;
    public static final int gsSize;
    public static final int gsSortFilter;
    public static final int gsSpinner;
    public static final int gsStoreType;
    public static final int gsTypeDirection;
    public static final int gsTypeFilter;
    public static final int guideLineL;
    public static final int guideLineR;
    public static final int guideRoot = 2131363166;
    public static final int guide_left = 2131363167;
    public static final int guide_line = 2131363168;
    public static final int guide_right = 2131363169;
    /**
     * guideline at 2131363170 and the guide_ fields before it share the sequence with camel-case
     * names such as guideRoot. Ordering follows the names as written, not any grouping by prefix
     * or spelling style.
     */
    public static final int guideline = 2131363170;
    public static final int hScrollView = 2131363171;
    public static final int headerMessage = 2131363172;
    public static final int headerTitle;
    public static final int header_bg = 2131363174;
    public static final int header_container;
    public static final int header_dim;
    public static final int header_layout;
    public static final int header_title;
    public static final int header_title_cnt;
    public static final int header_title_edit;
    public static final int heart_off = 2131363181;
    public static final int heart_on = 2131363182;
    public static final int height = 2131363183;
    public static final int help_btn_bottom_layout = 2131363184;
    public static final int hide;
    public static final int hide_cancel;
    public static final int hide_layout;
    public static final int home = 2131363189;
    public static final int homeAsUp = 2131363190;
    public static final int honorRequest = 2131363191;
    public static final int horizon_divider;
    public static final int horizontal = 2131363193;
    public static final int horizontal_list;
    public static final int hotkeyword;
    public static final int hotkeyword_container;
    public static final int ibBack;
    public static final int ibback = 2131363198;
    public static final int ibtnClose;
    public static final int ibtnEmart;
    public static final int ibtnSsg;
    public static final int icProgressBar = 2131363202;
    public static final int ic_cart = 2131363203;
    public static final int icon;
    public static final int iconKeyboard = 2131363205;
    public static final int icon_all;
    public static final int icon_bts = 2131363207;
    public static final int icon_em = 2131363208;
    public static final int icon_frame = 2131363209;
    public static final int icon_group = 2131363210;
    public static final int icon_hd = 2131363211;
    public static final int icon_only = 2131363212;
    public static final int icon_sd = 2131363213;
    public static final int icon_sm;
    public static final int icon_ssg;
    public static final int icon_td = 2131363216;
    public static final int icon_tvs = 2131363217;
    /**
     * id is a field name like any other here. It has no assigned value, and its place in the
     * sequence puts it at 2131363218, between icon_tvs and ifRoom.
     */
    public static final int id;
    public static final int ifRoom = 2131363219;
    public static final int ignore = 2131363220;
    public static final int ignoreRequest = 2131363221;
    public static final int image = 2131363222;
    public static final int imageFilterView;
    public static final int imageThumbnail;
    public static final int image_arrow;
    public static final int image_check;
    public static final int image_check_rect;
    public static final int image_checked;
    public static final int image_circle;
    public static final int image_circle_stroke;
    public static final int image_clip;
    public static final int image_gender = 2131363232;
    public static final int image_icon;
    public static final int image_item;
    public static final int image_item_1 = 2131363235;
    public static final int image_item_2 = 2131363236;
    public static final int image_item_3 = 2131363237;
    public static final int image_layout;
    public static final int image_more;
    public static final int image_setting_profile;
    public static final int image_star_blank;
    public static final int image_theme_icon;
    public static final int image_thumbnail;
    public static final int image_top = 2131363244;
    public static final int image_view_crop = 2131363245;
    public static final int image_view_logo = 2131363246;
    public static final int image_view_state_aspect_ratio = 2131363247;
    public static final int image_view_state_rotate = 2131363248;
    public static final int image_view_state_scale = 2131363249;
    public static final int imageview = 2131363250;
    public static final int img = 2131363251;
    public static final int imgBanner = 2131363252;
    public static final int imgBg;
    public static final int imgBody;
    public static final int imgBtn_voice_close;
    public static final int imgCamera;
    public static final int imgCover = 2131363257;
    public static final int imgDesc = 2131363258;
    public static final int imgDetect;
    public static final int imgEdit;
    public static final int imgEditStyle;
    public static final int imgFocus;
    public static final int imgIcon;
    public static final int imgIitem;
    public static final int imgLabel;
    public static final int imgOption;
    public static final int imgPic;
    public static final int imgSeller;
    public static final int imgStoreLogo = 2131363269;
    public static final int imgStyle;
    public static final int imgTalk = 2131363271;
    public static final int imgTitleBg;
    public static final int imgTutorial = 2131363273;
    public static final int img_arrow = 2131363274;
    public static final int img_back;
    public static final int img_badge_open = 2131363276;
    public static final int img_banner = 2131363277;
    public static final int img_best_01 = 2131363278;
    public static final int img_bestdeal_title = 2131363279;
    public static final int img_checked = 2131363280;
    public static final int img_close_tooltip;
    public static final int img_color;
    public static final int img_container = 2131363283;
    public static final int img_coupon = 2131363284;
    public static final int img_drop_down;
    public static final int img_first;
    public static final int img_first_layer;
    public static final int img_fourth;
    public static final int img_fourth_layer;
    public static final int img_hand;
    public static final int img_info;
    public static final int img_item = 2131363292;
    public static final int img_label = 2131363293;
    public static final int img_left_arrow = 2131363294;
    public static final int img_logo;
    public static final int img_mall = 2131363296;
    public static final int img_map = 2131363297;
    public static final int img_my_store = 2131363298;
    public static final int img_order = 2131363299;
    public static final int img_pic;
    public static final int img_research;
    public static final int img_right_arrow = 2131363302;
    public static final int img_second;
    public static final int img_second_layer;
    public static final int img_store_news = 2131363305;
    public static final int img_tab_food = 2131363306;
    public static final int img_tab_life = 2131363307;
    public static final int img_tab_plus = 2131363308;
    public static final int img_third;
    public static final int img_third_layer;
    public static final int img_title = 2131363311;
    public static final int includeHeader;
    public static final int includeOnTheKeyboard;
    public static final int includeRegiBtn;
    public static final int include_text;
    public static final int indicator;
    public static final int info = 2131363317;
    public static final int infoBottomLine;
    public static final int init_name;
    public static final int inline = 2131363320;
    public static final int input_enabled_layout;
    public static final int input_layout;
    /**
     * input_message is the last field. Nothing in this class fixes a value for it or marks an
     * upper bound, so code should not treat any number as the end of the range.
     */
    public static final int input_message;

// Static view identifier fields, covering names from "invisible" through "left_text_container". Some fields are assigned elsewhere in the class.
	/**
	 * Each initialized field here is a compile-time constant, so javac copies its value into every
	 * class that reads it. Changing a number only takes effect in callers after they are
	 * recompiled too.
	 */
	public final static int invisible = 2131363324;
    /**
     * Values rise with the field names, but not every integer is used. For example, 2131363324 for
     * invisible is followed by 2131363326 here, so 2131363325 belongs to no field in this class.
     * Code should never step from one identifier to the next by adding 1.
     */
    public final static int inward = 2131363326;
    public final static int italic = 2131363327;
    public final static int itemRecyclerview = 2131363328;
    /**
     * item_01 through item_06 use six consecutive values, 2131363330 to 2131363335. This is the
     * only place where a loop over an offset would reach all six fields. Still, it is safer to
     * list the fields by name.
     */
    public final static int item_01 = 2131363330;
    public final static int item_02 = 2131363331;
    public final static int item_03 = 2131363332;
    public final static int item_04 = 2131363333;
    public final static int item_05 = 2131363334;
    public final static int item_06 = 2131363335;
    public final static int item_cart = 2131363338;
    public final static int item_container = 2131363339;
    public final static int item_image = 2131363340;
    public final static int item_img_dimmed = 2131363342;
    public final static int item_layout = 2131363343;
    public final static int item_name = 2131363344;
    public final static int item_price = 2131363345;
    public final static int item_product_item_list = 2131363346;
    public final static int item_root = 2131363347;
    public final static int item_scroll = 2131363348;
    public final static int item_title = 2131363350;
    public final static int item_touch_helper_previous_elevation = 2131363351;
    public final static int item_view = 2131363352;
    /**
     * Names that differ only in style, such as ivControl and iv_control, carry different values
     * (2131363394 and 2131363511). They are separate identifiers and can't be swapped for one
     * another.
     */
    public final static int ivAdClose = 2131363355;
    public final static int ivAdult = 2131363357;
    public final static int ivAlbumImg = 2131363361;
    public final static int ivControl = 2131363394;
    public final static int ivCtgImg = 2131363396;
    public final static int ivGuideInfo = 2131363413;
    public final static int ivInfo = 2131363420;
    public final static int ivIntroLogo = 2131363422;
    public final static int ivLibrary = 2131363425;
    public final static int ivLogout = 2131363428;
    public final static int ivOpenBadge = 2131363435;
    public final static int ivPopup = 2131363441;
    public final static int ivProfile = 2131363443;
    public final static int ivResetId = 2131363452;
    public final static int ivResetPw = 2131363453;
    public final static int ivStamp = 2131363469;
    public final static int ivTitle = 2131363477;
    /**
     * The iv_ group keeps the same ascending order as the iv group before it. A new field with an
     * explicit value should go in its sorted place, so a value clash is easy to spot.
     */
    public final static int iv_banner_only_one = 2131363495;
    public final static int iv_brand = 2131363497;
    public final static int iv_brandImage = 2131363498;
    public final static int iv_call = 2131363501;
    public final static int iv_cate_img = 2131363502;
    public final static int iv_clear = 2131363506;
    public final static int iv_control = 2131363511;
    public final static int iv_event_logo = 2131363519;
    public final static int iv_fx_arrow = 2131363520;
    public final static int iv_info_icon = 2131363525;
    public final static int iv_logo = 2131363529;
    public final static int iv_mall_icon = 2131363532;
    public final static int iv_open = 2131363536;
    public final static int iv_plus = 2131363537;
    public final static int iv_popup_close = 2131363539;
    public final static int iv_rank = 2131363541;
    public final static int iv_shipping_info_setting_btn = 2131363545;
    public final static int iv_shipping_order_now_more = 2131363546;
    public final static int iv_shipping_top_icon = 2131363547;
    public final static int iv_shipping_top_under_icon = 2131363548;
    public final static int iv_sorry = 2131363550;
    public final static int iv_store = 2131363557;
    public final static int iv_title = 2131363558;
    public final static int ivover = 2131363565;
    public final static int jumpToEnd = 2131363566;
    public final static int jumpToStart = 2131363567;
    public final static int labeled = 2131363570;
    public final static int large = 2131363571;
    public final static int last_divider_area = 2131363572;
    public final static int last_divider_line = 2131363573;
    public final static int last_faq_divider = 2131363574;
    /**
     * layout and the layout-prefixed names that follow are separate constants, even where the
     * names overlap, such as layout_tab and layoutTab. Which one a lookup matches depends on the
     * int, not on the name.
     */
    public final static int layout = 2131363576;
    public final static int layoutAdd = 2131363578;
    public final static int layoutBtn = 2131363584;
    public final static int layoutCoordinator = 2131363592;
    public final static int layoutCustomerNotiMsg = 2131363597;
    public final static int layoutExpand = 2131363603;
    public final static int layoutGoStore = 2131363606;
    public final static int layoutMsg = 2131363625;
    public final static int layoutSellerInfo = 2131363642;
    public final static int layoutSticky = 2131363645;
    public final static int layoutTalk = 2131363649;
    public final static int layoutThumb = 2131363652;
    public final static int layoutTitleTab01 = 2131363657;
    public final static int layoutTitleTab02 = 2131363658;
    public final static int layoutTop = 2131363659;
    public final static int layout_address = 2131363666;
    public final static int layout_all_category = 2131363667;
    public final static int layout_all_view = 2131363668;
    public final static int layout_appbar = 2131363669;
    public final static int layout_aspect_ratio = 2131363673;
    public final static int layout_banner = 2131363675;
    public final static int layout_bg = 2131363676;
    public final static int layout_brand_bottom_space = 2131363679;
    public final static int layout_brand_top_space = 2131363681;
    public final static int layout_category = 2131363686;
    public final static int layout_category_title = 2131363688;
    public final static int layout_content = 2131363696;
    public final static int layout_departure = 2131363702;
    public final static int layout_departure_arrival = 2131363703;
    public final static int layout_departure_arrival_line = 2131363704;
    public final static int layout_header = 2131363730;
    public final static int layout_holiday = 2131363732;
    public final static int layout_img = 2131363734;
    public final static int layout_items = 2131363741;
    public final static int layout_label = 2131363744;
    public final static int layout_more_text = 2131363754;
    public final static int layout_my_photo = 2131363755;
    public final static int layout_myclip = 2131363756;
    public final static int layout_myssg = 2131363757;
    public final static int layout_news = 2131363759;
    public final static int layout_open_time = 2131363760;
    public final static int layout_opt_close = 2131363761;
    public final static int layout_optn_layer = 2131363767;
    public final static int layout_order = 2131363768;
    public final static int layout_pager_control_info = 2131363770;
    public final static int layout_pager_count_info = 2131363771;
    public final static int layout_phone_number = 2131363772;
    public final static int layout_popup = 2131363773;
    public final static int layout_preview = 2131363774;
    public final static int layout_price = 2131363775;
    public final static int layout_product_bottom = 2131363776;
    public final static int layout_product_info = 2131363777;
    public final static int layout_promotion = 2131363779;
    public final static int layout_promotion_content = 2131363780;
    public final static int layout_pulltorefresh_recyclerview = 2131363782;
    public final static int layout_relate_underline = 2131363786;
    public final static int layout_report_type = 2131363788;
    public final static int layout_rotate_wheel = 2131363792;
    public final static int layout_scale_wheel = 2131363793;
    public final static int layout_seller_post_all = 2131363795;
    public final static int layout_seller_status = 2131363796;
    public final static int layout_sender_photo = 2131363799;
    public final static int layout_setting_block = 2131363800;
    public final static int layout_setting_profile = 2131363803;
    public final static int layout_share_cart = 2131363804;
    public final static int layout_shipping = 2131363805;
    public final static int layout_shopat_tutorial = 2131363806;
    public final static int layout_space2 = 2131363808;
    public final static int layout_store_main = 2131363812;
    public final static int layout_tab = 2131363813;
    public final static int layout_tag_container = 2131363823;
    public final static int layout_v_bar = 2131363841;
    /**
     * lb, lbCopy and lbtnClip are kept as they stand. Only their values are known here.
     */
    public final static int lb = 2131363845;
    public final static int lbCopy = 2131363847;
    public final static int lbtnClip = 2131363849;
    public final static int left = 2131363861;
    public final static int leftLine = 2131363862;
    public final static int leftToRight = 2131363863;
    public final static int left_flexible_layout = 2131363865;
    public final static int left_img_section = 2131363867;
    public final static int left_photo_container = 2131363870;
    public final static int left_text_container = 2131363871;
    /**
     * From here on, most fields are blank finals with no initializer. Java requires each static
     * blank final to be assigned exactly once while the class initializes. Until that happens, a
     * read during initialization sees 0.
     */
    public static final int invite_info;
    public static final int itemSticker;
    public static final int item_banner;
    public static final int item_bg_color;
    public static final int item_img;
    public static final int item_selected_bg_color;
    public static final int iv;
    public static final int ivAd;
    public static final int ivAdIcon;
    public static final int ivAlarmOn;
    public static final int ivAlbum;
    public static final int ivAlbumAndCamera;
    public static final int ivAll;
    public static final int ivAllowRight;
    public static final int ivAlternativeShadow;
    public static final int ivArr;
    public static final int ivArrImg;
    public static final int ivArrow;
    public static final int ivArrowLeft;
    public static final int ivArrowRight;
    public static final int ivBack;
    public static final int ivBackView;
    public static final int ivBackground;
    public static final int ivBadge;
    public static final int ivBadgeCoupon;
    public static final int ivBannerPop;
    public static final int ivBg;
    public static final int ivBrandAllowRight;
    public static final int ivBtnBg;
    public static final int ivBtnNotice;
    public static final int ivCall;
    public static final int ivCamera;
    public static final int ivCameraChange;
    public static final int ivCapture;
    public static final int ivCart;
    public static final int ivCartShare;
    public static final int ivCheck;
    public static final int ivChildInfo;
    public static final int ivCity;
    public static final int ivClear;
    public static final int ivClose;
    public static final int ivColon1;
    public static final int ivColon2;
    public static final int ivCompare;
    public static final int ivCoupon;
    public static final int ivDelete;
    public static final int ivDeliImg;
    public static final int ivDirectTrip;
    public static final int ivDown;
    public static final int ivDragBtn;
    public static final int ivDummy;
    public static final int ivEmerImg;
    public static final int ivEmplDiscountInfo;
    public static final int ivFresco;
    public static final int ivFstSellprcInfo;
    public static final int ivGift;
    public static final int ivGiftGuide;
    public static final int ivGiftGuideLine;
    public static final int ivGlide;
    public static final int ivGuide;
    public static final int ivGuideImg;
    public static final int ivHeadCnttImg;
    public static final int ivHeader;
    public static final int ivHot;
    public static final int ivIcon;
    public static final int ivImage;
    public static final int ivImgThumnail;
    public static final int ivInfoAlarm;
    public static final int ivLabel;
    public static final int ivLeftIcon;
    public static final int ivLink;
    public static final int ivLogo;
    public static final int ivMapperOpen;
    public static final int ivMegaPhone;
    public static final int ivSelverelToolTip;
    public static final int ivMore;
    public static final int ivNoEvent;
    public static final int ivOfficialStoreIcon;
    public static final int ivPasteNm;
    public static final int ivPerson;
    public static final int ivPhoto;
    public static final int ivPlay;
    public static final int ivPlus;
    public static final int ivProductImg;
    public static final int ivPromotionImg;
    public static final int ivPushCard;
    public static final int ivPushSsgTalk;
    public static final int ivQueryClear;
    public static final int ivQuestion;
    public static final int ivQuestionLayer;
    public static final int ivRefresh;
    public static final int ivReset;
    public static final int ivRightIcon;
    public static final int ivScroll;
    public static final int ivSearch;
    public static final int ivSearchIcon;
    public static final int ivSelectedOverLay;
    public static final int ivSellPrcInfo;
    public static final int ivSellerGrdUrl;
    public static final int ivSellingCopyIcon;
    public static final int ivSetting;
    public static final int ivShadow;
    public static final int ivShare;
    public static final int ivShop;
    public static final int ivShowAll;
    public static final int ivShppFold;
    public static final int ivSsgDayNSmileDay;
    public static final int ivStar;
    public static final int ivStepIcon;
    public static final int ivStepImg;
    public static final int ivSticker;
    public static final int ivStyle;
    public static final int ivTab;
    public static final int ivTip;
    public static final int ivTopic;
    public static final int ivUrr;
    public static final int ivUrrTxt;
    public static final int ivVideo;
    public static final int ivVisitInfoUrl;
    public static final int ivWarning;
    public static final int iv_ad_icon;
    public static final int iv_ad_info;
    public static final int iv_alert;
    public static final int iv_allow_left;
    public static final int iv_allow_right;
    public static final int iv_alternative_arrow;
    public static final int iv_arrow;
    public static final int iv_back;
    public static final int iv_background;
    public static final int iv_backlabel;
    public static final int iv_banner_clip;
    public static final int iv_banr;
    public static final int iv_brand_image;
    public static final int iv_btn_more_arrow;
    public static final int iv_center_brand_image;
    public static final int iv_chat;
    public static final int iv_chatbot;
    public static final int iv_close;
    public static final int iv_color_chip;
    public static final int iv_color_chip_check;
    public static final int iv_color_chip_sold_out;
    public static final int iv_cornr_title;
    public static final int iv_delivery_icon;
    public static final int iv_dept;
    public static final int iv_divider;
    public static final int iv_down;
    public static final int iv_emer_img;
    public static final int iv_event_image;
    public static final int iv_gift;
    public static final int iv_gradation;
    public static final int iv_img;
    public static final int iv_image_popup;
    public static final int iv_journey_del;
    public static final int iv_journey_plane;
    public static final int iv_live;
    public static final int iv_mall;
    public static final int iv_main_banr;
    public static final int iv_membership_banr;
    public static final int iv_menu;
    public static final int iv_more;
    public static final int iv_point_barcode;
    public static final int iv_promotion_bg_img;
    public static final int iv_search;
    public static final int iv_selectline;
    public static final int iv_seller_profile;
    public static final int iv_size;
    public static final int iv_ssg_pay;
    /**
     * iv_star_1 through iv_star_5 are independent fields with no shown values. Nothing here says
     * they are consecutive, so arithmetic between them isn't supported.
     */
    public static final int iv_star_1;
    public static final int iv_star_2;
    public static final int iv_star_3;
    public static final int iv_star_4;
    public static final int iv_star_5;
    public static final int iv_tutorial_arrow_down;
    public static final int iv_tutorial_arrow_up;
    public static final int iv_tutorial_close;
    public static final int iv_under;
    public static final int iv_up;
    public static final int iv_widget_login;
    public static final int keyboard_layer;
    public static final int keyword_list;
    public static final int layerInfoView;
    public static final int layoutAdContents;
    public static final int layoutAlarm;
    public static final int layoutAlternativeInfoReal;
    public static final int layoutBarcode;
    public static final int layoutBottom;
    public static final int layoutBottomBtns;
    public static final int layoutBuy;
    public static final int layoutCamera;
    public static final int layoutCategory01;
    public static final int layoutCategory02;
    public static final int layoutCategory03;
    public static final int layoutCategoryTitle;
    public static final int layoutCityInfo;
    public static final int layoutCtgCurrent;
    public static final int layoutCtgGrdParent;
    public static final int layoutCtgParent;
    public static final int layoutCustomerNotiMain;
    public static final int layoutCustomerNotiText;
    public static final int layoutDimFocus;
    public static final int layoutDirectTrip;
    public static final int layoutEdit;
    public static final int layoutEditRect;
    public static final int layoutExpandFoldBtn;
    public static final int layoutFocus;
    public static final int layoutImgMode;
    public static final int layoutImgModeSub;
    public static final int layoutInputResearch;
    public static final int layoutItem;
    public static final int layoutJourneyAdd;
    public static final int layoutJourneyAddItem;
    public static final int layoutKidAdultFashionBtn;
    public static final int layoutLiveMsg01;
    public static final int layoutLiveMsg02;
    public static final int layoutLiveState;
    public static final int layoutLoading;
    public static final int layoutMain;
    public static final int layoutMainTitle01;
    public static final int layoutMainTitle02;
    public static final int layoutMedia;
    public static final int layoutModeChange;
    public static final int layoutMore;
    public static final int layoutMoreBtn;
    public static final int layoutNormalMenu;
    public static final int layoutOcrMain;
    public static final int layoutPerson;
    public static final int layoutPushAd;
    public static final int layoutPushAlarm;
    public static final int layoutPushCard;
    public static final int layoutPushSsgTalk;
    public static final int layoutQuestionLayer;
    public static final int layoutRecomLabel;
    public static final int layoutReservationCategory;
    public static final int layoutReservationPerson;
    public static final int layoutScrollMenu;
    public static final int layoutSearchKeyin;
    public static final int layoutSearchResultInfoMsg;
    public static final int layoutSeatInfo;
    public static final int layoutSelLabel;
    public static final int layoutSpecialQuery;
    public static final int layoutSpecialSearchTop;
    public static final int layoutStyleImg;
    public static final int layoutTab;
    public static final int layoutTabContainer;
    public static final int layoutTextMode;
    public static final int layoutTextPolygonContainer;
    public static final int layoutThumbTransparent;
    public static final int layoutThumbnailMain;
    public static final int layoutTitle;
    public static final int layoutTitleNSwipe;
    public static final int layoutTopBanner;
    public static final int layoutTopBtns;
    public static final int layoutTutorial;
    public static final int layoutVoice;
    public static final int layoutWriterInfo;
    public static final int layout_additional;
    public static final int layout_appbar_main;
    public static final int layout_appbar_top;
    public static final int layout_arrival_city;
    public static final int layout_back;
    public static final int layout_bottom;
    public static final int layout_bottom_margin;
    public static final int layout_brand_btn;
    public static final int layout_buy;
    public static final int layout_calendar;
    public static final int layout_calendar_arrival;
    public static final int layout_calendar_departure;
    public static final int layout_category_btn;
    public static final int layout_chat;
    public static final int layout_chatbot;
    public static final int layout_close;
    public static final int layout_close_btn;
    public static final int layout_color;
    public static final int layout_color_chip;
    public static final int layout_container;
    public static final int layout_count;
    public static final int layout_count_control;
    public static final int layout_count_control_box;
    public static final int layout_coupon;
    /**
     * Unlike its neighbours, layout_ctg_label is initialized in place with 2131363701. That makes
     * it a compile-time constant that callers copy in. Its value fits the ascending order of the
     * first block: it comes after layout_content at 2131363696 and before layout_departure at
     * 2131363702.
     */
    public static final int layout_ctg_label = 2131363701;
    public static final int layout_departure_city;
    public static final int layout_depth1_alternative_info;
    public static final int layout_depth1_promotion_info;
    public static final int layout_depth1_same_item_info;
    public static final int layout_depth2_gift_guide;
    public static final int layout_depth2_pack_item_control;
    public static final int layout_depth2_package_item;
    public static final int layout_depth2_promotion;
    public static final int layout_depth2_search;
    public static final int layout_depth2_sum;
    public static final int layout_desc;
    public static final int layout_draggable;
    public static final int layout_edt_first;
    public static final int layout_edt_second;
    public static final int layout_filter;
    public static final int layout_floating;
    public static final int layout_flow;
    public static final int layout_flow_keyword;
    public static final int layout_freebie;
    public static final int layout_fresh_noti;
    public static final int layout_fresh_noti_content;
    public static final int layout_gift;
    public static final int layout_headcntt_cntt_1;
    public static final int layout_headcntt_cntt_2;
    public static final int layout_headcntt_cntt_3;
    public static final int layout_help;
    public static final int layout_image;
    public static final int layout_img_plane;
    public static final int layout_input_calc;
    public static final int layout_item;
    public static final int layout_item1;
    public static final int layout_item2;
    public static final int layout_item3;
    public static final int layout_keyboard_area;
    public static final int layout_keyword;
    public static final int layout_left;
    public static final int layout_list_sec_item;
    public static final int layout_lnb_body;
    public static final int layout_logo;
    public static final int layout_main;
    public static final int layout_mall1;
    public static final int layout_mall2;
    /**
     * layout_mall_promotion is also a compile-time constant placed in the middle of the blank
     * finals. At 2131363752 it falls between layout_label at 2131363744 and layout_more_text at
     * 2131363754. A value that duplicated a neighbour would make two views impossible to tell
     * apart by identifier.
     */
    public static final int layout_mall_promotion = 2131363752;
    public static final int layout_more;
    public static final int layout_new_verison;
    public static final int layout_opt_contents;
    public static final int layout_opt_footer;
    public static final int layout_opt_header;
    public static final int layout_opt_layer;
    public static final int layout_option_price;
    public static final int layout_padding;
    public static final int layout_progressbar;
    public static final int layout_promotion_contents;
    public static final int layout_purch_profit_info;
    public static final int layout_purch_profit_info_single;
    public static final int layout_recommend_info;
    public static final int layout_replace_info;
    public static final int layout_result;
    public static final int layout_right;
    public static final int layout_root;
    public static final int layout_search_wrap;
    public static final int layout_send;
    public static final int layout_send_info;
    public static final int layout_setting_login;
    public static final int layout_setting_logout;
    public static final int layout_space;
    public static final int layout_spinner_category;
    public static final int layout_spinner_sort;
    public static final int layout_starfield_cnt;
    public static final int layout_tab_first;
    public static final int layout_tab_second;
    public static final int layout_tab_third;
    public static final int layout_tag01;
    public static final int layout_tag02;
    public static final int layout_tag03;
    public static final int layout_tag04;
    public static final int layout_tag05;
    public static final int layout_tag06;
    public static final int layout_talkchats_block;
    public static final int layout_talkchats_network;
    public static final int layout_talkchats_nonfriend;
    public static final int layout_talkchats_seller;
    public static final int layout_talkchats_seller_status;
    public static final int layout_talkchats_share_cart;
    public static final int layout_template_title;
    public static final int layout_text_ex;
    public static final int layout_title;
    public static final int layout_title_bar;
    public static final int layout_tooltip;
    public static final int layout_top;
    public static final int layout_top_margin;
    public static final int layout_tutorial;
    public static final int layout_tv_journey;
    public static final int layout_update;
    public static final int layout_user_input;
    public static final int layout_vas;
    public static final int layout_video;
    public static final int layout_webview_wrap;
    public static final int lbBadge;
    public static final int lbLive;
    public static final int lcBadge;
    public static final int lcCase01;
    public static final int lcCase02;
    public static final int lcCase03;
    public static final int lcDeliveryLabel;
    public static final int lcExclude;
    public static final int lcKeepFilter;
    public static final int lcShowAll;
    public static final int lcType;
    public static final int lcUnitType;
    public static final int lc_badge;
    public static final int left_container;
    public static final int left_gl;
    public static final int left_margin;
    /**
     * The blank finals are grouped by prefix rather than by value. Since none of their values
     * appear here, the order of these lines says nothing about how the identifiers compare.
     */
    public static final int left_order_detail;

/**
 * Holds int view identifiers as public static final fields, listed alphabetically by name, with
 * assigned values rising in the same order. No two shown values are equal, so any identifier can
 * be told apart from the others by value alone.
 */
    public final static int left_top_message;
    /**
     * A static final int with a constant initializer is a compile-time constant. Java copies its
     * value into every class that reads it, so changing the number here has no effect on those
     * classes until they are recompiled too.
     */
    public final static int left_txt_container = 0x7f0a0821;
    public final static int left_variable_layout = 0x7f0a0822;
    public final static int left_video_container = 0x7f0a0823;
    public final static int legendText1;
    public final static int legendText2;
    public final static int legendText3;
    public final static int legendText4;
    public final static int legendText5;
    public final static int legendText6;
    public final static int legendText7;
    public final static int legend_layout;
    /**
     * The eight fields before this one (legendText1 to legendText7 and legend_layout) sit between
     * 0x7f0a0823 and 0x7f0a082c. That leaves exactly the eight slots 0x7f0a0824 to 0x7f0a082b, one
     * per field, so the numbering stays dense across them.
     */
    public final static int lg = 0x7f0a082c;
    public final static int light = 0x7f0a082d;
    public final static int light_appbar_iv_top;
    public final static int light_appbar_layout;
    public final static int line;
    /**
     * Only fields with a constant initializer, such as this one, can serve as case labels in a
     * switch. Fields declared without a value cannot.
     */
    public final static int line1 = 0x7f0a0831;
    public final static int line3 = 0x7f0a0832;
    public final static int linear = 0x7f0a0833;
    public final static int linkArea;
    public final static int link_layout;
    public final static int link_title;
    public final static int link_url;
    public final static int list;
    public final static int listMode = 0x7f0a0839;
    public final static int listView;
    public final static int list_item = 0x7f0a083b;
    public final static int list_recommend = 0x7f0a083c;
    public final static int list_view;
    public final static int listview;
    public final static int liveMsgMidLayout;
    public final static int ll;
    public final static int llBottom;
    public final static int llBottom2 = 0x7f0a0842;
    public final static int llBottomButton;
    public final static int llBtnBottom;
    public final static int llBtnContainer;
    public final static int llDateInfo;
    public final static int llDownload;
    public final static int llFutureInfo;
    public final static int llLine = 0x7f0a0849;
    public final static int llRealSheet;
    /**
     * The count of fields between two assigned values matches the gap between them. llLine is
     * 0x7f0a0849, then llRealSheet comes before llRoot at 0x7f0a084b, leaving 0x7f0a084a for it.
     */
    public final static int llRoot = 0x7f0a084b;
    public final static int llSpecialStep;
    public final static int llStarPoint;
    public final static int llStarPointClick;
    public final static int llTab1Number;
    public final static int llTab2Number;
    public final static int llTextCopy;
    public final static int llTip;
    public final static int llTitle = 0x7f0a0853;
    public final static int llTitleLayout;
    public final static int llTop = 0x7f0a0855;
    public final static int llTv = 0x7f0a0856;
    public final static int ll_cateogry;
    public final static int ll_link_layout = 0x7f0a0858;
    public final static int ll_right;
    public final static int ll_root;
    public final static int ll_shipping_info_layout = 0x7f0a085b;
    public final static int ll_shipping_info_setting_btn = 0x7f0a085c;
    public final static int ll_shipping_order_now_btn = 0x7f0a085d;
    public final static int ll_shipping_top_under_layout = 0x7f0a085e;
    public final static int ll_shpp_info;
    public final static int ll_ssg_layout = 0x7f0a0860;
    public final static int ll_title_layout = 0x7f0a0861;
    public final static int lnb_child_container;
    public final static int lnb_filter_mysize_checkbox = 0x7f0a0863;
    public final static int lnb_filter_mysize_recyclerview = 0x7f0a0864;
    public final static int lnb_filter_mysize_setting = 0x7f0a0865;
    public final static int lnb_filter_title_layout;
    public final static int lnb_filter_title_reset;
    public final static int lnb_filter_title_text;
    public final static int loadingProgress = 0x7f0a0869;
    public final static int loginFragmentContainer = 0x7f0a086a;
    public final static int login_status;
    public final static int lt = 0x7f0a086c;
    public final static int lv_banner1;
    public final static int lv_banner2;
    public final static int lv_banner3;
    public final static int lv_bottom = 0x7f0a0870;
    public final static int lv_check = 0x7f0a0871;
    public final static int lv_desc = 0x7f0a0872;
    public final static int lv_login_widget;
    public final static int lv_logout_widget;
    public final static int lv_pl_layout;
    public final static int lv_status = 0x7f0a0876;
    public final static int lv_title = 0x7f0a0877;
    public final static int lv_ty_layout = 0x7f0a0878;
    public final static int lyAdultInfo = 0x7f0a0879;
    public final static int lyBalloon;
    public final static int lyBody;
    public final static int lyBottom;
    public final static int lyBottomBtnArea = 0x7f0a087d;
    public final static int lyBtn;
    public final static int lyBtnAll;
    public final static int lyBtnContainer;
    public final static int lyButtonPanel;
    public final static int lyCategory;
    public final static int lyComponentTest;
    public final static int lyContainer;
    public final static int lyContent;
    public final static int lyContentPanel;
    public final static int lyController;
    public final static int lyCopyCommonInfo;
    public final static int lyCount;
    public final static int lyDday;
    public final static int lyFilter;
    public final static int lyHideToolbar;
    public final static int lyImg04;
    public final static int lyItem;
    public final static int lyLike;
    public final static int lyLoading;
    public final static int lyLocalWebTest;
    public final static int lyMall;
    public final static int lyMore;
    public final static int lyPcid;
    public final static int lyProduct = 0x7f0a0895;
    public final static int lyRefresh;
    public final static int lyResetAll;
    public final static int lyResetLoginCookie;
    public final static int lyRoot = 0x7f0a0899;
    public final static int lySearchBox;
    public final static int lyServerSetting;
    public final static int lySettingCurDate;
    public final static int lyShowPushData;
    public final static int lySticky;
    public final static int lyTab;
    public final static int lyTemplateLocalSetting;
    public final static int lyTestCaseOptBar;
    public final static int lyTestCaseProd;
    public final static int lyTestCaseProdByArea;
    public final static int lyTestCaseProdReview;
    public final static int lyTestCaseSearch;
    public final static int lyTestCaseStore;
    public final static int lyTestCustomUrl;
    public final static int lyTestProdDetailUrl;
    public final static int lyTestUrlCase;
    public final static int lyTitle;
    public final static int lyTotalArea = 0x7f0a08ab;
    public final static int lyUrlLanding;
    public final static int ly_alert = 0x7f0a08ad;
    public final static int ly_arrow = 0x7f0a08ae;
    public final static int ly_banner = 0x7f0a08af;
    public final static int ly_benefit1 = 0x7f0a08b0;
    public final static int ly_cate = 0x7f0a08b1;
    public final static int ly_category_item;
    public final static int ly_close;
    public final static int ly_detail_brand_sub = 0x7f0a08b4;
    public final static int ly_first_spinner = 0x7f0a08b5;
    public final static int ly_footer = 0x7f0a08b6;
    public final static int ly_item = 0x7f0a08b7;
    public final static int ly_left = 0x7f0a08b8;
    public final static int ly_left_text = 0x7f0a08b9;
    public final static int ly_left_title = 0x7f0a08ba;
    public final static int ly_list = 0x7f0a08bb;
    public final static int ly_main = 0x7f0a08bc;
    public final static int ly_name = 0x7f0a08bd;
    public final static int ly_popup = 0x7f0a08be;
    public final static int ly_price = 0x7f0a08bf;
    public final static int ly_product;
    public final static int ly_product_list;
    public final static int ly_rank = 0x7f0a08c2;
    public final static int ly_right = 0x7f0a08c3;
    public final static int ly_right_text = 0x7f0a08c4;
    public final static int ly_right_title = 0x7f0a08c5;
    public final static int ly_root = 0x7f0a08c6;
    public final static int ly_search;
    public final static int ly_store = 0x7f0a08c8;
    public final static int ly_tag = 0x7f0a08c9;
    public final static int ly_text = 0x7f0a08ca;
    public final static int ly_title;
    public final static int ly_top_item = 0x7f0a08cc;
    public final static int ly_web;
    public final static int main;
    public final static int mainAppBar;
    public final static int mainGnb;
    public final static int mainTitle;
    public final static int main_banner_title;
    public final static int main_banner_title1;
    public final static int main_layout;
    public final static int main_pop_img = 0x7f0a08d5;
    public final static int main_scroll = 0x7f0a08d6;
    public final static int mall_icon = 0x7f0a08d7;
    public final static int mall_icon_layout;
    public final static int mall_text;
    public final static int margin = 0x7f0a08da;
    public final static int margin_left;
    public final static int margin_right;
    public final static int mask;
    public final static int masked = 0x7f0a08de;
    public final static int material_clock_display = 0x7f0a08df;
    public final static int material_clock_face = 0x7f0a08e0;
    public final static int material_clock_hand = 0x7f0a08e1;
    public final static int material_clock_period_am_button = 0x7f0a08e2;
    public final static int material_clock_period_pm_button = 0x7f0a08e3;
    public final static int material_clock_period_toggle = 0x7f0a08e4;
    public final static int material_hour_text_input = 0x7f0a08e5;
    public final static int material_hour_tv = 0x7f0a08e6;
    public final static int material_label = 0x7f0a08e7;
    public final static int material_minute_text_input = 0x7f0a08e8;
    public final static int material_minute_tv = 0x7f0a08e9;
    public final static int material_textinput_timepicker = 0x7f0a08ea;
    public final static int material_timepicker_cancel_button = 0x7f0a08eb;
    public final static int material_timepicker_container = 0x7f0a08ec;
    public final static int material_timepicker_edit_text = 0x7f0a08ed;
    public final static int material_timepicker_mode_button = 0x7f0a08ee;
    public final static int material_timepicker_ok_button = 0x7f0a08ef;
    public final static int material_timepicker_view = 0x7f0a08f0;
    public final static int material_value_index = 0x7f0a08f1;
    public final static int mbrshipSpaceVer2;
    public final static int mbrspGroupVer2;
    public final static int md = 0x7f0a08f4;
    public final static int media_actions = 0x7f0a08f5;
    public final static int media_controller_compat_view_tag = 0x7f0a08f6;
    public final static int menuBarView;
    public final static int menuHeaderView;
    public final static int menu_crop = 0x7f0a08f9;
    public final static int menu_help;
    public final static int menu_img;
    public final static int menu_loader = 0x7f0a08fc;
    public final static int menu_sub_title;
    public final static int menu_switch = 0x7f0a08fe;
    public final static int menu_title;
    public final static int menu_title_switch;
    public final static int message = 0x7f0a0901;
    public final static int messenger_send_button = 0x7f0a0902;
    public final static int mfeCompareLine = 0x7f0a0903;
    public final static int mfeHairView = 0x7f0a0904;
    public final static int mfeMakeUp = 0x7f0a0905;
    public final static int middle = 0x7f0a0906;
    public final static int middle_bar = 0x7f0a0907;
    public final static int middle_divider;
    public final static int middle_space;
    public final static int mini = 0x7f0a090a;
    public final static int month_grid = 0x7f0a090b;
    public final static int month_navigation_bar = 0x7f0a090c;
    public final static int month_navigation_fragment_toggle = 0x7f0a090d;
    public final static int month_navigation_next = 0x7f0a090e;
    public final static int month_navigation_previous = 0x7f0a090f;
    public final static int month_title = 0x7f0a0910;
    public final static int more_image = 0x7f0a0911;
    public final static int more_text = 0x7f0a0912;
    public final static int motion_base = 0x7f0a0913;
    public final static int msg;
    public final static int mtrl_anchor_parent = 0x7f0a0915;
    public final static int mtrl_calendar_day_selector_frame = 0x7f0a0916;
    public final static int mtrl_calendar_days_of_week = 0x7f0a0917;
    public final static int mtrl_calendar_frame = 0x7f0a0918;
    public final static int mtrl_calendar_main_pane = 0x7f0a0919;
    public final static int mtrl_calendar_months = 0x7f0a091a;
    public final static int mtrl_calendar_selection_frame = 0x7f0a091b;
    public final static int mtrl_calendar_text_input_frame = 0x7f0a091c;
    public final static int mtrl_calendar_year_selector_frame = 0x7f0a091d;
    public final static int mtrl_card_checked_layer_id = 0x7f0a091e;
    public final static int mtrl_child_content_container = 0x7f0a091f;
    public final static int mtrl_internal_children_alpha_tag = 0x7f0a0920;
    public final static int mtrl_motion_snapshot_view = 0x7f0a0921;
    public final static int mtrl_picker_fullscreen = 0x7f0a0922;
    public final static int mtrl_picker_header = 0x7f0a0923;
    public final static int mtrl_picker_header_selection_text = 0x7f0a0924;
    public final static int mtrl_picker_header_title_and_selection = 0x7f0a0925;
    public final static int mtrl_picker_header_toggle = 0x7f0a0926;
    public final static int mtrl_picker_text_input_date = 0x7f0a0927;
    public final static int mtrl_picker_text_input_range_end = 0x7f0a0928;
    public final static int mtrl_picker_text_input_range_start = 0x7f0a0929;
    public final static int mtrl_picker_title_text = 0x7f0a092a;
    public final static int mtrl_view_tag_bottom_padding = 0x7f0a092b;
    public final static int multi_link_img;
    public final static int multi_link_recycler_view;
    public final static int multi_link_root;
    public final static int multi_link_title;
    public final static int multi_link_txt;
    public final static int multiply = 0x7f0a0931;
    public final static int mvMapper;
    public final static int my_btn_info;
    public final static int my_btn_share;
    public final static int my_btn_videoplay;
    public final static int my_coupon_layout;
    public final static int my_coupon_link = 0x7f0a0937;
    public final static int my_coupon_message_layout;
    public final static int my_emoji;
    public final static int my_flexible_image;
    public final static int my_flexible_layout;
    public final static int my_flexible_link;
    public final static int my_flexible_note;
    public final static int my_flexible_video;
    public final static int my_flexible_video_layout;
    public final static int my_go_link = 0x7f0a0940;
    public final static int my_invite_layout;
    public final static int my_invite_message = 0x7f0a0942;
    public final static int my_invite_text = 0x7f0a0943;
    public final static int my_layout_send = 0x7f0a0944;
    public final static int my_link_layout;
    public final static int my_link_text = 0x7f0a0946;
    public final static int my_map_addr;
    public final static int my_map_image;
    public final static int my_map_layout;
    public final static int my_map_url = 0x7f0a094a;
    public final static int my_message;
    public final static int my_message_layout;
    public final static int my_message_padding;
    public final static int my_moving_emoji;
    public final static int my_no_link;
    public final static int my_orderProduct_list = 0x7f0a0950;
    public final static int my_order_list;
    public final static int my_photo;
    public final static int my_photo_layout = 0x7f0a0953;
    public final static int my_plev_image;
    public final static int my_plev_layout;
    public final static int my_preview_layout;
    public final static int my_product_list;
    public final static int my_progress;
    public final static int my_progress_dim;
    public final static int my_read_count;
    public final static int my_read_count_no_link;
    public final static int my_resend;
    public final static int my_resend_no_link;
    public final static int my_sending_icon;
    public final static int my_share_layout;
    public final static int my_time;
    public final static int my_time_no_link;
    public final static int my_title;
    public final static int my_update_layout = 0x7f0a0963;
    public final static int my_update_link;
    public final static int my_update_txt = 0x7f0a0965;
    public final static int my_variable_layout;
    public final static int my_variable_layout_sub;
    public final static int my_video;
    public final static int my_video_layout = 0x7f0a0969;
    public final static int my_video_play;
    public final static int my_video_time;
    public final static int nText;
    public final static int name;
    public final static int name_container = 0x7f0a096e;
    public final static int navigation_bar_item_active_indicator_view = 0x7f0a096f;
    public final static int navigation_bar_item_icon_container = 0x7f0a0970;
    public final static int navigation_bar_item_icon_view = 0x7f0a0971;
    public final static int navigation_bar_item_labels_group = 0x7f0a0972;
    public final static int navigation_bar_item_large_label_view = 0x7f0a0973;
    public final static int navigation_bar_item_small_label_view = 0x7f0a0974;
    public final static int navigation_header_container = 0x7f0a0975;
    public final static int negative = 0x7f0a0976;
    public final static int network_close;
    public final static int never = 0x7f0a0978;
    public final static int never_display = 0x7f0a0979;
    public final static int new_item = 0x7f0a097a;
    public final static int nextTextView = 0x7f0a097b;
    public final static int nextView = 0x7f0a097c;
    public final static int no_layout;
    public final static int no_layout_txt;
    public final static int no_order_list_layout;
    public final static int no_search_layout;
    public final static int non_friend_layout = 0x7f0a0982;
    public final static int none = 0x7f0a0983;
    public final static int nonfriend_add;
    public final static int nonfriend_block;
    public final static int normal = 0x7f0a0986;
    public final static int notiAlarm;
    public final static int notiAlarmRight;
    public final static int notiCountRight;
    public final static int notiDdayRight;
    public final static int notiSpace;
    public final static int notiSpaceLeft;
    public final static int noti_icon = 0x7f0a098d;
    public final static int notification_background = 0x7f0a098e;
    public final static int notification_main_column = 0x7f0a098f;
    public final static int notification_main_column_container = 0x7f0a0990;
    public final static int nowrap = 0x7f0a0991;
    public final static int ocrLabelContainer;
    public final static int off = 0x7f0a0993;
    public final static int on = 0x7f0a0994;
    public final static int onAttachStateChangeListener = 0x7f0a0995;
    public final static int onDateChanged = 0x7f0a0996;
    public final static int onDown = 0x7f0a0997;
    public final static int onLongPress = 0x7f0a0998;
    public final static int onMove = 0x7f0a0999;
    public final static int openIcon;
    public final static int open_graph = 0x7f0a099d;
    public final static int opinion_complete;
    public final static int opinion_complete_txt;
    public final static int opinion_enroll;
    public final static int opinion_enroll_txt;
    public final static int orderItemStatusName;
    public final static int orderRcpDates;
    public final static int order_imageView_item;
    public final static int order_list_body_root;
    public final static int order_list_layout;
    public final static int order_text_layout;
    public final static int order_unit_textview;
    public final static int oss_bottom_margin;
    public final static int oss_copyright;
    public final static int oss_endline;
    public final static int oss_license_desc;
    public final static int oss_license_name;
    public final static int oss_link;
    public final static int oss_name;
    public final static int oss_rv;
    public final static int oss_title_drawable = 0x7f0a09b1;
    public final static int oss_title_layout;
    public final static int oss_type;
    public final static int otherSeller = 0x7f0a09b4;
    public final static int outline = 0x7f0a09b5;
    public final static int outward = 0x7f0a09b6;
    public final static int oval = 0x7f0a09b7;
    public final static int pack_item_container;
    public final static int pack_item_total_count;
    public final static int pack_item_total_count_msg;
    public final static int packed = 0x7f0a09bb;
    public final static int page = 0x7f0a09bc;
    public final static int page_snap_anim_view;
    public final static int paged = 0x7f0a09be;
    public final static int pager;
    public final static int pager_banner = 0x7f0a09c0;
    public final static int pager_count_click_region = 0x7f0a09c1;
    public final static int pager_emoti_main;
    public final static int pager_host = 0x7f0a09c3;
    public final static int parallax = 0x7f0a09c4;
    public final static int parent = 0x7f0a09c5;
    public final static int parentPanel = 0x7f0a09c6;
    public final static int parentRelative = 0x7f0a09c7;
    public final static int parent_matrix = 0x7f0a09c8;
    public final static int parent_middle_divider = 0x7f0a09c9;
    public final static int password_toggle = 0x7f0a09ca;
    public final static int path = 0x7f0a09cb;
    public final static int pathRelative = 0x7f0a09cc;
    public final static int pbBar;
    public final static int pbIndicator = 0x7f0a09cf;
    public final static int pbLoading;
    public final static int pbRolling;
    public final static int pd_data;
    public final static int pd_frebie_caution_is_expanded;
    public final static int pd_id;
    public final static int pd_is_opened;
    public final static int pd_item_review_yn;
    public final static int pd_link_data;
    public final static int pd_link_span;
    public final static int pd_link_txt;
    public final static int pd_link_url;
    public final static int pd_link_url_type;
    public final static int pd_pager_type = 0x7f0a09dc;
    public final static int pd_position;
    public final static int pd_reacting_txt = 0x7f0a09de;
    public final static int pd_triple_index = 0x7f0a09df;
    public final static int pd_type = 0x7f0a09e0;
    public final static int pd_ukey = 0x7f0a09e1;
    public final static int pd_url;
    public final static int percent = 0x7f0a09e4;
    public final static int photo;
    public final static int photo_dummy;
    public final static int pin = 0x7f0a09e7;
    /**
     * Position alone does not always fix the value. pin is 0x7f0a09e7, but this field, the very
     * next one, is 0x7f0a09e9, so 0x7f0a09e8 belongs to no field in this class.
     */
    public final static int planShopBannerBtnId = 0x7f0a09e9;
    public final static int planShopDetailHeaderContainer;
    public final static int planevent_my_layout;
    public final static int planevent_sender_layout;
    public final static int planshop_common_header_con;
    public final static int planshop_duration_day1;
    public final static int planshop_duration_day2;
    public final static int planshop_duration_day3;
    public final static int planshop_duration_day4;
    public final static int planshop_duration_day5;
    public final static int planshop_duration_day6;
    public final static int planshop_duration_day7;
    public final static int planshop_group_cate;
    public final static int planshop_group_cate_line;
    public final static int planshop_hotdeal_header_con;
    public final static int planshop_html_webview;
    public final static int planshop_name_first_line;
    public final static int planshop_name_sec_line;
    public final static int planshop_sub_name_first_line;
    public final static int planshop_sub_name_sec_line;
    public final static int playPauseButton;
    public final static int pmiss_popup = 0x7f0a09ff;
    public final static int popup_img = 0x7f0a0a00;
    public final static int position = 0x7f0a0a01;
    public final static int positive = 0x7f0a0a02;
    public final static int postLayout = 0x7f0a0a03;
    public final static int prd_layout_01;
    public final static int pre_btn;
    public final static int pre_img;
    public final static int precautionsDot01 = 0x7f0a0a07;
    public final static int precautionsDot02 = 0x7f0a0a08;
    public final static int precautionsDot03 = 0x7f0a0a09;
    public final static int precautionsDot04 = 0x7f0a0a0a;
    public final static int preorderTutorialContentLayout = 0x7f0a0a0b;
    public final static int preview_emoji;
    public final static int preview_image;
    public final static int preview_layout;
    public final static int price = 0x7f0a0a0f;
    public final static int pro_image = 0x7f0a0a10;
    public final static int product_image = 0x7f0a0a11;
    public final static int product_link_root = 0x7f0a0a12;
    public final static int profile;
    public final static int profile_container;
    public final static int profile_img;
    public final static int profile_layout = 0x7f0a0a16;
    public final static int profile_setting;
    public final static int progress;
    public final static int progressBar;
    public final static int progress_bar;
    public final static int progress_circular = 0x7f0a0a1b;
    public final static int progress_horizontal;
    public final static int progress_layout;
    public final static int progress_loading;
    public final static int progress_text;
    public final static int progressbar;
    public final static int puView;
    public final static int pullToRefreshView;
    public final static int pvCmpt;
    public final static int pvDeliveryInfo;
    public final static int pvList;
    public final static int pvMallInfo = 0x7f0a0a26;
    public final static int pvRepMedia;
    public final static int pvStar;
    public final static int pvSwipe;
    public final static int quote_tweet_holder = 0x7f0a0a2a;
    public final static int radio = 0x7f0a0a2b;
    public final static int radio1 = 0x7f0a0a2c;
    public final static int radioBtn = 0x7f0a0a2d;
    public final static int radioGroup;
    public final static int radio_brand;
    public final static int radio_exclude;
    public final static int radio_include;
    public final static int radius = 0x7f0a0a32;
    /**
     * Another gap in the numbering: radius is 0x7f0a0a32 and rb is 0x7f0a0a34, with no field here
     * taking 0x7f0a0a33. Do not count fields to predict a value; read the initializer.
     */
    public final static int rb = 0x7f0a0a34;
    public final static int rbButton;
    public final static int rbCtg;
    public final static int rbLteOrWiFi;
    public final static int rbNone;
    public final static int rbOnlyWiFi;
    public final static int rbRate;

/**
 * Holds int view identifiers, one per name. Fields given a literal are compile-time constants, so
 * code that reads them copies the number in when it is compiled. Changing a value here does not
 * reach callers that are already compiled until they are rebuilt.
 */
    public static final int rbRecomRadio1;
    public static final int rbRecomRadio2;
    public static final int rbRecomRadio3;
    public static final int rbReviewPoint;
    public static final int rbUnique;
    public static final int reacting_data;
    public static final int rec_auto_keyword;
    public static final int rec_keyword;
    public static final int rec_keyword_arrow;
    /**
     * The literal values rise in step with the field order. rec_layout is 2131364420 and rect is
     * 2131364422, and the one field between them sits at the number they leave out. Keep this
     * ordering if fields are added or moved.
     */
    public static final int rec_layout = 2131364420;
    public static final int recomLabelContainer;
    /**
     * The names are case-sensitive and stay distinct even when they look alike. rect, round_rect
     * and rectangles are separate ids, each with its own number.
     */
    public static final int rect = 2131364422;
    public static final int rectangles = 2131364423;
    /**
     * recyclerView, recycler_view and recyclerview are three separate constants. A lookup by one
     * name will not match a view tagged with another.
     */
    public static final int recyclerView;
    public static final int recycler_view;
    public static final int recyclerview;
    public static final int refreshLayout;
    public static final int reload;
    public static final int report_type_ad = 2131364429;
    public static final int report_type_spinner;
    public static final int retake;
    public static final int reverseSawtooth = 2131364432;
    public static final int reviewRoot = 2131364433;
    public static final int rgRecomRadio;
    public static final int rgVideoPlaySetting;
    /**
     * right and rightToLeft hold different numbers, 2131364436 and 2131364438. The two fields
     * between them take the next free spots in the sequence.
     */
    public static final int right = 2131364436;
    public static final int rightLine;
    public static final int rightToLeft = 2131364438;
    public static final int right_container;
    public static final int right_drawer_list;
    public static final int right_icon = 2131364441;
    public static final int right_margin;
    public static final int right_order_detail;
    public static final int right_photo_container = 2131364444;
    public static final int right_side = 2131364445;
    public static final int right_video_container = 2131364446;
    public static final int rkvRank;
    public static final int rlChildContainer;
    public static final int rlContentsLayout;
    public static final int rlFood = 2131364450;
    public static final int rlHeader;
    public static final int rlLayoutIdZone = 2131364452;
    public static final int rlLayoutPwZone = 2131364453;
    public static final int rlLife = 2131364454;
    public static final int rlMain = 2131364455;
    public static final int rlOptionBarContainer;
    public static final int rlTest = 2131364457;
    public static final int rlTesterBtn;
    public static final int rlTitle;
    public static final int rl_dadaigseon = 2131364460;
    public static final int rl_discount = 2131364461;
    public static final int rl_plusone = 2131364462;
    public static final int rl_show_category = 2131364463;
    public static final int rl_ssglive_list;
    public static final int rl_title_layout = 2131364465;
    public static final int rlayout_header_click = 2131364466;
    public static final int root;
    /**
     * rootContainer (2131364468) and rootLayout (2131364469) are adjacent values. They still name
     * different views, so they can't be used in place of each other.
     */
    public static final int rootContainer = 2131364468;
    public static final int rootLayout = 2131364469;
    public static final int rootView;
    public static final int root_layout;
    public static final int rotate_scroll_wheel = 2131364472;
    /**
     * Here the sequence skips a number: rotate_scroll_wheel is 2131364472 and round_rect is
     * 2131364474, with no field between them. A literal cannot be worked out by counting fields
     * from its neighbours, so copy it exactly.
     */
    public static final int round_rect = 2131364474;
    public static final int rounded = 2131364475;
    public static final int row = 2131364476;
    /**
     * row_index_key, selected_category_id, selected_position and the scrolledtabstip_* fields are
     * plain ints like the rest. Using one as a tag key depends on its value being unique among the
     * ids used on that view.
     */
    public static final int row_index_key = 2131364477;
    public static final int row_reverse = 2131364478;
    public static final int rt = 2131364479;
    public static final int rv;
    public static final int rvAdPay;
    public static final int rvAnchor;
    public static final int rvAnchors;
    public static final int rvAttr;
    public static final int rvAutoComplete = 2131364485;
    public static final int rvBanner;
    public static final int rvBanrs;
    public static final int rvBenefit;
    public static final int rvBottomMark;
    public static final int rvBrand;
    public static final int rvButtons = 2131364491;
    public static final int rvCardBanner;
    public static final int rvCards;
    public static final int rvCategory;
    public static final int rvChildFilter;
    public static final int rvCmptItem;
    public static final int rvCollection;
    public static final int rvContent;
    public static final int rvCoupon;
    public static final int rvCtg;
    public static final int rvCtgBottomSheet = 2131364501;
    public static final int rvCtgList;
    public static final int rvDept;
    public static final int rvDialogButtons = 2131364504;
    public static final int rvDispCtgList;
    public static final int rvEtcTxt;
    public static final int rvEvent;
    public static final int rvEventTag = 2131364508;
    public static final int rvEvents = 2131364509;
    public static final int rvFaq;
    public static final int rvFilter;
    public static final int rvFold;
    public static final int rvGiftImage;
    public static final int rvGroceryInfo;
    public static final int rvHelpButtons = 2131364515;
    public static final int rvHistory;
    public static final int rvHoliday;
    public static final int rvImageFilter;
    public static final int rvImgCtg;
    public static final int rvInfo;
    public static final int rvInfos;
    public static final int rvItem;
    public static final int rvItemList;
    public static final int rvItemMarkets;
    public static final int rvItems;
    public static final int rvKeyword;
    public static final int rvLayerFilter = 2131364527;
    public static final int rvLeftMenu = 2131364528;
    public static final int rvList;
    public static final int rvLiveMsg;
    public static final int rvLower;
    public static final int rvMakeUpItems = 2131364532;
    public static final int rvMedia;
    public static final int rvOption = 2131364534;
    public static final int rvOptionItems = 2131364535;
    public static final int rvOptionList;
    public static final int rvOptions;
    public static final int rvOrganic;
    public static final int rvParentFilter;
    public static final int rvPrior;
    public static final int rvProduct;
    public static final int rvQnA;
    public static final int rvQuickLink;
    public static final int rvRecent;
    public static final int rvRecentWord;
    public static final int rvRecom;
    public static final int rvRegAttrs;
    public static final int rvResult;
    public static final int rvReview;
    public static final int rvReviewNewEmThumbnail;
    public static final int rvRewards;
    public static final int rvRightList = 2131364552;
    public static final int rvShppInfo;
    public static final int rvSibling;
    public static final int rvStat;
    public static final int rvStatInfo;
    public static final int rvSubTab;
    public static final int rvSwipe = 2131364558;
    public static final int rvTag;
    public static final int rvThumbnail;
    public static final int rvThumbnails;
    public static final int rvTimeDeal;
    public static final int rvTopMark;
    public static final int rvTotalShppInfo;
    public static final int rvUploadMedia;
    public static final int rvUpper;
    public static final int rvWidget;
    public static final int rv_category;
    public static final int rv_corner_title;
    public static final int rv_filter_history;
    /**
     * rv_item_id (2131364571) is a distinct id from the rv* list fields around it, although the
     * names share a prefix.
     */
    public static final int rv_item_id = 2131364571;
    public static final int rv_keyword;
    public static final int rv_opt_selected;
    public static final int rv_option;
    public static final int rv_shipping_info_more_list = 2131364575;
    public static final int rv_simple_image_box;
    public static final int rv_simple_text_box;
    public static final int rv_test;
    public static final int rv_test_list = 2131364579;
    public static final int sAnchor;
    public static final int sBackPanel;
    public static final int sBadgeAnchor;
    public static final int sBottom;
    public static final int sBottomRank;
    public static final int sBrandRank;
    public static final int sBtnPanel;
    public static final int sButton;
    public static final int sCart;
    public static final int sCategoryAnchor;
    public static final int sCenter;
    public static final int sContent;
    /**
     * The s-prefixed fields with and without literals share one range. sController is 2131364592
     * and sFrame is 2131364596, and the three fields between them fill the numbers from 2131364593
     * to 2131364595.
     */
    public static final int sController = 2131364592;
    public static final int sDeliveryAnchor;
    public static final int sDescBottom;
    public static final int sEventAnchor;
    public static final int sFrame = 2131364596;
    public static final int sGap;
    public static final int sHeader = 2131364598;
    public static final int sHoverFrame = 2131364599;
    public static final int sLike;
    public static final int sLine;
    public static final int sLiveAnchor;
    public static final int sMall;
    public static final int sMemoAnchor;
    public static final int sMiddle;
    public static final int sPrice;
    public static final int sProgressAnchor;
    public static final int sRight;
    public static final int sSoldOutBtn;
    public static final int sSpace = 2131364610;
    public static final int sTitle = 2131364611;
    public static final int sTitleGap;
    public static final int sTop;
    public static final int sTopAnchor;
    public static final int sTopSpace;
    public static final int sVertical;
    public static final int s_middle = 2131364617;
    public static final int s_top = 2131364618;
    public static final int same_level = 2131364619;
    public static final int satisfy_rating_root;
    public static final int satisfy_rating_title;
    public static final int save = 2131364622;
    public static final int save_non_transition_alpha = 2131364623;
    public static final int save_overlay_view = 2131364624;
    public static final int sawtooth = 2131364625;
    public static final int sbFontSize = 2131364626;
    public static final int sbRate;
    public static final int sb_title_img = 2131364628;
    public static final int scale = 2131364629;
    public static final int scale_scroll_wheel = 2131364630;
    public static final int screen = 2131364631;
    public static final int screenSpinner = 2131364632;
    public static final int screenTitle = 2131364633;
    public static final int screen_shot_img = 2131364634;
    public static final int scroll;
    /**
     * scrollIndicatorDown and scrollIndicatorUp are consecutive, 2131364636 and 2131364637.
     * Nothing in this class ties either one to a direction beyond its name.
     */
    public static final int scrollIndicatorDown = 2131364636;
    public static final int scrollIndicatorUp = 2131364637;
    public static final int scrollOcrLabel;
    public static final int scrollRecomLabel;
    public static final int scrollSelLabel;
    public static final int scrollState = 2131364641;
    /**
     * scrollView and scroll_view are separate constants, 2131364642 and 2131364643. Picking the
     * wrong one gives a valid id for a different view, so the mistake raises no error.
     */
    public static final int scrollView = 2131364642;
    public static final int scroll_view = 2131364643;
    public static final int scrollable = 2131364644;
    public static final int scrolledtabstip_tabview_extradata = 2131364645;
    public static final int scrolledtabstip_tabview_position = 2131364646;
    public static final int scrolledtabstip_tabview_tabitem = 2131364647;
    public static final int scrollview_category = 2131364648;
    public static final int scrollview_keyword;
    public static final int scrollview_keyword_layout;
    public static final int sdBanner;
    public static final int sdBanner01;
    public static final int sdBanner02;
    public static final int sdBanner03;
    public static final int sdBanr;
    public static final int sdBrandImg;
    public static final int sdChannelBanner;
    public static final int sdColorChip;
    public static final int sdDelivery;
    public static final int sdDeliveryIcon;
    public static final int sdDesc;
    public static final int sdFesta;
    public static final int sdFilter;
    public static final int sdFirstShppIcon;
    public static final int sdIcon;
    public static final int sdImage;
    public static final int sdImage1;
    public static final int sdImage2;
    public static final int sdImage3;
    public static final int sdImage4;
    public static final int sdImageLink = 2131364671;
    public static final int sdImg;
    public static final int sdImg01;
    public static final int sdImg02;
    public static final int sdImg03;
    public static final int sdImg04;
    public static final int sdItem;
    public static final int sdItemImg;
    public static final int sdLeft;
    public static final int sdLink;
    public static final int sdLoading;
    public static final int sdLogo;
    public static final int sdMakeUp;
    public static final int sdMallIcon;
    public static final int sdMedia;
    public static final int sdMenuImg;
    public static final int sdMore;
    public static final int sdNotice;
    public static final int sdOptionImg;
    public static final int sdPostImg = 2131364690;
    public static final int sdProfile;
    public static final int sdProfileImage;
    public static final int sdProgress = 2131364693;
    public static final int sdRecIcon = 2131364694;
    public static final int sdRecentHistory;
    public static final int sdRight;
    public static final int sdSellerGrdCd;
    public static final int sdSetAImg;
    public static final int sdSetCImg1;
    public static final int sdSetCImg2;
    public static final int sdSetCImg3;
    public static final int sdShppType;
    public static final int sdSibling;
    public static final int sdStoreImg;
    public static final int sdThmnlImg;
    public static final int sdThumbnail;
    public static final int sdUpdateImg;
    public static final int sd_banner;
    public static final int sdvBanner;
    public static final int sdvCardIcon;
    public static final int sdvCategory = 2131364711;
    public static final int sdvEvent;
    public static final int sdvFestaIcon;
    public static final int sdvImage;
    public static final int sdvMembershipVer2;
    public static final int sdvProduct;
    public static final int sdvSticker;
    public static final int sdvTesterBtn;
    public static final int sdvThumbnail;
    public static final int sdv_image;
    public static final int sdv_image_rep_item;
    public static final int sdv_single_image;
    public static final int search;
    public static final int searchFilterTopMargin;
    public static final int searchRecyclerview = 2131364725;
    public static final int searchTicketLine;
    public static final int search_anim;
    public static final int search_badge = 2131364728;
    public static final int search_bar = 2131364729;
    public static final int search_button = 2131364730;
    public static final int search_close_btn = 2131364731;
    public static final int search_container;
    public static final int search_detail_filter;
    public static final int search_detail_filter_scroll;
    public static final int search_edit_frame = 2131364735;
    public static final int search_go_btn = 2131364736;
    public static final int search_image;
    public static final int search_keyin_empty_layout = 2131364738;
    public static final int search_layout;
    public static final int search_list = 2131364740;
    public static final int search_mag_icon = 2131364741;
    public static final int search_plate = 2131364742;
    public static final int search_result_tab_01;
    public static final int search_result_tab_02;
    public static final int search_result_tab_04;
    public static final int search_src_text = 2131364746;
    public static final int search_voice_btn = 2131364747;
    public static final int seatDot;
    public static final int second_collection;
    public static final int section_img;
    public static final int section_layer;
    public static final int section_txt;
    /**
     * seekbar (2131364753) and seekbar_value (2131364754) are neighbouring numbers but separate
     * ids.
     */
    public static final int seekbar = 2131364753;
    public static final int seekbar_value = 2131364754;
    public static final int selLabelContainer;
    public static final int select_dialog_listview = 2131364756;
    public static final int selectbox_data;
    public static final int selectbox_init_name;
    public static final int selectbox_layout;
    public static final int selectbox_optnbar_info;
    public static final int selected = 2131364761;
    public static final int selected_category_id = 2131364762;
    public static final int selected_container;
    public static final int selected_list;
    public static final int selected_position = 2131364765;
    public static final int selected_view = 2131364766;
    public static final int selection_layout;
    public static final int selection_type = 2131364768;
    public static final int selector;
    public static final int seller = 2131364770;
    public static final int sellerFloatingTop = 2131364771;
    /**
     * seller__comment_count has a double underscore. References must spell it exactly like this,
     * because seller_comment_count is not declared here.
     */
    public static final int seller__comment_count = 2131364772;
    public static final int seller_clip = 2131364773;
    public static final int seller_clip_count = 2131364774;
    public static final int seller_clip_layout = 2131364775;
    public static final int seller_cnt;
    public static final int seller_comment = 2131364777;
    public static final int seller_comments_layout = 2131364778;
    public static final int seller_default_image_view;
    public static final int seller_gradation = 2131364780;
    public static final int seller_header_arrow;
    public static final int seller_header_container;
    public static final int seller_header_title;
    public static final int seller_home;
    public static final int seller_home_store_image_expand = 2131364785;
    public static final int seller_home_store_photo = 2131364786;
    /**
     * seller_home_store_photo_bottom_margin and seller_home_store_photo_top_margin are view ids,
     * not sizes. Their values, 2131364787 and 2131364788, are identifiers and should not be read
     * as measurements.
     */
    public static final int seller_home_store_photo_bottom_margin = 2131364787;
    public static final int seller_home_store_photo_top_margin = 2131364788;
    public static final int seller_home_store_post_date = 2131364789;
    public static final int seller_home_store_post_parent = 2131364790;
    public static final int seller_home_store_post_text = 2131364791;
    public static final int seller_home_store_text_more_root = 2131364792;
    public static final int seller_image_view;
    public static final int seller_image_view_container;
    public static final int seller_name = 2131364795;
    public static final int seller_profile = 2131364796;
    public static final int seller_status;
    public static final int seller_suspend_popup_close;
    public static final int seller_suspend_popup_contents_container;
    public static final int seller_suspend_popup_ok;
    public static final int seller_suspend_popup_parent;
    public static final int seller_suspend_popup_seller_alert_text;
    public static final int seller_suspend_popup_seller_name;
    public static final int seller_tab_banner = 2131364804;
    public static final int seller_tab_banner_profile_root = 2131364805;
    public static final int seller_tab_banner_viewpager = 2131364806;
    /**
     * seller_tab_banner_viewpager_all_cnt and seller_tab_banner_viewpager_position are view ids
     * (2131364807 and 2131364809), not counts or indexes. Do not do arithmetic on them.
     */
    public static final int seller_tab_banner_viewpager_all_cnt = 2131364807;
    public static final int seller_tab_banner_viewpager_container = 2131364808;
    public static final int seller_tab_banner_viewpager_position = 2131364809;
    public static final int seller_tab_banner_viewpager_position_container = 2131364810;
    public static final int seller_tab_best_icon = 2131364811;
    public static final int seller_tab_best_line = 2131364812;
    public static final int seller_tab_best_title = 2131364813;
    public static final int seller_tab_best_title_tab = 2131364814;
    public static final int seller_tab_list_divider;
    public static final int seller_tab_list_divider_full;
    public static final int seller_tab_list_friend;
    public static final int seller_tab_list_message;
    public static final int seller_tab_list_name;
    public static final int seller_tab_list_profile;
    public static final int seller_tab_list_salename;
    public static final int seller_tab_list_top_divider;
    public static final int seller_tab_profile = 2131364823;
    public static final int seller_tab_sale_name = 2131364824;
    public static final int seller_tab_store_discount_container = 2131364825;
    public static final int seller_tab_store_discount_rate = 2131364826;
    public static final int seller_tab_store_discount_rate_container = 2131364827;
    public static final int seller_tab_store_display_price = 2131364828;
    public static final int seller_tab_store_image = 2131364829;
    public static final int seller_tab_store_line = 2131364830;
    public static final int seller_tab_store_message = 2131364831;
    public static final int seller_tab_store_name = 2131364832;
    public static final int seller_tab_store_name_parent = 2131364833;
    public static final int seller_tab_store_profile = 2131364834;
    public static final int seller_tab_store_sale_name = 2131364835;
    public static final int seller_tab_store_sub_name = 2131364836;
    public static final int seller_tab_store_title = 2131364837;
    public static final int seller_tab_store_title_tab = 2131364838;
    public static final int seller_title;
    public static final int send_btn;
    public static final int sender_btn_info;
    public static final int sender_btn_more;
    public static final int sender_btn_more_img = 2131364843;
    public static final int sender_btn_share;
    public static final int sender_btn_videoplay = 2131364845;
    public static final int sender_coupon_layout;
    public static final int sender_coupon_link = 2131364847;
    public static final int sender_coupon_message_layout;
    public static final int sender_emoji;
    public static final int sender_flexible_image;
    public static final int sender_flexible_layout;
    public static final int sender_flexible_link;
    public static final int sender_flexible_note;
    public static final int sender_flexible_video;
    public static final int sender_flexible_video_layout;
    public static final int sender_go_link = 2131364856;
    public static final int sender_invite = 2131364857;
    public static final int sender_invite_layout;
    public static final int sender_invite_member;
    public static final int sender_invite_text = 2131364860;
    public static final int sender_link;
    public static final int sender_link_layout;
    public static final int sender_link_text = 2131364863;
    public static final int sender_link_title;
    public static final int sender_link_url;
    public static final int sender_map_addr;
    public static final int sender_map_image;
    public static final int sender_map_layout;
    public static final int sender_map_url = 2131364869;
    public static final int sender_message;
    public static final int sender_message_layout;
    public static final int sender_message_padding;
    public static final int sender_moving_emoji;
    public static final int sender_name;
    public static final int sender_no_link;
    public static final int sender_photo;
    public static final int sender_photo_layout = 2131364877;
    public static final int sender_plev_image;
    public static final int sender_plev_layout;
    public static final int sender_preview_image;
    public static final int sender_preview_image_layout;
    public static final int sender_preview_layout;
    public static final int sender_product_list;
    public static final int sender_product_more_item_layout;
    public static final int sender_read_count;
    /**
     * sender_read_time_cotainer is spelled "cotainer", and references must use that same spelling.
     */
    public static final int sender_read_time_cotainer = 2131364886;
    public static final int sender_search_image;
    public static final int sender_search_layout;
    public static final int sender_share_layout;
    public static final int sender_thumbnail;
    public static final int sender_thumbnail_container;
    public static final int sender_time;
    public static final int sender_time_no_link;
    public static final int sender_title;
    public static final int sender_update_layout = 2131364895;
    public static final int sender_update_link;
    public static final int sender_update_txt = 2131364897;
    public static final int sender_variable_layout;
    public static final int sender_variable_layout_sub;
    public static final int sender_video;
    public static final int sender_video_layout = 2131364901;
    public static final int sender_video_time;
    public static final int sending_icon = 2131364903;
    public static final int service_guide = 2131364904;
    public static final int setRegTag;
    public static final int set_ctg_id = 2131364906;
    public static final int set_ctg_nm = 2131364907;
    public static final int settingMiddleTitle = 2131364908;
    public static final int setting_bottom_layout = 2131364909;
    public static final int setting_close;
    public static final int setting_drawer;
    public static final int setting_drawer_bg;
    public static final int setting_profile_edit;
    public static final int setting_scrollview;
    public static final int setting_title_profile;
    public static final int setting_top_layout;
    public static final int shadowSpace = 2131364917;
    public static final int shadow_optn_layer;
    public static final int shapeTintColor;
    public static final int share;
    public static final int shippingView = 2131364921;
    public static final int shortcut = 2131364922;
    public static final int showCustom = 2131364923;
    public static final int showHome = 2131364924;
    public static final int showTitle = 2131364925;
    public static final int sin = 2131364926;
    public static final int skip;
    public static final int slCmpt;
    public static final int slFilter;
    public static final int slFilterContainer = 2131364931;
    public static final int sl_cmpt;
    public static final int slide = 2131364933;
    public static final int slidingmenumain = 2131364934;
    public static final int sm = 2131364935;
    public static final int small = 2131364936;
    public static final int snackbar_action = 2131364937;
    public static final int snackbar_text = 2131364938;
    public static final int sns_img1;
    public static final int sns_img2;
    public static final int sns_img3;
    public static final int sns_img4;
    public static final int sns_img5;
    public static final int softBlack = 2131364946;
    public static final int soso_item_img;
    public static final int soso_item_layout;
    public static final int soso_item_txt;
    public static final int spFilter;
    public static final int space;
    public static final int spaceBottom;
    public static final int spaceTop;
    /**
     * space_20dp is an id whose value is 2131364954. The "20dp" is only part of the name, and the
     * value carries no dimension.
     */
    public static final int space_20dp = 2131364954;
    /**
     * space_around is the last field and has the highest literal in the class, 2131364955. A new
     * field added at the end would follow on from this value.
     */
    public static final int space_around = 2131364955;

// View resource IDs.
    public static final int space_between;
    public static final int space_bottom;
    public static final int space_bottom_deal;
    public static final int space_bottom_prod;
    /**
     * Values go up by one per name in alphabetical order. space_evenly is 2131364960 and
     * space_top_journey is 2131364963; space_margin and space_top sit between them and take the
     * two slots in between. A name added or removed in the middle shifts every later value by one.
     */
    public static final int space_evenly = 2131364960;
    public static final int space_margin;
    public static final int space_top;
    /**
     * This value fits the count from space_evenly: 2131364960 plus three names (space_margin,
     * space_top, space_top_journey) gives 2131364963.
     */
    public static final int space_top_journey = 2131364963;
    public static final int spacer = 2131364964;
    public static final int specialCtgMenu;
    /**
     * Fields with and without an explicit number keep the same one-per-name spacing. spacer is
     * 2131364964 and this one is 2131364966, leaving 2131364965 for specialCtgMenu.
     */
    public static final int special_effects_controller_view_tag = 2131364966;
    public static final int spherical_gl_surface_view = 2131364967;
    public static final int spinner = 2131364968;
    public static final int spinner_sort;
    public static final int spline = 2131364970;
    public static final int split_action_bar = 2131364971;
    public static final int spread = 2131364972;
    public static final int spread_inside = 2131364973;
    public static final int square = 2131364974;
    public static final int src_atop = 2131364975;
    public static final int src_in = 2131364976;
    public static final int src_over = 2131364977;
    public static final int ssgAlwaysTopContainer;
    public static final int ssgLiveContainer;
    public static final int ssgMainContainer;
    public static final int ssgSplashContainer;
    /**
     * ssgTopContainer at 2131364982 comes after the five ssg names before it. src_over is
     * 2131364977, and 2131364978 to 2131364981 cover ssgAlwaysTopContainer through
     * ssgSplashContainer.
     */
    public static final int ssgTopContainer = 2131364982;
    public static final int ssgtalk_header;
    public static final int standard = 2131364984;
    public static final int start = 2131364985;
    public static final int startHorizontal = 2131364986;
    public static final int startToEnd = 2131364987;
    public static final int startVertical = 2131364988;
    public static final int start_frequently_btn = 2131364989;
    public static final int state_aspect_ratio = 2131364990;
    public static final int state_img;
    public static final int state_rotate = 2131364992;
    public static final int state_scale = 2131364993;
    public static final int staticLayout = 2131364994;
    public static final int staticPostLayout = 2131364995;
    public static final int status_bar_latest_event_content = 2131364996;
    public static final int status_container = 2131364997;
    public static final int status_msg;
    public static final int status_msg_layout = 2131364999;
    /**
     * step01 to step04 and stepMargin01 to stepMargin03 are consecutive, 2131365000 to 2131365006.
     * Code that walks them by adding an offset relies on that unbroken run.
     */
    public static final int step01 = 2131365000;
    public static final int step02 = 2131365001;
    public static final int step03 = 2131365002;
    public static final int step04 = 2131365003;
    public static final int stepMargin01 = 2131365004;
    public static final int stepMargin02 = 2131365005;
    public static final int stepMargin03 = 2131365006;
    public static final int stepNumArea = 2131365007;
    public static final int stickerRecyclerView;
    public static final int stickyLayout = 2131365009;
    public static final int sticky_header_layout;
    public static final int stop = 2131365011;
    public static final int storePickView;
    public static final int store_bottom_line;
    public static final int store_name = 2131365014;
    public static final int stretch = 2131365015;
    public static final int subRecyclerView = 2131365016;
    public static final int subRoot = 2131365017;
    public static final int subTitle;
    public static final int sub_banner_img = 2131365019;
    public static final int sub_banner_title;
    public static final int sub_title = 2131365021;
    public static final int submenu_container;
    public static final int submenuarrow = 2131365023;
    public static final int submit_area = 2131365024;
    public static final int surface_view = 2131365025;
    public static final int svContainer;
    public static final int svImage = 2131365027;
    public static final int svInput;
    public static final int svLogin = 2131365029;
    public static final int svMessage;
    public static final int svTextPopup;
    public static final int sv_opt_contents;
    public static final int sv_text_popup;
    /**
     * The sw-prefixed names from swAdLog to swipeContainer fill a block with no explicit numbers.
     * swipeTab at 2131365069 is the next fixed value, and the alphabetical spacing puts all of
     * them below it.
     */
    public static final int swAdLog;
    public static final int swApiMonitor;
    public static final int swBaseComponent;
    public static final int swCacheSetting;
    public static final int swChromeWebDebug;
    public static final int swClientModuleDebug;
    public static final int swClientModuleLocalData;
    public static final int swDebugTemplateUnit;
    public static final int swHttpToHttps;
    public static final int swIcon;
    public static final int swImageDebug;
    public static final int swImageMonitor;
    public static final int swImgTest;
    public static final int swMetaDataDebug;
    public static final int swMockUp;
    public static final int swPerformance;
    public static final int swProductUnitInfo;
    public static final int swReactingLog;
    public static final int swReactingLog2;
    public static final int swRemoteImage;
    public static final int swReplaceDataMode;
    public static final int swSection;
    public static final int swShowCustomUrl;
    public static final int swShowHttpCookieInfo;
    public static final int swShowUnitData;
    public static final int swTrackingLog;
    public static final int swUnderLine;
    public static final int swViewHolderNm;
    public static final int swWebDataStorage;
    public static final int swWebHistory;
    public static final int swWebViewCache;
    public static final int swWebViewJs;
    public static final int swWebViewMasking;
    public static final int swWebViewWebMessage;
    public static final int swipeContainer;
    public static final int swipeTab = 2131365069;
    public static final int switchAdAllow;
    public static final int switchPushAllow;
    public static final int switchWidget = 2131365072;
    public static final int sync_date = 2131365073;
    public static final int sync_layout = 2131365074;
    public static final int sync_rotate = 2131365075;
    public static final int system_message;
    public static final int tabLayout = 2131365077;
    public static final int tabMode = 2131365078;
    public static final int tabPopup;
    public static final int tab_all_btn = 2131365080;
    public static final int tab_bottom_line_zone;
    public static final int tab_gift;
    public static final int tab_jangbogi = 2131365083;
    public static final int tab_layout = 2131365084;
    public static final int tab_line = 2131365085;
    public static final int tab_name = 2131365086;
    public static final int tab_ssgday = 2131365087;
    public static final int tab_ssgday_tail = 2131365088;
    public static final int tag = 2131365089;
    /**
     * tag_accessibility_actions through tag_window_insets_animation_callback run from 2131365090
     * to 2131365107 with one slot per name. Their order follows the names, not their purpose.
     */
    public static final int tag_accessibility_actions = 2131365090;
    public static final int tag_accessibility_clickable_spans = 2131365091;
    public static final int tag_accessibility_heading = 2131365092;
    public static final int tag_accessibility_pane_title = 2131365093;
    public static final int tag_center = 2131365094;
    public static final int tag_img;
    public static final int tag_list_layout;
    public static final int tag_mall_info = 2131365097;
    public static final int tag_on_apply_window_listener = 2131365098;
    public static final int tag_on_receive_content_listener = 2131365099;
    public static final int tag_on_receive_content_mime_types = 2131365100;
    public static final int tag_screen_reader_focusable = 2131365101;
    public static final int tag_state_description = 2131365102;
    public static final int tag_transition_group = 2131365103;
    public static final int tag_unhandled_key_event_manager = 2131365104;
    public static final int tag_unhandled_key_listeners = 2131365105;
    public static final int tag_will_show_center = 2131365106;
    public static final int tag_window_insets_animation_callback = 2131365107;
    public static final int talk_auth_message_line = 2131365108;
    public static final int talk_auth_number_line = 2131365109;
    public static final int talk_birthday;
    public static final int talk_birthday_cake_img = 2131365111;
    public static final int talk_birthday_layout;
    public static final int talk_body_layout;
    public static final int talk_bottom_layout;
    public static final int talk_camera;
    public static final int talk_cart_header = 2131365116;
    public static final int talk_cart_title = 2131365117;
    public static final int talk_chat_thumbnail;
    public static final int talk_chatheader = 2131365119;
    public static final int talk_chatheader_default_image;
    public static final int talk_chatheader_layout = 2131365121;
    public static final int talk_chatlist;
    public static final int talk_csbot_home = 2131365123;
    public static final int talk_csbot_home_btn = 2131365124;
    public static final int talk_facebook;
    public static final int talk_header;
    public static final int talk_inapp_noti_alert_close;
    public static final int talk_inapp_noti_alert_image = 2131365128;
    public static final int talk_inapp_noti_alert_message;
    public static final int talk_inapp_noti_alert_message_layout;
    public static final int talk_inapp_noti_chat_message_layout;
    public static final int talk_inapp_noti_close;
    public static final int talk_inapp_noti_message;
    public static final int talk_inapp_noti_nickname;
    public static final int talk_inapp_noti_profile_image;
    public static final int talk_kakao;
    public static final int talk_letter_count;
    public static final int talk_letter_count_max;
    public static final int talk_message;
    public static final int talk_message_clear;
    public static final int talk_message_layout = 2131365141;
    public static final int talk_message_letter_count;
    public static final int talk_message_letter_count_max;
    public static final int talk_nicname;
    public static final int talk_nicname_clear;
    public static final int talk_nicname_layout = 2131365146;
    public static final int talk_notab_header;
    public static final int talk_post_comment_btn = 2131365148;
    public static final int talk_post_comment_date = 2131365149;
    public static final int talk_post_comment_delete_btn = 2131365150;
    public static final int talk_post_comment_layout = 2131365151;
    public static final int talk_post_comment_line = 2131365152;
    public static final int talk_post_comment_load_btn = 2131365153;
    public static final int talk_post_comment_message = 2131365154;
    public static final int talk_post_comment_nicname = 2131365155;
    public static final int talk_post_comment_profile = 2131365156;
    public static final int talk_profile_bg_image_change;
    public static final int talk_profile_bg_img;
    public static final int talk_profile_bg_img_layout = 2131365159;
    public static final int talk_profile_confirm;
    public static final int talk_profile_img;
    public static final int talk_profile_img_layout = 2131365162;
    public static final int talk_proposal_content;
    public static final int talk_proposal_send;
    public static final int talk_proposal_text_count;
    public static final int talk_proposal_text_count_layout;
    public static final int talk_proposal_title_layout = 2131365167;
    public static final int talk_report_button;
    public static final int talk_report_cancel;
    public static final int talk_report_content;
    public static final int talk_report_send;
    public static final int talk_report_text_count;
    public static final int talk_report_text_count_layout;
    public static final int talk_report_type;
    public static final int talk_search_close;
    public static final int talk_search_header;
    public static final int talk_search_layout = 2131365177;
    public static final int talk_search_result_tab = 2131365178;
    public static final int talk_search_share;
    public static final int talk_select_count;
    public static final int talk_seller_btn_layout;
    public static final int talk_seller_btn_layout_divider = 2131365182;
    public static final int talk_seller_category;
    public static final int talk_seller_category_header;
    public static final int talk_seller_category_list;
    public static final int talk_seller_category_search;
    public static final int talk_seller_desc;
    public static final int talk_seller_friend;
    public static final int talk_seller_header = 2131365189;
    public static final int talk_seller_info_layout;
    public static final int talk_seller_info_layout_dummy = 2131365191;
    public static final int talk_seller_list = 2131365192;
    public static final int talk_seller_space_layout = 2131365193;
    public static final int talk_seller_store_category_line = 2131365194;
    public static final int talk_seller_store_category_listview;
    public static final int talk_seller_store_category_space;
    public static final int talk_seller_thumbnail;
    public static final int talk_setting_agree_terms;
    public static final int talk_setting_allow_chat;
    public static final int talk_setting_allow_message;
    public static final int talk_setting_chat_title;
    public static final int talk_setting_container;
    public static final int talk_setting_disable_endtime_text = 2131365203;
    public static final int talk_setting_disable_endttime;
    public static final int talk_setting_disable_starttime;
    public static final int talk_setting_disable_starttime_text = 2131365206;
    public static final int talk_setting_disable_timer = 2131365207;
    public static final int talk_setting_endtime_arrow = 2131365208;
    public static final int talk_setting_endtime_btn;
    public static final int talk_setting_manage_block_seller;
    public static final int talk_setting_manage_chat_list;
    public static final int talk_setting_manage_hidden_seller;
    public static final int talk_setting_message_disable_time;
    public static final int talk_setting_message_sound;
    public static final int talk_setting_message_vibrator;
    public static final int talk_setting_my_group_title;
    public static final int talk_setting_notification_title;
    public static final int talk_setting_preview_message;
    public static final int talk_setting_profile;
    public static final int talk_setting_report_type_layout = 2131365220;
    public static final int talk_setting_seller_title;
    public static final int talk_setting_ssg_team_message;
    public static final int talk_setting_starttime_arrow = 2131365223;
    public static final int talk_setting_starttime_btn;
    public static final int talk_setting_suggest;
    public static final int talk_setting_support_title;
    public static final int talk_share;
    public static final int talk_share_all;
    public static final int talk_share_select;
    public static final int talk_share_select_cnt_txt;
    public static final int talk_share_select_txt;
    public static final int talk_store_category_item_icon;
    public static final int talk_title_back = 2131365233;
    public static final int talk_title_text = 2131365234;
    public static final int talk_withdraw_cancel = 2131365235;
    public static final int talk_withdraw_image = 2131365236;
    public static final int talk_withdraw_next = 2131365237;
    public static final int talk_withdraw_sub_title = 2131365238;
    public static final int talk_withdraw_title = 2131365239;
    public static final int tbTitle;
    /**
     * tempId1 to tempId3 are three consecutive values, 2131365241 to 2131365243, in the same
     * sequence as the rest.
     */
    public static final int tempId1 = 2131365241;
    public static final int tempId2 = 2131365242;
    public static final int tempId3 = 2131365243;
    public static final int terms_banner = 2131365244;
    public static final int test_checkbox_android_button_tint = 2131365245;
    public static final int test_checkbox_app_button_tint = 2131365246;
    public static final int test_radiobutton_android_button_tint = 2131365247;
    public static final int test_radiobutton_app_button_tint = 2131365248;
    /**
     * text through text04 carry no explicit numbers. text2 at 2131365254 is the next fixed value:
     * text04 sits one below it, and text sits four below.
     */
    public static final int text;
    public static final int text01;
    public static final int text02;
    public static final int text03;
    public static final int text04;
    /**
     * text2 sorts after text04 because digits compare below letters. This spot in the order
     * decides its number.
     */
    public static final int text2 = 2131365254;
    public static final int textCategory;
    public static final int textCategoryGrandParent;
    public static final int textCategoryParent;
    public static final int textCtgCurrent;
    public static final int textCtgParent;
    public static final int textDesc;
    public static final int textFriendNum = 2131365262;
    public static final int textFriendSeller = 2131365263;
    public static final int textKeyboard;
    public static final int textMode01;
    public static final int textMsg;
    public static final int textName;
    public static final int textNm;
    public static final int textSaleName = 2131365269;
    public static final int textSearchKeyin;
    public static final int textSelCnt;
    public static final int textSellerName;
    public static final int textSpacerNoButtons = 2131365273;
    public static final int textSpacerNoTitle = 2131365274;
    public static final int textSpecialQuery;
    public static final int textTitle = 2131365277;
    public static final int textTopMargin;
    public static final int textView_after_amount;
    public static final int textView_bar;
    public static final int textView_before_amount;
    public static final int textView_best_ranking = 2131365283;
    public static final int textView_brand_name;
    public static final int textView_item_count;
    public static final int textView_mall;
    public static final int textView_ord_won;
    public static final int textView_product_name;
    public static final int textView_product_qty;
    public static final int textView_star;
    public static final int textView_uitem_name;
    public static final int textWatcher = 2131365292;
    /**
     * text_01 to text_04 (2131365293 to 2131365296) are separate from text01 to text04 above. The
     * underscore makes them different names with different numbers.
     */
    public static final int text_01 = 2131365293;
    public static final int text_02 = 2131365294;
    public static final int text_03 = 2131365295;
    public static final int text_04 = 2131365296;
    public static final int text_address = 2131365297;
    public static final int text_arrow;
    public static final int text_banner_label = 2131365299;
    public static final int text_brand = 2131365300;
    public static final int text_brand_name;
    public static final int text_close;
    public static final int text_collection_type = 2131365303;
    public static final int text_color;
    public static final int text_count;
    public static final int text_coupon = 2131365306;
    public static final int text_ctg_name;
    public static final int text_current_version;
    public static final int text_customer_service = 2131365309;
    public static final int text_desc;
    public static final int text_emart = 2131365311;
    public static final int text_empty;
    public static final int text_event_more = 2131365313;
    public static final int text_filter;
    public static final int text_filter_name;
    public static final int text_holiday = 2131365316;
    public static final int text_image;
    public static final int text_image_happytalk_banner;
    public static final int text_image_happytalk_body;
    public static final int text_image_happytalk_root;
    public static final int text_image_happytalk_title;
    public static final int text_input_end_icon = 2131365322;
    public static final int text_input_error_icon = 2131365323;
    public static final int text_input_start_icon = 2131365324;
    public static final int text_item_1 = 2131365325;
    public static final int text_item_2 = 2131365326;
    public static final int text_item_3 = 2131365327;
    public static final int text_keyword;
    public static final int text_keyword_animation;
    public static final int text_line_1;
    public static final int text_line_2;
    public static final int text_link_message_body;
    public static final int text_main1;
    public static final int text_main2;
    public static final int text_main3 = 2131365335;
    public static final int text_main4 = 2131365336;
    public static final int text_main_title = 2131365337;
    public static final int text_mall = 2131365338;
    public static final int text_mall1 = 2131365339;
    public static final int text_more;
    public static final int text_my_size;
    public static final int text_name;
    public static final int text_new_version;
    public static final int text_open_time = 2131365344;
    public static final int text_period;
    public static final int text_phone_number = 2131365346;
    public static final int text_price;
    public static final int text_price_end;
    public static final int text_price_info;
    public static final int text_price_start;
    public static final int text_price_unit = 2131365351;
    public static final int text_product_name;
    public static final int text_recent_version;
    public static final int text_recommend;
    public static final int text_reset;
    public static final int text_response_rate = 2131365356;
    public static final int text_review = 2131365357;
    public static final int text_seleced_title;
    public static final int text_setting;
    public static final int text_setting_user_id;
    public static final int text_shipping_time = 2131365361;
    public static final int text_status = 2131365362;
    public static final int text_store = 2131365363;
    public static final int text_store_name = 2131365364;
    public static final int text_store_tag = 2131365365;
    public static final int text_sub1;
    public static final int text_sub2;
    public static final int text_sub_name;
    public static final int text_sub_title = 2131365369;
    public static final int text_suggest_ssg = 2131365370;
    public static final int text_title;
    public static final int text_title1;
    public static final int text_title2;
    public static final int text_title3 = 2131365374;
    public static final int text_title_main = 2131365375;
    public static final int text_tooltip;
    public static final int text_update_time = 2131365377;
    public static final int text_view_rotate = 2131365378;
    public static final int text_view_scale = 2131365379;
    public static final int text_voice_comment;
    public static final int text_voice_comment_hint;
    /**
     * textinput_counter through textinput_suffix_text form an unbroken run, 2131365382 to
     * 2131365387.
     */
    public static final int textinput_counter = 2131365382;
    public static final int textinput_error = 2131365383;
    public static final int textinput_helper_text = 2131365384;
    public static final int textinput_placeholder = 2131365385;
    public static final int textinput_prefix_text = 2131365386;
    public static final int textinput_suffix_text = 2131365387;
    public static final int textureVideo;
    public static final int textureView;
    public static final int texture_view = 2131365390;
    public static final int textview = 2131365391;
    public static final int the_original_item_container = 2131365392;
    public static final int theme_recyclerview;
    public static final int theme_title = 2131365394;
    public static final int third_collection;
    public static final int thumbnail_layer;
    public static final int thumbnail_layout = 2131365397;
    public static final int tildeDisplay;
    public static final int time = 2131365399;
    public static final int titem_img;
    public static final int title;
    public static final int title1 = 2131365402;
    public static final int title2 = 2131365403;
    public static final int titleDividerNoCustom = 2131365404;
    public static final int titleLayout = 2131365405;
    public static final int title_layout;
    public static final int title_template = 2131365407;
    public static final int title_top = 2131365408;
    public static final int titlebar;
    public static final int tlMenu;
    public static final int to_view = 2131365411;
    public static final int toast_design_root = 2131365412;
    public static final int today_food_add_cart_all_btn = 2131365413;
    public static final int togglePushAd;
    public static final int togglePushAlarm;
    public static final int toggle_allow_finger_print_login;
    /**
     * toolbar is 2131365418 while to_view is 2131365411. The six names between them
     * (toast_design_root, today_food_add_cart_all_btn and the toggle names) account for 2131365412
     * to 2131365417.
     */
    public static final int toolbar = 2131365418;
    public static final int toolbar_title = 2131365419;
    public static final int tooltip = 2131365420;
    public static final int top = 2131365421;
    public static final int topLine;
    public static final int topMarginView = 2131365423;
    public static final int topPanel = 2131365424;
    public static final int topParentPanel = 2131365425;
    public static final int topSpace = 2131365426;
    public static final int top_ani;
    public static final int top_banner;
    public static final int top_banner02;
    public static final int top_divider;
    public static final int top_icon;
    public static final int top_imgs = 2131365432;
    public static final int top_line = 2131365433;
    public static final int top_mall_info = 2131365434;
    public static final int top_margin = 2131365435;
    public static final int top_underline = 2131365436;
    public static final int touch_outside = 2131365437;
    /**
     * tradersBestFirstId is 2131365438, but transition_current_scene below is 2131365441. Two
     * values in between belong to no name in this list, so the one-per-line spacing does not hold
     * across this point.
     */
    public static final int tradersBestFirstId = 2131365438;
    /**
     * Counting from tradersBestFirstId gives the wrong answer here. Use 2131365441 as the new base
     * for the transition names that follow.
     */
    public static final int transition_current_scene = 2131365441;
    public static final int transition_layout_save = 2131365442;
    public static final int transition_position = 2131365443;
    public static final int transition_scene_layoutid_cache = 2131365444;
    /**
     * transition_current_scene to transition_transform run from 2131365441 to 2131365445, and
     * tree_list takes 2131365446.
     */
    public static final int transition_transform = 2131365445;
    public static final int tree_list;
    public static final int treeview_list_item_frame = 2131365447;
    /**
     * trestotBestFirstId at 2131365448 follows tree_list and treeview_list_item_frame (2131365447)
     * with no gap.
     */
    public static final int trestotBestFirstId = 2131365448;
    public static final int triangle = 2131365449;
    public static final int tuto_seller = 2131365450;
    public static final int tv;
    public static final int tvAdAllow;
    public static final int tvAdAllowDesc;
    public static final int tvAdIcon;
    public static final int tvAdInfo;
    public static final int tvAddBtn;
    public static final int tvAdditionalGrant;
    public static final int tvAdditionalGrantPrice;
    public static final int tvAdditionalGrantPriceSub;
    /**
     * tvAdult at 2131365460 places tv at 2131365451. That is one past tuto_seller's 2131365450,
     * followed by the eight tvAd names before tvAdult.
     */
    public static final int tvAdult = 2131365460;
    public static final int tvAdvertise;
    public static final int tvAlarm;
    public static final int tvAlarmTitle;
    public static final int tvAlbum;
    public static final int tvAll;
    public static final int tvAnchorCnt;
    public static final int tvAnchorTitle;
    public static final int tvAnnounceDate;
    /**
     * The list ends inside the tv names. Values for later names continue past the last one here by
     * the same alphabetical rule.
     */
    public static final int tvAnswerBody;


    /**
     * This entry sits out of alphabetical order, ahead of tvApply. Its value is also higher than
     * any other shown here, so neighbouring lines do not tell you the numbering.
     */
    @IdRes public static final int tvTab_line = 2131365917;
    /**
     * A field with a literal initializer is a compile-time constant, so javac copies the number
     * into every class that reads it. If you change the value, recompile every caller, or they
     * keep the old number.
     */
    @IdRes public static final int tvApply = 2131365470;
    /**
     * A final field with no initializer is not a compile-time constant. Callers read it at run
     * time, and it can't be used as a switch case label.
     */
    @IdRes public static final int tvAttr;
    @IdRes public static final int tvAttrDesc;
    @IdRes public static final int tvAttrGrpNm;
    @IdRes public static final int tvAttrGrpSubTitle;
    @IdRes public static final int tvAttrGrpTitle;
    @IdRes public static final int tvAttrGrpUnitNm;
    @IdRes public static final int tvAttrItem;
    @IdRes public static final int tvAttrNm;
    @IdRes public static final int tvAttrPercent;
    @IdRes public static final int tvAttrTitle;
    @IdRes public static final int tvAutoKeyword1;
    @IdRes public static final int tvAutoKeyword2;
    @IdRes public static final int tvAutoKeyword3;
    @IdRes public static final int tvBadge;
    @IdRes public static final int tvBadgeCoupon;
    @IdRes public static final int tvBadgeDate;
    @IdRes public static final int tvBankContractDesc;
    @IdRes public static final int tvBankContractTitle;
    @IdRes public static final int tvBanrBar;
    @IdRes public static final int tvBasketInfo;
    @IdRes public static final int tvBenefit;
    @IdRes public static final int tvBody;
    @IdRes public static final int tvBothShpp;
    @IdRes public static final int tvBottomButton;
    @IdRes public static final int tvBottomTextMark;
    @IdRes public static final int tvBoxMsg;
    @IdRes public static final int tvBrand;
    @IdRes public static final int tvBrandCntt;
    @IdRes public static final int tvBrandNm;
    @IdRes public static final int tvBrandTitle;
    @IdRes public static final int tvBtn;
    @IdRes public static final int tvBtnAll;
    @IdRes public static final int tvBtnAsk;
    @IdRes public static final int tvBtnDelete;
    @IdRes public static final int tvBtnModify;
    @IdRes public static final int tvBtnNm;
    @IdRes public static final int tvBtnTxt;
    /**
     * Where initialized ids appear, they rise in step with the alphabetical order of the names.
     * For example, tvBubble is 2131365508, while tvCameraDesc is 2131365516, eight higher, with
     * uninitialized names between them.
     */
    @IdRes public static final int tvBubble = 2131365508;
    @IdRes public static final int tvBusinessHour;
    @IdRes public static final int tvBusinessHourLabel;
    @IdRes public static final int tvBusinessInfo;
    @IdRes public static final int tvBusinessNm;
    @IdRes public static final int tvButton1;
    @IdRes public static final int tvButton2;
    @IdRes public static final int tvCamera;
    /**
     * tvCameraDesc (2131365516) and tvCameraTitle (2131365517) are adjacent names with adjacent
     * values. Two ids must never share a number, or findViewById can return the wrong view.
     */
    @IdRes public static final int tvCameraDesc = 2131365516;
    @IdRes public static final int tvCameraTitle = 2131365517;
    @IdRes public static final int tvCapaInfo;
    @IdRes public static final int tvCardDesc;
    @IdRes public static final int tvCardName;
    @IdRes public static final int tvCartCount;
    @IdRes public static final int tvCategory;
    @IdRes public static final int tvCategoryNew;
    @IdRes public static final int tvCenterOnlyDesc;
    @IdRes public static final int tvCenterOnlyTitle;
    @IdRes public static final int tvChangeShpp;
    @IdRes public static final int tvChnlTitleNm;
    @IdRes public static final int tvClose;
    @IdRes public static final int tvClsCd;
    @IdRes public static final int tvCntt;
    @IdRes public static final int tvCnttTitle;
    @IdRes public static final int tvCode = 2131365532;
    @IdRes public static final int tvComingSoon;
    @IdRes public static final int tvCommission;
    @IdRes public static final int tvCommissionPrice;
    @IdRes public static final int tvCommissionPriceSub;
    @IdRes public static final int tvCommissionnfo;
    @IdRes public static final int tvCompare;
    @IdRes public static final int tvComplete;
    @IdRes public static final int tvConfirm;
    @IdRes public static final int tvContent;
    @IdRes public static final int tvContentDesc;
    @IdRes public static final int tvContentTitle;
    @IdRes public static final int tvContents;
    @IdRes public static final int tvCount;
    @IdRes public static final int tvCountDown;
    /**
     * The three coupon and count ids run 2131365547, 2131365548 and 2131365549, one per name in
     * sorted order.
     */
    @IdRes public static final int tvCountTxt = 2131365547;
    @IdRes public static final int tvCouponCnt = 2131365548;
    @IdRes public static final int tvCouponDesc = 2131365549;
    @IdRes public static final int tvCouponTitle;
    @IdRes public static final int tvCover;
    @IdRes public static final int tvCtg = 2131365552;
    @IdRes public static final int tvCtgNm;
    @IdRes public static final int tvCurPage;
    @IdRes public static final int tvCurPos;
    @IdRes public static final int tvCurSavedInfo = 2131365556;
    @IdRes public static final int tvCurrentCount;
    @IdRes public static final int tvCurrentPage;
    @IdRes public static final int tvData;
    @IdRes public static final int tvDate;
    @IdRes public static final int tvDateTxt;
    @IdRes public static final int tvDateWritten;
    @IdRes public static final int tvDcDate;
    @IdRes public static final int tvDcMsg;
    @IdRes public static final int tvDcRate;
    @IdRes public static final int tvDcTitle;
    @IdRes public static final int tvDcValue;
    @IdRes public static final int tvDday;
    @IdRes public static final int tvDelete;
    @IdRes public static final int tvDelivery;
    @IdRes public static final int tvDeliveryCount;
    @IdRes public static final int tvDept;
    @IdRes public static final int tvDeptInfo;
    @IdRes public static final int tvDeptNm;
    @IdRes public static final int tvDesc;
    @IdRes public static final int tvDesc01;
    @IdRes public static final int tvDesc02;
    @IdRes public static final int tvDesc03;
    @IdRes public static final int tvDesc2;
    @IdRes public static final int tvDescMore = 2131365580;
    @IdRes public static final int tvDescription;
    @IdRes public static final int tvDirectPurchInfoTitle;
    @IdRes public static final int tvDirectPurchInfoTxt;
    @IdRes public static final int tvDirectTrip;
    @IdRes public static final int tvDiscount;
    @IdRes public static final int tvDiscountRate;
    @IdRes public static final int tvDisp;
    @IdRes public static final int tvDispCtg;
    @IdRes public static final int tvDispInfo;
    @IdRes public static final int tvDispNm;
    @IdRes public static final int tvDispPrc;
    @IdRes public static final int tvDispPrcSub;
    @IdRes public static final int tvDispPrice;
    @IdRes public static final int tvDispPriceSub;
    @IdRes public static final int tvDisplayPrice;
    @IdRes public static final int tvDisplayText;
    @IdRes public static final int tvDot;
    @IdRes public static final int tvDownload;
    @IdRes public static final int tvDtl;
    @IdRes public static final int tvDtlOld;
    /**
     * tvDuration (2131365601) and tvEdit (2131365602) differ by one, so no name sorts between them
     * in this numbering.
     */
    @IdRes public static final int tvDuration = 2131365601;
    @IdRes public static final int tvEdit = 2131365602;
    @IdRes public static final int tvEmplDiscountInfo;
    @IdRes public static final int tvEmpty;
    @IdRes public static final int tvEmptyList;
    @IdRes public static final int tvEndDate;
    @IdRes public static final int tvEvent;
    @IdRes public static final int tvEventCntt;
    @IdRes public static final int tvEventDate;
    @IdRes public static final int tvEventDesc = 2131365610;
    @IdRes public static final int tvEventTitle;
    @IdRes public static final int tvExpireDate;
    @IdRes public static final int tvExpsrNBoldMsg;
    @IdRes public static final int tvExpsrNMsg;
    @IdRes public static final int tvFaqContent;
    @IdRes public static final int tvFaqTitle;
    @IdRes public static final int tvFilter;
    @IdRes public static final int tvFilterNm;
    /**
     * tvFindId and tvFindPw are consecutive ids, 2131365619 and 2131365620.
     */
    @IdRes public static final int tvFindId = 2131365619;
    @IdRes public static final int tvFindPw = 2131365620;
    @IdRes public static final int tvFirstShpp;
    @IdRes public static final int tvFold;
    @IdRes public static final int tvFood = 2131365623;
    @IdRes public static final int tvFooterMsg = 2131365624;
    @IdRes public static final int tvFrebieCaution;
    @IdRes public static final int tvFreeShppingInfo;
    @IdRes public static final int tvFstSellprc;
    @IdRes public static final int tvFstSellprcTitle;
    @IdRes public static final int tvFutureDate;
    @IdRes public static final int tvFutureTime;
    @IdRes public static final int tvGiftGuide;
    @IdRes public static final int tvGiftGuideMsg;
    @IdRes public static final int tvGiftGuideTitle;
    @IdRes public static final int tvGroceryInfoDesc;
    @IdRes public static final int tvGroceryInfoTitle;
    @IdRes public static final int tvGrpOption;
    @IdRes public static final int tvGrpUserAttr;
    @IdRes public static final int tvGuide;
    @IdRes public static final int tvGuideBtn;
    @IdRes public static final int tvGuideCntt;
    @IdRes public static final int tvHeadCnttCntt;
    @IdRes public static final int tvHeadCnttSubTitle;
    @IdRes public static final int tvHeadCnttTitle;
    @IdRes public static final int tvHeader;
    @IdRes public static final int tvHeaderMsg;
    @IdRes public static final int tvHeaderTitle;
    @IdRes public static final int tvHeight;
    @IdRes public static final int tvHighLightLink;
    @IdRes public static final int tvHighLightRepeat;
    @IdRes public static final int tvHour1;
    @IdRes public static final int tvHour2;
    /**
     * tvHpLogin, tvHtmlText and tvImpsblSaveSmoneyMsg take three consecutive ids, 2131365652
     * through 2131365654.
     */
    @IdRes public static final int tvHpLogin = 2131365652;
    @IdRes public static final int tvHtmlText = 2131365653;
    @IdRes public static final int tvImpsblSaveSmoneyMsg = 2131365654;
    @IdRes public static final int tvIndex;
    @IdRes public static final int tvInfo;
    @IdRes public static final int tvInfo1;
    @IdRes public static final int tvInfo2;
    @IdRes public static final int tvInfoMsg;
    @IdRes public static final int tvInputBtn;
    @IdRes public static final int tvItem;
    @IdRes public static final int tvItemAll;
    @IdRes public static final int tvItemCount;
    @IdRes public static final int tvItemId;
    @IdRes public static final int tvItemLnkd;
    @IdRes public static final int tvItemMarketReview;
    @IdRes public static final int tvItemName;
    @IdRes public static final int tvItemNm;
    @IdRes public static final int tvItemNum;
    @IdRes public static final int tvItemPrice;
    @IdRes public static final int tvItemPriceSub;
    @IdRes public static final int tvItemPriceUnit;
    @IdRes public static final int tvItemSelect;
    @IdRes public static final int tvItemTitle;
    /**
     * tvJoin, tvJson and tvKakaoLogin take 2131365675 through 2131365677, in name order.
     */
    @IdRes public static final int tvJoin = 2131365675;
    @IdRes public static final int tvJson = 2131365676;
    @IdRes public static final int tvKakaoLogin = 2131365677;
    @IdRes public static final int tvKey;
    @IdRes public static final int tvKeyIn;
    @IdRes public static final int tvKeyword;
    @IdRes public static final int tvLabel;
    @IdRes public static final int tvLibraryDesc = 2131365682;
    @IdRes public static final int tvLibraryTitle = 2131365683;
    @IdRes public static final int tvLife = 2131365684;
    @IdRes public static final int tvLike;
    @IdRes public static final int tvLimitCnt;
    @IdRes public static final int tvLimitQty;
    @IdRes public static final int tvLink;
    @IdRes public static final int tvLive;
    @IdRes public static final int tvLiveCntt;
    @IdRes public static final int tvLiveMsg01;
    @IdRes public static final int tvLiveMsg02;
    @IdRes public static final int tvLiveState;
    @IdRes public static final int tvLoading;
    @IdRes public static final int tvLocation;
    @IdRes public static final int tvLocationLabel;
    @IdRes public static final int tvLogin;
    @IdRes public static final int tvLogout;
    /**
     * tvMain, tvMainCopy and tvMainCopy2 are 2131365699, 2131365700 and 2131365701.
     */
    @IdRes public static final int tvMain = 2131365699;
    @IdRes public static final int tvMainCopy = 2131365700;
    @IdRes public static final int tvMainCopy2 = 2131365701;
    @IdRes public static final int tvMainText;
    @IdRes public static final int tvMainTitle;
    @IdRes public static final int tvMainTitle01;
    @IdRes public static final int tvMainTitle02;
    @IdRes public static final int tvMainTitle1;
    @IdRes public static final int tvMainTitle2;
    @IdRes public static final int tvMall;
    @IdRes public static final int tvMallDiv;
    @IdRes public static final int tvMallInfo;
    @IdRes public static final int tvMallNm;
    @IdRes public static final int tvMarketNm;
    @IdRes public static final int tvMbrId;
    @IdRes public static final int tvMdlNm;
    @IdRes public static final int tvMediaCnt;
    @IdRes public static final int tvMenuNm;
    @IdRes public static final int tvMessage;
    @IdRes public static final int tvMessage1;
    @IdRes public static final int tvMessage2;
    @IdRes public static final int tvMethod = 2131365720;
    @IdRes public static final int tvMin1;
    @IdRes public static final int tvMin2;
    @IdRes public static final int tvMore;
    @IdRes public static final int tvMoreClose;
    @IdRes public static final int tvMoreCnt;
    @IdRes public static final int tvMoreText;
    @IdRes public static final int tvMoreTitle;
    @IdRes public static final int tvMoveCityHome;
    @IdRes public static final int tvMsg;
    @IdRes public static final int tvMyLikeDesc;
    @IdRes public static final int tvMyQnA;
    @IdRes public static final int tvName;
    @IdRes public static final int tvNew;
    @IdRes public static final int tvNextSee;
    @IdRes public static final int tvNextStepBtn;
    @IdRes public static final int tvNoList = 2131365736;
    @IdRes public static final int tvNoProduct;
    @IdRes public static final int tvNonMember = 2131365738;
    @IdRes public static final int tvNotiAlarm;
    @IdRes public static final int tvNotiBtnLeft;
    @IdRes public static final int tvNotiBtnRight;
    @IdRes public static final int tvNotiContent1;
    @IdRes public static final int tvNotiContent2;
    @IdRes public static final int tvNotiCount;
    @IdRes public static final int tvNotiTitle;
    @IdRes public static final int tvNotice;
    @IdRes public static final int tvNow;
    @IdRes public static final int tvNowUpdate;
    @IdRes public static final int tvNvLogin = 2131365749;
    @IdRes public static final int tvOfficialGrant;
    @IdRes public static final int tvOfficialGrantPrice;
    @IdRes public static final int tvOfficialGrantSub;
    @IdRes public static final int tvOfficialStoreNm;
    @IdRes public static final int tvOnlyNextStep;
    @IdRes public static final int tvOption;
    @IdRes public static final int tvOptionName;
    @IdRes public static final int tvOptionNm;
    @IdRes public static final int tvOptionTxt = 2131365758;
    @IdRes public static final int tvOptions;
    @IdRes public static final int tvOrdCnt = 2131365760;
    @IdRes public static final int tvOriginal;
    @IdRes public static final int tvOriginalPrice;
    @IdRes public static final int tvOriginalPriceSub;
    @IdRes public static final int tvOrijin;
    @IdRes public static final int tvOtherAppId = 2131365765;
    @IdRes public static final int tvPage;
    @IdRes public static final int tvPageCount;
    @IdRes public static final int tvPageTotal;
    @IdRes public static final int tvPageTxt;
    @IdRes public static final int tvPayMethodLimitStr;
    @IdRes public static final int tvPeriod;
    @IdRes public static final int tvPesonalAttr;
    @IdRes public static final int tvPhotoTip;
    @IdRes public static final int tvPlaceOfOriginMsg;
    @IdRes public static final int tvPopupTitle;
    @IdRes public static final int tvPosingTypeName;
    @IdRes public static final int tvPosition;
    @IdRes public static final int tvPostName = 2131365778;
    @IdRes public static final int tvPostingType;
    @IdRes public static final int tvPreOrdTitle;
    @IdRes public static final int tvPreStepBtn;
    @IdRes public static final int tvPremium = 2131365782;
    @IdRes public static final int tvPrice;
    @IdRes public static final int tvPriceDesc;
    @IdRes public static final int tvPriceInfo;
    @IdRes public static final int tvPriceRate;
    @IdRes public static final int tvPriceTitle;
    @IdRes public static final int tvPriceUnit;
    @IdRes public static final int tvProductNm;
    @IdRes public static final int tvProductNum;
    @IdRes public static final int tvProductTitle;
    @IdRes public static final int tvProductTxt;
    @IdRes public static final int tvProtocol = 2131365793;
    @IdRes public static final int tvPurchConfirmInfoTxt;
    @IdRes public static final int tvPurchGideCnttDesc;
    @IdRes public static final int tvPurchGideCnttTitle;
    @IdRes public static final int tvPushAllow;
    @IdRes public static final int tvPushAllowDesc;
    @IdRes public static final int tvPushCardDesc;
    @IdRes public static final int tvPushCardTitle;
    @IdRes public static final int tvQnACircle;
    @IdRes public static final int tvQnAShow;
    @IdRes public static final int tvQuery = 2131365803;
    @IdRes public static final int tvQuestionBody;
    @IdRes public static final int tvQuestionTitle;
    @IdRes public static final int tvQueueCount = 2131365806;
    @IdRes public static final int tvRank;
    @IdRes public static final int tvRanking;
    @IdRes public static final int tvRate;
    /**
     * tvRecNm, tvReceiveTime and tvReceiverNm take 2131365810 through 2131365812.
     */
    @IdRes public static final int tvRecNm = 2131365810;
    @IdRes public static final int tvReceiveTime = 2131365811;
    @IdRes public static final int tvReceiverNm = 2131365812;
    @IdRes public static final int tvRecomAttrNm1;
    @IdRes public static final int tvRecomAttrNm2;
    @IdRes public static final int tvRecomAttrNm3;
    @IdRes public static final int tvRecomCtg;
    @IdRes public static final int tvRecomGrpNm;
    @IdRes public static final int tvRefresh;
    @IdRes public static final int tvRegCont;
    @IdRes public static final int tvReleasePrice;
    @IdRes public static final int tvRemainCount;
    @IdRes public static final int tvRemainTime;
    @IdRes public static final int tvRemoveAll;
    @IdRes public static final int tvRentalDesc;
    @IdRes public static final int tvRentalTitle;
    @IdRes public static final int tvRentalUnit;
    @IdRes public static final int tvRenterInfoTitle;
    @IdRes public static final int tvReport;
    @IdRes public static final int tvReportBtn;
    @IdRes public static final int tvReset;
    @IdRes public static final int tvRespMsg = 2131365831;
    @IdRes public static final int tvResultInfo;
    @IdRes public static final int tvReviewAvr;
    @IdRes public static final int tvReviewBody;
    @IdRes public static final int tvReviewCnt;
    @IdRes public static final int tvReviewTitle;
    @IdRes public static final int tvReviewType;
    @IdRes public static final int tvReviewTypePostfix = 2131365838;
    @IdRes public static final int tvReviewWrite;
    @IdRes public static final int tvReward;
    @IdRes public static final int tvRewardAmtTxt = 2131365841;
    @IdRes public static final int tvRewardMsg;
    @IdRes public static final int tvRewardTitle;
    @IdRes public static final int tvRotation;
    @IdRes public static final int tvSMoneyInfo = 2131365845;
    @IdRes public static final int tvSalesAmt;
    @IdRes public static final int tvSalesInfo;
    @IdRes public static final int tvSalesPercent;
    @IdRes public static final int tvSalestrNm = 2131365849;
    @IdRes public static final int tvScore;
    @IdRes public static final int tvSearch;
    @IdRes public static final int tvSeatInfo;
    @IdRes public static final int tvSeatInfo1;
    @IdRes public static final int tvSec1;
    @IdRes public static final int tvSec2;
    @IdRes public static final int tvSellAndTotalTxt;
    @IdRes public static final int tvSellPrc;
    @IdRes public static final int tvSellPrcPrefix;
    @IdRes public static final int tvSellPrcSub;
    @IdRes public static final int tvSellingCopy;
    @IdRes public static final int tvSellingPoint;
    @IdRes public static final int tvSelrhNm;
    @IdRes public static final int tvSetACntt;
    @IdRes public static final int tvSetASubTitle;
    @IdRes public static final int tvSetATitle;
    @IdRes public static final int tvSetting = 2131365866;
    @IdRes public static final int tvShopping;
    @IdRes public static final int tvShortcut;
    @IdRes public static final int tvShowAll;
    @IdRes public static final int tvShowOnlyMyStore;
    @IdRes public static final int tvSiblingNm;
    @IdRes public static final int tvSize;
    /**
     * tvSlash1 and tvSlash2 are 2131365873 and 2131365874. Code that picks one by index must not
     * assume any other gap.
     */
    @IdRes public static final int tvSlash1 = 2131365873;
    @IdRes public static final int tvSlash2 = 2131365874;
    @IdRes public static final int tvSmall;
    @IdRes public static final int tvSoldOut;
    @IdRes public static final int tvSpecialStepNumber;
    @IdRes public static final int tvSpecialStepTitle;
    @IdRes public static final int tvSpecialSubTitle;
    @IdRes public static final int tvSpecialTitle;
    @IdRes public static final int tvSpeed = 2131365881;
    @IdRes public static final int tvSsgOnly;
    @IdRes public static final int tvSsgTalk;
    @IdRes public static final int tvStarPoint;
    @IdRes public static final int tvStartEndDate;
    @IdRes public static final int tvStat;
    @IdRes public static final int tvStatus;
    @IdRes public static final int tvStatusNm = 2131365888;
    @IdRes public static final int tvStepName = 2131365889;
    @IdRes public static final int tvStepNum;
    @IdRes public static final int tvSticker;
    @IdRes public static final int tvStoreNm;
    @IdRes public static final int tvStoreSub;
    @IdRes public static final int tvStrikeOutPrice;
    @IdRes public static final int tvSub;
    /**
     * tvSub1 through tvSubCopy2 run 2131365896 to 2131365899, four consecutive values.
     */
    @IdRes public static final int tvSub1 = 2131365896;
    @IdRes public static final int tvSub2 = 2131365897;
    @IdRes public static final int tvSubCopy = 2131365898;
    @IdRes public static final int tvSubCopy2 = 2131365899;
    @IdRes public static final int tvSubText;
    @IdRes public static final int tvSubTitle;
    @IdRes public static final int tvSubTitle01;
    @IdRes public static final int tvSubTitle02;
    @IdRes public static final int tvSubTitle1;
    @IdRes public static final int tvSubTitle2;
    @IdRes public static final int tvSubTxt;
    @IdRes public static final int tvSubtitle2;
    @IdRes public static final int tvSum;
    @IdRes public static final int tvSumSub;
    @IdRes public static final int tvSummary;
    @IdRes public static final int tvTab;
    @IdRes public static final int tvTab1Name;
    @IdRes public static final int tvTab1Number;
    @IdRes public static final int tvTab2Name;
    @IdRes public static final int tvTab2Number;
    @IdRes public static final int tvTabNm;
    @IdRes public static final int tvTag;
    @IdRes public static final int tvTagNm;
    @IdRes public static final int tvTalkNew;
    @IdRes public static final int tvText;
    @IdRes public static final int tvTextCnt;
    @IdRes public static final int tvTextLink;
    @IdRes public static final int tvTextMaxCnt;
    @IdRes public static final int tvTextPolicyCnt;
    @IdRes public static final int tvTextSlash;
    @IdRes public static final int tvTilde;
    @IdRes public static final int tvTime;
    @IdRes public static final int tvTip;
    @IdRes public static final int tvTitle;
    @IdRes public static final int tvTitle01;
    @IdRes public static final int tvTitle02;
    @IdRes public static final int tvTitle1;
    @IdRes public static final int tvTitle2;
    @IdRes public static final int tvToolTip;
    @IdRes public static final int tvTopMsg1;
    @IdRes public static final int tvTopMsg2;
    @IdRes public static final int tvTopicSub;
    @IdRes public static final int tvTotal;
    @IdRes public static final int tvTotalCnt;
    @IdRes public static final int tvTotalCount;
    @IdRes public static final int tvTotalPage;
    @IdRes public static final int tvTotalPos;
    @IdRes public static final int tvTutorial;
    @IdRes public static final int tvTxt;
    @IdRes public static final int tvType;
    @IdRes public static final int tvTypeBox;
    @IdRes public static final int tvUnitPrice;
    @IdRes public static final int tvUpDown;
    @IdRes public static final int tvUpdateMsg;
    @IdRes public static final int tvUrl;
    @IdRes public static final int tvUrrInfo;
    @IdRes public static final int tvUserAttr;
    @IdRes public static final int tvUserId = 2131365954;
    @IdRes public static final int tvValidDate = 2131365955;
    @IdRes public static final int tvValue;
    @IdRes public static final int tvVideo;
    /**
     * tvVideoSettingInfo (2131365958) and tvVideoSettingTitle (2131365959) are adjacent.
     */
    @IdRes public static final int tvVideoSettingInfo = 2131365958;
    @IdRes public static final int tvVideoSettingTitle = 2131365959;
    @IdRes public static final int tvViewAll;
    @IdRes public static final int tvViewCnt;
    @IdRes public static final int tvVisitInfo;
    @IdRes public static final int tvVisitor;
    @IdRes public static final int tvWaitTimeTxt = 2131365964;
    @IdRes public static final int tvWarning;
    @IdRes public static final int tvWarningInfo;
    @IdRes public static final int tvWidth;
    @IdRes public static final int tvWon;
    @IdRes public static final int tvWon2;
    @IdRes public static final int tvWriter;
    /**
     * Names from here on use underscores and still follow the same ascending order. tv_area is
     * 2131365975.
     */
    @IdRes public static final int tv_Info;
    @IdRes public static final int tv_additional_txt;
    @IdRes public static final int tv_alarm_title;
    @IdRes public static final int tv_all_title;
    @IdRes public static final int tv_area = 2131365975;
    @IdRes public static final int tv_arrival = 2131365976;
    @IdRes public static final int tv_arrival_city;
    @IdRes public static final int tv_arrival_code;
    @IdRes public static final int tv_arrival_dt;
    @IdRes public static final int tv_banner = 2131365980;
    @IdRes public static final int tv_banner_title;
    @IdRes public static final int tv_banner_type = 2131365982;
    @IdRes public static final int tv_bell;
    @IdRes public static final int tv_best_amt;
    @IdRes public static final int tv_brand = 2131365985;
    @IdRes public static final int tv_brand_name;
    @IdRes public static final int tv_btn_frq;
    @IdRes public static final int tv_btn_home;
    @IdRes public static final int tv_btn_qna;
    @IdRes public static final int tv_btn_search;
    @IdRes public static final int tv_btn_title;
    @IdRes public static final int tv_buy = 2131365992;
    @IdRes public static final int tv_buy_count = 2131365993;
    @IdRes public static final int tv_buy_title;
    /**
     * tv_calc_measur_unit_01, tv_calc_measur_unit_02 and tv_cart_in take 2131365995 through
     * 2131365997.
     */
    @IdRes public static final int tv_calc_measur_unit_01 = 2131365995;
    @IdRes public static final int tv_calc_measur_unit_02 = 2131365996;
    @IdRes public static final int tv_cart_in = 2131365997;
    @IdRes public static final int tv_cart_title;
    @IdRes public static final int tv_cart_title_depth2;
    @IdRes public static final int tv_cate_text = 2131366000;
    @IdRes public static final int tv_category;
    @IdRes public static final int tv_category_item;
    @IdRes public static final int tv_category_more = 2131366003;
    @IdRes public static final int tv_category_name = 2131366004;
    @IdRes public static final int tv_chat;
    @IdRes public static final int tv_chatbot;
    @IdRes public static final int tv_close;
    @IdRes public static final int tv_content;
    @IdRes public static final int tv_cornr_title;
    @IdRes public static final int tv_cornrset_title;
    @IdRes public static final int tv_count_info;
    @IdRes public static final int tv_coupon = 2131366012;
    @IdRes public static final int tv_current_position = 2131366013;
    @IdRes public static final int tv_dadaigseon = 2131366014;
    @IdRes public static final int tv_date = 2131366015;
    @IdRes public static final int tv_day;
    @IdRes public static final int tv_dday;
    @IdRes public static final int tv_delivery_time;
    @IdRes public static final int tv_delivery_title;
    @IdRes public static final int tv_departure = 2131366020;
    @IdRes public static final int tv_departure_city;
    @IdRes public static final int tv_departure_code;
    @IdRes public static final int tv_departure_dt;
    @IdRes public static final int tv_desc;
    @IdRes public static final int tv_description = 2131366025;
    /**
     * The four tv_detail_brand ids run 2131366026 to 2131366029, and tv_discount follows at
     * 2131366030. That is the highest value in this sorted run.
     */
    @IdRes public static final int tv_detail_brand_call = 2131366026;
    @IdRes public static final int tv_detail_brand_shop = 2131366027;
    @IdRes public static final int tv_detail_brand_type = 2131366028;
    @IdRes public static final int tv_detail_brand_value = 2131366029;
    @IdRes public static final int tv_discount = 2131366030;

/**
 * Holds view IDs as int constants, sorted by name, with values rising by one per entry. Layouts
 * and code look views up by these numbers, so a value must match the ID built into the packaged
 * resources. Changing one here does not change the view it finds.
 */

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

// Resource ids of the app's views.
  /**
   * This id and categoryTitleDivider, set in the static block, differ only in the case of the
   * first letter but hold different values. Java names are case-sensitive, so the two are separate
   * constants and cannot stand in for each other.
   */
  public static final int CategoryTitleDivider=2131361796;
  /**
   * The static final fields are compile-time constants, so code that reads them gets the number
   * copied in when it is compiled. Changing a value here only reaches callers once they are
   * compiled again.
   */
  public static final int SCfragmentRecyclerView=2131361807;
  public static final int TextView_toast_design=2131361815;
  public static final int a_pd_box_layout=2131361819;
  public static final int aboveContainer=2131361820;
  /**
   * Most values rise in step with the alphabetical order of the names, but the gaps between them
   * are uneven. For example, adLayerView is 2131361876 and add_friend is 2131361878. The numbers
   * come from the resource table, not from counting, so no id can be worked out from its
   * neighbours.
   */
  public static final int adIcon=2131361875;
  public static final int adLayerView=2131361876;
  public static final int add_friend=2131361878;
  public static final int add_seller=2131361879;
  public static final int add_user=2131361880;
  public static final int adminToolbar=2131361883;
  public static final int advIcon=2131361884;
  public static final int album_close=2131361887;
  public static final int album_count=2131361888;
  public static final int album_detail_layout=2131361889;
  public static final int album_header=2131361890;
  public static final int album_image_container=2131361891;
  public static final int album_name=2131361892;
  public static final int album_name_arrow=2131361893;
  public static final int album_name_count_header=2131361894;
  public static final int album_thumbnail=2131361895;
  public static final int albums_list=2131361896;
  public static final int alert_text=2131361898;
  public static final int all_container=2131361902;
  public static final int appbar_floating_live=2131361909;
  public static final int avvBanner=2131361926;
  public static final int avvRepMedia=2131361928;
  public static final int avvVideo=2131361929;
  /**
   * Names that differ only by a short prefix, such as bBanner here and brBanner or sdBanner below,
   * each carry their own value. Swapping one for another points the lookup at a different view.
   */
  public static final int bBanner=2131361930;
  public static final int bBottom=2131361931;
  public static final int bEnd=2131361933;
  public static final int bGrdCd=2131361934;
  public static final int bGrpOption=2131361935;
  public static final int bLabel=2131361936;
  public static final int bMall=2131361937;
  public static final int bMenuLeft=2131361938;
  public static final int bMenuRight=2131361939;
  public static final int bTitleBottom=2131361940;
  public static final int bTitleRight=2131361941;
  public static final int b_left=2131361943;
  public static final int back_btn=2131361946;
  public static final int background_image=2131361947;
  public static final int bad_item_img=2131361948;
  public static final int bad_item_layout=2131361949;
  public static final int bad_item_txt=2131361950;
  public static final int banner=2131361951;
  public static final int banner_advertise_btn=2131361952;
  public static final int banner_container=2131361953;
  public static final int banner_data=2131361954;
  public static final int banner_img=2131361957;
  public static final int banner_list_layout=2131361958;
  public static final int banner_lnk11=2131361959;
  public static final int banner_lnk21=2131361960;
  public static final int banner_lnk22=2131361961;
  public static final int banner_lnk31=2131361962;
  public static final int banner_lnk32=2131361963;
  public static final int banner_lnk33=2131361964;
  public static final int bar=2131361968;
  public static final int barrier=2131361971;
  public static final int barrierBottom=2131361972;
  public static final int barrierTitle=2131361973;
  public static final int bcAll=2131361977;
  public static final int bcBack=2131361978;
  public static final int bcCase01=2131361980;
  public static final int bcCase01Title=2131361981;
  public static final int bcCase02=2131361982;
  public static final int bcCase03=2131361983;
  public static final int bcChildInfo=2131361984;
  public static final int bcClose=2131361985;
  public static final int bcFilter=2131361986;
  public static final int bcFullcase=2131361987;
  public static final int bcInfo=2131361988;
  public static final int bcName=2131361989;
  public static final int bcNeverOpen=2131361990;
  public static final int bcPlayPause=2131361991;
  public static final int bcRefresh=2131361992;
  public static final int bcSizeSetting=2131361993;
  public static final int bcTitle=2131361994;
  public static final int bcWinner=2131361995;
  public static final int best_item_img=2131361999;
  public static final int best_item_layout=2131362000;
  public static final int best_item_txt=2131362001;
  public static final int bg=2131362002;
  public static final int bg_dim=2131362004;
  public static final int birthday_date_minus=2131362006;
  public static final int birthday_date_plus=2131362007;
  public static final int birthday_date_text=2131362008;
  public static final int birthday_list=2131362010;
  public static final int birthday_month_minus=2131362012;
  public static final int birthday_month_plus=2131362013;
  public static final int birthday_month_text=2131362014;
  public static final int birthday_msg=2131362016;
  public static final int bitrhday_gift_me=2131362019;
  public static final int blackBg=2131362021;
  public static final int block=2131362022;
  public static final int block_cancel=2131362023;
  public static final int block_user=2131362025;
  public static final int bodyContainer=2131362027;
  /**
   * bodyContainer and body_container, like several other pairs in this class, are spelled with
   * different separators and have different ids. Each matches its own entry in the layouts, so
   * they are not aliases.
   */
  public static final int body_container=2131362028;
  public static final int bookmark=2131362030;
  public static final int bot_mapunit_buttons_body=2131362033;
  public static final int bot_mapunit_image=2131362035;
  public static final int bot_mapunit_message=2131362036;
  public static final int bot_mapunit_root=2131362037;
  public static final int bottomLine=2131362039;
  public static final int bottomMargin=2131362040;
  public static final int bottomSpace=2131362041;
  public static final int bottomView=2131362042;
  public static final int bottom_bar_layout=2131362043;
  public static final int bottom_container=2131362044;
  public static final int bottom_divider=2131362045;
  public static final int bottom_emoti_main=2131362046;
  public static final int bottom_imgs=2131362047;
  public static final int bottom_line=2131362049;
  public static final int bottom_line_transparent=2131362050;
  public static final int bottom_space=2131362059;
  public static final int bottom_view=2131362061;
  public static final int brAd=2131362064;
  public static final int brArrLeft=2131362065;
  public static final int brBanner=2131362066;
  public static final int brBtn=2131362067;
  public static final int brButton=2131362069;
  public static final int brCart=2131362070;
  public static final int brContents=2131362071;
  public static final int brInfo=2131362072;
  public static final int brItemInfo=2131362073;
  public static final int brLabel=2131362074;
  public static final int brLeft=2131362075;
  public static final int brLine=2131362076;
  public static final int brMiddle=2131362077;
  public static final int brReviewInfo=2131362078;
  public static final int brTop=2131362080;
  public static final int brandSortingFilterLayout=2131362082;
  public static final int brand_sort_abc_btn=2131362083;
  public static final int brand_sort_star_btn=2131362084;
  public static final int brand_top_img=2131362086;
  public static final int brand_top_txt=2131362087;
  public static final int btnActionFilter=2131362093;
  public static final int btnAd=2131362094;
  public static final int btnAdultFashion=2131362096;
  public static final int btnAlarm=2131362097;
  public static final int btnAlarmSetting=2131362098;
  public static final int btnAlbum=2131362099;
  public static final int btnAll=2131362100;
  public static final int btnAppExit=2131362102;
  public static final int btnArrow=2131362103;
  public static final int btnArrowBack=2131362104;
  public static final int btnBack=2131362105;
  public static final int btnBackgroundClear=2131362106;
  public static final int btnBackgroundColor=2131362107;
  public static final int btnBarcode=2131362108;
  public static final int btnBasket=2131362109;
  public static final int btnBorderClear=2131362110;
  public static final int btnBorderColor=2131362111;
  public static final int btnBottom=2131362112;
  public static final int btnCall=2131362113;
  /**
   * check sits out of alphabetical order after btnCall, and its value, 2131362366, is larger than
   * every other value in this field list. Declaration order has no effect on the values, so fields
   * can be moved around freely.
   */
  public static final int check=2131362366;

  static {
    // The assignments carry on from the field list above: btnCamChange, 2131362114, is the next
    // value after btnCall, 2131362113.
    btnCamChange=2131362114;
    btnCamera=2131362115;
    btnCart=2131362116;
    btnCartProduct=2131362117;
    btnCategory=2131362118;
    btnCategoryMore=2131362119;
    btnClear=2131362120;
    btnClearMax=2131362121;
    btnClearMin=2131362122;
    btnClose=2131362124;
    btnClose01=2131362125;
    btnClose02=2131362126;
    btnCloseCustomerNoti=2131362128;
    btnCompanyIntro=2131362129;
    btnConfirm=2131362130;
    btnConsumerDispute=2131362131;
    btnCsTalk=2131362132;
    btnCurrentCtg=2131362133;
    btnDelete=2131362134;
    btnDelivery=2131362135;
    btnDeviceAlarmSetting=2131362136;
    btnDownThumbnail=2131362138;
    btnDownload=2131362139;
    btnEdit=2131362140;
    btnEmpty=2131362141;
    btnErrorReport=2131362142;
    btnEvent=2131362143;
    btnExceptImpression=2131362144;
    btnFilterDetail=2131362146;
    btnFinancialContract=2131362147;
    btnFlash=2131362148;
    btnFold=2131362150;
    btnGnbBack=2131362151;
    btnHistoryProduct=2131362152;
    btnHome=2131362153;
    btnHowToUse=2131362154;
    btnIconTint=2131362155;
    btnInStockAlarm=2131362156;
    btnInfo=2131362157;
    btnJourneyAdd=2131362158;
    btnKeyboard=2131362159;
    btnKidFashion=2131362160;
    btnLabelMore=2131362161;
    btnLeave=2131362162;
    btnLens=2131362163;
    btnLike=2131362164;
    btnListDialogItem=2131362165;
    btnLocation=2131362166;
    btnLogin=2131362167;
    btnMallArrow=2131362168;
    btnMarketJoin=2131362170;
    btnMemo=2131362171;
    btnMinus=2131362172;
    btnSelverel=2131362173;
    btnMore=2131362174;
    btnMuteVideo=2131362177;
    btnMy=2131362178;
    btnNegative=2131362179;
    btnNeutral=2131362180;
    btnNo=2131362181;
    btnNoticeMore=2131362182;
    btnOk=2131362183;
    btnOnlyAd=2131362184;
    btnOnlyImpression=2131362185;
    btnOpenSource=2131362186;
    btnOrder=2131362187;
    btnParentCtg=2131362188;
    btnPauseVideo=2131362189;
    btnPcVersion=2131362190;
    btnPersonalInfo=2131362191;
    btnPhoto=2131362192;
    btnPlayPause=2131362193;
    btnPlayVideo=2131362194;
    btnPlus=2131362195;
    btnPositive=2131362196;
    btnProgress=2131362197;
    btnPushSsgTalk=2131362198;
    btnQR=2131362199;
    btnQueryRemove=2131362200;
    btnRecentHistory=2131362201;
    btnRecomItem=2131362202;
    btnRefresh=2131362203;
    btnRelatedItem=2131362204;
    btnRemove=2131362205;
    btnRemoveAll=2131362206;
    btnRemoveSelected=2131362207;
    btnReplaceItem=2131362208;
    btnReset=2131362209;
    btnSearchBox=2131362211;
    btnSearchIcon=2131362212;
    btnSearchPlaneTicket=2131362213;
    btnSearchTool=2131362214;
    btnSend=2131362215;
    btnShare=2131362216;
    btnShowItem=2131362218;
    btnShppInfoSetting=2131362219;
    btnSignUp=2131362220;
    btnSoldOutCart=2131362221;
    btnSort=2131362222;
    btnStart=2131362223;
    btnTextColor=2131362225;
    btnThumbsDown=2131362226;
    btnThumbsUp=2131362227;
    btnTitleBack=2131362228;
    btnTypeFilter=2131362229;
    btnUpThumbnail=2131362230;
    btnUseContract=2131362231;
    btnVas=2131362232;
    btnVoice=2131362233;
    btnVoiceSearch=2131362234;
    btnYes=2131362235;
    btnYouthProtection=2131362236;
    btnZoomVideo=2131362237;
    btn_advertise_icon=2131362238;
    btn_alternative_close=2131362240;
    btn_apply=2131362241;
    btn_back=2131362242;
    btn_barcode_cancel=2131362243;
    btn_barcode_ok=2131362244;
    btn_buy=2131362245;
    btn_cart=2131362247;
    btn_clear=2131362250;
    btn_clip=2131362251;
    btn_close=2131362253;
    btn_container=2131362255;
    btn_delete_word=2131362256;
    btn_depth1=2131362257;
    btn_depth2=2131362258;
    btn_down=2131362259;
    btn_emoji=2131362261;
    btn_filter_brand=2131362263;
    btn_filter_sort=2131362264;
    btn_gift=2131362265;
    btn_go=2131362267;
    btn_goback=2131362269;
    btn_help=2131362270;
    btn_left_space=2131362273;
    btn_lnb=2131362274;
    btn_more=2131362275;
    btn_more_layout=2131362276;
    btn_preview_emoji=2131362278;
    btn_research=2131362281;
    btn_research_close=2131362282;
    btn_same_info=2131362284;
    btn_search=2131362285;
    btn_search_result=2131362286;
    btn_search_select=2131362287;
    btn_select=2131362288;
    btn_send=2131362289;
    btn_set_cur_date=2131362291;
    btn_setting=2131362292;
    btn_setting_login=2131362293;
    btn_setting_logout=2131362294;
    btn_share=2131362295;
    btn_ssg_live=2131362299;
    btn_update=2131362301;
    button_close=2131362305;
    cBody=2131362308;
    cameraContainer=2131362311;
    cancel=2131362312;
    canvasLayout=2131362315;
    card_view=2131362316;
    // This is the lower-case partner of CategoryTitleDivider and has a different id: 2131362318
    // here against 2131361796 there.
    categoryTitleDivider=2131362318;
    category_icon=2131362319;
    category_new=2131362320;
    category_root=2131362321;
    category_text=2131362322;
    cbArray=2131362324;
    cbAttr=2131362325;
    cbAutoExpand=2131362326;
    cbCapture=2131362328;
    cbCheck=2131362329;
    cbCheckPm=2131362330;
    cbChildFilter=2131362331;
    cbClip=2131362332;
    cbMyStore=2131362333;
    cbSearch=2131362334;
    centerFlow_extendFilter=2131362338;
    centerFlow_layout=2131362339;
    cgTopBenefit=2131362344;
    channel_type=2131362347;
    chat_bookmark=2131362349;
    chat_bottom=2131362350;
    chat_date=2131362351;
    chat_desc=2131362352;
    chat_dim_layout=2131362353;
    chat_fragment_container=2131362354;
    chat_list=2131362358;
    chat_member_count=2131362359;
    chat_members=2131362360;
    chat_other=2131362361;
    chat_out=2131362362;
    chat_report=2131362363;
    chat_seller=2131362364;
    chat_unread_count=2131362365;
    check_exclude=2131362369;
    checkbox_img=2131362373;
    checkbox_item=2131362374;
    child_fragment=2131362377;
    // cl, iv, ll, rv and tv each hold a single view id like any other name in this class. The
    // shared prefixes of longer names do not group those names under them in any way.
    cl=2131362386;
    clAdd=2131362388;
    clAnchor=2131362389;
    clAutoKeyword=2131362390;
    clBadge=2131362391;
    clBody=2131362392;
    clBottomBtn=2131362393;
    clButtons=2131362394;
    clCmptItem=2131362395;
    clContainer=2131362396;
    clContent=2131362397;
    clDepth2GiftNotice=2131362398;
    clEmer=2131362399;
    clEventInfo=2131362400;
    clExpand=2131362401;
    clHeader=2131362403;
    clInput=2131362405;
    clItem=2131362406;
    clKeyIn=2131362407;
    clLink=2131362408;
    clLive=2131362409;
    clMain=2131362410;
    clMore=2131362411;
    clMsg=2131362412;
    clNoticePopup=2131362413;
    clOverContainer=2131362414;
    clPager=2131362415;
    clPagerContainer=2131362416;
    clPopup=2131362417;
    clPopupRoot=2131362418;
    clQuestion=2131362419;
    clRoot=2131362421;
    clSheet=2131362422;
    clShppInfo=2131362423;
    clShppInfoMore=2131362424;
    clSsgTalk=2131362425;
    clTab=2131362426;
    clTab1=2131362427;
    clTab2=2131362428;
    clTip=2131362429;
    clTitleContainer=2131362431;
    clUpdatePopup=2131362433;
    cl_dept=2131362436;
    cl_expand_content=2131362437;
    cl_more_link=2131362440;
    cl_noti_count=2131362441;
    cl_product=2131362443;
    cl_repItem=2131362444;
    cl_root=2131362445;
    cl_tag=2131362446;
    cl_text_popup=2131362447;
    clearWhiteLineSupport=2131362449;
    close=2131362456;
    closeTutorial=2131362457;
    common_link_root=2131362636;
    common_link_title=2131362637;
    complete=2131362638;
    confirm=2131362640;
    container=2131362643;
    content=2131362644;
    contentContainer=2131362645;
    count=2131362652;
    coupon_date=2131362655;
    coupon_desc=2131362656;
    coupon_link=2131362657;
    coupon_name=2131362658;
    coupon_percent=2131362659;
    cpOptionFilter=2131362661;
    cropImageView=2131362662;
    cropOverlayView=2131362663;
    cropProgressBar=2131362664;
    crop_btn=2131362665;
    csOnSale=2131362666;
    csbot_category_recycler_view=2131362667;
    csbot_check_layout=2131362668;
    csbot_event_banner=2131362669;
    csbot_event_bottom_link=2131362670;
    csbot_header_title=2131362672;
    csbot_multi_link_unit_root=2131362673;
    csbot_product_more_layout=2131362674;
    csbot_product_recycler_view=2131362675;
    csbot_show_like=2131362676;
    csbot_webview_drawer=2131362678;
    csbot_webview_header_dim=2131362679;
    csbot_webview_title=2131362680;
    ctgLabelContainer=2131362684;
    ctgQuickMenuView=2131362685;
    dSpacer=2131362692;
    data=2131362694;
    day_checked=2131362697;
    day_text=2131362698;
    dbradioch1=2131362699;
    dbradioch2=2131362700;
    dbradioch3=2131362701;
    deal_cmpt_merge_item=2131362703;
    deal_selectbox_data=2131362704;
    deal_selectbox_init_name=2131362705;
    deal_selectbox_type=2131362706;
    defaultWidth=2131362712;
    delete=2131362715;
    desc=2131362718;
    dgv_wobble_tag=2131362726;
    dim_background=2131362733;
    divider=2131362741;
    download=2131362744;
    download_btn=2131362745;
    download_cancel_btn=2131362746;
    download_layout=2131362747;
    download_progress=2131362748;
    download_progressbar=2131362749;
    download_share_layout=2131362750;
    drag_view=2131362758;
    dummy=2131362760;
    dummy_img=2131362761;
    dumyView=2131362762;
    dynamic_spinner=2131362763;
    dynamic_spinner_only_one=2131362764;
    edit_barcode=2131362768;
    edit_cur_date=2131362769;
    edit_price_end=2131362770;
    edit_price_start=2131362771;
    edit_research=2131362773;
    edtInput=2131362774;
    edt_calc_input_first=2131362775;
    edt_calc_input_second=2131362776;
    edt_option01=2131362778;
    edt_option02=2131362779;
    edt_option03=2131362780;
    edt_option04=2131362781;
    edt_prod_id=2131362782;
    em_sub_title=2131362786;
    em_title=2131362787;
    emoji_01=2131362788;
    emoji_02=2131362789;
    emoji_03=2131362790;
    emoji_04=2131362791;
    emoji_05=2131362792;
    emoji_06=2131362793;
    emoji_07=2131362794;
    emoji_08=2131362795;
    emoji_layer=2131362796;
    emoticon_expired=2131362797;
    emoticon_img=2131362798;
    emoticon_txt=2131362799;
    empty_txt=2131362803;
    empty_view=2131362804;
    end_badge=2131362809;
    eq_view_center=2131362813;
    eq_view_left_1=2131362814;
    eq_view_left_2=2131362815;
    eq_view_left_3=2131362816;
    eq_view_right_1=2131362817;
    eq_view_right_2=2131362818;
    eq_view_right_3=2131362819;
    etAdd=2131362820;
    etAttrGrpValue=2131362821;
    etComment=2131362822;
    etInput=2131362823;
    etMax=2131362825;
    etMin=2131362826;
    etSearch=2131362827;
    etSearchQuery=2131362829;
    et_search=2131362832;
    eventUnitView=2131362835;
    event_link_textview01=2131362836;
    event_link_textview02=2131362837;
    event_text_layout01=2131362838;
    event_text_layout02=2131362839;
    event_twin_badge=2131362840;
    exclude_text=2131362841;
    exit=2131362842;
    expandFrame=2131362893;
    expsrNArea=2131362897;
    expsrYArea=2131362898;
    fail_layer=2131362901;
    fblTitle=2131362903;
    filter_bar=2131362914;
    finger_print_login_layout=2131362915;
    fingerprint_app_info=2131362916;
    fingerprint_description=2131362917;
    fingerprint_icon=2131362919;
    firstJourney=2131362921;
    first_collection=2131362923;
    flAboveView=2131362935;
    flBubble=2131362936;
    flButton=2131362937;
    flContainer=2131362938;
    flContent=2131362939;
    flFstSellprcInfo=2131362940;
    flHeader=2131362941;
    flHour1=2131362942;
    flHour2=2131362943;
    flIconArea=2131362944;
    flImage=2131362945;
    flLeft=2131362946;
    flMajorController=2131362947;
    flMandatoryInfos=2131362948;
    flMin1=2131362949;
    flMin2=2131362950;
    flMinorController=2131362951;
    flMore=2131362952;
    flNumber=2131362954;
    flPrice=2131362955;
    flQuickMenu=2131362956;
    flRefresh=2131362957;
    flResetController=2131362958;
    flRight=2131362959;
    flRoot=2131362960;
    flSalesInfo=2131362961;
    flSec1=2131362963;
    flSec2=2131362964;
    flShppSetting=2131362965;
    flStickyContainer=2131362966;
    flVasContainer=2131362967;
    floating_add_chat_layout=2131362980;
    floating_alert_close_button=2131362983;
    floating_bottom_divider=2131362984;
    floating_chat_count=2131362985;
    floating_chatbot_count=2131362986;
    footerview=2131362989;
    four_image_stub=2131362991;
    fourth_collection=2131362992;
    fragmentAnimation=2131362994;
    fragmentRecyclerView=2131362995;
    frame=2131362998;
    frameCover=2131362999;
    frameStyleLenseBase=2131363000;
    frame_layout=2131363001;
    friend_list=2131363003;
    friend_report=2131363004;
    friend_restore=2131363005;
    gBrand=2131363009;
    gCenterOnly=2131363010;
    gCommission=2131363011;
    gDelivery=2131363012;
    gDesc=2131363013;
    gDirectPurchInfo=2131363014;
    gDispPrc=2131363015;
    gEnd=2131363016;
    gEngine=2131363017;
    gFold=2131363018;
    gGuideCntt=2131363019;
    gGuideImg=2131363020;
    gItemBrandNm=2131363021;
    gLeft=2131363022;
    gLink=2131363023;
    gMore=2131363024;
    gOption=2131363025;
    gPurchGideCntt=2131363026;
    gReview=2131363027;
    gRight=2131363028;
    gSave=2131363029;
    gSellPrc=2131363030;
    gSticker=2131363031;
    gThumbnail=2131363033;
    gVideo=2131363034;
    g_mall=2131363035;
    gap_30=2131363036;
    gap_89=2131363037;
    gcArrow=2131363038;
    gcBtnSetting=2131363039;
    gcButtonTxt=2131363040;
    gcCheckBox=2131363041;
    gcChevronRight=2131363042;
    gcClose=2131363043;
    gcMore=2131363044;
    gcOption=2131363045;
    gcPlus=2131363046;
    gcSave=2131363047;
    gcTextLink=2131363048;
    gcToolTip=2131363049;
    gcTypeFilter=2131363050;
    gcUpDown=2131363051;
    giftGroup=2131363055;
    giftSpace=2131363056;
    glBadge=2131363068;
    glBottom=2131363069;
    glCartLeft=2131363070;
    glCouponTxtLeft=2131363073;
    glCouponTxtTop=2131363074;
    glEnd=2131363075;
    glLeft=2131363076;
    glMiddle=2131363077;
    glRight=2131363078;
    glStart=2131363079;
    glTop=2131363080;
    gl_bottom=2131363081;
    gl_left=2131363083;
    gl_right=2131363084;
    gnb=2131363088;
    gnbLayout=2131363090;
    gnbView=2131363091;
    good_item_img=2131363094;
    good_item_layout=2131363095;
    good_item_txt=2131363096;
    gpArrow=2131363097;
    gpBanner=2131363098;
    gpBtnAll=2131363099;
    gpBtnCart=2131363100;
    gpButtons=2131363101;
    gpController=2131363102;
    gpCount=2131363103;
    gpData=2131363104;
    gpDesc=2131363105;
    gpEdit=2131363106;
    gpExpandMode=2131363107;
    gpFoldMode=2131363108;
    gpHistory=2131363109;
    gpItem=2131363110;
    gpMore=2131363111;
    gpNotice=2131363112;
    gpOptions=2131363113;
    gpPageCount=2131363114;
    gpReviewType=2131363115;
    gpSellingCopy=2131363116;
    gpStat=2131363117;
    gpTitle=2131363118;
    gpUserAttrs=2131363119;
    gp_never=2131363123;
    grBrand=2131363126;
    grLink=2131363128;
    grOfficialStore=2131363129;
    grTitle=2131363130;
    gray_bar=2131363135;
    groupCnt=2131363137;
    groupCommon=2131363138;
    groupMyStore=2131363141;
    groupOnlyNextStepBtn=2131363142;
    groupTextCnt=2131363144;
    groupTitle=2131363145;
    groupTwoWayStepBtn=2131363146;
    group_history=2131363148;
    group_tutorial=2131363150;
    gsBackground=2131363153;
    gsCorner=2131363154;
    gsFilter=2131363155;
    gsIconDirection=2131363156;
    gsModuleType=2131363157;
    gsSize=2131363158;
    gsSortFilter=2131363159;
    gsSpinner=2131363160;
    gsStoreType=2131363161;
    gsTypeDirection=2131363162;
    gsTypeFilter=2131363163;
    guideLineL=2131363164;
    guideLineR=2131363165;
    headerTitle=2131363173;
    header_container=2131363175;
    header_dim=2131363176;
    header_layout=2131363177;
    header_title=2131363178;
    header_title_cnt=2131363179;
    header_title_edit=2131363180;
    hide=2131363185;
    hide_cancel=2131363186;
    hide_layout=2131363187;
    horizon_divider=2131363192;
    horizontal_list=2131363194;
    hotkeyword=2131363195;
    hotkeyword_container=2131363196;
    ibBack=2131363197;
    ibtnClose=2131363199;
    ibtnEmart=2131363200;
    ibtnSsg=2131363201;
    icon=2131363204;
    icon_all=2131363206;
    icon_sm=2131363214;
    icon_ssg=2131363215;
    // The name id here is an ordinary view id like the rest and takes part in no lookup of its
    // own.
    id=2131363218;
    imageFilterView=2131363223;
    imageThumbnail=2131363224;
    image_arrow=2131363225;
    image_check=2131363226;
    image_check_rect=2131363227;
    image_checked=2131363228;
    image_circle=2131363229;
    image_circle_stroke=2131363230;
    image_clip=2131363231;
    image_icon=2131363233;
    image_item=2131363234;
    image_layout=2131363238;
    image_more=2131363239;
    image_setting_profile=2131363240;
    image_star_blank=2131363241;
    image_theme_icon=2131363242;
    image_thumbnail=2131363243;
    imgBg=2131363253;
    imgBody=2131363254;
    imgBtn_voice_close=2131363255;
    imgCamera=2131363256;
    imgDetect=2131363259;
    imgEdit=2131363260;
    imgEditStyle=2131363261;
    imgFocus=2131363262;
    imgIcon=2131363263;
    imgIitem=2131363264;
    imgLabel=2131363265;
    imgOption=2131363266;
    imgPic=2131363267;
    imgSeller=2131363268;
    imgStyle=2131363270;
    imgTitleBg=2131363272;
    img_back=2131363275;
    img_close_tooltip=2131363281;
    img_color=2131363282;
    img_drop_down=2131363285;
    img_first=2131363286;
    img_first_layer=2131363287;
    img_fourth=2131363288;
    img_fourth_layer=2131363289;
    img_hand=2131363290;
    img_info=2131363291;
    img_logo=2131363295;
    img_pic=2131363300;
    img_research=2131363301;
    img_second=2131363303;
    img_second_layer=2131363304;
    img_third=2131363309;
    img_third_layer=2131363310;
    includeHeader=2131363312;
    includeOnTheKeyboard=2131363313;
    includeRegiBtn=2131363314;
    include_text=2131363315;
    indicator=2131363316;
    infoBottomLine=2131363318;
    init_name=2131363319;
    input_enabled_layout=2131363321;
    input_layout=2131363322;
    input_message=2131363323;
    invite_info=2131363325;
    itemSticker=2131363329;
    item_banner=2131363336;
    item_bg_color=2131363337;
    item_img=2131363341;
    item_selected_bg_color=2131363349;
    iv=2131363353;
    ivAd=2131363354;
    ivAdIcon=2131363356;
    ivAlarmOn=2131363358;
    ivAlbum=2131363359;
    ivAlbumAndCamera=2131363360;
    ivAll=2131363362;
    ivAllowRight=2131363363;
    ivAlternativeShadow=2131363364;
    ivArr=2131363365;
    ivArrImg=2131363366;
    ivArrow=2131363367;
    ivArrowLeft=2131363368;
    ivArrowRight=2131363369;
    ivBack=2131363370;
    ivBackView=2131363371;
    ivBackground=2131363372;
    ivBadge=2131363373;
    ivBadgeCoupon=2131363374;
    ivBannerPop=2131363375;
    ivBg=2131363376;
    ivBrandAllowRight=2131363377;
    ivBtnBg=2131363378;
    ivBtnNotice=2131363379;
    ivCall=2131363380;
    ivCamera=2131363381;
    ivCameraChange=2131363382;
    ivCapture=2131363383;
    ivCart=2131363384;
    ivCartShare=2131363385;
    ivCheck=2131363386;
    ivChildInfo=2131363387;
    ivCity=2131363388;
    ivClear=2131363389;
    ivClose=2131363390;
    ivColon1=2131363391;
    ivColon2=2131363392;
    ivCompare=2131363393;
    ivCoupon=2131363395;
    ivDelete=2131363397;
    ivDeliImg=2131363398;
    ivDirectTrip=2131363399;
    ivDown=2131363400;
    ivDragBtn=2131363401;
    ivDummy=2131363402;
    ivEmerImg=2131363403;
    ivEmplDiscountInfo=2131363404;
    ivFresco=2131363405;
    ivFstSellprcInfo=2131363406;
    ivGift=2131363407;
    ivGiftGuide=2131363408;
    ivGiftGuideLine=2131363409;
    ivGlide=2131363410;
    ivGuide=2131363411;
    ivGuideImg=2131363412;
    ivHeadCnttImg=2131363414;
    ivHeader=2131363415;
    ivHot=2131363416;
    ivIcon=2131363417;
    ivImage=2131363418;
    ivImgThumnail=2131363419;
    ivInfoAlarm=2131363421;
    ivLabel=2131363423;
    ivLeftIcon=2131363424;
    ivLink=2131363426;
    ivLogo=2131363427;
    ivMapperOpen=2131363429;
    ivMegaPhone=2131363430;
    ivSelverelToolTip=2131363431;
    ivMore=2131363432;
    ivNoEvent=2131363433;
    ivOfficialStoreIcon=2131363434;
    ivPasteNm=2131363436;
    ivPerson=2131363437;
    ivPhoto=2131363438;
    ivPlay=2131363439;
    ivPlus=2131363440;
    ivProductImg=2131363442;
    ivPromotionImg=2131363444;
    ivPushCard=2131363445;
    ivPushSsgTalk=2131363446;
    ivQueryClear=2131363447;
    ivQuestion=2131363448;
    ivQuestionLayer=2131363449;
    ivRefresh=2131363450;
    ivReset=2131363451;
    ivRightIcon=2131363454;
    ivScroll=2131363455;
    ivSearch=2131363456;
    ivSearchIcon=2131363457;
    ivSelectedOverLay=2131363458;
    ivSellPrcInfo=2131363459;
    ivSellerGrdUrl=2131363460;
    ivSellingCopyIcon=2131363461;
    ivSetting=2131363462;
    ivShadow=2131363463;
    ivShare=2131363464;
    ivShop=2131363465;
    ivShowAll=2131363466;
    ivShppFold=2131363467;
    ivSsgDayNSmileDay=2131363468;
    ivStar=2131363470;
    ivStepIcon=2131363471;
    ivStepImg=2131363472;
    ivSticker=2131363473;
    ivStyle=2131363474;
    ivTab=2131363475;
    ivTip=2131363476;
    ivTopic=2131363478;
    ivUrr=2131363479;
    ivUrrTxt=2131363480;
    ivVideo=2131363481;
    ivVisitInfoUrl=2131363482;
    ivWarning=2131363483;
    iv_ad_icon=2131363484;
    iv_ad_info=2131363485;
    iv_alert=2131363486;
    iv_allow_left=2131363487;
    iv_allow_right=2131363488;
    iv_alternative_arrow=2131363489;
    iv_arrow=2131363490;
    iv_back=2131363491;
    iv_background=2131363492;
    iv_backlabel=2131363493;
    iv_banner_clip=2131363494;
    iv_banr=2131363496;
    iv_brand_image=2131363499;
    iv_btn_more_arrow=2131363500;
    iv_center_brand_image=2131363503;
    iv_chat=2131363504;
    iv_chatbot=2131363505;
    iv_close=2131363507;
    iv_color_chip=2131363508;
    iv_color_chip_check=2131363509;
    iv_color_chip_sold_out=2131363510;
    iv_cornr_title=2131363512;
    iv_delivery_icon=2131363513;
    iv_dept=2131363514;
    iv_divider=2131363515;
    iv_down=2131363516;
    iv_emer_img=2131363517;
    iv_event_image=2131363518;
    iv_gift=2131363521;
    iv_gradation=2131363522;
    iv_image_popup=2131363523;
    iv_img=2131363524;
    iv_journey_del=2131363526;
    iv_journey_plane=2131363527;
    iv_live=2131363528;
    iv_main_banr=2131363530;
    iv_mall=2131363531;
    iv_membership_banr=2131363533;
    iv_menu=2131363534;
    iv_more=2131363535;
    iv_point_barcode=2131363538;
    iv_promotion_bg_img=2131363540;
    iv_search=2131363542;
    iv_selectline=2131363543;
    iv_seller_profile=2131363544;
    iv_size=2131363549;
    iv_ssg_pay=2131363551;
    iv_star_1=2131363552;
    iv_star_2=2131363553;
    iv_star_3=2131363554;
    iv_star_4=2131363555;
    iv_star_5=2131363556;
    iv_tutorial_arrow_down=2131363559;
    iv_tutorial_arrow_up=2131363560;
    iv_tutorial_close=2131363561;
    iv_under=2131363562;
    iv_up=2131363563;
    iv_widget_login=2131363564;
    keyboard_layer=2131363568;
    keyword_list=2131363569;
    layerInfoView=2131363575;
    layoutAdContents=2131363577;
    layoutAlarm=2131363579;
    layoutAlternativeInfoReal=2131363580;
    layoutBarcode=2131363581;
    layoutBottom=2131363582;
    layoutBottomBtns=2131363583;
    layoutBuy=2131363585;
    layoutCamera=2131363586;
    layoutCategory01=2131363587;
    layoutCategory02=2131363588;
    layoutCategory03=2131363589;
    layoutCategoryTitle=2131363590;
    layoutCityInfo=2131363591;
    layoutCtgCurrent=2131363593;
    layoutCtgGrdParent=2131363594;
    layoutCtgParent=2131363595;
    layoutCustomerNotiMain=2131363596;
    layoutCustomerNotiText=2131363598;
    layoutDimFocus=2131363599;
    layoutDirectTrip=2131363600;
    layoutEdit=2131363601;
    layoutEditRect=2131363602;
    layoutExpandFoldBtn=2131363604;
    layoutFocus=2131363605;
    layoutImgMode=2131363607;
    layoutImgModeSub=2131363608;
    layoutInputResearch=2131363609;
    layoutItem=2131363610;
    layoutJourneyAdd=2131363611;
    layoutJourneyAddItem=2131363612;
    layoutKidAdultFashionBtn=2131363613;
    layoutLiveMsg01=2131363614;
    layoutLiveMsg02=2131363615;
    layoutLiveState=2131363616;
    layoutLoading=2131363617;
    layoutMain=2131363618;
    layoutMainTitle01=2131363619;
    layoutMainTitle02=2131363620;
    layoutMedia=2131363621;
    layoutModeChange=2131363622;
    layoutMore=2131363623;
    layoutMoreBtn=2131363624;
    layoutNormalMenu=2131363626;
    layoutOcrMain=2131363627;
    layoutPerson=2131363628;
    layoutPushAd=2131363629;
    layoutPushAlarm=2131363630;
    layoutPushCard=2131363631;
    layoutPushSsgTalk=2131363632;
    layoutQuestionLayer=2131363633;
    layoutRecomLabel=2131363634;
    layoutReservationCategory=2131363635;
    layoutReservationPerson=2131363636;
    layoutScrollMenu=2131363637;
    layoutSearchKeyin=2131363638;
    layoutSearchResultInfoMsg=2131363639;
    layoutSeatInfo=2131363640;
    layoutSelLabel=2131363641;
    layoutSpecialQuery=2131363643;
    layoutSpecialSearchTop=2131363644;
    layoutStyleImg=2131363646;
    layoutTab=2131363647;
    layoutTabContainer=2131363648;
    layoutTextMode=2131363650;
    layoutTextPolygonContainer=2131363651;
    layoutThumbTransparent=2131363653;
    layoutThumbnailMain=2131363654;
    layoutTitle=2131363655;
    layoutTitleNSwipe=2131363656;
    layoutTopBanner=2131363660;
    layoutTopBtns=2131363661;
    layoutTutorial=2131363662;
    layoutVoice=2131363663;
    layoutWriterInfo=2131363664;
    layout_additional=2131363665;
    layout_appbar_main=2131363670;
    layout_appbar_top=2131363671;
    layout_arrival_city=2131363672;
    layout_back=2131363674;
    layout_bottom=2131363677;
    layout_bottom_margin=2131363678;
    layout_brand_btn=2131363680;
    layout_buy=2131363682;
    layout_calendar=2131363683;
    layout_calendar_arrival=2131363684;
    layout_calendar_departure=2131363685;
    layout_category_btn=2131363687;
    layout_chat=2131363689;
    layout_chatbot=2131363690;
    layout_close=2131363691;
    layout_close_btn=2131363692;
    layout_color=2131363693;
    layout_color_chip=2131363694;
    layout_container=2131363695;
    layout_count=2131363697;
    layout_count_control=2131363698;
    layout_count_control_box=2131363699;
    layout_coupon=2131363700;
    layout_departure_city=2131363705;
    layout_depth1_alternative_info=2131363706;
    layout_depth1_promotion_info=2131363707;
    layout_depth1_same_item_info=2131363708;
    layout_depth2_gift_guide=2131363709;
    layout_depth2_pack_item_control=2131363710;
    layout_depth2_package_item=2131363711;
    layout_depth2_promotion=2131363712;
    layout_depth2_search=2131363713;
    layout_depth2_sum=2131363714;
    layout_desc=2131363715;
    layout_draggable=2131363716;
    layout_edt_first=2131363717;
    layout_edt_second=2131363718;
    layout_filter=2131363719;
    layout_floating=2131363720;
    layout_flow=2131363721;
    layout_flow_keyword=2131363722;
    layout_freebie=2131363723;
    layout_fresh_noti=2131363724;
    layout_fresh_noti_content=2131363725;
    layout_gift=2131363726;
    layout_headcntt_cntt_1=2131363727;
    layout_headcntt_cntt_2=2131363728;
    layout_headcntt_cntt_3=2131363729;
    layout_help=2131363731;
    layout_image=2131363733;
    layout_img_plane=2131363735;
    layout_input_calc=2131363736;
    layout_item=2131363737;
    layout_item1=2131363738;
    layout_item2=2131363739;
    layout_item3=2131363740;
    layout_keyboard_area=2131363742;
    layout_keyword=2131363743;
    layout_left=2131363745;
    layout_list_sec_item=2131363746;
    layout_lnb_body=2131363747;
    layout_logo=2131363748;
    layout_main=2131363749;
    layout_mall1=2131363750;
    layout_mall2=2131363751;
    layout_more=2131363753;
    layout_new_verison=2131363758;
    layout_opt_contents=2131363762;
    layout_opt_footer=2131363763;
    layout_opt_header=2131363764;
    layout_opt_layer=2131363765;
    layout_option_price=2131363766;
    layout_padding=2131363769;
    layout_progressbar=2131363778;
    layout_promotion_contents=2131363781;
    layout_purch_profit_info=2131363783;
    layout_purch_profit_info_single=2131363784;
    layout_recommend_info=2131363785;
    layout_replace_info=2131363787;
    layout_result=2131363789;
    layout_right=2131363790;
    layout_root=2131363791;
    layout_search_wrap=2131363794;
    layout_send=2131363797;
    layout_send_info=2131363798;
    layout_setting_login=2131363801;
    layout_setting_logout=2131363802;
    layout_space=2131363807;
    layout_spinner_category=2131363809;
    layout_spinner_sort=2131363810;
    layout_starfield_cnt=2131363811;
    layout_tab_first=2131363814;
    layout_tab_second=2131363815;
    layout_tab_third=2131363816;
    layout_tag01=2131363817;
    layout_tag02=2131363818;
    layout_tag03=2131363819;
    layout_tag04=2131363820;
    layout_tag05=2131363821;
    layout_tag06=2131363822;
    layout_talkchats_block=2131363824;
    layout_talkchats_network=2131363825;
    layout_talkchats_nonfriend=2131363826;
    layout_talkchats_seller=2131363827;
    layout_talkchats_seller_status=2131363828;
    layout_talkchats_share_cart=2131363829;
    layout_template_title=2131363830;
    layout_text_ex=2131363831;
    layout_title=2131363832;
    layout_title_bar=2131363833;
    layout_tooltip=2131363834;
    layout_top=2131363835;
    layout_top_margin=2131363836;
    layout_tutorial=2131363837;
    layout_tv_journey=2131363838;
    layout_update=2131363839;
    layout_user_input=2131363840;
    layout_vas=2131363842;
    layout_video=2131363843;
    layout_webview_wrap=2131363844;
    lbBadge=2131363846;
    lbLive=2131363848;
    lcBadge=2131363850;
    lcCase01=2131363851;
    lcCase02=2131363852;
    lcCase03=2131363853;
    lcDeliveryLabel=2131363854;
    lcExclude=2131363855;
    lcKeepFilter=2131363856;
    lcShowAll=2131363857;
    lcType=2131363858;
    lcUnitType=2131363859;
    lc_badge=2131363860;
    left_container=2131363864;
    left_gl=2131363866;
    left_margin=2131363868;
    left_order_detail=2131363869;
    left_top_message=2131363872;
    legendText1=2131363876;
    legendText2=2131363877;
    legendText3=2131363878;
    legendText4=2131363879;
    legendText5=2131363880;
    legendText6=2131363881;
    legendText7=2131363882;
    legend_layout=2131363883;
    light_appbar_iv_top=2131363886;
    light_appbar_layout=2131363887;
    line=2131363888;
    linkArea=2131363892;
    link_layout=2131363893;
    link_title=2131363894;
    link_url=2131363895;
    // list, listView, list_view and listview are four separate ids, 2131363896, 2131363898,
    // 2131363901 and 2131363902. A lookup only finds a view if the layout uses exactly the same
    // spelling.
    list=2131363896;
    listView=2131363898;
    list_view=2131363901;
    listview=2131363902;
    liveMsgMidLayout=2131363903;
    ll=2131363904;
    llBottom=2131363905;
    llBottomButton=2131363907;
    llBtnBottom=2131363908;
    llBtnContainer=2131363909;
    llDateInfo=2131363910;
    llDownload=2131363911;
    llFutureInfo=2131363912;
    llRealSheet=2131363914;
    llSpecialStep=2131363916;
    llStarPoint=2131363917;
    llStarPointClick=2131363918;
    llTab1Number=2131363919;
    llTab2Number=2131363920;
    llTextCopy=2131363921;
    llTip=2131363922;
    llTitleLayout=2131363924;
    ll_cateogry=2131363927;
    ll_right=2131363929;
    ll_root=2131363930;
    ll_shpp_info=2131363935;
    lnb_child_container=2131363938;
    lnb_filter_title_layout=2131363942;
    lnb_filter_title_reset=2131363943;
    lnb_filter_title_text=2131363944;
    login_status=2131363947;
    lv_banner1=2131363949;
    lv_banner2=2131363950;
    lv_banner3=2131363951;
    lv_login_widget=2131363955;
    lv_logout_widget=2131363956;
    lv_pl_layout=2131363957;
    lyBalloon=2131363962;
    lyBody=2131363963;
    lyBottom=2131363964;
    lyBtn=2131363966;
    lyBtnAll=2131363967;
    lyBtnContainer=2131363968;
    lyButtonPanel=2131363969;
    lyCategory=2131363970;
    lyComponentTest=2131363971;
    lyContainer=2131363972;
    lyContent=2131363973;
    lyContentPanel=2131363974;
    lyController=2131363975;
    lyCopyCommonInfo=2131363976;
    lyCount=2131363977;
    lyDday=2131363978;
    lyFilter=2131363979;
    lyHideToolbar=2131363980;
    lyImg04=2131363981;
    lyItem=2131363982;
    lyLike=2131363983;
    lyLoading=2131363984;
    lyLocalWebTest=2131363985;
    lyMall=2131363986;
    lyMore=2131363987;
    lyPcid=2131363988;
    lyRefresh=2131363990;
    lyResetAll=2131363991;
    lyResetLoginCookie=2131363992;
    lySearchBox=2131363994;
    lyServerSetting=2131363995;
    lySettingCurDate=2131363996;
    lyShowPushData=2131363997;
    lySticky=2131363998;
    lyTab=2131363999;
    lyTemplateLocalSetting=2131364000;
    lyTestCaseOptBar=2131364001;
    lyTestCaseProd=2131364002;
    lyTestCaseProdByArea=2131364003;
    lyTestCaseProdReview=2131364004;
    lyTestCaseSearch=2131364005;
    lyTestCaseStore=2131364006;
    lyTestCustomUrl=2131364007;
    lyTestProdDetailUrl=2131364008;
    lyTestUrlCase=2131364009;
    lyTitle=2131364010;
    lyUrlLanding=2131364012;
    ly_category_item=2131364018;
    ly_close=2131364019;
    ly_product=2131364032;
    ly_product_list=2131364033;
    ly_search=2131364039;
    ly_title=2131364043;
    ly_web=2131364045;
    main=2131364046;
    mainAppBar=2131364047;
    mainGnb=2131364048;
    mainTitle=2131364049;
    main_banner_title=2131364050;
    main_banner_title1=2131364051;
    main_layout=2131364052;
    mall_icon_layout=2131364056;
    mall_text=2131364057;
    margin_left=2131364059;
    margin_right=2131364060;
    mask=2131364061;
    mbrshipSpaceVer2=2131364082;
    mbrspGroupVer2=2131364083;
    menuBarView=2131364087;
    menuHeaderView=2131364088;
    menu_help=2131364090;
    menu_img=2131364091;
    menu_sub_title=2131364093;
    menu_title=2131364095;
    menu_title_switch=2131364096;
    middle_divider=2131364104;
    middle_space=2131364105;
    msg=2131364116;
    multi_link_img=2131364140;
    multi_link_recycler_view=2131364141;
    multi_link_root=2131364142;
    multi_link_title=2131364143;
    multi_link_txt=2131364144;
    mvMapper=2131364146;
    my_btn_info=2131364147;
    my_btn_share=2131364148;
    my_btn_videoplay=2131364149;
    my_coupon_layout=2131364150;
    my_coupon_message_layout=2131364152;
    my_emoji=2131364153;
    my_flexible_image=2131364154;
    my_flexible_layout=2131364155;
    my_flexible_link=2131364156;
    my_flexible_note=2131364157;
    my_flexible_video=2131364158;
    my_flexible_video_layout=2131364159;
    my_invite_layout=2131364161;
    my_link_layout=2131364165;
    my_map_addr=2131364167;
    my_map_image=2131364168;
    my_map_layout=2131364169;
    my_message=2131364171;
    my_message_layout=2131364172;
    my_message_padding=2131364173;
    my_moving_emoji=2131364174;
    my_no_link=2131364175;
    my_order_list=2131364177;
    my_photo=2131364178;
    my_plev_image=2131364180;
    my_plev_layout=2131364181;
    my_preview_layout=2131364182;
    my_product_list=2131364183;
    my_progress=2131364184;
    my_progress_dim=2131364185;
    my_read_count=2131364186;
    my_read_count_no_link=2131364187;
    my_resend=2131364188;
    my_resend_no_link=2131364189;
    my_sending_icon=2131364190;
    my_share_layout=2131364191;
    my_time=2131364192;
    my_time_no_link=2131364193;
    my_title=2131364194;
    my_update_link=2131364196;
    my_variable_layout=2131364198;
    my_variable_layout_sub=2131364199;
    my_video=2131364200;
    my_video_play=2131364202;
    my_video_time=2131364203;
    nText=2131364204;
    name=2131364205;
    network_close=2131364215;
    no_layout=2131364222;
    no_layout_txt=2131364223;
    no_order_list_layout=2131364224;
    no_search_layout=2131364225;
    nonfriend_add=2131364228;
    nonfriend_block=2131364229;
    notiAlarm=2131364231;
    notiAlarmRight=2131364232;
    notiCountRight=2131364233;
    notiDdayRight=2131364234;
    notiSpace=2131364235;
    notiSpaceLeft=2131364236;
    ocrLabelContainer=2131364242;
    openIcon=2131364252;
    opinion_complete=2131364254;
    opinion_complete_txt=2131364255;
    opinion_enroll=2131364256;
    opinion_enroll_txt=2131364257;
    orderItemStatusName=2131364258;
    orderRcpDates=2131364259;
    order_imageView_item=2131364260;
    order_list_body_root=2131364261;
    order_list_layout=2131364262;
    order_text_layout=2131364263;
    order_unit_textview=2131364264;
    oss_bottom_margin=2131364265;
    oss_copyright=2131364266;
    oss_endline=2131364267;
    oss_license_desc=2131364268;
    oss_license_name=2131364269;
    oss_link=2131364270;
    oss_name=2131364271;
    oss_rv=2131364272;
    oss_title_layout=2131364274;
    oss_type=2131364275;
    pack_item_container=2131364280;
    pack_item_total_count=2131364281;
    pack_item_total_count_msg=2131364282;
    page_snap_anim_view=2131364285;
    pager=2131364287;
    pager_emoti_main=2131364290;
    pbBar=2131364302;
    pbLoading=2131364304;
    pbRolling=2131364305;
    pd_data=2131364306;
    pd_frebie_caution_is_expanded=2131364307;
    pd_id=2131364308;
    pd_is_opened=2131364309;
    pd_item_review_yn=2131364310;
    pd_link_data=2131364311;
    pd_link_span=2131364312;
    pd_link_txt=2131364313;
    pd_link_url=2131364314;
    pd_link_url_type=2131364315;
    pd_position=2131364317;
    pd_url=2131364322;
    photo=2131364325;
    photo_dummy=2131364326;
    planShopDetailHeaderContainer=2131364330;
    planevent_my_layout=2131364331;
    planevent_sender_layout=2131364332;
    planshop_common_header_con=2131364333;
    planshop_duration_day1=2131364334;
    planshop_duration_day2=2131364335;
    planshop_duration_day3=2131364336;
    planshop_duration_day4=2131364337;
    planshop_duration_day5=2131364338;
    planshop_duration_day6=2131364339;
    planshop_duration_day7=2131364340;
    planshop_group_cate=2131364341;
    planshop_group_cate_line=2131364342;
    planshop_hotdeal_header_con=2131364343;
    planshop_html_webview=2131364344;
    planshop_name_first_line=2131364345;
    planshop_name_sec_line=2131364346;
    planshop_sub_name_first_line=2131364347;
    planshop_sub_name_sec_line=2131364348;
    playPauseButton=2131364350;
    prd_layout_01=2131364356;
    pre_btn=2131364357;
    pre_img=2131364358;
    preview_emoji=2131364364;
    preview_image=2131364365;
    preview_layout=2131364366;
    profile=2131364371;
    profile_container=2131364372;
    profile_img=2131364373;
    profile_setting=2131364375;
    // progress, progressBar, progress_bar and progressbar are likewise four distinct values and
    // cannot be swapped for one another.
    progress=2131364376;
    progressBar=2131364377;
    progress_bar=2131364378;
    progress_horizontal=2131364380;
    progress_layout=2131364381;
    progress_loading=2131364382;
    progress_text=2131364383;
    progressbar=2131364384;
    puView=2131364385;
    pullToRefreshView=2131364386;
    pvCmpt=2131364387;
    pvDeliveryInfo=2131364388;
    pvList=2131364389;
    pvRepMedia=2131364391;
    pvStar=2131364392;
    pvSwipe=2131364393;
    radioGroup=2131364398;
    radio_brand=2131364399;
    radio_exclude=2131364400;
    radio_include=2131364401;
    rbButton=2131364405;
    rbCtg=2131364406;
    rbLteOrWiFi=2131364407;
    rbNone=2131364408;
    rbOnlyWiFi=2131364409;
    rbRate=2131364410;
    rbRecomRadio1=2131364411;
    rbRecomRadio2=2131364412;
    rbRecomRadio3=2131364413;
    rbReviewPoint=2131364414;
    rbUnique=2131364415;
    reacting_data=2131364416;
    rec_auto_keyword=2131364417;
    rec_keyword=2131364418;
    rec_keyword_arrow=2131364419;
    recomLabelContainer=2131364421;
    // recyclerView, recycler_view and recyclerview are three distinct ids that follow each other:
    // 2131364424, 2131364425 and 2131364426.
    recyclerView=2131364424;
    recycler_view=2131364425;
    recyclerview=2131364426;
    refreshLayout=2131364427;
    reload=2131364428;
    report_type_spinner=2131364430;
    retake=2131364431;
    rgRecomRadio=2131364434;
    rgVideoPlaySetting=2131364435;
    rightLine=2131364437;
    right_container=2131364439;
    right_drawer_list=2131364440;
    right_margin=2131364442;
    right_order_detail=2131364443;
    rkvRank=2131364447;
    rlChildContainer=2131364448;
    rlContentsLayout=2131364449;
    rlHeader=2131364451;
    rlOptionBarContainer=2131364456;
    rlTesterBtn=2131364458;
    rlTitle=2131364459;
    rl_ssglive_list=2131364464;
    root=2131364467;
    rootView=2131364470;
    root_layout=2131364471;
    rv=2131364480;
    rvAdPay=2131364481;
    rvAnchor=2131364482;
    rvAnchors=2131364483;
    rvAttr=2131364484;
    rvBanner=2131364486;
    rvBanrs=2131364487;
    rvBenefit=2131364488;
    rvBottomMark=2131364489;
    rvBrand=2131364490;
    rvCardBanner=2131364492;
    rvCards=2131364493;
    rvCategory=2131364494;
    rvChildFilter=2131364495;
    rvCmptItem=2131364496;
    rvCollection=2131364497;
    rvContent=2131364498;
    rvCoupon=2131364499;
    rvCtg=2131364500;
    rvCtgList=2131364502;
    rvDept=2131364503;
    rvDispCtgList=2131364505;
    rvEtcTxt=2131364506;
    rvEvent=2131364507;
    rvFaq=2131364510;
    rvFilter=2131364511;
    rvFold=2131364512;
    rvGiftImage=2131364513;
    rvGroceryInfo=2131364514;
    rvHistory=2131364516;
    rvHoliday=2131364517;
    rvImageFilter=2131364518;
    rvImgCtg=2131364519;
    rvInfo=2131364520;
    rvInfos=2131364521;
    rvItem=2131364522;
    rvItemList=2131364523;
    rvItemMarkets=2131364524;
    rvItems=2131364525;
    rvKeyword=2131364526;
    rvList=2131364529;
    rvLiveMsg=2131364530;
    rvLower=2131364531;
    rvMedia=2131364533;
    rvOptionList=2131364536;
    rvOptions=2131364537;
    rvOrganic=2131364538;
    rvParentFilter=2131364539;
    rvPrior=2131364540;
    rvProduct=2131364541;
    rvQnA=2131364542;
    rvQuickLink=2131364543;
    rvRecent=2131364544;
    rvRecentWord=2131364545;
    rvRecom=2131364546;
    rvRegAttrs=2131364547;
    rvResult=2131364548;
    rvReview=2131364549;
    rvReviewNewEmThumbnail=2131364550;
    rvRewards=2131364551;
    rvShppInfo=2131364553;
    rvSibling=2131364554;
    rvStat=2131364555;
    rvStatInfo=2131364556;
    rvSubTab=2131364557;
    rvTag=2131364559;
    rvThumbnail=2131364560;
    rvThumbnails=2131364561;
    rvTimeDeal=2131364562;
    rvTopMark=2131364563;
    rvTotalShppInfo=2131364564;
    rvUploadMedia=2131364565;
    rvUpper=2131364566;
    rvWidget=2131364567;
    rv_category=2131364568;
    rv_corner_title=2131364569;
    rv_filter_history=2131364570;
    rv_keyword=2131364572;
    rv_opt_selected=2131364573;
    rv_option=2131364574;
    rv_simple_image_box=2131364576;
    rv_simple_text_box=2131364577;
    rv_test=2131364578;
    sAnchor=2131364580;
    sBackPanel=2131364581;
    sBadgeAnchor=2131364582;
    sBottom=2131364583;
    sBottomRank=2131364584;
    sBrandRank=2131364585;
    sBtnPanel=2131364586;
    sButton=2131364587;
    sCart=2131364588;
    sCategoryAnchor=2131364589;
    sCenter=2131364590;
    sContent=2131364591;
    sDeliveryAnchor=2131364593;
    sDescBottom=2131364594;
    sEventAnchor=2131364595;
    sGap=2131364597;
    sLike=2131364600;
    sLine=2131364601;
    sLiveAnchor=2131364602;
    sMall=2131364603;
    sMemoAnchor=2131364604;
    sMiddle=2131364605;
    sPrice=2131364606;
    sProgressAnchor=2131364607;
    sRight=2131364608;
    sSoldOutBtn=2131364609;
    sTitleGap=2131364612;
    sTop=2131364613;
    sTopAnchor=2131364614;
    sTopSpace=2131364615;
    sVertical=2131364616;
    satisfy_rating_root=2131364620;
    satisfy_rating_title=2131364621;
    sbRate=2131364627;
    scroll=2131364635;
    scrollOcrLabel=2131364638;
    scrollRecomLabel=2131364639;
    scrollSelLabel=2131364640;
    scrollview_keyword=2131364649;
    scrollview_keyword_layout=2131364650;
    sdBanner=2131364651;
    sdBanner01=2131364652;
    sdBanner02=2131364653;
    sdBanner03=2131364654;
    sdBanr=2131364655;
    sdBrandImg=2131364656;
    sdChannelBanner=2131364657;
    sdColorChip=2131364658;
    sdDelivery=2131364659;
    sdDeliveryIcon=2131364660;
    sdDesc=2131364661;
    sdFesta=2131364662;
    sdFilter=2131364663;
    sdFirstShppIcon=2131364664;
    sdIcon=2131364665;
    sdImage=2131364666;
    sdImage1=2131364667;
    sdImage2=2131364668;
    sdImage3=2131364669;
    sdImage4=2131364670;
    sdImg=2131364672;
    sdImg01=2131364673;
    sdImg02=2131364674;
    sdImg03=2131364675;
    sdImg04=2131364676;
    sdItem=2131364677;
    sdItemImg=2131364678;
    sdLeft=2131364679;
    sdLink=2131364680;
    sdLoading=2131364681;
    sdLogo=2131364682;
    sdMakeUp=2131364683;
    sdMallIcon=2131364684;
    sdMedia=2131364685;
    sdMenuImg=2131364686;
    sdMore=2131364687;
    sdNotice=2131364688;
    sdOptionImg=2131364689;
    sdProfile=2131364691;
    sdProfileImage=2131364692;
    sdRecentHistory=2131364695;
    sdRight=2131364696;
    sdSellerGrdCd=2131364697;
    sdSetAImg=2131364698;
    sdSetCImg1=2131364699;
    sdSetCImg2=2131364700;
    sdSetCImg3=2131364701;
    sdShppType=2131364702;
    sdSibling=2131364703;
    sdStoreImg=2131364704;
    sdThmnlImg=2131364705;
    sdThumbnail=2131364706;
    sdUpdateImg=2131364707;
    sd_banner=2131364708;
    sdvBanner=2131364709;
    sdvCardIcon=2131364710;
    sdvEvent=2131364712;
    sdvFestaIcon=2131364713;
    sdvImage=2131364714;
    sdvMembershipVer2=2131364715;
    sdvProduct=2131364716;
    sdvSticker=2131364717;
    sdvTesterBtn=2131364718;
    sdvThumbnail=2131364719;
    sdv_image=2131364720;
    sdv_image_rep_item=2131364721;
    sdv_single_image=2131364722;
    search=2131364723;
    searchFilterTopMargin=2131364724;
    searchTicketLine=2131364726;
    search_anim=2131364727;
    search_container=2131364732;
    search_detail_filter=2131364733;
    search_detail_filter_scroll=2131364734;
    search_image=2131364737;
    search_layout=2131364739;
    search_result_tab_01=2131364743;
    search_result_tab_02=2131364744;
    search_result_tab_04=2131364745;
    seatDot=2131364748;
    second_collection=2131364749;
    section_img=2131364750;
    section_layer=2131364751;
    section_txt=2131364752;
    selLabelContainer=2131364755;
    selectbox_data=2131364757;
    selectbox_init_name=2131364758;
    selectbox_layout=2131364759;
    selectbox_optnbar_info=2131364760;
    selected_container=2131364763;
    selected_list=2131364764;
    selection_layout=2131364767;
    selector=2131364769;
    seller_cnt=2131364776;
    seller_default_image_view=2131364779;
    seller_header_arrow=2131364781;
    seller_header_container=2131364782;
    seller_header_title=2131364783;
    seller_home=2131364784;
    seller_image_view=2131364793;
    seller_image_view_container=2131364794;
    seller_status=2131364797;
    seller_suspend_popup_close=2131364798;
    seller_suspend_popup_contents_container=2131364799;
    seller_suspend_popup_ok=2131364800;
    seller_suspend_popup_parent=2131364801;
    seller_suspend_popup_seller_alert_text=2131364802;
    seller_suspend_popup_seller_name=2131364803;
    seller_tab_list_divider=2131364815;
    seller_tab_list_divider_full=2131364816;
    seller_tab_list_friend=2131364817;
    seller_tab_list_message=2131364818;
    seller_tab_list_name=2131364819;
    seller_tab_list_profile=2131364820;
    seller_tab_list_salename=2131364821;
    seller_tab_list_top_divider=2131364822;
    seller_title=2131364839;
    send_btn=2131364840;
    sender_btn_info=2131364841;
    sender_btn_more=2131364842;
    sender_btn_share=2131364844;
    sender_coupon_layout=2131364846;
    sender_coupon_message_layout=2131364848;
    sender_emoji=2131364849;
    sender_flexible_image=2131364850;
    sender_flexible_layout=2131364851;
    sender_flexible_link=2131364852;
    sender_flexible_note=2131364853;
    sender_flexible_video=2131364854;
    sender_flexible_video_layout=2131364855;
    sender_invite_layout=2131364858;
    sender_invite_member=2131364859;
    sender_link=2131364861;
    sender_link_layout=2131364862;
    sender_link_title=2131364864;
    sender_link_url=2131364865;
    sender_map_addr=2131364866;
    sender_map_image=2131364867;
    sender_map_layout=2131364868;
    sender_message=2131364870;
    sender_message_layout=2131364871;
    sender_message_padding=2131364872;
    sender_moving_emoji=2131364873;
    sender_name=2131364874;
    sender_no_link=2131364875;
    sender_photo=2131364876;
    sender_plev_image=2131364878;
    sender_plev_layout=2131364879;
    sender_preview_image=2131364880;
    sender_preview_image_layout=2131364881;
    sender_preview_layout=2131364882;
    sender_product_list=2131364883;
    sender_product_more_item_layout=2131364884;
    sender_read_count=2131364885;
    sender_search_image=2131364887;
    sender_search_layout=2131364888;
    sender_share_layout=2131364889;
    sender_thumbnail=2131364890;
    sender_thumbnail_container=2131364891;
    sender_time=2131364892;
    sender_time_no_link=2131364893;
    sender_title=2131364894;
    sender_update_link=2131364896;
    sender_variable_layout=2131364898;
    sender_variable_layout_sub=2131364899;
    sender_video=2131364900;
    sender_video_time=2131364902;
    setRegTag=2131364905;
    setting_close=2131364910;
    setting_drawer=2131364911;
    setting_drawer_bg=2131364912;
    setting_profile_edit=2131364913;
    setting_scrollview=2131364914;
    setting_title_profile=2131364915;
    setting_top_layout=2131364916;
    shadow_optn_layer=2131364918;
    shapeTintColor=2131364919;
    share=2131364920;
    skip=2131364927;
    slCmpt=2131364929;
    slFilter=2131364930;
    sl_cmpt=2131364932;
    sns_img1=2131364941;
    sns_img2=2131364942;
    sns_img3=2131364943;
    sns_img4=2131364944;
    sns_img5=2131364945;
    soso_item_img=2131364947;
    soso_item_layout=2131364948;
    soso_item_txt=2131364949;
    spFilter=2131364950;
    space=2131364951;
    spaceBottom=2131364952;
    spaceTop=2131364953;
    space_between=2131364956;
    space_bottom=2131364957;
    space_bottom_deal=2131364958;
    space_bottom_prod=2131364959;
    space_margin=2131364961;
    space_top=2131364962;
    specialCtgMenu=2131364965;
    spinner_sort=2131364969;
    ssgAlwaysTopContainer=2131364978;
    ssgLiveContainer=2131364979;
    ssgMainContainer=2131364980;
    ssgSplashContainer=2131364981;
    ssgtalk_header=2131364983;
    state_img=2131364991;
    status_msg=2131364998;
    stickerRecyclerView=2131365008;
    sticky_header_layout=2131365010;
    storePickView=2131365012;
    store_bottom_line=2131365013;
    subTitle=2131365018;
    sub_banner_title=2131365020;
    submenu_container=2131365022;
    svContainer=2131365026;
    svInput=2131365028;
    svMessage=2131365030;
    svTextPopup=2131365031;
    sv_opt_contents=2131365032;
    sv_text_popup=2131365033;
    swAdLog=2131365034;
    swApiMonitor=2131365035;
    swBaseComponent=2131365036;
    swCacheSetting=2131365037;
    swChromeWebDebug=2131365038;
    swClientModuleDebug=2131365039;
    swClientModuleLocalData=2131365040;
    swDebugTemplateUnit=2131365041;
    swHttpToHttps=2131365042;
    swIcon=2131365043;
    swImageDebug=2131365044;
    swImageMonitor=2131365045;
    swImgTest=2131365046;
    swMetaDataDebug=2131365047;
    swMockUp=2131365048;
    swPerformance=2131365049;
    swProductUnitInfo=2131365050;
    swReactingLog=2131365051;
    swReactingLog2=2131365052;
    swRemoteImage=2131365053;
    swReplaceDataMode=2131365054;
    swSection=2131365055;
    swShowCustomUrl=2131365056;
    swShowHttpCookieInfo=2131365057;
    swShowUnitData=2131365058;
    swTrackingLog=2131365059;
    swUnderLine=2131365060;
    swViewHolderNm=2131365061;
    swWebDataStorage=2131365062;
    swWebHistory=2131365063;
    swWebViewCache=2131365064;
    swWebViewJs=2131365065;
    swWebViewMasking=2131365066;
    swWebViewWebMessage=2131365067;
    swipeContainer=2131365068;
    switchAdAllow=2131365070;
    switchPushAllow=2131365071;
    system_message=2131365076;
    tabPopup=2131365079;
    tab_bottom_line_zone=2131365081;
    tab_gift=2131365082;
    tag_img=2131365095;
    tag_list_layout=2131365096;
    talk_birthday=2131365110;
    talk_birthday_layout=2131365112;
    talk_body_layout=2131365113;
    talk_bottom_layout=2131365114;
    talk_camera=2131365115;
    talk_chat_thumbnail=2131365118;
    talk_chatheader_default_image=2131365120;
    talk_chatlist=2131365122;
    talk_facebook=2131365125;
    talk_header=2131365126;
    talk_inapp_noti_alert_close=2131365127;
    talk_inapp_noti_alert_message=2131365129;
    talk_inapp_noti_alert_message_layout=2131365130;
    talk_inapp_noti_chat_message_layout=2131365131;
    talk_inapp_noti_close=2131365132;
    talk_inapp_noti_message=2131365133;
    talk_inapp_noti_nickname=2131365134;
    talk_inapp_noti_profile_image=2131365135;
    talk_kakao=2131365136;
    talk_letter_count=2131365137;
    talk_letter_count_max=2131365138;
    talk_message=2131365139;
    talk_message_clear=2131365140;
    talk_message_letter_count=2131365142;
    talk_message_letter_count_max=2131365143;
    talk_nicname=2131365144;
    talk_nicname_clear=2131365145;
    talk_notab_header=2131365147;
    talk_profile_bg_image_change=2131365157;
    talk_profile_bg_img=2131365158;
    talk_profile_confirm=2131365160;
    talk_profile_img=2131365161;
    talk_proposal_content=2131365163;
    talk_proposal_send=2131365164;
    talk_proposal_text_count=2131365165;
    talk_proposal_text_count_layout=2131365166;
    talk_report_button=2131365168;
    talk_report_cancel=2131365169;
    talk_report_content=2131365170;
    talk_report_send=2131365171;
    talk_report_text_count=2131365172;
    talk_report_text_count_layout=2131365173;
    talk_report_type=2131365174;
    talk_search_close=2131365175;
    talk_search_header=2131365176;
    talk_search_share=2131365179;
    talk_select_count=2131365180;
    talk_seller_btn_layout=2131365181;
    talk_seller_category=2131365183;
    talk_seller_category_header=2131365184;
    talk_seller_category_list=2131365185;
    talk_seller_category_search=2131365186;
    talk_seller_desc=2131365187;
    talk_seller_friend=2131365188;
    talk_seller_info_layout=2131365190;
    talk_seller_store_category_listview=2131365195;
    talk_seller_store_category_space=2131365196;
    talk_seller_thumbnail=2131365197;
    talk_setting_agree_terms=2131365198;
    talk_setting_allow_chat=2131365199;
    talk_setting_allow_message=2131365200;
    talk_setting_chat_title=2131365201;
    talk_setting_container=2131365202;
    talk_setting_disable_endttime=2131365204;
    talk_setting_disable_starttime=2131365205;
    talk_setting_endtime_btn=2131365209;
    talk_setting_manage_block_seller=2131365210;
    talk_setting_manage_chat_list=2131365211;
    talk_setting_manage_hidden_seller=2131365212;
    talk_setting_message_disable_time=2131365213;
    talk_setting_message_sound=2131365214;
    talk_setting_message_vibrator=2131365215;
    talk_setting_my_group_title=2131365216;
    talk_setting_notification_title=2131365217;
    talk_setting_preview_message=2131365218;
    talk_setting_profile=2131365219;
    talk_setting_seller_title=2131365221;
    talk_setting_ssg_team_message=2131365222;
    talk_setting_starttime_btn=2131365224;
    talk_setting_suggest=2131365225;
    talk_setting_support_title=2131365226;
    talk_share=2131365227;
    talk_share_all=2131365228;
    talk_share_select=2131365229;
    talk_share_select_cnt_txt=2131365230;
    talk_share_select_txt=2131365231;
    talk_store_category_item_icon=2131365232;
    tbTitle=2131365240;
    text=2131365249;
    text01=2131365250;
    text02=2131365251;
    text03=2131365252;
    text04=2131365253;
    textCategory=2131365255;
    textCategoryGrandParent=2131365256;
    textCategoryParent=2131365257;
    textCtgCurrent=2131365258;
    textCtgParent=2131365259;
    textDesc=2131365260;
    textKeyboard=2131365264;
    textMode01=2131365265;
    textMsg=2131365266;
    textName=2131365267;
    textNm=2131365268;
    textSearchKeyin=2131365270;
    textSelCnt=2131365271;
    textSellerName=2131365272;
    textSpecialQuery=2131365275;
    textTopMargin=2131365279;
    textView_after_amount=2131365280;
    textView_bar=2131365281;
    textView_before_amount=2131365282;
    textView_brand_name=2131365284;
    textView_item_count=2131365285;
    textView_mall=2131365286;
    textView_ord_won=2131365287;
    textView_product_name=2131365288;
    textView_product_qty=2131365289;
    textView_star=2131365290;
    textView_uitem_name=2131365291;
    text_arrow=2131365298;
    text_brand_name=2131365301;
    text_close=2131365302;
    text_color=2131365304;
    text_count=2131365305;
    text_ctg_name=2131365307;
    text_current_version=2131365308;
    text_desc=2131365310;
    text_empty=2131365312;
    text_filter=2131365314;
    text_filter_name=2131365315;
    text_image=2131365317;
    text_image_happytalk_banner=2131365318;
    text_image_happytalk_body=2131365319;
    text_image_happytalk_root=2131365320;
    text_image_happytalk_title=2131365321;
    text_keyword=2131365328;
    text_keyword_animation=2131365329;
    text_line_1=2131365330;
    text_line_2=2131365331;
    text_link_message_body=2131365332;
    text_main1=2131365333;
    text_main2=2131365334;
    text_more=2131365340;
    text_my_size=2131365341;
    text_name=2131365342;
    text_new_version=2131365343;
    text_period=2131365345;
    text_price=2131365347;
    text_price_end=2131365348;
    text_price_info=2131365349;
    text_price_start=2131365350;
    text_product_name=2131365352;
    text_recent_version=2131365353;
    text_recommend=2131365354;
    text_reset=2131365355;
    text_seleced_title=2131365358;
    text_setting=2131365359;
    text_setting_user_id=2131365360;
    text_sub1=2131365366;
    text_sub2=2131365367;
    text_sub_name=2131365368;
    text_title=2131365371;
    text_title1=2131365372;
    text_title2=2131365373;
    text_tooltip=2131365376;
    text_voice_comment=2131365380;
    text_voice_comment_hint=2131365381;
    textureVideo=2131365388;
    textureView=2131365389;
    theme_recyclerview=2131365393;
    third_collection=2131365395;
    thumbnail_layer=2131365396;
    tildeDisplay=2131365398;
    titem_img=2131365400;
    title=2131365401;
    title_layout=2131365406;
    titlebar=2131365409;
    tlMenu=2131365410;
    togglePushAd=2131365415;
    togglePushAlarm=2131365416;
    toggle_allow_finger_print_login=2131365417;
    topLine=2131365422;
    top_ani=2131365427;
    top_banner=2131365428;
    top_banner02=2131365429;
    top_divider=2131365430;
    top_icon=2131365431;
    tree_list=2131365446;
    tv=2131365451;
    tvAdAllow=2131365452;
    tvAdAllowDesc=2131365453;
    tvAdIcon=2131365454;
    tvAdInfo=2131365455;
    tvAddBtn=2131365456;
    tvAdditionalGrant=2131365457;
    tvAdditionalGrantPrice=2131365458;
    tvAdditionalGrantPriceSub=2131365459;
    tvAdvertise=2131365461;
    tvAlarm=2131365462;
    tvAlarmTitle=2131365463;
    tvAlbum=2131365464;
    tvAll=2131365465;
    tvAnchorCnt=2131365466;
    tvAnchorTitle=2131365467;
    tvAnnounceDate=2131365468;
    tvAnswerBody=2131365469;
    tvAttr=2131365471;
    tvAttrDesc=2131365472;
    tvAttrGrpNm=2131365473;
    tvAttrGrpSubTitle=2131365474;
    tvAttrGrpTitle=2131365475;
    tvAttrGrpUnitNm=2131365476;
    tvAttrItem=2131365477;
    tvAttrNm=2131365478;
    tvAttrPercent=2131365479;
    tvAttrTitle=2131365480;
    tvAutoKeyword1=2131365481;
    tvAutoKeyword2=2131365482;
    tvAutoKeyword3=2131365483;
    tvBadge=2131365484;
    tvBadgeCoupon=2131365485;
    tvBadgeDate=2131365486;
    tvBankContractDesc=2131365487;
    tvBankContractTitle=2131365488;
    tvBanrBar=2131365489;
    tvBasketInfo=2131365490;
    tvBenefit=2131365491;
    tvBody=2131365492;
    tvBothShpp=2131365493;
    tvBottomButton=2131365494;
    tvBottomTextMark=2131365495;
    tvBoxMsg=2131365496;
    tvBrand=2131365497;
    tvBrandCntt=2131365498;
    tvBrandNm=2131365499;
    tvBrandTitle=2131365500;
    tvBtn=2131365501;
    tvBtnAll=2131365502;
    tvBtnAsk=2131365503;
    tvBtnDelete=2131365504;
    tvBtnModify=2131365505;
    tvBtnNm=2131365506;
    tvBtnTxt=2131365507;
    tvBusinessHour=2131365509;
    tvBusinessHourLabel=2131365510;
    tvBusinessInfo=2131365511;
    tvBusinessNm=2131365512;
    tvButton1=2131365513;
    tvButton2=2131365514;
    tvCamera=2131365515;
    tvCapaInfo=2131365518;
    tvCardDesc=2131365519;
    tvCardName=2131365520;
    tvCartCount=2131365521;
    tvCategory=2131365522;
    tvCategoryNew=2131365523;
    tvCenterOnlyDesc=2131365524;
    tvCenterOnlyTitle=2131365525;
    tvChangeShpp=2131365526;
    tvChnlTitleNm=2131365527;
    tvClose=2131365528;
    tvClsCd=2131365529;
    tvCntt=2131365530;
    tvCnttTitle=2131365531;
    tvComingSoon=2131365533;
    tvCommission=2131365534;
    tvCommissionPrice=2131365535;
    tvCommissionPriceSub=2131365536;
    tvCommissionnfo=2131365537;
    tvCompare=2131365538;
    tvComplete=2131365539;
    tvConfirm=2131365540;
    tvContent=2131365541;
    tvContentDesc=2131365542;
    tvContentTitle=2131365543;
    tvContents=2131365544;
    tvCount=2131365545;
    tvCountDown=2131365546;
    tvCouponTitle=2131365550;
    tvCover=2131365551;
    tvCtgNm=2131365553;
    tvCurPage=2131365554;
    tvCurPos=2131365555;
    tvCurrentCount=2131365557;
    tvCurrentPage=2131365558;
    tvData=2131365559;
    tvDate=2131365560;
    tvDateTxt=2131365561;
    tvDateWritten=2131365562;
    tvDcDate=2131365563;
    tvDcMsg=2131365564;
    tvDcRate=2131365565;
    tvDcTitle=2131365566;
    tvDcValue=2131365567;
    tvDday=2131365568;
    tvDelete=2131365569;
    tvDelivery=2131365570;
    tvDeliveryCount=2131365571;
    tvDept=2131365572;
    tvDeptInfo=2131365573;
    tvDeptNm=2131365574;
    tvDesc=2131365575;
    tvDesc01=2131365576;
    tvDesc02=2131365577;
    tvDesc03=2131365578;
    tvDesc2=2131365579;
    tvDescription=2131365581;
    tvDirectPurchInfoTitle=2131365582;
    tvDirectPurchInfoTxt=2131365583;
    tvDirectTrip=2131365584;
    tvDiscount=2131365585;
    tvDiscountRate=2131365586;
    tvDisp=2131365587;
    tvDispCtg=2131365588;
    tvDispInfo=2131365589;
    tvDispNm=2131365590;
    tvDispPrc=2131365591;
    tvDispPrcSub=2131365592;
    tvDispPrice=2131365593;
    tvDispPriceSub=2131365594;
    tvDisplayPrice=2131365595;
    tvDisplayText=2131365596;
    tvDot=2131365597;
    tvDownload=2131365598;
    tvDtl=2131365599;
    tvDtlOld=2131365600;
    tvEmplDiscountInfo=2131365603;
    tvEmpty=2131365604;
    tvEmptyList=2131365605;
    tvEndDate=2131365606;
    tvEvent=2131365607;
    tvEventCntt=2131365608;
    tvEventDate=2131365609;
    tvEventTitle=2131365611;
    tvExpireDate=2131365612;
    tvExpsrNBoldMsg=2131365613;
    tvExpsrNMsg=2131365614;
    tvFaqContent=2131365615;
    tvFaqTitle=2131365616;
    tvFilter=2131365617;
    tvFilterNm=2131365618;
    tvFirstShpp=2131365621;
    tvFold=2131365622;
    tvFrebieCaution=2131365625;
    tvFreeShppingInfo=2131365626;
    tvFstSellprc=2131365627;
    tvFstSellprcTitle=2131365628;
    tvFutureDate=2131365629;
    tvFutureTime=2131365630;
    tvGiftGuide=2131365631;
    tvGiftGuideMsg=2131365632;
    tvGiftGuideTitle=2131365633;
    tvGroceryInfoDesc=2131365634;
    tvGroceryInfoTitle=2131365635;
    tvGrpOption=2131365636;
    tvGrpUserAttr=2131365637;
    tvGuide=2131365638;
    tvGuideBtn=2131365639;
    tvGuideCntt=2131365640;
    tvHeadCnttCntt=2131365641;
    tvHeadCnttSubTitle=2131365642;
    tvHeadCnttTitle=2131365643;
    tvHeader=2131365644;
    tvHeaderMsg=2131365645;
    tvHeaderTitle=2131365646;
    tvHeight=2131365647;
    tvHighLightLink=2131365648;
    tvHighLightRepeat=2131365649;
    tvHour1=2131365650;
    tvHour2=2131365651;
    tvIndex=2131365655;
    tvInfo=2131365656;
    tvInfo1=2131365657;
    tvInfo2=2131365658;
    tvInfoMsg=2131365659;
    tvInputBtn=2131365660;
    tvItem=2131365661;
    tvItemAll=2131365662;
    tvItemCount=2131365663;
    tvItemId=2131365664;
    tvItemLnkd=2131365665;
    tvItemMarketReview=2131365666;
    tvItemName=2131365667;
    tvItemNm=2131365668;
    tvItemNum=2131365669;
    tvItemPrice=2131365670;
    tvItemPriceSub=2131365671;
    tvItemPriceUnit=2131365672;
    tvItemSelect=2131365673;
    tvItemTitle=2131365674;
    tvKey=2131365678;
    tvKeyIn=2131365679;
    tvKeyword=2131365680;
    tvLabel=2131365681;
    tvLike=2131365685;
    tvLimitCnt=2131365686;
    tvLimitQty=2131365687;
    tvLink=2131365688;
    tvLive=2131365689;
    tvLiveCntt=2131365690;
    tvLiveMsg01=2131365691;
    tvLiveMsg02=2131365692;
    tvLiveState=2131365693;
    tvLoading=2131365694;
    tvLocation=2131365695;
    tvLocationLabel=2131365696;
    tvLogin=2131365697;
    tvLogout=2131365698;
    tvMainText=2131365702;
    tvMainTitle=2131365703;
    tvMainTitle01=2131365704;
    tvMainTitle02=2131365705;
    tvMainTitle1=2131365706;
    tvMainTitle2=2131365707;
    tvMall=2131365708;
    tvMallDiv=2131365709;
    tvMallInfo=2131365710;
    tvMallNm=2131365711;
    tvMarketNm=2131365712;
    tvMbrId=2131365713;
    tvMdlNm=2131365714;
    tvMediaCnt=2131365715;
    tvMenuNm=2131365716;
    tvMessage=2131365717;
    tvMessage1=2131365718;
    tvMessage2=2131365719;
    tvMin1=2131365721;
    tvMin2=2131365722;
    tvMore=2131365723;
    tvMoreClose=2131365724;
    tvMoreCnt=2131365725;
    tvMoreText=2131365726;
    tvMoreTitle=2131365727;
    tvMoveCityHome=2131365728;
    tvMsg=2131365729;
    tvMyLikeDesc=2131365730;
    tvMyQnA=2131365731;
    tvName=2131365732;
    tvNew=2131365733;
    tvNextSee=2131365734;
    tvNextStepBtn=2131365735;
    tvNoProduct=2131365737;
    tvNotiAlarm=2131365739;
    tvNotiBtnLeft=2131365740;
    tvNotiBtnRight=2131365741;
    tvNotiContent1=2131365742;
    tvNotiContent2=2131365743;
    tvNotiCount=2131365744;
    tvNotiTitle=2131365745;
    tvNotice=2131365746;
    tvNow=2131365747;
    tvNowUpdate=2131365748;
    tvOfficialGrant=2131365750;
    tvOfficialGrantPrice=2131365751;
    tvOfficialGrantSub=2131365752;
    tvOfficialStoreNm=2131365753;
    tvOnlyNextStep=2131365754;
    tvOption=2131365755;
    tvOptionName=2131365756;
    tvOptionNm=2131365757;
    tvOptions=2131365759;
    tvOriginal=2131365761;
    tvOriginalPrice=2131365762;
    tvOriginalPriceSub=2131365763;
    tvOrijin=2131365764;
    tvPage=2131365766;
    tvPageCount=2131365767;
    tvPageTotal=2131365768;
    tvPageTxt=2131365769;
    tvPayMethodLimitStr=2131365770;
    tvPeriod=2131365771;
    tvPesonalAttr=2131365772;
    tvPhotoTip=2131365773;
    tvPlaceOfOriginMsg=2131365774;
    tvPopupTitle=2131365775;
    tvPosingTypeName=2131365776;
    tvPosition=2131365777;
    tvPostingType=2131365779;
    tvPreOrdTitle=2131365780;
    tvPreStepBtn=2131365781;
    tvPrice=2131365783;
    tvPriceDesc=2131365784;
    tvPriceInfo=2131365785;
    tvPriceRate=2131365786;
    tvPriceTitle=2131365787;
    tvPriceUnit=2131365788;
    tvProductNm=2131365789;
    tvProductNum=2131365790;
    tvProductTitle=2131365791;
    tvProductTxt=2131365792;
    tvPurchConfirmInfoTxt=2131365794;
    tvPurchGideCnttDesc=2131365795;
    tvPurchGideCnttTitle=2131365796;
    tvPushAllow=2131365797;
    tvPushAllowDesc=2131365798;
    tvPushCardDesc=2131365799;
    tvPushCardTitle=2131365800;
    tvQnACircle=2131365801;
    tvQnAShow=2131365802;
    tvQuestionBody=2131365804;
    tvQuestionTitle=2131365805;
    tvRank=2131365807;
    tvRanking=2131365808;
    tvRate=2131365809;
    tvRecomAttrNm1=2131365813;
    tvRecomAttrNm2=2131365814;
    tvRecomAttrNm3=2131365815;
    tvRecomCtg=2131365816;
    tvRecomGrpNm=2131365817;
    tvRefresh=2131365818;
    tvRegCont=2131365819;
    tvReleasePrice=2131365820;
    tvRemainCount=2131365821;
    tvRemainTime=2131365822;
    tvRemoveAll=2131365823;
    tvRentalDesc=2131365824;
    tvRentalTitle=2131365825;
    tvRentalUnit=2131365826;
    tvRenterInfoTitle=2131365827;
    tvReport=2131365828;
    tvReportBtn=2131365829;
    tvReset=2131365830;
    tvResultInfo=2131365832;
    tvReviewAvr=2131365833;
    tvReviewBody=2131365834;
    tvReviewCnt=2131365835;
    tvReviewTitle=2131365836;
    tvReviewType=2131365837;
    tvReviewWrite=2131365839;
    tvReward=2131365840;
    tvRewardMsg=2131365842;
    tvRewardTitle=2131365843;
    tvRotation=2131365844;
    tvSalesAmt=2131365846;
    tvSalesInfo=2131365847;
    tvSalesPercent=2131365848;
    tvScore=2131365850;
    tvSearch=2131365851;
    tvSeatInfo=2131365852;
    tvSeatInfo1=2131365853;
    tvSec1=2131365854;
    tvSec2=2131365855;
    tvSellAndTotalTxt=2131365856;
    tvSellPrc=2131365857;
    tvSellPrcPrefix=2131365858;
    tvSellPrcSub=2131365859;
    tvSellingCopy=2131365860;
    tvSellingPoint=2131365861;
    tvSelrhNm=2131365862;
    tvSetACntt=2131365863;
    tvSetASubTitle=2131365864;
    tvSetATitle=2131365865;
    tvShopping=2131365867;
    tvShortcut=2131365868;
    tvShowAll=2131365869;
    tvShowOnlyMyStore=2131365870;
    tvSiblingNm=2131365871;
    tvSize=2131365872;
    tvSmall=2131365875;
    tvSoldOut=2131365876;
    tvSpecialStepNumber=2131365877;
    tvSpecialStepTitle=2131365878;
    tvSpecialSubTitle=2131365879;
    tvSpecialTitle=2131365880;
    tvSsgOnly=2131365882;
    tvSsgTalk=2131365883;
    tvStarPoint=2131365884;
    tvStartEndDate=2131365885;
    tvStat=2131365886;
    tvStatus=2131365887;
    tvStepNum=2131365890;
    tvSticker=2131365891;
    tvStoreNm=2131365892;
    tvStoreSub=2131365893;
    tvStrikeOutPrice=2131365894;
    tvSub=2131365895;
    tvSubText=2131365900;
    tvSubTitle=2131365901;
    tvSubTitle01=2131365902;
    tvSubTitle02=2131365903;
    tvSubTitle1=2131365904;
    tvSubTitle2=2131365905;
    tvSubTxt=2131365906;
    tvSubtitle2=2131365907;
    tvSum=2131365908;
    tvSumSub=2131365909;
    tvSummary=2131365910;
    tvTab=2131365911;
    tvTab1Name=2131365912;
    tvTab1Number=2131365913;
    tvTab2Name=2131365914;
    tvTab2Number=2131365915;
    tvTabNm=2131365916;
    tvTag=2131365918;
    tvTagNm=2131365919;
    tvTalkNew=2131365920;
    tvText=2131365921;
    tvTextCnt=2131365922;
    tvTextLink=2131365923;
    tvTextMaxCnt=2131365924;
    tvTextPolicyCnt=2131365925;
    tvTextSlash=2131365926;
    tvTilde=2131365927;
    tvTime=2131365928;
    tvTip=2131365929;
    tvTitle=2131365930;
    tvTitle01=2131365931;
    tvTitle02=2131365932;
    tvTitle1=2131365933;
    tvTitle2=2131365934;
    tvToolTip=2131365935;
    tvTopMsg1=2131365936;
    tvTopMsg2=2131365937;
    tvTopicSub=2131365938;
    tvTotal=2131365939;
    tvTotalCnt=2131365940;
    tvTotalCount=2131365941;
    tvTotalPage=2131365942;
    tvTotalPos=2131365943;
    tvTutorial=2131365944;
    tvTxt=2131365945;
    tvType=2131365946;
    tvTypeBox=2131365947;
    tvUnitPrice=2131365948;
    tvUpDown=2131365949;
    tvUpdateMsg=2131365950;
    tvUrl=2131365951;
    tvUrrInfo=2131365952;
    tvUserAttr=2131365953;
    tvValue=2131365956;
    tvVideo=2131365957;
    tvViewAll=2131365960;
    tvViewCnt=2131365961;
    tvVisitInfo=2131365962;
    tvVisitor=2131365963;
    tvWarning=2131365965;
    tvWarningInfo=2131365966;
    tvWidth=2131365967;
    tvWon=2131365968;
    tvWon2=2131365969;
    tvWriter=2131365970;
    tv_Info=2131365971;
    tv_additional_txt=2131365972;
    tv_alarm_title=2131365973;
    tv_all_title=2131365974;
    tv_arrival_city=2131365977;
    tv_arrival_code=2131365978;
    tv_arrival_dt=2131365979;
    tv_banner_title=2131365981;
    tv_bell=2131365983;
    tv_best_amt=2131365984;
    tv_brand_name=2131365986;
    tv_btn_frq=2131365987;
    tv_btn_home=2131365988;
    tv_btn_qna=2131365989;
    tv_btn_search=2131365990;
    tv_btn_title=2131365991;
    tv_buy_title=2131365994;
    tv_cart_title=2131365998;
    tv_cart_title_depth2=2131365999;
    tv_category=2131366001;
    tv_category_item=2131366002;
    tv_chat=2131366005;
    tv_chatbot=2131366006;
    tv_close=2131366007;
    tv_content=2131366008;
    tv_cornr_title=2131366009;
    tv_cornrset_title=2131366010;
    tv_count_info=2131366011;
    tv_day=2131366016;
    tv_dday=2131366017;
    tv_delivery_time=2131366018;
    tv_delivery_title=2131366019;
    tv_departure_city=2131366021;
    tv_departure_code=2131366022;
    tv_departure_dt=2131366023;
    tv_desc=2131366024;
    tv_event_content=2131366036;
    tv_event_date=2131366037;
    tv_event_title=2131366038;
    tv_event_type=2131366039;
    tv_faq_content=2131366040;
    tv_first=2131366042;
    tv_freebie=2131366043;
    tv_gift_title=2131366046;
    tv_guide=2131366047;
    tv_header_month=2131366048;
    tv_id=2131366049;
    tv_index=2131366050;
    tv_journey=2131366053;
    tv_link=2131366059;
    tv_main_title=2131366063;
    tv_main_title1=2131366066;
    tv_mall=2131366069;
    tv_menu_text=2131366071;
    tv_message_01=2131366072;
    tv_message_02=2131366073;
    tv_more=2131366075;
    tv_more_store=2131366076;
    tv_name=2131366080;
    tv_never=2131366081;
    tv_no_order3=2131366085;
    tv_no_result=2131366086;
    tv_noti_count=2131366087;
    tv_open_title=2131366089;
    tv_opt_layer_promotion_info_txt=2131366090;
    tv_opt_layer_promotion_info_txt_prefix=2131366091;
    tv_option_price=2131366093;
    tv_option_sub_title=2131366094;
    tv_option_title=2131366095;
    tv_pl_unit_menu=2131366099;
    tv_popup_close=2131366101;
    tv_popup_title=2131366103;
    tv_price=2131366104;
    tv_promotion_info_txt=2131366107;
    tv_promotion_info_txt_prefix=2131366108;
    tv_purch_profit_info_txt=2131366109;
    tv_purch_profit_single_txt=2131366110;
    tv_pw=2131366111;
    tv_qna_description=2131366112;
    tv_query=2131366113;
    tv_recommend=2131366117;
    tv_repItem=2131366120;
    tv_rep_price=2131366121;
    tv_replace=2131366122;
    tv_reset=2131366123;
    tv_same_info=2131366129;
    tv_search=2131366130;
    tv_second=2131366131;
    tv_seller_store_rank=2131366134;
    tv_seller_store_subtitle=2131366135;
    tv_seller_store_title=2131366136;
    tv_seller_store_visitor=2131366137;
    tv_shopping=2131366142;
    tv_shpp_info=2131366144;
    tv_soldout=2131366145;
    tv_ssg_card_no=2131366149;
    tv_ssg_point=2131366150;
    tv_sub_title=2131366155;
    tv_sub_title1=2131366156;
    tv_tag=2131366161;
    tv_text_link=2131366165;
    tv_text_popup_sub1=2131366166;
    tv_text_popup_sub2=2131366167;
    tv_text_popup_tit1=2131366168;
    tv_text_popup_tit2=2131366169;
    tv_text_popup_title=2131366170;
    tv_third=2131366171;
    tv_title=2131366172;
    tv_title2=2131366174;
    tv_tutorial=2131366180;
    tv_type=2131366181;
    tv_via=2131366182;
    tv_voice_over=2131366184;
    tv_won=2131366185;
    txtBarcode=2131366224;
    txtCamera=2131366225;
    txtVoice=2131366232;
    txt_close=2131366233;
    txt_date_divider=2131366234;
    txt_dont_see=2131366235;
    txt_mall_title_left=2131366237;
    txt_mall_title_right=2131366238;
    txt_order_date_left=2131366239;
    txt_order_date_right=2131366240;
    txt_order_title_left=2131366241;
    txt_order_title_right=2131366242;
    txt_product_option_left=2131366243;
    txt_product_option_right=2131366244;
    txt_product_title_left=2131366245;
    txt_product_title_right=2131366246;
    txt_refresh=2131366247;
    txt_share_cart_title=2131366248;
    txt_starfield_cnt=2131366249;
    type_name=2131366252;
    type_selector=2131366253;
    typing1=2131366254;
    typing2=2131366255;
    typing3=2131366256;
    ucrop=2131366258;
    under_layout=2131366262;
    underline=2131366263;
    update_time=2131366272;
    uploadAni=2131366273;
    upload_anim=2131366274;
    upload_layer=2131366275;
    user_name=2131366278;
    user_thumbnail=2131366279;
    vAdIcon=2131366280;
    vAdditionTouchArea=2131366281;
    vAdultOverlay=2131366282;
    vArrow=2131366283;
    vAttrVLine=2131366284;
    vBack=2131366285;
    vBackLine=2131366286;
    vBackground=2131366288;
    vBar=2131366289;
    vBg=2131366290;
    vBgContainer=2131366291;
    vBlurBg=2131366292;
    vBody=2131366293;
    vBottom=2131366294;
    vBottomCover=2131366295;
    vBottomDivider=2131366296;
    vBottomLine=2131366297;
    vBottomMargin=2131366298;
    vBrand=2131366299;
    vBtnArrow=2131366300;
    vBtnBar=2131366301;
    vBtnDivider=2131366302;
    vBtnMore=2131366303;
    vBtnRightBg=2131366305;
    vButton=2131366306;
    vButtonDivider=2131366307;
    vButtonGo=2131366308;
    vButtonPanel=2131366309;
    vCart=2131366310;
    vCartBtn=2131366311;
    vCenterBar=2131366312;
    vChevronIcon=2131366313;
    vClickSpace=2131366314;
    vClose=2131366315;
    vColorBar=2131366316;
    vContainer=2131366317;
    vController=2131366318;
    vCover=2131366320;
    vDelete=2131366321;
    vDescDivider=2131366322;
    vDim=2131366323;
    vDimAlarmAd=2131366324;
    vDivider=2131366325;
    vDivider1=2131366326;
    vDivider2=2131366327;
    vDivider3=2131366328;
    vDot=2131366329;
    vDot1=2131366330;
    vDot2=2131366331;
    vDot3=2131366332;
    vEdit=2131366334;
    vEditText=2131366335;
    vEmptyBar=2131366336;
    vExpCart=2131366337;
    vFilter=2131366338;
    vFilterUnit=2131366339;
    vFlightSearch=2131366341;
    vFloatingProgress=2131366343;
    vFoldBtn=2131366344;
    vGesture=2131366346;
    vGnb=2131366347;
    vGradient=2131366348;
    vGrayBar=2131366349;
    vHandle=2131366350;
    vHeadBottomLine=2131366351;
    vHeader=2131366352;
    vIndicator=2131366353;
    vInput=2131366354;
    vItem01=2131366355;
    vItem02=2131366356;
    vItem03=2131366357;
    vLeftDot=2131366360;
    vLine=2131366362;
    vLinkDivider=2131366363;
    vLiveCamera=2131366364;
    vLogin=2131366365;
    vLogoDivider=2131366366;
    vMapper=2131366367;
    vMedia=2131366369;
    vMiddleBar=2131366371;
    vMiddleDivider=2131366372;
    vMiddleLine=2131366373;
    vMyStoreLine=2131366374;
    vNewCircle=2131366375;
    vNewIcon=2131366376;
    vOfficialStore=2131366377;
    vOfficialStoreLine=2131366378;
    vOfflineInfoView=2131366379;
    vOnlyNextStepBtn=2131366381;
    vOverlay=2131366382;
    vOverlay2=2131366383;
    vPaddingTop40=2131366384;
    vPager=2131366385;
    vPhotoLibrary=2131366386;
    vPointText=2131366387;
    vProduct=2131366388;
    vRanking=2131366389;
    vRankingPm=2131366390;
    vRecom=2131366392;
    vRecycler=2131366393;
    vRegiBtn=2131366394;
    vRegiBtnLine=2131366396;
    vReviewPostTabs=2131366397;
    vRollingTitle=2131366399;
    vSave=2131366401;
    vScrollBarrier=2131366402;
    vSearchQuery=2131366404;
    vSectionDivider=2131366405;
    vSelection=2131366406;
    vSeparator1=2131366407;
    vSeparator2=2131366408;
    vShader=2131366409;
    vShadow=2131366410;
    vSoldOutBtn=2131366411;
    vSoldOutDim=2131366412;
    vSpace=2131366413;
    vSpaceMark=2131366414;
    vStarpoint=2131366415;
    vStatusInfo=2131366416;
    vStepNameTabs=2131366418;
    vSvgContainer=2131366419;
    vSwipe=2131366420;
    vTitle=2131366421;
    vTitleBackground=2131366422;
    vTitleBar=2131366423;
    vTitleBg=2131366424;
    vTitleDivider=2131366425;
    vTitleTopBar=2131366427;
    vTop=2131366428;
    vTopDivider=2131366429;
    vTopLine=2131366430;
    vTouchPanel=2131366431;
    vTwoWayStepBtnBg=2131366432;
    vVideoPlayBtn=2131366434;
    v_background=2131366435;
    v_border=2131366437;
    v_bottom_bar=2131366438;
    v_bottom_bar_first=2131366439;
    v_bottom_bar_second=2131366440;
    v_bottom_bar_third=2131366441;
    v_cmpt_paging=2131366443;
    v_divider=2131366446;
    v_header=2131366449;
    v_highlight=2131366450;
    v_left_divider=2131366451;
    v_line=2131366452;
    v_middle_divider=2131366453;
    v_popup=2131366455;
    v_promotion_soldout=2131366456;
    v_reset=2131366457;
    v_reset_line=2131366458;
    v_right_divider=2131366459;
    v_swipe=2131366460;
    v_title=2131366461;
    v_title_bar=2131366462;
    v_title_under=2131366463;
    v_top_bar=2131366464;
    v_touch_detector=2131366465;
    v_underline=2131366466;
    variable_button_layout=2131366467;
    variable_button_text=2131366468;
    variable_image=2131366469;
    variable_layout=2131366470;
    variable_text=2131366471;
    vas_camera=2131366472;
    vas_cart=2131366473;
    vas_gift=2131366474;
    vas_history=2131366475;
    vas_myclip=2131366476;
    vas_photo=2131366477;
    vas_search=2131366478;
    vas_search2=2131366479;
    vas_video=2131366480;
    version_layout=2131366481;
    vf_popup=2131366483;
    video_layout=2131366487;
    video_play_btn=2131366488;
    view=2131366491;
    viewBackBtn=2131366492;
    viewBottomLine=2131366493;
    viewKeyIntercept=2131366494;
    viewPagerPopup=2131366495;
    viewTabDivider=2131366496;
    viewThumb01=2131366497;
    viewThumb02=2131366498;
    viewThumb03=2131366499;
    viewThumbBg=2131366500;
    viewTitle=2131366501;
    viewTopBtn=2131366502;
    view_alternative_blank=2131366503;
    view_calendar=2131366505;
    view_dim=2131366506;
    view_highlight=2131366507;
    view_middle=2131366508;
    view_same_blank=2131366512;
    view_tree_bridgecallback=2131366515;
    viseo=2131366521;
    vpContent=2131366525;
    vpItem=2131366526;
    vpMedias=2131366527;
    vpMenu=2131366528;
    vpPager=2131366529;
    vpReview=2131366530;
    vpRollingPager=2131366531;
    vpTutorial=2131366532;
    vsError=2131366533;
    vsHighLight=2131366534;
    vsLoading=2131366535;
    vsOptions=2131366536;
    // webView and webview differ only in case and have neighbouring values, 2131366537 and
    // 2131366538. Using the wrong one finds a different view or none at all.
    webView=2131366537;
    webview=2131366538;
    webview_content=2131366539;
    wide_collection=2131366543;
    worst_item_img=2131366550;
    worst_item_layout=2131366551;
    worst_item_txt=2131366552;
    wvWeb=2131366561;
    youtube_player_view=2131366567;
    // zdPhoto, 2131366568, is the largest value in the static block.
    zdPhoto=2131366568;
  }
}
