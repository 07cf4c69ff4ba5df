package unnamed;

/**
 * Holds Android drawable resource IDs as compile-time int constants. Each value follows the
 * platform's 0xPPTTEEEE layout: the top byte 0x7f is the application package, the next byte 0x08
 * is the resource type shared by every constant here, and the low 16 bits are the entry index. IDs
 * are assigned in ascending name order, one apart. Adding, removing or renaming an entry therefore
 * shifts every ID after it, so these values must not be hand-edited or stored anywhere that
 * outlives a build.
 */
public final class DrawableIds2 {
    /**
     * This is the lowest entry in the class. 0x7f080c1a splits into package 0x7f, type 0x08 and
     * entry 0x0c1a, which is 3098 in decimal. Each following constant adds 1 to that entry.
     */
    public static final int template_keyword_item_shape = 0x7f080c1a;

    public static final int template_keyword_select_kid_selector = 0x7f080c1b;

    public static final int template_main_rolling_banner_progress = 0x7f080c1c;

    public static final int template_product_bg_funding = 0x7f080c1d;

    public static final int template_promotion_bottom_bg = 0x7f080c1e;

    public static final int template_promotion_top_bg = 0x7f080c1f;

    public static final int template_promotion_top_border_orange = 0x7f080c20;

    public static final int template_promotion_top_border_search = 0x7f080c21;

    public static final int template_quick_swipe = 0x7f080c22;

    public static final int template_rolling_banner_progress = 0x7f080c23;

    public static final int template_select_kid = 0x7f080c24;

    public static final int template_select_kid_select = 0x7f080c25;

    public static final int template_swipe_banner_progress = 0x7f080c26;

    public static final int test_custom_background = 0x7f080c27;

    public static final int test_level_drawable = 0x7f080c28;

    public static final int test_logo = 0x7f080c29;

    public static final int tester_unit_item = 0x7f080c2a;

    public static final int tf_all_bt_arrow = 0x7f080c2b;

    public static final int tf_all_bt_down = 0x7f080c2c;

    public static final int tf_all_img_season = 0x7f080c2d;

    public static final int tf_all_img_tit = 0x7f080c2e;

    public static final int tf_all_img_today = 0x7f080c2f;

    public static final int tit_all_bt_back = 0x7f080c30;

    public static final int tit_all_bt_back_pd = 0x7f080c31;

    public static final int tit_all_bt_close = 0x7f080c32;

    public static final int today_food_more_round = 0x7f080c33;

    public static final int toggle_autologin = 0x7f080c34;

    public static final int toggle_autologin_off = 0x7f080c35;

    public static final int toggle_autologin_on = 0x7f080c36;

    public static final int toggle_off = 0x7f080c37;

    public static final int toggle_on = 0x7f080c38;

    public static final int toggle_setting_alarm_round = 0x7f080c39;

    public static final int tok_all_bn_cstab1 = 0x7f080c3a;

    public static final int tok_all_bn_cstab2 = 0x7f080c3b;

    public static final int tok_all_bn_frtab1 = 0x7f080c3c;

    public static final int tok_all_bn_frtab2 = 0x7f080c3d;

    public static final int tok_all_bn_store_tutorial = 0x7f080c3e;

    public static final int tok_all_bn_todaystore = 0x7f080c3f;

    public static final int tok_all_bt_boomtab = 0x7f080c40;

    public static final int tok_all_bt_bothelp = 0x7f080c41;

    public static final int tok_all_bt_bothelp_pd = 0x7f080c42;

    public static final int tok_all_bt_csbot_dislike_selector = 0x7f080c43;

    public static final int tok_all_bt_csbot_like = 0x7f080c44;

    public static final int tok_all_bt_csbot_like_on;

    public static final int tok_all_bt_csbot_like_selector = 0x7f080c46;

    public static final int tok_all_bt_csbot_likenot = 0x7f080c47;

