package unnamed;

// Drawable resource ids.
public final class DrawableIds {
    /**
     * Each initialized value here is a compile-time constant, so Java copies it into every class
     * that reads it. Changing a number means recompiling every caller, or those callers keep using
     * the old value.
     */
    public static final int cs_bad_uncheck = 2131231704;
    public static final int cs_best_check = 2131231705;
    public static final int cs_best_uncheck = 2131231706;
    public static final int cs_bot_bt_thums_down = 2131231707;
    public static final int cs_bot_bt_thums_down_pd = 2131231708;
    public static final int cs_bot_bt_thums_up = 2131231709;
    public static final int cs_bot_bt_thums_up_pd = 2131231710;
    public static final int cs_bt_bg = 2131231711;
    public static final int cs_good_check = 2131231712;
    public static final int cs_good_uncheck = 2131231713;
    public static final int cs_soso_check = 2131231714;
    public static final int cs_soso_uncheck = 2131231715;
    public static final int cs_worst_check = 2131231716;
    public static final int cs_worst_uncheck = 2131231717;
    public static final int csbot_category_menu_selector = 2131231718;
    /**
     * The explicit neighbours are 2131231718 above and 2131231723 further down. That leaves four
     * slots, 2131231719 to 2131231722, for the four fields without an initializer on this and the
     * next three lines.
     */
    public static final int csbot_chat_bubble_bot;
    public static final int csbot_chat_default;
    public static final int csbot_chat_title_bubble;
    public static final int csbot_chat_title_default;
    public static final int csbot_check_bad_selector = 2131231723;
    public static final int csbot_check_best_selector = 2131231724;
    public static final int csbot_check_good_selector = 2131231725;
    public static final int csbot_check_soso_selector = 2131231726;
    public static final int csbot_check_text_selector = 2131231727;
    public static final int csbot_check_worst_selector = 2131231728;
    /**
     * This field sits between 2131231728 and 2131231730, so 2131231729 is the only number the
     * explicit values leave open here.
     */
    public static final int csbot_message_arrow;
    public static final int csbot_message_round_default = 2131231730;
    public static final int csbot_message_title_round_default = 2131231731;
    /**
     * This field falls between 2131231733's predecessor 2131231731 and 2131231733, so 2131231732
     * is the open slot.
     */
    public static final int csbot_message_unit_default;
    public static final int csbot_product_list_more = 2131231733;
    public static final int csbot_tab_top = 2131231734;
    public static final int ct_all_bdg_mallopen = 2131231735;
    /**
     * This field falls between 2131231735 and 2131231737, which leaves 2131231736 open.
     */
    public static final int ct_all_bg_round;
    public static final int ct_all_box_brand_bg = 2131231737;
    public static final int ct_all_box_brand_bg_on = 2131231738;
    public static final int ct_all_bt_aw = 2131231739;
    public static final int ct_all_bt_boxclose_w = 2131231740;
    public static final int ct_all_bt_brand_arrow_down = 2131231741;
    public static final int ct_all_bt_brand_arrow_up = 2131231742;
    public static final int ct_all_bt_more = 2131231743;
    public static final int ct_all_bt_right_aw = 2131231744;
    public static final int ct_all_bt_ttip_arrow = 2131231745;
    public static final int ct_all_bt_up_aw = 2131231746;
    public static final int ct_all_ic_more = 2131231747;
    public static final int ct_all_icon_top_delchange = 2131231748;
    public static final int ct_all_img_badge_open = 2131231749;
    /**
     * The explicit neighbours 2131231749 and 2131231751 leave 2131231750 open for this field.
     */
    public static final int ct_ic_ad;
    public static final int ct_ic_arrow_down9696 = 2131231751;
    public static final int ct_ic_arrow_up9696 = 2131231752;
    public static final int ct_ic_delete = 2131231753;
    public static final int ct_ic_hot = 2131231754;
    /**
     * The explicit neighbours 2131231754 and 2131231756 leave 2131231755 open for this field.
     */
    public static final int ct_ic_open;
    public static final int ct_ic_sv_ad = 2131231756;
    public static final int ct_ic_sv_open = 2131231757;
    public static final int ct_tip_arrow_down = 2131231758;
    public static final int custom_toast_bg = 2131231759;
    public static final int d_home_happy_title = 2131231760;
    public static final int date = 2131231761;
    public static final int date_bg = 2131231762;
    public static final int dc_all_bge_best01 = 2131231763;
    public static final int dc_all_bt_close = 2131231764;
    public static final int dc_all_ic_arrow = 2131231765;
    public static final int dc_all_ic_down = 2131231766;
    public static final int dc_all_ic_info = 2131231767;
    public static final int dc_all_ic_sharp = 2131231768;
    public static final int dc_all_img_bubble_all = 2131231769;
    public static final int dc_all_img_bubble_main = 2131231770;
    public static final int dc_all_img_bubble_you = 2131231771;
    public static final int dc_all_img_main = 2131231772;
    public static final int dc_all_img_sorry = 2131231773;
    public static final int depart_all_bt = 2131231774;
    public static final int depart_all_bt_d = 2131231775;
    public static final int design_fab_background = 2131231776;
    public static final int design_ic_visibility = 2131231777;
    public static final int design_ic_visibility_off = 2131231778;
    public static final int design_password_eye = 2131231779;
    public static final int design_snackbar_background = 2131231780;
    public static final int detail_check = 2131231781;
    public static final int detail_share = 2131231782;
    public static final int detail_timeicon = 2131231783;
    public static final int dl_all_bge_promotion = 2131231784;
    public static final int dl_all_bge_salecoupon = 2131231785;
    public static final int dl_all_bge_saleover = 2131231786;
    public static final int dl_all_bge_soldout = 2131231787;
    public static final int dl_all_bt_adinfo = 2131231788;
    public static final int dl_all_bt_adinfoclose = 2131231789;
    public static final int dl_all_ic_adinfo = 2131231790;
    public static final int dl_all_ic_itemmore = 2131231791;
    public static final int dl_all_img_grabar = 2131231792;
    public static final int dl_all_img_grabar_template = 2131231793;
    public static final int dot_bdg_admall = 2131231794;
    public static final int dot_bdg_mallopen = 2131231795;
    public static final int dot_bdg_storeopen = 2131231796;
    public static final int download_cancel = 2131231797;
    public static final int download_cancel_pressed = 2131231798;
    public static final int download_cancel_selector = 2131231799;
    public static final int drawable_detail_stat_more_close = 2131231800;
    public static final int drawable_login_mb_ic_e = 2131231801;
    public static final int drawable_login_mb_ic_f = 2131231802;
    public static final int drawable_login_mb_ic_k = 2131231803;
    public static final int drawable_login_mb_ic_n = 2131231804;
    public static final int e_a_bg_listmove = 2131231805;
    public static final int e_a_btn_done = 2131231806;
    public static final int e_a_btn_done_n = 2131231807;
    public static final int e_a_btn_done_p = 2131231808;
    public static final int e_a_btn_list_n = 2131231809;
    public static final int e_a_btn_quick_select = 2131231810;
    public static final int e_a_express_default = 2131231811;
    public static final int e_a_ico_noimage03 = 2131231812;
    /**
     * The explicit neighbours 2131231812 and 2131231814 leave 2131231813 open for this field.
     */
    public static final int e_a_ico_noimage05;
    public static final int e_a_ico_noimage06 = 2131231814;
    public static final int e_a_image_no = 2131231815;
    public static final int e_a_tab_food_n = 2131231816;
    public static final int e_a_tab_food_p = 2131231817;
    public static final int e_a_tab_hot = 2131231818;
    public static final int e_a_tab_hot_n = 2131231819;
    public static final int e_a_tab_hot_p = 2131231820;
    public static final int e_a_tab_life_n = 2131231821;
    public static final int e_a_tab_life_p = 2131231822;
    public static final int e_a_tab_plus = 2131231823;
    public static final int e_a_tab_plus_n = 2131231824;
    public static final int e_a_tab_plus_p = 2131231825;
    public static final int e_a_title_quick = 2131231826;
    public static final int e_jaju_nodata = 2131231827;
    public static final int e_jaju_noproduct_titlebg = 2131231828;
    public static final int e_jaju_service_guide = 2131231829;
    public static final int edit = 2131231830;
    public static final int edit_pressed = 2131231831;
    public static final int em_appbar_shadow_bg_img = 2131231832;
    public static final int em_btn_floating_bg_img = 2131231833;
    /**
     * Eight fields in a row, through em_frequentlyorder_img_all, have no initializer. The explicit
     * values jump from 2131231833 to 2131231842, a gap of exactly eight numbers.
     */
    public static final int em_delivery_ic_em;
    public static final int em_delivery_ic_sb;
    public static final int em_delivery_ic_tr;
    public static final int em_floating_img_multi;
    public static final int em_floating_img_sb;
    public static final int em_floating_img_ssg;
    public static final int em_floating_img_tr;
    public static final int em_frequentlyorder_img_all;
    public static final int em_memo_img_arrow = 2131231842;
    /**
     * The two sample fields fill the gap between 2131231842 and 2131231845, which is 2131231843
     * and 2131231844.
     */
    public static final int em_memo_img_sample_1;
    public static final int em_memo_img_sample_2;
    public static final int em_progress_bar_header_img = 2131231845;
    public static final int em_sticker = 2131231846;
    public static final int em_unit_img_adult = 2131231847;
    public static final int emall_point_widget = 2131231848;
    public static final int emart_togglebutton_bg_md_off = 2131231849;
    public static final int emart_togglebutton_bg_md_on = 2131231850;
    public static final int emart_togglebutton_circlebtn_md = 2131231851;
    public static final int emorning_minus = 2131231852;
    /**
     * The emoti_NN ids keep the offset 2131231852 + NN from 01 up to 64. For example, emoti_01 is
     * 2131231853 and emoti_64 is 2131231916. Reordering or inserting entries here breaks that
     * mapping for code that computes an id from the number.
     */
    public static final int emoti_01 = 2131231853;
    public static final int emoti_02 = 2131231854;
    public static final int emoti_03 = 2131231855;
    public static final int emoti_04 = 2131231856;
    public static final int emoti_05 = 2131231857;
    public static final int emoti_06 = 2131231858;
    public static final int emoti_07 = 2131231859;
    public static final int emoti_08 = 2131231860;
    public static final int emoti_09 = 2131231861;
    public static final int emoti_10 = 2131231862;
    public static final int emoti_11 = 2131231863;
    public static final int emoti_12 = 2131231864;
    public static final int emoti_13 = 2131231865;
    public static final int emoti_14 = 2131231866;
    public static final int emoti_15 = 2131231867;
    public static final int emoti_16 = 2131231868;
    public static final int emoti_17 = 2131231869;
    public static final int emoti_18 = 2131231870;
    public static final int emoti_19 = 2131231871;
    public static final int emoti_20 = 2131231872;
    public static final int emoti_21 = 2131231873;
    public static final int emoti_22 = 2131231874;
    public static final int emoti_23 = 2131231875;
    public static final int emoti_24 = 2131231876;
    public static final int emoti_25 = 2131231877;
    public static final int emoti_26 = 2131231878;
    public static final int emoti_27 = 2131231879;
    public static final int emoti_28 = 2131231880;
    public static final int emoti_29 = 2131231881;
    public static final int emoti_30 = 2131231882;
    public static final int emoti_31 = 2131231883;
    public static final int emoti_32 = 2131231884;
    public static final int emoti_33 = 2131231885;
    public static final int emoti_34 = 2131231886;
    public static final int emoti_35 = 2131231887;
    public static final int emoti_36 = 2131231888;
    public static final int emoti_37 = 2131231889;
    public static final int emoti_38 = 2131231890;
    public static final int emoti_39 = 2131231891;
    public static final int emoti_40 = 2131231892;
    /**
     * Seven fields without an initializer, emoti_41 to emoti_47, sit between 2131231892 and
     * 2131231900. That span leaves seven numbers, so emoti_N lines up with 2131231852 + N across
     * the whole run. For example, emoti_48 is 2131231852 + 48 = 2131231900.
     */
    public static final int emoti_41;
    public static final int emoti_42;
    public static final int emoti_43;
    public static final int emoti_44;
    public static final int emoti_45;
    public static final int emoti_46;
    public static final int emoti_47;
    public static final int emoti_48 = 2131231900;
    public static final int emoti_49 = 2131231901;
    public static final int emoti_50 = 2131231902;
    public static final int emoti_51 = 2131231903;
    public static final int emoti_52 = 2131231904;
    public static final int emoti_53 = 2131231905;
    public static final int emoti_54 = 2131231906;
    public static final int emoti_55 = 2131231907;
    public static final int emoti_56 = 2131231908;
    public static final int emoti_57 = 2131231909;
    public static final int emoti_58 = 2131231910;
    public static final int emoti_59 = 2131231911;
    public static final int emoti_60 = 2131231912;
    public static final int emoti_61 = 2131231913;
    public static final int emoti_62 = 2131231914;
    public static final int emoti_63 = 2131231915;
    public static final int emoti_64 = 2131231916;
    public static final int emoti_complete = 2131231917;
    /**
     * The three selector fields fill 2131231918 to 2131231920, between emoti_complete at
     * 2131231917 and emoti_s_d_1 at 2131231921.
     */
    public static final int emoti_s_1_selector;
    public static final int emoti_s_2_selector;
    public static final int emoti_s_3_selector;
    public static final int emoti_s_d_1 = 2131231921;
    public static final int emoti_s_d_2 = 2131231922;
    public static final int emoti_s_d_3 = 2131231923;
    public static final int emoti_s_f_1 = 2131231924;
    public static final int emoti_s_f_2 = 2131231925;
    public static final int emoti_s_f_3 = 2131231926;
    public static final int ess_em_ani_topani = 2131231927;
    public static final int ess_em_bg_topbg00 = 2131231928;
    public static final int ess_em_bg_topbg02 = 2131231929;
    public static final int ess_em_bt_cate2 = 2131231930;
    public static final int ess_em_bt_cate_on2 = 2131231931;
    public static final int ess_em_img_todaybest = 2131231932;
    public static final int ess_em_img_weekfri = 2131231933;
    public static final int ess_em_img_weekfri_on = 2131231934;
    public static final int ess_em_img_weekmon = 2131231935;
    public static final int ess_em_img_weekmon_on = 2131231936;
    public static final int ess_em_img_weeksat = 2131231937;
    public static final int ess_em_img_weeksat_on = 2131231938;
    public static final int ess_em_img_weeksun = 2131231939;
    public static final int ess_em_img_weeksun_on = 2131231940;
    public static final int ess_em_img_weekthu = 2131231941;
    public static final int ess_em_img_weekthu_on = 2131231942;
    public static final int ess_em_img_weektue = 2131231943;
    public static final int ess_em_img_weektue_on = 2131231944;
    public static final int ess_em_img_weekwed = 2131231945;
    public static final int ess_em_img_weekwed_on = 2131231946;
    /**
     * The four benefit fields fill 2131231947 to 2131231950, between 2131231946 and 2131231951.
     */
    public static final int event_buy_benefit;
    public static final int event_card_benefit;
    public static final int event_evnt_benefit;
    public static final int event_happy_benefit;
    /**
     * The exo_ entries share their names with drawables that the ExoPlayer UI library looks up.
     * Renaming one here does not rename the resource the library expects.
     */
    public static final int exo_controls_fastforward = 2131231951;
    public static final int exo_controls_fullscreen_enter = 2131231952;
    public static final int exo_controls_fullscreen_exit = 2131231953;
    public static final int exo_controls_next = 2131231954;
    public static final int exo_controls_pause = 2131231955;
    public static final int exo_controls_play = 2131231956;
    public static final int exo_controls_previous = 2131231957;
    public static final int exo_controls_repeat_all = 2131231958;
    public static final int exo_controls_repeat_off = 2131231959;
    public static final int exo_controls_repeat_one = 2131231960;
    public static final int exo_controls_rewind = 2131231961;
    public static final int exo_controls_shuffle_off = 2131231962;
    public static final int exo_controls_shuffle_on = 2131231963;
    public static final int exo_controls_vr = 2131231964;
    public static final int exo_edit_mode_logo = 2131231965;
    public static final int exo_ic_audiotrack = 2131231966;
    public static final int exo_ic_check = 2131231967;
    public static final int exo_ic_chevron_left = 2131231968;
    public static final int exo_ic_chevron_right = 2131231969;
    public static final int exo_ic_default_album_image = 2131231970;
    public static final int exo_ic_forward = 2131231971;
    public static final int exo_ic_fullscreen_enter = 2131231972;
    public static final int exo_ic_fullscreen_exit = 2131231973;
    public static final int exo_ic_pause_circle_filled = 2131231974;
    public static final int exo_ic_play_circle_filled = 2131231975;
    public static final int exo_ic_rewind = 2131231976;
    public static final int exo_ic_settings = 2131231977;
    public static final int exo_ic_skip_next = 2131231978;
    public static final int exo_ic_skip_previous = 2131231979;
    public static final int exo_ic_speed = 2131231980;
    public static final int exo_ic_subtitle_off = 2131231981;
    public static final int exo_ic_subtitle_on = 2131231982;
    public static final int exo_icon_circular_play = 2131231983;
    public static final int exo_icon_fastforward = 2131231984;
    public static final int exo_icon_fullscreen_enter = 2131231985;
    public static final int exo_icon_fullscreen_exit = 2131231986;
    public static final int exo_icon_next = 2131231987;
    public static final int exo_icon_pause = 2131231988;
    public static final int exo_icon_play = 2131231989;
    public static final int exo_icon_previous = 2131231990;
    public static final int exo_icon_repeat_all = 2131231991;
    public static final int exo_icon_repeat_off = 2131231992;
    public static final int exo_icon_repeat_one = 2131231993;
    public static final int exo_icon_rewind = 2131231994;
    public static final int exo_icon_shuffle_off = 2131231995;
    public static final int exo_icon_shuffle_on = 2131231996;
    public static final int exo_icon_stop = 2131231997;
    public static final int exo_icon_vr = 2131231998;
    public static final int exo_notification_fastforward = 2131231999;
    public static final int exo_notification_next = 2131232000;
    public static final int exo_notification_pause = 2131232001;
    public static final int exo_notification_play = 2131232002;
    public static final int exo_notification_previous = 2131232003;
    public static final int exo_notification_rewind = 2131232004;
    public static final int exo_notification_small_icon = 2131232005;
    public static final int exo_notification_stop = 2131232006;
    public static final int exo_rounded_rectangle = 2131232007;
    public static final int exo_styled_controls_audiotrack = 2131232008;
    public static final int exo_styled_controls_check = 2131232009;
    public static final int exo_styled_controls_fastforward = 2131232010;
    public static final int exo_styled_controls_fullscreen_enter = 2131232011;
    public static final int exo_styled_controls_fullscreen_exit = 2131232012;
    public static final int exo_styled_controls_next = 2131232013;
    public static final int exo_styled_controls_overflow_hide = 2131232014;
    public static final int exo_styled_controls_overflow_show = 2131232015;
    public static final int exo_styled_controls_pause = 2131232016;
    public static final int exo_styled_controls_play = 2131232017;
    public static final int exo_styled_controls_previous = 2131232018;
    public static final int exo_styled_controls_repeat_all = 2131232019;
    public static final int exo_styled_controls_repeat_off = 2131232020;
    public static final int exo_styled_controls_repeat_one = 2131232021;
    public static final int exo_styled_controls_rewind = 2131232022;
    public static final int exo_styled_controls_settings = 2131232023;
    public static final int exo_styled_controls_shuffle_off = 2131232024;
    public static final int exo_styled_controls_shuffle_on = 2131232025;
    public static final int exo_styled_controls_speed = 2131232026;
    public static final int exo_styled_controls_subtitle_off = 2131232027;
    public static final int exo_styled_controls_subtitle_on = 2131232028;
    public static final int exo_styled_controls_vr = 2131232029;
    public static final int expanded = 2131232030;
    public static final int fail = 2131232031;
    public static final int filter_detail_no_item = 2131232032;
    public static final int finger_a_detail_fullpopup_xw = 2131232033;
    public static final int finger_a_detail_layerpopup_xb = 2131232034;
    public static final int finger_a_pd_appbar_arrival_bg = 2131232035;
    public static final int finger_a_pd_appbar_cart_bg = 2131232036;
    public static final int finger_a_pd_appbar_present_bg = 2131232037;
    public static final int finger_a_pd_appbar_purchase_bg = 2131232038;
    public static final int finger_a_pd_bell_btn = 2131232039;
    public static final int finger_a_pd_close = 2131232040;
    public static final int finger_a_pd_delete_btn = 2131232041;
    public static final int finger_a_pd_delivery_btn = 2131232042;
    public static final int finger_a_pd_enter_btn = 2131232043;
    public static final int finger_a_pd_list_selector_color = 2131232044;
    public static final int finger_a_pd_minus = 2131232045;
    public static final int finger_a_pd_minus_big = 2131232046;
    public static final int finger_a_pd_plus = 2131232047;
    public static final int finger_a_pd_plus_big = 2131232048;
    public static final int finger_holidaystore_selectbox = 2131232049;
    public static final int finger_planshop_detail_viewtype_list = 2131232050;
    public static final int finger_planshop_detail_viewtype_thum = 2131232051;
    public static final int finger_ssg_a_bg_selectbox = 2131232052;
    public static final int fingerprint_dialog_error = 2131232053;
    public static final int fingerprint_dialog_fp_icon = 2131232054;
    public static final int fingerprint_fail = 2131232055;
    public static final int fingerprint_normal = 2131232056;
    public static final int fo_all_bt_checkbox_off = 2131232057;
    public static final int fo_all_bt_checkbox_on = 2131232058;
    public static final int fo_all_bt_close = 2131232059;
    public static final int fo_all_card = 2131232060;
    public static final int fo_all_card_off = 2131232061;
    public static final int fo_card_edit = 2131232062;
    public static final int fo_card_empty = 2131232063;
    public static final int foo_all_ic_cs = 2131232064;
    public static final int for_u_tutorial = 2131232065;
    public static final int frequently_ctg_sel_cover_shape = 2131232066;
    public static final int frequently_ctg_sel_cover_shape_d = 2131232067;
    public static final int frequently_ctg_sel_cover_shape_p = 2131232068;
    public static final int frequently_edit_bottom_shape = 2131232069;
    public static final int frequently_edit_btn_shape = 2131232070;
    public static final int friend_new = 2131232071;
    public static final int friend_seller_add_rectangle_bg_shape = 2131232072;
    public static final int gift_ssg_img_birthday = 2131232073;
    public static final int gift_theme_detail_item_more_shape = 2131232074;
    public static final int gift_theme_detail_sort_shape = 2131232075;
    public static final int gift_theme_detail_tag_selector = 2131232076;
    public static final int gnb_back = 2131232077;
    /**
     * These two entries use the Google Sign-In button drawable names. The trailing 18 belongs to
     * the resource name and is not a value used by this class.
     */
    public static final int googleg_disabled_color_18 = 2131232078;
    public static final int googleg_standard_color_18 = 2131232079;
    public static final int gtt_ssg_icn_check = 2131232080;
    /**
     * The two guide background fields fill 2131232081 and 2131232082, between 2131232080 and
     * 2131232083.
     */
    public static final int guide_bg_l_and;
    public static final int guide_bg_r_and;
    public static final int had_all_bt_alarmb = 2131232083;
    public static final int had_all_bt_alarmw = 2131232084;
    public static final int had_all_bt_cartb = 2131232085;
    public static final int had_all_bt_cartw = 2131232086;
    public static final int had_all_bt_changeb = 2131232087;
    public static final int had_all_bt_changew = 2131232088;
}
