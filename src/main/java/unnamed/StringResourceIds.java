/*
 * Holds the app's string resource IDs as public static final int fields, so code can name a string
 * by constant instead of by raw number; the class has no methods and no mutable state. Most fields
 * are initialized where they are declared, which makes them compile-time constants that the Java
 * compiler copies into every class that reads them. The rest are declared blank and get their one
 * value each in the static initializer at the end of the class, so reading any of them triggers
 * initialization of this class and runs that whole block, while reading an initialized field does
 * not. Values climb from 2131886082 to 2131889101, mostly in declaration order, and a run of
 * accessibility constants declared near the end fills the numbers skipped in the first
 * accessibility group. A continuous middle stretch of fields carries androidx @StringRes.
 */
package unnamed;

import androidx.annotation.StringRes;

/**
 * Final and made of static constants only; it declares no constructor, so Java supplies a public
 * no-argument one, but an instance would carry no state. Because the initialized fields are
 * inlined into callers at compile time, a change to one of their values reaches other classes only
 * when those classes are recompiled, whereas the blank finals set in the static block are read
 * from this class at run time.
 */
public final class StringResourceIds {
    /**
     * Lowest value in the class; this field and the abc_ fields after it run one apart with no
     * gaps, from 2131886082 up to 2131886108.
     */
    public static final int abc_action_bar_home_description = 2131886082;
    public static final int abc_action_bar_up_description = 2131886083;
    public static final int abc_action_menu_overflow_description = 2131886084;
    public static final int abc_action_mode_done = 2131886085;
    public static final int abc_activity_chooser_view_see_all = 2131886086;
    public static final int abc_activitychooserview_choose_application = 2131886087;
    public static final int abc_capital_off = 2131886088;
    public static final int abc_capital_on = 2131886089;
    public static final int abc_menu_alt_shortcut_label = 2131886090;
    public static final int abc_menu_ctrl_shortcut_label = 2131886091;
    public static final int abc_menu_delete_shortcut_label = 2131886092;
    public static final int abc_menu_enter_shortcut_label = 2131886093;
    public static final int abc_menu_function_shortcut_label = 2131886094;
    public static final int abc_menu_meta_shortcut_label = 2131886095;
    public static final int abc_menu_shift_shortcut_label = 2131886096;
    public static final int abc_menu_space_shortcut_label = 2131886097;
    public static final int abc_menu_sym_shortcut_label = 2131886098;
    public static final int abc_prepend_shortcut_label = 2131886099;
    public static final int abc_search_hint = 2131886100;
    public static final int abc_searchview_description_clear = 2131886101;
    public static final int abc_searchview_description_query = 2131886102;
    public static final int abc_searchview_description_search = 2131886103;
    public static final int abc_searchview_description_submit = 2131886104;
    public static final int abc_searchview_description_voice = 2131886105;
    public static final int abc_shareactionprovider_share_with = 2131886106;
    public static final int abc_shareactionprovider_share_with_application = 2131886107;
    public static final int abc_toolbar_collapse_description = 2131886108;
    /**
     * Jumps from 2131886108 to 2131886110; the skipped 2131886109 belongs to accessibility_ad,
     * declared in the later run of accessibility constants just before the static block.
     */
    public static final int accessibility_ad_product = 2131886110;
    public static final int accessibility_addcart = 2131886111;
    /**
     * The skipped 2131886112, between accessibility_addcart and this field, is
     * accessibility_addgift in the later run.
     */
    public static final int accessibility_alarm_item = 2131886113;
    public static final int accessibility_alram_btn = 2131886114;
    public static final int accessibility_appbar_alram = 2131886115;
    public static final int accessibility_appbar_cart = 2131886116;
    public static final int accessibility_appbar_delivery = 2131886117;
    /**
     * The skipped 2131886118 is accessibility_appbar_go_home in the later run.
     */
    public static final int accessibility_appbar_history = 2131886119;
    public static final int accessibility_appbar_home = 2131886120;
    public static final int accessibility_appbar_menu = 2131886121;
    public static final int accessibility_appbar_my_reserve = 2131886122;
    public static final int accessibility_appbar_myssg = 2131886123;
    /**
     * Five numbers, 2131886124 to 2131886128, are skipped before this value; the later run
     * supplies them as accessibility_back and the four accessibility_banner_ fields declared after
     * it.
     */
    public static final int accessibility_banner_show_all = 2131886129;
    public static final int accessibility_best_tab_food = 2131886130;
    public static final int accessibility_best_tab_life = 2131886131;
    public static final int accessibility_bg = 2131886132;
    public static final int accessibility_bg_change = 2131886133;
    public static final int accessibility_btn_pause = 2131886134;
    public static final int accessibility_btn_play = 2131886135;
    public static final int accessibility_camera_open = 2131886136;
    /**
     * The skipped 2131886137 is accessibility_cart in the later run.
     */
    public static final int accessibility_cart_product_load = 2131886138;
    public static final int accessibility_category_allbrands = 2131886139;
    public static final int accessibility_category_item_click = 2131886140;
    /**
     * The skipped 2131886141 is accessibility_category_select in the later run.
     */
    public static final int accessibility_category_show_all = 2131886142;
    public static final int accessibility_category_store_click = 2131886143;
    /**
     * The skipped 2131886144 is accessibility_close in the later run.
     */
    public static final int accessibility_contents_warning = 2131886145;
    public static final int accessibility_count_all_minus = 2131886146;
    public static final int accessibility_count_all_plus = 2131886147;
    public static final int accessibility_count_minus = 2131886148;
    public static final int accessibility_count_plus = 2131886149;
    public static final int accessibility_coupon = 2131886150;
    public static final int accessibility_csbot_home_banner = 2131886151;
    public static final int accessibility_csbot_home_info = 2131886152;
    public static final int accessibility_deal_layer_next = 2131886153;
    public static final int accessibility_deal_layer_pre = 2131886154;
    public static final int accessibility_deal_select_prod = 2131886155;
    public static final int accessibility_delete = 2131886156;
    public static final int accessibility_delivery = 2131886157;
    public static final int accessibility_dept_brand_more = 2131886158;
    public static final int accessibility_dislike = 2131886159;
    public static final int accessibility_download = 2131886160;
    public static final int accessibility_early_morning_delivery = 2131886161;
    public static final int accessibility_edit = 2131886162;
    public static final int accessibility_emall_frequently = 2131886163;
    /**
     * The skipped 2131886164 is accessibility_emoticon in the later run.
     */
    public static final int accessibility_filter_desc = 2131886165;
    public static final int accessibility_filter_detail = 2131886166;
    public static final int accessibility_filter_detail_price_user_input_max = 2131886167;
    public static final int accessibility_filter_detail_price_user_input_min = 2131886168;
    /**
     * The skipped 2131886169 is accessibility_floating_progress in the later run.
     */
    public static final int accessibility_foryou_empty = 2131886170;
    public static final int accessibility_gnb_bacode = 2131886171;
    /**
     * The skipped 2131886172 is accessibility_gnb_cart in the later run.
     */
    public static final int accessibility_gnb_go_delivery_page = 2131886173;
    /**
     * Jumps by four from 2131886173; 2131886174 through 2131886176 are the three
     * accessibility_gnb_move fields of the later run.
     */
    public static final int accessibility_gnb_new_alram = 2131886177;
    public static final int accessibility_gnb_open_mall_layer = 2131886178;
    public static final int accessibility_gnb_refresh = 2131886179;
    public static final int accessibility_gnb_remove_query = 2131886180;
    public static final int accessibility_gnb_search = 2131886181;
    /**
     * The skipped 2131886182 and 2131886183 are accessibility_gnb_search_tool and
     * accessibility_gnb_shared_cart in the later run.
     */
    public static final int accessibility_gnb_ssgtalk = 2131886184;
    public static final int accessibility_gnb_style_camera = 2131886185;
    public static final int accessibility_gnb_tag = 2131886186;
    public static final int accessibility_gnb_text_banner_search = 2131886187;
    public static final int accessibility_gnb_voice = 2131886188;
    public static final int accessibility_history_expired_event = 2131886189;
    public static final int accessibility_history_expired_planshop = 2131886190;
    public static final int accessibility_history_product_load = 2131886191;
    /**
     * The skipped 2131886192 is accessibility_history_stopped_selling in the later run.
     */
    public static final int accessibility_hot = 2131886193;
    public static final int accessibility_invite_kakao = 2131886194;
    public static final int accessibility_invite_sms = 2131886195;
    public static final int accessibility_invite_sns = 2131886196;
    /**
     * The skipped 2131886197 and 2131886198 are accessibility_itemdetail_close and
     * accessibility_itemdetail_coupon_down in the later run.
     */
    public static final int accessibility_itemdetail_coupon_info = 2131886199;
    /**
     * The skipped 2131886200 is accessibility_itemdetail_coupon_join in the later run.
     */
    public static final int accessibility_itemdetail_guide = 2131886201;
    public static final int accessibility_itemdetail_holiday_line = 2131886202;
    /**
     * The imgtype suffixes are not a formula for the values: suffixes 101 through 121 map to
     * 2131886203 through 2131886222, then suffix 124 follows at 2131886223 and suffix 131 at
     * 2131886229, because suffixes with no field take no number.
     */
    public static final int accessibility_itemdetail_imgtype_101 = 2131886203;
    public static final int accessibility_itemdetail_imgtype_103 = 2131886204;
    public static final int accessibility_itemdetail_imgtype_104 = 2131886205;
    public static final int accessibility_itemdetail_imgtype_105 = 2131886206;
    public static final int accessibility_itemdetail_imgtype_106 = 2131886207;
    public static final int accessibility_itemdetail_imgtype_107 = 2131886208;
    public static final int accessibility_itemdetail_imgtype_108 = 2131886209;
    public static final int accessibility_itemdetail_imgtype_109 = 2131886210;
    public static final int accessibility_itemdetail_imgtype_110 = 2131886211;
    public static final int accessibility_itemdetail_imgtype_111 = 2131886212;
    public static final int accessibility_itemdetail_imgtype_112 = 2131886213;
    public static final int accessibility_itemdetail_imgtype_113 = 2131886214;
    public static final int accessibility_itemdetail_imgtype_114 = 2131886215;
    public static final int accessibility_itemdetail_imgtype_115 = 2131886216;
    public static final int accessibility_itemdetail_imgtype_116 = 2131886217;
    public static final int accessibility_itemdetail_imgtype_117 = 2131886218;
    public static final int accessibility_itemdetail_imgtype_118 = 2131886219;
    public static final int accessibility_itemdetail_imgtype_119 = 2131886220;
    public static final int accessibility_itemdetail_imgtype_120 = 2131886221;
    public static final int accessibility_itemdetail_imgtype_121 = 2131886222;
    /**
     * Suffix 124 directly follows suffix 121 in the numbering, 2131886222 + 1 = 2131886223, so
     * nothing is reserved for suffixes 122 or 123.
     */
    public static final int accessibility_itemdetail_imgtype_124 = 2131886223;
    public static final int accessibility_itemdetail_imgtype_125 = 2131886224;
    public static final int accessibility_itemdetail_imgtype_126 = 2131886225;
    public static final int accessibility_itemdetail_imgtype_127 = 2131886226;
    public static final int accessibility_itemdetail_imgtype_128 = 2131886227;
    public static final int accessibility_itemdetail_imgtype_129 = 2131886228;
    /**
     * Suffix 131 is 2131886229, one above suffix 129, with nothing reserved for suffix 130.
     */
    public static final int accessibility_itemdetail_imgtype_131 = 2131886229;
    public static final int accessibility_itemdetail_imgtype_132 = 2131886230;
    public static final int accessibility_itemdetail_imgtype_133 = 2131886231;
    public static final int accessibility_itemdetail_imgtype_134 = 2131886232;
    public static final int accessibility_itemdetail_imgtype_135 = 2131886233;
    public static final int accessibility_itemdetail_imgtype_136 = 2131886234;
    /**
     * Out of name order among the itemdetail fields, but its value, 2131886235, is still one above
     * the imgtype_136 value.
     */
    public static final int accessibility_itemdetail_selverel_tooltip = 2131886235;
    /**
     * The skipped 2131886236 is accessibility_itemdetail_more_detail in the later run.
     */
    public static final int accessibility_itemdetail_noti = 2131886237;
    /**
     * The skipped 2131886238 and 2131886239 are accessibility_itemdetail_preorder and
     * accessibility_itemdetail_price_info in the later run.
     */
    public static final int accessibility_itemdetail_product = 2131886240;
    public static final int accessibility_itemdetail_qna_a = 2131886241;
    public static final int accessibility_itemdetail_qna_q = 2131886242;
    public static final int accessibility_itemdetail_seller_talk = 2131886243;
    /**
     * The skipped 2131886244 is accessibility_like in the later run.
     */
    public static final int accessibility_live_click = 2131886245;
    public static final int accessibility_logo_image = 2131886246;
    /**
     * The skipped 2131886247 is accessibility_map in the later run.
     */
    public static final int accessibility_mapper_close = 2131886248;
    public static final int accessibility_mapper_open = 2131886249;
    public static final int accessibility_memo = 2131886250;
    /**
     * The skipped 2131886251 is accessibility_selverel in the later run; like the tooltip field
     * above, this one sits outside name order but keeps the rising value.
     */
    public static final int accessibility_selverel_service_title = 2131886252;
    public static final int accessibility_more = 2131886253;
    public static final int accessibility_more_eng = 2131886254;
    public static final int accessibility_new_open = 2131886255;
    public static final int accessibility_next_button = 2131886256;
    public static final int accessibility_no_planshop = 2131886257;
    public static final int accessibility_optionbar_alarm = 2131886258;
    public static final int accessibility_optionbar_alternative_layer_close = 2131886259;
    public static final int accessibility_optionbar_back = 2131886260;
    public static final int accessibility_optionbar_button = 2131886261;
    public static final int accessibility_optionbar_buy = 2131886262;
    public static final int accessibility_optionbar_cart = 2131886263;
    public static final int accessibility_optionbar_check = 2131886264;
    public static final int accessibility_optionbar_clip = 2131886265;
    public static final int accessibility_optionbar_close = 2131886266;
    public static final int accessibility_optionbar_delete = 2131886267;
    public static final int accessibility_optionbar_frebie = 2131886268;
    public static final int accessibility_optionbar_gift = 2131886269;
    public static final int accessibility_optionbar_layer_close = 2131886270;
    public static final int accessibility_optionbar_minus = 2131886271;
    public static final int accessibility_optionbar_open = 2131886272;
    public static final int accessibility_optionbar_plus = 2131886273;
    public static final int accessibility_optionbar_soldOut = 2131886274;
    public static final int accessibility_optionbar_soldOutPass = 2131886275;
    public static final int accessibility_optionbar_visit_shop = 2131886276;
    public static final int accessibility_pause_button = 2131886277;
    public static final int accessibility_permission_notice = 2131886278;
    /**
     * The skipped 2131886279 is accessibility_photo in the later run.
     */
    public static final int accessibility_photo_load = 2131886280;
    public static final int accessibility_play_button = 2131886281;
    public static final int accessibility_prev_button = 2131886282;
    public static final int accessibility_progress_bar_handle = 2131886283;
    public static final int accessibility_push_notice = 2131886284;
    public static final int accessibility_push_off = 2131886285;
    public static final int accessibility_push_on = 2131886286;
    public static final int accessibility_recipe_10000 = 2131886287;
    public static final int accessibility_recipe_ecooking = 2131886288;
    public static final int accessibility_recipe_interest_title = 2131886289;
    public static final int accessibility_recipe_issue_title = 2131886290;
    public static final int accessibility_recipe_normal_title = 2131886291;
    public static final int accessibility_recipe_recommend_title = 2131886292;
    public static final int accessibility_recipe_serch = 2131886293;
    public static final int accessibility_recipe_share = 2131886294;
    public static final int accessibility_recipe_video_title = 2131886295;
    public static final int accessibility_recom = 2131886296;
    public static final int accessibility_replace_item = 2131886297;
    public static final int accessibility_report = 2131886298;
    public static final int accessibility_research = 2131886299;
    public static final int accessibility_reset = 2131886300;
    public static final int accessibility_sale_tab_hotsale = 2131886301;
    public static final int accessibility_sale_tab_onemore = 2131886302;
    public static final int accessibility_save = 2131886303;
    /**
     * The skipped 2131886304 is accessibility_sc_banner_index in the later run.
     */
    public static final int accessibility_sc_banner_show_all = 2131886305;
    /**
     * The skipped 2131886306 is accessibility_sc_btn_pause in the later run.
     */
    public static final int accessibility_sc_btn_play = 2131886307;
    /**
     * The skipped 2131886308 through 2131886310 are accessibility_sc_fold, accessibility_sc_more
     * and accessibility_search in the later run.
     */
    public static final int accessibility_search_empty = 2131886311;
    public static final int accessibility_search_empty_starfield = 2131886312;
    public static final int accessibility_search_filter_check_off = 2131886313;
    public static final int accessibility_search_filter_check_on = 2131886314;
    public static final int accessibility_search_home_recent_delete = 2131886315;
    public static final int accessibility_search_home_recommend_keyword_auto = 2131886316;
    /**
     * The skipped 2131886317 through 2131886319 are accessibility_select_button,
     * accessibility_setting and accessibility_share in the later run.
     */
    public static final int accessibility_show_map = 2131886320;
    public static final int accessibility_siv_best_item = 2131886321;
    public static final int accessibility_siv_brand = 2131886322;
    public static final int accessibility_siv_editors_choice = 2131886323;
    public static final int accessibility_siv_new_arrivals = 2131886324;
    public static final int accessibility_ssg_delivery = 2131886325;
    public static final int accessibility_ssg_happyvirus_image = 2131886326;
    public static final int accessibility_ssg_live = 2131886327;
    public static final int accessibility_ssg_obanjang_image = 2131886328;
    public static final int accessibility_ssgday_item = 2131886329;
    /**
     * The skipped 2131886330 is held by a field of the later run at the end of the class.
     */
    public static final int accessibility_ssgtalk_auth_sms = 2131886331;
    /**
     * Seven numbers, 2131886332 to 2131886338, are skipped before this value; the later run
     * supplies all seven.
     */
    public static final int accessibility_ssgtalk_bookmark = 2131886339;
    public static final int accessibility_ssgtalk_chat = 2131886340;
    public static final int accessibility_ssgtalk_chat_for_me = 2131886341;
    public static final int accessibility_ssgtalk_chat_sellerhome = 2131886342;
    /**
     * The skipped 2131886343 and 2131886344 come from the later run.
     */
    public static final int accessibility_ssgtalk_chatlist_leave = 2131886345;
    public static final int accessibility_ssgtalk_chatlist_profile = 2131886346;
    public static final int accessibility_ssgtalk_chatlistfloating_close = 2131886347;
    public static final int accessibility_ssgtalk_chatlistfloating_create = 2131886348;
    public static final int accessibility_ssgtalk_chatlistfloating_csbot = 2131886349;
    public static final int accessibility_ssgtalk_chatlistfloating_friend = 2131886350;
    public static final int accessibility_ssgtalk_chatlistfloating_seller = 2131886351;
    public static final int accessibility_ssgtalk_chatroom_invite_msg = 2131886352;
    public static final int accessibility_ssgtalk_chatroom_msg_info = 2131886353;
    public static final int accessibility_ssgtalk_chatroom_resend = 2131886354;
    /**
     * The skipped 2131886355 comes from the later run.
     */
    public static final int accessibility_ssgtalk_chatroom_send = 2131886356;
    /**
     * The skipped 2131886357 and 2131886358 come from the later run.
     */
    public static final int accessibility_ssgtalk_chatroom_vas_buy = 2131886359;
    /**
     * Twelve numbers, 2131886360 to 2131886371, are skipped here and all come from the later run,
     * so the declared value jumps from 2131886359 straight to 2131886372.
     */
    public static final int accessibility_ssgtalk_chatroom_vas_search_on = 2131886372;
    public static final int accessibility_ssgtalk_chatroom_vas_search_select = 2131886373;
    /**
     * The skipped 2131886374 and 2131886375 come from the later run.
     */
    public static final int accessibility_ssgtalk_complain = 2131886376;
    /**
     * The skipped 2131886377 and 2131886378 come from the later run.
     */
    public static final int accessibility_ssgtalk_csbot_call = 2131886379;
    public static final int accessibility_ssgtalk_csbot_dislike = 2131886380;
    public static final int accessibility_ssgtalk_csbot_email = 2131886381;
    /**
     * The skipped 2131886382 comes from the later run.
     */
    public static final int accessibility_ssgtalk_csbot_header_open = 2131886383;
    public static final int accessibility_ssgtalk_csbot_like = 2131886384;
    /**
     * Four numbers, 2131886385 to 2131886388, are skipped here and come from the later run.
     */
    public static final int accessibility_ssgtalk_csbot_qna = 2131886389;
    public static final int accessibility_ssgtalk_csbot_voice = 2131886390;
    /**
     * The skipped 2131886391 comes from the later run.
     */
    public static final int accessibility_ssgtalk_friend_direct_add = 2131886392;
    public static final int accessibility_ssgtalk_friendadd_search = 2131886393;
    public static final int accessibility_ssgtalk_friendadd_sync = 2131886394;
    public static final int accessibility_ssgtalk_friendfloating_add = 2131886395;
    public static final int accessibility_ssgtalk_friendlist_birthday = 2131886396;
    public static final int accessibility_ssgtalk_friendlist_edit = 2131886397;
    public static final int accessibility_ssgtalk_gift = 2131886398;
    public static final int accessibility_ssgtalk_gift_more = 2131886399;
    public static final int accessibility_ssgtalk_header_back = 2131886400;
    public static final int accessibility_ssgtalk_header_close = 2131886401;
    public static final int accessibility_ssgtalk_header_help = 2131886402;
    public static final int accessibility_ssgtalk_header_search = 2131886403;
    public static final int accessibility_ssgtalk_header_setting = 2131886404;
    public static final int accessibility_ssgtalk_help = 2131886405;
    /**
     * Seven numbers, 2131886406 to 2131886412, come from the later run, so the value here is
     * 2131886405 + 8.
     */
    public static final int accessibility_ssgtalk_newstart = 2131886413;
    /**
     * The skipped 2131886414 comes from the later run.
     */
    public static final int accessibility_ssgtalk_opentalk_and_add_friend = 2131886415;
    public static final int accessibility_ssgtalk_passcode = 2131886416;
    public static final int accessibility_ssgtalk_phone_number_input = 2131886417;
    public static final int accessibility_ssgtalk_phone_number_re_request = 2131886418;
    /**
     * The skipped 2131886419 and 2131886420 come from the later run.
     */
    public static final int accessibility_ssgtalk_post_comment = 2131886421;
    public static final int accessibility_ssgtalk_profile = 2131886422;
    public static final int accessibility_ssgtalk_profile_edit = 2131886423;
    /**
     * Declared without a value, so it is a blank final that the static block at the end sets to
     * 2131886430; the six numbers between 2131886423 above and that value, 2131886424 to
     * 2131886429, are the last six constants of the later run. Being blank, it is not a
     * compile-time constant, so it cannot be a switch case label or an annotation element value,
     * and each read goes through the field at run time.
     */
    public static final int accessibility_ssgtalk_select_picture;
    public static final int accessibility_ssgtalk_sellerhome = 2131886431;
    public static final int accessibility_ssgtalk_sellerhome_sellertalk = 2131886432;
    public static final int accessibility_ssgtalk_sellerhome_storeinfo_postdetail = 2131886433;