    public static final int tok_all_bt_csbot_likenot_on;

    public static final int tok_all_bt_csbot_likesha = 0x7f080c49;

    public static final int tok_all_bt_devreset = 0x7f080c4a;

    public static final int tok_all_bt_devreset_pd = 0x7f080c4b;

    public static final int tok_all_bt_devsms = 0x7f080c4c;

    public static final int tok_all_bt_devsms_pd = 0x7f080c4d;

    public static final int tok_all_bt_friend_floating = 0x7f080c4e;

    public static final int tok_all_bt_friend_floating_pd = 0x7f080c4f;

    public static final int tok_all_bt_now_1to1 = 0x7f080c50;

    public static final int tok_all_bt_now_1to1_disable = 0x7f080c51;

    public static final int tok_all_bt_now_1to1_pd = 0x7f080c52;

    public static final int tok_all_bt_now_add = 0x7f080c53;

    public static final int tok_all_bt_now_add_pd = 0x7f080c54;

    public static final int tok_all_bt_now_addon = 0x7f080c55;

    public static final int tok_all_bt_now_addout = 0x7f080c56;

    public static final int tok_all_bt_popup_1to1 = 0x7f080c57;

    public static final int tok_all_bt_popup_store = 0x7f080c58;

    public static final int tok_all_bt_postdetalis_aw = 0x7f080c59;

    public static final int tok_all_bt_proposal = 0x7f080c5a;

    public static final int tok_all_bt_sellerhome_1to1_floating = 0x7f080c5b;

    public static final int tok_all_bt_sellerhome_1to1_floating_pd = 0x7f080c5c;

    public static final int tok_all_bt_sellertalk_add = 0x7f080c5d;

    public static final int tok_all_bt_sellertalk_addout = 0x7f080c5e;

    public static final int tok_all_bt_sellertalk_addout_pd = 0x7f080c5f;

    public static final int tok_all_bt_sellertalk_notice = 0x7f080c60;

    public static final int tok_all_bt_store = 0x7f080c61;

    public static final int tok_all_bt_store_aw = 0x7f080c62;

    public static final int tok_all_bt_storelist_1to1 = 0x7f080c63;

    public static final int tok_all_bt_talk_floating = 0x7f080c64;

    public static final int tok_all_bt_talk_floating_pd = 0x7f080c65;

    public static final int tok_all_bt_vas_like = 0x7f080c66;

    public static final int tok_all_bt_vas_like_pressed = 0x7f080c67;

    public static final int tok_all_bt_vas_serch2 = 0x7f080c68;

    public static final int tok_all_bt_vas_serch2_pd = 0x7f080c69;

    public static final int tok_all_bt_vasoder = 0x7f080c6a;

    public static final int tok_all_bt_vasoder_pd = 0x7f080c6b;

    public static final int tok_all_ic_catenew = 0x7f080c6c;

    public static final int tok_all_ic_csbot = 0x7f080c6d;

    public static final int tok_all_ic_csbot_pd = 0x7f080c6e;

    public static final int tok_all_ic_cstabarrow = 0x7f080c6f;

    public static final int tok_all_ic_friend = 0x7f080c70;

    public static final int tok_all_ic_friend_pd = 0x7f080c71;

    public static final int tok_all_ic_setpronum = 0x7f080c72;

    public static final int tok_all_ic_sharedcart_aw = 0x7f080c73;

    public static final int tok_all_ic_store = 0x7f080c74;

    public static final int tok_all_ic_talk = 0x7f080c75;

    public static final int tok_all_ic_talk_pd = 0x7f080c76;

    public static final int tok_all_logo_bot54 = 0x7f080c77;

    public static final int tok_img_profile_bot = 0x7f080c78;

    public static final int tok_img_profile_store = 0x7f080c79;

    public static final int tooltip_frame_dark = 0x7f080c7a;

    public static final int tooltip_frame_light = 0x7f080c7b;

