package unnamed;

// Constant resource IDs for search, settings and talk strings.
public final class StringResourceIds {
    /**
     * Each initialized value here is one more than the value declared on the line before it,
     * counting fields without an initializer too. For example, search_lnb_delivery is 2131888207
     * and search_lnb_exclude_research, two lines further down, is 2131888209. Adding, removing or
     * reordering a field breaks this line-by-line correspondence for every field after it.
     */
    public static final int search_lnb_delivery = 2131888207;
    public static final int search_lnb_eco;
    public static final int search_lnb_exclude_research = 2131888209;
    public static final int search_lnb_filter;
    public static final int search_lnb_filter_from_search;
    public static final int search_lnb_foryou_empty_info = 2131888212;
    public static final int search_lnb_gender;
    public static final int search_lnb_include_research = 2131888214;
    public static final int search_lnb_length;
    public static final int search_lnb_material;
    public static final int search_lnb_my_size = 2131888217;
    public static final int search_lnb_my_size_setting = 2131888218;
    public static final int search_lnb_no_size;
    public static final int search_lnb_pattern;
    public static final int search_lnb_size_more = 2131888221;
    public static final int search_lnb_style;
    public static final int search_lnb_style_category;
    public static final int search_lnb_style_filter = 2131888224;
    public static final int search_lnb_style_more = 2131888225;
    public static final int search_lnb_tag;
    public static final int search_lnb_viewtype_big = 2131888227;
    public static final int search_lnb_viewtype_list = 2131888228;
    public static final int search_lnb_viewtype_twin = 2131888229;
    public static final int search_menu_title = 2131888230;
    public static final int search_module_gnb_hint;
    public static final int search_more = 2131888232;
    public static final int search_no_item_ad_title = 2131888233;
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
    /**
     * This value is 2131888244, which leaves one slot per field declared without a value between
     * here and search_more at 2131888232.
     */
    public static final int search_result_airline_ticket = 2131888244;
    public static final int search_result_banner_advertise_singleline;
    public static final int search_result_hint1 = 2131888246;
    public static final int search_result_hint2 = 2131888247;
    public static final int search_result_hotel = 2131888248;
    public static final int search_result_item_cross_recom_layer_more_data;
    public static final int search_result_relation = 2131888250;
    public static final int search_result_request = 2131888251;
    public static final int search_result_request_product = 2131888252;
    public static final int search_result_str = 2131888253;
    public static final int search_size_setting_dialog_msg;
    public static final int search_size_setting_request_login_msg;
    public static final int search_size_setting_request_login_title;
    public static final int search_ssg_header_view_01 = 2131888257;
    public static final int search_ssg_header_view_02 = 2131888258;
    public static final int search_tag_input_hint = 2131888259;
    public static final int search_tag_today_hot = 2131888260;
    public static final int search_top_recommend_title;
    public static final int search_top_replace_query_title;
    public static final int search_top_replace_title;
    public static final int search_try_size_setting_btn;
    public static final int search_try_size_setting_msg;
    /**
     * The search fields end at this point. From here on, names follow the same one-per-line
     * numbering without a search prefix, so a field inserted anywhere above shifts the value
     * expected for this one (2131888266).
     */
    public static final int seasonal_food_title = 2131888266;
    public static final int see_details = 2131888267;
    public static final int select;
    public static final int select_01 = 2131888269;
    public static final int select_area = 2131888270;
    public static final int select_finish = 2131888271;
    public static final int select_hope_shpp_day;
    public static final int select_other_delivery_type = 2131888273;
    public static final int seller;
    public static final int seller_chat_list = 2131888275;
    public static final int seller_talk = 2131888276;
    public static final int send = 2131888277;
    public static final int send_sms_auth_number = 2131888278;
    /**
     * These two names keep their numeric suffixes exactly as written. The suffix is part of the
     * identifier and says nothing about this field's own integer value.
     */
    public static final int sendbird_error_code_400201;
    public static final int sendbird_error_code_800101;
    public static final int server_connection_error_msg = 2131888281;
    public static final int server_error;
    public static final int server_mode;
    public static final int set;
    public static final int setting;
    /**
     * The setting_alarm_area block runs in steps of one, from 2131888286 here to 2131888298 at
     * setting_alarm_area_ssgtalk_title. The fields without a value in between sit in the gaps
     * between these numbers.
     */
    public static final int setting_alarm_area_ad_push_desc = 2131888286;
    public static final int setting_alarm_area_ad_push_title = 2131888287;
    public static final int setting_alarm_area_card_desc = 2131888288;
    public static final int setting_alarm_area_card_push_auto_login_msg;
    public static final int setting_alarm_area_card_push_event_msg;
    public static final int setting_alarm_area_card_push_on_off_msg;
    public static final int setting_alarm_area_card_push_popup_msg = 2131888292;
    public static final int setting_alarm_area_card_title = 2131888293;
    public static final int setting_alarm_area_device_alarm_desc;
    public static final int setting_alarm_area_push_desc = 2131888295;
    public static final int setting_alarm_area_push_title = 2131888296;
    public static final int setting_alarm_area_ssgtalk_desc = 2131888297;
    public static final int setting_alarm_area_ssgtalk_title = 2131888298;
    public static final int setting_alarm_silent_receive_msg = 2131888299;
    public static final int setting_alarm_ssgtalk_receive = 2131888300;
    public static final int setting_alarm_ssgtalk_receive_msg = 2131888301;
    public static final int setting_alarm_title;
    public static final int setting_area_alarm_button_desc = 2131888303;
    public static final int setting_area_alarm_button_text = 2131888304;
    public static final int setting_area_alarm_title = 2131888305;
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
    public static final int setting_current_version_text;
    public static final int setting_do_login = 2131888317;
    public static final int setting_etc_error_report = 2131888318;
    public static final int setting_etc_opensource = 2131888319;
    public static final int setting_etc_title = 2131888320;
    public static final int setting_finger_print_login = 2131888321;
    public static final int setting_logout = 2131888322;
    public static final int setting_push_ad_popup_toast_msg;
    public static final int setting_push_ad_popup_toast_msg1;
    public static final int setting_push_popup_toast_msg;
    public static final int setting_push_popup_toast_msg1;
    public static final int setting_push_save_select_none;
    public static final int setting_push_save_success1;
    /**
     * setting_talk1 and setting_talk2 are adjacent values, 2131888329 and 2131888330. Code that
     * selects between them by adding an offset depends on this declaration order.
     */
    public static final int setting_talk1 = 2131888329;
    public static final int setting_talk2 = 2131888330;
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
    public static final int shop_catalog_logout_message_01;
    public static final int shop_catalog_logout_message_02;
    public static final int shop_catalog_no_clip_message_01;
    public static final int shop_catalog_no_clip_message_02;
    public static final int shop_list_info = 2131888355;
    public static final int shop_visit = 2131888356;
    public static final int shopping_text = 2131888357;
    public static final int shopping_time = 2131888358;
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
    public static final int soldout;
    public static final int soldout_eng = 2131888386;
    public static final int some_product_msg = 2131888387;
    public static final int son_map = 2131888388;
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
    public static final int special_unit_advertise_text;
    /**
     * The srch_comment_ex fields occupy four consecutive values, 2131888400 through 2131888403, in
     * suffix order.
     */
    public static final int srch_comment_ex_01 = 2131888400;
    public static final int srch_comment_ex_02 = 2131888401;
    public static final int srch_comment_ex_03 = 2131888402;
    public static final int srch_comment_ex_04 = 2131888403;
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
    public static final int ssglive_alarm_request;
    public static final int ssglive_close_noti;
    public static final int ssglive_close_noti2;
    public static final int ssglive_comming_soon;
    public static final int ssglive_date_formate1 = 2131888433;
    public static final int ssglive_date_formate2 = 2131888434;
    public static final int ssglive_live_btn;
    public static final int ssglive_live_on;
    public static final int ssglive_live_on2 = 2131888437;
    public static final int ssglive_ssg_only = 2131888438;
    /**
     * The ssgtalk_device_msg fields are likewise consecutive, 2131888439 through 2131888442, in
     * suffix order.
     */
    public static final int ssgtalk_device_msg01 = 2131888439;
    public static final int ssgtalk_device_msg02 = 2131888440;
    public static final int ssgtalk_device_msg03 = 2131888441;
    public static final int ssgtalk_device_msg04 = 2131888442;
    public static final int ssgtalk_init = 2131888443;
    /**
     * The ssgtalk_invite_friend fields are likewise consecutive, 2131888444 through 2131888446, in
     * suffix order.
     */
    public static final int ssgtalk_invite_friend01 = 2131888444;
    public static final int ssgtalk_invite_friend02 = 2131888445;
    public static final int ssgtalk_invite_friend03 = 2131888446;
    public static final int ssgtalk_msg01 = 2131888447;
    public static final int ssgtalk_msg02 = 2131888448;
    public static final int ssgtalk_products = 2131888449;
    public static final int ssgtalk_start = 2131888450;
    public static final int ssgtv_live_all = 2131888451;
    public static final int ssgtv_live_other_contents = 2131888452;
    public static final int stack_count;
    public static final int starbucks_text = 2131888454;
    public static final int starfield_mall_name = 2131888455;
    /**
     * The starfield_store entries run from 2131888456 to 2131888468 without a gap, because none of
     * them is declared without a value.
     */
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
    public static final int store_pick;
    public static final int store_pick_possible_store = 2131888478;
    public static final int store_sns = 2131888479;
    public static final int store_time = 2131888480;
    public static final int str_category_total;
    public static final int str_option_filter = 2131888482;
    public static final int str_option_filter_emart = 2131888483;
    public static final int str_option_filter_ssgdelivery_emart = 2131888484;
    public static final int str_option_filter_storedelivery_emart = 2131888485;
    public static final int str_option_filter_tutorial = 2131888486;
    public static final int style_apply_all = 2131888487;
    public static final int style_clear_label = 2131888488;
    public static final int style_edit_result_empty;
    public static final int style_empty_label_search;
    public static final int style_empty_product_search;
    public static final int style_empty_search;
    public static final int style_end_pop_msg = 2131888493;
    public static final int style_help = 2131888494;
    public static final int style_keyboard_entering;
    public static final int style_keyboard_input;
    public static final int style_label_option = 2131888497;
    public static final int style_photo_sel;
    public static final int style_search_customer_noti_msg = 2131888499;
    public static final int style_ssg_lense_msg_01 = 2131888500;
    public static final int style_ssg_lense_msg_02 = 2131888501;
    public static final int style_take_pic;
    public static final int style_upload_fail_pop_msg;
    public static final int sub_price_addSuppFnd = 2131888504;
    public static final int sub_price_commission = 2131888505;
    public static final int sub_price_factprc = 2131888506;
    public static final int sub_price_info = 2131888507;
    public static final int sub_price_insprc = 2131888508;
    public static final int sub_price_pubSuppFnd = 2131888509;
    public static final int suggest_csbot_opinion;
    public static final int suggest_demand;
    public static final int suggest_ssg = 2131888512;
    public static final int sum = 2131888513;
    public static final int summary_collapsed_preference_list = 2131888514;
    public static final int support_client;
    public static final int support_not_webview_content = 2131888516;
    public static final int support_not_webview_title = 2131888517;
    public static final int support_tel = 2131888518;
    public static final int system_check_app = 2131888519;
    public static final int t_title_unit_advertise_text;
    /**
     * The name starts with tag_, but it shares the same int sequence as the strings around it. It
     * is 2131888521, one more than the slot of the field above it.
     */
    public static final int tag_appbarheader_overlap_scroll_target = 2131888521;
    public static final int talk_add_friend;
    /**
     * This value is 2131888524, two more than tag_appbarheader_overlap_scroll_target. That leaves
     * one slot for talk_add_friend, which is declared without a value on the line in between.
     */
    public static final int talk_add_new_friend = 2131888524;
    public static final int talk_add_nobody = 2131888525;
    public static final int talk_add_not_my_phone_number;
    public static final int talk_agree_terms_no;
    public static final int talk_agree_terms_no_re_noti;
    public static final int talk_agree_terms_yes;
    public static final int talk_alert_change_user_sms_message = 2131888530;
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
    /**
     * Two consecutive values, 2131888544 and 2131888545, follow a run of thirteen fields without a
     * value that fills 2131888531 to 2131888543.
     */
    public static final int talk_card_push_allow = 2131888544;
    public static final int talk_channel_max_count = 2131888545;
    public static final int talk_chat_birthday;
    public static final int talk_chat_birthday_gift_me = 2131888547;
    public static final int talk_chat_invite;
    public static final int talk_chat_invite_info;
    public static final int talk_chat_invite_sms;
    public static final int talk_chat_invited;
    public static final int talk_chat_leave;
    public static final int talk_chat_member_count;
    public static final int talk_chat_new_message;
    public static final int talk_chat_nonetwork = 2131888555;
    public static final int talk_chat_seller_dont;
    public static final int talk_chat_seller_dont1;
    public static final int talk_chat_seller_dont2;
    public static final int talk_chat_seller_order_pick;
    public static final int talk_chat_share_cart_invited;
    public static final int talk_chat_share_event_info;
    public static final int talk_chat_share_link = 2131888562;
    public static final int talk_chat_share_plan_01;
    public static final int talk_chat_share_plan_02;
    public static final int talk_chat_share_prd;
    public static final int talk_chat_share_prd_ask_seller = 2131888566;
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
    public static final int talk_chat_unknown_seller;
    public static final int talk_chat_update_link = 2131888585;
    public static final int talk_chat_update_message;
    public static final int talk_chatlist_csbot_btn;
    public static final int talk_chatlist_section_chat;
    public static final int talk_chatlist_section_csbot = 2131888589;
    public static final int talk_chatlist_section_my_friend;
    public static final int talk_chatlist_section_recomm_friend;
    public static final int talk_comment_delete_question = 2131888592;
    public static final int talk_comment_message = 2131888593;
    public static final int talk_comment_pre_comment = 2131888594;
    public static final int talk_csbot_call;
    public static final int talk_csbot_close;
    public static final int talk_csbot_consulting_exit = 2131888597;
    public static final int talk_csbot_consulting_exit_title = 2131888598;
    public static final int talk_csbot_detail_opinion = 2131888599;
    public static final int talk_csbot_email = 2131888600;
    public static final int talk_csbot_event_message_selected;
    public static final int talk_csbot_event_tag_end;
    public static final int talk_csbot_event_tag_ing;
    public static final int talk_csbot_faq = 2131888604;
    public static final int talk_csbot_happytalk_join;
    public static final int talk_csbot_happytalk_leave;
    public static final int talk_csbot_happytalk_message_selected;
    public static final int talk_csbot_happytalk_selected_item = 2131888608;
    public static final int talk_csbot_header_desc = 2131888609;
    public static final int talk_csbot_header_info = 2131888610;
    public static final int talk_csbot_help_title = 2131888611;
    public static final int talk_csbot_more_btn_complete;
    public static final int talk_csbot_msg_product;
    public static final int talk_csbot_order_product_n;
    public static final int talk_csbot_orderitem_list = 2131888615;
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
    public static final int talk_emoticon_expired_date;
    public static final int talk_empty_cart;
    public static final int talk_empty_friend = 2131888631;
    public static final int talk_empty_history;
    public static final int talk_empty_myclip;
    public static final int talk_empty_seller;
    public static final int talk_event_detail_header;
    /**
     * The talk_floating_btn fields are consecutive, 2131888636 through 2131888640.
     */
    public static final int talk_floating_btn_chatlist = 2131888636;
    public static final int talk_floating_btn_csbot = 2131888637;
    public static final int talk_floating_btn_friend = 2131888638;
    public static final int talk_floating_btn_friendlist = 2131888639;
    public static final int talk_floating_btn_seller = 2131888640;
    public static final int talk_get_profile = 2131888641;
    public static final int talk_gift_choose_from_person = 2131888642;
    public static final int talk_gift_choose_to_person = 2131888643;
    public static final int talk_gift_frequency_keyword = 2131888644;
    /**
     * The talk_gift_sub_tab fields are consecutive, 2131888645 and 2131888646, in tab-number
     * order.
     */
    public static final int talk_gift_sub_tab1 = 2131888645;
    public static final int talk_gift_sub_tab2 = 2131888646;
    public static final int talk_group_title;
    public static final int talk_happy_birthday = 2131888648;
    public static final int talk_happytalk_only_toast;
    public static final int talk_hidden_off;
    public static final int talk_hidden_on;
    public static final int talk_improvements;
    /**
     * The last three fields are consecutive, 2131888653 through 2131888655. A field added after
     * them continues at 2131888656 only if it keeps the one-per-line pattern.
     */
    public static final int talk_init = 2131888653;
    public static final int talk_init_dialog = 2131888654;
    public static final int talk_init_password_message = 2131888655;
}
