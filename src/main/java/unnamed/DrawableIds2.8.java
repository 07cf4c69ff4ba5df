package unnamed;

// Drawable resource IDs, assigned in a static block.
public final class DrawableIds2 {
    static {
        // Each field is a blank final that receives its value here rather than at its declaration.
        // Because of that, none of these fields is a compile-time constant. Other classes read the
        // value at run time instead of copying the literal into their own code, so changing a
        // number here takes effect without recompiling the callers. The same rule means these
        // fields cannot be used as case labels in a switch statement. Callers must compare them
        // with if/else instead.
        a_hotdeal_circle = 2131230780;
        // This ID is exactly one above a_hotdeal_circle. The two names map to adjacent entries, so
        // neither value can be swapped or shifted without moving the other.
        a_hotdeal_circle1 = 2131230781;
        a_noimage_750x452 = 2131230789;
        a_ssgtalk_album_list_close = 2131230851;
        a_ssgtalk_album_list_open = 2131230852;
        a_ssgtalk_chat_bottom = 2131230958;
        a_ssgtalk_chat_bubble_me = 2131230959;
        a_ssgtalk_chat_bubble_me2 = 2131230960;
        a_ssgtalk_chat_bubble_me2_w = 2131230961;
        a_ssgtalk_chat_bubble_me2_w2 = 2131230962;
        a_ssgtalk_chat_bubble_partner = 2131230964;
        a_ssgtalk_chat_bubble_partner2 = 2131230965;
        a_ssgtalk_chat_emoti = 2131230975;
        a_ssgtalk_chat_emoti_pressed = 2131230976;
        a_ssgtalk_chat_list_mask_bottom = 2131230985;
        a_ssgtalk_chat_setting_block = 2131231002;
        a_ssgtalk_chat_setting_layer_block = 2131231004;
        a_ssgtalk_chat_setting_layer_me = 2131231005;
        a_ssgtalk_chat_setting_restore = 2131231007;
        a_ssgtalk_chat_top_block_selector = 2131231014;
        a_ssgtalk_chat_top_restore_selector = 2131231015;
        a_ssgtalk_chat_video = 2131231016;
        a_ssgtalk_list_btn_selector = 2131231058;
        a_ssgtalk_list_checkbox = 2131231061;
        a_ssgtalk_list_seller = 2131231069;
        a_ssgtalk_nation_selected = 2131231078;
        a_ssgtalk_next_btn_gray_selector = 2131231082;
        a_ssgtalk_next_btn_selector = 2131231087;
        a_ssgtalk_next_disable = 2131231088;
        a_ssgtalk_next_disable2 = 2131231089;
        a_ssgtalk_photo_check = 2131231100;
        a_ssgtalk_photo_checkbox = 2131231101;
        a_ssgtalk_profile_bgimg = 2131231103;
        a_ssgtalk_profile_bgimg_r = 2131231104;
        a_ssgtalk_profile_layer_block = 2131231134;
        a_ssgtalk_profile_unknown_192 = 2131231136;
        a_ssgtalk_profile_unknown_88 = 2131231138;
        a_ssgtalk_seller_icon = 2131231146;
        a_ssgtalk_swipe_content_bg = 2131231160;
        a_ssgtalk_swipe_content_bg2 = 2131231161;
        a_ssgtalk_vas_navi = 2131231184;
        a_ssgtalk_vas_navi_focus = 2131231185;
        admin_delete = 2131231314;
        admin_shape_collect_btn_bg = 2131231317;
        adult_item_logo_only = 2131231318;
        black_alpha15 = 2131231364;
        black_alpha3 = 2131231366;
        blo_all_ic_cancle_black = 2131231368;
        blo_all_ic_menu_black = 2131231369;
        btn_ssgtalk_seller_home_friend_add = 2131231426;
        btn_ssgtalk_seller_home_friend_clear = 2131231427;
        btn_ssgtalk_setting_bg = 2131231428;
        category_all_bt_ic_sort = 2131231438;
        // The ani_ entries here and elsewhere are ordinary IDs. Nothing in this block
        // distinguishes animated drawables from still ones.
        cmm_all_ani_loader = 2131231474;
        cmm_all_ani_pop_loading = 2131231475;
        cmm_all_bl_tabscroll_l = 2131231476;
        cmm_all_bl_tabscroll_r = 2131231477;
        cmm_all_form_selectboxarrowdown = 2131231523;
        cmm_all_form_selectboxarrowup = 2131231524;
        cmm_all_form_sortdown = 2131231525;
        cmm_all_form_sortup = 2131231526;
        cmm_all_ic_tabscroll = 2131231534;
        cmm_all_ic_tabscroll_w = 2131231535;
        cmm_all_ic_tabscrollback = 2131231536;
        cmm_all_ic_tabscrollback_tr = 2131231537;
        cmm_all_ic_tabscrollback_w = 2131231538;
        cmm_all_ic_tabscrollrear_tr = 2131231539;
        cmm_img_malllayer_badge_ssg_28 = 2131231587;
        cmm_img_menu_bgf2 = 2131231588;
        cmm_img_menu_btbgf5 = 2131231589;
        cmm_img_popup_emall = 2131231590;
        cmm_img_popup_small = 2131231591;
        cmm_img_popup_ssg = 2131231592;
        cmm_more_bl_down_btn = 2131231603;
        cmm_sm_tab_bg = 2131231608;
        cmm_tab_bg_d = 2131231623;
        cmm_tab_bg_s = 2131231624;
        // The hex digits in these names are part of the identifier as it stands. The stored ID is
        // unrelated to them; 2131231628 is not derived from 00418e.
        color_00418e_alpha50 = 2131231628;
        color_f12e24_alpha50 = 2131231631;
        color_ffd040_alpha50 = 2131231633;
        color_palette = 2131231634;
        csbot_chat_bubble_bot = 2131231719;
        csbot_chat_default = 2131231720;
        csbot_chat_title_bubble = 2131231721;
        csbot_chat_title_default = 2131231722;
        csbot_message_arrow = 2131231729;
        csbot_message_unit_default = 2131231732;
        ct_all_bg_round = 2131231736;
        ct_ic_ad = 2131231750;
        ct_ic_open = 2131231755;
        e_a_ico_noimage05 = 2131231813;
        em_delivery_ic_em = 2131231834;
        em_delivery_ic_sb = 2131231835;
        em_delivery_ic_tr = 2131231836;
        em_floating_img_multi = 2131231837;
        em_floating_img_sb = 2131231838;
        em_floating_img_ssg = 2131231839;
        em_floating_img_tr = 2131231840;
        em_frequentlyorder_img_all = 2131231841;
        em_memo_img_sample_1 = 2131231843;
        em_memo_img_sample_2 = 2131231844;
        emoti_41 = 2131231893;
        emoti_42 = 2131231894;
        emoti_43 = 2131231895;
        emoti_44 = 2131231896;
        emoti_45 = 2131231897;
        emoti_46 = 2131231898;
        emoti_47 = 2131231899;
        emoti_s_1_selector = 2131231918;
        emoti_s_2_selector = 2131231919;
        emoti_s_3_selector = 2131231920;
        event_buy_benefit = 2131231947;
        event_card_benefit = 2131231948;
        event_evnt_benefit = 2131231949;
        event_happy_benefit = 2131231950;
        guide_bg_l_and = 2131232081;
        guide_bg_r_and = 2131232082;
        had_em_img_gate_bg = 2131232101;
        had_em_img_gate_txt = 2131232102;
        history_s_selector = 2131232106;
        hm_ssg_bg_trend20_box_bg = 2131232118;
        hm_ssg_bg_trend20_box_on_bg = 2131232119;
        hm_ssg_bt_trend20_arrow_down = 2131232120;
        hm_ssg_bt_trend20_arrow_go = 2131232121;
        hm_ssg_bt_trend20_arrow_up = 2131232122;
        i_ssgtalk_profile_1 = 2131232203;
        i_ssgtalk_profile_1_circle = 2131232204;
        i_ssgtalk_profile_2 = 2131232205;
        i_ssgtalk_profile_2_circle = 2131232206;
        i_ssgtalk_profile_3 = 2131232207;
        i_ssgtalk_profile_3_circle = 2131232208;
        i_ssgtalk_profile_4 = 2131232209;
        i_ssgtalk_profile_4_circle = 2131232210;
        i_ssgtalk_profile_5 = 2131232211;
        i_ssgtalk_profile_5_circle = 2131232212;
        icon_available_coupon = 2131232251;
        icon_event_apply = 2131232253;
        img_seller_default = 2131232262;
        itm_all_ani_loading = 2131232265;
        itm_all_bt_couponcover = 2131232282;
        itm_all_bt_what_b = 2131232304;
        itm_all_bt_what_c = 2131232305;
        itm_all_ic_arrmore_hor = 2131232310;
        itm_all_ic_beforeafter_pd = 2131232313;
        itm_all_ic_custommade = 2131232316;
        itm_all_ic_minus = 2131232330;
        itm_all_ic_minus_bl = 2131232331;
        itm_all_ic_selverel_beforeafter = 2131232333;
        itm_all_ic_selverel_camera01 = 2131232334;
        itm_all_ic_selverel_gallery = 2131232338;
        itm_all_ic_plus = 2131232346;
        itm_all_ic_plus_bl = 2131232347;
        itm_all_ic_qa_secret = 2131232351;
        itm_all_ic_reservation = 2131232353;
        list_divider_review_reg_complete = 2131232416;
        my_all_ic_star = 2131232531;
        my_all_ic_star_pd = 2131232532;
        my_gate_ic_star = 2131232535;
        my_gate_ic_star_pd = 2131232536;
        no_img = 2131232546;
        om_all_img_coupon = 2131232577;
        om_all_img_coupons = 2131232578;
        pd_calendar_day_selected_bg = 2131232585;
        pd_calendar_today_bg = 2131232586;
        pd_shape_live_msg_line = 2131232620;
        pd_shape_review_collection_post_header_verti_divider = 2131232631;
        pd_shape_review_stat_child_progress_major = 2131232634;
        pd_shape_review_stat_child_progress_minor = 2131232635;
        progress_bar_btn_empty_disable_shape = 2131232696;
        progress_bar_btn_empty_shape = 2131232698;
        // As with every entry in this block, the number in the name has no effect on the ID value.
        // The ID comes only from the entry's position in the resource table.
        rectangle_140 = 2131232714;
        s_a_popup_bg_title = 2131232720;
        sc_all_ani_facemotion = 2131232743;
        sc_all_ani_imgloading = 2131232744;
        sc_filter_info = 2131232859;
        sc_gradation = 2131232863;
        search_noresult_2 = 2131232903;
        selector_btn_magic_pickup_close_ssg = 2131232910;
        selector_cmm_all_bt_dropdown = 2131232921;
        selector_common_ssg_switch_track = 2131232927;
        selector_floating_back = 2131232947;
        selector_floating_ssgtalk = 2131232950;
        selector_floating_ssgtalk_n = 2131232951;
        selector_memo_footer_btn_bg = 2131232983;
        selector_review_post_tab_bg = 2131233002;
        selector_review_remain_list_item = 2131233006;
        selector_review_special_step_tab_bg = 2131233009;
        selector_search_lnb_check_box = 2131233019;
        selector_search_lnb_check_box_disabled = 2131233020;
        selector_search_lnb_filter_radio = 2131233023;
        selector_search_size_filter_bg_disable = 2131233038;
        selector_search_size_filter_bg_enable = 2131233039;
        selector_search_spinner_arrow = 2131233040;
        selector_search_tool_lens = 2131233041;
        selector_video_mute_image_medium = 2131233082;
        selector_video_mute_image_small = 2131233083;
        sendbird_img_placeholder = 2131233102;
        shape_abcmm_scfilter_bottom_sheet_bg = 2131233111;
        shape_ad_icon_bg_oval = 2131233112;
        shape_ad_icon_bg_radius = 2131233113;
        shape_ad_icon_bg_rect = 2131233114;
        shape_admin_log_debug_rect = 2131233118;
        shape_admin_web_data_storage_filter_bg = 2131233119;
        shape_bg_selected_opt = 2131233129;
        shape_bg_selected_opt_red = 2131233130;
        shape_category_siblings_ctg_text_swipe_bg = 2131233149;
        shape_category_siblings_ctg_text_swipe_selected_bg = 2131233151;
        shape_common_popup_item_divider = 2131233169;
        shape_common_select_box = 2131233171;
        shape_common_select_box_bg = 2131233172;
        shape_common_ssg_switch_thumb = 2131233173;
        shape_csbot_bot_button_gradation_bg = 2131233185;
        shape_csbot_bot_button_single_color_bg = 2131233186;
        shape_csbot_header_rect_bg = 2131233189;
        shape_csbot_header_round_bg = 2131233190;
        shape_csbot_status_bg = 2131233193;
        shape_detail_dot_bg_coupon_membership = 2131233199;
        shape_em_sorting_tab_inner_selected = 2131233220;
        shape_event_tester_zone_bg = 2131233226;
        shape_filter_detail_price_user_input_bg = 2131233229;
        shape_filter_detail_tab_em_bg = 2131233233;
        shape_filter_detail_tab_em_selected_bg = 2131233234;
        shape_global_titlebar_round_bg = 2131233254;
        shape_new_service_popup_search_icon_bg = 2131233289;
        shape_pd_search_box = 2131233296;
        shape_pd_search_box_pd = 2131233297;
        shape_ranking_new_em_bg = 2131233307;
        shape_review_photo_bg = 2131233320;
        shape_round05_pd_calc_666666 = 2131233347;
        shape_round05_pd_calc_c9c9c9 = 2131233348;
        shape_round08_0f0f0f = 2131233352;
        shape_round15_bg_t_em_sub_tab_01_normal = 2131233364;
        shape_round15_bg_t_em_sub_tab_01_selected = 2131233365;
        shape_round20_bg_888888 = 2131233371;
        shape_round20_bg_e5e5e5 = 2131233372;
        shape_round20_bg_template_image_category_tab_01_normal = 2131233374;
        shape_round20_bg_template_image_category_tab_01_selected = 2131233375;
        shape_search_result_query_anim_bg = 2131233403;
        shape_select_box_colorchip_white = 2131233409;
        shape_select_box_no_colorchip = 2131233410;
        shape_template_img_ctg_bg = 2131233444;
        shape_template_rolling_banner_contro_alll = 2131233448;
        shape_template_rolling_banner_control_rounded = 2131233450;
        shape_template_rolling_control_bg = 2131233451;
        shape_texturevideo_controller_bg_radius = 2131233469;
        shape_texturevideo_controller_bg_rect = 2131233470;
        shape_texturevideo_controller_divider_l = 2131233471;
        shape_texturevideo_controller_divider_s = 2131233472;
        shape_top_shadow_note_item_drag = 2131233476;
        shape_unit_recom_attr_divider = 2131233481;
        shape_unit_swipe_item_talk_bg = 2131233484;
        shape_unit_twin_ord_cnt_bg = 2131233486;
        sl_all_ic_alert = 2131233489;
        sl_all_ic_live = 2131233491;
        sl_all_ic_noalert = 2131233492;
        ssg_i_main_no_image_2 = 2131233505;
        ssgtalk_ico_csbot50 = 2131233533;
        ssgtalk_radius_media = 2131233554;
        sticker_remove = 2131233584;
        str_all_cate_up_bold = 2131233588;
        str_all_ic_cate_down = 2131233591;
        str_all_ic_cate_up = 2131233593;
        str_all_ic_tabscroll = 2131233594;
        str_all_ic_tabscrollback = 2131233595;
        style_ssglive_list_category_shape = 2131233640;
        style_voice_retry_selector = 2131233644;
        style_voice_selector = 2131233645;
        svg_arrow_down = 2131233650;
        svg_arrow_right = 2131233652;
        svg_arrow_up = 2131233653;
        svg_birthday = 2131233657;
        svg_caret_down_medium = 2131233662;
        svg_caret_down_small = 2131233663;
        svg_caret_up_medium = 2131233668;
        svg_caret_up_small = 2131233669;
        svg_cart = 2131233670;
        svg_category = 2131233672;
        svg_chat_counselling = 2131233674;
        svg_checkbox = 2131233678;
        svg_checkbox_off = 2131233679;
        svg_chevron_down_small = 2131233685;
        svg_chevron_right_medium = 2131233688;
        svg_chevron_right_small = 2131233689;
        svg_chevron_up_small = 2131233691;
        svg_circle_check = 2131233692;
        svg_circle_chevron_down = 2131233693;
        svg_circle_question = 2131233701;
        svg_close = 2131233702;
        svg_delete = 2131233704;
        svg_delivery = 2131233705;
        svg_download = 2131233709;
        svg_em_unit_ranking_keep = 2131233710;
        svg_em_unit_ranking_new = 2131233711;
        svg_filter = 2131233716;
        svg_gift = 2131233718;
        svg_home = 2131233719;
        svg_like = 2131233725;
        svg_like_fill = 2131233726;
        svg_media_full_medium = 2131233729;
        svg_media_full_small = 2131233730;
        svg_media_pause_medium = 2131233733;
        svg_media_pause_small = 2131233734;
        svg_media_play_fill_medium = 2131233735;
        svg_media_play_fill_small = 2131233736;
        svg_minus = 2131233746;
        svg_selverel = 2131233747;
        svg_plus = 2131233754;
        svg_search = 2131233764;
        svg_setting = 2131233766;
        svg_share = 2131233767;
        svg_sorting = 2131233768;
        svg_sorting_horizontal = 2131233769;
        svg_ssglens = 2131233771;
        svg_star_fill = 2131233773;
        svg_timer = 2131233777;
        system_icon_cart = 2131233782;
        system_icon_delivery = 2131233783;
        system_icon_search = 2131233784;
        system_icon_time = 2131233785;
        systemicon_emall = 2131233786;
        systemicon_poutlet = 2131233788;
        systemicon_small = 2131233789;
        systemicon_ssg = 2131233790;
        tag_inte_bg1 = 2131233809;
        tok_all_bt_csbot_like_on = 2131233861;
        tok_all_bt_csbot_likenot_on = 2131233864;
        tr_ic_check_off = 2131233921;
        tr_ic_check_pd = 2131233922;
        tr_ic_flight = 2131233923;
        tr_ic_flight_one = 2131233924;
        // A transparent drawable still has a real, non-zero ID. Code that treats 0 as "no
        // drawable" will not confuse the two.
        transparent = 2131233926;
        ut_all_ic_sale_coupon = 2131234111;
        ut_all_ic_sale_overcharge = 2131234112;
        white = 2131234133;
        white_alpha70 = 2131234134;
        white_alpha75 = 2131234135;
        white_alpha80 = 2131234136;
        // This is the last and largest value in the block, 0x7F08 entry 0x0A2A (2602). A new entry
        // that sorts after zoominout would take a higher index.
        zoominout = 2131234154;
    }