    public static final int tr_bn_banner_gr_pop = 0x7f080c7c;

    public static final int tr_ic_ar_w12 = 0x7f080c7d;

    public static final int tr_ic_arrow_down_b1 = 0x7f080c7e;

    public static final int tr_ic_arrow_right_b1 = 0x7f080c7f;

    public static final int tr_ic_b_x = 0x7f080c80;

    public static final int tr_ic_check_off;

    public static final int tr_ic_check_pd;

    public static final int tr_ic_flight;

    public static final int tr_ic_flight_one;

    public static final int tr_ic_passenger22 = 0x7f080c85;

    public static final int transparent;

    public static final int trestot_em_img_movie_1 = 0x7f080c87;

    public static final int trestot_em_img_movie_2 = 0x7f080c88;

    public static final int trip_hotel_country_default_shape = 0x7f080c89;

    public static final int trip_hotel_country_select_shape = 0x7f080c8a;

    public static final int trip_hotel_country_selector = 0x7f080c8b;

    public static final int trip_hotel_search_result_img_selector = 0x7f080c8c;

    public static final int trip_search_result_img_selector = 0x7f080c8d;

    public static final int tutorial_down = 0x7f080c8e;

    public static final int tutorial_img_01 = 0x7f080c8f;

    public static final int tutorial_img_02 = 0x7f080c90;

    public static final int tutorial_img_03 = 0x7f080c91;

    public static final int tutorial_img_04 = 0x7f080c92;

    public static final int tutorial_img_05 = 0x7f080c93;

    public static final int tutorial_img_06 = 0x7f080c94;

    public static final int tutorial_sound = 0x7f080c95;

    public static final int tutorial_ssgcar = 0x7f080c96;

    public static final int tutorial_store = 0x7f080c97;

    /**
     * The names with a double-underscore prefix below keep that prefix exactly. Because IDs follow
     * sort order, these entries sit after tutorial_store, at 0x7f080c97, and run without a gap.
     */
    public static final int tw__action_heart_off_default = 0x7f080c98;

    public static final int tw__action_heart_on_default = 0x7f080c99;

    public static final int tw__bg_media_badge = 0x7f080c9a;

    public static final int tw__btn_composer_tweet = 0x7f080c9b;

    public static final int tw__call_to_action = 0x7f080c9c;

    public static final int tw__composer_close = 0x7f080c9d;

    public static final int tw__composer_logo_blue = 0x7f080c9e;

    public static final int tw__composer_logo_white = 0x7f080c9f;

    public static final int tw__gif_badge = 0x7f080ca0;

    /**
     * These are sixty frames, numbered 00000 through 00059, with consecutive IDs. Frame n is
     * therefore 0x7f080ca1 + n. For example, frame 10 is 0x7f080ca1 + 0xa = 0x7f080cab, which
     * matches the constant for 00010. Any code that steps through the frames by arithmetic depends
     * on this contiguity and on the zero-padded names keeping that sort order.
     */
    public static final int tw__heart_animation_detail_60fps_00000 = 0x7f080ca1;

    public static final int tw__heart_animation_detail_60fps_00001 = 0x7f080ca2;

    public static final int tw__heart_animation_detail_60fps_00002 = 0x7f080ca3;

    public static final int tw__heart_animation_detail_60fps_00003 = 0x7f080ca4;

    public static final int tw__heart_animation_detail_60fps_00004 = 0x7f080ca5;

    public static final int tw__heart_animation_detail_60fps_00005 = 0x7f080ca6;

    public static final int tw__heart_animation_detail_60fps_00006 = 0x7f080ca7;

    public static final int tw__heart_animation_detail_60fps_00007 = 0x7f080ca8;

    public static final int tw__heart_animation_detail_60fps_00008 = 0x7f080ca9;

    public static final int tw__heart_animation_detail_60fps_00009 = 0x7f080caa;

    public static final int tw__heart_animation_detail_60fps_00010 = 0x7f080cab;

