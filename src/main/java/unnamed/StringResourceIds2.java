/*
 * Holds Android string resource IDs as int fields, one per resource name, for code that looks
 * strings up by ID. Most fields get their value where they are declared, while 22 are blank finals
 * assigned in the static initializer, which changes how callers compile against them and when the
 * class initializes. Names appear in character order and their values rise with that order, with
 * gaps between groups.
 */
package unnamed;

public final class StringResourceIds2 {
    /**
     * The abc_ block runs without gaps from 2131886082 to 2131886108: 27 names for 27 consecutive
     * values.
     */
    public static final int abc_action_bar_home_description = 2131886082;
    public static final int abc_action_bar_up_description = 2131886083;
    public static final int abc_action_menu_overflow_description = 2131886084;
    public static final int abc_action_mode_done = 2131886085;
    public static final int abc_activity_chooser_view_see_all = 2131886086;
    public static final int abc_activitychooserview_choose_application = 2131886087;
    public static final int abc_capital_off = 2131886088;
    public static final int abc_capital_on = 2131886089;
    public static final int abc_menu_alt_shortcut_label = 2131886090;
    public static final int abc_menu_ctrl_shortcut_label = 2131886091;
    public static final int abc_menu_delete_shortcut_label = 2131886092;
    public static final int abc_menu_enter_shortcut_label = 2131886093;
    public static final int abc_menu_function_shortcut_label = 2131886094;
    public static final int abc_menu_meta_shortcut_label = 2131886095;
    public static final int abc_menu_shift_shortcut_label = 2131886096;
    public static final int abc_menu_space_shortcut_label = 2131886097;
    public static final int abc_menu_sym_shortcut_label = 2131886098;
    public static final int abc_prepend_shortcut_label = 2131886099;
    public static final int abc_search_hint = 2131886100;
    public static final int abc_searchview_description_clear = 2131886101;
    public static final int abc_searchview_description_query = 2131886102;
    public static final int abc_searchview_description_search = 2131886103;
    public static final int abc_searchview_description_submit = 2131886104;
    public static final int abc_searchview_description_voice = 2131886105;
    public static final int abc_shareactionprovider_share_with = 2131886106;
    public static final int abc_shareactionprovider_share_with_application = 2131886107;
    public static final int abc_toolbar_collapse_description = 2131886108;
    /**
     * From here on the values jump between groups, for example from 2131886108 to 2131886590, so
     * neighbouring names do not imply neighbouring values.
     */
    public static final int androidx_startup = 2131886590;
    public static final int appbar_scrolling_view_behavior = 2131886652;
    public static final int auto_login = 2131886659;
    public static final int bottom_sheet_behavior = 2131886688;
    public static final int bottomsheet_action_expand_halfway = 2131886689;
    /**
     * Declared without a value, so as a blank final it must be assigned exactly once in the static
     * initializer below, or the class does not compile. Unlike the initialized fields around it,
     * it is not a compile-time constant: callers read it at run time instead of inlining it, and
     * it cannot serve as a switch case label or an annotation argument.
     */
    public static final int change_user_finger_print_login;
    /**
     * The 2131886745 assigned below to change_user_finger_print_login sits just before this
     * 2131886746, so the rising order holds across both styles of declaration.
     */
    public static final int character_counter_content_description = 2131886746;
    public static final int character_counter_overflowed_content_description = 2131886747;
    public static final int character_counter_pattern = 2131886748;
    public static final int chip_text = 2131886777;
    public static final int clear_text_end_icon_content_description = 2131886781;
    /**
     * As a blank final, confirm read from another class loads and initializes this class first,
     * whereas reading one of the inline constants does not, because its value is copied into the
     * caller when it compiles.
     */
    public static final int confirm;
    /**
     * The three easy_login_ entries are consecutive, 2131887092 to 2131887094.
     */
    public static final int easy_login_hp = 2131887092;
    public static final int easy_login_kakao = 2131887093;
    public static final int easy_login_naver = 2131887094;
    public static final int error_icon_content_description = 2131887152;
    public static final int error_msg_not_enroll_finger_print = 2131887153;
    public static final int exposed_dropdown_menu_content_description = 2131887236;
    public static final int fab_transformation_scrim_behavior = 2131887237;
    public static final int fab_transformation_sheet_behavior = 2131887238;
    public static final int find_id = 2131887267;
    public static final int find_pw = 2131887268;
    /**
     * fingerprint_desc_normal is an inline constant at 2131887269, while the next three
     * fingerprint_ names are blank finals at 2131887276 to 2131887278, so names sharing a prefix
     * can differ in how callers bind to them.
     */
    public static final int fingerprint_desc_normal = 2131887269;
    public static final int fingerprint_not_recognized;
    public static final int fingerprint_titile_fail;
    public static final int fingerprint_titile_normal;
    /**
     * hide_bottom_view_on_scroll_behavior and hint_pw are consecutive at 2131887362 and
     * 2131887363, after a gap from the fingerprint_ group.
     */
    public static final int hide_bottom_view_on_scroll_behavior = 2131887362;
    public static final int hint_pw = 2131887363;
    public static final int icon_content_description = 2131887367;
    public static final int id = 2131887373;
    public static final int item_view_role_description = 2131887397;
    public static final int join = 2131887403;
    /**
     * The login entries from here to login_other_app_id cover 2131887431 to 2131887445 without
     * gaps, yet nine of them get their value in the static block and six inline, so a value in
     * this run may be in either place.
     */
    public static final int login = 2131887431;
    public static final int login_adult = 2131887432;
    public static final int login_again_because_longtime;
    public static final int login_fail;
    public static final int login_idpwd_id_delete = 2131887435;
    public static final int login_idpwd_pw_delete = 2131887436;
    /**
     * Seven blank finals in a row, login_input_id through login_nonmember_order, hold 2131887437
     * to 2131887443.
     */
    public static final int login_input_id;
    public static final int login_input_id_max;
    public static final int login_input_id_space;
    public static final int login_input_pw;
    public static final int login_nonmember_book;
    public static final int login_nonmember_find;
    public static final int login_nonmember_order;
    public static final int login_onetouch_id_delete = 2131887444;
    public static final int login_other_app_id = 2131887445;
    public static final int login_select_id = 2131887461;
    public static final int login_select_id_msg = 2131887462;
    /**
     * The m3_ names span 2131887464 to 2131887488, 25 consecutive values; 2131887463, between
     * login_select_id_msg and this block, is held by no field here.
     */
    public static final int m3_ref_typeface_brand_display_regular = 2131887464;
    public static final int m3_ref_typeface_brand_medium = 2131887465;
    public static final int m3_ref_typeface_brand_regular = 2131887466;
    public static final int m3_ref_typeface_plain_medium = 2131887467;
    public static final int m3_ref_typeface_plain_regular = 2131887468;
    public static final int m3_sys_motion_easing_accelerated = 2131887469;
    public static final int m3_sys_motion_easing_decelerated = 2131887470;
    public static final int m3_sys_motion_easing_emphasized = 2131887471;
    public static final int m3_sys_motion_easing_linear = 2131887472;
    public static final int m3_sys_motion_easing_standard = 2131887473;
    public static final int m3_sys_typescale_body_large_font = 2131887474;
    public static final int m3_sys_typescale_body_medium_font = 2131887475;
    public static final int m3_sys_typescale_body_small_font = 2131887476;
    public static final int m3_sys_typescale_display_large_font = 2131887477;
    public static final int m3_sys_typescale_display_medium_font = 2131887478;
    public static final int m3_sys_typescale_display_small_font = 2131887479;
    public static final int m3_sys_typescale_headline_large_font = 2131887480;
    public static final int m3_sys_typescale_headline_medium_font = 2131887481;
    public static final int m3_sys_typescale_headline_small_font = 2131887482;
    public static final int m3_sys_typescale_label_large_font = 2131887483;
    public static final int m3_sys_typescale_label_medium_font = 2131887484;
    public static final int m3_sys_typescale_label_small_font = 2131887485;
    public static final int m3_sys_typescale_title_large_font = 2131887486;
    public static final int m3_sys_typescale_title_medium_font = 2131887487;
    public static final int m3_sys_typescale_title_small_font = 2131887488;
    /**
     * The material_ names span 2131887504 to 2131887523, 20 consecutive values.
     */
    public static final int material_clock_display_divider = 2131887504;
    public static final int material_clock_toggle_content_description = 2131887505;
    public static final int material_hour_selection = 2131887506;
    public static final int material_hour_suffix = 2131887507;
    public static final int material_minute_selection = 2131887508;
    public static final int material_minute_suffix = 2131887509;
    public static final int material_motion_easing_accelerated = 2131887510;
    public static final int material_motion_easing_decelerated = 2131887511;
    public static final int material_motion_easing_emphasized = 2131887512;
    public static final int material_motion_easing_linear = 2131887513;
    public static final int material_motion_easing_standard = 2131887514;
    public static final int material_slider_range_end = 2131887515;
    public static final int material_slider_range_start = 2131887516;
    public static final int material_timepicker_am = 2131887517;
    public static final int material_timepicker_clock_mode_description = 2131887518;
    public static final int material_timepicker_hour = 2131887519;
    public static final int material_timepicker_minute = 2131887520;
    public static final int material_timepicker_pm = 2131887521;
    public static final int material_timepicker_select_time = 2131887522;
    public static final int material_timepicker_text_input_mode_description = 2131887523;
    /**
     * The mtrl_ names span 2131887609 to 2131887644, 36 consecutive values, ending with
     * mtrl_timepicker_confirm.
     */
    public static final int mtrl_badge_numberless_content_description = 2131887609;
    public static final int mtrl_chip_close_icon_content_description = 2131887610;
    public static final int mtrl_exceed_max_badge_number_content_description = 2131887611;
    public static final int mtrl_exceed_max_badge_number_suffix = 2131887612;
    public static final int mtrl_picker_a11y_next_month = 2131887613;
    public static final int mtrl_picker_a11y_prev_month = 2131887614;
    public static final int mtrl_picker_announce_current_selection = 2131887615;
    public static final int mtrl_picker_cancel = 2131887616;
    public static final int mtrl_picker_confirm = 2131887617;
    public static final int mtrl_picker_date_header_selected = 2131887618;
    public static final int mtrl_picker_date_header_title = 2131887619;
    public static final int mtrl_picker_date_header_unselected = 2131887620;
    public static final int mtrl_picker_day_of_week_column_header = 2131887621;
    public static final int mtrl_picker_invalid_format = 2131887622;
    public static final int mtrl_picker_invalid_format_example = 2131887623;
    public static final int mtrl_picker_invalid_format_use = 2131887624;
    public static final int mtrl_picker_invalid_range = 2131887625;
    public static final int mtrl_picker_navigate_to_year_description = 2131887626;
    public static final int mtrl_picker_out_of_range = 2131887627;
    public static final int mtrl_picker_range_header_only_end_selected = 2131887628;
    public static final int mtrl_picker_range_header_only_start_selected = 2131887629;
    public static final int mtrl_picker_range_header_selected = 2131887630;
    public static final int mtrl_picker_range_header_title = 2131887631;
    public static final int mtrl_picker_range_header_unselected = 2131887632;
    public static final int mtrl_picker_save = 2131887633;
    public static final int mtrl_picker_text_input_date_hint = 2131887634;
    public static final int mtrl_picker_text_input_date_range_end_hint = 2131887635;
    public static final int mtrl_picker_text_input_date_range_start_hint = 2131887636;
    public static final int mtrl_picker_text_input_day_abbr = 2131887637;
    public static final int mtrl_picker_text_input_month_abbr = 2131887638;
    public static final int mtrl_picker_text_input_year_abbr = 2131887639;
    public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131887640;
    public static final int mtrl_picker_toggle_to_day_selection = 2131887641;
    public static final int mtrl_picker_toggle_to_text_input_mode = 2131887642;
    public static final int mtrl_picker_toggle_to_year_selection = 2131887643;
    public static final int mtrl_timepicker_confirm = 2131887644;
    /**
     * The four names from network_connection_error_msg to other_app_logout_fail are blank finals,
     * so although they sit among inline constants, callers read them at run time.
     */
    public static final int network_connection_error_msg;
    public static final int network_error;
    public static final int one_touch_login_logout_msg;
    public static final int other_app_logout_fail;
    public static final int other_login = 2131887758;
    /**
     * password_toggle_content_description and the four path_password_ names take the consecutive
     * values 2131887776 to 2131887780.
     */
    public static final int password_toggle_content_description = 2131887776;
    public static final int path_password_eye = 2131887777;
    public static final int path_password_eye_mask_strike_through = 2131887778;
    public static final int path_password_eye_mask_visible = 2131887779;
    public static final int path_password_strike_through = 2131887780;
    public static final int search_menu_title = 2131888230;
    /**
     * server_connection_error_msg and server_error are blank finals at 2131888281 and 2131888282;
     * status_bar_notification_info_overflow after them is an inline constant.
     */
    public static final int server_connection_error_msg;
    public static final int server_error;
    public static final int status_bar_notification_info_overflow = 2131888472;
    /**
     * The last two blank finals, assigned 2131889072 and 2131889073 at the end of the static
     * block.
     */
    public static final int use_finger_print_login_next_time;
    public static final int use_finger_print_login_now;