    public static final int accessibility_ssgtalk_sellerhome_storeinfo_postdetail_sellertalk = 2131886434;
    /**
     * Blank final; the static block gives it 2131886435, the one number between the 2131886434
     * above and the 2131886436 below.
     */
    public static final int accessibility_ssgtalk_sellerlist_edit;
    public static final int accessibility_ssgtalk_sellertab_all_friend = 2131886436;
    public static final int accessibility_ssgtalk_sellertab_edit = 2131886437;
    public static final int accessibility_ssgtalk_sellertab_post_image = 2131886438;
    public static final int accessibility_ssgtalk_sellertab_recseller_profile = 2131886439;
    public static final int accessibility_ssgtalk_sms_auth_input = 2131886440;
    public static final int accessibility_ssgtalk_start = 2131886441;
    /**
     * Blank final set to 2131886442 in the static block, between 2131886441 and 2131886443.
     */
    public static final int accessibility_ssgtalk_sticker;
    public static final int accessibility_ssgtalk_tab_chat_tab = 2131886443;
    public static final int accessibility_ssgtalk_tab_friend_tab = 2131886444;
    public static final int accessibility_ssgtalk_tal_csbot_tab = 2131886445;
    /**
     * This and the next field are blank finals that the static block sets to 2131886446 and
     * 2131886447.
     */
    public static final int accessibility_ssgtalk_unselect_picture;
    public static final int accessibility_ssgtalk_video;
    public static final int accessibility_style_camera = 2131886448;
    public static final int accessibility_style_down = 2131886449;
    public static final int accessibility_style_edit = 2131886450;
    public static final int accessibility_style_option = 2131886451;
    /**
     * Blank final set to 2131886452 in the static block.
     */
    public static final int accessibility_style_search;
    public static final int accessibility_style_thumbnail = 2131886453;
    public static final int accessibility_style_up = 2131886454;
    /**
     * This field and the two after it are blank finals given 2131886455, 2131886456 and 2131886457
     * in the static block.
     */
    public static final int accessibility_tab;
    public static final int accessibility_talk_csbot_event_tag_end;
    public static final int accessibility_talk_csbot_event_tag_ing;
    public static final int accessibility_title_menu = 2131886458;
    public static final int accessibility_top = 2131886459;
    public static final int accessibility_traders_store_news_map = 2131886460;
    public static final int accessibility_trip_switch_plane = 2131886461;
    /**
     * This field and the next are blank finals given 2131886462 and 2131886463, which fall between
     * the 2131886461 above and the 2131886464 below.
     */
    public static final int accessibility_unit_dc_rate;
    public static final int accessibility_unit_disp_price;
    public static final int accessibility_unit_holiday = 2131886464;
    public static final int accessibility_unit_open_badge = 2131886465;
    /**
     * Four blank finals in a row, set to 2131886466 through 2131886469 in the static block.
     */
    public static final int accessibility_unit_ord_qty;
    public static final int accessibility_unit_ranking;
    public static final int accessibility_unit_ranking_single;
    public static final int accessibility_unit_review_info;
    public static final int accessibility_unit_review_unit_thumbnail = 2131886470;
    /**
     * This and the next blank final get 2131886471 and 2131886472 from the static block.
     */
    public static final int accessibility_unit_strike_out_price;
    public static final int accessibility_video;
    public static final int accessibility_video_extend = 2131886473;
    /**
     * Three blank finals, given 2131886474 to 2131886476 by the static block, sit between the
     * initialized 2131886473 and 2131886477.
     */
    public static final int accessibility_video_mute_off;
    public static final int accessibility_video_mute_on;
    public static final int accessibility_video_play;
    public static final int accessibility_video_stop = 2131886477;
    public static final int accessibility_viewtype = 2131886478;
    public static final int accessibility_widget_icon = 2131886479;
    public static final int accessibility_widget_login = 2131886480;
    /**
     * Three blank finals assigned 2131886481, 2131886482 and 2131886483, continuing directly after
     * the 2131886480 above.
     */
    public static final int account_advertise_box_banner_singleline;
    public static final int account_transper_alert_01;
    public static final int account_transper_alert_02;
    public static final int action_cart = 2131886484;
    public static final int action_gift = 2131886485;
    public static final int action_like_off = 2131886486;
    public static final int action_like_on = 2131886487;
    public static final int action_share = 2131886488;
    /**
     * This field and add_cmpt get 2131886489 and 2131886490 in the static block.
     */
    public static final int add;
    public static final int add_cmpt;
    public static final int add_friend = 2131886491;
    public static final int add_friend2 = 2131886492;
    /**
     * Blank final set to 2131886493.
     */
    public static final int add_photos;
    public static final int address_book_auto_add = 2131886494;
    public static final int admin_action_bar_ad_log = 2131886495;
    public static final int admin_action_bar_api_debug = 2131886496;
    /**
     * Seven blank finals in a row, assigned 2131886497 through 2131886503 in the static block, one
     * per field in declaration order.
     */
    public static final int admin_action_bar_app_mock_up_data_noti;
    public static final int admin_action_bar_app_monitoring_disable_noti;
    public static final int admin_action_bar_app_template_unit_info;
    public static final int admin_action_bar_app_unit_data;
    public static final int admin_action_bar_app_viewholder_name_noti;
    public static final int admin_action_bar_change_server;
    public static final int admin_action_bar_close;
    public static final int admin_action_bar_close_just_one = 2131886504;
    public static final int admin_action_bar_collect_template_delete = 2131886505;
    public static final int admin_action_bar_collect_template_info = 2131886506;
    public static final int admin_action_bar_confirm_common_cookie = 2131886507;
    /**
     * Blank final set to 2131886508.
     */
    public static final int admin_action_bar_cookie_info;
    public static final int admin_action_bar_copy_push_token = 2131886509;
    public static final int admin_action_bar_costom_url = 2131886510;
    public static final int admin_action_bar_dev_debug = 2131886511;
    /**
     * Blank final set to 2131886512.
     */
    public static final int admin_action_bar_device_uuid_copy;
    public static final int admin_action_bar_force_close = 2131886513;
    /**
     * This and the next get 2131886514 and 2131886515 in the static block.
     */
    public static final int admin_action_bar_hide_msg;
    public static final int admin_action_bar_hide_toolbar_title;
    public static final int admin_action_bar_http_cookie = 2131886516;
    /**
     * Four blank finals assigned 2131886517 through 2131886520.
     */
    public static final int admin_action_bar_img_optimize_test;
    public static final int admin_action_bar_mbrid_copy;
    public static final int admin_action_bar_mbrid_fail;
    public static final int admin_action_bar_mbrid_login;
    public static final int admin_action_bar_private_developer = 2131886521;
    public static final int admin_action_bar_private_developer_fail_msg = 2131886522;
    public static final int admin_action_bar_private_developer_input_msg = 2131886523;
    /**
     * Blank final set to 2131886524.
     */
    public static final int admin_action_bar_push_token_copy;
    public static final int admin_action_bar_reacting_log = 2131886525;
    public static final int admin_action_bar_reacting_log_new = 2131886526;
    public static final int admin_action_bar_reset_install = 2131886527;
    public static final int admin_action_bar_reset_login_cookies = 2131886528;
    /**
     * Four blank finals assigned 2131886529 through 2131886532.
     */
    public static final int admin_action_bar_show_base_component;
    public static final int admin_action_bar_show_custom_url;
    public static final int admin_action_bar_show_custom_url_toast;
    public static final int admin_action_bar_show_custom_url_toast2;
    public static final int admin_action_bar_template_admin_setting_collect_on = 2131886533;
    /**
     * Four blank finals assigned 2131886534 through 2131886537, between the 2131886533 above and
     * the 2131886538 below.
     */
    public static final int admin_action_bar_template_curdate_setting_complete_message;
    public static final int admin_action_bar_template_curdate_setting_hint;
    public static final int admin_action_bar_template_curdate_setting_reset_message;
    public static final int admin_action_bar_template_localsetting_build_type_error;
    public static final int admin_action_bar_toolbar_noti = 2131886538;
    public static final int admin_action_bar_tracking = 2131886539;
    public static final int admin_action_bar_traking_log = 2131886540;
    public static final int admin_action_bar_url_to_native = 2131886541;
    public static final int admin_action_bar_web_view_js = 2131886542;
    /**
     * Eleven blank finals, from here through admin_mode_close, get 2131886543 through 2131886553
     * in the static block; the next initialized value, 2131886554, continues the count.
     */
    public static final int admin_actiong_bar_show_product_info;
    public static final int admin_menu_api_capture;
    public static final int admin_menu_api_capture2;
    public static final int admin_menu_image_capture;
    public static final int admin_menu_image_capture2;
    public static final int admin_menu_remote_image;
    public static final int admin_menu_remote_image_alert;
    public static final int admin_mode;
    public static final int admin_mode_06;
    public static final int admin_mode_07;
    public static final int admin_mode_close;
    public static final int admin_number = 2131886554;
    public static final int admin_password = 2131886555;
    public static final int adult_fashion = 2131886556;
    public static final int adult_product = 2131886557;
    public static final int after_login = 2131886558;
    /**
     * Thirteen blank finals, from here through all, get 2131886559 through 2131886571 in the
     * static block, so all_age_group at 2131886572 follows the last of them.
     */
    public static final int agree_terms;
    public static final int agree_terms_sub;
    public static final int album;
    public static final int album_download_complete;
    public static final int alert;
    public static final int alert_add_ord_optn_mndty_msg;
    public static final int alert_cancel_adult_auth;
    public static final int alert_cancel_login_cancel;
    public static final int alert_soldout_replace_other_store_01;
    public static final int alert_soldout_replace_other_store_02;
    public static final int alert_validation_deal_option_01;
    public static final int alert_validation_deal_option_02;
    public static final int all;
    public static final int all_age_group = 2131886572;
    /**
     * Blank final set to 2131886573.
     */
    public static final int all_photos;
    public static final int all_review = 2131886574;
    /**
     * Blank final set to 2131886575.
     */
    public static final int all_show;
    public static final int all_view = 2131886576;
    public static final int all_with_bracket = 2131886577;
    public static final int allow_add_friend = 2131886578;
    public static final int allow_add_friend_sub = 2131886579;
    /**
     * Four blank finals assigned 2131886580 through 2131886583.
     */
    public static final int allow_chat;
    public static final int allow_chat_sub;
    public static final int allow_message;
    public static final int allow_message_sub;
    public static final int allow_phonenumber = 2131886584;
    public static final int allow_phonenumber_sub = 2131886585;
    /**
     * Blank final set to 2131886586.
     */
    public static final int allow_ssgteam_message;
    public static final int almost_soldout = 2131886587;
    public static final int alternative_product = 2131886588;
    public static final int am;
    public static final int androidx_startup = 2131886590;
    public static final int app_close = 2131886591;
    /**
     * Three blank finals set to 2131886592, 2131886593 and 2131886594.
     */
    public static final int app_error_report_alert_btn;
    public static final int app_error_report_alert_sub_title;
    public static final int app_error_report_alert_title;
    public static final int app_error_report_capture_title = 2131886595;
    public static final int app_error_report_message_optional_title = 2131886596;
    public static final int app_error_report_message_title = 2131886597;
    /**
     * Nine blank finals, from here up to app_name_outlet, get 2131886598 through 2131886606.
     */
    public static final int app_error_report_send_error_title;
    public static final int app_error_report_send_ok_title;
    public static final int app_finish_toast_msg;
    public static final int app_force_update_message;
    public static final int app_name;
    public static final int app_name_casamia;
    public static final int app_name_chicor;
    public static final int app_name_emart;
    public static final int app_name_emorning;
    public static final int app_name_outlet = 2131886607;
    /**
     * Three blank finals, 2131886608 through 2131886610, between the 2131886607 above and the
     * 2131886611 below.
     */
    public static final int app_name_outlet2;
    public static final int app_name_shinsegae_b2c;
    public static final int app_name_shinsegae_depart;
    public static final int app_name_shinsegaedept_b2c = 2131886611;
    public static final int app_name_sivillage = 2131886612;
    /**
     * Fifteen blank finals, from here through app_used_ratio, get 2131886613 through 2131886627;
     * the count checks out as 2131886627 - 2131886613 + 1 = 15.
     */
    public static final int app_name_sivillage_kr;
    public static final int app_name_ssg_01;
    public static final int app_name_starbucks;
    public static final int app_name_starfield;
    public static final int app_name_traders;
    public static final int app_name_trip;
    public static final int app_name_tvshopping;
    public static final int app_reinstall;
    public static final int app_reset_fail_logout;
    public static final int app_reset_login_cookies;
    public static final int app_reset_login_success;
    public static final int app_restart;
    public static final int app_restart_and_completely_change_server_zone;
    public static final int app_update_message;
    public static final int app_used_ratio;
    public static final int appbar_basket_02 = 2131886628;
    public static final int appbar_basket_add_order = 2131886629;
    public static final int appbar_basket_order = 2131886630;
    public static final int appbar_basket_order_shpp = 2131886631;
    public static final int appbar_btn_alarm = 2131886632;
    public static final int appbar_btn_buy = 2131886633;
    /**
     * Blank final set to 2131886634.
     */
    public static final int appbar_btn_cart;
    public static final int appbar_btn_category = 2131886635;
    public static final int appbar_btn_delivery = 2131886636;
    public static final int appbar_btn_gift = 2131886637;
    public static final int appbar_btn_home = 2131886638;
    public static final int appbar_btn_memo = 2131886639;
    public static final int appbar_btn_my = 2131886640;
    public static final int appbar_btn_out_of_stock = 2131886641;
    public static final int appbar_btn_pre_order_closed = 2131886642;
    public static final int appbar_btn_pre_order_comming_soon = 2131886643;
    public static final int appbar_btn_pre_order_join = 2131886644;
    /**
     * Blank final set to 2131886645.
     */
    public static final int appbar_btn_purchase;
    public static final int appbar_btn_recent_history = 2131886646;
    public static final int appbar_btn_temp_out_of_stock = 2131886647;
    public static final int appbar_btn_visit_shop = 2131886648;
    public static final int appbar_bubble_txt_arrival = 2131886649;
    public static final int appbar_bubble_txt_order_now = 2131886650;
    public static final int appbar_bubble_txt_to = 2131886651;
    public static final int appbar_scrolling_view_behavior = 2131886652;
    public static final int apply = 2131886653;
    public static final int arrival = 2131886654;
    /**
     * Blank final set to 2131886655.
     */
    public static final int ask_logout;
    public static final int asso_shop = 2131886656;
    /**
     * This and auth_required get 2131886657 and 2131886658.
     */
    public static final int auth_adult;
    public static final int auth_required;
    public static final int auto_login = 2131886659;
    /**
     * This and available_coupon get 2131886660 and 2131886661.
     */
    public static final int auto_play_popup;
    public static final int available_coupon;
    public static final int available_point = 2131886662;
    /**
     * Blank final set to 2131886663.
     */
    public static final int back_to_previous;
    public static final int banner_srt_en = 2131886664;
    public static final int banner_srt_es = 2131886665;
    /**
     * Six blank finals, the barcode_ fields up to the toast one, get 2131886666 through
     * 2131886671.
     */
    public static final int barcode_input_error;
    public static final int barcode_length_error;
    public static final int barcode_net_error;
    public static final int barcode_net_error_retry;
    public static final int barcode_not_found_item;
    public static final int barcode_subject_not_found;
    public static final int barcode_toast_alarm = 2131886672;
    /**
     * Three blank finals get 2131886673, 2131886674 and 2131886675.
     */
    public static final int barcode_toast_search_by_keyword;
    public static final int basket;
    public static final int benefit;
    public static final int benefit_coupon = 2131886676;
    public static final int benefit_dadaeiksun = 2131886677;
    public static final int benefit_dc_ratio = 2131886678;
    public static final int benefit_enuri = 2131886679;
    public static final int benefit_gift = 2131886680;
    public static final int benefit_one_plus_one = 2131886681;
    public static final int benefit_one_plus_one1 = 2131886682;
    public static final int benefit_one_plus_one2 = 2131886683;
    public static final int birthday_coupon = 2131886684;
    public static final int birthday_title01 = 2131886685;
    public static final int birthday_title02 = 2131886686;
    public static final int boots_n_for_n = 2131886687;
    public static final int bottom_sheet_behavior = 2131886688;
    public static final int bottomsheet_action_expand_halfway = 2131886689;
    public static final int bracket_left = 2131886690;
    public static final int bracket_right = 2131886691;
    /**
     * Blank final set to 2131886692.
     */
    public static final int brand;
    public static final int brand_shop = 2131886693;
    public static final int btn_login = 2131886694;
    public static final int btn_name_continue_shopping = 2131886695;
    public static final int btn_name_go_cart_page = 2131886696;
    public static final int button = 2131886697;
    public static final int buy_count = 2131886698;
    public static final int buy_ticket = 2131886699;
    public static final int call = 2131886700;
    public static final int call_cs_center = 2131886701;
    /**
     * Three blank finals get 2131886702, 2131886703 and 2131886704.
     */
    public static final int call_url;
    public static final int can_magic_pickup;
    public static final int cancel;
    public static final int cancel_tts = 2131886705;
    public static final int card_push_popup_detail_01 = 2131886706;
    public static final int card_push_popup_detail_02 = 2131886707;
    public static final int card_push_popup_title_01 = 2131886708;
    public static final int card_push_popup_title_02 = 2131886709;
    public static final int cart_all_in = 2131886710;
    public static final int cart_shortcuts = 2131886711;
    public static final int casamia_attr_title_all_product = 2131886712;
    public static final int casamia_best_title_01 = 2131886713;
    public static final int casamia_best_title_02 = 2131886714;
    public static final int casamia_home_best_title = 2131886715;
    public static final int casamia_home_cafe_eng_title = 2131886716;
    public static final int casamia_home_cafe_title = 2131886717;
    public static final int casamia_home_deco_eng_title = 2131886718;
    public static final int casamia_home_deco_title = 2131886719;
    public static final int casamia_home_new_title = 2131886720;
    public static final int casamia_home_planshop_title = 2131886721;
    public static final int casamia_new_semester_eng_title = 2131886722;
    public static final int casamia_new_semester_title = 2131886723;
    public static final int casamia_new_title_01 = 2131886724;
    public static final int casamia_new_title_02 = 2131886725;
    public static final int casamia_online_showroom = 2131886726;
    public static final int casamia_self_interior_eng_title = 2131886727;
    public static final int casamia_self_interior_title = 2131886728;
    public static final int casamia_style_title = 2131886729;
    public static final int casamia_text = 2131886730;
    public static final int category = 2131886731;
    public static final int category_all = 2131886732;
    public static final int category_best = 2131886733;
    public static final int category_brand = 2131886734;
    public static final int category_filter_show = 2131886735;
    public static final int category_foryou_title = 2131886736;
    public static final int category_foryou_title_sub = 2131886737;
    public static final int category_mdpick_title = 2131886738;
    public static final int category_mdpick_title_sub = 2131886739;
    public static final int category_no_products = 2131886740;
    /**
     * Blank final set to 2131886741.
     */
    public static final int category_show_all;
    public static final int center_dot = 2131886742;
    public static final int certification_complete = 2131886743;
    public static final int change_camera = 2131886744;
    public static final int change_user_finger_print_login = 2131886745;
    public static final int character_counter_content_description = 2131886746;
    public static final int character_counter_overflowed_content_description = 2131886747;
    public static final int character_counter_pattern = 2131886748;
    /**
     * Blank final set to 2131886749.
     */
    public static final int chat;
    public static final int chat_invite_sms = 2131886750;
    /**
     * Blank final set to 2131886751.
     */
    public static final int chat_member_count;
    public static final int chat_seller_search = 2131886752;
    /**
     * Blank final set to 2131886753.
     */
    public static final int check_login;
    public static final int check_map = 2131886754;
    public static final int check_position_map = 2131886755;
    public static final int check_star_point = 2131886756;
    public static final int chicor_best_title = 2131886757;
    public static final int chicor_brand_home_ctg_title_all = 2131886758;
    public static final int chicor_brand_layer_search = 2131886759;
    public static final int chicor_brand_layer_search_fail = 2131886760;
    public static final int chicor_brand_layer_title = 2131886761;
    public static final int chicor_brand_ranking_zone = 2131886762;
    public static final int chicor_home_best_title = 2131886763;
    public static final int chicor_home_hot_brand_title = 2131886764;
    public static final int chicor_home_instagram_title = 2131886765;
    public static final int chicor_home_new_title = 2131886766;
    public static final int chicor_home_plan_shop_title = 2131886767;
    public static final int chicor_home_reacting_banner_image = 2131886768;
    public static final int chicor_home_reacting_banner_video = 2131886769;
    public static final int chicor_home_reacting_review = 2131886770;
    public static final int chicor_home_review_title = 2131886771;
    public static final int chicor_link_review_store = 2131886772;
    public static final int chicor_main_txt = 2131886773;
    public static final int chicor_new_title = 2131886774;
    public static final int chicor_review_title = 2131886775;
    public static final int chicor_text = 2131886776;
    public static final int chip_text = 2131886777;
    public static final int chnnl_pop_dont_see = 2131886778;
    public static final int choice_que_type = 2131886779;
    public static final int classification = 2131886780;
    public static final int clear_text_end_icon_content_description = 2131886781;
    /**
     * Blank final set to 2131886782.
     */
    public static final int close;
    public static final int cmpt_paging = 2131886783;
    /**
     * Blank final set to 2131886784.
     */
    public static final int cmpt_soldout;
    public static final int cmpt_title_01 = 2131886785;
    public static final int cmpt_title_02 = 2131886786;
    /**
     * Blank final set to 2131886787.
     */
    public static final int cmpt_title_item_num;
    public static final int code_input = 2131886788;
    public static final int code_msg = 2131886789;
    public static final int code_num_input = 2131886790;
    public static final int collect_template_mall = 2131886791;
    public static final int collect_template_screen = 2131886792;
    public static final int collect_template_screen_info = 2131886793;
    /**
     * Blank final set to 2131886794.
     */
    public static final int collect_template_title_stack;
    public static final int collect_template_unittype = 2131886795;
    public static final int collect_template_unittype_info = 2131886796;
    public static final int com_appboy_feed_connection_error_body = 2131886798;
    public static final int com_appboy_feed_connection_error_title = 2131886799;
    public static final int com_appboy_feed_empty = 2131886800;
    public static final int com_braze_image_is_read_tag_key = 2131886804;
    public static final int com_braze_image_lru_cache_image_url_key = 2131886805;
    public static final int com_braze_image_resize_tag_key = 2131886806;
    public static final int com_braze_inappmessage_close_content_description = 2131886807;
    public static final int com_braze_inappmessage_icon_content_description = 2131886808;
    public static final int com_braze_inappmessage_image_content_description = 2131886809;
    public static final int com_braze_inline_image_push_notification_header_divider_symbol = 2131886810;
    public static final int com_facebook_device_auth_instructions = 2131886811;
    public static final int com_facebook_image_download_unknown_error = 2131886812;
    public static final int com_facebook_internet_permission_error_message = 2131886813;
    public static final int com_facebook_internet_permission_error_title = 2131886814;
    public static final int com_facebook_like_button_liked = 2131886815;
    public static final int com_facebook_like_button_not_liked = 2131886816;
    public static final int com_facebook_loading = 2131886817;
    public static final int com_facebook_loginview_cancel_action = 2131886818;
    public static final int com_facebook_loginview_log_in_button = 2131886819;
    public static final int com_facebook_loginview_log_in_button_continue = 2131886820;
    public static final int com_facebook_loginview_log_in_button_long = 2131886821;
    public static final int com_facebook_loginview_log_out_action = 2131886822;
    public static final int com_facebook_loginview_log_out_button = 2131886823;
    public static final int com_facebook_loginview_logged_in_as = 2131886824;
    public static final int com_facebook_loginview_logged_in_using_facebook = 2131886825;
    public static final int com_facebook_send_button_text = 2131886826;
    public static final int com_facebook_share_button_text = 2131886827;
    public static final int com_facebook_smart_device_instructions = 2131886828;
    public static final int com_facebook_smart_device_instructions_or = 2131886829;
    public static final int com_facebook_smart_login_confirmation_cancel = 2131886830;
    public static final int com_facebook_smart_login_confirmation_continue_as = 2131886831;
    public static final int com_facebook_smart_login_confirmation_title = 2131886832;
    public static final int com_facebook_tooltip_default = 2131886833;
    public static final int com_kakao_alert_install_kakaotalk = 2131886834;
    public static final int com_kakao_talk_chooser_text = 2131886835;
    public static final int coming_soon_eng = 2131886836;
    /**
     * Blank final set to 2131886837.
     */
    public static final int comment_detail_close;
    public static final int comment_detail_open = 2131886838;
    /**
     * Three blank finals get 2131886839, 2131886840 and 2131886841.
     */
    public static final int comment_filter_option_all;
    public static final int comment_filter_store_text;
    public static final int common_ad_unit_description;
    public static final int common_bar_shipping_info_seeting = 2131886842;
    public static final int common_bar_shipping_info_title = 2131886843;
    public static final int common_empty_history_title = 2131886844;
    public static final int common_google_play_services_enable_button = 2131886845;
    public static final int common_google_play_services_enable_text = 2131886846;
    public static final int common_google_play_services_enable_title = 2131886847;
    public static final int common_google_play_services_install_button = 2131886848;
    public static final int common_google_play_services_install_text = 2131886849;
    public static final int common_google_play_services_install_title = 2131886850;
    public static final int common_google_play_services_notification_channel_name = 2131886851;
    public static final int common_google_play_services_notification_ticker = 2131886852;
    public static final int common_google_play_services_unknown_issue = 2131886853;
    public static final int common_google_play_services_unsupported_text = 2131886854;
    public static final int common_google_play_services_update_button = 2131886855;
    public static final int common_google_play_services_update_text = 2131886856;
    public static final int common_google_play_services_update_title = 2131886857;
    public static final int common_google_play_services_updating_text = 2131886858;
    public static final int common_google_play_services_wear_update_text = 2131886859;
    public static final int common_history_delete_all = 2131886860;
    public static final int common_history_delete_select = 2131886861;
    /**
     * This and the next get 2131886862 and 2131886863, just before the first annotated field at
     * 2131886864.
     */
    public static final int common_history_msg_delete_all;
    public static final int common_history_msg_delete_select;

/** string 파일의 리소스에 접근하기 위한 타입 */
    @StringRes
    public static final int common_history_title = 2131886864;
    @StringRes
    public static final int common_open_on_phone = 2131886865;
    /**
     * Blank final set to 2131886866 in the static block; the annotation applies to it as it does
     * to the initialized fields around it.
     */
    @StringRes
    public static final int common_planshop_advertise;
    @StringRes
    public static final int common_recipe_detail_cooking_step_title = 2131886867;
    @StringRes
    public static final int common_recipe_detail_cooking_tip_title = 2131886868;
    @StringRes
    public static final int common_recipe_detail_ingredients_title = 2131886869;
    @StringRes
    public static final int common_recipe_detail_recommend_product_more = 2131886870;
    @StringRes
    public static final int common_recipe_detail_recommend_product_title = 2131886871;
    @StringRes
    public static final int common_recipe_detail_step_bottom = 2131886872;
    @StringRes
    public static final int common_recipe_detail_step_extra_info_fire = 2131886873;
    @StringRes
    public static final int common_recipe_detail_step_extra_info_ingredients = 2131886874;
    @StringRes
    public static final int common_recipe_detail_step_extra_info_tip = 2131886875;
    @StringRes
    public static final int common_recipe_detail_step_extra_info_tool = 2131886876;
    @StringRes
    public static final int common_recipe_detail_title = 2131886877;
    @StringRes
    public static final int common_recipe_footer_search_default_keyword = 2131886878;
    @StringRes
    public static final int common_recipe_footer_search_desc = 2131886879;
    @StringRes
    public static final int common_recipe_footer_search_desc_keyword_1 = 2131886880;
    @StringRes
    public static final int common_recipe_footer_search_desc_keyword_2 = 2131886881;
    @StringRes
    public static final int common_recipe_interest = 2131886882;
    @StringRes
    public static final int common_recipe_interest_logout_desc = 2131886883;
    @StringRes
    public static final int common_recipe_interest_logout_desc_keyword = 2131886884;
    @StringRes
    public static final int common_recipe_interest_no_clip_desc = 2131886885;
    @StringRes
    public static final int common_recipe_interest_no_clip_desc_keyword = 2131886886;
    @StringRes
    public static final int common_recipe_interest_section_clip = 2131886887;
    @StringRes
    public static final int common_recipe_interest_section_history = 2131886888;
    @StringRes
    public static final int common_recipe_issue = 2131886889;
    @StringRes
    public static final int common_recipe_normal = 2131886890;
    @StringRes
    public static final int common_recipe_peacock_banner = 2131886891;
    @StringRes
    public static final int common_recipe_purchase_text = 2131886892;
    @StringRes
    public static final int common_recipe_recommend = 2131886893;
    @StringRes
    public static final int common_recipe_search_hint = 2131886894;
    @StringRes
    public static final int common_recipe_search_icon_btn_anim_duration = 2131886895;
    @StringRes
    public static final int common_recipe_search_title = 2131886896;
    @StringRes
    public static final int common_recipe_shopping_btn_anim_duration = 2131886897;
    @StringRes
    public static final int common_recipe_shopping_btn_anim_duration_first = 2131886898;
    @StringRes
    public static final int common_recipe_shopping_insert_btn_bold_text = 2131886899;
    @StringRes
    public static final int common_recipe_shopping_insert_btn_empty_popup_msg = 2131886900;
    @StringRes
    public static final int common_recipe_shopping_insert_btn_text = 2131886901;
    @StringRes
    public static final int common_recipe_shopping_insert_desc = 2131886902;
    @StringRes
    public static final int common_recipe_video = 2131886903;
    @StringRes
    public static final int common_recipe_view_count_unit = 2131886904;
    @StringRes
    public static final int common_signin_button_text = 2131886905;
    @StringRes
    public static final int common_signin_button_text_long = 2131886906;
    @StringRes
    public static final int complete = 2131886907;
    @StringRes
    public static final int concat_shpp_possible = 2131886908;

    /**
     * Blank final set to 2131886909.
     */
    @StringRes
    public static final int confirm;
    @StringRes
    public static final int confirm_device_credential_password = 2131886910;
    /**
     * Blank final set to 2131886911.
     */
    @StringRes
    public static final int consolidate_free_shipping;
    @StringRes
    public static final int consolidate_free_shipping_info = 2131886912;
    /**
     * This and the next get 2131886913 and 2131886914.
     */
    @StringRes
    public static final int consolidate_man_won;
    @StringRes
    public static final int consolidate_won;
    @StringRes
    public static final int consulting_evaluation = 2131886915;
    /**
     * Eighteen blank finals, the contact_data_ fields through contact_data_user, get 2131886916
     * through 2131886933 in the static block.
     */
    @StringRes
    public static final int contact_data_banner;
    @StringRes
    public static final int contact_data_bookmark;
    @StringRes
    public static final int contact_data_csbot;
    @StringRes
    public static final int contact_data_friend;
    @StringRes
    public static final int contact_data_gift_birthday;
    @StringRes
    public static final int contact_data_guest;
    @StringRes
    public static final int contact_data_happytalk;
    @StringRes
    public static final int contact_data_new_friend;
    @StringRes
    public static final int contact_data_none;
    @StringRes
    public static final int contact_data_profile;
    @StringRes
    public static final int contact_data_recommend_store;
    @StringRes
    public static final int contact_data_search;
    @StringRes
    public static final int contact_data_search_result;
    @StringRes
    public static final int contact_data_some_people;
    @StringRes
    public static final int contact_data_ssgteam;
    @StringRes
    public static final int contact_data_store;
    @StringRes
    public static final int contact_data_store_friend;
    @StringRes
    public static final int contact_data_user;
    @StringRes
    public static final int content_constants_individually = 2131886934;
    @StringRes
    public static final int content_constants_upper = 2131886935;
    @StringRes
    public static final int content_detail = 2131886936;
    /**
     * Blank final set to 2131886937.
     */
    @StringRes
    public static final int continue_word;

    @StringRes
    public static final int copy = 2131886938;
    @StringRes
    public static final int copy_url_alert = 2131886939;
    @StringRes
    public static final int corner_vod_link = 2131886940;
    @StringRes
    public static final int count_limit = 2131886941;
    @StringRes
    public static final int coupon = 2131886942;
    @StringRes
    public static final int coupon_download = 2131886943;
    @StringRes
    public static final int coupon_include = 2131886944;
    /**
     * Blank final set to 2131886945.
     */
    @StringRes
    public static final int coupon_msg_all;
    @StringRes
    public static final int coupon_msg_at_dept = 2131886946;
    @StringRes
    public static final int coupon_msg_at_emall = 2131886947;
    @StringRes
    public static final int coupon_msg_at_small = 2131886948;
    /**
     * Blank final set to 2131886949.
     */
    @StringRes
    public static final int coupon_msg_at_ssg;
    @StringRes
    public static final int coupon_msg_at_td = 2131886950;
    @StringRes
    public static final int coupon_msg_at_tv = 2131886951;
    @StringRes
    public static final int coupon_msg_slash_dept = 2131886952;
    @StringRes
    public static final int coupon_msg_slash_emall = 2131886953;
    @StringRes
    public static final int coupon_msg_slash_small = 2131886954;
    /**
     * Blank final set to 2131886955.
     */
    @StringRes
    public static final int coupon_msg_slash_ssg;
    @StringRes
    public static final int coupon_msg_slash_td = 2131886956;
    @StringRes
    public static final int coupon_msg_slash_tv = 2131886957;
    /**
     * Blank final set to 2131886958.
     */
    @StringRes
    public static final int csbot_home_header;
    @StringRes
    public static final int csbot_proposal = 2131886959;
    @StringRes
    public static final int csbot_proposal_hint = 2131886960;
    @StringRes
    public static final int ctg_with_bracket = 2131886961;

