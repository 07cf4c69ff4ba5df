package unnamed;

/**
 * Integer identifiers for string resources, one constant per name, so code can refer to a string
 * without repeating its raw number. Each value follows the Android packed resource id layout: a
 * package byte, a type byte and a 16-bit entry index.
 */
public final class StringResourceIds {
    /**
     * Worked example: 2131886082 is 0x7F120002, which splits into package 0x7F, type 0x12 and
     * entry 0x0002. Every value in this class keeps the same 0x7F12 prefix and differs only in the
     * entry index.
     */
    public static final int abc_action_bar_home_description = 2131886082;
    /**
     * Each initialized value is one more than the value before it, because the names sort
     * alphabetically and the entries are numbered in that order.
     */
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
    public static final int accessibility_ad;
    /**
     * The values follow name order, not grouping by screen. A name in the middle of a family, like
     * this one, still takes the next number in the whole list.
     */
    public static final int accessibility_ad_product = 2131886110;
    public static final int accessibility_addcart = 2131886111;
    public static final int accessibility_addgift;
    public static final int accessibility_alarm_item = 2131886113;
    public static final int accessibility_alram_btn = 2131886114;
    public static final int accessibility_appbar_alram = 2131886115;
    public static final int accessibility_appbar_cart = 2131886116;
    public static final int accessibility_appbar_delivery = 2131886117;
    public static final int accessibility_appbar_go_home;
    public static final int accessibility_appbar_history = 2131886119;
    public static final int accessibility_appbar_home = 2131886120;
    public static final int accessibility_appbar_menu = 2131886121;
    public static final int accessibility_appbar_my_reserve = 2131886122;
    public static final int accessibility_appbar_myssg = 2131886123;
    public static final int accessibility_back;
    public static final int accessibility_banner_default;
    public static final int accessibility_banner_rolling;
    public static final int accessibility_banner_rolling_pause;
    public static final int accessibility_banner_rolling_play;
    public static final int accessibility_banner_show_all = 2131886129;
    public static final int accessibility_best_tab_food = 2131886130;
    public static final int accessibility_best_tab_life = 2131886131;
    public static final int accessibility_bg = 2131886132;
    public static final int accessibility_bg_change = 2131886133;
    public static final int accessibility_btn_pause = 2131886134;
    public static final int accessibility_btn_play = 2131886135;
    public static final int accessibility_camera_open = 2131886136;
    public static final int accessibility_cart;
    public static final int accessibility_cart_product_load = 2131886138;
    public static final int accessibility_category_allbrands = 2131886139;
    public static final int accessibility_category_item_click = 2131886140;
    public static final int accessibility_category_select;
    public static final int accessibility_category_show_all = 2131886142;
    public static final int accessibility_category_store_click = 2131886143;
    public static final int accessibility_close;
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
    public static final int accessibility_emoticon;
    public static final int accessibility_filter_desc = 2131886165;
    public static final int accessibility_filter_detail = 2131886166;
    public static final int accessibility_filter_detail_price_user_input_max = 2131886167;
    public static final int accessibility_filter_detail_price_user_input_min = 2131886168;
    public static final int accessibility_floating_progress;
    public static final int accessibility_foryou_empty = 2131886170;
    public static final int accessibility_gnb_bacode = 2131886171;
    public static final int accessibility_gnb_cart;
    public static final int accessibility_gnb_go_delivery_page = 2131886173;
    public static final int accessibility_gnb_move;
    public static final int accessibility_gnb_move_app;
    public static final int accessibility_gnb_move_mall;
    public static final int accessibility_gnb_new_alram = 2131886177;
    public static final int accessibility_gnb_open_mall_layer = 2131886178;
    public static final int accessibility_gnb_refresh = 2131886179;
    public static final int accessibility_gnb_remove_query = 2131886180;
    public static final int accessibility_gnb_search = 2131886181;
    public static final int accessibility_gnb_search_tool;
    public static final int accessibility_gnb_shared_cart;
    public static final int accessibility_gnb_ssgtalk = 2131886184;
    public static final int accessibility_gnb_style_camera = 2131886185;
    public static final int accessibility_gnb_tag = 2131886186;
    public static final int accessibility_gnb_text_banner_search = 2131886187;
    public static final int accessibility_gnb_voice = 2131886188;
    public static final int accessibility_history_expired_event = 2131886189;
    public static final int accessibility_history_expired_planshop = 2131886190;
    public static final int accessibility_history_product_load = 2131886191;
    public static final int accessibility_history_stopped_selling;
    public static final int accessibility_hot = 2131886193;
    public static final int accessibility_invite_kakao = 2131886194;
    public static final int accessibility_invite_sms = 2131886195;
    public static final int accessibility_invite_sns = 2131886196;
    public static final int accessibility_itemdetail_close;
    public static final int accessibility_itemdetail_coupon_down;
    public static final int accessibility_itemdetail_coupon_info = 2131886199;
    public static final int accessibility_itemdetail_coupon_join;
    public static final int accessibility_itemdetail_guide = 2131886201;
    public static final int accessibility_itemdetail_holiday_line = 2131886202;
    /**
     * The digits in these names are part of the name, not the id. For example imgtype_101 maps to
     * entry 0x0039 (2131886203 - 2131886082 + 2 = 123, which is 0x007B), not to 101.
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
     * Suffix 122 and 123 have no constant here, yet imgtype_124 still takes the next id after
     * imgtype_121 (2131886222 follows 2131886221). A lookup that builds the id from the suffix
     * number would go wrong at this gap and after it.
     */
    public static final int accessibility_itemdetail_imgtype_124 = 2131886223;
    public static final int accessibility_itemdetail_imgtype_125 = 2131886224;
    public static final int accessibility_itemdetail_imgtype_126 = 2131886225;
    public static final int accessibility_itemdetail_imgtype_127 = 2131886226;
    public static final int accessibility_itemdetail_imgtype_128 = 2131886227;
    public static final int accessibility_itemdetail_imgtype_129 = 2131886228;
    /**
     * The suffix jumps again from 129 to 131, while the id still rises by one (2131886228 to
     * 2131886229). Look up constants by name, not by arithmetic on the suffix.
     */
    public static final int accessibility_itemdetail_imgtype_131 = 2131886229;
    public static final int accessibility_itemdetail_imgtype_132 = 2131886230;
    public static final int accessibility_itemdetail_imgtype_133 = 2131886231;
    public static final int accessibility_itemdetail_imgtype_134 = 2131886232;
    public static final int accessibility_itemdetail_imgtype_135 = 2131886233;
    public static final int accessibility_itemdetail_imgtype_136 = 2131886234;
    /**
     * Once the numbered imgtype names end, alphabetical order resumes with the remaining
     * itemdetail names. The ids continue from 2131886234 with no gap.
     */
    public static final int accessibility_itemdetail_selverel_tooltip = 2131886235;
    public static final int accessibility_itemdetail_more_detail;
    public static final int accessibility_itemdetail_noti = 2131886237;
    public static final int accessibility_itemdetail_preorder;
    public static final int accessibility_itemdetail_price_info;
    public static final int accessibility_itemdetail_product = 2131886240;
    public static final int accessibility_itemdetail_qna_a = 2131886241;
    public static final int accessibility_itemdetail_qna_q = 2131886242;
    public static final int accessibility_itemdetail_seller_talk = 2131886243;
    public static final int accessibility_like;
    public static final int accessibility_live_click = 2131886245;
    public static final int accessibility_logo_image = 2131886246;
    public static final int accessibility_map;
    public static final int accessibility_mapper_close = 2131886248;
    public static final int accessibility_mapper_open = 2131886249;
    public static final int accessibility_memo = 2131886250;
    public static final int accessibility_selverel;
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
    /**
     * Upper-case letters in a name still sort as part of the full name. soldOut and soldOutPass
     * are separate entries with consecutive ids.
     */
    public static final int accessibility_optionbar_soldOut = 2131886274;
    public static final int accessibility_optionbar_soldOutPass = 2131886275;
    public static final int accessibility_optionbar_visit_shop = 2131886276;
    public static final int accessibility_pause_button = 2131886277;
    public static final int accessibility_permission_notice = 2131886278;
    public static final int accessibility_photo;
    public static final int accessibility_photo_load = 2131886280;
    public static final int accessibility_play_button = 2131886281;
    public static final int accessibility_prev_button = 2131886282;
    public static final int accessibility_progress_bar_handle = 2131886283;
    public static final int accessibility_push_notice = 2131886284;
    public static final int accessibility_push_off = 2131886285;
    public static final int accessibility_push_on = 2131886286;
    /**
     * The number in recipe_10000 is part of the name only. Its id, 2131886287, is simply the next
     * entry after recipe-adjacent names in sorted order.
     */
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
    public static final int accessibility_sc_banner_index;
    public static final int accessibility_sc_banner_show_all = 2131886305;
    public static final int accessibility_sc_btn_pause;
    public static final int accessibility_sc_btn_play = 2131886307;
    public static final int accessibility_sc_fold;
    public static final int accessibility_sc_more;
    public static final int accessibility_search;
    public static final int accessibility_search_empty = 2131886311;
    public static final int accessibility_search_empty_starfield = 2131886312;
    public static final int accessibility_search_filter_check_off = 2131886313;
    public static final int accessibility_search_filter_check_on = 2131886314;
    public static final int accessibility_search_home_recent_delete = 2131886315;
    public static final int accessibility_search_home_recommend_keyword_auto = 2131886316;
    public static final int accessibility_select_button;
    public static final int accessibility_setting;
    public static final int accessibility_share;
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
     * These ssgtalk constants belong to one alphabetical run. Entry indexes keep counting up
     * across the whole run whether or not each field shows a value.
     */
    public static final int accessibility_ssgtalk_add;
    public static final int accessibility_ssgtalk_auth_sms = 2131886331;
    public static final int accessibility_ssgtalk_birthday;
    public static final int accessibility_ssgtalk_birthday_day_minus;
    public static final int accessibility_ssgtalk_birthday_day_plus;
    public static final int accessibility_ssgtalk_birthday_month_minus;
    public static final int accessibility_ssgtalk_birthday_month_plus;
    public static final int accessibility_ssgtalk_block;
    public static final int accessibility_ssgtalk_block_off;
    public static final int accessibility_ssgtalk_bookmark = 2131886339;
    public static final int accessibility_ssgtalk_chat = 2131886340;
    public static final int accessibility_ssgtalk_chat_for_me = 2131886341;
    public static final int accessibility_ssgtalk_chat_sellerhome = 2131886342;
    public static final int accessibility_ssgtalk_chatheader;
    public static final int accessibility_ssgtalk_chatlist_edit;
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
    public static final int accessibility_ssgtalk_chatroom_resend_or_delete;
    public static final int accessibility_ssgtalk_chatroom_send = 2131886356;
    public static final int accessibility_ssgtalk_chatroom_sending;
    public static final int accessibility_ssgtalk_chatroom_update_msg;
    public static final int accessibility_ssgtalk_chatroom_vas_buy = 2131886359;
    public static final int accessibility_ssgtalk_chatroom_vas_camera;
    public static final int accessibility_ssgtalk_chatroom_vas_cart;
    public static final int accessibility_ssgtalk_chatroom_vas_close;
    public static final int accessibility_ssgtalk_chatroom_vas_emoticon_close;
    public static final int accessibility_ssgtalk_chatroom_vas_emoticon_open;
    public static final int accessibility_ssgtalk_chatroom_vas_gift;
    public static final int accessibility_ssgtalk_chatroom_vas_history;
    public static final int accessibility_ssgtalk_chatroom_vas_myclip;
    public static final int accessibility_ssgtalk_chatroom_vas_open;
    public static final int accessibility_ssgtalk_chatroom_vas_photo;
    public static final int accessibility_ssgtalk_chatroom_vas_search;
    public static final int accessibility_ssgtalk_chatroom_vas_search_in_seller;
    /**
     * Where two nearby names both carry values, their difference gives the count of entries
     * between them. For example 2131886373 - 2131886372 = 1 means search_on and search_select are
     * adjacent.
     */
    public static final int accessibility_ssgtalk_chatroom_vas_search_on = 2131886372;
    public static final int accessibility_ssgtalk_chatroom_vas_search_select = 2131886373;
    public static final int accessibility_ssgtalk_chatroom_vas_video;
    public static final int accessibility_ssgtalk_clear_text;
    public static final int accessibility_ssgtalk_complain = 2131886376;
    public static final int accessibility_ssgtalk_complete;
    public static final int accessibility_ssgtalk_complicate_proposal;
    public static final int accessibility_ssgtalk_csbot_call = 2131886379;
    public static final int accessibility_ssgtalk_csbot_dislike = 2131886380;
    public static final int accessibility_ssgtalk_csbot_email = 2131886381;
    public static final int accessibility_ssgtalk_csbot_eventlist;
    public static final int accessibility_ssgtalk_csbot_header_open = 2131886383;
    public static final int accessibility_ssgtalk_csbot_like = 2131886384;
    public static final int accessibility_ssgtalk_csbot_message_picture;
    public static final int accessibility_ssgtalk_csbot_message_video;
    public static final int accessibility_ssgtalk_csbot_orderitem;
    public static final int accessibility_ssgtalk_csbot_orderlist;
    public static final int accessibility_ssgtalk_csbot_qna = 2131886389;
    public static final int accessibility_ssgtalk_csbot_voice = 2131886390;
    public static final int accessibility_ssgtalk_down_scroll;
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
    public static final int accessibility_ssgtalk_input_nickname;
    public static final int accessibility_ssgtalk_invite;
    public static final int accessibility_ssgtalk_load_facebook_profile;
    public static final int accessibility_ssgtalk_load_kakaotalk_profile;
    public static final int accessibility_ssgtalk_message_readcount_read;
    public static final int accessibility_ssgtalk_message_readcount_unread;
    public static final int accessibility_ssgtalk_message_sending;
    public static final int accessibility_ssgtalk_newstart = 2131886413;
    public static final int accessibility_ssgtalk_not_load_phone_address;
    public static final int accessibility_ssgtalk_opentalk_and_add_friend = 2131886415;
    public static final int accessibility_ssgtalk_passcode = 2131886416;
    public static final int accessibility_ssgtalk_phone_number_input = 2131886417;
    public static final int accessibility_ssgtalk_phone_number_re_request = 2131886418;
    public static final int accessibility_ssgtalk_picture;
    public static final int accessibility_ssgtalk_post_clip;
    public static final int accessibility_ssgtalk_post_comment = 2131886421;
    public static final int accessibility_ssgtalk_profile = 2131886422;
    public static final int accessibility_ssgtalk_profile_edit = 2131886423;
    public static final int accessibility_ssgtalk_profile_image;
    public static final int accessibility_ssgtalk_re_load_phone_address;
    public static final int accessibility_ssgtalk_register_birthday;
    public static final int accessibility_ssgtalk_register_profile_image;
    public static final int accessibility_ssgtalk_search_header_click;
    public static final int accessibility_ssgtalk_search_header_input;
    public static final int accessibility_ssgtalk_select_picture;
    public static final int accessibility_ssgtalk_sellerhome = 2131886431;
    public static final int accessibility_ssgtalk_sellerhome_sellertalk = 2131886432;
    /**
     * This is the highest value shown, 2131886433, which is 0x7F120161. That puts it 351 entries
     * after the first constant in the class.
     */
    public static final int accessibility_ssgtalk_sellerhome_storeinfo_postdetail = 2131886433;
}
