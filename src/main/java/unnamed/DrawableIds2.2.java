package unnamed;

/**
 * Holds int IDs for drawable resources, one per name. The names are sorted in byte order and the
 * values rise by one in the same order. Each initialized field is a compile-time constant, so
 * javac copies its value into every class that reads it. A class compiled against an older value
 * keeps that value until it is recompiled too.
 */
public final class DrawableIds2 {
    /**
     * 2131231053 is 0x7F08014D in hex. The top byte 0x7F is the package, the next byte 0x08 is the
     * type, and the low 16 bits, 0x014D, are the entry index. An entry index cannot go past 0xFFFF
     * within one type.
     */
    public static final int a_ssgtalk_intro_start_txt = 2131231053;

    public static final int a_ssgtalk_list_btn = 2131231054;

    public static final int a_ssgtalk_list_btn_orange = 2131231055;

    public static final int a_ssgtalk_list_btn_orange_pressed = 2131231056;

    public static final int a_ssgtalk_list_btn_pressed = 2131231057;

    /**
     * The _selector name comes after both _pressed names because 's' sorts after 'p'. Entries
     * sharing a stem are ordered as plain names, not grouped by button state.
     */
    public static final int a_ssgtalk_list_btn_selector;

    public static final int a_ssgtalk_list_cake = 2131231059;

    public static final int a_ssgtalk_list_check = 2131231060;

    public static final int a_ssgtalk_list_checkbox;

    public static final int a_ssgtalk_list_checkbox_x = 2131231062;

    public static final int a_ssgtalk_list_index_arrow = 2131231063;

    public static final int a_ssgtalk_list_messagebg = 2131231064;

    public static final int a_ssgtalk_list_messagebg_w = 2131231065;

    public static final int a_ssgtalk_list_more = 2131231066;

    public static final int a_ssgtalk_list_noti = 2131231067;

    public static final int a_ssgtalk_list_paper = 2131231068;

    public static final int a_ssgtalk_list_seller;

    public static final int a_ssgtalk_list_thumb_x = 2131231070;

    public static final int a_ssgtalk_list_thumb_x_pressed = 2131231071;

    public static final int a_ssgtalk_lock_icon = 2131231072;

    public static final int a_ssgtalk_lock_num1 = 2131231073;

    public static final int a_ssgtalk_lock_num2 = 2131231074;

    public static final int a_ssgtalk_lock_q = 2131231075;

    public static final int a_ssgtalk_lock_q_pressed = 2131231076;

    public static final int a_ssgtalk_lock_title = 2131231077;

    public static final int a_ssgtalk_nation_selected;

    public static final int a_ssgtalk_next_btn = 2131231079;

    public static final int a_ssgtalk_next_btn_gray = 2131231080;

    public static final int a_ssgtalk_next_btn_gray_pressed = 2131231081;

    public static final int a_ssgtalk_next_btn_gray_selector;

    public static final int a_ssgtalk_next_btn_pressed = 2131231083;

    public static final int a_ssgtalk_next_btn_red = 2131231084;

    public static final int a_ssgtalk_next_btn_red_pressed = 2131231085;

    public static final int a_ssgtalk_next_btn_red_selector = 2131231086;

    public static final int a_ssgtalk_next_btn_selector;

    public static final int a_ssgtalk_next_disable;

    /**
     * "disable2" comes right after "disable" because a name that is a strict prefix of another
     * sorts first.
     */
    public static final int a_ssgtalk_next_disable2;

    public static final int a_ssgtalk_no_friend = 2131231090;

    public static final int a_ssgtalk_noti_icon = 2131231091;

    public static final int a_ssgtalk_noti_x = 2131231092;

    public static final int a_ssgtalk_noti_x_pressed = 2131231093;

    public static final int a_ssgtalk_noti_x_selector = 2131231094;

    public static final int a_ssgtalk_ok = 2131231095;

    public static final int a_ssgtalk_ok_pressed = 2131231096;

