package unnamed;

/**
 * Each initialized constant here is one greater than the one declared before it, in alphabetical
 * order of name. Inserting or renaming an entry by hand shifts that sequence and no longer matches
 * the table the values are looked up in. Constants initialized with a literal are compile-time
 * constants, so any class that reads them stores its own copy of the number. Changing a value here
 * has no effect on such a class until it is recompiled too.
 */
public final class StringResourceIds {
    public static final int other_condition_re_search = 2131887757;
    public static final int other_login = 2131887758;
    public static final int outlet_text = 2131887759;
    public static final int over_time_input_auth_number_retry_message = 2131887760;
    public static final int overseas = 2131887761;
    public static final int overseas_hotel = 2131887762;
    /**
     * This field and every other one declared without an initializer is a blank static final. Java
     * requires it to be assigned exactly once in a static initializer, or the class does not
     * compile. Unlike the literal-initialized fields, it is not a compile-time constant. Callers
     * read its current value at run time, and it cannot be used as a case label in a switch.
     */
    public static final int overseas_shpp_shared_cart_msg;
    /**
     * The two initialized neighbours of the preceding blank field differ by two (2131887762 and
     * 2131887764). So the numbering still counts that blank field as occupying a slot in the
     * sequence.
     */
    public static final int pack_item_notice = 2131887764;
    public static final int pack_item_title_01 = 2131887765;
    /**
     * This run of blank fields sits between 2131887765 and 2131887772, where six values are
     * skipped. That matches the six blank fields declared in between.
     */
    public static final int pack_item_title_02;
    public static final int pack_item_title_03;
    public static final int pack_item_title_04;
    public static final int pack_item_title_05;
    public static final int packitem_toast_limit_max_count_option;
    public static final int packitem_toast_select_pack_item;
    public static final int page_index = 2131887772;
    public static final int pager_page_middle_text = 2131887773;
    public static final int parentheses = 2131887774;
    public static final int partners_ssg = 2131887775;
    public static final int password_toggle_content_description = 2131887776;
    public static final int path_password_eye = 2131887777;
    public static final int path_password_eye_mask_strike_through = 2131887778;
    public static final int path_password_eye_mask_visible = 2131887779;
    public static final int path_password_strike_through = 2131887780;
    public static final int pause_icon_lower_path_data = 2131887781;
    public static final int pause_icon_upper_path_data = 2131887782;
    /**
     * The six pd_anchor_ fields fill the gap between 2131887782 and 2131887789.
     */
    public static final int pd_anchor_detail;
    public static final int pd_anchor_detail_info;
    public static final int pd_anchor_product_info;
    public static final int pd_anchor_qna;
    public static final int pd_anchor_recom;
    public static final int pd_anchor_review;
    public static final int pd_app_update = 2131887789;
    public static final int pd_banr_ord_qty;
    public static final int pd_close;
    public static final int pd_cmpt_tab_item_all;
    public static final int pd_collapse;
    public static final int pd_coupon_momkids_join = 2131887794;
    public static final int pd_coupon_notice = 2131887795;
    public static final int pd_detail_sellertalk_guide;
    public static final int pd_detail_sellertalk_start;
    public static final int pd_expand;
    public static final int pd_fold_off;
    public static final int pd_fold_on;
    public static final int pd_frebie_caution_title = 2131887801;
    public static final int pd_go_directly = 2131887802;
    public static final int pd_grocery_information_title = 2131887803;
    public static final int pd_item_brand = 2131887804;
    public static final int pd_item_id;
    public static final int pd_item_mdl;
    public static final int pd_item_more;
    public static final int pd_md_notice_title = 2131887808;
    public static final int pd_official_store = 2131887809;
    public static final int pd_online_only = 2131887810;
    public static final int pd_onselling_info;
    public static final int pd_option_bar_alternative_description = 2131887812;
    public static final int pd_option_bar_calc_description = 2131887813;
    public static final int pd_option_bar_calc_qty_description;
    public static final int pd_option_bar_calc_qty_description_popup;
    public static final int pd_option_bar_calc_text_validation;
    public static final int pd_option_bar_popup_calc_description;
    public static final int pd_option_bar_popup_calc_go_detail;
    public static final int pd_ore_item_review_total_notice;
    public static final int pd_pay_method_limit_str_desc = 2131887820;
    public static final int pd_pay_method_limit_str_title = 2131887821;
    public static final int pd_phone_price_addSuppFnd = 2131887822;
    public static final int pd_phone_price_commission = 2131887823;
    public static final int pd_phone_price_factprc = 2131887824;
    public static final int pd_phone_price_info = 2131887825;
    public static final int pd_phone_price_insprc = 2131887826;
    public static final int pd_phone_price_pubSuppFnd = 2131887827;
    public static final int pd_planshop = 2131887828;
    public static final int pd_pre_order_date;
    public static final int pd_product_contents_ssgtips = 2131887830;
    public static final int pd_purch_guide_cntt_title;
    public static final int pd_qna_answer_written_date = 2131887832;
    public static final int pd_qna_answered;
    public static final int pd_qna_ask = 2131887834;
    public static final int pd_qna_collection_header_total_cnt;
    public static final int pd_qna_no_post;
    public static final int pd_qna_no_post_recently;
    public static final int pd_qna_show_all;
    public static final int pd_qna_ssgtalk = 2131887839;
    public static final int pd_qna_stand_by;
    public static final int pd_qna_title;
    public static final int pd_qna_written_by_me = 2131887842;
    public static final int pd_recom_item_ad_notice = 2131887843;
    public static final int pd_recom_more = 2131887844;
    public static final int pd_recom_more_part;
    public static final int pd_reg_cnt = 2131887846;
    public static final int pd_reg_point = 2131887847;
    public static final int pd_report_default = 2131887848;
    public static final int pd_report_default_btn = 2131887849;
    public static final int pd_review_cnt_unit = 2131887850;
    public static final int pd_review_collection_detail_info = 2131887851;
    public static final int pd_review_collection_filter_all = 2131887852;
    public static final int pd_review_collection_filter_my_store = 2131887853;
    public static final int pd_review_collection_filter_my_store_tooltip = 2131887854;
    public static final int pd_review_collection_filter_option = 2131887855;
    public static final int pd_review_collection_filter_option_tooltip = 2131887856;
    public static final int pd_review_collection_filter_photo = 2131887857;
    public static final int pd_review_collection_filter_video = 2131887858;
    public static final int pd_review_collection_purchase_option;
    public static final int pd_review_extra_more_cnt;
    public static final int pd_review_extra_title = 2131887861;
    public static final int pd_review_item_market_all = 2131887862;
    public static final int pd_review_item_market_all_title;
    public static final int pd_review_item_market_more;
    public static final int pd_review_media_title;
    public static final int pd_review_no_post;
    public static final int pd_review_no_support = 2131887867;
    public static final int pd_review_option_filter = 2131887868;
    public static final int pd_review_photo = 2131887869;
    public static final int pd_review_premium = 2131887870;
    public static final int pd_review_premium_announce_date;
    public static final int pd_review_premium_event_date;
    public static final int pd_review_product_link = 2131887873;
    public static final int pd_review_rate;
    public static final int pd_review_report_default_btn = 2131887875;
    public static final int pd_review_show_all;
    public static final int pd_review_show_item_market_all;
    public static final int pd_review_title;
    public static final int pd_review_total_title = 2131887879;
    public static final int pd_review_video = 2131887880;
    public static final int pd_review_write = 2131887881;
    public static final int pd_selling_dept_other = 2131887882;
    public static final int pd_soldout;
    public static final int pd_spc_store_go_directly = 2131887884;
    public static final int pd_specific_vendor_desc = 2131887885;
    public static final int pd_specific_vendor_title = 2131887886;
    public static final int pd_star_review_reg_cnt;
    public static final int pd_store;
    public static final int pd_str_info_ans_rate = 2131887889;
    public static final int pd_str_info_ans_rate_unit = 2131887890;
    public static final int pd_str_info_item_cnt = 2131887891;
    public static final int pd_str_info_item_cnt_unit = 2131887892;
    public static final int pd_str_info_review = 2131887893;
    public static final int pd_str_info_review_unit = 2131887894;
    public static final int pd_str_info_shipping = 2131887895;
    public static final int pd_str_info_shipping_unit = 2131887896;
    public static final int pd_str_like_subscribe_coupon_noti = 2131887897;
    public static final int pd_sub_loading_section;
    public static final int pd_thank_card = 2131887899;
    public static final int pd_try_on_topic_desc = 2131887900;
    public static final int pd_tvshopping_title_extra;
    public static final int pd_update_msg = 2131887902;
    public static final int pd_upselling_item_title = 2131887903;
    public static final int pd_urr_date_left;
    public static final int pd_urr_finish_txt;
    public static final int pd_urr_success_rate;
    public static final int pd_urr_success_txt;
    /**
     * The nine permission_ fields and the two before them fill the gap between 2131887903 and
     * 2131887917. Eleven fields sit in a gap of thirteen, counting the two endpoints.
     */
    public static final int permission_camera;
    public static final int permission_contacts;
    public static final int permission_denied_msg;
    public static final int permission_go_setting;
    public static final int permission_location;
    public static final int permission_phone;
    public static final int permission_rec_audio;
    public static final int permission_sms;
    public static final int permission_storage;
    public static final int personal_ssgtalk = 2131887917;
    public static final int pesticide_free = 2131887918;
    public static final int pet_product = 2131887919;
    public static final int phone_book_auto_add = 2131887920;
    public static final int phone_number = 2131887921;
    public static final int phonebook_error;
    public static final int plan_shop = 2131887923;
    public static final int plandate = 2131887924;
    public static final int planshop_detail;
    public static final int planshop_detail_empty = 2131887926;
    public static final int planshop_detail_end_msg;
    public static final int planshop_end_msg;
    public static final int planshop_end_msg1;
    public static final int planshop_end_msg2 = 2131887930;
    public static final int planshop_end_msg3 = 2131887931;
    public static final int planshop_end_msg4 = 2131887932;
    public static final int planshop_group_list;
    public static final int planshop_link = 2131887934;
    public static final int play_icon_lower_path_data = 2131887935;
    public static final int play_icon_upper_path_data = 2131887936;
    public static final int please_detail_content;
    public static final int pm;
    public static final int popup_ad_allow_desc = 2131887939;
    public static final int popup_ad_allow_title = 2131887940;
    public static final int popup_after_90days = 2131887941;
    public static final int popup_all_never_open;
    public static final int popup_close;
    public static final int popup_delivery_address_insert = 2131887944;
    public static final int popup_delivery_address_modify = 2131887945;
    public static final int popup_no = 2131887946;
    public static final int popup_not_open_a_day;
    public static final int popup_push_ad_allow_desc = 2131887948;
    public static final int popup_push_ad_allow_title = 2131887949;
    public static final int popup_push_agree;
    public static final int popup_push_allow_desc = 2131887951;
    public static final int popup_push_allow_title = 2131887952;
    public static final int popup_yes = 2131887953;
    public static final int possible = 2131887954;
    public static final int post;
    public static final int pre_order = 2131887956;
    public static final int pre_order_shared_cart_msg;
    public static final int preference_copied = 2131887958;
    /**
     * The four prefix_ fields sit between 2131887958 and 2131887963, which skip exactly four
     * values.
     */
    public static final int prefix_dev;
    public static final int prefix_qa;
    public static final int prefix_qaonly;
    public static final int prefix_stg;
    public static final int preorder_tab_feed = 2131887963;
    public static final int preorder_tab_preorder = 2131887964;
    public static final int preorder_tutorial_btn = 2131887965;
    public static final int preorder_tutorial_desc = 2131887966;
    public static final int preorder_tutorial_precautions_01 = 2131887967;
    public static final int preorder_tutorial_precautions_02 = 2131887968;
    public static final int preorder_tutorial_precautions_03 = 2131887969;
    public static final int preorder_tutorial_precautions_04 = 2131887970;
    public static final int preorder_tutorial_precautions_dot = 2131887971;
    public static final int preorder_tutorial_precautions_title = 2131887972;
    public static final int preorder_tutorial_step_01 = 2131887973;
    public static final int preorder_tutorial_step_02 = 2131887974;
    public static final int preorder_tutorial_step_03 = 2131887975;
    public static final int preorder_tutorial_step_04 = 2131887976;
    public static final int preorder_tutorial_step_title = 2131887977;
    public static final int preorder_tutorial_title = 2131887978;
    public static final int present_message = 2131887979;
    public static final int present_my_box = 2131887980;
    public static final int present_receive = 2131887981;
    public static final int present_send = 2131887982;
    public static final int preview_alarm_message;
    public static final int price = 2131887984;
    public static final int prod_eboda;
    public static final int prod_review_btn_mod_normal;
    public static final int prod_review_btn_next_step;
    public static final int prod_review_btn_pre_step = 2131887988;
    public static final int prod_review_btn_regi_normal;
    public static final int prod_review_btn_registration = 2131887990;
    public static final int prod_review_firstpage_star_title_1 = 2131887991;
    public static final int prod_review_firstpage_star_title_2 = 2131887992;
    public static final int prod_review_guide_btn = 2131887993;
    public static final int prod_review_item_option_prefix;
    public static final int prod_review_min_posting_cnt;
    public static final int prod_review_mod_success;
    public static final int prod_review_post_tab_reward_unit;
    public static final int prod_review_regi_only_star_error;
    public static final int prod_review_regi_only_star_msg;
    public static final int prod_review_regi_only_star_title;
    public static final int prod_review_regi_success;
    public static final int prod_review_regi_success_reward;
    public static final int prod_review_remain_write_btn;
    public static final int prod_review_special_step_click_cntt_error_msg;
    public static final int prod_review_special_step_click_error_msg;
    public static final int prod_review_special_step_click_photocntt_error_msg;
    public static final int prod_review_special_step_photo_hint;
    public static final int prod_review_star_txt_1 = 2131888008;
    public static final int prod_review_star_txt_2 = 2131888009;
    public static final int prod_review_star_txt_3 = 2131888010;
    public static final int prod_review_star_txt_4 = 2131888011;
    public static final int prod_review_star_txt_5 = 2131888012;
    public static final int product;
    public static final int product_comment_type_premium;
    public static final int product_detail_number_picker_title;
    public static final int product_detail_toast_limit_max_count_option;
    public static final int product_detail_toast_limit_min_count;
    public static final int product_detail_toast_limit_usablinvqty;
    public static final int product_dualz_cart_insert_option_mag = 2131888019;
    public static final int product_more_show = 2131888020;
    public static final int product_pre_order_title = 2131888021;
    public static final int product_premium_review_info;
    public static final int product_premium_review_input_limit_cnt;
    public static final int product_premium_review_reg_mod_fail;
    public static final int product_recommand_title;
    public static final int product_review_all = 2131888026;
    public static final int product_review_close_info;
    public static final int product_review_edit = 2131888028;
    public static final int product_review_experience_group = 2131888029;
    public static final int product_review_fresh_noti_1 = 2131888030;
    public static final int product_review_fresh_noti_2 = 2131888031;
    public static final int product_review_fresh_noti_btn1 = 2131888032;
    public static final int product_review_fresh_noti_btn2 = 2131888033;
    public static final int product_review_fresh_noti_title = 2131888034;
    public static final int product_review_input_attr_alert;
    public static final int product_review_input_info = 2131888036;
    public static final int product_review_media_alert_file_format;
    public static final int product_review_media_alert_file_size_10;
    public static final int product_review_media_alert_file_size_20 = 2131888039;
    public static final int product_review_media_alert_file_size_50;
    public static final int product_review_media_alert_over_file_number;
    public static final int product_review_media_alert_screenshot;
    public static final int product_review_media_alert_screenshot_many;
    public static final int product_review_media_alert_share_limit;
    public static final int product_review_media_alert_upload_camera_limit;
    public static final int product_review_media_alert_upload_image_select_limit;
    public static final int product_review_media_alert_upload_video_limit;
    public static final int product_review_modify_title;
    public static final int product_review_option = 2131888049;
    public static final int product_review_premium_info;
    public static final int product_review_recom_selected_none = 2131888051;
    public static final int product_review_reg_complete_noti = 2131888052;
    public static final int product_review_reg_complete_noti2 = 2131888053;
    public static final int product_review_reg_complete_noti_mask = 2131888054;
    public static final int product_review_reg_complete_title = 2131888055;
    public static final int product_review_rotation = 2131888056;
    public static final int product_review_sticker = 2131888057;
    public static final int product_review_sticker_text_title = 2131888058;
    public static final int product_review_text_input_title = 2131888059;
    public static final int product_review_used_a_month = 2131888060;
    public static final int product_review_user_tag_hint_1;
    public static final int product_review_user_tag_hint_2;
    public static final int product_review_write_title;
    public static final int product_salestr_sellers_select = 2131888064;
    public static final int profile;
    public static final int progress_bar_action_expand_halfway;
    public static final int progress_bar_btn_cart = 2131888067;
    public static final int progress_bar_btn_empty = 2131888068;
    public static final int progress_bar_delete;
    public static final int progress_bar_empty = 2131888070;
    public static final int progress_bar_empty_dialog_msg;
    public static final int progress_bar_error_msg = 2131888072;
    public static final int progress_bar_expand_until_free_shipping = 2131888073;
    public static final int progress_bar_expand_until_free_shipping_dialog_msg;
    /**
     * This value follows 2131888073 with a gap of two, though only one blank field is declared in
     * between. So the sequence here is not strictly one per declared field. No ID should be
     * inferred from the position of its name alone.
     */
    public static final int promotion_alarm_btn_cancel = 2131888076;
    public static final int promotion_alarm_btn_go = 2131888077;
    public static final int promotion_alarm_title = 2131888078;
    public static final int proposal = 2131888079;
    public static final int pull_to_refresh_pulling;
    public static final int pull_to_refresh_refreshable;
    public static final int purch_profit_complete;
    public static final int purch_profit_header_option_select_box_pre_txt = 2131888083;
    public static final int purch_profit_n_plus_critn = 2131888084;
    public static final int purch_profit_not_complete;
    public static final int purch_profit_single;
    public static final int purchase_option_is = 2131888087;
    public static final int push_card_registration_desc_1_1 = 2131888088;
    public static final int push_card_registration_desc_2_1 = 2131888089;
    public static final int push_card_registration_title = 2131888090;
    public static final int push_noti_picture_guide;
    public static final int push_popup_button_01 = 2131888092;
    public static final int push_popup_button_02 = 2131888093;
    public static final int push_popup_msg_06 = 2131888094;
    public static final int push_popup_msg_08;
    public static final int push_popup_msg_09 = 2131888096;
    public static final int push_popup_msg_10 = 2131888097;
    public static final int push_popup_msg_11;
    public static final int push_popup_msg_12;
    public static final int push_popup_title_01;
    public static final int push_popup_toast_msg;
    public static final int push_popup_toast_msg1;
    public static final int qna_answer = 2131888103;
    public static final int qna_delete_alert1_1;
    public static final int qna_delete_alert1_2;
    public static final int qna_delete_alert2;
    public static final int qna_delete_alert3;
    public static final int question = 2131888108;
    public static final int quick_category_main_title = 2131888109;
    public static final int quick_category_sub_title = 2131888110;
    public static final int quick_delivery;
    public static final int re_search_in_search_result = 2131888112;
    public static final int realtime_hot_keyword = 2131888113;
    public static final int recent_keyword;
    public static final int recently_view = 2131888115;
    public static final int recom_planshop = 2131888116;
    public static final int recommend_feeds = 2131888117;
    public static final int refresh = 2131888118;
    public static final int regist_birthday = 2131888119;
    public static final int register = 2131888120;
    public static final int register_birthday = 2131888121;
    public static final int release_price;
    public static final int reload;
    public static final int remain_qty;
    public static final int remain_qty_cnt = 2131888125;
    public static final int remain_qty_space = 2131888126;
    public static final int remove_frequent_keyword = 2131888127;
    public static final int remove_recent_keyword = 2131888128;
    public static final int rental_info_cust_sell_prc = 2131888129;
    public static final int rental_info_duty_use_perd = 2131888130;
    public static final int rental_info_inst_fee = 2131888131;
    public static final int rental_info_month_usg_fee = 2131888132;
    public static final int rental_info_reg_fee = 2131888133;
    public static final int replace = 2131888134;
    public static final int replay = 2131888135;
    public static final int report_content = 2131888136;
    public static final int reset = 2131888137;
    public static final int rest_n_cafe = 2131888138;
    public static final int retry;
    public static final int review_count = 2131888140;
    public static final int review_special_duplicate_img_description;
    public static final int review_special_duplicate_video_description;
    public static final int review_special_step_title_prefix;
    public static final int routine_shpp_shared_cart_msg;
    public static final int safetycorea;
    public static final int save = 2131888146;
    public static final int save_restart_pcid;
    /**
     * None of the sb_key_ and sb_papi_ fields has an initializer. Their values come only from the
     * static assignment described above.
     */
    public static final int sb_key_dev;
    public static final int sb_key_prod;
    public static final int sb_key_qa;
    public static final int sb_papi_dev;
    public static final int sb_papi_prod;
    public static final int sb_papi_qa;
    public static final int sc_all_show;
    public static final int screenshot_chooser_title = 2131888155;
    public static final int screenshot_guide_text = 2131888156;
    public static final int search = 2131888157;
    public static final int search_advertise_box;
    public static final int search_advertise_box_singleline;
    public static final int search_brand_sort_abc = 2131888160;
    public static final int search_brand_sort_search = 2131888161;
    public static final int search_brand_sort_star = 2131888162;
    public static final int search_category_recommand = 2131888163;
    public static final int search_collection_special_store_more = 2131888164;
    public static final int search_collection_special_store_type = 2131888165;
    public static final int search_collection_store_more = 2131888166;
    public static final int search_collection_title_day_off;
    public static final int search_collection_title_event;
    public static final int search_collection_title_faq;
    public static final int search_collection_title_planshop;
    public static final int search_collection_title_store;
    public static final int search_collection_type_event;
    public static final int search_collection_type_planshop;
    public static final int search_collection_type_store;
    public static final int search_cross_recommend;
    public static final int search_cross_recommend_emall;
    public static final int search_cross_recommend_emall_color;
    public static final int search_cross_recommend_small;
    public static final int search_cross_recommend_small_color;
    public static final int search_filter_bottom_brand = 2131888180;
    public static final int search_filter_bottom_cls = 2131888181;
    public static final int search_filter_bottom_size = 2131888182;
    public static final int search_filter_brand_price_info = 2131888183;
    public static final int search_filter_empty_text = 2131888184;
    public static final int search_filter_exclude = 2131888185;
    public static final int search_filter_include = 2131888186;
    public static final int search_filter_price_info = 2131888187;
    public static final int search_filter_remove_all = 2131888188;
    public static final int search_filter_reset = 2131888189;
    public static final int search_filter_show = 2131888190;
    public static final int search_filter_tool_tip = 2131888191;
    public static final int search_filter_tool_tip_for_ctg = 2131888192;
    public static final int search_frequent_keyword_search_count = 2131888193;
    public static final int search_gnb_hint = 2131888194;
    public static final int search_keyin_recommend_tag = 2131888195;
    public static final int search_layer_product_title;
    public static final int search_list_result_more = 2131888197;
    public static final int search_list_result_ssg_title;
    public static final int search_list_result_ssg_title2;
    public static final int search_lnb_brand_hot = 2131888200;
    public static final int search_lnb_brand_more = 2131888201;
    public static final int search_lnb_brand_search_hint = 2131888202;
    public static final int search_lnb_category;
    public static final int search_lnb_category_depth = 2131888204;
    public static final int search_lnb_category_recommend = 2131888205;
    /**
     * This is the last declared field. A new entry should follow the same ordering and numbering
     * rules as the rest of the class.
     */
    public static final int search_lnb_color;
}