    /**
     * Twelve blank finals, the date_ fields through date_year, get 2131886962 through 2131886973
     * in declaration order, not in any calendar order.
     */
    @StringRes
    public static final int date_date;
    @StringRes
    public static final int date_day;
    @StringRes
    public static final int date_fri;
    @StringRes
    public static final int date_mon;
    @StringRes
    public static final int date_month;
    @StringRes
    public static final int date_sat;
    @StringRes
    public static final int date_sun;
    @StringRes
    public static final int date_thr;
    @StringRes
    public static final int date_today;
    @StringRes
    public static final int date_tue;
    @StringRes
    public static final int date_wed;
    @StringRes
    public static final int date_year;
    @StringRes
    public static final int day_sun = 2131886974;
    @StringRes
    public static final int dd_hh_mm_ss = 2131886975;
    /**
     * This and the next get 2131886976 and 2131886977.
     */
    @StringRes
    public static final int deal_check_multi_purch;
    @StringRes
    public static final int deal_cmpt_selection_count;
    @StringRes
    public static final int deal_deli_type = 2131886978;
    @StringRes
    public static final int deal_dot = 2131886979;
    @StringRes
    public static final int deal_item_detail = 2131886980;
    @StringRes
    public static final int deal_item_select = 2131886981;
    @StringRes
    public static final int deal_offer_name_004 = 2131886982;
    /**
     * Three blank finals get 2131886983, 2131886984 and 2131886985.
     */
    @StringRes
    public static final int deal_option_promotion;
    @StringRes
    public static final int deal_option_select;
    @StringRes
    public static final int deal_option_toast_limit_max_count_option;
    @StringRes
    public static final int deal_option_toast_limit_min_count = 2131886986;
    /**
     * Three blank finals get 2131886987, 2131886988 and 2131886989.
     */
    @StringRes
    public static final int deal_option_toast_limit_usablinvqty;
    @StringRes
    public static final int deal_ord_qty;
    @StringRes
    public static final int deal_prod_select;
    @StringRes
    public static final int deal_qna = 2131886990;
    /**
     * This and the next get 2131886991 and 2131886992.
     */
    @StringRes
    public static final int deal_qna_cnt_show;
    @StringRes
    public static final int deal_qna_show;
    @StringRes
    public static final int deal_soldout = 2131886993;
    @StringRes
    public static final int deal_thank_card = 2131886994;
    @StringRes
    public static final int deal_thank_card_msg = 2131886995;
    /**
     * Blank final set to 2131886996.
     */
    @StringRes
    public static final int deal_total_usabl_inv_qyt;
    @StringRes
    public static final int deal_ven_info = 2131886997;
    @StringRes
    public static final int deal_ven_info_cmnc_sell_rpt_no = 2131886998;
    @StringRes
    public static final int deal_ven_info_contr_addr = 2131886999;
    @StringRes
    public static final int deal_ven_info_desc = 2131887000;
    @StringRes
    public static final int deal_ven_info_name = 2131887001;
    @StringRes
    public static final int default_error_msg = 2131887003;
    @StringRes
    public static final int delete = 2131887005;
    /**
     * Four blank finals get 2131887006 through 2131887009.
     */
    @StringRes
    public static final int delete_birthday;
    @StringRes
    public static final int delete_like_success_msg;
    @StringRes
    public static final int delete_picture;
    @StringRes
    public static final int delivery_save_list;
    @StringRes
    public static final int department_text = 2131887010;
    @StringRes
    public static final int detail_filter_viewtype_big = 2131887011;
    @StringRes
    public static final int detail_filter_viewtype_big2 = 2131887012;
    @StringRes
    public static final int detail_filter_viewtype_list = 2131887013;
    @StringRes
    public static final int detail_filter_viewtype_list2 = 2131887014;
    @StringRes
    public static final int detail_filter_viewtype_twin = 2131887015;
    @StringRes
    public static final int detail_filter_viewtype_twin2 = 2131887016;
    @StringRes
    public static final int detail_gift_ask_title = 2131887017;
    @StringRes
    public static final int detail_gift_send_title = 2131887018;
    @StringRes
    public static final int detail_gift_title = 2131887019;
    /**
     * This and the next get 2131887020 and 2131887021.
     */
    @StringRes
    public static final int dev_eboda;
    @StringRes
    public static final int dialog_app_title_emall;
    @StringRes
    public static final int dialog_app_title_emorning = 2131887022;
    /**
     * Three blank finals get 2131887023, 2131887024 and 2131887025.
     */
    @StringRes
    public static final int dialog_app_title_outlet;
    @StringRes
    public static final int dialog_app_title_small;
    @StringRes
    public static final int dialog_app_title_ssg;
    @StringRes
    public static final int dialog_app_title_traders = 2131887026;
    @StringRes
    public static final int difference_password_message = 2131887027;
    @StringRes
    public static final int difference_phone_auth_number_message = 2131887028;
    @StringRes
    public static final int direct_brand = 2131887029;
    @StringRes
    public static final int direct_brand_shop = 2131887030;
    @StringRes
    public static final int direct_brand_shop2 = 2131887031;
    /**
     * This and the next get 2131887032 and 2131887033.
     */
    @StringRes
    public static final int direct_buy_shared_cart_msg;
    @StringRes
    public static final int direct_catalog;
    @StringRes
    public static final int direct_planshop = 2131887034;
    @StringRes
    public static final int direct_shop = 2131887035;
    /**
     * Blank final set to 2131887036.
     */
    @StringRes
    public static final int disable_time;
    @StringRes
    public static final int discount = 2131887037;
    /**
     * Blank final set to 2131887038.
     */
    @StringRes
    public static final int discount_coupon;
    @StringRes
    public static final int display_account_advertise_box = 2131887039;
    @StringRes
    public static final int display_account_advertise_box_singleline = 2131887040;
    @StringRes
    public static final int dissatisfaction = 2131887041;
    /**
     * Thirty blank finals, the domain_ fields up to domain_web_flight, get 2131887042 through
     * 2131887071; only the ID is held here, and the text it names is looked up from the app's
     * resources at run time.
     */
    @StringRes
    public static final int domain_apperr;
    @StringRes
    public static final int domain_apps;
    @StringRes
    public static final int domain_azurewebsites;
    @StringRes
    public static final int domain_brainapi;
    @StringRes
    public static final int domain_cartapi;
    @StringRes
    public static final int domain_event;
    @StringRes
    public static final int domain_fido;
    @StringRes
    public static final int domain_front;
    @StringRes
    public static final int domain_mc_dept;
    @StringRes
    public static final int domain_mc_small;
    @StringRes
    public static final int domain_mc_ssg;
    @StringRes
    public static final int domain_member;
    @StringRes
    public static final int domain_mweb_ssg;
    @StringRes
    public static final int domain_oapi;
    @StringRes
    public static final int domain_pay;
    @StringRes
    public static final int domain_pc_ssg;
    @StringRes
    public static final int domain_react;
    @StringRes
    public static final int domain_search;
    @StringRes
    public static final int domain_sendbird;
    @StringRes
    public static final int domain_simg_ssgcdn;
    @StringRes
    public static final int domain_sitem_ssgcdn;
    @StringRes
    public static final int domain_static;
    @StringRes
    public static final int domain_sui_ssgcdn;
    @StringRes
    public static final int domain_talk;
    @StringRes
    public static final int domain_vpot;
    @StringRes
    public static final int domain_web_casamia;
    @StringRes
    public static final int domain_web_chicor;
    @StringRes
    public static final int domain_web_dept;
    @StringRes
    public static final int domain_web_emall;
    @StringRes
    public static final int domain_web_emorning;
    /**
     * The only domain_ field with an initializer; its 2131887072 sits between the two blank runs
     * around it.
     */
    @StringRes
    public static final int domain_web_flight = 2131887072;
    /**
     * Eight blank finals get 2131887073 through 2131887080.
     */
    @StringRes
    public static final int domain_web_outlet;
    @StringRes
    public static final int domain_web_siv;
    @StringRes
    public static final int domain_web_small;
    @StringRes
    public static final int domain_web_starbucks;
    @StringRes
    public static final int domain_web_strfld;
    @StringRes
    public static final int domain_web_traders;
    @StringRes
    public static final int domain_web_trip;
    @StringRes
    public static final int domain_web_tvshp;
    @StringRes
    public static final int domestic = 2131887081;
    @StringRes
    public static final int dont_show = 2131887082;
    /**
     * This and the next get 2131887083 and 2131887084.
     */
    @StringRes
    public static final int dont_use_flash;
    @StringRes
    public static final int dont_use_member_msg;

    @StringRes
    public static final int dot_more = 2131887085;
    @StringRes
    public static final int download_able_coupon = 2131887086;
    /**
     * Blank final set to 2131887087.
     */
    @StringRes
    public static final int downloaded_coupon_cnt;
    @StringRes
    public static final int dpts_food_shop = 2131887088;
    @StringRes
    public static final int dpts_food_shop2 = 2131887089;
    @StringRes
    public static final int e_food = 2131887090;
    @StringRes
    public static final int easy_login_facebook = 2131887091;
    @StringRes
    public static final int easy_login_hp = 2131887092;
    @StringRes
    public static final int easy_login_kakao = 2131887093;
    @StringRes
    public static final int easy_login_naver = 2131887094;
    /**
     * Blank final set to 2131887095.
     */
    @StringRes
    public static final int edit;
    @StringRes
    public static final int emall_call = 2131887096;
    @StringRes
    public static final int emall_cheaper_banner_text = 2131887097;
    @StringRes
    public static final int emall_express_edit_my_title01 = 2131887098;
    @StringRes
    public static final int emall_express_edit_my_title02 = 2131887099;
    @StringRes
    public static final int emall_express_edit_my_title03 = 2131887100;
    @StringRes
    public static final int emall_express_login = 2131887101;
    @StringRes
    public static final int emall_new_sale_category_zone_tab_1 = 2131887102;
    @StringRes
    public static final int emall_new_sale_category_zone_tab_2 = 2131887103;
    @StringRes
    public static final int emall_new_sale_category_zone_tab_3 = 2131887104;
    @StringRes
    public static final int emall_new_sale_dadaigseon = 2131887105;
    @StringRes
    public static final int emall_new_sale_dadaigseon_desc = 2131887106;
    @StringRes
    public static final int emall_new_sale_dadaigseon_popup = 2131887107;
    @StringRes
    public static final int emall_new_sale_dadlines_sale = 2131887108;
    @StringRes
    public static final int emall_new_sale_dadlines_sale_desc = 2131887109;
    @StringRes
    public static final int emall_new_sale_gifts = 2131887110;
    @StringRes
    public static final int emall_new_sale_gifts_desc = 2131887111;
    @StringRes
    public static final int emall_new_sale_lately_viewed_category = 2131887112;
    @StringRes
    public static final int emall_new_sale_lately_viewed_category_desc = 2131887113;
    @StringRes
    public static final int emall_new_sale_plus_one = 2131887114;
    @StringRes
    public static final int emall_new_sale_plus_one_desc = 2131887115;
    @StringRes
    public static final int emall_new_sale_realtime_sale = 2131887116;
    @StringRes
    public static final int emall_new_sale_realtime_sale_desc = 2131887117;
    @StringRes
    public static final int emall_new_sale_realtime_time = 2131887118;
    @StringRes
    public static final int emall_new_sale_realtime_time_59 = 2131887119;
    @StringRes
    public static final int emall_new_sale_shop_direct_url = 2131887120;
    @StringRes
    public static final int emall_new_sale_sorry = 2131887121;
    @StringRes
    public static final int emall_new_sale_sorry_msg1 = 2131887122;
    @StringRes
    public static final int emall_new_sale_sorry_msg2 = 2131887123;
    @StringRes
    public static final int emall_new_sale_sort_ssg = 2131887124;
    @StringRes
    public static final int emall_new_sale_sort_traders = 2131887125;
    @StringRes
    public static final int emall_new_sale_view_all_on_sale = 2131887126;
    @StringRes
    public static final int emall_obanjang_advertise_box_singleline = 2131887127;
    @StringRes
    public static final int emall_ssg_delivery_change_destination = 2131887128;
    @StringRes
    public static final int emall_ssg_delivery_login = 2131887129;
    @StringRes
    public static final int emall_ssg_delivery_myspot = 2131887130;
    @StringRes
    public static final int emall_text = 2131887131;
    @StringRes
    public static final int emorning_area_info = 2131887132;
    @StringRes
    public static final int emorning_best_item_recommend_title = 2131887133;
    @StringRes
    public static final int emorning_best_item_title = 2131887134;
    @StringRes
    public static final int emorning_cart_all_in = 2131887135;
    @StringRes
    public static final int emorning_delivery = 2131887136;
    /**
     * Blank final set to 2131887137.
     */
    @StringRes
    public static final int emorning_delivery_popup_find_area;
    @StringRes
    public static final int emorning_delivery_popup_go_emall = 2131887138;
    @StringRes
    public static final int emorning_fresh_best = 2131887139;
    @StringRes
    public static final int emorning_fresh_more_title = 2131887140;
    @StringRes
    public static final int emorning_new_item_recommend_title = 2131887141;
    @StringRes
    public static final int emorning_new_item_title = 2131887142;
    @StringRes
    public static final int emorning_text = 2131887143;
    @StringRes
    public static final int empty_last_search_keyword = 2131887144;
    @StringRes
    public static final int empty_text = 2131887145;
    @StringRes
    public static final int empty_txt1 = 2131887146;
    @StringRes
    public static final int empty_txt2 = 2131887147;
    @StringRes
    public static final int end_hour = 2131887148;
    @StringRes
    public static final int end_min = 2131887149;
    @StringRes
    public static final int end_time = 2131887150;
    @StringRes
    public static final int entertainment = 2131887151;
    @StringRes
    public static final int error_icon_content_description = 2131887152;
    /**
     * Blank final set to 2131887153.
     */
    @StringRes
    public static final int error_msg_not_enroll_finger_print;
    @StringRes
    public static final int event = 2131887154;
    @StringRes
    public static final int event_all = 2131887155;
    /**
     * Eight blank finals get 2131887156 through 2131887163.
     */
    @StringRes
    public static final int event_apply;
    @StringRes
    public static final int event_benefit;
    @StringRes
    public static final int event_birthday_banner;
    @StringRes
    public static final int event_download_push_popup_already_fail_title;
    @StringRes
    public static final int event_download_push_popup_fail_title;
    @StringRes
    public static final int event_download_push_popup_msg;
    @StringRes
    public static final int event_download_push_popup_request_login;
    @StringRes
    public static final int event_download_push_popup_success_title;
    @StringRes
    public static final int event_event = 2131887164;
    @StringRes
    public static final int event_happy = 2131887165;
    @StringRes
    public static final int event_login_benefit = 2131887166;
    @StringRes
    public static final int event_purchase = 2131887167;
    /**
     * Five blank finals get 2131887168 through 2131887172.
     */
    @StringRes
    public static final int event_show_all;
    @StringRes
    public static final int event_title_card;
    @StringRes
    public static final int event_title_experience;
    @StringRes
    public static final int event_title_happy_chance;
    @StringRes
    public static final int event_title_ongoing;
    @StringRes
    public static final int event_title_winner = 2131887173;
    @StringRes
    public static final int event_winner = 2131887174;
    @StringRes
    public static final int every_realtime_broadcast = 2131887175;
    /**
     * This and the next get 2131887176 and 2131887177.
     */
    @StringRes
    public static final int everything;
    @StringRes
    public static final int exception_msg_01;
    @StringRes
    public static final int exit_chat_room = 2131887178;
    @StringRes
    public static final int exo_controls_cc_disabled_description = 2131887179;
    @StringRes
    public static final int exo_controls_cc_enabled_description = 2131887180;
    @StringRes
    public static final int exo_controls_custom_playback_speed = 2131887181;
    @StringRes
    public static final int exo_controls_fastforward_description = 2131887182;
    @StringRes
    public static final int exo_controls_fullscreen_enter_description = 2131887183;
    @StringRes
    public static final int exo_controls_fullscreen_exit_description = 2131887184;
    @StringRes
    public static final int exo_controls_hide = 2131887185;
    @StringRes
    public static final int exo_controls_next_description = 2131887186;
    @StringRes
    public static final int exo_controls_overflow_hide_description = 2131887187;
    @StringRes
    public static final int exo_controls_overflow_show_description = 2131887188;
    @StringRes
    public static final int exo_controls_pause_description = 2131887189;
    @StringRes
    public static final int exo_controls_play_description = 2131887190;
    @StringRes
    public static final int exo_controls_playback_speed = 2131887191;
    @StringRes
    public static final int exo_controls_playback_speed_normal = 2131887192;
    @StringRes
    public static final int exo_controls_previous_description = 2131887193;
    @StringRes
    public static final int exo_controls_repeat_all_description = 2131887194;
    @StringRes
    public static final int exo_controls_repeat_off_description = 2131887195;
    @StringRes
    public static final int exo_controls_repeat_one_description = 2131887196;
    @StringRes
    public static final int exo_controls_rewind_description = 2131887197;
    @StringRes
    public static final int exo_controls_seek_bar_description = 2131887198;
    @StringRes
    public static final int exo_controls_settings_description = 2131887199;
    @StringRes
    public static final int exo_controls_show = 2131887200;
    @StringRes
    public static final int exo_controls_shuffle_off_description = 2131887201;
    @StringRes
    public static final int exo_controls_shuffle_on_description = 2131887202;
    @StringRes
    public static final int exo_controls_stop_description = 2131887203;
    @StringRes
    public static final int exo_controls_time_placeholder = 2131887204;
    @StringRes
    public static final int exo_controls_vr_description = 2131887205;
    @StringRes
    public static final int exo_download_completed = 2131887206;
    @StringRes
    public static final int exo_download_description = 2131887207;
    @StringRes
    public static final int exo_download_downloading = 2131887208;
    @StringRes
    public static final int exo_download_failed = 2131887209;
    @StringRes
    public static final int exo_download_notification_channel_name = 2131887210;
    @StringRes
    public static final int exo_download_paused = 2131887211;
    @StringRes
    public static final int exo_download_paused_for_network = 2131887212;
    @StringRes
    public static final int exo_download_paused_for_wifi = 2131887213;
    @StringRes
    public static final int exo_download_removing = 2131887214;
    @StringRes
    public static final int exo_item_list = 2131887215;
    @StringRes
    public static final int exo_track_bitrate = 2131887216;
    @StringRes
    public static final int exo_track_mono = 2131887217;
    @StringRes
    public static final int exo_track_resolution = 2131887218;
    @StringRes
    public static final int exo_track_role_alternate = 2131887219;
    @StringRes
    public static final int exo_track_role_closed_captions = 2131887220;
    @StringRes
    public static final int exo_track_role_commentary = 2131887221;
    @StringRes
    public static final int exo_track_role_supplementary = 2131887222;
    @StringRes
    public static final int exo_track_selection_auto = 2131887223;
    @StringRes
    public static final int exo_track_selection_none = 2131887224;
    @StringRes
    public static final int exo_track_selection_title_audio = 2131887225;
    @StringRes
    public static final int exo_track_selection_title_text = 2131887226;
    @StringRes
    public static final int exo_track_selection_title_video = 2131887227;
    @StringRes
    public static final int exo_track_stereo = 2131887228;
    @StringRes
    public static final int exo_track_surround = 2131887229;
    @StringRes
    public static final int exo_track_surround_5_point_1 = 2131887230;
    @StringRes
    public static final int exo_track_surround_7_point_1 = 2131887231;
    @StringRes
    public static final int exo_track_unknown = 2131887232;
    @StringRes
    public static final int expand_button_title = 2131887233;
    /**
     * Blank final set to 2131887234.
     */
    @StringRes
    public static final int expandable_cart_max_alert;
    @StringRes
    public static final int experience_request = 2131887235;
    @StringRes
    public static final int exposed_dropdown_menu_content_description = 2131887236;
    @StringRes
    public static final int fab_transformation_scrim_behavior = 2131887237;
    @StringRes
    public static final int fab_transformation_sheet_behavior = 2131887238;
    /**
     * Blank final set to 2131887242.
     */
    @StringRes
    public static final int fail_auto_login;
    @StringRes
    public static final int fashion = 2131887243;
    @StringRes
    public static final int fcm_fallback_notification_channel_label = 2131887244;
    @StringRes
    public static final int few_days = 2131887245;
    /**
     * Blank final set to 2131887246.
     */
    @StringRes
    public static final int fido_dialog_error_under_os_9;
    @StringRes
    public static final int fido_dialog_msg = 2131887247;
    /**
     * Five blank finals, from here through filter_all, get 2131887248 through 2131887252.
     */
    @StringRes
    public static final int fido_dialog_msg_under_os_9;
    @StringRes
    public static final int fido_dialog_title;
    @StringRes
    public static final int fido_dialog_title_under_os_9;
    @StringRes
    public static final int filter;
    @StringRes
    public static final int filter_all;
    @StringRes
    public static final int filter_best_small = 2131887253;
    /**
     * Blank final set to 2131887254.
     */
    @StringRes
    public static final int filter_detail_count;
    @StringRes
    public static final int filter_detail_my = 2131887255;
    @StringRes
    public static final int filter_detail_no_item_subtitle = 2131887256;
    @StringRes
    public static final int filter_detail_no_item_title = 2131887257;
    @StringRes
    public static final int filter_detail_popular = 2131887258;
    @StringRes
    public static final int filter_detail_recom = 2131887259;
    @StringRes
    public static final int filter_detail_reset_all = 2131887260;
    @StringRes
    public static final int filter_detail_retry = 2131887261;
    /**
     * Blank final set to 2131887262.
     */
    @StringRes
    public static final int filter_detail_show_item;
    @StringRes
    public static final int filter_detail_size_setting = 2131887263;
    /**
     * Blank final set to 2131887264.
     */
    @StringRes
    public static final int filter_option;
    @StringRes
    public static final int filter_sort = 2131887265;
    @StringRes
    public static final int filter_video = 2131887266;
    @StringRes
    public static final int find_id = 2131887267;
    @StringRes
    public static final int find_pw = 2131887268;
    @StringRes
    public static final int fingerprint_desc_normal = 2131887269;
    @StringRes
    public static final int fingerprint_dialog_touch_sensor = 2131887270;
    @StringRes
    public static final int fingerprint_error_hw_not_available = 2131887271;
    @StringRes
    public static final int fingerprint_error_hw_not_present = 2131887272;
    @StringRes
    public static final int fingerprint_error_lockout = 2131887273;
    @StringRes
    public static final int fingerprint_error_no_fingerprints = 2131887274;
    @StringRes
    public static final int fingerprint_error_user_canceled = 2131887275;
    @StringRes
    public static final int fingerprint_not_recognized = 2131887276;
    @StringRes
    public static final int fingerprint_titile_fail = 2131887277;
    @StringRes
    public static final int fingerprint_titile_normal = 2131887278;
    /**
     * Blank final set to 2131887279.
     */
    @StringRes
    public static final int finish_app;
    @StringRes
    public static final int first_buy_coupon = 2131887280;
    @StringRes
    public static final int five_nights = 2131887281;
    @StringRes
    public static final int flash = 2131887282;
    /**
     * Blank final set to 2131887283.
     */
    @StringRes
    public static final int fold;

    @StringRes
    public static final int footer_alarm_setting = 2131887284;
    /**
     * Blank final set to 2131887285.
     */
    @StringRes
    public static final int footer_business_info;
    @StringRes
    public static final int footer_call = 2131887286;
    @StringRes
    public static final int footer_clause = 2131887287;
    @StringRes
    public static final int footer_company_intro = 2131887288;
    @StringRes
    public static final int footer_csbot_inquery = 2131887289;
    @StringRes
    public static final int footer_financial = 2131887290;
    @StringRes
    public static final int footer_market_join = 2131887291;
    @StringRes
    public static final int footer_notice = 2131887292;
    @StringRes
    public static final int footer_pc = 2131887293;
    @StringRes
    public static final int footer_personal = 2131887294;
    @StringRes
    public static final int footer_youthProtection = 2131887295;
    @StringRes
    public static final int fpkey_tail = 2131887296;
    @StringRes
    public static final int frequently_best_left = 2131887297;
    @StringRes
    public static final int frequently_best_right = 2131887298;
    @StringRes
    public static final int frequently_buy = 2131887299;
    @StringRes
    public static final int frequently_buy_order = 2131887300;
    @StringRes
    public static final int frequently_count = 2131887301;
    /**
     * Blank final set to 2131887302.
     */
    @StringRes
    public static final int frequently_empty_frequent_buy;
    @StringRes
    public static final int frequently_last_buy = 2131887303;
    @StringRes
    public static final int frequently_login = 2131887304;
    /**
     * Blank final set to 2131887305.
     */
    @StringRes
    public static final int frequently_logout;
    @StringRes
    public static final int frequently_logout_state = 2131887306;
    /**
     * Blank final set to 2131887307.
     */
    @StringRes
    public static final int frequently_not_instead_prd;
    @StringRes
    public static final int frequently_sale = 2131887308;
    @StringRes
    public static final int frequently_sale_discount = 2131887309;