    public static final int tw__heart_animation_detail_60fps_00011 = 0x7f080cac;

    public static final int tw__heart_animation_detail_60fps_00012 = 0x7f080cad;

    public static final int tw__heart_animation_detail_60fps_00013 = 0x7f080cae;

    public static final int tw__heart_animation_detail_60fps_00014 = 0x7f080caf;

    public static final int tw__heart_animation_detail_60fps_00015 = 0x7f080cb0;

    public static final int tw__heart_animation_detail_60fps_00016 = 0x7f080cb1;

    public static final int tw__heart_animation_detail_60fps_00017 = 0x7f080cb2;

    public static final int tw__heart_animation_detail_60fps_00018 = 0x7f080cb3;

    public static final int tw__heart_animation_detail_60fps_00019 = 0x7f080cb4;

    public static final int tw__heart_animation_detail_60fps_00020 = 0x7f080cb5;

    public static final int tw__heart_animation_detail_60fps_00021 = 0x7f080cb6;

    public static final int tw__heart_animation_detail_60fps_00022 = 0x7f080cb7;

    public static final int tw__heart_animation_detail_60fps_00023 = 0x7f080cb8;

    public static final int tw__heart_animation_detail_60fps_00024 = 0x7f080cb9;

    public static final int tw__heart_animation_detail_60fps_00025 = 0x7f080cba;

    public static final int tw__heart_animation_detail_60fps_00026 = 0x7f080cbb;

    public static final int tw__heart_animation_detail_60fps_00027 = 0x7f080cbc;

    public static final int tw__heart_animation_detail_60fps_00028 = 0x7f080cbd;

    public static final int tw__heart_animation_detail_60fps_00029 = 0x7f080cbe;

    public static final int tw__heart_animation_detail_60fps_00030 = 0x7f080cbf;

    public static final int tw__heart_animation_detail_60fps_00031 = 0x7f080cc0;

    public static final int tw__heart_animation_detail_60fps_00032 = 0x7f080cc1;

    public static final int tw__heart_animation_detail_60fps_00033 = 0x7f080cc2;

    public static final int tw__heart_animation_detail_60fps_00034 = 0x7f080cc3;

    public static final int tw__heart_animation_detail_60fps_00035 = 0x7f080cc4;

    public static final int tw__heart_animation_detail_60fps_00036 = 0x7f080cc5;

    public static final int tw__heart_animation_detail_60fps_00037 = 0x7f080cc6;

    public static final int tw__heart_animation_detail_60fps_00038 = 0x7f080cc7;

    public static final int tw__heart_animation_detail_60fps_00039 = 0x7f080cc8;

    public static final int tw__heart_animation_detail_60fps_00040 = 0x7f080cc9;

    public static final int tw__heart_animation_detail_60fps_00041 = 0x7f080cca;

    public static final int tw__heart_animation_detail_60fps_00042 = 0x7f080ccb;

    public static final int tw__heart_animation_detail_60fps_00043 = 0x7f080ccc;

    public static final int tw__heart_animation_detail_60fps_00044 = 0x7f080ccd;

    public static final int tw__heart_animation_detail_60fps_00045 = 0x7f080cce;

    public static final int tw__heart_animation_detail_60fps_00046 = 0x7f080ccf;

    public static final int tw__heart_animation_detail_60fps_00047 = 0x7f080cd0;

    public static final int tw__heart_animation_detail_60fps_00048 = 0x7f080cd1;

    public static final int tw__heart_animation_detail_60fps_00049 = 0x7f080cd2;

    public static final int tw__heart_animation_detail_60fps_00050 = 0x7f080cd3;

    public static final int tw__heart_animation_detail_60fps_00051 = 0x7f080cd4;

    public static final int tw__heart_animation_detail_60fps_00052 = 0x7f080cd5;

    public static final int tw__heart_animation_detail_60fps_00053 = 0x7f080cd6;

