package unnamed;

/**
 * Holds one int constant per name, listed in ascending name order and numbered consecutively from
 * 2131233109 (sf_more_btn) to 2131233431 (shape_stroke_0f0f0f). That is 323 entries, and the last
 * value minus the first is 322. Because every field is static final and initialised with a
 * literal, Java treats each one as a compile-time constant and copies its value into any class
 * that reads it. Editing a number here therefore leaves already compiled callers holding the old
 * value until they are rebuilt as well. The class is final and declares only these fields, so
 * nothing can add state or override behaviour. Callers should read the fields by name rather than
 * rely on arithmetic between neighbouring values.
 */
public final class DrawableIds2 {
    /**
     * Each value is one greater than the entry above it, and no two names share a value. Code that
     * maps a number back to a name can depend on that one-to-one pairing only while the sequence
     * is left unbroken.
     */
    public static final int sf_more_btn = 2131233109;
    public static final int sf_show_item_btn = 2131233110;
    public static final int shape_abcmm_scfilter_bottom_sheet_bg = 2131233111;
    public static final int shape_ad_icon_bg_oval = 2131233112;
    public static final int shape_ad_icon_bg_radius = 2131233113;
    public static final int shape_ad_icon_bg_rect = 2131233114;
    public static final int shape_ad_layer_bg = 2131233115;
    public static final int shape_ad_layer_bg_rect = 2131233116;
    public static final int shape_admin_input_box = 2131233117;
    public static final int shape_admin_log_debug_rect = 2131233118;
    public static final int shape_admin_web_data_storage_filter_bg = 2131233119;
    public static final int shape_admin_web_data_storage_key_bg = 2131233120;
    public static final int shape_admin_web_data_storage_text_box_bg = 2131233121;
    public static final int shape_admin_web_data_storage_type_bg = 2131233122;
    public static final int shape_album_check_rect = 2131233123;
    public static final int shape_appbar_recent_history_overlay = 2131233124;
    public static final int shape_appbar_recent_history_overlay_pressed = 2131233125;
    public static final int shape_banner_new_badge = 2131233126;
    public static final int shape_bg_opt_bar_layer = 2131233127;
    public static final int shape_bg_opt_count = 2131233128;
    public static final int shape_bg_selected_opt = 2131233129;
    public static final int shape_bg_selected_opt_red = 2131233130;
    /**
     * The trailing hex-like suffix is simply part of the identifier. Several names differ only in
     * that suffix (222222, 888888, d8d8d8 and so on), so they are separate constants with distinct
     * values and cannot be swapped for one another.
     */
    public static final int shape_border_line_222222 = 2131233131;
    public static final int shape_border_line_888888 = 2131233132;
    public static final int shape_border_line_d8d8d8 = 2131233133;
    public static final int shape_border_line_e5e5e5 = 2131233134;
    public static final int shape_border_line_eaeaea = 2131233135;
    public static final int shape_border_line_ff6126 = 2131233136;
    public static final int shape_brandstore_search_bg = 2131233137;
    public static final int shape_btn_edit_bg = 2131233138;
    public static final int shape_btn_edit_selected_bg = 2131233139;
    public static final int shape_btn_search_bg = 2131233140;
    public static final int shape_cart_badge_bg_red = 2131233141;
    public static final int shape_category_filter_more = 2131233142;
    public static final int shape_category_img_list_filter_selected_bg = 2131233143;
    public static final int shape_category_recommend_ctg_list_bg = 2131233144;
    public static final int shape_category_siblings_ctg_list_drawer_bg = 2131233145;
    public static final int shape_category_siblings_ctg_list_drawer_bottom_sheet_scrollbar = 2131233146;
    public static final int shape_category_siblings_ctg_list_drawer_more_btn_bg = 2131233147;
    public static final int shape_category_siblings_ctg_list_grocery_shadow = 2131233148;
    public static final int shape_category_siblings_ctg_text_swipe_bg = 2131233149;
    public static final int shape_category_siblings_ctg_text_swipe_bottom_sheet_scrollbar = 2131233150;
    public static final int shape_category_siblings_ctg_text_swipe_selected_bg = 2131233151;
    public static final int shape_category_simple_filter_list_inner_bg = 2131233152;
    public static final int shape_category_simple_img_rolling_banr_controller_bg = 2131233153;
    public static final int shape_category_slibings_ctg_img_swipe_selected_bg = 2131233154;
    public static final int shape_category_tab_tag_item = 2131233155;
    /**
     * The circle_bg entries follow the same suffix-only naming pattern. Here the value for the
     * 666666 suffix is 2131233156 and the one for c6c6c6 is 2131233157.
     */
    public static final int shape_circle_bg_666666 = 2131233156;
    public static final int shape_circle_bg_c6c6c6 = 2131233157;
    public static final int shape_circle_bg_ff5b59 = 2131233158;
    public static final int shape_circle_bg_hotel_d3d3d3 = 2131233159;
    public static final int shape_circle_timedeal_badge = 2131233160;
    public static final int shape_client_module_filter_description_btn_bg = 2131233161;
    public static final int shape_client_module_gm_pop_info_em_btn_bg = 2131233162;
    public static final int shape_client_module_gm_pop_info_sb_btn_bg = 2131233163;
    public static final int shape_client_module_more_button_bg = 2131233164;
    public static final int shape_collection_cover = 2131233165;
    public static final int shape_common_popup_back = 2131233166;
    public static final int shape_common_popup_close = 2131233167;
    public static final int shape_common_popup_front = 2131233168;
    public static final int shape_common_popup_item_divider = 2131233169;
    public static final int shape_common_round_bg_f5f5f5 = 2131233170;
    public static final int shape_common_select_box = 2131233171;
    public static final int shape_common_select_box_bg = 2131233172;
    public static final int shape_common_ssg_switch_thumb = 2131233173;
    public static final int shape_common_ssg_switch_tracker_off = 2131233174;
    public static final int shape_common_ssg_switch_tracker_on = 2131233175;
    public static final int shape_content_twin_promotion_bg = 2131233176;
    public static final int shape_content_twin_promotion_flexbox_divider = 2131233177;
    public static final int shape_corners_23_0d000000 = 2131233178;
    public static final int shape_corners_6_ffffff = 2131233179;
    public static final int shape_corners_border_line_e5e5e5 = 2131233180;
    public static final int shape_csbot_auto_input_bg = 2131233181;
    public static final int shape_csbot_auto_input_scroll_bar = 2131233182;
    public static final int shape_csbot_bot_body_bg = 2131233183;
    public static final int shape_csbot_bot_body_gray_bg = 2131233184;
    public static final int shape_csbot_bot_button_gradation_bg = 2131233185;
    public static final int shape_csbot_bot_button_single_color_bg = 2131233186;
    public static final int shape_csbot_bot_event_tag_bg = 2131233187;
    public static final int shape_csbot_card_button_bg = 2131233188;
    public static final int shape_csbot_header_rect_bg = 2131233189;
    public static final int shape_csbot_header_round_bg = 2131233190;
    public static final int shape_csbot_send_bg_disable = 2131233191;
    public static final int shape_csbot_send_bg_enable = 2131233192;
    public static final int shape_csbot_status_bg = 2131233193;
    public static final int shape_csbot_status_button_bg = 2131233194;
    /**
     * "nor" is kept exactly as written because this name is the lookup key.
     */
    public static final int shape_ctg_category_check_nor = 2131233195;
    public static final int shape_delivery_widget_bg = 2131233196;
    public static final int shape_delivery_widget_empty_bg = 2131233197;
    public static final int shape_delivery_widget_top_bg = 2131233198;
    public static final int shape_detail_dot_bg_coupon_membership = 2131233199;
    public static final int shape_detail_gift = 2131233200;
    public static final int shape_detail_info_tv_shopping_guide = 2131233201;
    public static final int shape_detail_init_item_info_divider = 2131233202;
    public static final int shape_detail_organic_icon_bg = 2131233203;
    public static final int shape_detail_organic_icon_list_flexbox_divider = 2131233204;
    public static final int shape_detail_qna_post_btn_divider = 2131233205;
    public static final int shape_detail_qna_title_verti_divider = 2131233206;
    public static final int shape_detail_quick_icon_bg = 2131233207;
    public static final int shape_detail_quick_icon_home_bg = 2131233208;
    public static final int shape_detail_recom_event_label = 2131233209;
    public static final int shape_divider_review = 2131233210;
    public static final int shape_dot_line = 2131233211;
    /**
     * The spelling "nomal" is part of the identifier and differs from the "normal" used in other
     * names. Renaming the field would break every caller that refers to it by this name.
     */
    public static final int shape_dot_nomal = 2131233212;
    public static final int shape_dot_selected = 2131233213;
    public static final int shape_em_count_down_bg = 2131233214;
    public static final int shape_em_count_down_dot = 2131233215;
    public static final int shape_em_popup_bg = 2131233216;
    /**
     * "serch" also stands as written. The neighbouring entry on the next line spells its suffix as
     * shopping, so the two names do not follow one pattern and must be matched exactly.
     */
    public static final int shape_em_popup_radius_serch = 2131233217;
    public static final int shape_em_popup_radius_shopping = 2131233218;
    public static final int shape_em_sorting_tab_inner_normal = 2131233219;
    public static final int shape_em_sorting_tab_inner_selected = 2131233220;
    public static final int shape_em_title_all_bg = 2131233221;
    public static final int shape_emorning_keyword_bg = 2131233222;
    public static final int shape_emorning_keyword_bg_pd = 2131233223;
    public static final int shape_emorning_theme_item_more_bg = 2131233224;
    public static final int shape_event_coupon_bg = 2131233225;
    public static final int shape_event_tester_zone_bg = 2131233226;
    public static final int shape_filter_detail_brand_badge_bg = 2131233227;
    public static final int shape_filter_detail_category_recom_badge_bg = 2131233228;
    public static final int shape_filter_detail_price_user_input_bg = 2131233229;
    public static final int shape_filter_detail_scrollbar = 2131233230;
    public static final int shape_filter_detail_size_my_badge_bg = 2131233231;
    public static final int shape_filter_detail_tab_dot = 2131233232;
    public static final int shape_filter_detail_tab_em_bg = 2131233233;
    public static final int shape_filter_detail_tab_em_selected_bg = 2131233234;
    public static final int shape_floating_in_alert = 2131233235;
    public static final int shape_floating_progress_bg = 2131233236;
    public static final int shape_footer_button_divider = 2131233237;
    public static final int shape_footer_info_divider = 2131233238;
    public static final int shape_footer_notice_bg = 2131233239;
    public static final int shape_freq_border_line = 2131233240;
    public static final int shape_fresh_category_bg = 2131233241;
    public static final int shape_funding_encore_rect_box_normal = 2131233242;
    public static final int shape_funding_encore_rect_box_selected = 2131233243;
    public static final int shape_funding_encore_round_box_normal = 2131233244;
    public static final int shape_funding_encore_round_box_selected = 2131233245;
    public static final int shape_funding_live_btn_bg = 2131233246;
    public static final int shape_funding_live_btn_bg_pressed = 2131233247;
    public static final int shape_gift_tag_banner_alpha = 2131233248;
    public static final int shape_gift_theme_icon = 2131233249;
    public static final int shape_gift_wish_more = 2131233250;
    /**
     * The _d and _s pairs, like this one and the next line, are two separate constants with
     * adjacent values (2131233251 and 2131233252). Code that toggles between them has to name each
     * one explicitly.
     */
    public static final int shape_global_layer_filter_box_d = 2131233251;
    public static final int shape_global_layer_filter_box_s = 2131233252;
    public static final int shape_global_spinner_dropdown_scrollbar_thumb = 2131233253;
    public static final int shape_global_titlebar_round_bg = 2131233254;
    public static final int shape_gnb_popup_window_item_divider = 2131233255;
    public static final int shape_gnb_query_box = 2131233256;
    public static final int shape_gnb_search_box = 2131233257;
    public static final int shape_gnb_search_tool_icon_divider = 2131233258;
    public static final int shape_history_default_like_bg = 2131233259;
    public static final int shape_history_filter_normal = 2131233260;
    public static final int shape_history_filter_selected = 2131233261;
    public static final int shape_history_type_badge = 2131233262;
    public static final int shape_item_detail_seller_home_btn_bg = 2131233263;
    public static final int shape_item_map_rect = 2131233264;
    public static final int shape_json_editor_scroll_bar = 2131233265;
    public static final int shape_live_box = 2131233266;
    public static final int shape_live_on_oval = 2131233267;
    public static final int shape_login_option = 2131233268;
    public static final int shape_main_popup_radius_base = 2131233269;
    public static final int shape_main_popup_radius_push = 2131233270;
    public static final int shape_main_tutorial_close_bg = 2131233271;
    public static final int shape_mall_change_btn_bg = 2131233272;
    public static final int shape_mall_change_btn_default_bg = 2131233273;
    public static final int shape_mall_main_tab_bg = 2131233274;
    public static final int shape_mall_main_tab_indicator = 2131233275;
    public static final int shape_mall_menu_category_child_banner_item_bg = 2131233276;
    public static final int shape_mall_menu_category_selected_bg = 2131233277;
    public static final int shape_mall_menu_foryou_ctg = 2131233278;
    public static final int shape_mall_menu_foryou_ctg_below = 2131233279;
    public static final int shape_mall_menu_foryou_img = 2131233280;
    public static final int shape_mall_menu_killer_round_line = 2131233281;
    public static final int shape_mall_menu_line = 2131233282;
    public static final int shape_memo_title_stroke_line = 2131233283;
    public static final int shape_selverel_item_border = 2131233284;
    public static final int shape_selverel_item_border_p = 2131233285;
    public static final int shape_selverel_makeup_item_border = 2131233286;
    public static final int shape_selverel_makeup_item_border_p = 2131233287;
    public static final int shape_new_service_popup_bg = 2131233288;
    public static final int shape_new_service_popup_search_icon_bg = 2131233289;
    public static final int shape_om_store_select_bg = 2131233290;
    /**
     * This field sits among shape_ names even though its suffix reads txt_color. Its value still
     * follows the same +1 sequence as its neighbours.
     */
    public static final int shape_om_store_select_txt_color = 2131233291;
    public static final int shape_pd_my_qna_round = 2131233292;
    public static final int shape_pd_review_filter_attr_box_s = 2131233293;
    public static final int shape_pd_review_photo_cntt_bg = 2131233294;
    public static final int shape_pd_round_bg_pack_item_f8f8f8 = 2131233295;
    public static final int shape_pd_search_box = 2131233296;
    public static final int shape_pd_search_box_pd = 2131233297;
    public static final int shape_pd_select_box_item_selected = 2131233298;
    public static final int shape_pd_type_box = 2131233299;
    public static final int shape_pd_upselling_image_overlay = 2131233300;
    public static final int shape_pd_upselling_item_box = 2131233301;
    public static final int shape_pd_urr_seek_bar_thumb = 2131233302;
    public static final int shape_pdt_dualz_link_select_box = 2131233303;
    public static final int shape_post_unit_background = 2131233304;
    public static final int shape_post_unit_nothing = 2131233305;
    public static final int shape_post_unit_page = 2131233306;
    public static final int shape_ranking_new_em_bg = 2131233307;
    public static final int shape_review_album_divider = 2131233308;
    public static final int shape_review_album_preview_rect_p = 2131233309;
    public static final int shape_review_btn_regi_bg = 2131233310;
    public static final int shape_review_btn_regi_bg_sel = 2131233311;
    public static final int shape_review_event = 2131233312;
    public static final int shape_review_expsr_n_bg = 2131233313;
    public static final int shape_review_inputbox = 2131233314;
    public static final int shape_review_mall_info_divider = 2131233315;
    public static final int shape_review_media_p = 2131233316;
    public static final int shape_review_personal_attr_box_d = 2131233317;
    public static final int shape_review_personal_attr_box_s = 2131233318;
    public static final int shape_review_personal_attr_input_box = 2131233319;
    public static final int shape_review_photo_bg = 2131233320;
    public static final int shape_review_photo_dim = 2131233321;
    public static final int shape_review_post_tab_bg_normal = 2131233322;
    public static final int shape_review_post_tab_bg_selected = 2131233323;
    public static final int shape_review_recom_circle = 2131233324;
    public static final int shape_review_recom_circle_sel = 2131233325;
    public static final int shape_review_reg_complete_span_line = 2131233326;
    public static final int shape_review_reg_tag_list_box_d = 2131233327;
    public static final int shape_review_reg_tag_list_box_s = 2131233328;
    public static final int shape_review_remain_write_btn_bg = 2131233329;
    public static final int shape_review_reward_background = 2131233330;
    public static final int shape_review_special_reward_guide_bg = 2131233331;
    public static final int shape_review_special_step_bg_selected = 2131233332;
    public static final int shape_review_special_step_full_bg = 2131233333;
    public static final int shape_review_special_step_num_bg = 2131233334;
    public static final int shape_review_special_step_num_bg_selected = 2131233335;
    public static final int shape_review_special_step_photo_inputbox = 2131233336;
    public static final int shape_review_special_step_tip_bg = 2131233337;
    public static final int shape_review_special_step_tip_bg_sel = 2131233338;
    public static final int shape_review_special_step_tip_wt_bg = 2131233339;
    public static final int shape_review_tag_list_box_d = 2131233340;
    public static final int shape_review_tag_list_box_s = 2131233341;
    public static final int shape_rolling_banner_round_top = 2131233342;
    /**
     * In the round-prefixed names, the two digits after "round" are part of the identifier
     * (round03, round08, round20 and so on). Sorting is by name, not by that number, so
     * round_bg_hotel entries on later lines come after round40 purely because of character order.
     */
    public static final int shape_round03_bg_ssglive_f5f5f5 = 2131233343;
    public static final int shape_round03_border_trip_222222 = 2131233344;
    public static final int shape_round04_bg_brand_rank = 2131233345;
    public static final int shape_round05_border_tvshop_e5e5e5 = 2131233346;
    public static final int shape_round05_pd_calc_666666 = 2131233347;
    public static final int shape_round05_pd_calc_c9c9c9 = 2131233348;
    public static final int shape_round06_bg_trip_f5f5f5 = 2131233349;
    public static final int shape_round07_trip_more_e3e3e3 = 2131233350;
    public static final int shape_round07_trip_more_eaeaea = 2131233351;
    public static final int shape_round08_0f0f0f = 2131233352;
    public static final int shape_round08_bg_brand_rank_blank = 2131233353;
    public static final int shape_round08_bg_trip_2e3342 = 2131233354;
    public static final int shape_round08_bg_trip_3d4352 = 2131233355;
    public static final int shape_round08_bg_trip_ff5b59 = 2131233356;
    public static final int shape_round08_bg_trip_hotel_328ca8 = 2131233357;
    public static final int shape_round08_border_trip_eaeaea = 2131233358;
    public static final int shape_round08_em_bg_search_bar = 2131233359;
    public static final int shape_round08_gray200_no_stroke = 2131233360;
    public static final int shape_round10_bg_progress_bar = 2131233361;
    public static final int shape_round10_border_line_222222 = 2131233362;
    public static final int shape_round13_bg_template_search_bar = 2131233363;
    /**
     * Normal/selected pairs again sit on adjacent values: 2131233364 for normal and 2131233365 for
     * selected.
     */
    public static final int shape_round15_bg_t_em_sub_tab_01_normal = 2131233364;
    public static final int shape_round15_bg_t_em_sub_tab_01_selected = 2131233365;
    public static final int shape_round15_bg_template_sticky_tab = 2131233366;
    public static final int shape_round16_bg_template_ct_item_selected = 2131233367;
    public static final int shape_round16_bg_template_ct_layer_normal = 2131233368;
    public static final int shape_round16_bg_template_sub_tab_normal = 2131233369;
    public static final int shape_round16_bg_template_sub_tab_selected = 2131233370;
    public static final int shape_round20_bg_888888 = 2131233371;
    public static final int shape_round20_bg_e5e5e5 = 2131233372;
    public static final int shape_round20_bg_option_bar_purch_profit = 2131233373;
    public static final int shape_round20_bg_template_image_category_tab_01_normal = 2131233374;
    public static final int shape_round20_bg_template_image_category_tab_01_selected = 2131233375;
    public static final int shape_round26_bg_trip_f5f5f5 = 2131233376;
    public static final int shape_round30_bg_top_trip_ffffff = 2131233377;
    public static final int shape_round30_bg_trip_ffffff = 2131233378;
    public static final int shape_round30_border_trip_eaeaea = 2131233379;
    public static final int shape_round31_border_80ffffff = 2131233380;
    public static final int shape_round40_bg_top_trip_ffffff = 2131233381;
    /**
     * The r16 and r6 suffixes here are in name order, not numeric order. That is why eaeaea_r6
     * (2131233383) falls between two r16 entries.
     */
    public static final int shape_round_bg_hotel_2e3342_r16 = 2131233382;
    public static final int shape_round_bg_hotel_eaeaea_r6 = 2131233383;
    public static final int shape_round_bg_hotel_f5f5f5_r16 = 2131233384;
    public static final int shape_round_bg_template_img_ctg_03_normal = 2131233385;
    public static final int shape_round_bg_template_img_ctg_03_selected = 2131233386;
    public static final int shape_round_box_item_market_d = 2131233387;
    public static final int shape_round_box_item_market_s = 2131233388;
    public static final int shape_sc_item_map_rect = 2131233389;
    public static final int shape_search_collection_background = 2131233390;
    public static final int shape_search_collection_label = 2131233391;
    public static final int shape_search_collection_more = 2131233392;
    public static final int shape_search_detail_edit_bg = 2131233393;
    public static final int shape_search_home_shortcut_bg = 2131233394;
    public static final int shape_search_lnb_box = 2131233395;
    public static final int shape_search_result_all_show_background = 2131233396;
    public static final int shape_search_result_collection_more_text_background = 2131233397;
    public static final int shape_search_result_collection_text_background = 2131233398;
    public static final int shape_search_result_common_more = 2131233399;
    public static final int shape_search_result_highlight_title_unit_btn_bg = 2131233400;
    public static final int shape_search_result_holiday_collection_item_bg = 2131233401;
    public static final int shape_search_result_lnb_category_child_text = 2131233402;
    public static final int shape_search_result_query_anim_bg = 2131233403;
    public static final int shape_search_result_search_keyin_bg = 2131233404;
    public static final int shape_search_result_srch_ranking_inner_bg = 2131233405;
    public static final int shape_search_result_tag_bg = 2131233406;
    public static final int shape_search_round_ff5b59 = 2131233407;
    public static final int shape_search_select_dropbox_bg_rectangle = 2131233408;
    public static final int shape_select_box_colorchip_white = 2131233409;
    public static final int shape_select_box_no_colorchip = 2131233410;
    public static final int shape_select_box_no_img = 2131233411;
    public static final int shape_shadow_alpha3per = 2131233412;
    public static final int shape_sheet_button_fragment_handle = 2131233413;
    public static final int shape_sheet_button_fragment_scrollbar = 2131233414;
    public static final int shape_solid_bg_option_bar_6841ff = 2131233415;
    public static final int shape_ssg_dot_store_all_bg = 2131233416;
    public static final int shape_ssg_dot_store_bg = 2131233417;
    public static final int shape_ssg_dot_store_layer_bg = 2131233418;
    public static final int shape_ssg_edittext_cursor = 2131233419;
    public static final int shape_ssg_tips_black = 2131233420;
    public static final int shape_ssg_tips_white = 2131233421;
    public static final int shape_ssgday_best_site_normal = 2131233422;
    public static final int shape_ssgday_best_site_selected = 2131233423;
    public static final int shape_ssgday_group_area_normal = 2131233424;
    public static final int shape_ssgday_keyword_bg = 2131233425;
    public static final int shape_ssgday_keyword_cate_normal = 2131233426;
    public static final int shape_ssgday_keyword_cate_selected = 2131233427;
    public static final int shape_ssgday_offline_area_bg = 2131233428;
    public static final int shape_ssglive_background = 2131233429;
    public static final int shape_ssgtv_live = 2131233430;
    /**
     * This is the highest value in the class. Nothing here guards the range, so a caller that
     * checks whether a value lies between the first and last constant must use 2131233109 and
     * 2131233431 inclusive.
     */
    public static final int shape_stroke_0f0f0f = 2131233431;
}