    public static final int a_ssgtalk_ok_selector = 2131231097;

    public static final int a_ssgtalk_passcode_init_selector = 2131231098;

    public static final int a_ssgtalk_phone_number_x_selector = 2131231099;

    public static final int a_ssgtalk_photo_check;

    public static final int a_ssgtalk_photo_checkbox;

    public static final int a_ssgtalk_profile_bg = 2131231102;

    public static final int a_ssgtalk_profile_bgimg;

    public static final int a_ssgtalk_profile_bgimg_r;

    public static final int a_ssgtalk_profile_birthday = 2131231105;

    public static final int a_ssgtalk_profile_block = 2131231106;

    public static final int a_ssgtalk_profile_block_pressed = 2131231107;

    public static final int a_ssgtalk_profile_block_selector = 2131231108;

    public static final int a_ssgtalk_profile_btn_add = 2131231109;

    public static final int a_ssgtalk_profile_btn_edit = 2131231110;

    public static final int a_ssgtalk_profile_btn_gift = 2131231111;

    public static final int a_ssgtalk_profile_btn_me = 2131231112;

    public static final int a_ssgtalk_profile_btn_restore = 2131231113;

    public static final int a_ssgtalk_profile_btnbg = 2131231114;

    public static final int a_ssgtalk_profile_btnbg_l = 2131231115;

    public static final int a_ssgtalk_profile_btnbg_l_pressed = 2131231116;

    public static final int a_ssgtalk_profile_btnbg_pressed = 2131231117;

    public static final int a_ssgtalk_profile_btnbg_r = 2131231118;

    public static final int a_ssgtalk_profile_btnbg_r_pressed = 2131231119;

    public static final int a_ssgtalk_profile_cake = 2131231120;

    public static final int a_ssgtalk_profile_call = 2131231121;

    public static final int a_ssgtalk_profile_call_pressed = 2131231122;

    public static final int a_ssgtalk_profile_call_selector = 2131231123;

    public static final int a_ssgtalk_profile_facebook = 2131231124;

    public static final int a_ssgtalk_profile_facebook_pressed = 2131231125;

    public static final int a_ssgtalk_profile_facebook_selector = 2131231126;

    public static final int a_ssgtalk_profile_favorite_f = 2131231127;

    public static final int a_ssgtalk_profile_favorite_t = 2131231128;

    public static final int a_ssgtalk_profile_img = 2131231129;

    public static final int a_ssgtalk_profile_img_pressed = 2131231130;

    public static final int a_ssgtalk_profile_kakao = 2131231131;

    public static final int a_ssgtalk_profile_kakao_pressed = 2131231132;

    public static final int a_ssgtalk_profile_kakao_selector = 2131231133;

    public static final int a_ssgtalk_profile_layer_block;

    public static final int a_ssgtalk_profile_seller = 2131231135;

    public static final int a_ssgtalk_profile_unknown_192;

    /**
     * unknown_68 comes after unknown_192 because names compare character by character, not as
     * numbers. '1' (0x31) sorts before '6' (0x36), so 192 is placed before 68 and 88.
     */
    public static final int a_ssgtalk_profile_unknown_68 = 2131231137;

    public static final int a_ssgtalk_profile_unknown_88;

    public static final int a_ssgtalk_profile_x = 2131231139;

    public static final int a_ssgtalk_profile_x_pressed = 2131231140;

    public static final int a_ssgtalk_search_btn = 2131231141;

    public static final int a_ssgtalk_search_btn_pressed = 2131231142;

    public static final int a_ssgtalk_search_icon = 2131231143;

    public static final int a_ssgtalk_search_inputbox2 = 2131231144;

    public static final int a_ssgtalk_seller_comment_selector = 2131231145;

    public static final int a_ssgtalk_seller_icon;

    public static final int a_ssgtalk_sellertalk_selector = 2131231147;

    public static final int a_ssgtalk_setting = 2131231148;