    public static final int tw__heart_animation_detail_60fps_00054 = 0x7f080cd7;

    public static final int tw__heart_animation_detail_60fps_00055 = 0x7f080cd8;

    public static final int tw__heart_animation_detail_60fps_00056 = 0x7f080cd9;

    public static final int tw__heart_animation_detail_60fps_00057 = 0x7f080cda;

    public static final int tw__heart_animation_detail_60fps_00058 = 0x7f080cdb;

    /**
     * This is the last animation frame, at base + 59 = 0x7f080cdc. The next ID, 0x7f080cdd,
     * belongs to an unrelated icon, so a frame index above 59 runs into other drawables.
     */
    public static final int tw__heart_animation_detail_60fps_00059 = 0x7f080cdc;

    public static final int tw__ic_gif_badge = 0x7f080cdd;

    public static final int tw__ic_inline_share = 0x7f080cde;

    public static final int tw__ic_logo_blue = 0x7f080cdf;

    public static final int tw__ic_logo_default = 0x7f080ce0;

    public static final int tw__ic_logo_white = 0x7f080ce1;

    public static final int tw__ic_play_default = 0x7f080ce2;

    public static final int tw__ic_play_pressed = 0x7f080ce3;

    public static final int tw__ic_retweet_dark = 0x7f080ce4;

    public static final int tw__ic_retweet_light = 0x7f080ce5;

    public static final int tw__ic_seekbar_bg = 0x7f080ce6;

    public static final int tw__ic_seekbar_progress_bg = 0x7f080ce7;

    public static final int tw__ic_seekbar_secondary_bg = 0x7f080ce8;

    public static final int tw__ic_tweet_photo_error_dark = 0x7f080ce9;

    public static final int tw__ic_tweet_photo_error_light = 0x7f080cea;

    public static final int tw__ic_tweet_verified = 0x7f080ceb;

    public static final int tw__ic_video_pause = 0x7f080cec;

    public static final int tw__ic_video_pause_pressed = 0x7f080ced;

    public static final int tw__ic_video_play = 0x7f080cee;

    public static final int tw__ic_video_play_pressed = 0x7f080cef;

    public static final int tw__ic_video_replay = 0x7f080cf0;

    public static final int tw__ic_video_replay_pressed = 0x7f080cf1;

    public static final int tw__ic_vine_badge = 0x7f080cf2;

    public static final int tw__like_action = 0x7f080cf3;

    public static final int tw__login_btn = 0x7f080cf4;

    public static final int tw__login_btn_default = 0x7f080cf5;

    public static final int tw__login_btn_disabled = 0x7f080cf6;

    public static final int tw__login_btn_pressed = 0x7f080cf7;

    public static final int tw__player_overlay = 0x7f080cf8;

    public static final int tw__quote_tweet_border = 0x7f080cf9;

    public static final int tw__seekbar_thumb = 0x7f080cfa;

    public static final int tw__share_action = 0x7f080cfb;

    public static final int tw__video_pause_btn = 0x7f080cfc;

    public static final int tw__video_play_btn = 0x7f080cfd;

    public static final int tw__video_replay_btn = 0x7f080cfe;

    public static final int tw__video_seekbar = 0x7f080cff;

    /**
     * This entry takes 0x7f080d00, and the low 16 bits carry over from 0x0cff without changing the
     * package or type bytes. Entry indices can go up to 0xffff before the type byte would be
     * affected.
     */
    public static final int tw__vine_badge = 0x7f080d00;

    public static final int ucrop_ic_angle = 0x7f080d01;

    public static final int ucrop_ic_crop = 0x7f080d02;

    public static final int ucrop_ic_cross = 0x7f080d03;

    public static final int ucrop_ic_done = 0x7f080d04;

    public static final int ucrop_ic_next = 0x7f080d05;

    public static final int ucrop_ic_reset = 0x7f080d06;

