package unnamed;

import androidx.annotation.StringRes;

/** string 파일의 리소스에 접근하기 위한 타입 */
public final class StringResourceIds {
    /**
     * A literal id is packed as 0xPPTTEEEE: package, type, entry. For example, 2131886864 is
     * 0x7F120310, so package 0x7F, type 0x12, entry 0x0310 (784). The number is valid only for the
     * build it was taken from.
     */
    @StringRes
    public static final int common_history_title = 2131886864;
    @StringRes
    public static final int common_open_on_phone = 2131886865;
    @StringRes
    public static final int common_planshop_advertise = R.string.common_planshop_advertise;
    @StringRes
    public static final int common_recipe_detail_cooking_step_title = 2131886867;
    @StringRes
    public static final int common_recipe_detail_cooking_tip_title = 2131886868;
    @StringRes
    public static final int common_recipe_detail_ingredients_title = 2131886869;
    @StringRes
    public static final int common_recipe_detail_recommend_product_more = 2131886870;
    @StringRes
    public static final int common_recipe_detail_recommend_product_title = 2131886871;
    @StringRes
    public static final int common_recipe_detail_step_bottom = 2131886872;
    @StringRes
    public static final int common_recipe_detail_step_extra_info_fire = 2131886873;
    @StringRes
    public static final int common_recipe_detail_step_extra_info_ingredients = 2131886874;
    @StringRes
    public static final int common_recipe_detail_step_extra_info_tip = 2131886875;
    @StringRes
    public static final int common_recipe_detail_step_extra_info_tool = 2131886876;
    @StringRes
    public static final int common_recipe_detail_title = 2131886877;
    @StringRes
    public static final int common_recipe_footer_search_default_keyword = 2131886878;
    @StringRes
    public static final int common_recipe_footer_search_desc = 2131886879;
    @StringRes
    public static final int common_recipe_footer_search_desc_keyword_1 = 2131886880;
    @StringRes
    public static final int common_recipe_footer_search_desc_keyword_2 = 2131886881;
    @StringRes
    public static final int common_recipe_interest = 2131886882;
    @StringRes
    public static final int common_recipe_interest_logout_desc = 2131886883;
    @StringRes
    public static final int common_recipe_interest_logout_desc_keyword = 2131886884;
    @StringRes
    public static final int common_recipe_interest_no_clip_desc = 2131886885;
    @StringRes
    public static final int common_recipe_interest_no_clip_desc_keyword = 2131886886;
    @StringRes
    public static final int common_recipe_interest_section_clip = 2131886887;
    @StringRes
    public static final int common_recipe_interest_section_history = 2131886888;
    @StringRes
    public static final int common_recipe_issue = 2131886889;
    @StringRes
    public static final int common_recipe_normal = 2131886890;
    @StringRes
    public static final int common_recipe_peacock_banner = 2131886891;
    @StringRes
    public static final int common_recipe_purchase_text = 2131886892;
    @StringRes
    public static final int common_recipe_recommend = 2131886893;
    @StringRes
    public static final int common_recipe_search_hint = 2131886894;
    /**
     * The value is a string resource id, not a duration. Any caller that wants a number must load
     * the string and parse it.
     */
    @StringRes
    public static final int common_recipe_search_icon_btn_anim_duration = 2131886895;
    @StringRes
    public static final int common_recipe_search_title = 2131886896;
    /**
     * The value is a string resource id like every field here. Reading it as milliseconds directly
     * would give the packed id, not a duration.
     */
    @StringRes
    public static final int common_recipe_shopping_btn_anim_duration = 2131886897;
    /**
     * Like the other duration-named fields, this holds a string id. The string itself must be
     * parsed to get a number.
     */
    @StringRes
    public static final int common_recipe_shopping_btn_anim_duration_first = 2131886898;
    @StringRes
    public static final int common_recipe_shopping_insert_btn_bold_text = 2131886899;
    @StringRes
    public static final int common_recipe_shopping_insert_btn_empty_popup_msg = 2131886900;
    @StringRes
    public static final int common_recipe_shopping_insert_btn_text = 2131886901;
    @StringRes
    public static final int common_recipe_shopping_insert_desc = 2131886902;
    @StringRes
    public static final int common_recipe_video = 2131886903;
    @StringRes
    public static final int common_recipe_view_count_unit = 2131886904;
    @StringRes
    public static final int common_signin_button_text = 2131886905;
    @StringRes
    public static final int common_signin_button_text_long = 2131886906;
    @StringRes
    public static final int complete = 2131886907;
    /**
     * The literal ids run in steps of one up to this field. The next field uses R.string, so the
     * order of the table can be checked against the numbers above.
     */
    @StringRes
    public static final int concat_shpp_possible = 2131886908;