    public static final int a_ssgtalk_setting_dot = 2131231149;

    public static final int a_ssgtalk_setting_pressed = 2131231150;

    public static final int a_ssgtalk_setting_selector = 2131231151;

    public static final int a_ssgtalk_setting_textbox = 2131231152;

    public static final int a_ssgtalk_setting_textbox_open = 2131231153;

    public static final int a_ssgtalk_setting_warning = 2131231154;

    public static final int a_ssgtalk_start_gate_cancel_selector = 2131231155;

    public static final int a_ssgtalk_start_gate_chatlist_selector = 2131231156;

    public static final int a_ssgtalk_start_gate_csbot_selector = 2131231157;

    public static final int a_ssgtalk_start_gate_friends_selector = 2131231158;

    public static final int a_ssgtalk_start_gate_seller_selector = 2131231159;

    public static final int a_ssgtalk_swipe_content_bg;

    public static final int a_ssgtalk_swipe_content_bg2;

    public static final int a_ssgtalk_sync_bg_off = 2131231162;

    public static final int a_ssgtalk_sync_bg_on = 2131231163;

    public static final int a_ssgtalk_sync_fail = 2131231164;

    public static final int a_ssgtalk_sync_handle = 2131231165;

    public static final int a_ssgtalk_sync_later = 2131231166;

    public static final int a_ssgtalk_sync_later_pressed = 2131231167;

    public static final int a_ssgtalk_tab_badge = 2131231168;

    public static final int a_ssgtalk_top_corner_bg = 2131231169;

    public static final int a_ssgtalk_vas_buy_selector = 2131231170;

    public static final int a_ssgtalk_vas_camera = 2131231171;

    public static final int a_ssgtalk_vas_camera_pressed = 2131231172;

    public static final int a_ssgtalk_vas_camera_selector = 2131231173;

    public static final int a_ssgtalk_vas_cart = 2131231174;

    public static final int a_ssgtalk_vas_cart_pressed = 2131231175;

    public static final int a_ssgtalk_vas_cart_selector = 2131231176;

    public static final int a_ssgtalk_vas_gift = 2131231177;

    public static final int a_ssgtalk_vas_gift_pressed = 2131231178;

    public static final int a_ssgtalk_vas_gift_selector = 2131231179;

    public static final int a_ssgtalk_vas_history = 2131231180;

    public static final int a_ssgtalk_vas_history_pressed = 2131231181;

    public static final int a_ssgtalk_vas_history_selector = 2131231182;

    public static final int a_ssgtalk_vas_like_selector = 2131231183;

    public static final int a_ssgtalk_vas_navi;

    public static final int a_ssgtalk_vas_navi_focus;

    public static final int a_ssgtalk_vas_photo = 2131231186;

    public static final int a_ssgtalk_vas_photo_pressed = 2131231187;

    public static final int a_ssgtalk_vas_photo_selector = 2131231188;

    public static final int a_ssgtalk_vas_search = 2131231189;

    /**
     * search2_selector sorts before search_pressed because '2' (0x32) is lower than '_' (0x5F). A
     * suffix digit placed right after the stem pulls the entry ahead of the underscore-suffixed
     * ones.
     */
    public static final int a_ssgtalk_vas_search2_selector = 2131231190;

    public static final int a_ssgtalk_vas_search_pressed = 2131231191;

    public static final int a_ssgtalk_vas_search_selector = 2131231192;

    public static final int a_ssgtalk_vas_video = 2131231193;

    public static final int a_ssgtalk_vas_video_pressed = 2131231194;

    public static final int a_ssgtalk_vas_video_selector = 2131231195;

    public static final int a_ssgtalk_video_bg = 2131231196;

    public static final int a_ssgtalk_video_icon = 2131231197;

