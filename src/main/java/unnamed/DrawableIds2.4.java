package unnamed;

/**
 * Each initialized field is a compile-time int constant, so javac copies its value into every
 * class that reads it. Changing a number here has no effect on callers until they are recompiled
 * too. The values follow the Android resource id layout: the top byte is the package, the next
 * byte is the resource type, and the low 16 bits are the entry. For example, 2131232163 is
 * 0x7F0805A3: package 0x7F, type 0x08, entry 0x05A3. Every initialized field shares the 0x7F08
 * prefix, so they all belong to one package and one type. The fields are not declared in numeric
 * order, so position in this file carries no meaning and nothing may rely on it. No two
 * initialized fields share a value, and a resource lookup or a switch over these ids depends on
 * that staying true.
 */
public final class DrawableIds2 {
    /**
     * A static final field with no initializer is not a constant variable under the Java rules.
     * Code that reads it loads it from this class at run time instead of inlining it. It also
     * cannot serve as a case label in a switch, unlike the initialized fields.
     */
    public static final int had_em_img_gate_txt;
    public static final int had_em_img_gate_bg;
    /**
     * The ids in this block run from 2131232163 to 2131232174 but are not listed in order. The
     * "_1" and "_2" rounds are interleaved with the icons, so look up an id by name, never by
     * neighbour.
     */
    public static final int hm_ssgday_bt_layer_go = 2131232163;
    public static final int hm_ssgday_img_round_1 = 2131232170;
    public static final int hm_ssgday_img_round_1_1f1f21 = 2131232171;
    public static final int hm_ssgday_img_round_2_1f1f21 = 2131232174;
    public static final int hm_ssgday_icon_ex_arrow = 2131232164;
    public static final int hm_ssgday_icon_more = 2131232165;
    public static final int hm_ssgday_icon_sw_arrow = 2131232166;
    public static final int hm_ssgday_icon_sw_arrow_right = 2131232167;
    public static final int hm_ssgday_icon_sw_arrow_up = 2131232168;
    public static final int hm_ssgday_img_layer_title = 2131232169;
    public static final int hm_ssgday_img_round_1_1f1f2160 = 2131232172;
    public static final int hm_ssgday_img_round_1_3c3c3c = 2131232173;
    /**
     * Like line 5, this and the other uninitialized trend20 fields are read at run time, so their
     * values never get baked into callers.
     */
    public static final int hm_ssg_bg_trend20_box_bg;
    public static final int hm_ssg_bg_trend20_box_on_bg;
    /**
     * 2131232160 and 2131232161 (line 25) are consecutive entries, but the uninitialized fields
     * declared between them add nothing to the numeric sequence.
     */
    public static final int hm_ssg_tx_trend20_title_1 = 2131232160;
    public static final int hm_ssg_bt_trend20_arrow_up;
    public static final int hm_ssg_bt_trend20_arrow_down;
    public static final int hm_ssg_bt_trend20_arrow_go;
    public static final int hm_ssg_tx_trend20_title_2 = 2131232161;
    public static final int hm_ssg_ic_ssgday_group_call = 2131232123;
    public static final int hm_ssg_ic_ssgday_group_map = 2131232124;
    /**
     * The groupsc icons come in off/on pairs with consecutive ids, the off id always one below the
     * on id: aqua is 2131232125 and 2131232126. Code that derives one state from the other by
     * adding or subtracting one depends on this pairing. Adding or reordering a pair here without
     * keeping the values adjacent would break that arithmetic.
     */
    public static final int hm_ssg_ic_ssgday_groupsc_aqua_off = 2131232125;
    public static final int hm_ssg_ic_ssgday_groupsc_aqua_on = 2131232126;
    public static final int hm_ssg_ic_ssgday_groupsc_casamia_off = 2131232127;
    public static final int hm_ssg_ic_ssgday_groupsc_casamia_on = 2131232128;
    public static final int hm_ssg_ic_ssgday_groupsc_df_off = 2131232129;
    public static final int hm_ssg_ic_ssgday_groupsc_df_on = 2131232130;
    public static final int hm_ssg_ic_ssgday_groupsc_emart24_off = 2131232131;
    public static final int hm_ssg_ic_ssgday_groupsc_emart24_on = 2131232132;
    public static final int hm_ssg_ic_ssgday_groupsc_emart_off = 2131232133;
    public static final int hm_ssg_ic_ssgday_groupsc_emart_on = 2131232134;
    public static final int hm_ssg_ic_ssgday_groupsc_everyday_off = 2131232135;
    public static final int hm_ssg_ic_ssgday_groupsc_everyday_on = 2131232136;
    public static final int hm_ssg_ic_ssgday_groupsc_food_off = 2131232137;
    public static final int hm_ssg_ic_ssgday_groupsc_food_on = 2131232138;
    public static final int hm_ssg_ic_ssgday_groupsc_hotel_off = 2131232139;
    public static final int hm_ssg_ic_ssgday_groupsc_hotel_on = 2131232140;
    public static final int hm_ssg_ic_ssgday_groupsc_lnb_off = 2131232141;
    public static final int hm_ssg_ic_ssgday_groupsc_lnb_on = 2131232142;
    public static final int hm_ssg_ic_ssgday_groupsc_po_off = 2131232143;
    public static final int hm_ssg_ic_ssgday_groupsc_po_on = 2131232144;
    public static final int hm_ssg_ic_ssgday_groupsc_sd_off = 2131232145;
    public static final int hm_ssg_ic_ssgday_groupsc_sd_on = 2131232146;
    public static final int hm_ssg_ic_ssgday_groupsc_sf_off = 2131232147;
    public static final int hm_ssg_ic_ssgday_groupsc_sf_on = 2131232148;
    public static final int hm_ssg_ic_ssgday_groupsc_si_off = 2131232149;
    public static final int hm_ssg_ic_ssgday_groupsc_si_on = 2131232150;
    public static final int hm_ssg_ic_ssgday_groupsc_starb_off = 2131232151;
    public static final int hm_ssg_ic_ssgday_groupsc_starb_on = 2131232152;
    public static final int hm_ssg_ic_ssgday_groupsc_station_off = 2131232153;
    public static final int hm_ssg_ic_ssgday_groupsc_station_on = 2131232154;
    public static final int hm_ssg_img_ssgday_familly_title = 2131232155;
    public static final int hm_ssg_img_ssgday_group_title = 2131232156;
    public static final int hm_ssg_img_ssgday_groupsc_arrow = 2131232157;
    public static final int hm_ssg_img_ssgday_groupsc_map_bg = 2131232158;
    public static final int hm_ssg_img_ssgday_search_title = 2131232159;
    public static final int hm_ssg_txt_ssgday_groupsc_title = 2131232162;
    public static final int hm_td_bg_update = 2131232175;
    public static final int hm_td_bge_best01 = 2131232176;
    public static final int hm_td_bge_deal = 2131232177;
    public static final int hm_td_bt_arrow = 2131232178;
    public static final int hm_td_bt_arrow_down = 2131232179;
    public static final int hm_td_tx_tradersdeal = 2131232180;
    /**
     * The hol_all ids are declared out of order: 2131232184, 2131232186, 2131232182 and so on.
     * They fill the contiguous range 2131232181 to 2131232188 with each value used once.
     */
    public static final int hol_all_bt_leftarrow = 2131232184;
    public static final int hol_all_bt_rightarrow = 2131232186;
    public static final int hol_all_bt_arrow = 2131232182;
    public static final int hol_all_bt_morearrow = 2131232185;
    public static final int hol_all_bt_category = 2131232183;
    public static final int hol_all_img_best = 2131232188;
    public static final int hol_all_bg_category = 2131232181;
    public static final int hol_all_ic_arrow_rg = 2131232187;
    public static final int hm_si_title_new = 2131232117;
    public static final int hm_si_title_best = 2131232116;
    public static final int hm_sbemarket_img_main_title = 2131232115;
    public static final int hm_sbemarket_img_best_title = 2131232114;
    public static final int list_divider = 2131232411;
    /**
     * The history_s_selector and i_ssgtalk_profile fields have no value in this file, so they are
     * resolved at run time. None of them can be used where a constant expression is required.
     */
    public static final int history_s_selector;
    public static final int i_psearch_uparrow = 2131232202;
    /**
     * The profile fields alternate between a circle variant and a plain variant for indices 1
     * through 5. Neither kind has a constant value here.
     */
    public static final int i_ssgtalk_profile_1_circle;
    public static final int i_ssgtalk_profile_1;
    public static final int i_ssgtalk_profile_2_circle;
    public static final int i_ssgtalk_profile_2;
    public static final int i_ssgtalk_profile_3_circle;
    public static final int i_ssgtalk_profile_3;
    public static final int i_ssgtalk_profile_4_circle;
    public static final int i_ssgtalk_profile_4;
    public static final int i_ssgtalk_profile_5_circle;
    public static final int i_ssgtalk_profile_5;
    public static final int ico_tmpl_pinch = 2131232243;
    public static final int itmk_shape_round_box_11 = 2131232408;
    public static final int had_all_bt_menub = 2131232089;
    public static final int had_all_bt_menuw = 2131232090;
    public static final int had_all_bt_sharecartb = 2131232091;
    public static final int had_all_bt_sharecartw = 2131232092;
    public static final int had_all_bt_storew = 2131232093;
    public static final int hm_sb_bge_new = 2131232112;
    public static final int hm_sb_ic_check = 2131232113;
    public static final int hs_all_bg_mall = 2131232195;
    public static final int invite_image = 2131232263;
    public static final int hp_sm_bt_categorybg = 2131232192;
    public static final int hp_sm_bt_categorybgon = 2131232193;
    public static final int hp_sm_ic_categorybtn = 2131232194;
    public static final int item_memo_bottom_line_inner_dot_shape = 2131232264;
    public static final int jaju_junggi_btn = 2131232409;
    public static final int hs_all_bt_radio = 2131232196;
    public static final int hs_all_bt_radio_on = 2131232197;
    public static final int hs_all_ic_cart = 2131232198;
    public static final int hs_all_ic_em = 2131232199;
    public static final int hs_all_ic_sb = 2131232200;
    public static final int hs_all_ic_td = 2131232201;
    /**
     * num1 is 2131232094 and num3 is 2131232095. These ids are consecutive even though the names
     * skip 2, so the number in the name does not predict the id.
     */
    public static final int had_all_ic_num1 = 2131232094;
    public static final int had_all_ic_num3 = 2131232095;
    /**
     * itm_all_ani_loading has no value here, while the itm_all_box and itm_all_bt ids below it
     * rise almost one by one from 2131232266. Ids skipped in that run, such as 2131232282 and
     * 2131232304, are used by no field in this file.
     */
    public static final int itm_all_ani_loading;
    public static final int itm_all_box_livememo = 2131232266;
    public static final int itm_all_box_shop = 2131232267;
    public static final int itm_all_bt = 2131232268;
    public static final int itm_all_bt_arrow_left = 2131232269;
    public static final int itm_all_bt_bene_card = 2131232270;
    public static final int itm_all_bt_bene_deliverycheck = 2131232271;
    public static final int itm_all_bt_bene_deliverytime = 2131232272;
    public static final int itm_all_bt_bene_go = 2131232273;
    public static final int itm_all_bt_box01 = 2131232274;
    public static final int itm_all_bt_box02 = 2131232275;
    public static final int itm_all_bt_check = 2131232276;
    public static final int itm_all_bt_check_pd = 2131232277;
    public static final int itm_all_bt_common_back = 2131232278;
    public static final int itm_all_bt_common_basket = 2131232279;
    public static final int itm_all_bt_common_notice = 2131232280;
    public static final int itm_all_bt_common_top = 2131232281;
    public static final int itm_all_bt_dadamombox = 2131232283;
    public static final int itm_all_bt_emartpickup = 2131232284;
    public static final int itm_all_bt_killing_menuclose = 2131232285;
    public static final int itm_all_bt_killing_menuopen = 2131232286;
    public static final int itm_all_bt_livememo_close = 2131232287;
    public static final int itm_all_bt_opener = 2131232288;
    public static final int itm_all_bt_pd = 2131232289;
    public static final int itm_all_bt_plus = 2131232290;
    public static final int itm_all_bt_plus_pd = 2131232291;
    public static final int itm_all_bt_product = 2131232292;
    public static final int itm_all_bt_recommend_aw = 2131232293;
    public static final int itm_all_bt_review_movplay_a = 2131232294;
    public static final int itm_all_bt_review_movplay_b = 2131232295;
    public static final int itm_all_bt_review_refresh = 2131232296;
    public static final int itm_all_bt_rotate = 2131232297;
    public static final int itm_all_bt_sdpickup = 2131232298;
    public static final int itm_all_bt_sticker = 2131232299;
    /**
     * The together checkbox pair has consecutive ids, off 2131232300 below on 2131232301, matching
     * the off/on ordering used for the groupsc icons.
     */
    public static final int itm_all_bt_together_chebox_off = 2131232300;
    public static final int itm_all_bt_together_chebox_on = 2131232301;
    public static final int itm_all_bt_what_a = 2131232303;
    public static final int itm_all_bt_winclose = 2131232306;
    public static final int itm_all_bt_wonder_a = 2131232307;
    public static final int itm_all_ic_1to1talk_info = 2131232308;
    public static final int itm_all_ic_arr_ver = 2131232309;
    public static final int itm_all_ic_arrmore_ver = 2131232311;
    public static final int itm_all_ic_badreport = 2131232312;
    public static final int itm_all_ic_brandshop = 2131232314;
    public static final int itm_all_ic_cateroot_arr = 2131232315;
    public static final int itm_all_ic_da = 2131232317;
    public static final int itm_all_ic_declaration = 2131232318;
    public static final int itm_all_ic_eco_lowcarbon = 2131232319;
    public static final int itm_all_ic_eco_nonanti = 2131232320;
    public static final int itm_all_ic_eco_organic = 2131232321;
    public static final int itm_all_ic_giftpacking = 2131232322;
    public static final int itm_all_ic_itemmore = 2131232323;
    public static final int itm_all_ic_mapping_selector = 2131232324;
    public static final int itm_all_ic_mappingarr = 2131232325;
    public static final int itm_all_ic_mappingarrgo = 2131232326;
    public static final int itm_all_ic_mappingclose = 2131232327;
    public static final int itm_all_ic_mappingdot = 2131232328;
    public static final int itm_all_ic_mappingopen = 2131232329;
    public static final int itm_all_ic_selverel_arrow = 2131232332;
    public static final int itm_all_ic_selverel_camera02 = 2131232335;
    public static final int itm_all_ic_selverel_close = 2131232336;
    public static final int itm_all_ic_selverel_download = 2131232337;
    public static final int itm_all_ic_selverel_productname = 2131232339;
    public static final int itm_all_ic_selverel_productname_pd = 2131232340;
    public static final int itm_all_ic_more_b = 2131232341;
    public static final int itm_all_ic_notice = 2131232342;
    public static final int itm_all_ic_optiongift = 2131232343;
    public static final int itm_all_ic_photo_moreplus = 2131232344;
    public static final int itm_all_ic_picks = 2131232345;
    /**
     * The purch_profit off and on ids, 2131232348 and 2131232349, are adjacent and in off-then-on
     * order. The single variant takes the next id, 2131232350.
     */
    public static final int itm_all_ic_purch_profit_off = 2131232348;
    public static final int itm_all_ic_purch_profit_on = 2131232349;
    public static final int itm_all_ic_purch_profit_single = 2131232350;
    public static final int itm_all_ic_recommend = 2131232352;
    public static final int itm_all_ic_review_a = 2131232354;
    public static final int itm_all_ic_review_facesetting = 2131232355;
    public static final int itm_all_ic_review_optionmore = 2131232356;
    public static final int itm_all_ic_review_q_ok = 2131232357;
    public static final int itm_all_ic_review_q_ready = 2131232358;
    public static final int itm_all_ic_seller_best = 2131232359;
    public static final int itm_all_ic_seller_gohome = 2131232360;
    public static final int itm_all_ic_seller_sales = 2131232361;
    public static final int itm_all_ic_seller_talkarr = 2131232362;
    public static final int itm_all_ic_sellermemo = 2131232363;
    public static final int itm_all_ic_shome_answer = 2131232364;
    public static final int itm_all_ic_shome_delivery = 2131232365;
    public static final int itm_all_ic_shome_goods = 2131232366;
    public static final int itm_all_ic_shome_star = 2131232367;
    public static final int itm_all_ic_ssgday = 2131232368;
    /**
     * The star icons use two styles, a and b, each with an off/on pair in consecutive order: a is
     * 2131232369 and 2131232370, b is 2131232371 and 2131232372.
     */
    public static final int itm_all_ic_star_a_off = 2131232369;
    public static final int itm_all_ic_star_a_on = 2131232370;
    public static final int itm_all_ic_star_b_off = 2131232371;
    public static final int itm_all_ic_star_b_on = 2131232372;
    public static final int itm_all_ic_store_ssgtalk = 2131232373;
    public static final int itm_all_ic_suggestion = 2131232374;
    public static final int itm_all_ic_together_chebox_not = 2131232375;
    public static final int itm_all_ic_together_plus = 2131232376;
    public static final int itm_all_ic_together_subtract = 2131232377;
    public static final int itm_all_ic_urr_logo = 2131232378;
    public static final int itm_all_ic_urr_symbol = 2131232379;
    public static final int itm_all_ic_waiting = 2131232380;
    public static final int itm_all_img_abox = 2131232381;
    public static final int itm_all_img_gnbsha = 2131232382;
    public static final int itm_all_img_goodsview_cover = 2131232383;
    public static final int itm_all_img_line = 2131232384;
    public static final int itm_all_img_selverel_bubble = 2131232385;
    public static final int itm_all_img_qbox = 2131232386;
    public static final int itm_all_img_ssgpay = 2131232387;
    public static final int itm_all_logo_selverel = 2131232388;
    public static final int itm_all_logo_urr = 2131232389;
    public static final int itm_all_text_warning = 2131232390;
    /**
     * This checkbox pair is also adjacent, off 2131232391 followed by on 2131232392.
     */
    public static final int itm_checkbox_off = 2131232391;
    public static final int itm_checkbox_on = 2131232392;
    public static final int itmdl_all_box_titbox = 2131232395;
    public static final int itmdl_all_bt_next_arr = 2131232396;
    public static final int itmdl_all_bt_paging_arr_l = 2131232397;
    public static final int itmdl_all_bt_paging_arr_r = 2131232398;
    public static final int itmdl_all_bt_tabmenu_colse_area_b = 2131232399;
    public static final int itmdl_all_bt_tabmenu_colse_area_w = 2131232400;
    public static final int itmdl_all_bt_tabmenu_colse_arr = 2131232401;
    public static final int itmdl_all_bt_tabmenu_colse_arr_w = 2131232402;
    public static final int itmdl_all_bt_tabmenu_num = 2131232403;
    public static final int itmdl_all_bt_tabmenu_off = 2131232404;
    public static final int itmdl_all_bt_tabmenu_on = 2131232405;
    public static final int itmdl_all_bt_tabmenu_on_line = 2131232406;
    public static final int itmdl_all_ic_itemselect = 2131232407;
    public static final int layer_bt_close = 2131232410;
    public static final int happy_sub_tab_line_selector = 2131232103;
    public static final int hm_em_ani_topcar = 2131232108;
    public static final int hm_em_bt_arr01 = 2131232109;
    public static final int hm_em_img_plan = 2131232110;
    public static final int hm_em_img_txtline = 2131232111;
    /**
     * The search_select images pair each state with a gray variant. off and off_gray are
     * 2131232097 and 2131232098, then on and on_gray are 2131232099 and 2131232100. A state and
     * its gray form therefore differ by one, and off and on differ by two.
     */
    public static final int had_all_img_search_select_off = 2131232097;
    public static final int had_all_img_search_select_off_gray = 2131232098;
    public static final int had_all_img_search_select_on = 2131232099;
    public static final int had_all_img_search_select_on_gray = 2131232100;
    public static final int had_all_ic_numberblack = 2131232096;
    public static final int history_s_d = 2131232104;
    public static final int history_s_f = 2131232105;
    public static final int history_type_bg_selector = 2131232107;
    public static final int horizontaldivider_10 = 2131232189;
    public static final int horizontaldivider_mybaby = 2131232190;
    public static final int hotdeal_personal_item_more_shape = 2131232191;
    /**
     * The floating back icon and its pressed form are consecutive, 2131232227 and 2131232228.
     */
    public static final int ic_floating_back = 2131232227;
    public static final int ic_floating_back_pressed = 2131232228;
    public static final int ic_gnb_title_back = 2131232229;
    public static final int list_divider_category_select_h = 2131232412;
    public static final int list_divider_category_select_v = 2131232413;
    public static final int list_divider_h1_f0f0f0 = 2131232414;
    public static final int list_divider_layer_rolling_banner = 2131232415;
    public static final int list_divider_sellers_select_h = 2131232417;
    public static final int list_divider_sellers_select_v = 2131232418;
    public static final int list_item_detail_preorder_seek_bar = 2131232419;
    public static final int list_item_detail_preorder_seek_bar_bg = 2131232420;
    public static final int icon_share = 2131232256;
    /**
     * The mtrl and m3 chip icons are listed out of numeric order. ic_m3_chip_check is 2131232231,
     * which is lower than the other two m3 ids declared before it.
     */
    public static final int ic_mtrl_checked_circle = 2131232236;
    public static final int ic_mtrl_chip_checked_black = 2131232237;
    public static final int ic_mtrl_chip_checked_circle = 2131232238;
    public static final int ic_mtrl_chip_close_circle = 2131232239;
    public static final int ic_m3_chip_checked_circle = 2131232232;
    public static final int ic_m3_chip_close = 2131232233;
    public static final int ic_m3_chip_check = 2131232231;
    public static final int ic_com_adbrix_inappmessage_cancel_button_border = 2131232221;
    public static final int ic_com_adbrix_inappmessage_closebutton = 2131232222;
    public static final int ic_com_adbrix_inappmessage_retry = 2131232223;
    public static final int ic_com_adbrix_inappmessage_stickybanner_shadow = 2131232224;
    public static final int img_no_product = 2131232261;
    /**
     * This divider has no value here, while the other list_divider fields are constants in the
     * 2131232411 to 2131232420 range.
     */
    public static final int list_divider_review_reg_complete;
    /**
     * The icon_app ids cover 2131232244 to 2131232250 once each but are listed in a different
     * order than their values.
     */
    public static final int icon_app_ssg = 2131232249;
    public static final int icon_app_sb = 2131232247;
    public static final int icon_app_emart = 2131232244;
    public static final int icon_app_premium = 2131232246;
    public static final int icon_app_shinmall = 2131232248;
    public static final int icon_app_mollys = 2131232245;
    public static final int icon_app_traders = 2131232250;
    public static final int ic_keyboard_black_24dp = 2131232230;
    public static final int ic_clock_black_24dp = 2131232220;
    public static final int ic_detail333 = 2131232226;
    public static final int ic_appbar_count_one = 2131232213;
    public static final int ic_appbar_count_two = 2131232214;
    public static final int ic_arrow_up = 2131232219;
    public static final int ic_arrow = 2131232215;
    public static final int ic_arrow_down = 2131232216;
    public static final int img_expand = 2131232260;
    public static final int ic_siv_magazine_dot = 2131232242;
    public static final int icon_talk_plus = 2131232258;
    public static final int icon_tails = 2131232257;
    /**
     * Coupon and event icons on this and nearby lines mix constant and non-constant fields. Check
     * whether a field has a value before using it in a switch case.
     */
    public static final int icon_available_coupon;
    public static final int icon_download_able_coupon = 2131232252;
    public static final int icon_login_reset = 2131232255;
    /**
     * The memo login check pair runs selected 2131232234 then unselected 2131232235. That is the
     * reverse of the order in which the two fields are declared.
     */
    public static final int ic_memo_login_check_unselected = 2131232235;
    public static final int icon_event_apply;
    public static final int icon_h_45_logion = 2131232254;
    public static final int ic_memo_login_check_selected = 2131232234;
    public static final int itm_all_bt_universe_couponcover_dotted = 2131232302;
    public static final int itm_all_ic_selverel_camera01;
    public static final int image_01 = 2131232259;
    public static final int ic_delete = 2131232225;
    /**
     * The minus and plus icons and their "_bl" forms have no value here and are read at run time.
     */
    public static final int itm_all_ic_minus;
    public static final int itm_all_ic_minus_bl;
    public static final int itm_all_ic_plus;
    public static final int itm_all_ic_plus_bl;
    public static final int itm_all_ic_qa_secret;
    public static final int ic_prod_question_mark = 2131232241;
    public static final int ic_open = 2131232240;
    public static final int img_seller_default;
    public static final int itm_all_ic_selverel_beforeafter;
    /**
     * itm_gr_gr is 2131232393 and itm_gr_wh, on line 335, is 2131232394. Their ids are adjacent
     * even though the two fields are declared far apart.
     */
    public static final int itm_gr_gr = 2131232393;
    public static final int ic_arrow_left_emart = 2131232218;
    public static final int itm_all_ic_selverel_gallery;
    public static final int ic_arrow_down_24dp = 2131232217;
    public static final int itm_all_ic_arrmore_hor;
    public static final int itm_all_ic_custommade;
    public static final int itm_all_ic_reservation;
    public static final int itm_all_ic_beforeafter_pd;
    public static final int itm_all_bt_what_b;
    public static final int itm_all_bt_what_c;
    public static final int itm_gr_wh = 2131232394;
    public static final int itm_all_bt_couponcover;
}