    /**
     * This is an R.string reference. Its value is whatever the current build assigns, not the next
     * number in the literal sequence.
     */
    @StringRes
    public static final int confirm = R.string.confirm;
    @StringRes
    public static final int confirm_device_credential_password = 2131886910;
    @StringRes
    public static final int consolidate_free_shipping = R.string.consolidate_free_shipping;
    @StringRes
    public static final int consolidate_free_shipping_info = 2131886912;
    @StringRes
    public static final int consolidate_man_won = R.string.consolidate_man_won;
    @StringRes
    public static final int consolidate_won = R.string.consolidate_won;
    @StringRes
    public static final int consulting_evaluation = 2131886915;
    @StringRes
    public static final int contact_data_banner = R.string.contact_data_banner;
    @StringRes
    public static final int contact_data_bookmark = R.string.contact_data_bookmark;
    @StringRes
    public static final int contact_data_csbot = R.string.contact_data_csbot;
    @StringRes
    public static final int contact_data_friend = R.string.contact_data_friend;
    @StringRes
    public static final int contact_data_gift_birthday = R.string.contact_data_gift_birthday;
    @StringRes
    public static final int contact_data_guest = R.string.contact_data_guest;
    @StringRes
    public static final int contact_data_happytalk = R.string.contact_data_happytalk;
    @StringRes
    public static final int contact_data_new_friend = R.string.contact_data_new_friend;
    @StringRes
    public static final int contact_data_none = R.string.contact_data_none;
    @StringRes
    public static final int contact_data_profile = R.string.contact_data_profile;
    @StringRes
    public static final int contact_data_recommend_store = R.string.contact_data_recommend_store;
    @StringRes
    public static final int contact_data_search = R.string.contact_data_search;
    @StringRes
    public static final int contact_data_search_result = R.string.contact_data_search_result;
    @StringRes
    public static final int contact_data_some_people = R.string.contact_data_some_people;
    @StringRes
    public static final int contact_data_ssgteam = R.string.contact_data_ssgteam;
    @StringRes
    public static final int contact_data_store = R.string.contact_data_store;
    @StringRes
    public static final int contact_data_store_friend = R.string.contact_data_store_friend;
    @StringRes
    public static final int contact_data_user = R.string.contact_data_user;
    @StringRes
    public static final int content_constants_individually = 2131886934;
    @StringRes
    public static final int content_constants_upper = 2131886935;
    @StringRes
    public static final int content_detail = 2131886936;
    @StringRes
    public static final int continue_word = R.string.continue_word;

    @StringRes
    public static final int copy = 2131886938;
    @StringRes
    public static final int copy_url_alert = 2131886939;
    @StringRes
    public static final int corner_vod_link = 2131886940;
    @StringRes
    public static final int count_limit = 2131886941;
    @StringRes
    public static final int coupon = 2131886942;
    @StringRes
    public static final int coupon_download = 2131886943;
    @StringRes
    public static final int coupon_include = 2131886944;
    @StringRes
    public static final int coupon_msg_all = R.string.coupon_msg_all;
    @StringRes
    public static final int coupon_msg_at_dept = 2131886946;
    @StringRes
    public static final int coupon_msg_at_emall = 2131886947;
    @StringRes
    public static final int coupon_msg_at_small = 2131886948;
    @StringRes
    public static final int coupon_msg_at_ssg = R.string.coupon_msg_at_ssg;
    @StringRes
    public static final int coupon_msg_at_td = 2131886950;
    @StringRes
    public static final int coupon_msg_at_tv = 2131886951;
    @StringRes
    public static final int coupon_msg_slash_dept = 2131886952;
    @StringRes
    public static final int coupon_msg_slash_emall = 2131886953;
    @StringRes
    public static final int coupon_msg_slash_small = 2131886954;
    @StringRes
    public static final int coupon_msg_slash_ssg = R.string.coupon_msg_slash_ssg;
    @StringRes
    public static final int coupon_msg_slash_td = 2131886956;
    @StringRes
    public static final int coupon_msg_slash_tv = 2131886957;
    @StringRes
    public static final int csbot_home_header = R.string.csbot_home_header;
    @StringRes
    public static final int csbot_proposal = 2131886959;
    @StringRes
    public static final int csbot_proposal_hint = 2131886960;
    @StringRes
    public static final int ctg_with_bracket = 2131886961;