    /**
     * The abc_ names follow every a_ssgtalk_ name because '_' (0x5F) sorts before 'b' (0x62).
     * 2131231197 + 1 gives 2131231198.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131231198;

    public static final int abc_action_bar_item_background_material = 2131231199;

    public static final int abc_btn_borderless_material = 2131231200;

    public static final int abc_btn_check_material = 2131231201;

    public static final int abc_btn_check_material_anim = 2131231202;

    public static final int abc_btn_check_to_on_mtrl_000 = 2131231203;

    public static final int abc_btn_check_to_on_mtrl_015 = 2131231204;

    public static final int abc_btn_colored_material = 2131231205;

    public static final int abc_btn_default_mtrl_shape = 2131231206;

    public static final int abc_btn_radio_material = 2131231207;

    public static final int abc_btn_radio_material_anim = 2131231208;

    public static final int abc_btn_radio_to_on_mtrl_000 = 2131231209;

    public static final int abc_btn_radio_to_on_mtrl_015 = 2131231210;

    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131231211;

    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131231212;

    public static final int abc_cab_background_internal_bg = 2131231213;

    public static final int abc_cab_background_top_material = 2131231214;

    public static final int abc_cab_background_top_mtrl_alpha = 2131231215;

    public static final int abc_control_background_material = 2131231216;

    public static final int abc_dialog_material_background = 2131231217;

    public static final int abc_edit_text_material = 2131231218;

    public static final int abc_ic_ab_back_material = 2131231219;

    public static final int abc_ic_arrow_drop_right_black_24dp = 2131231220;

    public static final int abc_ic_clear_material = 2131231221;

    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131231222;

    public static final int abc_ic_go_search_api_material = 2131231223;

    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131231224;

    public static final int abc_ic_menu_cut_mtrl_alpha = 2131231225;

    public static final int abc_ic_menu_overflow_material = 2131231226;

    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131231227;

    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131231228;

    public static final int abc_ic_menu_share_mtrl_alpha = 2131231229;

    public static final int abc_ic_search_api_material = 2131231230;

    public static final int abc_ic_voice_search_api_material = 2131231231;

    public static final int abc_item_background_holo_dark = 2131231232;

    public static final int abc_item_background_holo_light = 2131231233;

    public static final int abc_list_divider_material = 2131231234;

    public static final int abc_list_divider_mtrl_alpha = 2131231235;

    public static final int abc_list_focused_holo = 2131231236;

    public static final int abc_list_longpressed_holo = 2131231237;

    public static final int abc_list_pressed_holo_dark = 2131231238;

    public static final int abc_list_pressed_holo_light = 2131231239;

    public static final int abc_list_selector_background_transition_holo_dark = 2131231240;

    public static final int abc_list_selector_background_transition_holo_light = 2131231241;

    public static final int abc_list_selector_disabled_holo_dark = 2131231242;

    public static final int abc_list_selector_disabled_holo_light = 2131231243;

    public static final int abc_list_selector_holo_dark = 2131231244;

    public static final int abc_list_selector_holo_light = 2131231245;

    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131231246;

    public static final int abc_popup_background_mtrl_mult = 2131231247;

    public static final int abc_ratingbar_indicator_material = 2131231248;

    public static final int abc_ratingbar_material = 2131231249;

    public static final int abc_ratingbar_small_material = 2131231250;

    public static final int abc_scrubber_control_off_mtrl_alpha = 2131231251;

    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131231252;

    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131231253;

    public static final int abc_scrubber_primary_mtrl_alpha = 2131231254;

    public static final int abc_scrubber_track_mtrl_alpha = 2131231255;

    public static final int abc_seekbar_thumb_material = 2131231256;

    public static final int abc_seekbar_tick_mark_material = 2131231257;

    public static final int abc_seekbar_track_material = 2131231258;

    public static final int abc_spinner_mtrl_am_alpha = 2131231259;

    public static final int abc_spinner_textfield_background_material = 2131231260;

    public static final int abc_star_black_48dp = 2131231261;

    public static final int abc_star_half_black_48dp = 2131231262;

    public static final int abc_switch_thumb_material = 2131231263;

    public static final int abc_switch_track_mtrl_alpha = 2131231264;

    public static final int abc_tab_indicator_material = 2131231265;

    public static final int abc_tab_indicator_mtrl_alpha = 2131231266;

    public static final int abc_text_cursor_material = 2131231267;

    public static final int abc_text_select_handle_left_mtrl = 2131231268;

    public static final int abc_text_select_handle_middle_mtrl = 2131231269;

    public static final int abc_text_select_handle_right_mtrl = 2131231270;

    public static final int abc_textfield_activated_mtrl_alpha = 2131231271;

    public static final int abc_textfield_default_mtrl_alpha = 2131231272;

    public static final int abc_textfield_search_activated_mtrl_alpha = 2131231273;

    public static final int abc_textfield_search_default_mtrl_alpha = 2131231274;

    public static final int abc_textfield_search_material = 2131231275;

    public static final int abc_vector_test = 2131231276;

    /**
     * abr_ follows abc_ because 'r' sorts after 'c'. The values keep counting up from the end of
     * the abc_ block, 2131231276 + 1 = 2131231277.
     */
    public static final int abr_all_bg_dot = 2131231277;

