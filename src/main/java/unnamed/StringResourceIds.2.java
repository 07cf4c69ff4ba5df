package unnamed;

/**
 * Each field is an int handle naming one string entry, not the text itself. Fields that have an
 * initializer are compile-time constants, so Java copies their values into every class that reads
 * them. If a number here changes, every class that uses that constant must be recompiled, or it
 * will keep the old number. Because they are constants, these fields can also serve as case labels
 * in a switch.
 */
public final class StringResourceIds {
    /**
     * The numbers rise by one per field, in the same order as the names, which are sorted
     * alphabetically. For example, this one is 2131886434 and the field two lines down is
     * 2131886436. The field between them has no initializer but falls at 2131886435 in the
     * sequence. Inserting or renaming an entry by hand would break this order, so any change has
     * to keep names and numbers matching.
     */
    public static final int accessibility_ssgtalk_sellerhome_storeinfo_postdetail_sellertalk = 2131886434;
    public static final int accessibility_ssgtalk_sellerlist_edit;
    public static final int accessibility_ssgtalk_sellertab_all_friend = 2131886436;
    public static final int accessibility_ssgtalk_sellertab_edit = 2131886437;
    public static final int accessibility_ssgtalk_sellertab_post_image = 2131886438;
    public static final int accessibility_ssgtalk_sellertab_recseller_profile = 2131886439;
    public static final int accessibility_ssgtalk_sms_auth_input = 2131886440;
    public static final int accessibility_ssgtalk_start = 2131886441;
    public static final int accessibility_ssgtalk_sticker;
    public static final int accessibility_ssgtalk_tab_chat_tab = 2131886443;
    public static final int accessibility_ssgtalk_tab_friend_tab = 2131886444;
    public static final int accessibility_ssgtalk_tal_csbot_tab = 2131886445;
    public static final int accessibility_ssgtalk_unselect_picture;
    public static final int accessibility_ssgtalk_video;
    public static final int accessibility_style_camera = 2131886448;
    public static final int accessibility_style_down = 2131886449;
    public static final int accessibility_style_edit = 2131886450;
    public static final int accessibility_style_option = 2131886451;
    public static final int accessibility_style_search;
    public static final int accessibility_style_thumbnail = 2131886453;
    public static final int accessibility_style_up = 2131886454;
    public static final int accessibility_tab;
    public static final int accessibility_talk_csbot_event_tag_end;
    public static final int accessibility_talk_csbot_event_tag_ing;
    public static final int accessibility_title_menu = 2131886458;
    public static final int accessibility_top = 2131886459;
    public static final int accessibility_traders_store_news_map = 2131886460;
    public static final int accessibility_trip_switch_plane = 2131886461;
    public static final int accessibility_unit_dc_rate;
    public static final int accessibility_unit_disp_price;
    public static final int accessibility_unit_holiday = 2131886464;
    public static final int accessibility_unit_open_badge = 2131886465;
    public static final int accessibility_unit_ord_qty;
    public static final int accessibility_unit_ranking;
    public static final int accessibility_unit_ranking_single;
    public static final int accessibility_unit_review_info;
    public static final int accessibility_unit_review_unit_thumbnail = 2131886470;
    public static final int accessibility_unit_strike_out_price;
    public static final int accessibility_video;
    public static final int accessibility_video_extend = 2131886473;
    public static final int accessibility_video_mute_off;
    public static final int accessibility_video_mute_on;
    public static final int accessibility_video_play;
    public static final int accessibility_video_stop = 2131886477;
    public static final int accessibility_viewtype = 2131886478;
    public static final int accessibility_widget_icon = 2131886479;
    public static final int accessibility_widget_login = 2131886480;
    public static final int account_advertise_box_banner_singleline;
    public static final int account_transper_alert_01;
    public static final int account_transper_alert_02;
    /**
     * The group of action entries starts here, right after the account entries. The count runs on
     * unbroken: 2131886484 follows the three account fields that fill 2131886481 to 2131886483.
     */
    public static final int action_cart = 2131886484;
    public static final int action_gift = 2131886485;
    public static final int action_like_off = 2131886486;
    public static final int action_like_on = 2131886487;
    public static final int action_share = 2131886488;
    public static final int add;
    public static final int add_cmpt;
    public static final int add_friend = 2131886491;
    public static final int add_friend2 = 2131886492;
    public static final int add_photos;
    public static final int address_book_auto_add = 2131886494;
    public static final int admin_action_bar_ad_log = 2131886495;
    public static final int admin_action_bar_api_debug = 2131886496;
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
    public static final int admin_action_bar_cookie_info;
    public static final int admin_action_bar_copy_push_token = 2131886509;
    public static final int admin_action_bar_costom_url = 2131886510;
    public static final int admin_action_bar_dev_debug = 2131886511;
    public static final int admin_action_bar_device_uuid_copy;
    public static final int admin_action_bar_force_close = 2131886513;
    public static final int admin_action_bar_hide_msg;
    public static final int admin_action_bar_hide_toolbar_title;
    public static final int admin_action_bar_http_cookie = 2131886516;
    public static final int admin_action_bar_img_optimize_test;
    public static final int admin_action_bar_mbrid_copy;
    public static final int admin_action_bar_mbrid_fail;
    public static final int admin_action_bar_mbrid_login;
    public static final int admin_action_bar_private_developer = 2131886521;
    public static final int admin_action_bar_private_developer_fail_msg = 2131886522;
    public static final int admin_action_bar_private_developer_input_msg = 2131886523;
    public static final int admin_action_bar_push_token_copy;
    public static final int admin_action_bar_reacting_log = 2131886525;
    public static final int admin_action_bar_reacting_log_new = 2131886526;
    public static final int admin_action_bar_reset_install = 2131886527;
    public static final int admin_action_bar_reset_login_cookies = 2131886528;
    public static final int admin_action_bar_show_base_component;
    public static final int admin_action_bar_show_custom_url;
    public static final int admin_action_bar_show_custom_url_toast;
    public static final int admin_action_bar_show_custom_url_toast2;
    public static final int admin_action_bar_template_admin_setting_collect_on = 2131886533;
    public static final int admin_action_bar_template_curdate_setting_complete_message;
    public static final int admin_action_bar_template_curdate_setting_hint;
    public static final int admin_action_bar_template_curdate_setting_reset_message;
    public static final int admin_action_bar_template_localsetting_build_type_error;
    public static final int admin_action_bar_toolbar_noti = 2131886538;
    public static final int admin_action_bar_tracking = 2131886539;
    public static final int admin_action_bar_traking_log = 2131886540;
    public static final int admin_action_bar_url_to_native = 2131886541;
    public static final int admin_action_bar_web_view_js = 2131886542;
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
    /**
     * Two-digit gaps like the one before this line match the fields in between that have no
     * initializer. all_age_group is 2131886572 because the alert and all fields above it use
     * 2131886559 to 2131886571 in order.
     */
    public static final int all_age_group = 2131886572;
    public static final int all_photos;
    public static final int all_review = 2131886574;
    public static final int all_show;
    public static final int all_view = 2131886576;
    public static final int all_with_bracket = 2131886577;
    public static final int allow_add_friend = 2131886578;
    public static final int allow_add_friend_sub = 2131886579;
    public static final int allow_chat;
    public static final int allow_chat_sub;
    public static final int allow_message;
    public static final int allow_message_sub;
    public static final int allow_phonenumber = 2131886584;
    public static final int allow_phonenumber_sub = 2131886585;
    public static final int allow_ssgteam_message;
    public static final int almost_soldout = 2131886587;
    public static final int alternative_product = 2131886588;
    public static final int am;
    /**
     * This entry sits among the app names only because of alphabetical order. Its value,
     * 2131886590, still follows the one-step pattern.
     */
    public static final int androidx_startup = 2131886590;
    public static final int app_close = 2131886591;
    public static final int app_error_report_alert_btn;
    public static final int app_error_report_alert_sub_title;
    public static final int app_error_report_alert_title;
    public static final int app_error_report_capture_title = 2131886595;
    public static final int app_error_report_message_optional_title = 2131886596;
    public static final int app_error_report_message_title = 2131886597;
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
    public static final int app_name_outlet2;
    public static final int app_name_shinsegae_b2c;
    public static final int app_name_shinsegae_depart;
    public static final int app_name_shinsegaedept_b2c = 2131886611;
    public static final int app_name_sivillage = 2131886612;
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
    public static final int ask_logout;
    public static final int asso_shop = 2131886656;
    public static final int auth_adult;
    public static final int auth_required;
    public static final int auto_login = 2131886659;
    public static final int auto_play_popup;
    public static final int available_coupon;
    public static final int available_point = 2131886662;
    public static final int back_to_previous;
    public static final int banner_srt_en = 2131886664;
    public static final int banner_srt_es = 2131886665;
    public static final int barcode_input_error;
    public static final int barcode_length_error;
    public static final int barcode_net_error;
    public static final int barcode_net_error_retry;
    public static final int barcode_not_found_item;
    public static final int barcode_subject_not_found;
    public static final int barcode_toast_alarm = 2131886672;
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
    public static final int category_show_all;
    public static final int center_dot = 2131886742;
    public static final int certification_complete = 2131886743;
    public static final int change_camera = 2131886744;
    public static final int change_user_finger_print_login = 2131886745;
    public static final int character_counter_content_description = 2131886746;
    public static final int character_counter_overflowed_content_description = 2131886747;
    public static final int character_counter_pattern = 2131886748;
    public static final int chat;
    public static final int chat_invite_sms = 2131886750;
    public static final int chat_member_count;
    public static final int chat_seller_search = 2131886752;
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
    public static final int close;
    public static final int cmpt_paging = 2131886783;
    public static final int cmpt_soldout;
    public static final int cmpt_title_01 = 2131886785;
    public static final int cmpt_title_02 = 2131886786;
    public static final int cmpt_title_item_num;
    public static final int code_input = 2131886788;
    public static final int code_msg = 2131886789;
    public static final int code_num_input = 2131886790;
    public static final int collect_template_mall = 2131886791;
    public static final int collect_template_screen = 2131886792;
    public static final int collect_template_screen_info = 2131886793;
    public static final int collect_template_title_stack;
    public static final int collect_template_unittype = 2131886795;
    public static final int collect_template_unittype_info = 2131886796;
    /**
     * The sequence skips a number here: the previous field is 2131886796, but this one is
     * 2131886798. No field in this class holds 2131886797, so code should not treat these numbers
     * as one unbroken range.
     */
    public static final int com_appboy_feed_connection_error_body = 2131886798;
    public static final int com_appboy_feed_connection_error_title = 2131886799;
    public static final int com_appboy_feed_empty = 2131886800;
    /**
     * The sequence skips three numbers here: it jumps from 2131886800 to 2131886804. No field in
     * this class holds 2131886801 to 2131886803, so a loop or range check over consecutive ids
     * would hit values this class does not name.
     */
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
    public static final int comment_detail_close;
    public static final int comment_detail_open = 2131886838;
    public static final int comment_filter_option_all;
    public static final int comment_filter_store_text;
    public static final int common_ad_unit_description;
    public static final int common_bar_shipping_info_seeting = 2131886842;
    public static final int common_bar_shipping_info_title = 2131886843;
    public static final int common_empty_history_title = 2131886844;
    /**
     * This run of names sharing the same prefix ends at 2131886859. After it, the common_history
     * entries pick up again at 2131886860, keeping the alphabetical order.
     */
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
     * The last two fields have no initializer. By the one-step pattern they follow 2131886861, but
     * the class itself gives them no value.
     */
    public static final int common_history_msg_delete_all;
    public static final int common_history_msg_delete_select;
}
