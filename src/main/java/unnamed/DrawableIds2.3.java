package unnamed;

// Drawable resource ID constants.
public final class DrawableIds2 {

  /**
   * This is the first handle in this block. Each field after it is one greater: bo_bt_cart is
   * 2131231372 and bo_bt_inactive is 2131231374. A static final int with a constant initializer is
   * a compile-time constant, so javac copies the number into every class that reads it. Changing a
   * value here has no effect on already compiled callers until they are rebuilt too.
   */
  public static final int blo_all_ic_share_black = 2131231371;

  public static final int bo_bt_cart = 2131231372;

  public static final int bo_bt_cart_pressed = 2131231373;

  public static final int bo_bt_inactive = 2131231374;

  public static final int bo_detail_icon_benefit_shape02 = 2131231375;

  public static final int bo_pd_box_bg_black = 2131231376;

  public static final int bo_pd_selectbox_black = 2131231377;

  public static final int bt_play_fff = 2131231378;

  public static final int bt_product_close = 2131231379;

  public static final int btn_category_item_bg = 2131231380;

  /**
   * Each checked and unchecked state has a matching pair of transition entries, one for each
   * direction. The four checkbox names sit next to each other only because of the alphabetical
   * order, not because of any grouping in the code.
   */
  public static final int btn_checkbox_checked_mtrl = 2131231381;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231382;

  public static final int btn_checkbox_unchecked_mtrl = 2131231383;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231384;

  public static final int btn_close = 2131231385;

  public static final int btn_close_white = 2131231386;

  public static final int btn_cmm_all_selector = 2131231387;

  public static final int btn_delete = 2131231388;

  public static final int btn_deli_area_copy = 2131231389;

  public static final int btn_download_d = 2131231390;

  public static final int btn_download_pressed = 2131231391;

  public static final int btn_download_selector = 2131231392;

  public static final int btn_list_back_titlebar = 2131231393;

  public static final int btn_map = 2131231394;

  public static final int btn_map02 = 2131231395;

  public static final int btn_popup_registration_card = 2131231396;

  public static final int btn_product_review_complete_close = 2131231397;

  /**
   * The radio button entries follow the same pattern as the checkbox block above: two states and
   * two transitions in alphabetical order. The off-to-on transition (2131231399) therefore falls
   * between radio_off (2131231398) and radio_on (2131231400).
   */
  public static final int btn_radio_off_mtrl = 2131231398;

  public static final int btn_radio_off_to_on_mtrl_animation = 2131231399;

  public static final int btn_radio_on_mtrl = 2131231400;

  public static final int btn_radio_on_to_off_mtrl_animation = 2131231401;

  public static final int btn_setting_info = 2131231402;

  public static final int btn_setting_info_radio = 2131231403;

  public static final int btn_setting_profile_edit = 2131231404;

  public static final int btn_setting_toggle_bg = 2131231405;

  public static final int btn_setting_update = 2131231406;

  public static final int btn_setting_video_radio = 2131231407;

  public static final int btn_ssgtalk_add_friend_list = 2131231408;

  public static final int btn_ssgtalk_add_invite = 2131231409;

  public static final int btn_ssgtalk_add_write = 2131231410;

  public static final int btn_ssgtalk_block_user = 2131231411;

  public static final int btn_ssgtalk_bookmark = 2131231412;

  public static final int btn_ssgtalk_chat_auto_recommend = 2131231413;

  public static final int btn_ssgtalk_chat_recommend = 2131231414;

  public static final int btn_ssgtalk_friendlist_selector = 2131231415;

  public static final int btn_ssgtalk_friendlist_selector_event = 2131231416;

  public static final int btn_ssgtalk_list = 2131231417;

  public static final int btn_ssgtalk_list_orange = 2131231418;

  public static final int btn_ssgtalk_list_thumb_x = 2131231419;

  public static final int btn_ssgtalk_profile_bg = 2131231420;