    @StringRes
    public static final int date_date = R.string.date_date;
    @StringRes
    public static final int date_day = R.string.date_day;
    @StringRes
    public static final int date_fri = R.string.date_fri;
    @StringRes
    public static final int date_mon = R.string.date_mon;
    @StringRes
    public static final int date_month = R.string.date_month;
    @StringRes
    public static final int date_sat = R.string.date_sat;
    @StringRes
    public static final int date_sun = R.string.date_sun;
    @StringRes
    public static final int date_thr = R.string.date_thr;
    @StringRes
    public static final int date_today = R.string.date_today;
    @StringRes
    public static final int date_tue = R.string.date_tue;
    @StringRes
    public static final int date_wed = R.string.date_wed;
    @StringRes
    public static final int date_year = R.string.date_year;
    @StringRes
    public static final int day_sun = 2131886974;
    @StringRes
    public static final int dd_hh_mm_ss = 2131886975;
    @StringRes
    public static final int deal_check_multi_purch = R.string.deal_check_multi_purch;
    @StringRes
    public static final int deal_cmpt_selection_count = R.string.deal_cmpt_selection_count;
    @StringRes
    public static final int deal_deli_type = 2131886978;
    @StringRes
    public static final int deal_dot = 2131886979;
    @StringRes
    public static final int deal_item_detail = 2131886980;
    @StringRes
    public static final int deal_item_select = 2131886981;
    @StringRes
    public static final int deal_offer_name_004 = 2131886982;
    @StringRes
    public static final int deal_option_promotion = R.string.deal_option_promotion;
    @StringRes
    public static final int deal_option_select = R.string.deal_option_select;
    @StringRes
    public static final int deal_option_toast_limit_max_count_option =
            R.string.deal_option_toast_limit_max_count_option;
    @StringRes
    public static final int deal_option_toast_limit_min_count = 2131886986;
    @StringRes
    public static final int deal_option_toast_limit_usablinvqty =
            R.string.deal_option_toast_limit_usablinvqty;
    @StringRes
    public static final int deal_ord_qty = R.string.deal_ord_qty;
    @StringRes
    public static final int deal_prod_select = R.string.deal_prod_select;
    @StringRes
    public static final int deal_qna = 2131886990;
    @StringRes
    public static final int deal_qna_cnt_show = R.string.deal_qna_cnt_show;
    @StringRes
    public static final int deal_qna_show = R.string.deal_qna_show;
    @StringRes
    public static final int deal_soldout = 2131886993;
    @StringRes
    public static final int deal_thank_card = 2131886994;
    @StringRes
    public static final int deal_thank_card_msg = 2131886995;
    @StringRes
    public static final int deal_total_usabl_inv_qyt = R.string.deal_total_usabl_inv_qyt;
    @StringRes
    public static final int deal_ven_info = 2131886997;
    @StringRes
    public static final int deal_ven_info_cmnc_sell_rpt_no = 2131886998;
    @StringRes
    public static final int deal_ven_info_contr_addr = 2131886999;
    @StringRes
    public static final int deal_ven_info_desc = 2131887000;
    @StringRes
    public static final int deal_ven_info_name = 2131887001;
    /**
     * The literal sequence skips 2131887002 here, and skips 2131887004 before the next field. The
     * numbers cannot be assumed contiguous, so never derive one id from a neighbour by adding one.
     */
    @StringRes
    public static final int default_error_msg = 2131887003;
    /**
     * This value is two above the previous literal. Gaps like this mean an id cannot be computed
     * from its position in this class.
     */
    @StringRes
    public static final int delete = 2131887005;
    @StringRes
    public static final int delete_birthday = R.string.delete_birthday;
    @StringRes
    public static final int delete_like_success_msg = R.string.delete_like_success_msg;
    @StringRes
    public static final int delete_picture = R.string.delete_picture;
    @StringRes
    public static final int delivery_save_list = R.string.delivery_save_list;
    @StringRes
    public static final int department_text = 2131887010;
    @StringRes
    public static final int detail_filter_viewtype_big = 2131887011;
    @StringRes
    public static final int detail_filter_viewtype_big2 = 2131887012;
    @StringRes
    public static final int detail_filter_viewtype_list = 2131887013;
    @StringRes
    public static final int detail_filter_viewtype_list2 = 2131887014;
    @StringRes
    public static final int detail_filter_viewtype_twin = 2131887015;
    @StringRes
    public static final int detail_filter_viewtype_twin2 = 2131887016;
    @StringRes
    public static final int detail_gift_ask_title = 2131887017;
    @StringRes
    public static final int detail_gift_send_title = 2131887018;
    @StringRes
    public static final int detail_gift_title = 2131887019;
    @StringRes
    public static final int dev_eboda = R.string.dev_eboda;
    @StringRes
    public static final int dialog_app_title_emall = R.string.dialog_app_title_emall;
    @StringRes
    public static final int dialog_app_title_emorning = 2131887022;
    @StringRes
    public static final int dialog_app_title_outlet = R.string.dialog_app_title_outlet;
    @StringRes
    public static final int dialog_app_title_small = R.string.dialog_app_title_small;
    @StringRes
    public static final int dialog_app_title_ssg = R.string.dialog_app_title_ssg;
    @StringRes
    public static final int dialog_app_title_traders = 2131887026;
    @StringRes
    public static final int difference_password_message = 2131887027;
    @StringRes
    public static final int difference_phone_auth_number_message = 2131887028;
    @StringRes
    public static final int direct_brand = 2131887029;
    @StringRes
    public static final int direct_brand_shop = 2131887030;
    @StringRes
    public static final int direct_brand_shop2 = 2131887031;
    @StringRes
    public static final int direct_buy_shared_cart_msg = R.string.direct_buy_shared_cart_msg;
    @StringRes
    public static final int direct_catalog = R.string.direct_catalog;
    @StringRes
    public static final int direct_planshop = 2131887034;
    @StringRes
    public static final int direct_shop = 2131887035;
    @StringRes
    public static final int disable_time = R.string.disable_time;
    @StringRes
    public static final int discount = 2131887037;
    @StringRes
    public static final int discount_coupon = R.string.discount_coupon;
    @StringRes
    public static final int display_account_advertise_box = 2131887039;
    @StringRes
    public static final int display_account_advertise_box_singleline = 2131887040;
    @StringRes
    public static final int dissatisfaction = 2131887041;
    /**
     * Every domain_* field uses the R.string reference, so these ids always match the current
     * resource table. A copied number would silently point at another string once entries shift.
     */
    @StringRes
    public static final int domain_apperr = R.string.domain_apperr;
    @StringRes
    public static final int domain_apps = R.string.domain_apps;
    @StringRes
    public static final int domain_azurewebsites = R.string.domain_azurewebsites;
    @StringRes
    public static final int domain_brainapi = R.string.domain_brainapi;
    @StringRes
    public static final int domain_cartapi = R.string.domain_cartapi;
    @StringRes
    public static final int domain_event = R.string.domain_event;
    @StringRes
    public static final int domain_fido = R.string.domain_fido;
    @StringRes
    public static final int domain_front = R.string.domain_front;
    @StringRes
    public static final int domain_mc_dept = R.string.domain_mc_dept;
    @StringRes
    public static final int domain_mc_small = R.string.domain_mc_small;
    @StringRes
    public static final int domain_mc_ssg = R.string.domain_mc_ssg;
    @StringRes
    public static final int domain_member = R.string.domain_member;
    @StringRes
    public static final int domain_mweb_ssg = R.string.domain_mweb_ssg;
    @StringRes
    public static final int domain_oapi = R.string.domain_oapi;
    @StringRes
    public static final int domain_pay = R.string.domain_pay;
    @StringRes
    public static final int domain_pc_ssg = R.string.domain_pc_ssg;
    @StringRes
    public static final int domain_react = R.string.domain_react;
    @StringRes
    public static final int domain_search = R.string.domain_search;
    @StringRes
    public static final int domain_sendbird = R.string.domain_sendbird;
    @StringRes
    public static final int domain_simg_ssgcdn = R.string.domain_simg_ssgcdn;
    @StringRes
    public static final int domain_sitem_ssgcdn = R.string.domain_sitem_ssgcdn;
    @StringRes
    public static final int domain_static = R.string.domain_static;
    @StringRes
    public static final int domain_sui_ssgcdn = R.string.domain_sui_ssgcdn;
    @StringRes
    public static final int domain_talk = R.string.domain_talk;
    @StringRes
    public static final int domain_vpot = R.string.domain_vpot;
    @StringRes
    public static final int domain_web_casamia = R.string.domain_web_casamia;
    @StringRes
    public static final int domain_web_chicor = R.string.domain_web_chicor;
    @StringRes
    public static final int domain_web_dept = R.string.domain_web_dept;
    @StringRes
    public static final int domain_web_emall = R.string.domain_web_emall;
    @StringRes
    public static final int domain_web_emorning = R.string.domain_web_emorning;
    /**
     * This is the only domain_web_* field given as a literal instead of an R.string reference. It
     * matches the resource table only while entry numbering is unchanged.
     */
    @StringRes
    public static final int domain_web_flight = 2131887072;
    @StringRes
    public static final int domain_web_outlet = R.string.domain_web_outlet;
    @StringRes
    public static final int domain_web_siv = R.string.domain_web_siv;
    @StringRes
    public static final int domain_web_small = R.string.domain_web_small;
    @StringRes
    public static final int domain_web_starbucks = R.string.domain_web_starbucks;
    @StringRes
    public static final int domain_web_strfld = R.string.domain_web_strfld;
    @StringRes
    public static final int domain_web_traders = R.string.domain_web_traders;
    @StringRes
    public static final int domain_web_trip = R.string.domain_web_trip;
    @StringRes
    public static final int domain_web_tvshp = R.string.domain_web_tvshp;
    @StringRes
    public static final int domestic = 2131887081;
    @StringRes
    public static final int dont_show = 2131887082;
    @StringRes
    public static final int dont_use_flash = R.string.dont_use_flash;
    @StringRes
    public static final int dont_use_member_msg = R.string.dont_use_member_msg;