    /**
     * Values continue straight on from 2131887309 to 2131887310 across the change from annotated
     * to unannotated fields.
     */
    public static final int frequently_sale_product_on = 2131887310;
    public static final int frequently_service = 2131887311;
    public static final int frequently_title_all = 2131887312;
    /**
     * Three blank finals get 2131887313, 2131887314 and 2131887315.
     */
    public static final int frequently_title_category_select;
    public static final int frequently_title_login;
    public static final int frequently_title_not_login;
    public static final int full_video = 2131887316;
    public static final int funding_achieve = 2131887317;
    public static final int funding_achieve_common = 2131887318;
    public static final int funding_day_left = 2131887319;
    public static final int funding_encore_btn = 2131887320;
    public static final int funding_encore_btn_already_request = 2131887321;
    public static final int funding_encore_finish_btn = 2131887322;
    public static final int funding_encore_title = 2131887323;
    public static final int funding_end = 2131887324;
    public static final int funding_end_title = 2131887325;
    public static final int funding_info_text = 2131887326;
    public static final int funding_live_btn = 2131887327;
    public static final int funding_live_remain_day = 2131887328;
    public static final int funding_more_data = 2131887329;
    /**
     * Blank final set to 2131887330.
     */
    public static final int gae;
    public static final int gae_select = 2131887331;
    public static final int generic_error_no_device_credential = 2131887333;
    public static final int generic_error_no_keyguard = 2131887334;
    public static final int generic_error_user_canceled = 2131887335;
    public static final int geon = 2131887336;
    public static final int gift_coupon = 2131887337;
    public static final int gift_shared_cart_msg = 2131887338;
    public static final int gift_theme_recommendation_text = 2131887339;
    public static final int gift_theme_title_suffix_text = 2131887340;
    public static final int gm_pop_info_emorning_delivery_popup_find_area = 2131887341;
    public static final int gm_pop_info_no_service_area_emorning = 2131887342;
    public static final int gm_pop_info_no_service_area_emorning2 = 2131887343;
    public static final int gnb_hint = 2131887344;
    /**
     * Blank final set to 2131887345.
     */
    public static final int gnb_login_txt;
    public static final int gnb_rplc_search = 2131887346;
    /**
     * Blank final set to 2131887347.
     */
    public static final int gnb_rplc_selection;
    public static final int gnb_search_query_hint = 2131887348;
    /**
     * Blank final set to 2131887349.
     */
    public static final int gnb_search_tool_keyword_empty;
    public static final int godatad_key = 2131887350;
    public static final int good = 2131887351;
    public static final int grade_coupon = 2131887356;
    public static final int gun = 2131887357;
    public static final int h_m_s = 2131887358;
    public static final int happy_virus = 2131887359;
    public static final int hh_mm_ss = 2131887360;
    public static final int hidden_off = 2131887361;
    public static final int hide_bottom_view_on_scroll_behavior = 2131887362;
    public static final int hint_pw = 2131887363;
    /**
     * Blank final set to 2131887364.
     */
    public static final int holiday;
    public static final int hotdeal_realtime_keyword = 2131887365;
    public static final int how_to_use_chatbot = 2131887366;
    public static final int icon_content_description = 2131887367;
    public static final int icon_grp = 2131887368;
    public static final int icon_grp_lower = 2131887369;
    public static final int icon_grp_upper = 2131887370;
    public static final int icon_lower_path_nm = 2131887371;
    public static final int icon_upper_path_nm = 2131887372;
    public static final int id = 2131887373;
    /**
     * Nine blank finals get 2131887374 through 2131887382.
     */
    public static final int image_upload_guide;
    public static final int image_upload_limit_guide;
    public static final int inapp_sound;
    public static final int inapp_vibration;
    public static final int input_birthday;
    public static final int input_include_keyword;
    public static final int input_min_max;
    public static final int input_pcid;
    public static final int input_pcid2;
    public static final int input_phone_auth_number6_device_check_message = 2131887383;
    public static final int input_phone_auth_number6_message = 2131887384;
    /**
     * Four blank finals get 2131887385 through 2131887388.
     */
    public static final int input_url;
    public static final int input_url2;
    public static final int input_valid_url;
    public static final int insert_like_success_msg;
    public static final int insurance_guide = 2131887389;
    /**
     * Blank final set to 2131887390.
     */
    public static final int internal;
    public static final int invite_chat = 2131887391;
    /**
     * This and the next get 2131887392 and 2131887393.
     */
    public static final int isp_alert_01;
    public static final int isp_alert_02;
    public static final int item_detail_recipe_more = 2131887394;
    public static final int item_more = 2131887395;
    public static final int item_type_remain_purchase = 2131887396;
    public static final int item_view_role_description = 2131887397;
    public static final int itemmore = 2131887398;
    /**
     * Three blank finals get 2131887399, 2131887400 and 2131887401.
     */
    public static final int itmk_review_avr_cnt;
    public static final int itmk_sort_low_price;
    public static final int itmk_title;
    public static final int jeom = 2131887402;
    /**
     * This and journey get 2131887403 and 2131887404.
     */
    public static final int join;
    public static final int journey;
    public static final int jsonViewer_icon_minus = 2131887405;
    public static final int jsonViewer_icon_plus = 2131887406;
    public static final int kakao_login = 2131887408;
    public static final int kakao_login_tts = 2131887409;
    public static final int kakao_other_login = 2131887410;
    public static final int kakao_other_login_tts = 2131887411;
    public static final int kakaostory_login = 2131887414;
    public static final int kakaostory_login_tts = 2131887415;
    public static final int kids_fashion = 2131887416;
    public static final int last_keyword = 2131887417;
    public static final int last_keyword2 = 2131887418;
    public static final int lense_main_qr_barcode = 2131887419;
    public static final int lense_main_ssg_lense = 2131887420;
    public static final int lense_main_tag_search = 2131887421;
    public static final int lense_main_voice_search = 2131887422;
    public static final int list_fold = 2131887423;
    /**
     * Blank final set to 2131887424.
     */
    public static final int lnb_filter_count;
    public static final int lnb_filter_show = 2131887425;
    public static final int location = 2131887426;
    public static final int lock_password = 2131887427;
    public static final int lock_password_change = 2131887428;
    public static final int lock_password_lock_setting = 2131887429;
    public static final int lock_password_setting = 2131887430;
    /**
     * Blank final set to 2131887431.
     */
    public static final int login;
    public static final int login_adult = 2131887432;
    public static final int login_again_because_longtime = 2131887433;
    /**
     * Blank final set to 2131887434.
     */
    public static final int login_fail;
    public static final int login_idpwd_id_delete = 2131887435;
    public static final int login_idpwd_pw_delete = 2131887436;
    public static final int login_input_id = 2131887437;
    public static final int login_input_id_max = 2131887438;
    public static final int login_input_id_space = 2131887439;
    public static final int login_input_pw = 2131887440;
    public static final int login_nonmember_book = 2131887441;
    public static final int login_nonmember_find = 2131887442;
    public static final int login_nonmember_order = 2131887443;
    public static final int login_onetouch_id_delete = 2131887444;
    public static final int login_other_app_id = 2131887445;
    /**
     * Fifteen blank finals, the login_reacting_ fields, get 2131887446 through 2131887460 in
     * declaration order.
     */
    public static final int login_reacting_cancel;
    public static final int login_reacting_cert;
    public static final int login_reacting_delete;
    public static final int login_reacting_find_id;
    public static final int login_reacting_find_pw;
    public static final int login_reacting_join;
    public static final int login_reacting_kakao;
    public static final int login_reacting_login;
    public static final int login_reacting_naver;
    public static final int login_reacting_nonmember_default;
    public static final int login_reacting_nonmember_order;
    public static final int login_reacting_nonmember_trip;
    public static final int login_reacting_ok;
    public static final int login_reacting_other_id;
    public static final int login_reacting_other_way;
    public static final int login_select_id = 2131887461;
    public static final int login_select_id_msg = 2131887462;
    /**
     * Blank final set to 2131887463.
     */
    public static final int logout;
    public static final int m3_ref_typeface_brand_display_regular = 2131887464;
    public static final int m3_ref_typeface_brand_medium = 2131887465;
    public static final int m3_ref_typeface_brand_regular = 2131887466;
    public static final int m3_ref_typeface_plain_medium = 2131887467;
    public static final int m3_ref_typeface_plain_regular = 2131887468;
    public static final int m3_sys_motion_easing_accelerated = 2131887469;
    public static final int m3_sys_motion_easing_decelerated = 2131887470;
    public static final int m3_sys_motion_easing_emphasized = 2131887471;
    public static final int m3_sys_motion_easing_linear = 2131887472;
    public static final int m3_sys_motion_easing_standard = 2131887473;
    public static final int m3_sys_typescale_body_large_font = 2131887474;
    public static final int m3_sys_typescale_body_medium_font = 2131887475;
    public static final int m3_sys_typescale_body_small_font = 2131887476;
    public static final int m3_sys_typescale_display_large_font = 2131887477;
    public static final int m3_sys_typescale_display_medium_font = 2131887478;
    public static final int m3_sys_typescale_display_small_font = 2131887479;
    public static final int m3_sys_typescale_headline_large_font = 2131887480;
    public static final int m3_sys_typescale_headline_medium_font = 2131887481;
    public static final int m3_sys_typescale_headline_small_font = 2131887482;
    public static final int m3_sys_typescale_label_large_font = 2131887483;
    public static final int m3_sys_typescale_label_medium_font = 2131887484;
    public static final int m3_sys_typescale_label_small_font = 2131887485;
    public static final int m3_sys_typescale_title_large_font = 2131887486;
    public static final int m3_sys_typescale_title_medium_font = 2131887487;
    public static final int m3_sys_typescale_title_small_font = 2131887488;
    public static final int magazine = 2131887489;
    /**
     * This and the next get 2131887490 and 2131887491.
     */
    public static final int magic_pickup;
    public static final int magic_pickup_no_jump;
    public static final int main_phone = 2131887492;
    /**
     * Blank final set to 2131887493.
     */
    public static final int mainbrowserviewwebviewclient_01;
    public static final int mainsearchtitleview_01 = 2131887494;
    public static final int major_store = 2131887495;
    public static final int mall_info = 2131887496;
    public static final int manage_block_friend = 2131887497;
    /**
     * This and the next get 2131887498 and 2131887499.
     */
    public static final int manage_block_seller;
    public static final int manage_chat_list;
    public static final int manage_hidden_friend = 2131887500;
    /**
     * This and market get 2131887501 and 2131887502.
     */
    public static final int manage_hidden_seller;
    public static final int market;
    public static final int material = 2131887503;
    public static final int material_clock_display_divider = 2131887504;
    public static final int material_clock_toggle_content_description = 2131887505;
    public static final int material_hour_selection = 2131887506;
    public static final int material_hour_suffix = 2131887507;
    public static final int material_minute_selection = 2131887508;
    public static final int material_minute_suffix = 2131887509;
    public static final int material_motion_easing_accelerated = 2131887510;
    public static final int material_motion_easing_decelerated = 2131887511;
    public static final int material_motion_easing_emphasized = 2131887512;
    public static final int material_motion_easing_linear = 2131887513;
    public static final int material_motion_easing_standard = 2131887514;
    public static final int material_slider_range_end = 2131887515;
    public static final int material_slider_range_start = 2131887516;
    public static final int material_timepicker_am = 2131887517;
    public static final int material_timepicker_clock_mode_description = 2131887518;
    public static final int material_timepicker_hour = 2131887519;
    public static final int material_timepicker_minute = 2131887520;
    public static final int material_timepicker_pm = 2131887521;
    public static final int material_timepicker_select_time = 2131887522;
    public static final int material_timepicker_text_input_mode_description = 2131887523;
    public static final int max_7_discount = 2131887524;
    public static final int mealkit_sub_title = 2131887525;
    public static final int mealkit_title = 2131887526;
    /**
     * Blank final set to 2131887527.
     */
    public static final int media_alert_file_size;
    public static final int member = 2131887528;
    public static final int memo_api_fail_msg = 2131887529;
    public static final int memo_api_fail_reset_msg = 2131887530;
    public static final int memo_api_fail_title = 2131887531;
    /**
     * This and the next get 2131887532 and 2131887533.
     */
    public static final int memo_bottom_button_text_memo;
    public static final int memo_bottom_button_text_search;
    public static final int memo_keyboard_tip = 2131887534;
    public static final int memo_note_empty_alert = 2131887535;
    public static final int memo_note_over_limit_msg = 2131887536;
    /**
     * Ten blank finals, from here through memory_used_ratio, get 2131887537 through 2131887546.
     */
    public static final int memo_popup_button_text_next;
    public static final int memo_popup_button_text_to_login;
    public static final int memo_popup_button_text_to_memo;
    public static final int memo_popup_msg1;
    public static final int memo_popup_msg2;
    public static final int memo_search_empty_text;
    public static final int memo_search_empty_title;
    public static final int memo_title_bar_text;
    public static final int memory;
    public static final int memory_used_ratio;
    public static final int menu_all_go = 2131887547;
    public static final int menu_all_show = 2131887548;
    public static final int menu_app_service = 2131887549;
    public static final int menu_coupon = 2131887550;
    public static final int menu_do_login = 2131887551;
    public static final int menu_foryou_popup_content = 2131887552;
    public static final int menu_foryou_popup_remove_content = 2131887553;
    public static final int menu_foryou_title = 2131887554;
    public static final int menu_help_title = 2131887555;
    public static final int menu_intl_guide = 2131887556;
    public static final int menu_myssg = 2131887557;
    public static final int menu_official_store_title = 2131887558;
    public static final int menu_order = 2131887559;
    public static final int menu_recommend_service_title = 2131887560;
    public static final int menu_rplc_app_review = 2131887561;
    public static final int menu_rplc_suggest = 2131887562;
    public static final int menu_rplc_traders_coupon_book = 2131887563;
    public static final int menu_rplc_user_coupon = 2131887564;
    public static final int menu_rplc_user_grade_bronze = 2131887565;
    public static final int menu_rplc_user_grade_coupon = 2131887566;
    public static final int menu_rplc_user_grade_family = 2131887567;
    public static final int menu_rplc_user_grade_gold = 2131887568;
    public static final int menu_rplc_user_grade_silver = 2131887569;
    public static final int menu_rplc_user_grade_text = 2131887570;
    public static final int menu_rplc_user_grade_vip = 2131887571;
    public static final int menu_service_area_check = 2131887572;
    public static final int menu_service_customer = 2131887573;
    public static final int menu_service_emorning_area_check = 2131887574;
    public static final int menu_service_find = 2131887575;
    public static final int menu_shpp_loc = 2131887576;
    public static final int menu_theme_recommend_title = 2131887577;
    /**
     * Blank final set to 2131887578.
     */
    public static final int menu_title_name;
    public static final int message_sticker = 2131887579;
    public static final int messenger_send_button_text = 2131887580;
    /**
     * Blank final set to 2131887581.
     */
    public static final int min_must_lower_than_max;
    public static final int min_os_confirm_msg = 2131887582;
    public static final int min_os_confirm_msg_close = 2131887583;
    public static final int min_os_confirm_msg_ok = 2131887584;
    public static final int mms_not_available = 2131887585;
    /**
     * This and the next get 2131887586 and 2131887587; the selverel_ fields sit between
     * mms_not_available and modify, out of name order, yet their values still climb one by one
     * from 2131887585.
     */
    public static final int selverel_album_photo_select;
    public static final int selverel_album_photo_select_info;
    public static final int selverel_capture_save = 2131887588;
    /**
     * Blank final set to 2131887589.
     */
    public static final int selverel_data_error;
    public static final int selverel_live_camera_desc = 2131887590;
    public static final int selverel_live_camera_title = 2131887591;
    public static final int selverel_photo_library_desc = 2131887592;
    public static final int selverel_photo_library_title = 2131887593;
    /**
     * Blank final set to 2131887594.
     */
    public static final int selverel_save_complete;
    public static final int selverel_service_desc = 2131887595;
    public static final int modify = 2131887596;
    /**
     * Three blank finals get 2131887597, 2131887598 and 2131887599; month_3 and month_6 below are
     * separate fields with initialized values 2131887600 and 2131887601.
     */
    public static final int monitoring;
    public static final int month3;
    public static final int month6;
    public static final int month_3 = 2131887600;
    public static final int month_6 = 2131887601;
    public static final int month_all = 2131887602;
    /**
     * Blank final set to 2131887603.
     */
    public static final int more;
    public static final int more_brand_products = 2131887604;
    public static final int more_dot = 2131887605;
    /**
     * Three blank finals get 2131887606, 2131887607 and 2131887608.
     */
    public static final int mr_mrs;
    public static final int msg_fail_saving_image;
    public static final int msg_success_saving_image;
    public static final int mtrl_badge_numberless_content_description = 2131887609;
    public static final int mtrl_chip_close_icon_content_description = 2131887610;
    public static final int mtrl_exceed_max_badge_number_content_description = 2131887611;
    public static final int mtrl_exceed_max_badge_number_suffix = 2131887612;
    public static final int mtrl_picker_a11y_next_month = 2131887613;
    public static final int mtrl_picker_a11y_prev_month = 2131887614;
    public static final int mtrl_picker_announce_current_selection = 2131887615;
    public static final int mtrl_picker_cancel = 2131887616;
    public static final int mtrl_picker_confirm = 2131887617;
    public static final int mtrl_picker_date_header_selected = 2131887618;
    public static final int mtrl_picker_date_header_title = 2131887619;
    public static final int mtrl_picker_date_header_unselected = 2131887620;
    public static final int mtrl_picker_day_of_week_column_header = 2131887621;
    public static final int mtrl_picker_invalid_format = 2131887622;
    public static final int mtrl_picker_invalid_format_example = 2131887623;
    public static final int mtrl_picker_invalid_format_use = 2131887624;
    public static final int mtrl_picker_invalid_range = 2131887625;
    public static final int mtrl_picker_navigate_to_year_description = 2131887626;
    public static final int mtrl_picker_out_of_range = 2131887627;
    public static final int mtrl_picker_range_header_only_end_selected = 2131887628;
    public static final int mtrl_picker_range_header_only_start_selected = 2131887629;
    public static final int mtrl_picker_range_header_selected = 2131887630;
    public static final int mtrl_picker_range_header_title = 2131887631;
    public static final int mtrl_picker_range_header_unselected = 2131887632;
    public static final int mtrl_picker_save = 2131887633;
    public static final int mtrl_picker_text_input_date_hint = 2131887634;
    public static final int mtrl_picker_text_input_date_range_end_hint = 2131887635;
    public static final int mtrl_picker_text_input_date_range_start_hint = 2131887636;
    public static final int mtrl_picker_text_input_day_abbr = 2131887637;
    public static final int mtrl_picker_text_input_month_abbr = 2131887638;
    public static final int mtrl_picker_text_input_year_abbr = 2131887639;
    public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131887640;
    public static final int mtrl_picker_toggle_to_day_selection = 2131887641;
    public static final int mtrl_picker_toggle_to_text_input_mode = 2131887642;
    public static final int mtrl_picker_toggle_to_year_selection = 2131887643;
    public static final int mtrl_timepicker_confirm = 2131887644;
    public static final int multi_selection = 2131887645;
    public static final int multi_selection2 = 2131887646;
    public static final int must_not_over_1hm = 2131887647;
    public static final int my = 2131887648;
    /**
     * Blank final set to 2131887649.
     */
    public static final int my_clip;
    public static final int my_clip_shortcuts = 2131887650;
    public static final int my_friend = 2131887651;
    /**
     * Blank final set to 2131887652.
     */
    public static final int myinfo;
    public static final int netfunnel_desc = 2131887653;
    public static final int netfunnel_info = 2131887654;
    public static final int netfunnel_title = 2131887655;
    public static final int netfunnel_wait_time = 2131887656;
    public static final int network_connection_error_msg = 2131887657;
    /**
     * Four blank finals get 2131887658 through 2131887661.
     */
    public static final int network_error;
    public static final int network_error_msg_00;
    public static final int network_error_msg_01;
    public static final int network_error_msg_02;
    public static final int new_badge = 2131887662;
    public static final int new_em_fresh_title = 2131887663;
    public static final int new_em_item_title = 2131887664;
    public static final int new_em_kitchenTitle = 2131887665;
    public static final int new_em_season_title = 2131887666;
    public static final int new_item_title = 2131887667;
    public static final int new_service_popup_recommend_tag_title = 2131887668;
    public static final int new_tab = 2131887669;
    public static final int next = 2131887670;
    public static final int no_event = 2131887671;
    public static final int no_frequent_keyword = 2131887672;
    /**
     * Blank final set to 2131887673.
     */
    public static final int no_info;
    public static final int no_list = 2131887674;
    public static final int no_list2 = 2131887675;
    public static final int no_matching_keyword = 2131887676;
    public static final int no_one_knows = 2131887677;
    public static final int no_order_product = 2131887678;
    public static final int no_products = 2131887679;
    public static final int no_recent_keyword = 2131887680;
    /**
     * Blank final set to 2131887681.
     */
    public static final int no_relevant;
    public static final int no_sale_product = 2131887682;
    public static final int no_search_result = 2131887683;
    public static final int no_service_area_emorning = 2131887684;
    public static final int no_service_area_emorning2 = 2131887685;
    public static final int no_store_friends = 2131887686;
    /**
     * Blank final set to 2131887687.
     */
    public static final int normal2;
    public static final int not_chat_list = 2131887688;
    public static final int not_set = 2131887689;
    /**
     * Blank final set to 2131887690.
     */
    public static final int not_upload_image;
    public static final int not_uses_emoji = 2131887691;
    public static final int noti_box_title = 2131887692;
    /**
     * This and the next get 2131887693 and 2131887694.
     */
    public static final int notification;
    public static final int notification_download_msg;
    public static final int notification_error_ssl_cert_invalid_01 = 2131887695;
    public static final int notification_error_ssl_cert_invalid_02 = 2131887696;
    /**
     * This and the next get 2131887697 and 2131887698.
     */
    public static final int notification_marketing_channel_description;
    public static final int notification_marketing_channel_title;
    public static final int notification_silent_marketing_channel_description = 2131887699;
    public static final int notification_silent_ssgtalk_channel_description = 2131887700;
    /**
     * This and the next get 2131887701 and 2131887702.
     */
    public static final int notification_ssgtalk_channel_description;
    public static final int notification_ssgtalk_channel_title;
    public static final int obanjang = 2131887703;
    public static final int oe = 2131887704;
    public static final int off_shop_info = 2131887705;
    public static final int ok;
    public static final int ok_permission = 2131887707;
    public static final int one_touch_login_logout_msg = 2131887708;
    /**
     * Blank final set to 2131887709.
     */
    public static final int open_source;
    public static final int open_time = 2131887710;
    /**
     * Twenty blank finals, from here through optionbar_btn_temp_out_of_stock, get 2131887711
     * through 2131887730; the next initialized value, 2131887731, follows them directly.
     */
    public static final int option_toast_first_option_second_cmpt;
    public static final int option_toast_limit_max_count_option;
    public static final int option_toast_limit_min_count;
    public static final int option_toast_limit_usablinvqty;
    public static final int option_toast_same_cmpt;
    public static final int option_toast_same_option;
    public static final int option_toast_select_first_option;
    public static final int option_toast_select_no_holiday;
    public static final int option_toast_select_step_by_step_option;
    public static final int optionbar_btn_alarm;
    public static final int optionbar_btn_buy;
    public static final int optionbar_btn_cart;
    public static final int optionbar_btn_deal_soldout;
    public static final int optionbar_btn_gift;
    public static final int optionbar_btn_out_of_stock;
    public static final int optionbar_btn_pre_order_closed;
    public static final int optionbar_btn_pre_order_comming_soon;
    public static final int optionbar_btn_pre_order_join;
    public static final int optionbar_btn_purchase;
    public static final int optionbar_btn_temp_out_of_stock;
    public static final int optionbar_btn_visit_shop = 2131887731;
    /**
     * Three blank finals get 2131887732, 2131887733 and 2131887734.
     */
    public static final int optionbar_depth1_membershipVer2_buy;
    public static final int optionbar_depth2_btn_gift;
    public static final int optionbar_depth2_btn_gift_prod;
    public static final int optionbar_dialog_option_soldout_exception = 2131887735;
    public static final int optionbar_dialog_product_soldout_exception = 2131887736;
    /**
     * Five blank finals get 2131887737 through 2131887741.
     */
    public static final int optionbar_option_search_no_result_option;
    public static final int optionbar_option_search_no_result_product;
    public static final int optionbar_option_search_option_hint;
    public static final int optionbar_option_search_product_hint;
    public static final int optionbar_popup_btn_txt_continue;
    public static final int optionbar_rplc_option_search = 2131887742;
    /**
     * Blank final set to 2131887743.
     */
    public static final int optionbar_rplc_query_clear;
    public static final int optionbar_soldout = 2131887744;
    public static final int ord_cnt_buy_product = 2131887745;
    /**
     * Blank final set to 2131887746.
     */
    public static final int order_complete;
    public static final int order_confirm = 2131887747;
    public static final int order_date = 2131887748;
    /**
     * Three blank finals, the oss_ licence fields, get 2131887749, 2131887750 and 2131887751.
     */
    public static final int oss_apache_desc;
    public static final int oss_bsd_2_clause_desc;
    public static final int oss_bsd_3_clause_desc;
    public static final int oss_desc = 2131887752;
    /**
     * This and the next get 2131887753 and 2131887754.
     */
    public static final int oss_glide_desc;
    public static final int oss_mit_desc;
    public static final int oss_title = 2131887755;
    public static final int other_app_logout_fail = 2131887756;