    public static final int abr_all_box_info = 2131231278;

    public static final int abr_all_bt_alert = 2131231279;

    public static final int abr_all_bt_alert_pd = 2131231280;

    public static final int abr_all_bt_alertnew = 2131231281;

    public static final int abr_all_bt_history = 2131231282;

    public static final int abr_all_bt_history_pd = 2131231283;

    public static final int abr_all_bt_historymenu = 2131231284;

    public static final int abr_all_bt_historymenu_pd = 2131231285;

    public static final int abr_all_bt_myssg = 2131231286;

    public static final int abr_all_bt_myssg_pd = 2131231287;

    public static final int abr_all_bt_sbshipping = 2131231288;

    public static final int abr_all_bt_sbshipping_on = 2131231289;

    public static final int abr_all_bt_search = 2131231290;

    public static final int abr_all_bt_search_pd = 2131231291;

    public static final int abr_all_bt_shipping = 2131231292;

    public static final int abr_all_bt_shipping_pd = 2131231293;

    public static final int abr_all_bt_ssgshipping = 2131231294;

    public static final int abr_all_bt_ssgshipping_pd = 2131231295;

    public static final int abr_all_bt_ssgtalk = 2131231296;

    public static final int abr_all_bt_ssgtalk_csbot = 2131231297;

    public static final int abr_all_bt_ssgtalk_csbot_alarm = 2131231298;

    public static final int abr_all_bt_ssgtalk_csbot_pd = 2131231299;

    public static final int abr_all_bt_ssgtalk_friend = 2131231300;

    public static final int abr_all_bt_ssgtalk_friend_pd = 2131231301;

    public static final int abr_all_bt_ssgtalk_friendtalk_alarm = 2131231302;

    public static final int abr_all_bt_ssgtalk_pd = 2131231303;

    public static final int abr_all_bt_ssgtalk_profile_s = 2131231304;

    public static final int abr_all_bt_ssgtalk_shop = 2131231305;

    public static final int abr_all_bt_ssgtalk_shop_pd = 2131231306;

    public static final int abr_all_bt_ssgtalk_store_alarm = 2131231307;

    public static final int abr_all_bt_ssgtalk_talk = 2131231308;

    public static final int abr_all_bt_ssgtalk_talk_pd = 2131231309;

    public static final int abr_all_bt_top = 2131231310;

    public static final int abr_all_bt_top_pd = 2131231311;

    /**
     * abr_bl and abr_gr come after all abr_all_ names because 'b' and 'g' sort after 'a'.
     */
    public static final int abr_bl = 2131231312;

    public static final int abr_gr = 2131231313;

    /**
     * The admin_ names follow abr_ because 'd' sorts after 'b' in the second position.
     */
    public static final int admin_delete;