    @StringRes
    public static final int dot_more = 2131887085;
    @StringRes
    public static final int download_able_coupon = 2131887086;
    @StringRes
    public static final int downloaded_coupon_cnt = R.string.downloaded_coupon_cnt;
    @StringRes
    public static final int dpts_food_shop = 2131887088;
    @StringRes
    public static final int dpts_food_shop2 = 2131887089;
    @StringRes
    public static final int e_food = 2131887090;
    @StringRes
    public static final int easy_login_facebook = 2131887091;
    @StringRes
    public static final int easy_login_hp = 2131887092;
    @StringRes
    public static final int easy_login_kakao = 2131887093;
    @StringRes
    public static final int easy_login_naver = 2131887094;
    @StringRes
    public static final int edit = R.string.edit;
    @StringRes
    public static final int emall_call = 2131887096;
    @StringRes
    public static final int emall_cheaper_banner_text = 2131887097;
    @StringRes
    public static final int emall_express_edit_my_title01 = 2131887098;
    @StringRes
    public static final int emall_express_edit_my_title02 = 2131887099;
    @StringRes
    public static final int emall_express_edit_my_title03 = 2131887100;
    @StringRes
    public static final int emall_express_login = 2131887101;
    @StringRes
    public static final int emall_new_sale_category_zone_tab_1 = 2131887102;
    @StringRes
    public static final int emall_new_sale_category_zone_tab_2 = 2131887103;
    @StringRes
    public static final int emall_new_sale_category_zone_tab_3 = 2131887104;
    @StringRes
    public static final int emall_new_sale_dadaigseon = 2131887105;
    @StringRes
    public static final int emall_new_sale_dadaigseon_desc = 2131887106;
    @StringRes
    public static final int emall_new_sale_dadaigseon_popup = 2131887107;
    @StringRes
    public static final int emall_new_sale_dadlines_sale = 2131887108;
    @StringRes
    public static final int emall_new_sale_dadlines_sale_desc = 2131887109;
    @StringRes
    public static final int emall_new_sale_gifts = 2131887110;
    @StringRes
    public static final int emall_new_sale_gifts_desc = 2131887111;
    @StringRes
    public static final int emall_new_sale_lately_viewed_category = 2131887112;
    @StringRes
    public static final int emall_new_sale_lately_viewed_category_desc = 2131887113;
    @StringRes
    public static final int emall_new_sale_plus_one = 2131887114;
    @StringRes
    public static final int emall_new_sale_plus_one_desc = 2131887115;
    @StringRes
    public static final int emall_new_sale_realtime_sale = 2131887116;
    @StringRes
    public static final int emall_new_sale_realtime_sale_desc = 2131887117;
    @StringRes
    public static final int emall_new_sale_realtime_time = 2131887118;
    @StringRes
    public static final int emall_new_sale_realtime_time_59 = 2131887119;
    @StringRes
    public static final int emall_new_sale_shop_direct_url = 2131887120;
    @StringRes
    public static final int emall_new_sale_sorry = 2131887121;
    @StringRes
    public static final int emall_new_sale_sorry_msg1 = 2131887122;
    @StringRes
    public static final int emall_new_sale_sorry_msg2 = 2131887123;
    @StringRes
    public static final int emall_new_sale_sort_ssg = 2131887124;
    @StringRes
    public static final int emall_new_sale_sort_traders = 2131887125;
    @StringRes
    public static final int emall_new_sale_view_all_on_sale = 2131887126;
    @StringRes
    public static final int emall_obanjang_advertise_box_singleline = 2131887127;
    @StringRes
    public static final int emall_ssg_delivery_change_destination = 2131887128;
    @StringRes
    public static final int emall_ssg_delivery_login = 2131887129;
    @StringRes
    public static final int emall_ssg_delivery_myspot = 2131887130;
    @StringRes
    public static final int emall_text = 2131887131;
    @StringRes
    public static final int emorning_area_info = 2131887132;
    @StringRes
    public static final int emorning_best_item_recommend_title = 2131887133;
    @StringRes
    public static final int emorning_best_item_title = 2131887134;
    @StringRes
    public static final int emorning_cart_all_in = 2131887135;
    @StringRes
    public static final int emorning_delivery = 2131887136;
    @StringRes
    public static final int emorning_delivery_popup_find_area =
            R.string.emorning_delivery_popup_find_area;
    @StringRes
    public static final int emorning_delivery_popup_go_emall = 2131887138;
    @StringRes
    public static final int emorning_fresh_best = 2131887139;
    @StringRes
    public static final int emorning_fresh_more_title = 2131887140;
    @StringRes
    public static final int emorning_new_item_recommend_title = 2131887141;
    @StringRes
    public static final int emorning_new_item_title = 2131887142;
    @StringRes
    public static final int emorning_text = 2131887143;
    @StringRes
    public static final int empty_last_search_keyword = 2131887144;
    @StringRes
    public static final int empty_text = 2131887145;
    @StringRes
    public static final int empty_txt1 = 2131887146;
    @StringRes
    public static final int empty_txt2 = 2131887147;
    @StringRes
    public static final int end_hour = 2131887148;
    @StringRes
    public static final int end_min = 2131887149;
    @StringRes
    public static final int end_time = 2131887150;
    @StringRes
    public static final int entertainment = 2131887151;
    @StringRes
    public static final int error_icon_content_description = 2131887152;
    @StringRes
    public static final int error_msg_not_enroll_finger_print =
            R.string.error_msg_not_enroll_finger_print;
    @StringRes
    public static final int event = 2131887154;
    @StringRes
    public static final int event_all = 2131887155;
    @StringRes
    public static final int event_apply = R.string.event_apply;
    @StringRes
    public static final int event_benefit = R.string.event_benefit;
    @StringRes
    public static final int event_birthday_banner = R.string.event_birthday_banner;
    @StringRes
    public static final int event_download_push_popup_already_fail_title =
            R.string.event_download_push_popup_already_fail_title;
    @StringRes
    public static final int event_download_push_popup_fail_title =
            R.string.event_download_push_popup_fail_title;
    @StringRes
    public static final int event_download_push_popup_msg = R.string.event_download_push_popup_msg;
    @StringRes
    public static final int event_download_push_popup_request_login =
            R.string.event_download_push_popup_request_login;
    @StringRes
    public static final int event_download_push_popup_success_title =
            R.string.event_download_push_popup_success_title;
    @StringRes
    public static final int event_event = 2131887164;
    @StringRes
    public static final int event_happy = 2131887165;
    @StringRes
    public static final int event_login_benefit = 2131887166;
    @StringRes
    public static final int event_purchase = 2131887167;
    @StringRes
    public static final int event_show_all = R.string.event_show_all;
    @StringRes
    public static final int event_title_card = R.string.event_title_card;
    @StringRes
    public static final int event_title_experience = R.string.event_title_experience;
    @StringRes
    public static final int event_title_happy_chance = R.string.event_title_happy_chance;
    @StringRes
    public static final int event_title_ongoing = R.string.event_title_ongoing;
    @StringRes
    public static final int event_title_winner = 2131887173;
    @StringRes
    public static final int event_winner = 2131887174;
    @StringRes
    public static final int every_realtime_broadcast = 2131887175;
    @StringRes
    public static final int everything = R.string.everything;
    @StringRes
    public static final int exception_msg_01 = R.string.exception_msg_01;
    /**
     * From here on, the exo_* fields are all literals. They fall into one numeric run, from
     * 2131887179 to 2131887232, with no gaps between the fields shown.
     */
    @StringRes
    public static final int exit_chat_room = 2131887178;
    @StringRes
    public static final int exo_controls_cc_disabled_description = 2131887179;
    @StringRes
    public static final int exo_controls_cc_enabled_description = 2131887180;
    @StringRes
    public static final int exo_controls_custom_playback_speed = 2131887181;
    @StringRes
    public static final int exo_controls_fastforward_description = 2131887182;
    @StringRes
    public static final int exo_controls_fullscreen_enter_description = 2131887183;
    @StringRes
    public static final int exo_controls_fullscreen_exit_description = 2131887184;
    @StringRes
    public static final int exo_controls_hide = 2131887185;
    @StringRes
    public static final int exo_controls_next_description = 2131887186;
    @StringRes
    public static final int exo_controls_overflow_hide_description = 2131887187;
    @StringRes
    public static final int exo_controls_overflow_show_description = 2131887188;
    @StringRes
    public static final int exo_controls_pause_description = 2131887189;
    @StringRes
    public static final int exo_controls_play_description = 2131887190;
    @StringRes
    public static final int exo_controls_playback_speed = 2131887191;
    @StringRes
    public static final int exo_controls_playback_speed_normal = 2131887192;
    @StringRes
    public static final int exo_controls_previous_description = 2131887193;
    @StringRes
    public static final int exo_controls_repeat_all_description = 2131887194;
    @StringRes
    public static final int exo_controls_repeat_off_description = 2131887195;
    @StringRes
    public static final int exo_controls_repeat_one_description = 2131887196;
    @StringRes
    public static final int exo_controls_rewind_description = 2131887197;
    @StringRes
    public static final int exo_controls_seek_bar_description = 2131887198;
    @StringRes
    public static final int exo_controls_settings_description = 2131887199;
    @StringRes
    public static final int exo_controls_show = 2131887200;
    @StringRes
    public static final int exo_controls_shuffle_off_description = 2131887201;
    @StringRes
    public static final int exo_controls_shuffle_on_description = 2131887202;
    @StringRes
    public static final int exo_controls_stop_description = 2131887203;
    @StringRes
    public static final int exo_controls_time_placeholder = 2131887204;
    @StringRes
    public static final int exo_controls_vr_description = 2131887205;
    @StringRes
    public static final int exo_download_completed = 2131887206;
    @StringRes
    public static final int exo_download_description = 2131887207;
    @StringRes
    public static final int exo_download_downloading = 2131887208;
    @StringRes
    public static final int exo_download_failed = 2131887209;
    @StringRes
    public static final int exo_download_notification_channel_name = 2131887210;
    @StringRes
    public static final int exo_download_paused = 2131887211;
    @StringRes
    public static final int exo_download_paused_for_network = 2131887212;
    @StringRes
    public static final int exo_download_paused_for_wifi = 2131887213;
    @StringRes
    public static final int exo_download_removing = 2131887214;
    @StringRes
    public static final int exo_item_list = 2131887215;
    @StringRes
    public static final int exo_track_bitrate = 2131887216;
    @StringRes
    public static final int exo_track_mono = 2131887217;
    @StringRes
    public static final int exo_track_resolution = 2131887218;
    @StringRes
    public static final int exo_track_role_alternate = 2131887219;
    @StringRes
    public static final int exo_track_role_closed_captions = 2131887220;
    @StringRes
    public static final int exo_track_role_commentary = 2131887221;
    @StringRes
    public static final int exo_track_role_supplementary = 2131887222;
    @StringRes
    public static final int exo_track_selection_auto = 2131887223;
    @StringRes
    public static final int exo_track_selection_none = 2131887224;
    @StringRes
    public static final int exo_track_selection_title_audio = 2131887225;
    @StringRes
    public static final int exo_track_selection_title_text = 2131887226;
    @StringRes
    public static final int exo_track_selection_title_video = 2131887227;
    @StringRes
    public static final int exo_track_stereo = 2131887228;
    @StringRes
    public static final int exo_track_surround = 2131887229;
    @StringRes
    public static final int exo_track_surround_5_point_1 = 2131887230;
    @StringRes
    public static final int exo_track_surround_7_point_1 = 2131887231;
    @StringRes
    public static final int exo_track_unknown = 2131887232;
    @StringRes
    public static final int expand_button_title = 2131887233;
    @StringRes
    public static final int expandable_cart_max_alert = R.string.expandable_cart_max_alert;
    @StringRes
    public static final int experience_request = 2131887235;
    @StringRes
    public static final int exposed_dropdown_menu_content_description = 2131887236;
    @StringRes
    public static final int fab_transformation_scrim_behavior = 2131887237;
    @StringRes
    public static final int fab_transformation_sheet_behavior = 2131887238;
    /**
     * The literal sequence jumps after this field: the next literal, fashion, is 2131887243. Ids
     * in between are not declared here.
     */
    @StringRes
    public static final int fail_auto_login = R.string.fail_auto_login;
    /**
     * This value is not one above its neighbour. Only the ids written out here are valid names;
     * nothing in the gap is exposed by this class.
     */
    @StringRes
    public static final int fashion = 2131887243;
    @StringRes
    public static final int fcm_fallback_notification_channel_label = 2131887244;
    @StringRes
    public static final int few_days = 2131887245;
    @StringRes
    public static final int fido_dialog_error_under_os_9 = R.string.fido_dialog_error_under_os_9;
    @StringRes
    public static final int fido_dialog_msg = 2131887247;
    @StringRes
    public static final int fido_dialog_msg_under_os_9 = R.string.fido_dialog_msg_under_os_9;
    @StringRes
    public static final int fido_dialog_title = R.string.fido_dialog_title;
    @StringRes
    public static final int fido_dialog_title_under_os_9 = R.string.fido_dialog_title_under_os_9;
    @StringRes
    public static final int filter = R.string.filter;
    @StringRes
    public static final int filter_all = R.string.filter_all;
    @StringRes
    public static final int filter_best_small = 2131887253;
    @StringRes
    public static final int filter_detail_count = R.string.filter_detail_count;
    @StringRes
    public static final int filter_detail_my = 2131887255;
    @StringRes
    public static final int filter_detail_no_item_subtitle = 2131887256;
    @StringRes
    public static final int filter_detail_no_item_title = 2131887257;
    @StringRes
    public static final int filter_detail_popular = 2131887258;
    @StringRes
    public static final int filter_detail_recom = 2131887259;
    @StringRes
    public static final int filter_detail_reset_all = 2131887260;
    @StringRes
    public static final int filter_detail_retry = 2131887261;
    @StringRes
    public static final int filter_detail_show_item = R.string.filter_detail_show_item;
    @StringRes
    public static final int filter_detail_size_setting = 2131887263;
    @StringRes
    public static final int filter_option = R.string.filter_option;
    @StringRes
    public static final int filter_sort = 2131887265;
    @StringRes
    public static final int filter_video = 2131887266;
    @StringRes
    public static final int find_id = 2131887267;
    @StringRes
    public static final int find_pw = 2131887268;
    @StringRes
    public static final int fingerprint_desc_normal = 2131887269;
    @StringRes
    public static final int fingerprint_dialog_touch_sensor = 2131887270;
    @StringRes
    public static final int fingerprint_error_hw_not_available = 2131887271;
    @StringRes
    public static final int fingerprint_error_hw_not_present = 2131887272;
    @StringRes
    public static final int fingerprint_error_lockout = 2131887273;
    @StringRes
    public static final int fingerprint_error_no_fingerprints = 2131887274;
    @StringRes
    public static final int fingerprint_error_user_canceled = 2131887275;
    @StringRes
    public static final int fingerprint_not_recognized = 2131887276;
    @StringRes
    public static final int fingerprint_titile_fail = 2131887277;
    @StringRes
    public static final int fingerprint_titile_normal = 2131887278;
    @StringRes
    public static final int finish_app = R.string.finish_app;
    @StringRes
    public static final int first_buy_coupon = 2131887280;
    @StringRes
    public static final int five_nights = 2131887281;
    @StringRes
    public static final int flash = 2131887282;
    @StringRes
    public static final int fold = R.string.fold;