    static {
        // Runs once during class initialization and assigns each of the 22 blank finals exactly
        // once, in the order they are declared; the inline constants, won included even though it
        // is declared after this block, need no run-time initialization.
        change_user_finger_print_login = 2131886745;
        // confirm takes 2131886909, after clear_text_end_icon_content_description at 2131886781
        // and before easy_login_hp at 2131887092, keeping the rise with name order.
        confirm = 2131886909;
        fingerprint_not_recognized = 2131887276;
        fingerprint_titile_fail = 2131887277;
        fingerprint_titile_normal = 2131887278;
        login_again_because_longtime = 2131887433;
        login_fail = 2131887434;
        // These seven assignments are the only place login_input_id through login_nonmember_order
        // get values, so code choosing among them needs if statements rather than switch cases.
        login_input_id = 2131887437;
        login_input_id_max = 2131887438;
        login_input_id_space = 2131887439;
        login_input_pw = 2131887440;
        login_nonmember_book = 2131887441;
        login_nonmember_find = 2131887442;
        login_nonmember_order = 2131887443;
        // network_connection_error_msg and network_error receive 2131887657 and 2131887658, just
        // past 2131887644, the last mtrl_ value.
        network_connection_error_msg = 2131887657;
        network_error = 2131887658;
        one_touch_login_logout_msg = 2131887708;
        other_app_logout_fail = 2131887756;
        server_connection_error_msg = 2131888281;
        server_error = 2131888282;
        // The final two assignments, 2131889072 and 2131889073, are the largest values in this
        // class apart from won.
        use_finger_print_login_next_time = 2131889072;
        use_finger_print_login_now = 2131889073;
    }

    // Also read from this class by callers; the numbers are those of StringResourceIds.
    public static final int won = 2131889096;
}