    /**
     * Every field below must be assigned exactly once in the static block above. A declared final
     * field with no assignment, or one assigned twice, fails to compile. That makes the block and
     * these declarations a pair that has to be edited together.
     */
    public static final int a_hotdeal_circle;

    public static final int a_hotdeal_circle1;

    public static final int a_noimage_750x452;

    public static final int a_ssgtalk_album_list_close;

    public static final int a_ssgtalk_album_list_open;

    public static final int a_ssgtalk_chat_bottom;

    public static final int a_ssgtalk_chat_bubble_me;

    public static final int a_ssgtalk_chat_bubble_me2;

    public static final int a_ssgtalk_chat_bubble_me2_w;

    public static final int a_ssgtalk_chat_bubble_me2_w2;

    public static final int a_ssgtalk_chat_bubble_partner;

    public static final int a_ssgtalk_chat_bubble_partner2;

    public static final int a_ssgtalk_chat_emoti;

    public static final int a_ssgtalk_chat_emoti_pressed;

    public static final int a_ssgtalk_chat_list_mask_bottom;

    public static final int a_ssgtalk_chat_setting_block;

    public static final int a_ssgtalk_chat_setting_layer_block;

    public static final int a_ssgtalk_chat_setting_layer_me;

    public static final int a_ssgtalk_chat_setting_restore;