    public static final int admin_info = 2131231315;

    public static final int admin_react_history_check_circle = 2131231316;

    public static final int admin_shape_collect_btn_bg;

    public static final int adult_item_logo_only;

    public static final int advertise_message_rectangle_shape = 2131231319;

    public static final int all_category_swipe_bg = 2131231320;

    public static final int anim_vector_pause_to_play = 2131231321;

    public static final int anim_vector_play_to_pause = 2131231322;

    /**
     * arrow comes before arrow_down because the shorter name that is a prefix sorts first. That
     * same rule puts back at 559 ahead of badge_lnb_my.
     */
    public static final int arrow = 2131231323;

    public static final int arrow_down = 2131231324;

    public static final int arrow_meat_history = 2131231325;

    public static final int arrow_next = 2131231326;

    public static final int arrow_right = 2131231327;

    public static final int avd_hide_password = 2131231328;

    public static final int avd_show_password = 2131231329;

    public static final int back = 2131231330;

    public static final int badge_lnb_my = 2131231331;

    public static final int banner_640 = 2131231332;

    public static final int barcode_scan_emart = 2131231333;

    public static final int be_sd_ic_arrow = 2131231334;

    public static final int best_icon_default = 2131231335;

    public static final int best_icon_focus = 2131231336;

    public static final int bg_common_shipping_info_bar_round = 2131231337;

    public static final int bg_gradient_chicor_main_img_banr = 2131231338;

    public static final int bg_gradient_layer_rolling_banner = 2131231339;

    public static final int bg_gradient_seller_store1 = 2131231340;

    public static final int bg_gradient_seller_store2 = 2131231341;

    public static final int bg_gradient_seller_store3 = 2131231342;

    public static final int bg_gradient_seller_store4 = 2131231343;

    public static final int bg_gradient_seller_store5 = 2131231344;

    public static final int bg_memo_bottom_button_count = 2131231345;

    public static final int bg_memo_keyboard_auto_keyword_cl = 2131231346;

    public static final int bg_memo_keyboard_input_btn = 2131231347;

    public static final int bg_memo_keyboard_input_cl = 2131231348;

    public static final int bg_memo_login_bottom_button = 2131231349;

    public static final int bg_memo_login_pager_item = 2131231350;

    public static final int bg_memo_note_add = 2131231351;

    public static final int bg_memo_note_add_btn = 2131231352;

    public static final int bg_memo_recommend_list_inner = 2131231353;

    public static final int bg_memo_title_tab = 2131231354;

    public static final int bg_memo_title_tab_number_selcted = 2131231355;

    public static final int bg_memo_title_tab_number_unselcted = 2131231356;

    public static final int bg_pull_to_refresh2 = 2131231357;

    public static final int bg_pull_to_refresh_hand = 2131231358;

    public static final int bg_quick_banner_custom_stroke = 2131231359;

    public static final int bg_search_lnb_color_filter = 2131231360;

    public static final int bg_search_lnb_color_filter_stroke = 2131231361;

    public static final int bg_shipping_info_shop_gradiient_round = 2131231362;

    /**
     * black sorts after every bg_ name because 'l' (0x6C) sorts after 'g' (0x67) in the second
     * position.
     */
    public static final int black = 2131231363;

    /**
     * black_alpha15 comes before black_alpha2 for the same textual reason: '1' sorts before '2'.
     */
    public static final int black_alpha15;

    public static final int black_alpha2 = 2131231365;

    public static final int black_alpha3;

    /**
     * blo_ follows black_ because 'o' sorts after 'a' in the third position. Adding a name means
     * finding its byte-order slot, and every later value in the class shifts by one.
     */
    public static final int blo_all_btn_down_coupon = 2131231367;

    public static final int blo_all_ic_cancle_black;

    public static final int blo_all_ic_menu_black;

    public static final int blo_all_ic_search_black = 2131231370;
}