    public static final int ucrop_ic_rotate = 0x7f080d07;

    public static final int ucrop_ic_scale = 0x7f080d08;

    public static final int ucrop_shadow_upside = 0x7f080d09;

    public static final int ucrop_vector_ic_crop = 0x7f080d0a;

    public static final int ucrop_vector_loader = 0x7f080d0b;

    public static final int ucrop_vector_loader_animated = 0x7f080d0c;

    public static final int unit_deal_img_itemfocus = 0x7f080d0d;

    public static final int unit_shape_review_thumbnail_new_em_image_overlay = 0x7f080d0e;

    public static final int updae_popup_force = 0x7f080d0f;

    public static final int update_popup_new_img_2 = 0x7f080d10;

    public static final int upload_preview_delete = 0x7f080d11;

    public static final int urr_all_bag_ing_del = 0x7f080d12;

    public static final int urr_all_bag_ing_go = 0x7f080d13;

    public static final int urr_all_bag_ing_make = 0x7f080d14;

    public static final int urr_all_icon_clap_de = 0x7f080d15;

    public static final int urr_all_icon_clap_on = 0x7f080d16;

    public static final int urr_all_img_buyinfo_banner_1 = 0x7f080d17;

    public static final int urr_all_img_buyinfo_banner_3_1 = 0x7f080d18;

    public static final int urr_all_img_buyinfo_banner_3_2 = 0x7f080d19;

    public static final int urr_all_img_buyinfo_banner_3_3 = 0x7f080d1a;

    public static final int urr_all_img_buyinfo_banner_3_4 = 0x7f080d1b;

    public static final int urr_all_img_ok_box = 0x7f080d1c;

    public static final int urr_all_img_ok_bt_close = 0x7f080d1d;

    public static final int urr_all_img_ok_icon = 0x7f080d1e;

    public static final int urr_all_img_sns_bt_fb = 0x7f080d1f;

    public static final int urr_all_img_sns_bt_talk = 0x7f080d20;

    public static final int urr_all_img_sns_bt_tw = 0x7f080d21;

    public static final int urr_all_img_sns_bt_url = 0x7f080d22;

    public static final int urr_all_img_title_encore = 0x7f080d23;

    public static final int urr_all_img_title_ing = 0x7f080d24;

    public static final int ut_all_bge_info = 0x7f080d25;

    public static final int ut_all_bge_jaju = 0x7f080d26;

    public static final int ut_all_bt_basket_non_ab = 0x7f080d27;

    /**
     * This name differs from the one above only by a trailing underscore. The two are distinct
     * resources with adjacent IDs, 0x7f080d27 and 0x7f080d28, and they are not interchangeable.
     */
    public static final int ut_all_bt_basket_non_ab_ = 0x7f080d28;

    public static final int ut_all_bt_basket_non_c = 0x7f080d29;

    public static final int ut_all_bt_checkbox_off = 0x7f080d2a;

    /**
     * The trailing-underscore variant here is likewise its own resource, one ID above the plain
     * name.
     */
    public static final int ut_all_bt_checkbox_off_ = 0x7f080d2b;

    public static final int ut_all_bt_checkbox_on = 0x7f080d2c;

    public static final int ut_all_bt_checkbox_on_ = 0x7f080d2d;

    public static final int ut_all_bt_coupondown = 0x7f080d2e;

    public static final int ut_all_bt_info = 0x7f080d2f;

    public static final int ut_all_bt_lens_ab_ = 0x7f080d30;

    public static final int ut_all_bt_qmark = 0x7f080d31;

    public static final int ut_all_bt_viewclose_tab = 0x7f080d32;

    public static final int ut_all_ic_1to1talk = 0x7f080d33;

    public static final int ut_all_ic_arrow_dw = 0x7f080d34;

    public static final int ut_all_ic_arrow_dw_right = 0x7f080d35;

    public static final int ut_all_ic_arrow_right = 0x7f080d36;