    /**
     * Continues at 2131887757, right after the 2131887756 above; the blank line does not mark a
     * gap in the numbering.
     */
    public static final int other_condition_re_search = 2131887757;
    public static final int other_login = 2131887758;
    public static final int outlet_text = 2131887759;
    public static final int over_time_input_auth_number_retry_message = 2131887760;
    public static final int overseas = 2131887761;
    public static final int overseas_hotel = 2131887762;
    /**
     * Blank final set to 2131887763.
     */
    public static final int overseas_shpp_shared_cart_msg;
    public static final int pack_item_notice = 2131887764;
    public static final int pack_item_title_01 = 2131887765;
    /**
     * Six blank finals get 2131887766 through 2131887771.
     */
    public static final int pack_item_title_02;
    public static final int pack_item_title_03;
    public static final int pack_item_title_04;
    public static final int pack_item_title_05;
    public static final int packitem_toast_limit_max_count_option;
    public static final int packitem_toast_select_pack_item;
    public static final int page_index = 2131887772;
    public static final int pager_page_middle_text = 2131887773;
    public static final int parentheses = 2131887774;
    public static final int partners_ssg = 2131887775;
    public static final int password_toggle_content_description = 2131887776;
    public static final int path_password_eye = 2131887777;
    public static final int path_password_eye_mask_strike_through = 2131887778;
    public static final int path_password_eye_mask_visible = 2131887779;
    public static final int path_password_strike_through = 2131887780;
    public static final int pause_icon_lower_path_data = 2131887781;
    public static final int pause_icon_upper_path_data = 2131887782;
    /**
     * Six blank finals, the pd_anchor_ fields, get 2131887783 through 2131887788.
     */
    public static final int pd_anchor_detail;
    public static final int pd_anchor_detail_info;
    public static final int pd_anchor_product_info;
    public static final int pd_anchor_qna;
    public static final int pd_anchor_recom;
    public static final int pd_anchor_review;
    public static final int pd_app_update = 2131887789;
    /**
     * Four blank finals get 2131887790 through 2131887793.
     */
    public static final int pd_banr_ord_qty;
    public static final int pd_close;
    public static final int pd_cmpt_tab_item_all;
    public static final int pd_collapse;
    public static final int pd_coupon_momkids_join = 2131887794;
    public static final int pd_coupon_notice = 2131887795;
    /**
     * Five blank finals get 2131887796 through 2131887800.
     */
    public static final int pd_detail_sellertalk_guide;
    public static final int pd_detail_sellertalk_start;
    public static final int pd_expand;
    public static final int pd_fold_off;
    public static final int pd_fold_on;
    public static final int pd_frebie_caution_title = 2131887801;
    public static final int pd_go_directly = 2131887802;
    public static final int pd_grocery_information_title = 2131887803;
    public static final int pd_item_brand = 2131887804;
    /**
     * Three blank finals get 2131887805, 2131887806 and 2131887807.
     */
    public static final int pd_item_id;
    public static final int pd_item_mdl;
    public static final int pd_item_more;
    public static final int pd_md_notice_title = 2131887808;
    public static final int pd_official_store = 2131887809;
    public static final int pd_online_only = 2131887810;
    /**
     * Blank final set to 2131887811.
     */
    public static final int pd_onselling_info;
    public static final int pd_option_bar_alternative_description = 2131887812;
    public static final int pd_option_bar_calc_description = 2131887813;
    /**
     * Six blank finals get 2131887814 through 2131887819.
     */
    public static final int pd_option_bar_calc_qty_description;
    public static final int pd_option_bar_calc_qty_description_popup;
    public static final int pd_option_bar_calc_text_validation;
    public static final int pd_option_bar_popup_calc_description;
    public static final int pd_option_bar_popup_calc_go_detail;
    public static final int pd_ore_item_review_total_notice;
    public static final int pd_pay_method_limit_str_desc = 2131887820;
    public static final int pd_pay_method_limit_str_title = 2131887821;
    public static final int pd_phone_price_addSuppFnd = 2131887822;
    public static final int pd_phone_price_commission = 2131887823;
    public static final int pd_phone_price_factprc = 2131887824;
    public static final int pd_phone_price_info = 2131887825;
    public static final int pd_phone_price_insprc = 2131887826;
    public static final int pd_phone_price_pubSuppFnd = 2131887827;
    public static final int pd_planshop = 2131887828;
    /**
     * Blank final set to 2131887829.
     */
    public static final int pd_pre_order_date;
    public static final int pd_product_contents_ssgtips = 2131887830;
    /**
     * Blank final set to 2131887831.
     */
    public static final int pd_purch_guide_cntt_title;
    public static final int pd_qna_answer_written_date = 2131887832;
    /**
     * Blank final set to 2131887833.
     */
    public static final int pd_qna_answered;
    public static final int pd_qna_ask = 2131887834;
    /**
     * Four blank finals get 2131887835 through 2131887838.
     */
    public static final int pd_qna_collection_header_total_cnt;
    public static final int pd_qna_no_post;
    public static final int pd_qna_no_post_recently;
    public static final int pd_qna_show_all;
    public static final int pd_qna_ssgtalk = 2131887839;
    /**
     * This and the next get 2131887840 and 2131887841.
     */
    public static final int pd_qna_stand_by;
    public static final int pd_qna_title;
    public static final int pd_qna_written_by_me = 2131887842;
    public static final int pd_recom_item_ad_notice = 2131887843;
    public static final int pd_recom_more = 2131887844;
    /**
     * Blank final set to 2131887845.
     */
    public static final int pd_recom_more_part;
    public static final int pd_reg_cnt = 2131887846;
    public static final int pd_reg_point = 2131887847;
    public static final int pd_report_default = 2131887848;
    public static final int pd_report_default_btn = 2131887849;
    public static final int pd_review_cnt_unit = 2131887850;
    public static final int pd_review_collection_detail_info = 2131887851;
    public static final int pd_review_collection_filter_all = 2131887852;
    public static final int pd_review_collection_filter_my_store = 2131887853;
    public static final int pd_review_collection_filter_my_store_tooltip = 2131887854;
    public static final int pd_review_collection_filter_option = 2131887855;
    public static final int pd_review_collection_filter_option_tooltip = 2131887856;
    public static final int pd_review_collection_filter_photo = 2131887857;
    public static final int pd_review_collection_filter_video = 2131887858;
    /**
     * This and the next get 2131887859 and 2131887860.
     */
    public static final int pd_review_collection_purchase_option;
    public static final int pd_review_extra_more_cnt;
    public static final int pd_review_extra_title = 2131887861;
    public static final int pd_review_item_market_all = 2131887862;
    /**
     * Four blank finals get 2131887863 through 2131887866.
     */
    public static final int pd_review_item_market_all_title;
    public static final int pd_review_item_market_more;
    public static final int pd_review_media_title;
    public static final int pd_review_no_post;
    public static final int pd_review_no_support = 2131887867;
    public static final int pd_review_option_filter = 2131887868;
    public static final int pd_review_photo = 2131887869;
    public static final int pd_review_premium = 2131887870;
    /**
     * This and the next get 2131887871 and 2131887872.
     */
    public static final int pd_review_premium_announce_date;
    public static final int pd_review_premium_event_date;
    public static final int pd_review_product_link = 2131887873;
    /**
     * Blank final set to 2131887874.
     */
    public static final int pd_review_rate;
    public static final int pd_review_report_default_btn = 2131887875;
    /**
     * Three blank finals get 2131887876, 2131887877 and 2131887878.
     */
    public static final int pd_review_show_all;
    public static final int pd_review_show_item_market_all;
    public static final int pd_review_title;
    public static final int pd_review_total_title = 2131887879;
    public static final int pd_review_video = 2131887880;
    public static final int pd_review_write = 2131887881;
    public static final int pd_selling_dept_other = 2131887882;
    /**
     * Blank final set to 2131887883.
     */
    public static final int pd_soldout;
    public static final int pd_spc_store_go_directly = 2131887884;
    public static final int pd_specific_vendor_desc = 2131887885;
    public static final int pd_specific_vendor_title = 2131887886;
    /**
     * This and the next get 2131887887 and 2131887888.
     */
    public static final int pd_star_review_reg_cnt;
    public static final int pd_store;
    public static final int pd_str_info_ans_rate = 2131887889;
    public static final int pd_str_info_ans_rate_unit = 2131887890;
    public static final int pd_str_info_item_cnt = 2131887891;
    public static final int pd_str_info_item_cnt_unit = 2131887892;
    public static final int pd_str_info_review = 2131887893;
    public static final int pd_str_info_review_unit = 2131887894;
    public static final int pd_str_info_shipping = 2131887895;
    public static final int pd_str_info_shipping_unit = 2131887896;
    public static final int pd_str_like_subscribe_coupon_noti = 2131887897;
    /**
     * Blank final set to 2131887898.
     */
    public static final int pd_sub_loading_section;
    public static final int pd_thank_card = 2131887899;
    public static final int pd_try_on_topic_desc = 2131887900;
    /**
     * Blank final set to 2131887901.
     */
    public static final int pd_tvshopping_title_extra;
    public static final int pd_update_msg = 2131887902;
    public static final int pd_upselling_item_title = 2131887903;
    /**
     * Thirteen blank finals in a row, the pd_urr_ and permission_ fields, get 2131887904 through
     * 2131887916 in declaration order.
     */
    public static final int pd_urr_date_left;
    public static final int pd_urr_finish_txt;
    public static final int pd_urr_success_rate;
    public static final int pd_urr_success_txt;
    public static final int permission_camera;
    public static final int permission_contacts;
    public static final int permission_denied_msg;
    public static final int permission_go_setting;
    public static final int permission_location;
    public static final int permission_phone;
    public static final int permission_rec_audio;
    public static final int permission_sms;
    public static final int permission_storage;
    public static final int personal_ssgtalk = 2131887917;
    public static final int pesticide_free = 2131887918;
    public static final int pet_product = 2131887919;
    public static final int phone_book_auto_add = 2131887920;
    public static final int phone_number = 2131887921;
    /**
     * Blank final set to 2131887922.
     */
    public static final int phonebook_error;
    public static final int plan_shop = 2131887923;
    public static final int plandate = 2131887924;
    /**
     * Blank final set to 2131887925.
     */
    public static final int planshop_detail;
    public static final int planshop_detail_empty = 2131887926;
    /**
     * Three blank finals get 2131887927, 2131887928 and 2131887929.
     */
    public static final int planshop_detail_end_msg;
    public static final int planshop_end_msg;
    public static final int planshop_end_msg1;
    public static final int planshop_end_msg2 = 2131887930;
    public static final int planshop_end_msg3 = 2131887931;
    public static final int planshop_end_msg4 = 2131887932;
    /**
     * Blank final set to 2131887933.
     */
    public static final int planshop_group_list;
    public static final int planshop_link = 2131887934;
    public static final int play_icon_lower_path_data = 2131887935;
    public static final int play_icon_upper_path_data = 2131887936;
    /**
     * This field and the next get 2131887937 and 2131887938.
     */
    public static final int please_detail_content;
    public static final int pm;
    public static final int popup_ad_allow_desc = 2131887939;
    public static final int popup_ad_allow_title = 2131887940;
    public static final int popup_after_90days = 2131887941;
    /**
     * This and the next get 2131887942 and 2131887943.
     */
    public static final int popup_all_never_open;
    public static final int popup_close;
    public static final int popup_delivery_address_insert = 2131887944;
    public static final int popup_delivery_address_modify = 2131887945;
    public static final int popup_no = 2131887946;
    /**
     * Blank final set to 2131887947.
     */
    public static final int popup_not_open_a_day;
    public static final int popup_push_ad_allow_desc = 2131887948;
    public static final int popup_push_ad_allow_title = 2131887949;
    /**
     * Blank final set to 2131887950.
     */
    public static final int popup_push_agree;
    public static final int popup_push_allow_desc = 2131887951;
    public static final int popup_push_allow_title = 2131887952;
    public static final int popup_yes = 2131887953;
    public static final int possible = 2131887954;
    /**
     * Blank final set to 2131887955.
     */
    public static final int post;
    public static final int pre_order = 2131887956;
    /**
     * Blank final set to 2131887957.
     */
    public static final int pre_order_shared_cart_msg;
    public static final int preference_copied = 2131887958;
    /**
     * Four blank finals, the prefix_ fields, get 2131887959 through 2131887962.
     */
    public static final int prefix_dev;
    public static final int prefix_qa;
    public static final int prefix_qaonly;
    public static final int prefix_stg;
    public static final int preorder_tab_feed = 2131887963;
    public static final int preorder_tab_preorder = 2131887964;
    public static final int preorder_tutorial_btn = 2131887965;
    public static final int preorder_tutorial_desc = 2131887966;
    public static final int preorder_tutorial_precautions_01 = 2131887967;
    public static final int preorder_tutorial_precautions_02 = 2131887968;
    public static final int preorder_tutorial_precautions_03 = 2131887969;
    public static final int preorder_tutorial_precautions_04 = 2131887970;
    public static final int preorder_tutorial_precautions_dot = 2131887971;
    public static final int preorder_tutorial_precautions_title = 2131887972;
    public static final int preorder_tutorial_step_01 = 2131887973;
    public static final int preorder_tutorial_step_02 = 2131887974;
    public static final int preorder_tutorial_step_03 = 2131887975;
    public static final int preorder_tutorial_step_04 = 2131887976;
    public static final int preorder_tutorial_step_title = 2131887977;
    public static final int preorder_tutorial_title = 2131887978;
    public static final int present_message = 2131887979;
    public static final int present_my_box = 2131887980;
    public static final int present_receive = 2131887981;
    public static final int present_send = 2131887982;
    /**
     * Blank final set to 2131887983.
     */
    public static final int preview_alarm_message;
    public static final int price = 2131887984;
    /**
     * Three blank finals get 2131887985, 2131887986 and 2131887987.
     */
    public static final int prod_eboda;
    public static final int prod_review_btn_mod_normal;
    public static final int prod_review_btn_next_step;
    public static final int prod_review_btn_pre_step = 2131887988;
    /**
     * Blank final set to 2131887989.
     */
    public static final int prod_review_btn_regi_normal;
    public static final int prod_review_btn_registration = 2131887990;
    public static final int prod_review_firstpage_star_title_1 = 2131887991;
    public static final int prod_review_firstpage_star_title_2 = 2131887992;
    public static final int prod_review_guide_btn = 2131887993;
    /**
     * Fourteen blank finals get 2131887994 through 2131888007; the sixth and seventh of them take
     * 2131887999 and 2131888000, so the rollover in the decimal digits is not a gap.
     */
    public static final int prod_review_item_option_prefix;
    public static final int prod_review_min_posting_cnt;
    public static final int prod_review_mod_success;
    public static final int prod_review_post_tab_reward_unit;
    public static final int prod_review_regi_only_star_error;
    public static final int prod_review_regi_only_star_msg;
    public static final int prod_review_regi_only_star_title;
    public static final int prod_review_regi_success;
    public static final int prod_review_regi_success_reward;
    public static final int prod_review_remain_write_btn;
    public static final int prod_review_special_step_click_cntt_error_msg;
    public static final int prod_review_special_step_click_error_msg;
    public static final int prod_review_special_step_click_photocntt_error_msg;
    public static final int prod_review_special_step_photo_hint;
    public static final int prod_review_star_txt_1 = 2131888008;
    public static final int prod_review_star_txt_2 = 2131888009;
    public static final int prod_review_star_txt_3 = 2131888010;
    public static final int prod_review_star_txt_4 = 2131888011;
    public static final int prod_review_star_txt_5 = 2131888012;
    /**
     * Six blank finals get 2131888013 through 2131888018.
     */
    public static final int product;
    public static final int product_comment_type_premium;
    public static final int product_detail_number_picker_title;
    public static final int product_detail_toast_limit_max_count_option;
    public static final int product_detail_toast_limit_min_count;
    public static final int product_detail_toast_limit_usablinvqty;
    public static final int product_dualz_cart_insert_option_mag = 2131888019;
    public static final int product_more_show = 2131888020;
    public static final int product_pre_order_title = 2131888021;
    /**
     * Four blank finals get 2131888022 through 2131888025.
     */
    public static final int product_premium_review_info;
    public static final int product_premium_review_input_limit_cnt;
    public static final int product_premium_review_reg_mod_fail;
    public static final int product_recommand_title;
    public static final int product_review_all = 2131888026;
    /**
     * Blank final set to 2131888027.
     */
    public static final int product_review_close_info;
    public static final int product_review_edit = 2131888028;
    public static final int product_review_experience_group = 2131888029;
    public static final int product_review_fresh_noti_1 = 2131888030;
    public static final int product_review_fresh_noti_2 = 2131888031;
    public static final int product_review_fresh_noti_btn1 = 2131888032;
    public static final int product_review_fresh_noti_btn2 = 2131888033;
    public static final int product_review_fresh_noti_title = 2131888034;
    /**
     * Blank final set to 2131888035.
     */
    public static final int product_review_input_attr_alert;
    public static final int product_review_input_info = 2131888036;
    /**
     * This and the next get 2131888037 and 2131888038; the size_20 field after them is initialized
     * to 2131888039, and size_50 goes back to being a blank final.
     */
    public static final int product_review_media_alert_file_format;
    public static final int product_review_media_alert_file_size_10;
    public static final int product_review_media_alert_file_size_20 = 2131888039;
    /**
     * Nine blank finals get 2131888040 through 2131888048.
     */
    public static final int product_review_media_alert_file_size_50;
    public static final int product_review_media_alert_over_file_number;
    public static final int product_review_media_alert_screenshot;
    public static final int product_review_media_alert_screenshot_many;
    public static final int product_review_media_alert_share_limit;
    public static final int product_review_media_alert_upload_camera_limit;
    public static final int product_review_media_alert_upload_image_select_limit;
    public static final int product_review_media_alert_upload_video_limit;
    public static final int product_review_modify_title;
    public static final int product_review_option = 2131888049;
    /**
     * Blank final set to 2131888050.
     */
    public static final int product_review_premium_info;
    public static final int product_review_recom_selected_none = 2131888051;
    public static final int product_review_reg_complete_noti = 2131888052;
    public static final int product_review_reg_complete_noti2 = 2131888053;
    public static final int product_review_reg_complete_noti_mask = 2131888054;
    public static final int product_review_reg_complete_title = 2131888055;
    public static final int product_review_rotation = 2131888056;
    public static final int product_review_sticker = 2131888057;
    public static final int product_review_sticker_text_title = 2131888058;
    public static final int product_review_text_input_title = 2131888059;
    public static final int product_review_used_a_month = 2131888060;
    /**
     * Three blank finals get 2131888061, 2131888062 and 2131888063.
     */
    public static final int product_review_user_tag_hint_1;
    public static final int product_review_user_tag_hint_2;
    public static final int product_review_write_title;
    public static final int product_salestr_sellers_select = 2131888064;
    /**
     * This and the next get 2131888065 and 2131888066.
     */
    public static final int profile;
    public static final int progress_bar_action_expand_halfway;
    public static final int progress_bar_btn_cart = 2131888067;
    public static final int progress_bar_btn_empty = 2131888068;
    /**
     * Blank final set to 2131888069.
     */
    public static final int progress_bar_delete;
    public static final int progress_bar_empty = 2131888070;
    /**
     * Blank final set to 2131888071.
     */
    public static final int progress_bar_empty_dialog_msg;
    public static final int progress_bar_error_msg = 2131888072;
    public static final int progress_bar_expand_until_free_shipping = 2131888073;
    /**
     * Blank final set to 2131888074.
     */
    public static final int progress_bar_expand_until_free_shipping_dialog_msg;
    public static final int promotion_alarm_btn_cancel = 2131888076;
    public static final int promotion_alarm_btn_go = 2131888077;
    public static final int promotion_alarm_title = 2131888078;
    public static final int proposal = 2131888079;
    /**
     * Three blank finals get 2131888080, 2131888081 and 2131888082.
     */
    public static final int pull_to_refresh_pulling;
    public static final int pull_to_refresh_refreshable;
    public static final int purch_profit_complete;
    public static final int purch_profit_header_option_select_box_pre_txt = 2131888083;
    public static final int purch_profit_n_plus_critn = 2131888084;
    /**
     * This and the next get 2131888085 and 2131888086.
     */
    public static final int purch_profit_not_complete;
    public static final int purch_profit_single;
    public static final int purchase_option_is = 2131888087;
    public static final int push_card_registration_desc_1_1 = 2131888088;
    public static final int push_card_registration_desc_2_1 = 2131888089;
    public static final int push_card_registration_title = 2131888090;
    /**
     * Blank final set to 2131888091.
     */
    public static final int push_noti_picture_guide;
    public static final int push_popup_button_01 = 2131888092;
    public static final int push_popup_button_02 = 2131888093;
    public static final int push_popup_msg_06 = 2131888094;
    /**
     * Blank final set to 2131888095.
     */
    public static final int push_popup_msg_08;
    public static final int push_popup_msg_09 = 2131888096;
    public static final int push_popup_msg_10 = 2131888097;
    /**
     * Five blank finals get 2131888098 through 2131888102.
     */
    public static final int push_popup_msg_11;
    public static final int push_popup_msg_12;
    public static final int push_popup_title_01;
    public static final int push_popup_toast_msg;
    public static final int push_popup_toast_msg1;
    public static final int qna_answer = 2131888103;
    /**
     * Four blank finals get 2131888104 through 2131888107.
     */
    public static final int qna_delete_alert1_1;
    public static final int qna_delete_alert1_2;
    public static final int qna_delete_alert2;
    public static final int qna_delete_alert3;
    public static final int question = 2131888108;
    public static final int quick_category_main_title = 2131888109;
    public static final int quick_category_sub_title = 2131888110;
    /**
     * Blank final set to 2131888111.
     */
    public static final int quick_delivery;
    public static final int re_search_in_search_result = 2131888112;
    public static final int realtime_hot_keyword = 2131888113;
    /**
     * Blank final set to 2131888114.
     */
    public static final int recent_keyword;
    public static final int recently_view = 2131888115;
    public static final int recom_planshop = 2131888116;
    public static final int recommend_feeds = 2131888117;
    public static final int refresh = 2131888118;
    public static final int regist_birthday = 2131888119;
    public static final int register = 2131888120;
    public static final int register_birthday = 2131888121;
    /**
     * Three blank finals get 2131888122, 2131888123 and 2131888124.
     */
    public static final int release_price;
    public static final int reload;
    public static final int remain_qty;
    public static final int remain_qty_cnt = 2131888125;
    public static final int remain_qty_space = 2131888126;
    public static final int remove_frequent_keyword = 2131888127;
    public static final int remove_recent_keyword = 2131888128;
    public static final int rental_info_cust_sell_prc = 2131888129;
    public static final int rental_info_duty_use_perd = 2131888130;
    public static final int rental_info_inst_fee = 2131888131;
    public static final int rental_info_month_usg_fee = 2131888132;
    public static final int rental_info_reg_fee = 2131888133;
    public static final int replace = 2131888134;
    public static final int replay = 2131888135;
    public static final int report_content = 2131888136;
    public static final int reset = 2131888137;
    public static final int rest_n_cafe = 2131888138;
    /**
     * Blank final set to 2131888139.
     */
    public static final int retry;
    public static final int review_count = 2131888140;
    /**
     * Five blank finals get 2131888141 through 2131888145.
     */
    public static final int review_special_duplicate_img_description;
    public static final int review_special_duplicate_video_description;
    public static final int review_special_step_title_prefix;
    public static final int routine_shpp_shared_cart_msg;
    public static final int safetycorea;
    public static final int save = 2131888146;
    /**
     * Eight blank finals, from here through sc_all_show, get 2131888147 through 2131888154.
     */
    public static final int save_restart_pcid;
    public static final int sb_key_dev;
    public static final int sb_key_prod;
    public static final int sb_key_qa;
    public static final int sb_papi_dev;
    public static final int sb_papi_prod;
    public static final int sb_papi_qa;
    public static final int sc_all_show;
    public static final int screenshot_chooser_title = 2131888155;
    public static final int screenshot_guide_text = 2131888156;
    public static final int search = 2131888157;
    /**
     * This and the next get 2131888158 and 2131888159.
     */
    public static final int search_advertise_box;
    public static final int search_advertise_box_singleline;
    public static final int search_brand_sort_abc = 2131888160;
    public static final int search_brand_sort_search = 2131888161;
    public static final int search_brand_sort_star = 2131888162;
    public static final int search_category_recommand = 2131888163;
    public static final int search_collection_special_store_more = 2131888164;
    public static final int search_collection_special_store_type = 2131888165;
    public static final int search_collection_store_more = 2131888166;
    /**
     * Thirteen blank finals get 2131888167 through 2131888179.
     */
    public static final int search_collection_title_day_off;
    public static final int search_collection_title_event;
    public static final int search_collection_title_faq;
    public static final int search_collection_title_planshop;
    public static final int search_collection_title_store;
    public static final int search_collection_type_event;
    public static final int search_collection_type_planshop;
    public static final int search_collection_type_store;
    public static final int search_cross_recommend;
    public static final int search_cross_recommend_emall;
    public static final int search_cross_recommend_emall_color;
    public static final int search_cross_recommend_small;
    public static final int search_cross_recommend_small_color;
    public static final int search_filter_bottom_brand = 2131888180;
    public static final int search_filter_bottom_cls = 2131888181;
    public static final int search_filter_bottom_size = 2131888182;
    public static final int search_filter_brand_price_info = 2131888183;
    public static final int search_filter_empty_text = 2131888184;
    public static final int search_filter_exclude = 2131888185;
    public static final int search_filter_include = 2131888186;
    public static final int search_filter_price_info = 2131888187;
    public static final int search_filter_remove_all = 2131888188;
    public static final int search_filter_reset = 2131888189;
    public static final int search_filter_show = 2131888190;
    public static final int search_filter_tool_tip = 2131888191;
    public static final int search_filter_tool_tip_for_ctg = 2131888192;
    public static final int search_frequent_keyword_search_count = 2131888193;
    public static final int search_gnb_hint = 2131888194;
    public static final int search_keyin_recommend_tag = 2131888195;
    /**
     * Blank final set to 2131888196.
     */
    public static final int search_layer_product_title;
    public static final int search_list_result_more = 2131888197;
    /**
     * This and the next get 2131888198 and 2131888199.
     */
    public static final int search_list_result_ssg_title;
    public static final int search_list_result_ssg_title2;
    public static final int search_lnb_brand_hot = 2131888200;
    public static final int search_lnb_brand_more = 2131888201;
    public static final int search_lnb_brand_search_hint = 2131888202;
    /**
     * Blank final set to 2131888203.
     */
    public static final int search_lnb_category;
    public static final int search_lnb_category_depth = 2131888204;
    public static final int search_lnb_category_recommend = 2131888205;
    /**
     * Blank final set to 2131888206.
     */
    public static final int search_lnb_color;

// Constant resource IDs for search, settings and talk strings.
    public static final int search_lnb_delivery = 2131888207;
    /**
     * Blank final set to 2131888208.
     */
    public static final int search_lnb_eco;
    public static final int search_lnb_exclude_research = 2131888209;
    /**
     * This and the next get 2131888210 and 2131888211.
     */
    public static final int search_lnb_filter;
    public static final int search_lnb_filter_from_search;
    public static final int search_lnb_foryou_empty_info = 2131888212;
    /**
     * Blank final set to 2131888213.
     */
    public static final int search_lnb_gender;
    public static final int search_lnb_include_research = 2131888214;
    /**
     * This and the next get 2131888215 and 2131888216.
     */
    public static final int search_lnb_length;
    public static final int search_lnb_material;
    public static final int search_lnb_my_size = 2131888217;
    public static final int search_lnb_my_size_setting = 2131888218;
    /**
     * This and the next get 2131888219 and 2131888220.
     */
    public static final int search_lnb_no_size;
    public static final int search_lnb_pattern;
    public static final int search_lnb_size_more = 2131888221;
    /**
     * This and the next get 2131888222 and 2131888223.
     */
    public static final int search_lnb_style;
    public static final int search_lnb_style_category;
    public static final int search_lnb_style_filter = 2131888224;
    public static final int search_lnb_style_more = 2131888225;
    /**
     * Blank final set to 2131888226.
     */
    public static final int search_lnb_tag;
    public static final int search_lnb_viewtype_big = 2131888227;
    public static final int search_lnb_viewtype_list = 2131888228;
    public static final int search_lnb_viewtype_twin = 2131888229;
    public static final int search_menu_title = 2131888230;
    /**
     * Blank final set to 2131888231.
     */
    public static final int search_module_gnb_hint;
    public static final int search_more = 2131888232;
    public static final int search_no_item_ad_title = 2131888233;
    /**
     * Ten blank finals get 2131888234 through 2131888243.
     */
    public static final int search_no_item_bottom_title;
    public static final int search_no_item_bottom_title_qr;
    public static final int search_no_item_bottom_title_ssg;
    public static final int search_no_item_bottom_title_sub;
    public static final int search_no_item_common_title;
    public static final int search_no_item_content_filter;
    public static final int search_no_item_content_line1;
    public static final int search_no_result_msg;
    public static final int search_result_advertise_singleline;
    public static final int search_result_advertise_title;
    public static final int search_result_airline_ticket = 2131888244;
    /**
     * Blank final set to 2131888245.
     */
    public static final int search_result_banner_advertise_singleline;
    public static final int search_result_hint1 = 2131888246;
    public static final int search_result_hint2 = 2131888247;
    public static final int search_result_hotel = 2131888248;
    /**
     * Blank final set to 2131888249.
     */
    public static final int search_result_item_cross_recom_layer_more_data;
    public static final int search_result_relation = 2131888250;
    public static final int search_result_request = 2131888251;
    public static final int search_result_request_product = 2131888252;
    public static final int search_result_str = 2131888253;
    /**
     * Three blank finals get 2131888254, 2131888255 and 2131888256.
     */
    public static final int search_size_setting_dialog_msg;
    public static final int search_size_setting_request_login_msg;
    public static final int search_size_setting_request_login_title;
    public static final int search_ssg_header_view_01 = 2131888257;
    public static final int search_ssg_header_view_02 = 2131888258;
    public static final int search_tag_input_hint = 2131888259;
    public static final int search_tag_today_hot = 2131888260;
    /**
     * Five blank finals get 2131888261 through 2131888265.
     */
    public static final int search_top_recommend_title;
    public static final int search_top_replace_query_title;
    public static final int search_top_replace_title;
    public static final int search_try_size_setting_btn;
    public static final int search_try_size_setting_msg;
    public static final int seasonal_food_title = 2131888266;
    public static final int see_details = 2131888267;
    /**
     * Blank final set to 2131888268.
     */
    public static final int select;
    public static final int select_01 = 2131888269;
    public static final int select_area = 2131888270;
    public static final int select_finish = 2131888271;
    /**
     * Blank final set to 2131888272.
     */
    public static final int select_hope_shpp_day;
    public static final int select_other_delivery_type = 2131888273;
    /**
     * Blank final set to 2131888274.
     */
    public static final int seller;
    public static final int seller_chat_list = 2131888275;
    public static final int seller_talk = 2131888276;
    public static final int send = 2131888277;
    public static final int send_sms_auth_number = 2131888278;
    /**
     * This and the next get 2131888279 and 2131888280.
     */
    public static final int sendbird_error_code_400201;
    public static final int sendbird_error_code_800101;
    public static final int server_connection_error_msg = 2131888281;
    /**
     * Four blank finals get 2131888282 through 2131888285.
     */
    public static final int server_error;
    public static final int server_mode;
    public static final int set;
    public static final int setting;
    public static final int setting_alarm_area_ad_push_desc = 2131888286;
    public static final int setting_alarm_area_ad_push_title = 2131888287;
    public static final int setting_alarm_area_card_desc = 2131888288;
    /**
     * Three blank finals get 2131888289, 2131888290 and 2131888291.
     */
    public static final int setting_alarm_area_card_push_auto_login_msg;
    public static final int setting_alarm_area_card_push_event_msg;
    public static final int setting_alarm_area_card_push_on_off_msg;
    public static final int setting_alarm_area_card_push_popup_msg = 2131888292;
    public static final int setting_alarm_area_card_title = 2131888293;
    /**
     * Blank final set to 2131888294.
     */
    public static final int setting_alarm_area_device_alarm_desc;
    public static final int setting_alarm_area_push_desc = 2131888295;
    public static final int setting_alarm_area_push_title = 2131888296;
    public static final int setting_alarm_area_ssgtalk_desc = 2131888297;
    public static final int setting_alarm_area_ssgtalk_title = 2131888298;
    public static final int setting_alarm_silent_receive_msg = 2131888299;
    public static final int setting_alarm_ssgtalk_receive = 2131888300;
    public static final int setting_alarm_ssgtalk_receive_msg = 2131888301;
    /**
     * Blank final set to 2131888302.
     */
    public static final int setting_alarm_title;
    public static final int setting_area_alarm_button_desc = 2131888303;
    public static final int setting_area_alarm_button_text = 2131888304;
    public static final int setting_area_alarm_title = 2131888305;
    /**
     * Blank final set to 2131888306.
     */
    public static final int setting_area_alarm_title_info_clicked_text;
    public static final int setting_area_basic_auth_button_desc = 2131888307;
    public static final int setting_area_basic_auth_button_text = 2131888308;
    public static final int setting_area_basic_title = 2131888309;
    public static final int setting_auto_play_info = 2131888310;
    public static final int setting_auto_play_lte_or_wifi = 2131888311;
    public static final int setting_auto_play_none = 2131888312;
    public static final int setting_auto_play_only_wifi = 2131888313;
    public static final int setting_auto_play_title = 2131888314;
    public static final int setting_chat_room = 2131888315;
    /**
     * Blank final set to 2131888316.
     */
    public static final int setting_current_version_text;
    public static final int setting_do_login = 2131888317;
    public static final int setting_etc_error_report = 2131888318;
    public static final int setting_etc_opensource = 2131888319;
    public static final int setting_etc_title = 2131888320;
    public static final int setting_finger_print_login = 2131888321;
    public static final int setting_logout = 2131888322;
    /**
     * Six blank finals get 2131888323 through 2131888328.
     */
    public static final int setting_push_ad_popup_toast_msg;
    public static final int setting_push_ad_popup_toast_msg1;
    public static final int setting_push_popup_toast_msg;
    public static final int setting_push_popup_toast_msg1;
    public static final int setting_push_save_select_none;
    public static final int setting_push_save_success1;
    public static final int setting_talk1 = 2131888329;
    public static final int setting_talk2 = 2131888330;
    /**
     * Three blank finals get 2131888331, 2131888332 and 2131888333.
     */
    public static final int setting_talk_alert;
    public static final int setting_title;
    public static final int setting_toast_reopen;
    public static final int setting_update_button = 2131888334;
    public static final int setting_update_current_version = 2131888335;
    public static final int setting_update_recent_version = 2131888336;
    public static final int setting_update_server_version = 2131888337;
    public static final int setting_update_title = 2131888338;
    public static final int setting_welcome = 2131888339;
    public static final int share = 2131888340;
    /**
     * Four blank finals get 2131888341 through 2131888344.
     */
    public static final int share_cart_error_msg;
    public static final int share_see_app;
    public static final int share_see_web;
    public static final int share_success;
    public static final int share_wait_alert = 2131888345;
    public static final int shared_basket = 2131888346;
    public static final int shinsegaemall_happy_advertise_box_singleline = 2131888347;
    public static final int shinsegaemall_text = 2131888348;
    public static final int shipping_cart = 2131888349;
    public static final int shop_address = 2131888350;
    /**
     * Four blank finals get 2131888351 through 2131888354.
     */
    public static final int shop_catalog_logout_message_01;
    public static final int shop_catalog_logout_message_02;
    public static final int shop_catalog_no_clip_message_01;
    public static final int shop_catalog_no_clip_message_02;
    public static final int shop_list_info = 2131888355;
    public static final int shop_visit = 2131888356;
    public static final int shopping_text = 2131888357;
    public static final int shopping_time = 2131888358;
    /**
     * Four blank finals, the shortcut_ fields, get 2131888359 through 2131888362.
     */
    public static final int shortcut_cart;
    public static final int shortcut_delivery;
    public static final int shortcut_search;
    public static final int shortcut_time;
    public static final int show_album = 2131888363;
    public static final int show_as_concat_shpp = 2131888364;
    public static final int show_list = 2131888365;
    public static final int show_planshop_group_list = 2131888366;
    public static final int show_related_item = 2131888367;
    public static final int si_text = 2131888368;
    public static final int silent_alarm_popup_msg_01 = 2131888369;
    public static final int silent_alarm_popup_msg_02 = 2131888370;
    public static final int silent_alarm_popup_title_01 = 2131888371;
    public static final int silent_alarm_popup_title_02 = 2131888372;
    public static final int sinsaegae_food_street = 2131888373;
    public static final int sinsg_emart = 2131888374;
    /**
     * Four blank finals get 2131888375 through 2131888378.
     */
    public static final int site;
    public static final int size_shose;
    public static final int sk1_tail;
    public static final int sk2_tail;
    public static final int slash = 2131888379;
    public static final int small_best_gender_all = 2131888380;
    public static final int small_best_gender_man = 2131888381;
    public static final int small_best_gender_woman = 2131888382;
    public static final int small_happy_dept = 2131888383;
    public static final int small_happyvirus_no_strikeout = 2131888384;
    /**
     * Blank final set to 2131888385.
     */
    public static final int soldout;
    public static final int soldout_eng = 2131888386;
    public static final int some_product_msg = 2131888387;
    public static final int son_map = 2131888388;
    /**
     * Four blank finals, the sort_ fields, get 2131888389 through 2131888392.
     */
    public static final int sort_best;
    public static final int sort_best_info_msg;
    public static final int sort_dcrt;
    public static final int sort_dcrt_info_msg;
    public static final int soso = 2131888393;
    public static final int space_close = 2131888394;
    public static final int special_price_purchase_count_buy = 2131888395;
    public static final int special_price_purchase_count_limit = 2131888396;
    public static final int special_shop = 2131888397;
    public static final int special_store_show_product_all = 2131888398;
    /**
     * Blank final set to 2131888399.
     */
    public static final int special_unit_advertise_text;
    public static final int srch_comment_ex_01 = 2131888400;
    public static final int srch_comment_ex_02 = 2131888401;
    public static final int srch_comment_ex_03 = 2131888402;
    public static final int srch_comment_ex_04 = 2131888403;
    /**
     * Four blank finals get 2131888404 through 2131888407.
     */
    public static final int srch_comment_input_voice;
    public static final int srch_comment_not_listen;
    public static final int srch_comment_not_listen_hint;
    public static final int srch_service_not_available;
    public static final int ssg_app_exit_message = 2131888408;
    public static final int ssg_delivery = 2131888409;
    public static final int ssg_dot_rplc_open = 2131888410;
    public static final int ssg_dot_store = 2131888411;
    public static final int ssg_dot_store_all = 2131888412;
    public static final int ssg_event_text_ing = 2131888413;
    public static final int ssg_more = 2131888414;
    public static final int ssg_point_member_regist = 2131888415;
    public static final int ssg_question = 2131888416;
    public static final int ssg_realtime_keyword_dtText = 2131888417;
    public static final int ssg_special_won = 2131888418;
    public static final int ssg_talk = 2131888419;
    public static final int ssgbaby_my_baby_mng = 2131888420;
    public static final int ssgbaby_my_baby_reg = 2131888421;
    public static final int ssgbaby_my_baby_title = 2131888422;
    public static final int ssgbaby_review_layer_title = 2131888423;
    public static final int ssgbaby_review_recomm_search_title = 2131888424;
    public static final int ssgbaby_review_search = 2131888425;
    public static final int ssgbaby_review_search_title = 2131888426;
    public static final int ssgbaby_review_title = 2131888427;
    public static final int ssgcom_text = 2131888428;
    /**
     * Four blank finals get 2131888429 through 2131888432.
     */
    public static final int ssglive_alarm_request;
    public static final int ssglive_close_noti;
    public static final int ssglive_close_noti2;
    public static final int ssglive_comming_soon;
    public static final int ssglive_date_formate1 = 2131888433;
    public static final int ssglive_date_formate2 = 2131888434;
    /**
     * This and the next get 2131888435 and 2131888436.
     */
    public static final int ssglive_live_btn;
    public static final int ssglive_live_on;
    public static final int ssglive_live_on2 = 2131888437;
    public static final int ssglive_ssg_only = 2131888438;
    public static final int ssgtalk_device_msg01 = 2131888439;
    public static final int ssgtalk_device_msg02 = 2131888440;
    public static final int ssgtalk_device_msg03 = 2131888441;
    public static final int ssgtalk_device_msg04 = 2131888442;
    public static final int ssgtalk_init = 2131888443;
    public static final int ssgtalk_invite_friend01 = 2131888444;
    public static final int ssgtalk_invite_friend02 = 2131888445;
    public static final int ssgtalk_invite_friend03 = 2131888446;
    public static final int ssgtalk_msg01 = 2131888447;
    public static final int ssgtalk_msg02 = 2131888448;
    public static final int ssgtalk_products = 2131888449;
    public static final int ssgtalk_start = 2131888450;
    public static final int ssgtv_live_all = 2131888451;
    public static final int ssgtv_live_other_contents = 2131888452;
    /**
     * Blank final set to 2131888453.
     */
    public static final int stack_count;
    public static final int starbucks_text = 2131888454;
    public static final int starfield_mall_name = 2131888455;
    public static final int starfield_store_anseong = 2131888456;
    public static final int starfield_store_coex = 2131888457;
    public static final int starfield_store_direction = 2131888458;
    public static final int starfield_store_etc = 2131888459;
    public static final int starfield_store_etc_coex = 2131888460;
    public static final int starfield_store_goyang = 2131888461;
    public static final int starfield_store_hanam = 2131888462;
    public static final int starfield_store_main_header_event = 2131888463;
    public static final int starfield_store_main_header_floor = 2131888464;
    public static final int starfield_store_main_header_store = 2131888465;
    public static final int starfield_store_map_link = 2131888466;
    public static final int starfield_store_map_title = 2131888467;
    public static final int starfield_store_news = 2131888468;
    public static final int starfield_text = 2131888469;
    public static final int start_ssgtalk = 2131888470;
    public static final int start_time = 2131888471;
    public static final int status_bar_notification_info_overflow = 2131888472;
    public static final int sticker = 2131888473;
    public static final int stop_selling = 2131888474;
    public static final int store_holiday = 2131888475;
    public static final int store_holiday2 = 2131888476;
    /**
     * Blank final set to 2131888477.
     */
    public static final int store_pick;
    public static final int store_pick_possible_store = 2131888478;
    public static final int store_sns = 2131888479;
    public static final int store_time = 2131888480;
    /**
     * Blank final set to 2131888481.
     */
    public static final int str_category_total;
    public static final int str_option_filter = 2131888482;
    public static final int str_option_filter_emart = 2131888483;
    public static final int str_option_filter_ssgdelivery_emart = 2131888484;
    public static final int str_option_filter_storedelivery_emart = 2131888485;
    public static final int str_option_filter_tutorial = 2131888486;
    public static final int style_apply_all = 2131888487;
    public static final int style_clear_label = 2131888488;
    /**
     * Four blank finals get 2131888489 through 2131888492.
     */
    public static final int style_edit_result_empty;
    public static final int style_empty_label_search;
    public static final int style_empty_product_search;
    public static final int style_empty_search;
    public static final int style_end_pop_msg = 2131888493;
    public static final int style_help = 2131888494;
    /**
     * This and the next get 2131888495 and 2131888496.
     */
    public static final int style_keyboard_entering;
    public static final int style_keyboard_input;
    public static final int style_label_option = 2131888497;
    /**
     * Blank final set to 2131888498.
     */
    public static final int style_photo_sel;
    public static final int style_search_customer_noti_msg = 2131888499;
    public static final int style_ssg_lense_msg_01 = 2131888500;
    public static final int style_ssg_lense_msg_02 = 2131888501;
    /**
     * This and the next get 2131888502 and 2131888503.
     */
    public static final int style_take_pic;
    public static final int style_upload_fail_pop_msg;
    public static final int sub_price_addSuppFnd = 2131888504;
    public static final int sub_price_commission = 2131888505;
    public static final int sub_price_factprc = 2131888506;
    public static final int sub_price_info = 2131888507;
    public static final int sub_price_insprc = 2131888508;
    public static final int sub_price_pubSuppFnd = 2131888509;
    /**
     * This and the next get 2131888510 and 2131888511.
     */
    public static final int suggest_csbot_opinion;
    public static final int suggest_demand;
    public static final int suggest_ssg = 2131888512;
    public static final int sum = 2131888513;
    public static final int summary_collapsed_preference_list = 2131888514;
    /**
     * Blank final set to 2131888515.
     */
    public static final int support_client;
    public static final int support_not_webview_content = 2131888516;
    public static final int support_not_webview_title = 2131888517;
    public static final int support_tel = 2131888518;
    public static final int system_check_app = 2131888519;
    /**
     * Blank final set to 2131888520.
     */
    public static final int t_title_unit_advertise_text;
    public static final int tag_appbarheader_overlap_scroll_target = 2131888521;
    /**
     * Blank final set to 2131888523.
     */
    public static final int talk_add_friend;
    public static final int talk_add_new_friend = 2131888524;
    public static final int talk_add_nobody = 2131888525;
    /**
     * Four blank finals get 2131888526 through 2131888529.
     */
    public static final int talk_add_not_my_phone_number;
    public static final int talk_agree_terms_no;
    public static final int talk_agree_terms_no_re_noti;
    public static final int talk_agree_terms_yes;
    public static final int talk_alert_change_user_sms_message = 2131888530;
    /**
     * Thirteen blank finals get 2131888531 through 2131888543.
     */
    public static final int talk_alert_disable_seller_message_text;
    public static final int talk_already_friend;
    public static final int talk_already_friend_blocked;
    public static final int talk_already_friend_suspend;
    public static final int talk_already_seller_blocked;
    public static final int talk_already_seller_suspend;
    public static final int talk_block_off;
    public static final int talk_block_on;
    public static final int talk_bookmark_off;
    public static final int talk_bookmark_on;
    public static final int talk_btn_block;
    public static final int talk_btn_exit;
    public static final int talk_btn_hide;
    public static final int talk_card_push_allow = 2131888544;
    public static final int talk_channel_max_count = 2131888545;
    /**
     * Blank final set to 2131888546.
     */
    public static final int talk_chat_birthday;
    public static final int talk_chat_birthday_gift_me = 2131888547;
    /**
     * Seven blank finals get 2131888548 through 2131888554.
     */
    public static final int talk_chat_invite;
    public static final int talk_chat_invite_info;
    public static final int talk_chat_invite_sms;
    public static final int talk_chat_invited;
    public static final int talk_chat_leave;
    public static final int talk_chat_member_count;
    public static final int talk_chat_new_message;
    public static final int talk_chat_nonetwork = 2131888555;
    /**
     * Six blank finals get 2131888556 through 2131888561.
     */
    public static final int talk_chat_seller_dont;
    public static final int talk_chat_seller_dont1;
    public static final int talk_chat_seller_dont2;
    public static final int talk_chat_seller_order_pick;
    public static final int talk_chat_share_cart_invited;
    public static final int talk_chat_share_event_info;
    public static final int talk_chat_share_link = 2131888562;
    /**
     * Three blank finals get 2131888563, 2131888564 and 2131888565.
     */
    public static final int talk_chat_share_plan_01;
    public static final int talk_chat_share_plan_02;
    public static final int talk_chat_share_prd;
    public static final int talk_chat_share_prd_ask_seller = 2131888566;
    /**
     * Sixteen blank finals get 2131888567 through 2131888582; talk_chat_take_photo below,
     * initialized to 2131888583, follows the last of them.
     */
    public static final int talk_chat_share_prd_info;
    public static final int talk_chat_share_prd_seller;
    public static final int talk_chat_share_search;
    public static final int talk_chat_share_type_brand;
    public static final int talk_chat_share_type_category;
    public static final int talk_chat_share_type_cityhome;
    public static final int talk_chat_share_type_event;
    public static final int talk_chat_share_type_invent;
    public static final int talk_chat_share_type_livecommerce;
    public static final int talk_chat_share_type_mgzn;
    public static final int talk_chat_share_type_pshop;
    public static final int talk_chat_share_type_recipe;
    public static final int talk_chat_share_type_seller_home;
    public static final int talk_chat_share_type_sshop;
    public static final int talk_chat_shot_photo;
    public static final int talk_chat_shot_video;
    public static final int talk_chat_take_photo = 2131888583;
    /**
     * Blank final set to 2131888584.
     */
    public static final int talk_chat_unknown_seller;
    public static final int talk_chat_update_link = 2131888585;
    /**
     * Three blank finals get 2131888586, 2131888587 and 2131888588.
     */
    public static final int talk_chat_update_message;
    public static final int talk_chatlist_csbot_btn;
    public static final int talk_chatlist_section_chat;
    public static final int talk_chatlist_section_csbot = 2131888589;
    /**
     * This and the next get 2131888590 and 2131888591.
     */
    public static final int talk_chatlist_section_my_friend;
    public static final int talk_chatlist_section_recomm_friend;
    public static final int talk_comment_delete_question = 2131888592;
    public static final int talk_comment_message = 2131888593;
    public static final int talk_comment_pre_comment = 2131888594;
    /**
     * This and the next get 2131888595 and 2131888596.
     */
    public static final int talk_csbot_call;
    public static final int talk_csbot_close;
    public static final int talk_csbot_consulting_exit = 2131888597;
    public static final int talk_csbot_consulting_exit_title = 2131888598;
    public static final int talk_csbot_detail_opinion = 2131888599;
    public static final int talk_csbot_email = 2131888600;
    /**
     * Three blank finals get 2131888601, 2131888602 and 2131888603.
     */
    public static final int talk_csbot_event_message_selected;
    public static final int talk_csbot_event_tag_end;
    public static final int talk_csbot_event_tag_ing;
    public static final int talk_csbot_faq = 2131888604;
    /**
     * Three blank finals get 2131888605, 2131888606 and 2131888607.
     */
    public static final int talk_csbot_happytalk_join;
    public static final int talk_csbot_happytalk_leave;
    public static final int talk_csbot_happytalk_message_selected;
    public static final int talk_csbot_happytalk_selected_item = 2131888608;
    public static final int talk_csbot_header_desc = 2131888609;
    public static final int talk_csbot_header_info = 2131888610;
    public static final int talk_csbot_help_title = 2131888611;
    /**
     * Three blank finals get 2131888612, 2131888613 and 2131888614.
     */
    public static final int talk_csbot_more_btn_complete;
    public static final int talk_csbot_msg_product;
    public static final int talk_csbot_order_product_n;
    public static final int talk_csbot_orderitem_list = 2131888615;
    /**
     * Ten blank finals get 2131888616 through 2131888625.
     */
    public static final int talk_csbot_orderitem_selected;
    public static final int talk_csbot_push_popup_allow;
    public static final int talk_csbot_push_popup_title;
    public static final int talk_csbot_room_out;
    public static final int talk_csbot_satisfy_complete;
    public static final int talk_csbot_satisfy_not_complete;
    public static final int talk_csbot_satisfy_rating_complete;
    public static final int talk_csbot_system_push_popup_title;
    public static final int talk_csbot_unable_selected;
    public static final int talk_csbot_update_app;
    public static final int talk_csbot_voice_input = 2131888626;
    public static final int talk_do_comment = 2131888627;
    public static final int talk_duplicate_phone_number = 2131888628;
    /**
     * This and the next get 2131888629 and 2131888630.
     */
    public static final int talk_emoticon_expired_date;
    public static final int talk_empty_cart;
    public static final int talk_empty_friend = 2131888631;
    /**
     * Four blank finals get 2131888632 through 2131888635.
     */
    public static final int talk_empty_history;
    public static final int talk_empty_myclip;
    public static final int talk_empty_seller;
    public static final int talk_event_detail_header;
    public static final int talk_floating_btn_chatlist = 2131888636;
    public static final int talk_floating_btn_csbot = 2131888637;
    public static final int talk_floating_btn_friend = 2131888638;
    public static final int talk_floating_btn_friendlist = 2131888639;
    public static final int talk_floating_btn_seller = 2131888640;
    public static final int talk_get_profile = 2131888641;
    public static final int talk_gift_choose_from_person = 2131888642;
    public static final int talk_gift_choose_to_person = 2131888643;
    public static final int talk_gift_frequency_keyword = 2131888644;
    public static final int talk_gift_sub_tab1 = 2131888645;
    public static final int talk_gift_sub_tab2 = 2131888646;
    /**
     * Blank final set to 2131888647.
     */
    public static final int talk_group_title;
    public static final int talk_happy_birthday = 2131888648;
    /**
     * Four blank finals get 2131888649 through 2131888652.
     */
    public static final int talk_happytalk_only_toast;
    public static final int talk_hidden_off;
    public static final int talk_hidden_on;
    public static final int talk_improvements;
    public static final int talk_init = 2131888653;
    public static final int talk_init_dialog = 2131888654;
    public static final int talk_init_password_message = 2131888655;

