package unnamed;

/**
 * Drawable resource IDs. IDs that are not consecutive come from gaps in the resource table, so do
 * not compute one ID from another.
 */
public final class DrawableIds {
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
    public static final int abc_switch_thumb_material = 2131231263;
    public static final int abc_switch_track_mtrl_alpha = 2131231264;
    public static final int abc_tab_indicator_material = 2131231265;
    public static final int abc_tab_indicator_mtrl_alpha = 2131231266;
    public static final int abc_text_cursor_material = 2131231267;
    public static final int abc_textfield_activated_mtrl_alpha = 2131231271;
    public static final int abc_textfield_default_mtrl_alpha = 2131231272;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131231273;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131231274;
    public static final int abc_textfield_search_material = 2131231275;
    public static final int abc_vector_test = 2131231276;
    public static final int btn_checkbox_checked_mtrl = 2131231381;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231382;
    public static final int btn_checkbox_unchecked_mtrl = 2131231383;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231384;
    public static final int btn_radio_off_mtrl = 2131231398;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131231399;
    public static final int btn_radio_on_mtrl = 2131231400;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131231401;
    public static final int com_facebook_auth_dialog_background = 2131231654;
    public static final int com_facebook_auth_dialog_cancel_background = 2131231655;
    public static final int com_facebook_auth_dialog_header_background = 2131231656;
    public static final int com_facebook_button_background = 2131231657;
    public static final int com_facebook_button_icon = 2131231658;
    public static final int com_facebook_button_like_background = 2131231659;
    public static final int com_facebook_button_like_icon_selected = 2131231660;
    public static final int com_facebook_close = 2131231664;
    public static final int com_facebook_favicon_blue = 2131231665;
    /**
     * These IDs get their values in the static block below, so they are not compile-time constants
     * and callers read them at run time.
     */
    public static final int com_facebook_profile_picture_blank_portrait;
    public static final int com_facebook_profile_picture_blank_square;
    public static final int com_facebook_tooltip_black_background;
    public static final int com_facebook_tooltip_black_bottomnub;
    public static final int com_facebook_tooltip_black_topnub;
    public static final int com_facebook_tooltip_black_xout;
    public static final int com_facebook_tooltip_blue_background;
    public static final int com_facebook_tooltip_blue_bottomnub;
    public static final int com_facebook_tooltip_blue_topnub;
    public static final int com_facebook_tooltip_blue_xout;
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
    public static final int tooltip_frame_dark = 2131233914;
    public static final int tooltip_frame_light = 2131233915;

    static {
        // These values must stay unique and match the other drawable IDs; a clash would load the
        // wrong drawable.
        com_facebook_profile_picture_blank_portrait = 2131231666;
        com_facebook_profile_picture_blank_square = 2131231667;
        com_facebook_tooltip_black_background = 2131231669;
        com_facebook_tooltip_black_bottomnub = 2131231670;
        com_facebook_tooltip_black_topnub = 2131231671;
        com_facebook_tooltip_black_xout = 2131231672;
        com_facebook_tooltip_blue_background = 2131231673;
        com_facebook_tooltip_blue_bottomnub = 2131231674;
        com_facebook_tooltip_blue_topnub = 2131231675;
        com_facebook_tooltip_blue_xout = 2131231676;
    }
}