    public static final int ut_all_ic_downarrow = 0x7f080d37;

    public static final int ut_all_ic_goarr = 0x7f080d38;

    public static final int ut_all_ic_lanking_down = 0x7f080d39;

    public static final int ut_all_ic_lanking_middle = 0x7f080d3a;

    public static final int ut_all_ic_lanking_up = 0x7f080d3b;

    public static final int ut_all_ic_more = 0x7f080d3c;

    public static final int ut_all_ic_open = 0x7f080d3d;

    public static final int ut_all_ic_reset = 0x7f080d3e;

    public static final int ut_all_ic_sale_coupon;

    public static final int ut_all_ic_sale_overcharge;

    public static final int ut_all_ic_setting = 0x7f080d41;

    public static final int ut_all_ic_ssgcon = 0x7f080d42;

    public static final int ut_all_ic_ssgconpay = 0x7f080d43;

    public static final int ut_all_ic_star_a = 0x7f080d44;

    public static final int ut_all_ic_star_b = 0x7f080d45;

    /**
     * The trailing-underscore variant is a separate ID, 0x7f080d46, distinct from star_b at
     * 0x7f080d45.
     */
    public static final int ut_all_ic_star_b_ = 0x7f080d46;

    public static final int ut_all_ic_star_c = 0x7f080d47;

    public static final int ut_all_ic_urr_ac = 0x7f080d48;

    public static final int ut_all_ic_urr_b = 0x7f080d49;

    /**
     * The trailing-underscore variant is a separate ID, 0x7f080d4a, distinct from the plain name
     * at 0x7f080d49.
     */
    public static final int ut_all_ic_urr_b_ = 0x7f080d4a;

    public static final int vector_pause_icon = 0x7f080d4b;

    public static final int vector_play_icon = 0x7f080d4c;

    public static final int video_bottom_gradation = 0x7f080d4d;

    public static final int vpi__tab_indicator = 0x7f080d4e;

    public static final int vpi__tab_selected_focused_holo = 0x7f080d4f;

    public static final int vpi__tab_selected_holo = 0x7f080d50;

    public static final int vpi__tab_selected_pressed_holo = 0x7f080d51;

    public static final int vpi__tab_unselected_focused_holo = 0x7f080d52;

    public static final int vpi__tab_unselected_holo = 0x7f080d53;

    public static final int vpi__tab_unselected_pressed_holo = 0x7f080d54;

    public static final int white;

    public static final int white_alpha70;

    public static final int white_alpha75;

    public static final int white_alpha80;

    /**
     * Entries continue one apart from here. white_radius is 0x7f080d59 and widget_delete_bt is
     * 0x7f080d5a.
     */
    public static final int white_radius = 0x7f080d59;

    public static final int widget_delete_bt = 0x7f080d5a;

    public static final int widget_dot = 0x7f080d5b;

    public static final int widget_emall = 0x7f080d5c;

    public static final int widget_icon = 0x7f080d5d;

    public static final int widget_login = 0x7f080d5e;

    public static final int widget_order_bt_bg = 0x7f080d5f;

    public static final int widget_preview = 0x7f080d60;

    public static final int widget_sdmall = 0x7f080d61;

    public static final int widget_ssg = 0x7f080d62;

    public static final int widget_store = 0x7f080d63;

    public static final int widget_sub_emall = 0x7f080d64;

    public static final int widget_sub_ssg = 0x7f080d65;

    public static final int widget_util = 0x7f080d66;

    public static final int wig_all_bg_quick = 0x7f080d67;

    public static final int wig_all_bt_pagedown = 0x7f080d68;

    /**
     * This is the highest initialized entry in the class, at 0x7f080d69, which is entry index
     * 3433. Together with the first entry, 3098, that puts the span of this class at 336
     * consecutive indices.
     */
    public static final int wig_all_bt_pageup = 0x7f080d69;

    public static final int zoominout;
}