  public static final int btn_ssgtalk_profile_close = 2131231421;

  public static final int btn_ssgtalk_profile_left_bg = 2131231422;

  public static final int btn_ssgtalk_profile_mask = 2131231423;

  public static final int btn_ssgtalk_profile_right_bg = 2131231424;

  public static final int btn_ssgtalk_search = 2131231425;

  public static final int btn_ssgtalk_seller_home_friend_add;

  public static final int btn_ssgtalk_seller_home_friend_clear;

  public static final int btn_ssgtalk_setting_bg;

  public static final int btn_ssgtalk_sync_bg = 2131231429;

  public static final int btn_ssgtalk_sync_later = 2131231430;

  public static final int btn_view_product = 2131231431;

  public static final int ca_all_ic_goodmorning_01 = 2131231432;

  public static final int capture_close = 2131231433;

  public static final int card_close = 2131231434;

  public static final int category_all_bt_ic_close = 2131231435;

  public static final int category_all_bt_ic_filter = 2131231436;

  public static final int category_all_bt_ic_reset = 2131231437;

  public static final int category_all_bt_ic_sort;

  public static final int category_greater = 2131231439;

  public static final int category_selected = 2131231440;

  public static final int checkbox_a_pd_select_btn = 2131231441;

  public static final int checkbox_m_upselling = 2131231442;

  public static final int chicor_primary = 2131231443;

  public static final int cleanlab_page_bg_shape = 2131231444;

  public static final int close = 2131231445;

  public static final int close_bt = 2131231446;

  public static final int close_x_bt = 2131231447;

  public static final int cls_all_ic_inform = 2131231448;

  public static final int cmm_abr_floating_ic_alert = 2131231449;

  public static final int cmm_abr_floating_ic_alert_in_alert = 2131231450;

  public static final int cmm_abr_floating_ic_alert_in_alert_pd = 2131231451;

  public static final int cmm_abr_floating_ic_alert_in_close = 2131231452;

  public static final int cmm_abr_floating_ic_alert_in_talk = 2131231453;

  public static final int cmm_abr_floating_ic_alert_in_talk_pd = 2131231454;

  public static final int cmm_abr_floating_ic_alert_in_talkbot = 2131231455;

  public static final int cmm_abr_floating_ic_alert_in_talkbot_pd = 2131231456;

  public static final int cmm_abr_floating_ic_alert_pd = 2131231457;

  public static final int cmm_abr_floating_ic_back = 2131231458;

  public static final int cmm_abr_floating_ic_back_pd = 2131231459;

  public static final int cmm_abr_floating_ic_top = 2131231460;

  public static final int cmm_abr_floating_ic_top_pd = 2131231461;

  public static final int cmm_abr_floating_live = 2131231462;

  public static final int cmm_abr_folating_bot = 2131231463;

  public static final int cmm_abr_folating_bot_n = 2131231464;

  public static final int cmm_abr_folating_bot_n_pd = 2131231465;

  public static final int cmm_abr_folating_bot_pd = 2131231466;

  public static final int cmm_abr_folating_bt_back = 2131231467;

  public static final int cmm_abr_folating_bt_back_pd = 2131231468;

  public static final int cmm_abr_folating_bt_bot_on = 2131231469;

  public static final int cmm_abr_folating_bt_close = 2131231470;

  public static final int cmm_abr_folating_bt_ssgtalk_on = 2131231471;

  public static final int cmm_abr_folating_top = 2131231472;

  public static final int cmm_abr_folating_top_pd = 2131231473;

  public static final int cmm_all_ani_loader;

  public static final int cmm_all_ani_pop_loading;

  public static final int cmm_all_bl_tabscroll_l;

  public static final int cmm_all_bl_tabscroll_r;

  public static final int cmm_all_bn_besttitle = 2131231478;

  public static final int cmm_all_box = 2131231479;

  public static final int cmm_all_box_tagname_off = 2131231480;