    public static final int a_ssgtalk_chat_top_block_selector;

    public static final int a_ssgtalk_chat_top_restore_selector;

    public static final int a_ssgtalk_chat_video;

    public static final int a_ssgtalk_list_btn_selector;

    public static final int a_ssgtalk_list_checkbox;

    public static final int a_ssgtalk_list_seller;

    public static final int a_ssgtalk_nation_selected;

    public static final int a_ssgtalk_next_btn_gray_selector;

    public static final int a_ssgtalk_next_btn_selector;

    public static final int a_ssgtalk_next_disable;

    public static final int a_ssgtalk_next_disable2;

    public static final int a_ssgtalk_photo_check;

    public static final int a_ssgtalk_photo_checkbox;

    public static final int a_ssgtalk_profile_bgimg;

    public static final int a_ssgtalk_profile_bgimg_r;

    public static final int a_ssgtalk_profile_layer_block;

    public static final int a_ssgtalk_profile_unknown_192;

    public static final int a_ssgtalk_profile_unknown_88;

    public static final int a_ssgtalk_seller_icon;

    public static final int a_ssgtalk_swipe_content_bg;

    public static final int a_ssgtalk_swipe_content_bg2;

    public static final int a_ssgtalk_vas_navi;

    public static final int a_ssgtalk_vas_navi_focus;

