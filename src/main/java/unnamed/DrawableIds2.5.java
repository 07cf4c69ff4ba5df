package unnamed;

// Drawable resource ids.
public final class DrawableIds2 {
    /**
     * Each value follows the Android resource id layout 0xPPTTEEEE: package byte, type byte, entry
     * index. For example, 2131232771 is 0x7F080803, which is package 0x7F, type 0x08 and entry
     * 0x0803. Every drawable id in this class shares the 0x7F08 prefix.
     */
    public static final int sc_all_bt_camera_top_lens_pd = 2131232771;
    public static final int sc_all_bt_camera_top_lens_self = 2131232772;
    public static final int sc_all_bt_camera_top_lens_self_pd = 2131232773;
    public static final int sc_all_bt_camera_voice_ing = 2131232774;
    public static final int sc_all_bt_camera_voice_ing_pd = 2131232775;
    public static final int sc_all_bt_camera_voice_on = 2131232776;
    public static final int sc_all_bt_camera_voice_on_pd = 2131232777;
    public static final int sc_all_bt_camera_voice_s = 2131232778;
    public static final int sc_all_bt_camera_voice_s_pd = 2131232779;
    /**
     * The numbering runs without a break across name groups. Here sc_all_bt_camera_voice_s_pd
     * (2131232779) is followed directly by sc_all_bt_close (2131232780), so the grouping by prefix
     * does not affect the values.
     */
    public static final int sc_all_bt_close = 2131232780;
    public static final int sc_all_bt_filter_color_select_b = 2131232781;
    public static final int sc_all_bt_filter_color_select_w = 2131232782;
    public static final int sc_all_bt_filter_layer_research = 2131232783;
    public static final int sc_all_bt_filter_layer_title_down = 2131232784;
    public static final int sc_all_bt_filter_layer_title_up = 2131232785;
    public static final int sc_all_bt_filter_shoes_setting = 2131232786;
    public static final int sc_all_bt_header_lensplus = 2131232787;
    public static final int sc_all_bt_header_more_plus_b = 2131232788;
    public static final int sc_all_bt_header_scan = 2131232789;
    public static final int sc_all_bt_header_tag_g = 2131232790;
    public static final int sc_all_bt_header_voice = 2131232791;
    public static final int sc_all_bt_keyin_back = 2131232792;
    public static final int sc_all_bt_keyin_back_w = 2131232793;
    public static final int sc_all_bt_keyin_search_b = 2131232794;
    public static final int sc_all_bt_keyin_search_g = 2131232795;
    public static final int sc_all_bt_keyin_tag_b = 2131232796;
    public static final int sc_all_bt_keyin_word_close = 2131232797;
    public static final int sc_all_bt_keyin_word_minus = 2131232798;
    public static final int sc_all_bt_keyw_close = 2131232799;
    public static final int sc_all_bt_layer_close = 2131232800;
    public static final int sc_all_bt_layer_close_white_st = 2131232801;
    public static final int sc_all_bt_layer_tip = 2131232802;
    public static final int sc_all_bt_layer_tip_gray = 2131232803;
    public static final int sc_all_bt_layertag_colse = 2131232804;
    public static final int sc_all_bt_lens_camera_white = 2131232805;
    public static final int sc_all_bt_lens_camera_white_st = 2131232806;
    public static final int sc_all_bt_lens_crop_white_st = 2131232807;
    public static final int sc_all_bt_lens_op_arrow_down = 2131232808;
    /**
     * Short names such as sc_all_bt_new and sc_all_bt_re still take the next index in sort order,
     * between sc_all_bt_lens_op_arrow_down and sc_all_bt_sbox_qr. The value comes from the sort
     * position, not from the length or meaning of the name.
     */
    public static final int sc_all_bt_new = 2131232809;
    public static final int sc_all_bt_re = 2131232810;
    public static final int sc_all_bt_sbox_qr = 2131232811;
    public static final int sc_all_bt_sbox_ssgls = 2131232812;
    public static final int sc_all_bt_search_service_lens = 2131232813;
    public static final int sc_all_bt_search_service_lens_w = 2131232814;
    public static final int sc_all_bt_search_service_qr = 2131232815;
    public static final int sc_all_bt_search_service_qr_w = 2131232816;
    public static final int sc_all_bt_search_service_tag = 2131232817;
    public static final int sc_all_bt_search_service_tag_w = 2131232818;
    public static final int sc_all_bt_search_service_vc = 2131232819;
    public static final int sc_all_bt_search_service_vc_w = 2131232820;
    public static final int sc_all_bt_sthum_arrow_down = 2131232821;
    public static final int sc_all_bt_sthum_arrow_up = 2131232822;
    public static final int sc_all_bt_view_big_on_01 = 2131232823;
    public static final int sc_all_bt_view_big_on_02 = 2131232824;
    public static final int sc_all_bt_view_big_on_03 = 2131232825;
    public static final int sc_all_ic_search = 2131232826;
    public static final int sc_all_icon_fillterplus_222 = 2131232827;
    public static final int sc_all_icon_filter_layer_man_off = 2131232828;
    public static final int sc_all_icon_filter_layer_man_on = 2131232829;
    public static final int sc_all_icon_filter_layer_woman_off = 2131232830;
    public static final int sc_all_icon_filter_layer_woman_on = 2131232831;
    public static final int sc_all_icon_keyin_go = 2131232832;
    public static final int sc_all_icon_lens_lavel_search = 2131232833;
    public static final int sc_all_icon_option = 2131232834;
    public static final int sc_all_img_camera_sbox = 2131232835;
    public static final int sc_all_img_fillter_layer_noforyou_clip = 2131232836;
    public static final int sc_all_img_header_tagbox_1 = 2131232837;
    public static final int sc_all_img_header_tagbox_2 = 2131232838;
    public static final int sc_all_img_lens_camera_popup = 2131232839;
    public static final int sc_all_img_lens_info_layer = 2131232840;
    public static final int sc_all_img_lens_option_shadow = 2131232841;
    public static final int sc_all_img_lens_txt_1 = 2131232842;
    public static final int sc_all_img_lens_txt_2 = 2131232843;
    public static final int sc_all_img_lens_txt_3 = 2131232844;
    public static final int sc_all_img_myprod_tip = 2131232845;
    public static final int sc_all_img_new_notice_rbox = 2131232846;
    public static final int sc_all_img_rbox_line_more = 2131232847;
    public static final int sc_all_img_rbox_line_up = 2131232848;
    public static final int sc_all_img_rbox_shadow_more = 2131232849;
    public static final int sc_all_img_selct_b = 2131232850;
    public static final int sc_all_img_sthum = 2131232851;
    public static final int sc_all_img_sthum_bg = 2131232852;
    public static final int sc_all_tx_lens_title = 2131232853;
    /**
     * Once the sc_all_ names end, the sc_ names continue the same run. 2131232853 is followed by
     * 2131232854, so moving a name from one prefix group to another changes its value.
     */
    public static final int sc_bt_disabled_off = 2131232854;
    public static final int sc_bt_disabled_on = 2131232855;
    public static final int sc_bt_ssgday_active = 2131232856;
    public static final int sc_bt_ssgday_default = 2131232857;
    public static final int sc_filter_close_bt = 2131232858;
    public static final int sc_filter_info;
    public static final int sc_gift_bg_dot = 2131232860;
    public static final int sc_gift_bt_arrow = 2131232861;
    public static final int sc_gift_img_contents = 2131232862;
    public static final int sc_gradation;
    public static final int sc_had_ic_lens_black = 2131232864;
    public static final int sc_had_ic_lens_white = 2131232865;
    public static final int sc_had_ic_scan_black = 2131232866;
    public static final int sc_had_ic_scan_white = 2131232867;
    public static final int sc_had_ic_tag_black = 2131232868;
    public static final int sc_had_ic_tag_white = 2131232869;
    public static final int sc_had_ic_voice_black = 2131232870;
    public static final int sc_had_ic_voice_white = 2131232871;
    public static final int sc_ic_lens_layer = 2131232872;
    public static final int sc_ic_minus = 2131232873;
    public static final int sc_ic_plus = 2131232874;
    public static final int sc_ic_scan_layer = 2131232875;
    public static final int sc_ic_tag_layer = 2131232876;
    public static final int sc_ic_voice_layer = 2131232877;
    public static final int sc_img_seller_default = 2131232878;
    public static final int sc_itm_all_ic_mappingarr = 2131232879;
    public static final int sc_itm_all_ic_mappingarrgo = 2131232880;
    public static final int sc_itm_all_ic_mappingdot = 2131232881;
    public static final int sc_itm_all_ic_seller_best = 2131232882;
    public static final int sc_itm_all_ic_seller_sales = 2131232883;
    public static final int sc_itm_all_ic_seller_talkarr = 2131232884;
    public static final int sc_search_keyword_up = 2131232885;
    public static final int sc_sf_tx_no_result = 2131232886;
    public static final int sc_triip_icon_result_tab_icon_air_off = 2131232887;
    public static final int sc_triip_icon_result_tab_icon_air_on = 2131232888;
    public static final int sc_triip_icon_result_tab_icon_hotel_off = 2131232889;
    public static final int sc_triip_icon_result_tab_icon_hotel_on = 2131232890;
    /**
     * The sort is character by character. screenshot_bg sorts after every name starting with sc_
     * because 'r' comes after 'c' as the second character, and it takes 2131232891, the next value
     * after sc_triip_icon_result_tab_icon_hotel_on.
     */
    public static final int screenshot_bg = 2131232891;
    /**
     * The bare name search sorts before search_bt_sharecion because a shorter prefix sorts first.
     * That ordering gives it 2131232892, one below its longer neighbours.
     */
    public static final int search = 2131232892;
    public static final int search_bt_sharecion = 2131232893;
    public static final int search_delete_recent_keyword = 2131232894;
    public static final int search_empty_keyword = 2131232895;
    public static final int search_gnb_tag = 2131232896;
    public static final int search_keyin_banner_content_bg = 2131232897;
    public static final int search_keyin_recent_close = 2131232898;
    public static final int search_keyin_recom_question = 2131232899;
    public static final int search_keyword_close = 2131232900;
    public static final int search_keyword_up = 2131232901;
    public static final int search_noresult_1 = 2131232902;
    public static final int search_noresult_2;
    public static final int search_option_tab_filter_shape_nor = 2131232904;
    public static final int search_option_tab_filter_shape_sel = 2131232905;
    /**
     * The selector_ names start at 2131232906. Within them, the order also comes from the full
     * name, so selector_admin_ names come before selector_btn_ names, which come before
     * selector_category_ names.
     */
    public static final int selector_admin_react_history_check = 2131232906;
    public static final int selector_admin_web_data_storage_filter_bg = 2131232907;
    public static final int selector_btn_edit_bg = 2131232908;
    public static final int selector_btn_history = 2131232909;
    public static final int selector_btn_magic_pickup_close_ssg;
    public static final int selector_btn_search = 2131232911;
    public static final int selector_category_filter_bh_enable = 2131232912;
    public static final int selector_category_img_list_filter_overlay = 2131232913;
    public static final int selector_category_img_rolling_banr_play_pause = 2131232914;
    public static final int selector_category_item_color = 2131232915;
    public static final int selector_category_lnb_color_stroke = 2131232916;
    public static final int selector_category_select_prior_item_bg = 2131232917;
    public static final int selector_category_siblings_ctg_img_swipe_bg = 2131232918;
    public static final int selector_category_siblings_ctg_img_swipe_overlay = 2131232919;
    public static final int selector_category_simple_filter_list_arrow = 2131232920;
    public static final int selector_cmm_all_bt_dropdown;
    public static final int selector_cmm_all_form_bt_checkbox = 2131232922;
    public static final int selector_cmm_all_form_sortdown = 2131232923;
    public static final int selector_cmm_tab_bg = 2131232924;
    public static final int selector_common_check_box = 2131232925;
    public static final int selector_common_ssg_check_box_over = 2131232926;
    public static final int selector_common_ssg_switch_track;
    public static final int selector_conr_commontag = 2131232928;
    public static final int selector_csbot_product_share_btn_color = 2131232929;
    public static final int selector_csbot_send_bg = 2131232930;
    public static final int selector_csbot_send_icon = 2131232931;
    public static final int selector_csbot_thumbs_down = 2131232932;
    public static final int selector_csbot_thumbs_up = 2131232933;
    public static final int selector_ctg_category_check = 2131232934;
    public static final int selector_deal_cmpt_selection_arrow = 2131232935;
    public static final int selector_deal_cmpt_selection_bg = 2131232936;
    public static final int selector_depart_all_bt = 2131232937;
    public static final int selector_emorning_cart_all = 2131232938;
    public static final int selector_emorning_fresh_keyword_item_bg = 2131232939;
    public static final int selector_filter_detail_style_color_chip_border = 2131232940;
    public static final int selector_filter_detail_tab_ssg_bg = 2131232941;
    public static final int selector_filter_header_textcolor = 2131232942;
    public static final int selector_filter_item_bgcolor = 2131232943;
    public static final int selector_filter_item_textcolor = 2131232944;
    public static final int selector_filter_switch = 2131232945;
    public static final int selector_floating_alert_in_alert = 2131232946;
    public static final int selector_floating_back;
    public static final int selector_floating_filter_ssgday_bg = 2131232948;
    public static final int selector_floating_seller = 2131232949;
    public static final int selector_floating_ssgtalk;
    public static final int selector_floating_ssgtalk_n;
    public static final int selector_floating_talk = 2131232952;
    public static final int selector_floating_talkbot = 2131232953;
    public static final int selector_floating_top = 2131232954;
    public static final int selector_fo_check_box = 2131232955;
    public static final int selector_foryou_brand_tab_text_bg = 2131232956;
    public static final int selector_frequently_ctg_cover = 2131232957;
    public static final int selector_frequently_text_color = 2131232958;
    public static final int selector_funding_encore_btn_text_color = 2131232959;
    public static final int selector_funding_encore_rect_btn_bg = 2131232960;
    public static final int selector_funding_encore_round_btn_bg = 2131232961;
    public static final int selector_funding_icon_clap = 2131232962;
    public static final int selector_funding_live_btn = 2131232963;
    public static final int selector_global_layer_filter = 2131232964;
    public static final int selector_gnb_shared_cart_black = 2131232965;
    public static final int selector_gnb_shared_cart_white = 2131232966;
    public static final int selector_gnb_store_white = 2131232967;
    public static final int selector_happy_check_box = 2131232968;
    public static final int selector_history_edit_icon = 2131232969;
    public static final int selector_holiday_category_item_bg = 2131232970;
    public static final int selector_holiday_category_text = 2131232971;
    public static final int selector_hp_sm_bt_categorybg = 2131232972;
    public static final int selector_item_market_round = 2131232973;
    public static final int selector_itm_all_bt = 2131232974;
    public static final int selector_itm_all_bt_check = 2131232975;
    public static final int selector_itm_all_bt_plus = 2131232976;
    public static final int selector_leftmenu_depth1_bg_color = 2131232977;
    public static final int selector_leftmenu_depth2_bg_color = 2131232978;
    public static final int selector_limit_sale_ctg_text_color = 2131232979;
    public static final int selector_lnb_section_arrow = 2131232980;
    public static final int selector_login_check_box = 2131232981;
    public static final int selector_mall_mene_foryou_more = 2131232982;
    public static final int selector_memo_footer_btn_bg;
    public static final int selector_memo_title_tab_number = 2131232984;
    public static final int selector_menu_category_arrow = 2131232985;
    public static final int selector_menu_login = 2131232986;
    public static final int selector_menu_login_layout = 2131232987;
    public static final int selector_menu_shipping_info_arrow = 2131232988;
    public static final int selector_selverel_item = 2131232989;
    public static final int selector_selverel_makeup_item = 2131232990;
    public static final int selector_selverel_paste_nm = 2131232991;
    public static final int selector_pd_review_filter_attr_bg = 2131232992;
    public static final int selector_pd_store_box = 2131232993;
    public static final int selector_planshop_subitem = 2131232994;
    public static final int selector_popup_item_textcolor = 2131232995;
    public static final int selector_preorder_feed_tab_text_color = 2131232996;
    public static final int selector_preorder_tab_text_color = 2131232997;
    public static final int selector_preorder_tutorial_btn = 2131232998;
    public static final int selector_review_album_preview = 2131232999;
    /**
     * At this point the entry index passes a round decimal value, 2131233000, with no change in
     * the pattern. Only the 0x7F08 prefix is fixed, and the entry index simply counts upward.
     */
    public static final int selector_review_media = 2131233000;
    public static final int selector_review_personal_attr = 2131233001;
    public static final int selector_review_post_tab_bg;
    public static final int selector_review_recom_attr_radio = 2131233003;
    public static final int selector_review_reg_tag_list = 2131233004;
    public static final int selector_review_regi_btn_bg = 2131233005;
    public static final int selector_review_remain_list_item;
    public static final int selector_review_reward_chevron = 2131233007;
    public static final int selector_review_special_step_num_bg = 2131233008;
    public static final int selector_review_special_step_tab_bg;
    public static final int selector_review_special_step_tip = 2131233010;
    public static final int selector_review_tag_list = 2131233011;
    public static final int selector_search_collection_day_off_arrow = 2131233012;
    public static final int selector_search_filter_extends = 2131233013;
    public static final int selector_search_filter_more = 2131233014;
    public static final int selector_search_flow_filter_bg = 2131233015;
    public static final int selector_search_keyin_tab_line_color = 2131233016;
    public static final int selector_search_keyin_tab_text_color = 2131233017;
    public static final int selector_search_lnb_button_bg = 2131233018;
    public static final int selector_search_lnb_check_box;
    public static final int selector_search_lnb_check_box_disabled;
    public static final int selector_search_lnb_color_filter_checked = 2131233021;
    public static final int selector_search_lnb_expand = 2131233022;
    public static final int selector_search_lnb_filter_radio;
    public static final int selector_search_lnb_gender_filter_man = 2131233024;
    public static final int selector_search_lnb_gender_filter_woman = 2131233025;
    public static final int selector_search_lnb_mall_bg = 2131233026;
    public static final int selector_search_lnb_reset_button = 2131233027;
    public static final int selector_search_lnb_style_category_filter_title = 2131233028;
    public static final int selector_search_option_filter_more = 2131233029;
    public static final int selector_search_option_tab_filter_bg = 2131233030;
    public static final int selector_search_price_filter_apply = 2131233031;
    public static final int selector_search_price_filter_edit = 2131233032;
    public static final int selector_search_price_filter_edit_right = 2131233033;
    public static final int selector_search_research_popup_raduis = 2131233034;
    public static final int selector_search_result_holiday_collection_arrow = 2131233035;
    public static final int selector_search_result_page_filter_list_item_bg = 2131233036;
    public static final int selector_search_result_page_filter_list_more = 2131233037;
    public static final int selector_search_size_filter_bg_disable;
    public static final int selector_search_size_filter_bg_enable;
    public static final int selector_search_spinner_arrow;
    public static final int selector_search_tool_lens;
    public static final int selector_search_tool_plus = 2131233042;
    public static final int selector_select_box_bg_color = 2131233043;
    public static final int selector_ssgday_best_site_bg = 2131233044;
    public static final int selector_ssgday_group_image_aqua = 2131233045;
    public static final int selector_ssgday_group_image_casamia = 2131233046;
    public static final int selector_ssgday_group_image_df = 2131233047;
    public static final int selector_ssgday_group_image_emart = 2131233048;
    public static final int selector_ssgday_group_image_emart24 = 2131233049;
    public static final int selector_ssgday_group_image_everyday = 2131233050;
    public static final int selector_ssgday_group_image_food = 2131233051;
    public static final int selector_ssgday_group_image_hotel = 2131233052;
    public static final int selector_ssgday_group_image_lnb = 2131233053;
    public static final int selector_ssgday_group_image_po = 2131233054;
    public static final int selector_ssgday_group_image_sd = 2131233055;
    public static final int selector_ssgday_group_image_sf = 2131233056;
    public static final int selector_ssgday_group_image_si = 2131233057;
    public static final int selector_ssgday_group_image_starbucks = 2131233058;
    public static final int selector_ssgday_group_image_station = 2131233059;
    public static final int selector_ssgday_keyword_category_bg = 2131233060;
    public static final int selector_ssgday_offline_area_bg = 2131233061;
    public static final int selector_ssglive_noti_hist_btn_bg = 2131233062;
    public static final int selector_store_ctg_more_check = 2131233063;
    public static final int selector_svg_category_emart = 2131233064;
    public static final int selector_svg_chat_counselling = 2131233065;
    public static final int selector_svg_delivery = 2131233066;
    public static final int selector_svg_home = 2131233067;
    public static final int selector_svg_memo = 2131233068;
    public static final int selector_svg_my = 2131233069;
    public static final int selector_svg_recent_history = 2131233070;
    public static final int selector_svg_search = 2131233071;
    public static final int selector_tab_cheaper_header_text_bg = 2131233072;
    public static final int selector_tab_cheaper_header_text_color = 2131233073;
    public static final int selector_tab_header_text_bg = 2131233074;
    public static final int selector_tab_header_text_color = 2131233075;
    public static final int selector_tab_memo_login_check = 2131233076;
    public static final int selector_template_rolling_banner = 2131233077;
    public static final int selector_theme_food_full_layer_item_bg = 2131233078;
    public static final int selector_theme_food_full_layer_item_text_color = 2131233079;
    public static final int selector_time_deal_tab_item_bg = 2131233080;
    public static final int selector_title_bar_arrow = 2131233081;
    public static final int selector_video_mute_image_medium;
    public static final int selector_video_mute_image_small;
    /**
     * seller_11_bt_large sorts before seller_alert_icon because the digit '1' comes before any
     * lowercase letter. That places it at 2131233084, the first of the seller_ names.
     */
    public static final int seller_11_bt_large = 2131233084;
    public static final int seller_alert_icon = 2131233085;
    public static final int seller_all = 2131233086;
    public static final int seller_banner_arrow_l = 2131233087;
    public static final int seller_banner_arrow_r = 2131233088;
    public static final int seller_btn_add = 2131233089;
    public static final int seller_btn_add_on = 2131233090;
    public static final int seller_btn_clear = 2131233091;
    public static final int seller_btn_clear_on = 2131233092;
    public static final int seller_home_dot2 = 2131233093;
    public static final int seller_home_gradation = 2131233094;
    public static final int seller_post_layer = 2131233095;
    public static final int seller_reply_default = 2131233096;
    public static final int seller_reply_selected = 2131233097;
    public static final int seller_title_arrow = 2131233098;
    public static final int seller_title_arrow_down = 2131233099;
    /**
     * sellershop_ names come after every seller_ name because '_' sorts before 's' in character
     * order. This explains why sellershop_arrow (2131233100) follows seller_title_arrow_down
     * (2131233099).
     */
    public static final int sellershop_arrow = 2131233100;
    public static final int sellershop_logo = 2131233101;
    public static final int sendbird_img_placeholder;
    public static final int setting_info = 2131233103;
    public static final int setting_info_pressed = 2131233104;
    public static final int setting_radio = 2131233105;
    public static final int setting_radio_selected = 2131233106;
    /**
     * The last entry shown, sf_map_btn, is 2131233108. Counting from the first value, 2131232771,
     * the run covers 338 consecutive entry indices, 0x0803 through 0x0954, within the drawable
     * type.
     */
    public static final int sf_call_btn = 2131233107;
    public static final int sf_map_btn = 2131233108;
}