  public static final int cmm_all_box_tagname_on = 2131231481;

  public static final int cmm_all_box_tagname_selector = 2131231482;

  public static final int cmm_all_bt = 2131231483;

  public static final int cmm_all_bt_arrow_1 = 2131231484;

  public static final int cmm_all_bt_arrow_2 = 2131231485;

  public static final int cmm_all_bt_banner_play = 2131231486;

  public static final int cmm_all_bt_banner_plus = 2131231487;

  public static final int cmm_all_bt_banner_stop = 2131231488;

  public static final int cmm_all_bt_barrow_l = 2131231489;

  public static final int cmm_all_bt_barrow_r = 2131231490;

  public static final int cmm_all_bt_close = 2131231491;

  public static final int cmm_all_bt_d = 2131231492;

  public static final int cmm_all_bt_down = 2131231493;

  public static final int cmm_all_bt_filter_i = 2131231494;

  public static final int cmm_all_bt_filter_iw = 2131231495;

  public static final int cmm_all_bt_floating_1to1 = 2131231496;

  public static final int cmm_all_bt_floating_1to1_pd = 2131231497;

  public static final int cmm_all_bt_floating_1to1messagetab = 2131231498;

  public static final int cmm_all_bt_floating_messageclose = 2131231499;

  public static final int cmm_all_bt_floating_toksha = 2131231500;

  public static final int cmm_all_bt_pd = 2131231501;

  public static final int cmm_all_bt_poparrow1 = 2131231502;

  public static final int cmm_all_bt_poparrow2 = 2131231503;

  public static final int cmm_all_bt_radio_off = 2131231504;

  public static final int cmm_all_bt_radio_on = 2131231505;

  public static final int cmm_all_bt_switchoff = 2131231506;

  public static final int cmm_all_bt_switchon = 2131231507;

  public static final int cmm_all_bt_video_goarr = 2131231508;

  public static final int cmm_all_bt_video_pause = 2131231509;

  public static final int cmm_all_bt_video_play = 2131231510;

  public static final int cmm_all_bt_video_play_solo = 2131231511;

  public static final int cmm_all_form_bt_checkboxon = 2131231512;

  public static final int cmm_all_form_bt_checkboxon_80x80 = 2131231513;

  public static final int cmm_all_form_checkbox = 2131231514;

  public static final int cmm_all_form_checkbox_80x80 = 2131231515;

  public static final int cmm_all_form_checkboxdefalut = 2131231516;

  public static final int cmm_all_form_checkboxon = 2131231517;

  public static final int cmm_all_form_checkboxon_dim = 2131231518;

  public static final int cmm_all_form_radio_checkbox = 2131231519;

  public static final int cmm_all_form_radiob = 2131231520;

  public static final int cmm_all_form_radiob_check_on = 2131231521;

  public static final int cmm_all_form_radiobon = 2131231522;

  public static final int cmm_all_form_selectboxarrowdown;

  public static final int cmm_all_form_selectboxarrowup;

  public static final int cmm_all_form_sortdown;

  public static final int cmm_all_form_sortup;

  public static final int cmm_all_ic_barssgcar = 2131231527;

  public static final int cmm_all_ic_close = 2131231528;

  public static final int cmm_all_ic_face = 2131231529;

  public static final int cmm_all_ic_notice = 2131231530;

  public static final int cmm_all_ic_null = 2131231531;

  public static final int cmm_all_ic_otherdelivery_arrow = 2131231532;

  public static final int cmm_all_ic_ssgcar = 2131231533;

  public static final int cmm_all_ic_tabscroll;

  public static final int cmm_all_ic_tabscroll_w;

  public static final int cmm_all_ic_tabscrollback;

  public static final int cmm_all_ic_tabscrollback_tr;

  public static final int cmm_all_ic_tabscrollback_w;

  public static final int cmm_all_ic_tabscrollrear_tr;