    /**
     * Three blank finals get 2131888656, 2131888657 and 2131888658, continuing from the 2131888655
     * above the blank line.
     */
    public static final int talk_input_friend_nickname;
    public static final int talk_input_hint;
    public static final int talk_input_hint_for_seller;
    public static final int talk_input_profile_message = 2131888659;
    /**
     * Blank final set to 2131888660.
     */
    public static final int talk_invalid_chat;
    public static final int talk_invite_text = 2131888661;
    public static final int talk_invite_title = 2131888662;
    /**
     * Blank final set to 2131888663.
     */
    public static final int talk_invite_user;
    public static final int talk_korea_mark = 2131888664;
    /**
     * Eight blank finals get 2131888665 through 2131888672.
     */
    public static final int talk_load_address_fail;
    public static final int talk_max_add_friend;
    public static final int talk_media_alert_over_duration;
    public static final int talk_media_alert_over_file_size;
    public static final int talk_message_alone;
    public static final int talk_message_delete;
    public static final int talk_message_disable_sharemessage_friend;
    public static final int talk_message_disable_sharemessage_seller;
    public static final int talk_message_friend_block = 2131888673;
    public static final int talk_message_friend_hide = 2131888674;
    /**
     * Blank final set to 2131888675.
     */
    public static final int talk_message_friend_talk_end;
    public static final int talk_message_invite = 2131888676;
    /**
     * Five blank finals get 2131888677 through 2131888681.
     */
    public static final int talk_message_offical_ssg_talk_abort;
    public static final int talk_message_resend;
    public static final int talk_message_search_ssg_products;
    public static final int talk_message_seller_block;
    public static final int talk_message_seller_hide;
    public static final int talk_need_mobile_device = 2131888682;
    /**
     * Blank final set to 2131888683.
     */
    public static final int talk_net_retry;
    public static final int talk_nickname_star = 2131888684;
    public static final int talk_no_blocked_friend = 2131888685;
    /**
     * Blank final set to 2131888686.
     */
    public static final int talk_no_blocked_seller;
    public static final int talk_no_hidden_friend = 2131888687;
    /**
     * Five blank finals get 2131888688 through 2131888692.
     */
    public static final int talk_no_hidden_seller;
    public static final int talk_not_add_friend_by_block;
    public static final int talk_not_add_seller_by_block;
    public static final int talk_not_block;
    public static final int talk_not_valid_phone_number;
    public static final int talk_phone_certify_input_my_phone_number = 2131888693;
    public static final int talk_phone_number_change_completion = 2131888694;
    public static final int talk_phone_number_change_dialog = 2131888695;
    /**
     * Five blank finals get 2131888696 through 2131888700.
     */
    public static final int talk_play_time;
    public static final int talk_preview_off_message;
    public static final int talk_profile_deacitive_msg;
    public static final int talk_profile_guest_status_msg;
    public static final int talk_profile_image_delete_alert_message;
    public static final int talk_profile_modify = 2131888701;
    /**
     * Six blank finals get 2131888702 through 2131888707.
     */
    public static final int talk_profile_modify_success;
    public static final int talk_profile_secession_friend;
    public static final int talk_profile_secession_seller;
    public static final int talk_profile_suspend_friend;
    public static final int talk_profile_suspend_seller;
    public static final int talk_profile_unknown;
    public static final int talk_proposal_hint = 2131888708;
    /**
     * Blank final set to 2131888709.
     */
    public static final int talk_proposal_success;
    public static final int talk_report_desc1 = 2131888710;
    public static final int talk_report_hint = 2131888711;
    /**
     * Blank final set to 2131888712.
     */
    public static final int talk_report_seller_success;
    public static final int talk_report_send = 2131888713;
    /**
     * Three blank finals get 2131888714, 2131888715 and 2131888716.
     */
    public static final int talk_report_success;
    public static final int talk_report_validation;
    public static final int talk_room_out;
    public static final int talk_search_empty_desc = 2131888717;
    /**
     * Three blank finals get 2131888718, 2131888719 and 2131888720.
     */
    public static final int talk_search_hint_txt;
    public static final int talk_search_hint_txt_chat;
    public static final int talk_search_hint_txt_friend;
    public static final int talk_search_hint_txt_friend_add = 2131888721;
    /**
     * Three blank finals get 2131888722, 2131888723 and 2131888724.
     */
    public static final int talk_search_hint_txt_gift;
    public static final int talk_search_hint_txt_seller;
    public static final int talk_search_result_title;
    public static final int talk_select_max_count = 2131888725;
    public static final int talk_seller_add_friend_seller = 2131888726;
    /**
     * Blank final set to 2131888727.
     */
    public static final int talk_seller_chat_friend_count;
    public static final int talk_seller_friend_cnt = 2131888728;
    public static final int talk_seller_friend_thousand_cnt = 2131888729;
    public static final int talk_seller_go_directly_to_post = 2131888730;
    public static final int talk_seller_go_store = 2131888731;
    public static final int talk_seller_home_friend_add_complete = 2131888732;
    public static final int talk_seller_home_friend_clear = 2131888733;
    public static final int talk_seller_home_more = 2131888734;
    public static final int talk_seller_post_all = 2131888735;
    public static final int talk_seller_post_detail_title = 2131888736;
    /**
     * Blank final set to 2131888737.
     */
    public static final int talk_seller_product_category_text;
    public static final int talk_seller_product_popup_text = 2131888738;
    public static final int talk_seller_product_popup_text_detail = 2131888739;
    public static final int talk_seller_product_popup_text_talk = 2131888740;
    /**
     * Blank final set to 2131888741.
     */
    public static final int talk_seller_search_hint;
    public static final int talk_seller_store_list_empty = 2131888742;
    public static final int talk_seller_suspend_popup_alert = 2131888743;
    public static final int talk_seller_tab_best_title = 2131888744;
    public static final int talk_seller_tab_store_title = 2131888745;
    public static final int talk_service_withdraw = 2131888746;
    public static final int talk_service_withdrawing = 2131888747;
    public static final int talk_share_all_product_share = 2131888748;
    /**
     * This and the next get 2131888749 and 2131888750.
     */
    public static final int talk_share_channel_max_count;
    public static final int talk_share_empty;
    public static final int talk_share_group = 2131888751;
    /**
     * Blank final set to 2131888752.
     */
    public static final int talk_share_no_select;
    public static final int talk_share_personal = 2131888753;
    public static final int talk_share_product = 2131888754;
    /**
     * Blank final set to 2131888755.
     */
    public static final int talk_share_product_max_count_message;
    public static final int talk_share_product_selected = 2131888756;
    public static final int talk_share_product_tutorial = 2131888757;
    public static final int talk_share_product_tutorial_param = 2131888758;
    public static final int talk_share_select_max_count = 2131888759;
    /**
     * This and the next get 2131888760 and 2131888761.
     */
    public static final int talk_share_selected_product_share;
    public static final int talk_store_info_error_msg;
    public static final int talk_subtitle_password_input = 2131888762;
    public static final int talk_subtitle_password_new_input = 2131888763;
    public static final int talk_subtitle_password_reinput = 2131888764;
    public static final int talk_subtitle_service_withdraw = 2131888765;
    public static final int talk_sync_address = 2131888766;
    public static final int talk_sync_address_with_date = 2131888767;
    public static final int talk_syncing = 2131888768;
    /**
     * Four blank finals get 2131888769 through 2131888772.
     */
    public static final int talk_system_push_popup_allow;
    public static final int talk_take_picture;
    public static final int talk_title_agree;
    public static final int talk_title_complaint;
    public static final int talk_title_friend = 2131888773;
    public static final int talk_title_friend_add = 2131888774;
    public static final int talk_title_friend_edit = 2131888775;
    public static final int talk_title_friend_register = 2131888776;
    public static final int talk_title_gift = 2131888777;
    public static final int talk_title_intro = 2131888778;
    /**
     * Blank final set to 2131888779.
     */
    public static final int talk_title_map;
    public static final int talk_title_partner_select = 2131888780;
    public static final int talk_title_password_input = 2131888781;
    public static final int talk_title_password_new_input = 2131888782;
    public static final int talk_title_password_new_reinput = 2131888783;
    public static final int talk_title_password_reinput = 2131888784;
    public static final int talk_title_phone_auth = 2131888785;
    /**
     * Blank final set to 2131888786.
     */
    public static final int talk_title_profile_setting;
    public static final int talk_title_security_auth = 2131888787;
    /**
     * Three blank finals get 2131888788, 2131888789 and 2131888790.
     */
    public static final int talk_title_seller;
    public static final int talk_title_seller_all;
    public static final int talk_title_seller_edit;
    public static final int talk_title_seller_store = 2131888791;
    /**
     * Blank final set to 2131888792.
     */
    public static final int talk_title_seller_store_friend;
    public static final int talk_title_service_withdraw = 2131888793;
    /**
     * Blank final set to 2131888794.
     */
    public static final int talk_title_share_partner_select;
    public static final int talk_title_ssgtalk = 2131888795;
    /**
     * This and the next get 2131888796 and 2131888797.
     */
    public static final int talk_title_talk;
    public static final int talk_title_talk_edit;
    public static final int talk_unblock_friend = 2131888798;
    public static final int talk_upload_address = 2131888799;
    public static final int talk_upload_address_fail = 2131888800;
    /**
     * Blank final set to 2131888801.
     */
    public static final int talk_vas_history;
    public static final int talk_withdraw_success = 2131888802;
    public static final int template_category_no_data = 2131888803;
    public static final int template_dept_noti_count = 2131888804;
    public static final int template_gift_pop_up = 2131888805;
    public static final int template_no_data = 2131888806;
    /**
     * This and the next get 2131888807 and 2131888808.
     */
    public static final int template_quick_link_expand;
    public static final int template_quick_link_fold;
    public static final int template_rolling_banner_layer_title = 2131888809;
    public static final int template_sorting_tab_layer_title = 2131888810;
    /**
     * Five blank finals get 2131888811 through 2131888815.
     */
    public static final int template_timedeal_badge_end;
    public static final int template_timedeal_badge_scheduled;
    public static final int template_timedeal_badge_scheduled_date;
    public static final int template_timedeal_badge_soldout;
    public static final int template_timedeal_dday;
    public static final int template_timedeal_kilr_noti = 2131888816;
    public static final int template_timedeal_noti = 2131888817;
    public static final int template_timedeal_noti2 = 2131888818;
    /**
     * This and the next get 2131888819 and 2131888820.
     */
    public static final int template_timedeal_noti4;
    public static final int template_timedeal_noti5;
    public static final int template_timedeal_price = 2131888821;
    public static final int template_timedeal_total = 2131888822;
    public static final int template_title_search_box_hint = 2131888823;
    public static final int template_unit_all = 2131888824;
    /**
     * Twelve blank finals get 2131888825 through 2131888836.
     */
    public static final int template_unit_banner_swipe_radius;
    public static final int template_unit_blank_unit;
    public static final int template_unit_brand_rank_item;
    public static final int template_unit_brand_rank_swipe;
    public static final int template_unit_card_banner;
    public static final int template_unit_category_tab;
    public static final int template_unit_category_tab_tag;
    public static final int template_unit_color_rolling_banr;
    public static final int template_unit_content_item;
    public static final int template_unit_content_swipe;
    public static final int template_unit_contents_item;
    public static final int template_unit_contents_list_item;
    public static final int template_unit_countdown_title = 2131888837;
    /**
     * Five blank finals get 2131888838 through 2131888842.
     */
    public static final int template_unit_countdown_unit;
    public static final int template_unit_coupon_unit;
    public static final int template_unit_delivery_guide;
    public static final int template_unit_delivery_guide_02;
    public static final int template_unit_delivery_guide_03;
    public static final int template_unit_delivery_guide_more = 2131888843;
    /**
     * Blank final set to 2131888844.
     */
    public static final int template_unit_delivery_guide_title;
    public static final int template_unit_delivery_guide_title_text = 2131888845;
    /**
     * Blank final set to 2131888846.
     */
    public static final int template_unit_delivery_widget;
    public static final int template_unit_dept_hist_n_ctgbest = 2131888847;
    /**
     * Twelve blank finals get 2131888848 through 2131888859.
     */
    public static final int template_unit_grid_item;
    public static final int template_unit_image_banner;
    public static final int template_unit_image_hori_banner;
    public static final int template_unit_img_category_tab_01;
    public static final int template_unit_img_category_tab_02;
    public static final int template_unit_img_category_tab_03;
    public static final int template_unit_img_item;
    public static final int template_unit_img_item_ord_qty;
    public static final int template_unit_img_item_swipe;
    public static final int template_unit_img_tag_item;
    public static final int template_unit_keyword;
    public static final int template_unit_keyword_more;
    public static final int template_unit_keyword_title = 2131888860;
    /**
     * A run of 47 blank finals, through template_unit_video_rolling_banner, gets 2131888861
     * through 2131888907, and 2131888861 + 46 = 2131888907 matches the count, so text_link at
     * 2131888908 follows the last of them.
     */
    public static final int template_unit_kilr_timedeal;
    public static final int template_unit_kilr_timedeal_swipe;
    public static final int template_unit_main_rolling_banner;
    public static final int template_unit_more_link_box;
    public static final int template_unit_more_link_text;
    public static final int template_unit_newdate_swipe;
    public static final int template_unit_popup_unit;
    public static final int template_unit_quick_4column_banner;
    public static final int template_unit_quick_banner_custom;
    public static final int template_unit_quick_grid_banner;
    public static final int template_unit_quick_hori_banner;
    public static final int template_unit_quick_swipe_banner;
    public static final int template_unit_quick_verti_banner;
    public static final int template_unit_review_swipe_unit;
    public static final int template_unit_review_unit;
    public static final int template_unit_rsvt_shpp_imp_popup;
    public static final int template_unit_search_bar;
    public static final int template_unit_shpp_or_item_filter;
    public static final int template_unit_simple_main_roll_banr;
    public static final int template_unit_sorting_tab;
    public static final int template_unit_special_deal_item;
    public static final int template_unit_special_price_item;
    public static final int template_unit_ssg_live_big;
    public static final int template_unit_ssg_live_big_item;
    public static final int template_unit_ssg_live_dual;
    public static final int template_unit_ssg_live_list;
    public static final int template_unit_ssg_live_noti_hist;
    public static final int template_unit_ssg_live_schedule;
    public static final int template_unit_ssg_live_swipe;
    public static final int template_unit_ssg_live_swipe_02;
    public static final int template_unit_ssg_tv_swipe;
    public static final int template_unit_stack_swipe_item;
    public static final int template_unit_stack_swipe_review;
    public static final int template_unit_sub_tab_01;
    public static final int template_unit_sub_tab_02;
    public static final int template_unit_sub_tab_03;
    public static final int template_unit_tester_zone;
    public static final int template_unit_tester_zone_swipe;
    public static final int template_unit_timedeal_item_01;
    public static final int template_unit_timedeal_item_02;
    public static final int template_unit_timedeal_tab;
    public static final int template_unit_title_unit;
    public static final int template_unit_together_banr_item;
    public static final int template_unit_together_item;
    public static final int template_unit_triple_img_item;
    public static final int template_unit_video_banner;
    public static final int template_unit_video_rolling_banner;
    public static final int text_link = 2131888908;
    public static final int theme_food_full_layer_title = 2131888909;
    public static final int theme_food_title = 2131888910;
    /**
     * This and the next get 2131888911 and 2131888912.
     */
    public static final int time_deal_noti_1;
    public static final int time_deal_noti_2;
    public static final int time_info = 2131888913;
    public static final int title = 2131888914;
    public static final int title_apply = 2131888915;
    public static final int title_benefit = 2131888916;
    public static final int title_brand = 2131888917;
    public static final int title_category = 2131888918;
    /**
     * Blank final set to 2131888919.
     */
    public static final int title_price;
    public static final int title_query = 2131888920;
    /**
     * Blank final set to 2131888921.
     */
    public static final int title_research;
    public static final int title_search_detail = 2131888922;
    public static final int title_site = 2131888923;
    public static final int title_sorting_department = 2131888924;
    public static final int title_sorting_special_option = 2131888925;
    public static final int title_sorting_view_type = 2131888926;
    /**
     * Nine blank finals get 2131888927 through 2131888935.
     */
    public static final int title_type;
    public static final int toast_hopeshpp;
    public static final int toast_max_count_user_input_txt;
    public static final int toast_need_user_input_txt;
    public static final int toast_option_item_validation_01;
    public static final int toast_option_item_validation_02;
    public static final int toast_pack_item_validation_01;
    public static final int toast_pack_item_validation_02;
    public static final int toast_pack_item_validation_03;
    public static final int today = 2131888936;
    public static final int today_food_add_cart_recipe = 2131888937;
    public static final int today_food_layer_title = 2131888938;
    public static final int today_food_non_add_cart_all_toast_msg = 2131888939;
    public static final int today_food_recipe = 2131888940;
    public static final int today_food_recipe_collection_title = 2131888941;
    public static final int today_food_recipe_layer_title = 2131888942;
    /**
     * Blank final set to 2131888943.
     */
    public static final int total_search_hint;
    public static final int traders_best_title = 2131888944;
    public static final int traders_home_cart_sub_title = 2131888945;
    public static final int traders_home_cart_title = 2131888946;
    public static final int traders_home_deal = 2131888947;
    public static final int traders_home_personal_freq_buy_item_more = 2131888948;
    public static final int traders_home_personal_freq_buy_sub_title = 2131888949;
    public static final int traders_home_personal_freq_buy_title = 2131888950;
    public static final int traders_home_personal_repurch_sub_title = 2131888951;
    public static final int traders_home_personal_repurch_title = 2131888952;
    public static final int traders_home_planshop_sub_title = 2131888953;
    public static final int traders_home_planshop_title = 2131888954;
    public static final int traders_home_realtime_sub_title = 2131888955;
    public static final int traders_home_realtime_title = 2131888956;
    public static final int traders_home_theme_sub_title = 2131888957;
    public static final int traders_home_theme_title = 2131888958;
    public static final int traders_home_today_price = 2131888959;
    public static final int traders_home_traders = 2131888960;
    public static final int traders_shpp = 2131888961;
    public static final int traders_ssg_shpp = 2131888962;
    public static final int traders_store_select = 2131888963;
    public static final int traders_text = 2131888964;
    /**
     * Blank final set to 2131888965.
     */
    public static final int tran_date;
    public static final int travel_plans_add = 2131888966;
    public static final int trestot_ceoncept1_title1 = 2131888967;
    public static final int trestot_ceoncept1_title2 = 2131888968;
    public static final int trestot_ceoncept2_title3 = 2131888969;
    public static final int trestot_ceoncept2_title4 = 2131888970;
    public static final int trestot_ceoncept2_title5 = 2131888971;
    public static final int trestot_ceoncept2_title6 = 2131888972;
    public static final int trestot_event_title = 2131888973;
    public static final int trestot_newitem_title = 2131888974;
    public static final int trestot_time = 2131888975;
    /**
     * Blank final set to 2131888976.
     */
    public static final int trip_choice;
    public static final int trip_coming_day = 2131888977;
    /**
     * This and the next get 2131888978 and 2131888979.
     */
    public static final int trip_destination;
    public static final int trip_destination_s;
    public static final int trip_flight_journey = 2131888980;
    public static final int trip_flight_search = 2131888981;
    public static final int trip_going_day = 2131888982;
    public static final int trip_hotel_check_in = 2131888983;
    public static final int trip_hotel_check_out = 2131888984;
    public static final int trip_hotel_city_text = 2131888985;
    public static final int trip_hotel_landmark_text = 2131888986;
    public static final int trip_hotel_pax = 2131888987;
    public static final int trip_hotel_room = 2131888988;
    /**
     * Blank final set to 2131888989.
     */
    public static final int trip_hotel_select_date;
    public static final int trip_js_func_search = 2131888990;
    public static final int trip_passenger = 2131888991;
    public static final int trip_search_info = 2131888992;
    public static final int trip_seat_all = 2131888993;
    /**
     * Blank final set to 2131888994.
     */
    public static final int trip_seat_count;
    public static final int trip_seat_normal = 2131888995;
    public static final int trip_seat_type_adt = 2131888996;
    public static final int trip_seat_type_chd = 2131888997;
    public static final int trip_seat_type_inf = 2131888998;
    public static final int trip_section_type_mt = 2131888999;
    public static final int trip_section_type_ow = 2131889000;
    public static final int trip_section_type_rt = 2131889001;
    public static final int trip_section_type_tt = 2131889002;
    /**
     * Thirteen blank finals get 2131889003 through 2131889015.
     */
    public static final int trip_start_point;
    public static final int trip_start_point_s;
    public static final int trip_validation_desc_arrival;
    public static final int trip_validation_desc_arrival_selected;
    public static final int trip_validation_desc_arrival_selected_again;
    public static final int trip_validation_desc_departure;
    public static final int trip_validation_desc_depdt;
    public static final int trip_validation_same_selected;
    public static final int trip_validation_same_selected1;
    public static final int trip_validation_search_url;
    public static final int trip_validation_search_url_long;
    public static final int trip_validation_wrong_line;
    public static final int trip_validation_wrong_line1;
    public static final int trip_via_n = 2131889016;
    public static final int trip_via_y = 2131889017;
    /**
     * Three blank finals get 2131889018, 2131889019 and 2131889020.
     */
    public static final int tutorial_access_desc_frequently;
    public static final int tutorial_access_desc_regular;
    public static final int tutorial_access_title;
    public static final int tutorial_access_via = 2131889021;
    public static final int tutorial_access_voice_over = 2131889022;
    public static final int tutorial_btn_frq = 2131889023;
    /**
     * Blank final set to 2131889024.
     */
    public static final int tutorial_btn_home;
    public static final int tutorial_btn_qna = 2131889025;
    public static final int tutorial_btn_search = 2131889026;
    /**
     * Blank final set to 2131889027.
     */
    public static final int tvshopping_home_onair_notice2;
    public static final int tw__composer_hint = 2131889028;
    public static final int tw__like_tweet = 2131889029;
    public static final int tw__liked_tweet = 2131889030;
    public static final int tw__loading_tweet = 2131889031;
    public static final int tw__login_btn_txt = 2131889032;
    public static final int tw__max_tweet_chars = 2131889033;
    public static final int tw__pause = 2131889034;
    public static final int tw__play = 2131889035;
    public static final int tw__post_tweet = 2131889036;
    public static final int tw__relative_date_format_long = 2131889037;
    public static final int tw__relative_date_format_short = 2131889038;
    public static final int tw__replay = 2131889039;
    public static final int tw__retweeted_by_format = 2131889040;
    public static final int tw__share_content_format = 2131889041;
    public static final int tw__share_subject_format = 2131889042;
    public static final int tw__share_tweet = 2131889043;
    public static final int tw__tweet_content_description = 2131889044;
    public static final int tw__tweet_media = 2131889045;
    public static final int txt_ssg_brich_best_item_desc = 2131889046;
    public static final int txt_ssg_brich_best_item_title = 2131889047;
    public static final int txt_ssg_brich_ctg_desc = 2131889048;
    public static final int ucrop_error_input_data_is_absent = 2131889049;
    public static final int ucrop_label_edit_photo = 2131889050;
    public static final int ucrop_label_original = 2131889051;
    public static final int ucrop_menu_crop = 2131889052;
    public static final int ucrop_mutate_exception_hint = 2131889053;
    /**
     * Blank final set to 2131889054.
     */
    public static final int uitem_soldout;
    public static final int uitem_soldout_and_arrival_noti_y = 2131889055;
    public static final int uitem_soldout_and_replace_y_and_arrival_noti_y = 2131889056;
    /**
     * This and the next get 2131889057 and 2131889058.
     */
    public static final int unit_cmm_review_cnt;
    public static final int unit_lowest_price;
    public static final int unit_review_cnt = 2131889059;
    public static final int unit_tag_premium_review = 2131889060;
    /**
     * Three blank finals get 2131889061, 2131889062 and 2131889063.
     */
    public static final int unit_unit_price;
    public static final int update_popup_btn_finish;
    public static final int update_popup_btn_next;
    public static final int update_popup_btn_update = 2131889064;
    public static final int update_popup_msg_force = 2131889065;
    public static final int update_popup_msg_force_2 = 2131889066;
    /**
     * Blank final set to 2131889067.
     */
    public static final int update_popup_msg_force_3;
    public static final int update_popup_msg_new = 2131889068;
    public static final int update_popup_msg_title = 2131889069;
    public static final int urr = 2131889070;
    /**
     * Blank final set to 2131889071.
     */
    public static final int usable_if_buy_over;
    public static final int use_finger_print_login_next_time = 2131889072;
    public static final int use_finger_print_login_now = 2131889073;
    public static final int v7_preference_off = 2131889074;
    public static final int v7_preference_on = 2131889075;
    public static final int very_dissatisfaction = 2131889076;
    public static final int very_good = 2131889077;
    public static final int viewtype_info = 2131889078;
    /**
     * This and the next get 2131889079 and 2131889080.
     */
    public static final int warning;
    public static final int webview;
    public static final int what_is_magic_pickup = 2131889081;
    public static final int widget_available_point = 2131889082;
    public static final int widget_point_text01 = 2131889083;
    public static final int widget_point_text02 = 2131889084;
    public static final int widget_point_text03 = 2131889085;
    public static final int widget_point_text04 = 2131889086;
    public static final int widget_point_text05 = 2131889087;
    public static final int widget_point_text06 = 2131889088;
    public static final int widget_point_widget = 2131889089;
    public static final int widget_recommend_products = 2131889090;
    public static final int widget_ssg_desc01 = 2131889091;
    public static final int widget_ssg_desc02 = 2131889092;
    public static final int widget_ssg_mall_shortcuts = 2131889093;
    public static final int widget_ssg_menu = 2131889094;
    public static final int widget_ssg_shortcuts = 2131889095;
    /**
     * Blank final set to 2131889096.
     */
    public static final int won;
    public static final int write_comment = 2131889097;
    public static final int write_qna = 2131889098;
    /**
     * The last three fields are blank finals given 2131889099, 2131889100 and 2131889101, the
     * highest values in the class.
     */
    public static final int ytapikey_tail;
    public static final int yyyy_mm_dd;
    public static final int yyyy_mm_dd_dw;