    public static final int admin_delete;

    public static final int admin_shape_collect_btn_bg;

    public static final int adult_item_logo_only;

    public static final int black_alpha15;

    public static final int black_alpha3;

    public static final int blo_all_ic_cancle_black;

    public static final int blo_all_ic_menu_black;

    public static final int btn_ssgtalk_seller_home_friend_add;

    public static final int btn_ssgtalk_seller_home_friend_clear;

    public static final int btn_ssgtalk_setting_bg;

    public static final int category_all_bt_ic_sort;

    public static final int cmm_all_ani_loader;

    public static final int cmm_all_ani_pop_loading;

    public static final int cmm_all_bl_tabscroll_l;

    public static final int cmm_all_bl_tabscroll_r;

    public static final int cmm_all_form_selectboxarrowdown;

    public static final int cmm_all_form_selectboxarrowup;

    public static final int cmm_all_form_sortdown;

    public static final int cmm_all_form_sortup;

    public static final int cmm_all_ic_tabscroll;

    public static final int cmm_all_ic_tabscroll_w;

    public static final int cmm_all_ic_tabscrollback;

    public static final int cmm_all_ic_tabscrollback_tr;

    public static final int cmm_all_ic_tabscrollback_w;

    public static final int cmm_all_ic_tabscrollrear_tr;