  public static final int cmm_all_img_card = 2131231540;

  public static final int cmm_all_img_card_1 = 2131231541;

  public static final int cmm_all_img_card_2 = 2131231542;

  public static final int cmm_all_img_card_320 = 2131231543;

  public static final int cmm_all_img_store_profile = 2131231544;

  public static final int cmm_all_img_tabgrad = 2131231545;

  public static final int cmm_all_line_popdot = 2131231546;

  public static final int cmm_all_logo_liveintro_many = 2131231547;

  public static final int cmm_all_logo_liveintro_one = 2131231548;

  public static final int cmm_badge_open_malllayer = 2131231549;

  public static final int cmm_badge_withcart_16 = 2131231550;

  public static final int cmm_count_15_a = 2131231551;

  public static final int cmm_count_17_a = 2131231552;

  public static final int cmm_had_ic_historyicon_black = 2131231553;

  public static final int cmm_had_ic_historyicon_white = 2131231554;

  public static final int cmm_had_ic_morning_black = 2131231555;

  public static final int cmm_had_ic_sbbox_lens = 2131231556;

  public static final int cmm_had_ic_sbbox_plus = 2131231557;

  public static final int cmm_had_ic_sbbox_voice = 2131231558;

  public static final int cmm_had_img_layer_shadow = 2131231559;

  public static final int cmm_had_img_shadow = 2131231560;

  public static final int cmm_ic_ad = 2131231561;

  public static final int cmm_ic_ad_kr = 2131231562;

  public static final int cmm_ic_ad_kr_white = 2131231563;

  public static final int cmm_ic_arrow_down_14 = 2131231564;

  public static final int cmm_ic_arrow_left_20 = 2131231565;

  public static final int cmm_ic_arrow_right_8 = 2131231566;

  public static final int cmm_ic_arrow_right_white_16 = 2131231567;

  public static final int cmm_ic_cart_black_20 = 2131231568;

  public static final int cmm_ic_circle_dropdown_black_16 = 2131231569;

  public static final int cmm_ic_close_14 = 2131231570;

  public static final int cmm_ic_equal = 2131231571;

  public static final int cmm_ic_layer_go = 2131231572;

  public static final int cmm_ic_lens_sbox = 2131231573;

  public static final int cmm_ic_mainbanner_all = 2131231574;

  public static final int cmm_ic_mainbanner_pause = 2131231575;

  public static final int cmm_ic_mainbanner_play = 2131231576;

  public static final int cmm_ic_null_22 = 2131231577;

  public static final int cmm_ic_play_13 = 2131231578;

  public static final int cmm_ic_search_black_20 = 2131231579;

  public static final int cmm_ic_sort_down_black = 2131231580;

  public static final int cmm_ic_sort_up_black = 2131231581;

  public static final int cmm_ic_xmark = 2131231582;

  public static final int cmm_icon_arrow_right = 2131231583;

  public static final int cmm_img_floating_livetitle = 2131231584;

  public static final int cmm_img_hadbg_sd_pattern = 2131231585;

  public static final int cmm_img_hadbg_sd_pattern_img = 2131231586;

  public static final int cmm_img_malllayer_badge_ssg_28;

  public static final int cmm_img_menu_bgf2;

  public static final int cmm_img_menu_btbgf5;

  public static final int cmm_img_popup_emall;

  public static final int cmm_img_popup_small;

  public static final int cmm_img_popup_ssg;

  public static final int cmm_img_shadow_reviwunit_35 = 2131231593;

  public static final int cmm_img_shadow_reviwunit_35_b = 2131231594;

  public static final int cmm_logo_em_had = 2131231595;

  public static final int cmm_logo_move_em_l = 2131231596;

  public static final int cmm_logo_move_em_l_on = 2131231597;

  public static final int cmm_logo_move_sd_l = 2131231598;

  public static final int cmm_logo_move_slogan = 2131231599;

