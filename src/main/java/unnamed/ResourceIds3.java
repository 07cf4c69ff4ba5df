/*
 * Int constants named after resources, one per field, declared in ascending order of value from
 * 2131231198 to 2131233915. Most are compile-time constants set inline. Four of them (back, fail,
 * ok and shape_json_editor_scroll_bar) are blank finals set in the static block, so other classes
 * do not inline them and read them through this class, which triggers its initialisation. Every
 * value is distinct, but the values are not contiguous across groups.
 */
package unnamed;

/**
 * Look ids up through these fields directly. Because of the gaps between groups, a range test such
 * as value >= 2131231198 && value <= 2131233915 also matches numbers that no field here holds.
 */
public final class ResourceIds3 {
    /**
     * The 79 abc_ fields from here to abc_vector_test have no gaps, running from 2131231198
     * through 2131231276 (2131231276 - 2131231198 + 1 = 79). Each value is the previous one plus
     * one.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131231198;
    public static final int abc_action_bar_item_background_material = 2131231199;
    public static final int abc_btn_borderless_material = 2131231200;
    public static final int abc_btn_check_material = 2131231201;
    public static final int abc_btn_check_material_anim = 2131231202;
    public static final int abc_btn_check_to_on_mtrl_000 = 2131231203;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131231204;
    public static final int abc_btn_colored_material = 2131231205;
    public static final int abc_btn_default_mtrl_shape = 2131231206;
    public static final int abc_btn_radio_material = 2131231207;
    public static final int abc_btn_radio_material_anim = 2131231208;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131231209;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131231210;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131231211;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131231212;
    public static final int abc_cab_background_internal_bg = 2131231213;
    public static final int abc_cab_background_top_material = 2131231214;
    public static final int abc_cab_background_top_mtrl_alpha = 2131231215;
    public static final int abc_control_background_material = 2131231216;
    public static final int abc_dialog_material_background = 2131231217;
    public static final int abc_edit_text_material = 2131231218;
    public static final int abc_ic_ab_back_material = 2131231219;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131231220;
    public static final int abc_ic_clear_material = 2131231221;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131231222;
    public static final int abc_ic_go_search_api_material = 2131231223;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131231224;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131231225;
    public static final int abc_ic_menu_overflow_material = 2131231226;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131231227;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131231228;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131231229;
    public static final int abc_ic_search_api_material = 2131231230;
    public static final int abc_ic_voice_search_api_material = 2131231231;
    public static final int abc_item_background_holo_dark = 2131231232;
    public static final int abc_item_background_holo_light = 2131231233;
    public static final int abc_list_divider_material = 2131231234;
    public static final int abc_list_divider_mtrl_alpha = 2131231235;
    public static final int abc_list_focused_holo = 2131231236;
    public static final int abc_list_longpressed_holo = 2131231237;
    public static final int abc_list_pressed_holo_dark = 2131231238;
    public static final int abc_list_pressed_holo_light = 2131231239;
    public static final int abc_list_selector_background_transition_holo_dark = 2131231240;
    public static final int abc_list_selector_background_transition_holo_light = 2131231241;
    public static final int abc_list_selector_disabled_holo_dark = 2131231242;
    public static final int abc_list_selector_disabled_holo_light = 2131231243;
    public static final int abc_list_selector_holo_dark = 2131231244;
    public static final int abc_list_selector_holo_light = 2131231245;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131231246;
    public static final int abc_popup_background_mtrl_mult = 2131231247;
    public static final int abc_ratingbar_indicator_material = 2131231248;
    public static final int abc_ratingbar_material = 2131231249;
    public static final int abc_ratingbar_small_material = 2131231250;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131231251;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131231252;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131231253;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131231254;
    public static final int abc_scrubber_track_mtrl_alpha = 2131231255;
    public static final int abc_seekbar_thumb_material = 2131231256;
    public static final int abc_seekbar_tick_mark_material = 2131231257;
    public static final int abc_seekbar_track_material = 2131231258;
    public static final int abc_spinner_mtrl_am_alpha = 2131231259;
    public static final int abc_spinner_textfield_background_material = 2131231260;
    public static final int abc_star_black_48dp = 2131231261;
    public static final int abc_star_half_black_48dp = 2131231262;
    public static final int abc_switch_thumb_material = 2131231263;
    public static final int abc_switch_track_mtrl_alpha = 2131231264;
    public static final int abc_tab_indicator_material = 2131231265;
    public static final int abc_tab_indicator_mtrl_alpha = 2131231266;
    public static final int abc_text_cursor_material = 2131231267;
    public static final int abc_text_select_handle_left_mtrl = 2131231268;
    public static final int abc_text_select_handle_middle_mtrl = 2131231269;
    public static final int abc_text_select_handle_right_mtrl = 2131231270;
    public static final int abc_textfield_activated_mtrl_alpha = 2131231271;
    public static final int abc_textfield_default_mtrl_alpha = 2131231272;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131231273;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131231274;
    public static final int abc_textfield_search_material = 2131231275;
    public static final int abc_vector_test = 2131231276;
    /**
     * After abc_vector_test the value jumps by 52 to 2131231328. avd_hide_password,
     * avd_show_password and back (set in the static block to 2131231330) form one run of three.
     */
    public static final int avd_hide_password = 2131231328;
    public static final int avd_show_password = 2131231329;
    /**
     * Blank final: unlike the fields around it, this is not a constant expression. It cannot be
     * used as a switch case label, it is read at run time, and its value comes from the static
     * block.
     */
    public static final int back;
    /**
     * Two runs of four: the checkbox ids from 2131231381 to 2131231384 and, after a gap, the radio
     * ids from 2131231398 to 2131231401.
     */
    public static final int btn_checkbox_checked_mtrl = 2131231381;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231382;
    public static final int btn_checkbox_unchecked_mtrl = 2131231383;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231384;
    public static final int btn_radio_off_mtrl = 2131231398;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131231399;
    public static final int btn_radio_on_mtrl = 2131231400;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131231401;
    public static final int close = 2131231445;
    /**
     * Five consecutive design_ ids, from 2131231776 to 2131231780.
     */
    public static final int design_fab_background = 2131231776;
    public static final int design_ic_visibility = 2131231777;
    public static final int design_ic_visibility_off = 2131231778;
    public static final int design_password_eye = 2131231779;
    public static final int design_snackbar_background = 2131231780;
    /**
     * Blank final set to 2131232031 in the static block, which keeps the ascending order between
     * design_snackbar_background and ic_clock_black_24dp.
     */
    public static final int fail;
    /**
     * Of the ic_ ids, only the four ic_mtrl_ ones (2131232236 to 2131232239) are consecutive; the
     * two before them stand apart.
     */
    public static final int ic_clock_black_24dp = 2131232220;
    public static final int ic_keyboard_black_24dp = 2131232230;
    public static final int ic_mtrl_checked_circle = 2131232236;
    public static final int ic_mtrl_chip_checked_black = 2131232237;
    public static final int ic_mtrl_chip_checked_circle = 2131232238;
    public static final int ic_mtrl_chip_close_circle = 2131232239;
    public static final int list_divider = 2131232411;
    /**
     * Ten consecutive material_ ids, from 2131232443 to 2131232452.
     */
    public static final int material_cursor_drawable = 2131232443;
    public static final int material_ic_calendar_black_24dp = 2131232444;
    public static final int material_ic_clear_black_24dp = 2131232445;
    public static final int material_ic_edit_black_24dp = 2131232446;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131232447;
    public static final int material_ic_keyboard_arrow_next_black_24dp = 2131232448;
    public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131232449;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131232450;
    public static final int material_ic_menu_arrow_down_black_24dp = 2131232451;
    public static final int material_ic_menu_arrow_up_black_24dp = 2131232452;
    /**
     * The mtrl_ ids are consecutive for six values, from 2131232508 to 2131232513. The run then
     * skips one value before mtrl_popupmenu_background and one more before
     * mtrl_tabs_default_indicator.
     */
    public static final int mtrl_dialog_background = 2131232508;
    public static final int mtrl_dropdown_arrow = 2131232509;
    public static final int mtrl_ic_arrow_drop_down = 2131232510;
    public static final int mtrl_ic_arrow_drop_up = 2131232511;
    public static final int mtrl_ic_cancel = 2131232512;
    public static final int mtrl_ic_error = 2131232513;
    public static final int mtrl_popupmenu_background = 2131232515;
    public static final int mtrl_tabs_default_indicator = 2131232517;
    public static final int navigation_empty_icon = 2131232538;
    /**
     * notification_action_background stands alone at 2131232551. The eleven ids from
     * notification_bg to notify_panel_notification_icon_bg are consecutive, from 2131232553 to
     * 2131232563.
     */
    public static final int notification_action_background = 2131232551;
    public static final int notification_bg = 2131232553;
    public static final int notification_bg_low = 2131232554;
    public static final int notification_bg_low_normal = 2131232555;
    public static final int notification_bg_low_pressed = 2131232556;
    public static final int notification_bg_normal = 2131232557;
    public static final int notification_bg_normal_pressed = 2131232558;
    public static final int notification_icon_background = 2131232559;
    public static final int notification_template_icon_bg = 2131232560;
    public static final int notification_template_icon_low_bg = 2131232561;
    public static final int notification_tile_bg = 2131232562;
    public static final int notify_panel_notification_icon_bg = 2131232563;
    /**
     * Blank final set to 2131232573 in the static block; code compared against it cannot rely on
     * the value being folded in at compile time.
     */
    public static final int ok;
    public static final int refresh = 2131232715;
    public static final int search = 2131232892;
    public static final int selector_btn_edit_bg = 2131232908;
    public static final int selector_btn_search = 2131232911;
    /**
     * Three consecutive shape_btn_ ids, from 2131233138 to 2131233140.
     */
    public static final int shape_btn_edit_bg = 2131233138;
    public static final int shape_btn_edit_selected_bg = 2131233139;
    public static final int shape_btn_search_bg = 2131233140;
    /**
     * Blank final set to 2131233265 in the static block, which places it between the shape_btn_
     * run and test_custom_background.
     */
    public static final int shape_json_editor_scroll_bar;
    public static final int test_custom_background = 2131233831;
    /**
     * The last two ids, 2131233914 and 2131233915, are consecutive and the highest in the class.
     */
    public static final int tooltip_frame_dark = 2131233914;
    public static final int tooltip_frame_light = 2131233915;

    static {
        // Runs once, when the class is initialised, and is the only place the four blank finals
        // get values. Each must be assigned exactly once here or the class does not compile.
        back = 2131231330;
        fail = 2131232031;
        ok = 2131232573;
        shape_json_editor_scroll_bar = 2131233265;
    }
}