    @StringRes
    public static final int footer_alarm_setting = 2131887284;
    @StringRes
    public static final int footer_business_info = R.string.footer_business_info;
    @StringRes
    public static final int footer_call = 2131887286;
    @StringRes
    public static final int footer_clause = 2131887287;
    @StringRes
    public static final int footer_company_intro = 2131887288;
    @StringRes
    public static final int footer_csbot_inquery = 2131887289;
    @StringRes
    public static final int footer_financial = 2131887290;
    @StringRes
    public static final int footer_market_join = 2131887291;
    @StringRes
    public static final int footer_notice = 2131887292;
    @StringRes
    public static final int footer_pc = 2131887293;
    @StringRes
    public static final int footer_personal = 2131887294;
    @StringRes
    public static final int footer_youthProtection = 2131887295;
    @StringRes
    public static final int fpkey_tail = 2131887296;
    @StringRes
    public static final int frequently_best_left = 2131887297;
    @StringRes
    public static final int frequently_best_right = 2131887298;
    @StringRes
    public static final int frequently_buy = 2131887299;
    @StringRes
    public static final int frequently_buy_order = 2131887300;
    @StringRes
    public static final int frequently_count = 2131887301;
    @StringRes
    public static final int frequently_empty_frequent_buy = R.string.frequently_empty_frequent_buy;
    @StringRes
    public static final int frequently_last_buy = 2131887303;
    @StringRes
    public static final int frequently_login = 2131887304;
    @StringRes
    public static final int frequently_logout = R.string.frequently_logout;
    @StringRes
    public static final int frequently_logout_state = 2131887306;
    @StringRes
    public static final int frequently_not_instead_prd = R.string.frequently_not_instead_prd;
    @StringRes
    public static final int frequently_sale = 2131887308;
    /**
     * This is the last field. 2131887309 packs to 0x7F1204CD, entry 1229, which is 445 entries
     * after the first literal at entry 784.
     */
    @StringRes
    public static final int frequently_sale_discount = 2131887309;
}