  public static final int cmm_logo_move_sm_l = 2131231600;

  public static final int cmm_logo_move_ssg_l = 2131231601;

  public static final int cmm_mainbanner_more_icon = 2131231602;

  public static final int cmm_more_bl_down_btn;

  public static final int cmm_popup_img = 2131231604;

  public static final int cmm_rectangle_box_e0e0e0 = 2131231605;

  public static final int cmm_sb_popup_arrow = 2131231606;

  public static final int cmm_sm_ftr_bg = 2131231607;

  public static final int cmm_sm_tab_bg;

  public static final int cmm_ssg_bt_bardown = 2131231609;

  public static final int cmm_ssg_bt_baremarrow = 2131231610;

  public static final int cmm_ssg_bt_barsbarrow = 2131231611;

  public static final int cmm_ssg_bt_bartdarrow = 2131231612;

  public static final int cmm_ssg_img_barlayershadow = 2131231613;

  public static final int cmm_ssg_img_gft_01 = 2131231614;

  public static final int cmm_ssg_img_gft_box = 2131231615;

  /**
   * The six countdown backgrounds are numbered 1 to 6 and take consecutive handles, 2131231616
   * through 2131231621. The colon entry sorts after them, at 2131231622.
   */
  public static final int cmm_ssgd_bg_countdown1 = 2131231616;

  public static final int cmm_ssgd_bg_countdown2 = 2131231617;

  public static final int cmm_ssgd_bg_countdown3 = 2131231618;

  public static final int cmm_ssgd_bg_countdown4 = 2131231619;

  public static final int cmm_ssgd_bg_countdown5 = 2131231620;

  public static final int cmm_ssgd_bg_countdown6 = 2131231621;

  public static final int cmm_ssgd_bg_countdown_colon = 2131231622;

  public static final int cmm_tab_bg_d;

  public static final int cmm_tab_bg_s;

  public static final int cmm_tit_bt_go = 2131231625;

  public static final int cmm_tit_bt_x = 2131231626;

  public static final int collapsed = 2131231627;

  public static final int color_00418e_alpha50;

  public static final int color_222222 = 2131231629;

  public static final int color_cursor = 2131231630;

  public static final int color_f12e24_alpha50;

  public static final int color_f2f2f2 = 2131231632;

  public static final int color_ffd040_alpha50;

  public static final int color_palette;

  /**
   * From here the com_appboy_ and com_braze_ names run as one contiguous block because they share
   * a prefix. The single com_appboy_ entry sorts just before the com_braze_ ones.
   */
  public static final int com_appboy_card_background = 2131231635;

  public static final int com_braze_content_card_background = 2131231636;

  public static final int com_braze_content_card_icon_pinned = 2131231637;

  public static final int com_braze_content_card_icon_read = 2131231638;

  public static final int com_braze_content_card_icon_unread = 2131231639;

  public static final int com_braze_content_card_scrim = 2131231640;

  public static final int com_braze_content_card_scrim_focused = 2131231641;

  public static final int com_braze_content_cards_rounded_corner_background = 2131231642;

  public static final int com_braze_content_cards_unread_bar_background = 2131231643;

  public static final int com_braze_inappmessage_button_background = 2131231644;

  public static final int com_braze_inappmessage_button_close = 2131231645;

  public static final int com_braze_inappmessage_button_close_focused = 2131231646;

  public static final int com_braze_inappmessage_chevron = 2131231647;

  public static final int com_braze_inappmessage_close_button_selector = 2131231648;

  public static final int com_braze_inappmessage_icon_background = 2131231649;

  public static final int com_braze_inappmessage_modal_background = 2131231650;

  public static final int com_braze_inappmessage_slideup_background = 2131231651;

  public static final int com_braze_push_ic_left_arrow = 2131231652;

  public static final int com_braze_push_ic_right_arrow = 2131231653;