   /**
    * Declared after every other field but valued inside the first accessibility group: these
    * constants fill the numbers that group skips, from 2131886109 up to 2131886429, so the full
    * sequence of that range shows only when both places are read together. Being initialized, they
    * are compile-time constants like the fields at the top.
    */
   public static final int accessibility_ad = 2131886109;
   public static final int accessibility_addgift = 2131886112;
   public static final int accessibility_appbar_go_home = 2131886118;
   /**
    * This and the four banner fields after it take 2131886124 to 2131886128, the five numbers the
    * first group skips before accessibility_banner_show_all.
    */
   public static final int accessibility_back = 2131886124;
   public static final int accessibility_banner_default = 2131886125;
   public static final int accessibility_banner_rolling = 2131886126;
   public static final int accessibility_banner_rolling_pause = 2131886127;
   public static final int accessibility_banner_rolling_play = 2131886128;
   public static final int accessibility_cart = 2131886137;
   public static final int accessibility_category_select = 2131886141;
   public static final int accessibility_close = 2131886144;
   public static final int accessibility_emoticon = 2131886164;
   public static final int accessibility_floating_progress = 2131886169;
   public static final int accessibility_gnb_cart = 2131886172;
   /**
    * The three gnb_move fields here take 2131886174 to 2131886176, between
    * accessibility_gnb_go_delivery_page and accessibility_gnb_new_alram in the first group.
    */
   public static final int accessibility_gnb_move = 2131886174;
   public static final int accessibility_gnb_move_app = 2131886175;
   public static final int accessibility_gnb_move_mall = 2131886176;
   public static final int accessibility_gnb_search_tool = 2131886182;
   public static final int accessibility_gnb_shared_cart = 2131886183;
   public static final int accessibility_history_stopped_selling = 2131886192;
   public static final int accessibility_itemdetail_close = 2131886197;
   public static final int accessibility_itemdetail_coupon_down = 2131886198;
   public static final int accessibility_itemdetail_coupon_join = 2131886200;
   public static final int accessibility_itemdetail_more_detail = 2131886236;
   public static final int accessibility_itemdetail_preorder = 2131886238;
   public static final int accessibility_itemdetail_price_info = 2131886239;
   public static final int accessibility_like = 2131886244;
   public static final int accessibility_map = 2131886247;
   public static final int accessibility_selverel = 2131886251;
   public static final int accessibility_photo = 2131886279;
   public static final int accessibility_sc_banner_index = 2131886304;
   public static final int accessibility_sc_btn_pause = 2131886306;
   public static final int accessibility_sc_fold = 2131886308;
   public static final int accessibility_sc_more = 2131886309;
   public static final int accessibility_search = 2131886310;
   public static final int accessibility_select_button = 2131886317;
   public static final int accessibility_setting = 2131886318;
   public static final int accessibility_share = 2131886319;
   /**
    * From here to the end of the run, all values lie between 2131886330 and 2131886429 and fill
    * the gaps among the talk-related accessibility fields declared in the first group.
    */
   public static final int accessibility_ssgtalk_add = 2131886330;
   public static final int accessibility_ssgtalk_birthday = 2131886332;
   public static final int accessibility_ssgtalk_birthday_day_minus = 2131886333;
   public static final int accessibility_ssgtalk_birthday_day_plus = 2131886334;
   public static final int accessibility_ssgtalk_birthday_month_minus = 2131886335;
   public static final int accessibility_ssgtalk_birthday_month_plus = 2131886336;
   public static final int accessibility_ssgtalk_block = 2131886337;
   public static final int accessibility_ssgtalk_block_off = 2131886338;
   public static final int accessibility_ssgtalk_chatheader = 2131886343;
   public static final int accessibility_ssgtalk_chatlist_edit = 2131886344;
   public static final int accessibility_ssgtalk_chatroom_resend_or_delete = 2131886355;
   public static final int accessibility_ssgtalk_chatroom_sending = 2131886357;
   public static final int accessibility_ssgtalk_chatroom_update_msg = 2131886358;
   /**
    * Twelve consecutive values, 2131886360 to 2131886371, start here; together they fill the whole
    * gap the first group leaves between 2131886359 and 2131886372.
    */
   public static final int accessibility_ssgtalk_chatroom_vas_camera = 2131886360;
   public static final int accessibility_ssgtalk_chatroom_vas_cart = 2131886361;
   public static final int accessibility_ssgtalk_chatroom_vas_close = 2131886362;
   public static final int accessibility_ssgtalk_chatroom_vas_emoticon_close = 2131886363;
   public static final int accessibility_ssgtalk_chatroom_vas_emoticon_open = 2131886364;
   public static final int accessibility_ssgtalk_chatroom_vas_gift = 2131886365;
   public static final int accessibility_ssgtalk_chatroom_vas_history = 2131886366;
   public static final int accessibility_ssgtalk_chatroom_vas_myclip = 2131886367;
   public static final int accessibility_ssgtalk_chatroom_vas_open = 2131886368;
   public static final int accessibility_ssgtalk_chatroom_vas_photo = 2131886369;
   public static final int accessibility_ssgtalk_chatroom_vas_search = 2131886370;
   public static final int accessibility_ssgtalk_chatroom_vas_search_in_seller = 2131886371;
   public static final int accessibility_ssgtalk_chatroom_vas_video = 2131886374;
   public static final int accessibility_ssgtalk_clear_text = 2131886375;
   public static final int accessibility_ssgtalk_complete = 2131886377;
   public static final int accessibility_ssgtalk_complicate_proposal = 2131886378;
   public static final int accessibility_ssgtalk_csbot_eventlist = 2131886382;
   public static final int accessibility_ssgtalk_csbot_message_picture = 2131886385;
   public static final int accessibility_ssgtalk_csbot_message_video = 2131886386;
   public static final int accessibility_ssgtalk_csbot_orderitem = 2131886387;
   public static final int accessibility_ssgtalk_csbot_orderlist = 2131886388;
   public static final int accessibility_ssgtalk_down_scroll = 2131886391;
   /**
    * Seven values from here, 2131886406 to 2131886412, fill the gap before 2131886413 in the first
    * group.
    */
   public static final int accessibility_ssgtalk_input_nickname = 2131886406;
   public static final int accessibility_ssgtalk_invite = 2131886407;
   public static final int accessibility_ssgtalk_load_facebook_profile = 2131886408;
   public static final int accessibility_ssgtalk_load_kakaotalk_profile = 2131886409;
   public static final int accessibility_ssgtalk_message_readcount_read = 2131886410;
   public static final int accessibility_ssgtalk_message_readcount_unread = 2131886411;
   public static final int accessibility_ssgtalk_message_sending = 2131886412;
   public static final int accessibility_ssgtalk_not_load_phone_address = 2131886414;
   public static final int accessibility_ssgtalk_picture = 2131886419;
   public static final int accessibility_ssgtalk_post_clip = 2131886420;
   /**
    * The last six constants, 2131886424 to 2131886429, stop one short of 2131886430, which the
    * static block assigns to a blank final declared in the first group.
    */
   public static final int accessibility_ssgtalk_profile_image = 2131886424;
   public static final int accessibility_ssgtalk_re_load_phone_address = 2131886425;
   public static final int accessibility_ssgtalk_register_birthday = 2131886426;
   public static final int accessibility_ssgtalk_register_profile_image = 2131886427;
   public static final int accessibility_ssgtalk_search_header_click = 2131886428;
   public static final int accessibility_ssgtalk_search_header_input = 2131886429;

