package unnamed;

// View resource IDs.
public final class ViewIds2 {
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
}
