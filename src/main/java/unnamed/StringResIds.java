/*
 * Declares named int constants for string entries, in ascending numeric order that also follows
 * the alphabetical order of the names, with gaps between prefix groups. Every constant but one is
 * set inline with a literal. no_info is a blank final assigned in the static initializer, so it is
 * not a compile-time constant. The class has only static fields and no methods.
 */
package unnamed;

public final class StringResIds {
  /**
   * Literal-initialized static finals are compile-time constants: javac copies the value into
   * every class that reads them, so changing a value here needs those callers recompiled.
   */
  public static final int abc_action_bar_home_description = 2131886082;

  public static final int abc_action_bar_up_description = 2131886083;

  public static final int abc_action_menu_overflow_description = 2131886084;

  public static final int abc_action_mode_done = 2131886085;

  /**
   * The run from 2131886082 to 2131886108 is consecutive, but later groups are not, so never
   * derive one constant from another by offset.
   */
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
   * The jump from 2131886108 here to 2131886652 is one of the gaps between groups of values.
   */
  public static final int appbar_scrolling_view_behavior = 2131886652;

  public static final int bottom_sheet_behavior = 2131886688;

  public static final int bottomsheet_action_expand_halfway = 2131886689;

  public static final int character_counter_content_description = 2131886746;

  public static final int character_counter_overflowed_content_description = 2131886747;

  public static final int character_counter_pattern = 2131886748;

  public static final int chip_text = 2131886777;

  public static final int clear_text_end_icon_content_description = 2131886781;

  public static final int error_icon_content_description = 2131887152;

  public static final int exposed_dropdown_menu_content_description = 2131887236;

  public static final int fab_transformation_scrim_behavior = 2131887237;

  public static final int fab_transformation_sheet_behavior = 2131887238;

  public static final int hide_bottom_view_on_scroll_behavior = 2131887362;

  public static final int icon_content_description = 2131887367;

  public static final int item_view_role_description = 2131887397;

  public static final int jsonViewer_icon_minus = 2131887405;

  public static final int jsonViewer_icon_plus = 2131887406;

  /**
   * The material_ run splits into two consecutive blocks, 2131887504 to 2131887509 and 2131887515
   * to 2131887523.
   */
  public static final int material_clock_display_divider = 2131887504;

  public static final int material_clock_toggle_content_description = 2131887505;

  public static final int material_hour_selection = 2131887506;

  public static final int material_hour_suffix = 2131887507;

  public static final int material_minute_selection = 2131887508;

  public static final int material_minute_suffix = 2131887509;

  public static final int material_slider_range_end = 2131887515;

  public static final int material_slider_range_start = 2131887516;

  public static final int material_timepicker_am = 2131887517;

  public static final int material_timepicker_clock_mode_description = 2131887518;

  public static final int material_timepicker_hour = 2131887519;

  public static final int material_timepicker_minute = 2131887520;

  public static final int material_timepicker_pm = 2131887521;

  public static final int material_timepicker_select_time = 2131887522;

  public static final int material_timepicker_text_input_mode_description = 2131887523;

  public static final int mtrl_badge_numberless_content_description = 2131887609;

  public static final int mtrl_chip_close_icon_content_description = 2131887610;

  public static final int mtrl_exceed_max_badge_number_content_description = 2131887611;

  public static final int mtrl_exceed_max_badge_number_suffix = 2131887612;

  /**
   * The 31 constants from here through the one below ending at 2131887643 hold consecutive values,
   * 2131887613 to 2131887643.
   */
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

  /**
   * As a blank final it must be assigned exactly once before class initialization ends, and it
   * cannot be used as a switch case label or annotation value.
   */
  public static final int no_info;

  public static final int password_toggle_content_description = 2131887776;

  public static final int path_password_eye = 2131887777;

  public static final int path_password_eye_mask_strike_through = 2131887778;

  public static final int path_password_eye_mask_visible = 2131887779;

  public static final int path_password_strike_through = 2131887780;

  public static final int search_menu_title = 2131888230;

  /**
   * The last and largest value, 2131888472.
   */
  public static final int status_bar_notification_info_overflow = 2131888472;

  static {
    // Its value sits between the constants above and below it, so the ascending order holds here
    // too.
    no_info = 2131887673;
  }
}