   static {
      // Runs once, when the class is initialized, and gives each blank final declared above its
      // one value; the compiler requires every blank static final to be assigned exactly once
      // here, so a blank field with no line below, or one assigned twice, fails to compile. The
      // assignments appear in declaration order and none reads another, so their order has no
      // effect on the results.
      accessibility_ssgtalk_select_picture = 2131886430;
      accessibility_ssgtalk_sellerlist_edit = 2131886435;
      accessibility_ssgtalk_sticker = 2131886442;
      accessibility_ssgtalk_unselect_picture = 2131886446;
      accessibility_ssgtalk_video = 2131886447;
      accessibility_style_search = 2131886452;
      accessibility_tab = 2131886455;
      accessibility_talk_csbot_event_tag_end = 2131886456;
      accessibility_talk_csbot_event_tag_ing = 2131886457;
      accessibility_unit_dc_rate = 2131886462;
      accessibility_unit_disp_price = 2131886463;
      accessibility_unit_ord_qty = 2131886466;
      accessibility_unit_ranking = 2131886467;
      accessibility_unit_ranking_single = 2131886468;
      accessibility_unit_review_info = 2131886469;
      accessibility_unit_strike_out_price = 2131886471;
      accessibility_video = 2131886472;
      accessibility_video_mute_off = 2131886474;
      accessibility_video_mute_on = 2131886475;
      accessibility_video_play = 2131886476;
      // From here the assigned values pass the top of the accessibility range at 2131886480 and
      // carry on through the account_ and admin_ names.
      account_advertise_box_banner_singleline = 2131886481;
      account_transper_alert_01 = 2131886482;
      account_transper_alert_02 = 2131886483;
      add = 2131886489;
      add_cmpt = 2131886490;
      add_photos = 2131886493;
      admin_action_bar_app_mock_up_data_noti = 2131886497;
      admin_action_bar_app_monitoring_disable_noti = 2131886498;
      admin_action_bar_app_template_unit_info = 2131886499;
      admin_action_bar_app_unit_data = 2131886500;
      admin_action_bar_app_viewholder_name_noti = 2131886501;
      admin_action_bar_change_server = 2131886502;
      admin_action_bar_close = 2131886503;
      admin_action_bar_cookie_info = 2131886508;
      admin_action_bar_device_uuid_copy = 2131886512;
      admin_action_bar_hide_msg = 2131886514;
      admin_action_bar_hide_toolbar_title = 2131886515;
      admin_action_bar_img_optimize_test = 2131886517;
      admin_action_bar_mbrid_copy = 2131886518;
      admin_action_bar_mbrid_fail = 2131886519;
      admin_action_bar_mbrid_login = 2131886520;
      admin_action_bar_push_token_copy = 2131886524;
      admin_action_bar_show_base_component = 2131886529;
      admin_action_bar_show_custom_url = 2131886530;
      admin_action_bar_show_custom_url_toast = 2131886531;
      admin_action_bar_show_custom_url_toast2 = 2131886532;
      admin_action_bar_template_curdate_setting_complete_message = 2131886534;
      admin_action_bar_template_curdate_setting_hint = 2131886535;
      admin_action_bar_template_curdate_setting_reset_message = 2131886536;
      admin_action_bar_template_localsetting_build_type_error = 2131886537;
      admin_actiong_bar_show_product_info = 2131886543;
      admin_menu_api_capture = 2131886544;
      admin_menu_api_capture2 = 2131886545;
      admin_menu_image_capture = 2131886546;
      admin_menu_image_capture2 = 2131886547;
      admin_menu_remote_image = 2131886548;
      admin_menu_remote_image_alert = 2131886549;
      admin_mode = 2131886550;
      admin_mode_06 = 2131886551;
      admin_mode_07 = 2131886552;
      admin_mode_close = 2131886553;
      // These thirteen assignments, 2131886559 to 2131886571, fill the run between admin_password
      // and all_age_group in the declarations.
      agree_terms = 2131886559;
      agree_terms_sub = 2131886560;
      album = 2131886561;
      album_download_complete = 2131886562;
      alert = 2131886563;
      alert_add_ord_optn_mndty_msg = 2131886564;
      alert_cancel_adult_auth = 2131886565;
      alert_cancel_login_cancel = 2131886566;
      alert_soldout_replace_other_store_01 = 2131886567;
      alert_soldout_replace_other_store_02 = 2131886568;
      alert_validation_deal_option_01 = 2131886569;
      alert_validation_deal_option_02 = 2131886570;
      all = 2131886571;
      all_photos = 2131886573;
      all_show = 2131886575;
      allow_chat = 2131886580;
      allow_chat_sub = 2131886581;
      allow_message = 2131886582;
      allow_message_sub = 2131886583;
      allow_ssgteam_message = 2131886586;
      am = 2131886589;
      app_error_report_alert_btn = 2131886592;
      app_error_report_alert_sub_title = 2131886593;
      app_error_report_alert_title = 2131886594;
      app_error_report_send_error_title = 2131886598;
      app_error_report_send_ok_title = 2131886599;
      app_finish_toast_msg = 2131886600;
      app_force_update_message = 2131886601;
      app_name = 2131886602;
      app_name_casamia = 2131886603;
      app_name_chicor = 2131886604;
      app_name_emart = 2131886605;
      app_name_emorning = 2131886606;
      app_name_outlet2 = 2131886608;
      app_name_shinsegae_b2c = 2131886609;
      app_name_shinsegae_depart = 2131886610;
      app_name_sivillage_kr = 2131886613;
      app_name_ssg_01 = 2131886614;
      app_name_starbucks = 2131886615;
      app_name_starfield = 2131886616;
      app_name_traders = 2131886617;
      app_name_trip = 2131886618;
      app_name_tvshopping = 2131886619;
      app_reinstall = 2131886620;
      app_reset_fail_logout = 2131886621;
      app_reset_login_cookies = 2131886622;
      app_reset_login_success = 2131886623;
      app_restart = 2131886624;
      app_restart_and_completely_change_server_zone = 2131886625;
      app_update_message = 2131886626;
      app_used_ratio = 2131886627;
      appbar_btn_cart = 2131886634;
      appbar_btn_purchase = 2131886645;
      ask_logout = 2131886655;
      auth_adult = 2131886657;
      auth_required = 2131886658;
      auto_play_popup = 2131886660;
      available_coupon = 2131886661;
      back_to_previous = 2131886663;
      barcode_input_error = 2131886666;
      barcode_length_error = 2131886667;
      barcode_net_error = 2131886668;
      barcode_net_error_retry = 2131886669;
      barcode_not_found_item = 2131886670;
      barcode_subject_not_found = 2131886671;
      barcode_toast_search_by_keyword = 2131886673;
      basket = 2131886674;
      benefit = 2131886675;
      brand = 2131886692;
      call_url = 2131886702;
      can_magic_pickup = 2131886703;
      cancel = 2131886704;
      category_show_all = 2131886741;
      chat = 2131886749;
      chat_member_count = 2131886751;
      check_login = 2131886753;
      close = 2131886782;
      cmpt_soldout = 2131886784;
      cmpt_title_item_num = 2131886787;
      collect_template_title_stack = 2131886794;
      comment_detail_close = 2131886837;
      comment_filter_option_all = 2131886839;
      comment_filter_store_text = 2131886840;
      common_ad_unit_description = 2131886841;
      common_history_msg_delete_all = 2131886862;
      common_history_msg_delete_select = 2131886863;
      common_planshop_advertise = 2131886866;
      confirm = 2131886909;
      consolidate_free_shipping = 2131886911;
      consolidate_man_won = 2131886913;
      consolidate_won = 2131886914;
      // The eighteen contact_data_ assignments give consecutive values 2131886916 to 2131886933,
      // all inside the @StringRes stretch of declarations.
      contact_data_banner = 2131886916;
      contact_data_bookmark = 2131886917;
      contact_data_csbot = 2131886918;
      contact_data_friend = 2131886919;
      contact_data_gift_birthday = 2131886920;
      contact_data_guest = 2131886921;
      contact_data_happytalk = 2131886922;
      contact_data_new_friend = 2131886923;
      contact_data_none = 2131886924;
      contact_data_profile = 2131886925;
      contact_data_recommend_store = 2131886926;
      contact_data_search = 2131886927;
      contact_data_search_result = 2131886928;
      contact_data_some_people = 2131886929;
      contact_data_ssgteam = 2131886930;
      contact_data_store = 2131886931;
      contact_data_store_friend = 2131886932;
      contact_data_user = 2131886933;
      continue_word = 2131886937;
      coupon_msg_all = 2131886945;
      coupon_msg_at_ssg = 2131886949;
      coupon_msg_slash_ssg = 2131886955;
      csbot_home_header = 2131886958;
      // The twelve date_ assignments follow the declarations' name order, 2131886962 to
      // 2131886973, not weekday order.
      date_date = 2131886962;
      date_day = 2131886963;
      date_fri = 2131886964;
      date_mon = 2131886965;
      date_month = 2131886966;
      date_sat = 2131886967;
      date_sun = 2131886968;
      date_thr = 2131886969;
      date_today = 2131886970;
      date_tue = 2131886971;
      date_wed = 2131886972;
      date_year = 2131886973;
      deal_check_multi_purch = 2131886976;
      deal_cmpt_selection_count = 2131886977;
      deal_option_promotion = 2131886983;
      deal_option_select = 2131886984;
      deal_option_toast_limit_max_count_option = 2131886985;
      deal_option_toast_limit_usablinvqty = 2131886987;
      deal_ord_qty = 2131886988;
      deal_prod_select = 2131886989;
      deal_qna_cnt_show = 2131886991;
      deal_qna_show = 2131886992;
      deal_total_usabl_inv_qyt = 2131886996;
      delete_birthday = 2131887006;
      delete_like_success_msg = 2131887007;
      delete_picture = 2131887008;
      delivery_save_list = 2131887009;
      dev_eboda = 2131887020;
      dialog_app_title_emall = 2131887021;
      dialog_app_title_outlet = 2131887023;
      dialog_app_title_small = 2131887024;
      dialog_app_title_ssg = 2131887025;
      direct_buy_shared_cart_msg = 2131887032;
      direct_catalog = 2131887033;
      disable_time = 2131887036;
      discount_coupon = 2131887038;
      // These thirty assignments give the domain_ fields 2131887042 to 2131887071; the one
      // initialized domain_ field holds 2131887072, so the assignments resume at 2131887073.
      domain_apperr = 2131887042;
      domain_apps = 2131887043;
      domain_azurewebsites = 2131887044;
      domain_brainapi = 2131887045;
      domain_cartapi = 2131887046;
      domain_event = 2131887047;
      domain_fido = 2131887048;
      domain_front = 2131887049;
      domain_mc_dept = 2131887050;
      domain_mc_small = 2131887051;
      domain_mc_ssg = 2131887052;
      domain_member = 2131887053;
      domain_mweb_ssg = 2131887054;
      domain_oapi = 2131887055;
      domain_pay = 2131887056;
      domain_pc_ssg = 2131887057;
      domain_react = 2131887058;
      domain_search = 2131887059;
      domain_sendbird = 2131887060;
      domain_simg_ssgcdn = 2131887061;
      domain_sitem_ssgcdn = 2131887062;
      domain_static = 2131887063;
      domain_sui_ssgcdn = 2131887064;
      domain_talk = 2131887065;
      domain_vpot = 2131887066;
      domain_web_casamia = 2131887067;
      domain_web_chicor = 2131887068;
      domain_web_dept = 2131887069;
      domain_web_emall = 2131887070;
      domain_web_emorning = 2131887071;
      domain_web_outlet = 2131887073;
      domain_web_siv = 2131887074;
      domain_web_small = 2131887075;
      domain_web_starbucks = 2131887076;
      domain_web_strfld = 2131887077;
      domain_web_traders = 2131887078;
      domain_web_trip = 2131887079;
      domain_web_tvshp = 2131887080;
      dont_use_flash = 2131887083;
      dont_use_member_msg = 2131887084;
      downloaded_coupon_cnt = 2131887087;
      edit = 2131887095;
      emorning_delivery_popup_find_area = 2131887137;
      error_msg_not_enroll_finger_print = 2131887153;
      event_apply = 2131887156;
      event_benefit = 2131887157;
      event_birthday_banner = 2131887158;
      event_download_push_popup_already_fail_title = 2131887159;
      event_download_push_popup_fail_title = 2131887160;
      event_download_push_popup_msg = 2131887161;
      event_download_push_popup_request_login = 2131887162;
      event_download_push_popup_success_title = 2131887163;
      event_show_all = 2131887168;
      event_title_card = 2131887169;
      event_title_experience = 2131887170;
      event_title_happy_chance = 2131887171;
      event_title_ongoing = 2131887172;
      everything = 2131887176;
      exception_msg_01 = 2131887177;
      expandable_cart_max_alert = 2131887234;
      fail_auto_login = 2131887242;
      fido_dialog_error_under_os_9 = 2131887246;
      fido_dialog_msg_under_os_9 = 2131887248;
      fido_dialog_title = 2131887249;
      fido_dialog_title_under_os_9 = 2131887250;
      filter = 2131887251;
      filter_all = 2131887252;
      filter_detail_count = 2131887254;
      filter_detail_show_item = 2131887262;
      filter_option = 2131887264;
      finish_app = 2131887279;
      fold = 2131887283;
      footer_business_info = 2131887285;
      frequently_empty_frequent_buy = 2131887302;
      frequently_logout = 2131887305;
      frequently_not_instead_prd = 2131887307;
      frequently_title_category_select = 2131887313;
      frequently_title_login = 2131887314;
      frequently_title_not_login = 2131887315;
      gae = 2131887330;
      gnb_login_txt = 2131887345;
      gnb_rplc_selection = 2131887347;
      gnb_search_tool_keyword_empty = 2131887349;
      holiday = 2131887364;
      image_upload_guide = 2131887374;
      image_upload_limit_guide = 2131887375;
      inapp_sound = 2131887376;
      inapp_vibration = 2131887377;
      input_birthday = 2131887378;
      input_include_keyword = 2131887379;
      input_min_max = 2131887380;
      input_pcid = 2131887381;
      input_pcid2 = 2131887382;
      input_url = 2131887385;
      input_url2 = 2131887386;
      input_valid_url = 2131887387;
      insert_like_success_msg = 2131887388;
      internal = 2131887390;
      isp_alert_01 = 2131887392;
      isp_alert_02 = 2131887393;
      itmk_review_avr_cnt = 2131887399;
      itmk_sort_low_price = 2131887400;
      itmk_title = 2131887401;
      join = 2131887403;
      journey = 2131887404;
      lnb_filter_count = 2131887424;
      login = 2131887431;
      login_fail = 2131887434;
      // The fifteen login_reacting_ assignments run 2131887446 to 2131887460 with no gap.
      login_reacting_cancel = 2131887446;
      login_reacting_cert = 2131887447;
      login_reacting_delete = 2131887448;
      login_reacting_find_id = 2131887449;
      login_reacting_find_pw = 2131887450;
      login_reacting_join = 2131887451;
      login_reacting_kakao = 2131887452;
      login_reacting_login = 2131887453;
      login_reacting_naver = 2131887454;
      login_reacting_nonmember_default = 2131887455;
      login_reacting_nonmember_order = 2131887456;
      login_reacting_nonmember_trip = 2131887457;
      login_reacting_ok = 2131887458;
      login_reacting_other_id = 2131887459;
      login_reacting_other_way = 2131887460;
      logout = 2131887463;
      magic_pickup = 2131887490;
      magic_pickup_no_jump = 2131887491;
      mainbrowserviewwebviewclient_01 = 2131887493;
      manage_block_seller = 2131887498;
      manage_chat_list = 2131887499;
      manage_hidden_seller = 2131887501;
      market = 2131887502;
      media_alert_file_size = 2131887527;
      memo_bottom_button_text_memo = 2131887532;
      memo_bottom_button_text_search = 2131887533;
      memo_popup_button_text_next = 2131887537;
      memo_popup_button_text_to_login = 2131887538;
      memo_popup_button_text_to_memo = 2131887539;
      memo_popup_msg1 = 2131887540;
      memo_popup_msg2 = 2131887541;
      memo_search_empty_text = 2131887542;
      memo_search_empty_title = 2131887543;
      memo_title_bar_text = 2131887544;
      memory = 2131887545;
      memory_used_ratio = 2131887546;
      menu_title_name = 2131887578;
      min_must_lower_than_max = 2131887581;
      selverel_album_photo_select = 2131887586;
      selverel_album_photo_select_info = 2131887587;
      selverel_data_error = 2131887589;
      selverel_save_complete = 2131887594;
      monitoring = 2131887597;
      month3 = 2131887598;
      month6 = 2131887599;
      more = 2131887603;
      mr_mrs = 2131887606;
      msg_fail_saving_image = 2131887607;
      msg_success_saving_image = 2131887608;
      my_clip = 2131887649;
      myinfo = 2131887652;
      network_error = 2131887658;
      network_error_msg_00 = 2131887659;
      network_error_msg_01 = 2131887660;
      network_error_msg_02 = 2131887661;
      no_info = 2131887673;
      no_relevant = 2131887681;
      normal2 = 2131887687;
      not_upload_image = 2131887690;
      notification = 2131887693;
      notification_download_msg = 2131887694;
      notification_marketing_channel_description = 2131887697;
      notification_marketing_channel_title = 2131887698;
      notification_ssgtalk_channel_description = 2131887701;
      notification_ssgtalk_channel_title = 2131887702;
      ok = 2131887706;
      open_source = 2131887709;
      // Twenty consecutive assignments, 2131887711 to 2131887730, cover the option_toast_ and
      // optionbar_btn_ blank finals.
      option_toast_first_option_second_cmpt = 2131887711;
      option_toast_limit_max_count_option = 2131887712;
      option_toast_limit_min_count = 2131887713;
      option_toast_limit_usablinvqty = 2131887714;
      option_toast_same_cmpt = 2131887715;
      option_toast_same_option = 2131887716;
      option_toast_select_first_option = 2131887717;
      option_toast_select_no_holiday = 2131887718;
      option_toast_select_step_by_step_option = 2131887719;
      optionbar_btn_alarm = 2131887720;
      optionbar_btn_buy = 2131887721;
      optionbar_btn_cart = 2131887722;
      optionbar_btn_deal_soldout = 2131887723;
      optionbar_btn_gift = 2131887724;
      optionbar_btn_out_of_stock = 2131887725;
      optionbar_btn_pre_order_closed = 2131887726;
      optionbar_btn_pre_order_comming_soon = 2131887727;
      optionbar_btn_pre_order_join = 2131887728;
      optionbar_btn_purchase = 2131887729;
      optionbar_btn_temp_out_of_stock = 2131887730;
      optionbar_depth1_membershipVer2_buy = 2131887732;
      optionbar_depth2_btn_gift = 2131887733;
      optionbar_depth2_btn_gift_prod = 2131887734;
      optionbar_option_search_no_result_option = 2131887737;
      optionbar_option_search_no_result_product = 2131887738;
      optionbar_option_search_option_hint = 2131887739;
      optionbar_option_search_product_hint = 2131887740;
      optionbar_popup_btn_txt_continue = 2131887741;
      optionbar_rplc_query_clear = 2131887743;
      order_complete = 2131887746;
      oss_apache_desc = 2131887749;
      oss_bsd_2_clause_desc = 2131887750;
      oss_bsd_3_clause_desc = 2131887751;
      oss_glide_desc = 2131887753;
      oss_mit_desc = 2131887754;
      overseas_shpp_shared_cart_msg = 2131887763;
      pack_item_title_02 = 2131887766;
      pack_item_title_03 = 2131887767;
      pack_item_title_04 = 2131887768;
      pack_item_title_05 = 2131887769;
      packitem_toast_limit_max_count_option = 2131887770;
      packitem_toast_select_pack_item = 2131887771;
      pd_anchor_detail = 2131887783;
      pd_anchor_detail_info = 2131887784;
      pd_anchor_product_info = 2131887785;
      pd_anchor_qna = 2131887786;
      pd_anchor_recom = 2131887787;
      pd_anchor_review = 2131887788;
      pd_banr_ord_qty = 2131887790;
      pd_close = 2131887791;
      pd_cmpt_tab_item_all = 2131887792;
      pd_collapse = 2131887793;
      pd_detail_sellertalk_guide = 2131887796;
      pd_detail_sellertalk_start = 2131887797;
      pd_expand = 2131887798;
      pd_fold_off = 2131887799;
      pd_fold_on = 2131887800;
      pd_item_id = 2131887805;
      pd_item_mdl = 2131887806;
      pd_item_more = 2131887807;
      pd_onselling_info = 2131887811;
      pd_option_bar_calc_qty_description = 2131887814;
      pd_option_bar_calc_qty_description_popup = 2131887815;
      pd_option_bar_calc_text_validation = 2131887816;
      pd_option_bar_popup_calc_description = 2131887817;
      pd_option_bar_popup_calc_go_detail = 2131887818;
      pd_ore_item_review_total_notice = 2131887819;
      pd_pre_order_date = 2131887829;
      pd_purch_guide_cntt_title = 2131887831;
      pd_qna_answered = 2131887833;
      pd_qna_collection_header_total_cnt = 2131887835;
      pd_qna_no_post = 2131887836;
      pd_qna_no_post_recently = 2131887837;
      pd_qna_show_all = 2131887838;
      pd_qna_stand_by = 2131887840;
      pd_qna_title = 2131887841;
      pd_recom_more_part = 2131887845;
      pd_review_collection_purchase_option = 2131887859;
      pd_review_extra_more_cnt = 2131887860;
      pd_review_item_market_all_title = 2131887863;
      pd_review_item_market_more = 2131887864;
      pd_review_media_title = 2131887865;
      pd_review_no_post = 2131887866;
      pd_review_premium_announce_date = 2131887871;
      pd_review_premium_event_date = 2131887872;
      pd_review_rate = 2131887874;
      pd_review_show_all = 2131887876;
      pd_review_show_item_market_all = 2131887877;
      pd_review_title = 2131887878;
      pd_soldout = 2131887883;
      pd_star_review_reg_cnt = 2131887887;
      pd_store = 2131887888;
      pd_sub_loading_section = 2131887898;
      pd_tvshopping_title_extra = 2131887901;
      pd_urr_date_left = 2131887904;
      pd_urr_finish_txt = 2131887905;
      pd_urr_success_rate = 2131887906;
      pd_urr_success_txt = 2131887907;
      // The permission_ assignments, 2131887908 to 2131887916, continue directly from the pd_urr_
      // ones before them.
      permission_camera = 2131887908;
      permission_contacts = 2131887909;
      permission_denied_msg = 2131887910;
      permission_go_setting = 2131887911;
      permission_location = 2131887912;
      permission_phone = 2131887913;
      permission_rec_audio = 2131887914;
      permission_sms = 2131887915;
      permission_storage = 2131887916;
      phonebook_error = 2131887922;
      planshop_detail = 2131887925;
      planshop_detail_end_msg = 2131887927;
      planshop_end_msg = 2131887928;
      planshop_end_msg1 = 2131887929;
      planshop_group_list = 2131887933;
      please_detail_content = 2131887937;
      pm = 2131887938;
      popup_all_never_open = 2131887942;
      popup_close = 2131887943;
      popup_not_open_a_day = 2131887947;
      popup_push_agree = 2131887950;
      post = 2131887955;
      pre_order_shared_cart_msg = 2131887957;
      prefix_dev = 2131887959;
      prefix_qa = 2131887960;
      prefix_qaonly = 2131887961;
      prefix_stg = 2131887962;
      preview_alarm_message = 2131887983;
      prod_eboda = 2131887985;
      prod_review_btn_mod_normal = 2131887986;
      prod_review_btn_next_step = 2131887987;
      prod_review_btn_regi_normal = 2131887989;
      // Fourteen assignments, 2131887994 to 2131888007, cross from 2131887999 to 2131888000
      // without a gap.
      prod_review_item_option_prefix = 2131887994;
      prod_review_min_posting_cnt = 2131887995;
      prod_review_mod_success = 2131887996;
      prod_review_post_tab_reward_unit = 2131887997;
      prod_review_regi_only_star_error = 2131887998;
      prod_review_regi_only_star_msg = 2131887999;
      prod_review_regi_only_star_title = 2131888000;
      prod_review_regi_success = 2131888001;
      prod_review_regi_success_reward = 2131888002;
      prod_review_remain_write_btn = 2131888003;
      prod_review_special_step_click_cntt_error_msg = 2131888004;
      prod_review_special_step_click_error_msg = 2131888005;
      prod_review_special_step_click_photocntt_error_msg = 2131888006;
      prod_review_special_step_photo_hint = 2131888007;
      product = 2131888013;
      product_comment_type_premium = 2131888014;
      product_detail_number_picker_title = 2131888015;
      product_detail_toast_limit_max_count_option = 2131888016;
      product_detail_toast_limit_min_count = 2131888017;
      product_detail_toast_limit_usablinvqty = 2131888018;
      product_premium_review_info = 2131888022;
      product_premium_review_input_limit_cnt = 2131888023;
      product_premium_review_reg_mod_fail = 2131888024;
      product_recommand_title = 2131888025;
      product_review_close_info = 2131888027;
      product_review_input_attr_alert = 2131888035;
      product_review_media_alert_file_format = 2131888037;
      product_review_media_alert_file_size_10 = 2131888038;
      product_review_media_alert_file_size_50 = 2131888040;
      product_review_media_alert_over_file_number = 2131888041;
      product_review_media_alert_screenshot = 2131888042;
      product_review_media_alert_screenshot_many = 2131888043;
      product_review_media_alert_share_limit = 2131888044;
      product_review_media_alert_upload_camera_limit = 2131888045;
      product_review_media_alert_upload_image_select_limit = 2131888046;
      product_review_media_alert_upload_video_limit = 2131888047;
      product_review_modify_title = 2131888048;
      product_review_premium_info = 2131888050;
      product_review_user_tag_hint_1 = 2131888061;
      product_review_user_tag_hint_2 = 2131888062;
      product_review_write_title = 2131888063;
      profile = 2131888065;
      progress_bar_action_expand_halfway = 2131888066;
      progress_bar_delete = 2131888069;
      progress_bar_empty_dialog_msg = 2131888071;
      progress_bar_expand_until_free_shipping_dialog_msg = 2131888074;
      pull_to_refresh_pulling = 2131888080;
      pull_to_refresh_refreshable = 2131888081;
      purch_profit_complete = 2131888082;
      purch_profit_not_complete = 2131888085;
      purch_profit_single = 2131888086;
      push_noti_picture_guide = 2131888091;
      push_popup_msg_08 = 2131888095;
      push_popup_msg_11 = 2131888098;
      push_popup_msg_12 = 2131888099;
      push_popup_title_01 = 2131888100;
      push_popup_toast_msg = 2131888101;
      push_popup_toast_msg1 = 2131888102;
      qna_delete_alert1_1 = 2131888104;
      qna_delete_alert1_2 = 2131888105;
      qna_delete_alert2 = 2131888106;
      qna_delete_alert3 = 2131888107;
      quick_delivery = 2131888111;
      recent_keyword = 2131888114;
      release_price = 2131888122;
      reload = 2131888123;
      remain_qty = 2131888124;
      retry = 2131888139;
      review_special_duplicate_img_description = 2131888141;
      review_special_duplicate_video_description = 2131888142;
      review_special_step_title_prefix = 2131888143;
      routine_shpp_shared_cart_msg = 2131888144;
      safetycorea = 2131888145;
      save_restart_pcid = 2131888147;
      // Six consecutive assignments here, 2131888148 to 2131888153, cover the sb_ blank finals
      // between save_restart_pcid and sc_all_show.
      sb_key_dev = 2131888148;
      sb_key_prod = 2131888149;
      sb_key_qa = 2131888150;
      sb_papi_dev = 2131888151;
      sb_papi_prod = 2131888152;
      sb_papi_qa = 2131888153;
      sc_all_show = 2131888154;
      search_advertise_box = 2131888158;
      search_advertise_box_singleline = 2131888159;
      search_collection_title_day_off = 2131888167;
      search_collection_title_event = 2131888168;
      search_collection_title_faq = 2131888169;
      search_collection_title_planshop = 2131888170;
      search_collection_title_store = 2131888171;
      search_collection_type_event = 2131888172;
      search_collection_type_planshop = 2131888173;
      search_collection_type_store = 2131888174;
      search_cross_recommend = 2131888175;
      search_cross_recommend_emall = 2131888176;
      search_cross_recommend_emall_color = 2131888177;
      search_cross_recommend_small = 2131888178;
      search_cross_recommend_small_color = 2131888179;
      search_layer_product_title = 2131888196;
      search_list_result_ssg_title = 2131888198;
      search_list_result_ssg_title2 = 2131888199;
      search_lnb_category = 2131888203;
      search_lnb_color = 2131888206;
      search_lnb_eco = 2131888208;
      search_lnb_filter = 2131888210;
      search_lnb_filter_from_search = 2131888211;
      search_lnb_gender = 2131888213;
      search_lnb_length = 2131888215;
      search_lnb_material = 2131888216;
      search_lnb_no_size = 2131888219;
      search_lnb_pattern = 2131888220;
      search_lnb_style = 2131888222;
      search_lnb_style_category = 2131888223;
      search_lnb_tag = 2131888226;
      search_module_gnb_hint = 2131888231;
      search_no_item_bottom_title = 2131888234;
      search_no_item_bottom_title_qr = 2131888235;
      search_no_item_bottom_title_ssg = 2131888236;
      search_no_item_bottom_title_sub = 2131888237;
      search_no_item_common_title = 2131888238;
      search_no_item_content_filter = 2131888239;
      search_no_item_content_line1 = 2131888240;
      search_no_result_msg = 2131888241;
      search_result_advertise_singleline = 2131888242;
      search_result_advertise_title = 2131888243;
      search_result_banner_advertise_singleline = 2131888245;
      search_result_item_cross_recom_layer_more_data = 2131888249;
      search_size_setting_dialog_msg = 2131888254;
      search_size_setting_request_login_msg = 2131888255;
      search_size_setting_request_login_title = 2131888256;
      search_top_recommend_title = 2131888261;
      search_top_replace_query_title = 2131888262;
      search_top_replace_title = 2131888263;
      search_try_size_setting_btn = 2131888264;
      search_try_size_setting_msg = 2131888265;
      select = 2131888268;
      select_hope_shpp_day = 2131888272;
      seller = 2131888274;
      sendbird_error_code_400201 = 2131888279;
      sendbird_error_code_800101 = 2131888280;
      server_error = 2131888282;
      server_mode = 2131888283;
      set = 2131888284;
      setting = 2131888285;
      setting_alarm_area_card_push_auto_login_msg = 2131888289;
      setting_alarm_area_card_push_event_msg = 2131888290;
      setting_alarm_area_card_push_on_off_msg = 2131888291;
      setting_alarm_area_device_alarm_desc = 2131888294;
      setting_alarm_title = 2131888302;
      setting_area_alarm_title_info_clicked_text = 2131888306;
      setting_current_version_text = 2131888316;
      setting_push_ad_popup_toast_msg = 2131888323;
      setting_push_ad_popup_toast_msg1 = 2131888324;
      setting_push_popup_toast_msg = 2131888325;
      setting_push_popup_toast_msg1 = 2131888326;
      setting_push_save_select_none = 2131888327;
      setting_push_save_success1 = 2131888328;
      setting_talk_alert = 2131888331;
      setting_title = 2131888332;
      setting_toast_reopen = 2131888333;
      share_cart_error_msg = 2131888341;
      share_see_app = 2131888342;
      share_see_web = 2131888343;
      share_success = 2131888344;
      shop_catalog_logout_message_01 = 2131888351;
      shop_catalog_logout_message_02 = 2131888352;
      shop_catalog_no_clip_message_01 = 2131888353;
      shop_catalog_no_clip_message_02 = 2131888354;
      shortcut_cart = 2131888359;
      shortcut_delivery = 2131888360;
      shortcut_search = 2131888361;
      shortcut_time = 2131888362;
      site = 2131888375;
      size_shose = 2131888376;
      sk1_tail = 2131888377;
      sk2_tail = 2131888378;
      soldout = 2131888385;
      sort_best = 2131888389;
      sort_best_info_msg = 2131888390;
      sort_dcrt = 2131888391;
      sort_dcrt_info_msg = 2131888392;
      special_unit_advertise_text = 2131888399;
      srch_comment_input_voice = 2131888404;
      srch_comment_not_listen = 2131888405;
      srch_comment_not_listen_hint = 2131888406;
      srch_service_not_available = 2131888407;
      ssglive_alarm_request = 2131888429;
      ssglive_close_noti = 2131888430;
      ssglive_close_noti2 = 2131888431;
      ssglive_comming_soon = 2131888432;
      ssglive_live_btn = 2131888435;
      ssglive_live_on = 2131888436;
      stack_count = 2131888453;
      store_pick = 2131888477;
      str_category_total = 2131888481;
      style_edit_result_empty = 2131888489;
      style_empty_label_search = 2131888490;
      style_empty_product_search = 2131888491;
      style_empty_search = 2131888492;
      style_keyboard_entering = 2131888495;
      style_keyboard_input = 2131888496;
      style_photo_sel = 2131888498;
      style_take_pic = 2131888502;
      style_upload_fail_pop_msg = 2131888503;
      suggest_csbot_opinion = 2131888510;
      suggest_demand = 2131888511;
      support_client = 2131888515;
      t_title_unit_advertise_text = 2131888520;
      talk_add_friend = 2131888523;
      talk_add_not_my_phone_number = 2131888526;
      talk_agree_terms_no = 2131888527;
      talk_agree_terms_no_re_noti = 2131888528;
      talk_agree_terms_yes = 2131888529;
      talk_alert_disable_seller_message_text = 2131888531;
      talk_already_friend = 2131888532;
      talk_already_friend_blocked = 2131888533;
      talk_already_friend_suspend = 2131888534;
      talk_already_seller_blocked = 2131888535;
      talk_already_seller_suspend = 2131888536;
      talk_block_off = 2131888537;
      talk_block_on = 2131888538;
      talk_bookmark_off = 2131888539;
      talk_bookmark_on = 2131888540;
      talk_btn_block = 2131888541;
      talk_btn_exit = 2131888542;
      talk_btn_hide = 2131888543;
      talk_chat_birthday = 2131888546;
      talk_chat_invite = 2131888548;
      talk_chat_invite_info = 2131888549;
      talk_chat_invite_sms = 2131888550;
      talk_chat_invited = 2131888551;
      talk_chat_leave = 2131888552;
      talk_chat_member_count = 2131888553;
      talk_chat_new_message = 2131888554;
      talk_chat_seller_dont = 2131888556;
      talk_chat_seller_dont1 = 2131888557;
      talk_chat_seller_dont2 = 2131888558;
      talk_chat_seller_order_pick = 2131888559;
      talk_chat_share_cart_invited = 2131888560;
      talk_chat_share_event_info = 2131888561;
      talk_chat_share_plan_01 = 2131888563;
      talk_chat_share_plan_02 = 2131888564;
      talk_chat_share_prd = 2131888565;
      talk_chat_share_prd_info = 2131888567;
      talk_chat_share_prd_seller = 2131888568;
      talk_chat_share_search = 2131888569;
      talk_chat_share_type_brand = 2131888570;
      talk_chat_share_type_category = 2131888571;
      talk_chat_share_type_cityhome = 2131888572;
      talk_chat_share_type_event = 2131888573;
      talk_chat_share_type_invent = 2131888574;
      talk_chat_share_type_livecommerce = 2131888575;
      talk_chat_share_type_mgzn = 2131888576;
      talk_chat_share_type_pshop = 2131888577;
      talk_chat_share_type_recipe = 2131888578;
      talk_chat_share_type_seller_home = 2131888579;
      talk_chat_share_type_sshop = 2131888580;
      talk_chat_shot_photo = 2131888581;
      talk_chat_shot_video = 2131888582;
      talk_chat_unknown_seller = 2131888584;
      talk_chat_update_message = 2131888586;
      talk_chatlist_csbot_btn = 2131888587;
      talk_chatlist_section_chat = 2131888588;
      talk_chatlist_section_my_friend = 2131888590;
      talk_chatlist_section_recomm_friend = 2131888591;
      talk_csbot_call = 2131888595;
      talk_csbot_close = 2131888596;
      talk_csbot_event_message_selected = 2131888601;
      talk_csbot_event_tag_end = 2131888602;
      talk_csbot_event_tag_ing = 2131888603;
      talk_csbot_happytalk_join = 2131888605;
      talk_csbot_happytalk_leave = 2131888606;
      talk_csbot_happytalk_message_selected = 2131888607;
      talk_csbot_more_btn_complete = 2131888612;
      talk_csbot_msg_product = 2131888613;
      talk_csbot_order_product_n = 2131888614;
      talk_csbot_orderitem_selected = 2131888616;
      talk_csbot_push_popup_allow = 2131888617;
      talk_csbot_push_popup_title = 2131888618;
      talk_csbot_room_out = 2131888619;
      talk_csbot_satisfy_complete = 2131888620;
      talk_csbot_satisfy_not_complete = 2131888621;
      talk_csbot_satisfy_rating_complete = 2131888622;
      talk_csbot_system_push_popup_title = 2131888623;
      talk_csbot_unable_selected = 2131888624;
      talk_csbot_update_app = 2131888625;
      talk_emoticon_expired_date = 2131888629;
      talk_empty_cart = 2131888630;
      talk_empty_history = 2131888632;
      talk_empty_myclip = 2131888633;
      talk_empty_seller = 2131888634;
      talk_event_detail_header = 2131888635;
      talk_group_title = 2131888647;
      talk_happytalk_only_toast = 2131888649;
      talk_hidden_off = 2131888650;
      talk_hidden_on = 2131888651;
      talk_improvements = 2131888652;
      talk_input_friend_nickname = 2131888656;
      talk_input_hint = 2131888657;
      talk_input_hint_for_seller = 2131888658;
      talk_invalid_chat = 2131888660;
      talk_invite_user = 2131888663;
      talk_load_address_fail = 2131888665;
      talk_max_add_friend = 2131888666;
      talk_media_alert_over_duration = 2131888667;
      talk_media_alert_over_file_size = 2131888668;
      talk_message_alone = 2131888669;
      talk_message_delete = 2131888670;
      talk_message_disable_sharemessage_friend = 2131888671;
      talk_message_disable_sharemessage_seller = 2131888672;
      talk_message_friend_talk_end = 2131888675;
      talk_message_offical_ssg_talk_abort = 2131888677;
      talk_message_resend = 2131888678;
      talk_message_search_ssg_products = 2131888679;
      talk_message_seller_block = 2131888680;
      talk_message_seller_hide = 2131888681;
      talk_net_retry = 2131888683;
      talk_no_blocked_seller = 2131888686;
      talk_no_hidden_seller = 2131888688;
      talk_not_add_friend_by_block = 2131888689;
      talk_not_add_seller_by_block = 2131888690;
      talk_not_block = 2131888691;
      talk_not_valid_phone_number = 2131888692;
      talk_play_time = 2131888696;
      talk_preview_off_message = 2131888697;
      talk_profile_deacitive_msg = 2131888698;
      talk_profile_guest_status_msg = 2131888699;
      talk_profile_image_delete_alert_message = 2131888700;
      talk_profile_modify_success = 2131888702;
      talk_profile_secession_friend = 2131888703;
      talk_profile_secession_seller = 2131888704;
      talk_profile_suspend_friend = 2131888705;
      talk_profile_suspend_seller = 2131888706;
      talk_profile_unknown = 2131888707;
      talk_proposal_success = 2131888709;
      talk_report_seller_success = 2131888712;
      talk_report_success = 2131888714;
      talk_report_validation = 2131888715;
      talk_room_out = 2131888716;
      talk_search_hint_txt = 2131888718;
      talk_search_hint_txt_chat = 2131888719;
      talk_search_hint_txt_friend = 2131888720;
      talk_search_hint_txt_gift = 2131888722;
      talk_search_hint_txt_seller = 2131888723;
      talk_search_result_title = 2131888724;
      talk_seller_chat_friend_count = 2131888727;
      talk_seller_product_category_text = 2131888737;
      talk_seller_search_hint = 2131888741;
      talk_share_channel_max_count = 2131888749;
      talk_share_empty = 2131888750;
      talk_share_no_select = 2131888752;
      talk_share_product_max_count_message = 2131888755;
      talk_share_selected_product_share = 2131888760;
      talk_store_info_error_msg = 2131888761;
      talk_system_push_popup_allow = 2131888769;
      talk_take_picture = 2131888770;
      talk_title_agree = 2131888771;
      talk_title_complaint = 2131888772;
      talk_title_map = 2131888779;
      talk_title_profile_setting = 2131888786;
      talk_title_seller = 2131888788;
      talk_title_seller_all = 2131888789;
      talk_title_seller_edit = 2131888790;
      talk_title_seller_store_friend = 2131888792;
      talk_title_share_partner_select = 2131888794;
      talk_title_talk = 2131888796;
      talk_title_talk_edit = 2131888797;
      talk_vas_history = 2131888801;
      template_quick_link_expand = 2131888807;
      template_quick_link_fold = 2131888808;
      template_timedeal_badge_end = 2131888811;
      template_timedeal_badge_scheduled = 2131888812;
      template_timedeal_badge_scheduled_date = 2131888813;
      template_timedeal_badge_soldout = 2131888814;
      template_timedeal_dday = 2131888815;
      template_timedeal_noti4 = 2131888819;
      template_timedeal_noti5 = 2131888820;
      // The 47 template_unit_ assignments run 2131888861 to 2131888907 in declaration order, the
      // longest unbroken stretch of assignments in this block.
      template_unit_banner_swipe_radius = 2131888825;
      template_unit_blank_unit = 2131888826;
      template_unit_brand_rank_item = 2131888827;
      template_unit_brand_rank_swipe = 2131888828;
      template_unit_card_banner = 2131888829;
      template_unit_category_tab = 2131888830;
      template_unit_category_tab_tag = 2131888831;
      template_unit_color_rolling_banr = 2131888832;
      template_unit_content_item = 2131888833;
      template_unit_content_swipe = 2131888834;
      template_unit_contents_item = 2131888835;
      template_unit_contents_list_item = 2131888836;
      template_unit_countdown_unit = 2131888838;
      template_unit_coupon_unit = 2131888839;
      template_unit_delivery_guide = 2131888840;
      template_unit_delivery_guide_02 = 2131888841;
      template_unit_delivery_guide_03 = 2131888842;
      template_unit_delivery_guide_title = 2131888844;
      template_unit_delivery_widget = 2131888846;
      template_unit_grid_item = 2131888848;
      template_unit_image_banner = 2131888849;
      template_unit_image_hori_banner = 2131888850;
      template_unit_img_category_tab_01 = 2131888851;
      template_unit_img_category_tab_02 = 2131888852;
      template_unit_img_category_tab_03 = 2131888853;
      template_unit_img_item = 2131888854;
      template_unit_img_item_ord_qty = 2131888855;
      template_unit_img_item_swipe = 2131888856;
      template_unit_img_tag_item = 2131888857;
      template_unit_keyword = 2131888858;
      template_unit_keyword_more = 2131888859;
      template_unit_kilr_timedeal = 2131888861;
      template_unit_kilr_timedeal_swipe = 2131888862;
      template_unit_main_rolling_banner = 2131888863;
      template_unit_more_link_box = 2131888864;
      template_unit_more_link_text = 2131888865;
      template_unit_newdate_swipe = 2131888866;
      template_unit_popup_unit = 2131888867;
      template_unit_quick_4column_banner = 2131888868;
      template_unit_quick_banner_custom = 2131888869;
      template_unit_quick_grid_banner = 2131888870;
      template_unit_quick_hori_banner = 2131888871;
      template_unit_quick_swipe_banner = 2131888872;
      template_unit_quick_verti_banner = 2131888873;
      template_unit_review_swipe_unit = 2131888874;
      template_unit_review_unit = 2131888875;
      template_unit_rsvt_shpp_imp_popup = 2131888876;
      template_unit_search_bar = 2131888877;
      template_unit_shpp_or_item_filter = 2131888878;
      template_unit_simple_main_roll_banr = 2131888879;
      template_unit_sorting_tab = 2131888880;
      template_unit_special_deal_item = 2131888881;
      template_unit_special_price_item = 2131888882;
      template_unit_ssg_live_big = 2131888883;
      template_unit_ssg_live_big_item = 2131888884;
      template_unit_ssg_live_dual = 2131888885;
      template_unit_ssg_live_list = 2131888886;
      template_unit_ssg_live_noti_hist = 2131888887;
      template_unit_ssg_live_schedule = 2131888888;
      template_unit_ssg_live_swipe = 2131888889;
      template_unit_ssg_live_swipe_02 = 2131888890;
      template_unit_ssg_tv_swipe = 2131888891;
      template_unit_stack_swipe_item = 2131888892;
      template_unit_stack_swipe_review = 2131888893;
      template_unit_sub_tab_01 = 2131888894;
      template_unit_sub_tab_02 = 2131888895;
      template_unit_sub_tab_03 = 2131888896;
      template_unit_tester_zone = 2131888897;
      template_unit_tester_zone_swipe = 2131888898;
      template_unit_timedeal_item_01 = 2131888899;
      template_unit_timedeal_item_02 = 2131888900;
      template_unit_timedeal_tab = 2131888901;
      template_unit_title_unit = 2131888902;
      template_unit_together_banr_item = 2131888903;
      template_unit_together_item = 2131888904;
      template_unit_triple_img_item = 2131888905;
      template_unit_video_banner = 2131888906;
      template_unit_video_rolling_banner = 2131888907;
      time_deal_noti_1 = 2131888911;
      time_deal_noti_2 = 2131888912;
      title_price = 2131888919;
      title_research = 2131888921;
      title_type = 2131888927;
      toast_hopeshpp = 2131888928;
      toast_max_count_user_input_txt = 2131888929;
      toast_need_user_input_txt = 2131888930;
      toast_option_item_validation_01 = 2131888931;
      toast_option_item_validation_02 = 2131888932;
      toast_pack_item_validation_01 = 2131888933;
      toast_pack_item_validation_02 = 2131888934;
      toast_pack_item_validation_03 = 2131888935;
      total_search_hint = 2131888943;
      tran_date = 2131888965;
      trip_choice = 2131888976;
      trip_destination = 2131888978;
      trip_destination_s = 2131888979;
      trip_hotel_select_date = 2131888989;
      trip_seat_count = 2131888994;
      trip_start_point = 2131889003;
      trip_start_point_s = 2131889004;
      // Eleven trip_validation_ assignments run 2131889005 to 2131889015, ending just before the
      // initialized trip_via_n at 2131889016.
      trip_validation_desc_arrival = 2131889005;
      trip_validation_desc_arrival_selected = 2131889006;
      trip_validation_desc_arrival_selected_again = 2131889007;
      trip_validation_desc_departure = 2131889008;
      trip_validation_desc_depdt = 2131889009;
      trip_validation_same_selected = 2131889010;
      trip_validation_same_selected1 = 2131889011;
      trip_validation_search_url = 2131889012;
      trip_validation_search_url_long = 2131889013;
      trip_validation_wrong_line = 2131889014;
      trip_validation_wrong_line1 = 2131889015;
      tutorial_access_desc_frequently = 2131889018;
      tutorial_access_desc_regular = 2131889019;
      tutorial_access_title = 2131889020;
      tutorial_btn_home = 2131889024;
      tvshopping_home_onair_notice2 = 2131889027;
      uitem_soldout = 2131889054;
      unit_cmm_review_cnt = 2131889057;
      unit_lowest_price = 2131889058;
      unit_unit_price = 2131889061;
      update_popup_btn_finish = 2131889062;
      update_popup_btn_next = 2131889063;
      update_popup_msg_force_3 = 2131889067;
      usable_if_buy_over = 2131889071;
      warning = 2131889079;
      webview = 2131889080;
      won = 2131889096;
      // The final three assignments reach 2131889101, the top of the range; no field in the class
      // holds a larger value.
      ytapikey_tail = 2131889099;
      yyyy_mm_dd = 2131889100;
      yyyy_mm_dd_dw = 2131889101;
   }
}