    public static final int cmm_img_malllayer_badge_ssg_28;

    public static final int cmm_img_menu_bgf2;

    public static final int cmm_img_menu_btbgf5;

    public static final int cmm_img_popup_emall;

    public static final int cmm_img_popup_small;

    public static final int cmm_img_popup_ssg;

    public static final int cmm_more_bl_down_btn;

    public static final int cmm_sm_tab_bg;

    public static final int cmm_tab_bg_d;

    public static final int cmm_tab_bg_s;

    public static final int color_00418e_alpha50;

    public static final int color_f12e24_alpha50;

    public static final int color_ffd040_alpha50;

    public static final int color_palette;

    public static final int csbot_chat_bubble_bot;

    public static final int csbot_chat_default;

    public static final int csbot_chat_title_bubble;

    public static final int csbot_chat_title_default;

    public static final int csbot_message_arrow;

    public static final int csbot_message_unit_default;

    public static final int ct_all_bg_round;

    public static final int ct_ic_ad;

    public static final int ct_ic_open;

    public static final int e_a_ico_noimage05;

    public static final int em_delivery_ic_em;

    public static final int em_delivery_ic_sb;

    public static final int em_delivery_ic_tr;

    public static final int em_floating_img_multi;

    /**
     * Assignments for emoti_41 through emoti_47 sit next to each other in the static block with
     * consecutive IDs 2131231893 to 2131231899, seven values in all. Code that computes one of
     * them as emoti_41 plus an offset depends on that spacing staying unbroken.
     */
    public static final int emoti_41;
}