  /**
   * The com_facebook_ names form their own contiguous run, from 2131231654 to 2131231676. That is
   * 23 handles, since 2131231676 - 2131231654 + 1 = 23.
   */
  public static final int com_facebook_auth_dialog_background = 2131231654;

  public static final int com_facebook_auth_dialog_cancel_background = 2131231655;

  public static final int com_facebook_auth_dialog_header_background = 2131231656;

  public static final int com_facebook_button_background = 2131231657;

  public static final int com_facebook_button_icon = 2131231658;

  public static final int com_facebook_button_like_background = 2131231659;

  public static final int com_facebook_button_like_icon_selected = 2131231660;

  public static final int com_facebook_button_send_background = 2131231661;

  public static final int com_facebook_button_send_icon_blue = 2131231662;

  public static final int com_facebook_button_send_icon_white = 2131231663;

  public static final int com_facebook_close = 2131231664;

  public static final int com_facebook_favicon_blue = 2131231665;

  public static final int com_facebook_profile_picture_blank_portrait = 2131231666;

  public static final int com_facebook_profile_picture_blank_square = 2131231667;

  public static final int com_facebook_send_button_icon = 2131231668;

  public static final int com_facebook_tooltip_black_background = 2131231669;

  public static final int com_facebook_tooltip_black_bottomnub = 2131231670;

  public static final int com_facebook_tooltip_black_topnub = 2131231671;

  public static final int com_facebook_tooltip_black_xout = 2131231672;

  public static final int com_facebook_tooltip_blue_background = 2131231673;

  public static final int com_facebook_tooltip_blue_bottomnub = 2131231674;

  public static final int com_facebook_tooltip_blue_topnub = 2131231675;

  public static final int com_facebook_tooltip_blue_xout = 2131231676;

  public static final int combined_shape = 2131231677;

  public static final int common_cardbanner_border = 2131231678;

  public static final int common_full_open_on_phone = 2131231679;

  /**
   * The common_google_signin_btn_ names come in dark, light and disabled variants. Each of them
   * has focused, normal and normal_background forms where present, and all are kept adjacent by
   * the alphabetical order.
   */
  public static final int common_google_signin_btn_icon_dark = 2131231680;

  public static final int common_google_signin_btn_icon_dark_focused = 2131231681;

  public static final int common_google_signin_btn_icon_dark_normal = 2131231682;

  public static final int common_google_signin_btn_icon_dark_normal_background = 2131231683;

  public static final int common_google_signin_btn_icon_disabled = 2131231684;

  public static final int common_google_signin_btn_icon_light = 2131231685;

  public static final int common_google_signin_btn_icon_light_focused = 2131231686;

  public static final int common_google_signin_btn_icon_light_normal = 2131231687;

  public static final int common_google_signin_btn_icon_light_normal_background = 2131231688;

  public static final int common_google_signin_btn_text_dark = 2131231689;

  public static final int common_google_signin_btn_text_dark_focused = 2131231690;

  public static final int common_google_signin_btn_text_dark_normal = 2131231691;

  public static final int common_google_signin_btn_text_dark_normal_background = 2131231692;

  public static final int common_google_signin_btn_text_disabled = 2131231693;

  public static final int common_google_signin_btn_text_light = 2131231694;

  public static final int common_google_signin_btn_text_light_focused = 2131231695;

  public static final int common_google_signin_btn_text_light_normal = 2131231696;

  public static final int common_google_signin_btn_text_light_normal_background = 2131231697;

  public static final int common_horizantal_middle_divider = 2131231698;

  public static final int common_middle_divider = 2131231699;

  public static final int common_ripple_round20 = 2131231700;

  public static final int commontag_reddot = 2131231701;

  public static final int copyright = 2131231702;

  /**
   * This is the last handle in this block. From the first value, 2131231371, to this one,
   * 2131231703, the span is 332. That gives 333 consecutive slots, one for each name in the list.
   */
  public static final int cs_bad_check = 2131231703;

}
