/*
 * Holds a flat table of named int constants and nothing else: no methods, no instance fields, no
 * logic. Each field is public static final with a literal value, so Java copies the number into
 * any class that reads it when that class is compiled, and a change here reaches callers only
 * after they are recompiled. Read down the listing, the values rise with the case-sensitive order
 * of the names, uppercase before lowercase, except at the two spots marked below. No two fields
 * share a value, so a value matches at most one field.
 */
package unnamed;

/**
 * The class is final and declares no constructor, so the compiler supplies a public no-argument
 * one; an instance carries nothing, since every member is static. Because the fields are
 * compile-time constants, they can also serve as case labels in a switch.
 */
public final class ViewIds4 {
    /**
     * Uppercase names come before every lowercase one because the ordering compares character
     * codes and capitals have lower codes; the values keep that order, running from 2131361793
     * here to 2131361814 at TOP_START before the lowercase run starts at 2131361821.
     */
    public static final int BOTTOM_END = 2131361793;
    public static final int BOTTOM_START = 2131361794;
    /**
     * Values skip numbers: BOTTOM_START is 2131361794 and this is 2131361802, so an integer
     * between two adjacent fields need not belong to any field here, and adding to a constant can
     * land on no name at all.
     */
    public static final int NO_DEBUG = 2131361802;
    public static final int SHOW_ALL = 2131361809;
    public static final int SHOW_PATH = 2131361810;
    public static final int SHOW_PROGRESS = 2131361811;
    public static final int TOP_END = 2131361813;
    public static final int TOP_START = 2131361814;
    public static final int accelerate = 2131361821;
    public static final int accessibility_action_clickable_span = 2131361822;
    /**
     * The numbered actions follow the text order of their names, not the numeric suffix: 0, 1, 10
     * to 19, then 2, 20 to 29, 3, 30, 31, and 4 to 9. Adding n to this value therefore does not
     * give action n; for example 2131361823 + 2 is 2131361825, which is
     * accessibility_custom_action_10, while accessibility_custom_action_2 is 2131361835.
     */
    public static final int accessibility_custom_action_0 = 2131361823;
    public static final int accessibility_custom_action_1 = 2131361824;
    public static final int accessibility_custom_action_10 = 2131361825;
    public static final int accessibility_custom_action_11 = 2131361826;
    public static final int accessibility_custom_action_12 = 2131361827;
    public static final int accessibility_custom_action_13 = 2131361828;
    public static final int accessibility_custom_action_14 = 2131361829;
    public static final int accessibility_custom_action_15 = 2131361830;
    public static final int accessibility_custom_action_16 = 2131361831;
    public static final int accessibility_custom_action_17 = 2131361832;
    public static final int accessibility_custom_action_18 = 2131361833;
    public static final int accessibility_custom_action_19 = 2131361834;
    /**
     * The suffix drops from 19 to 2 here while the value still rises by one from
     * accessibility_custom_action_19 at 2131361834.
     */
    public static final int accessibility_custom_action_2 = 2131361835;
    public static final int accessibility_custom_action_20 = 2131361836;
    public static final int accessibility_custom_action_21 = 2131361837;
    public static final int accessibility_custom_action_22 = 2131361838;
    public static final int accessibility_custom_action_23 = 2131361839;
    public static final int accessibility_custom_action_24 = 2131361840;
    public static final int accessibility_custom_action_25 = 2131361841;
    public static final int accessibility_custom_action_26 = 2131361842;
    public static final int accessibility_custom_action_27 = 2131361843;
    public static final int accessibility_custom_action_28 = 2131361844;
    public static final int accessibility_custom_action_29 = 2131361845;
    public static final int accessibility_custom_action_3 = 2131361846;
    public static final int accessibility_custom_action_30 = 2131361847;
    public static final int accessibility_custom_action_31 = 2131361848;
    /**
     * Suffixes 4 through 9 come last and take 2131361849 to 2131361854, above every two-digit
     * suffix.
     */
    public static final int accessibility_custom_action_4 = 2131361849;
    public static final int accessibility_custom_action_5 = 2131361850;
    public static final int accessibility_custom_action_6 = 2131361851;
    public static final int accessibility_custom_action_7 = 2131361852;
    public static final int accessibility_custom_action_8 = 2131361853;
    public static final int accessibility_custom_action_9 = 2131361854;
    /**
     * Values 2131361856 through 2131361874 run without a gap across the action_bar, action and
     * activity_chooser names, while 2131361855, between the last numbered action and this field,
     * is held by no field in this table.
     */
    public static final int action_bar = 2131361856;
    public static final int action_bar_activity_content = 2131361857;
    public static final int action_bar_container = 2131361858;
    public static final int action_bar_root = 2131361859;
    public static final int action_bar_spinner = 2131361860;
    public static final int action_bar_subtitle = 2131361861;
    public static final int action_bar_title = 2131361862;
    public static final int action_container = 2131361863;
    public static final int action_context_bar = 2131361864;
    public static final int action_divider = 2131361865;
    public static final int action_image = 2131361866;
    public static final int action_menu_divider = 2131361867;
    public static final int action_menu_presenter = 2131361868;
    public static final int action_mode_bar = 2131361869;
    public static final int action_mode_bar_stub = 2131361870;
    public static final int action_mode_close_button = 2131361871;
    public static final int action_text = 2131361872;
    public static final int actions = 2131361873;
    public static final int activity_chooser_view_content = 2131361874;
    public static final int add = 2131361877;
    public static final int alertTitle = 2131361897;
    public static final int aligned = 2131361899;
    public static final int animateToEnd = 2131361904;
    public static final int animateToStart = 2131361905;
    /**
     * asConfigured sorts before async because uppercase C has a lower code than y, and its value
     * 2131361914 is one below async's 2131361915; the order is case-sensitive, not dictionary
     * order.
     */
    public static final int asConfigured = 2131361914;
    public static final int async = 2131361915;
    public static final int auto = 2131361916;
    public static final int autoComplete = 2131361917;
    public static final int autoCompleteToEnd = 2131361918;
    public static final int autoCompleteToStart = 2131361919;
    public static final int barrier = 2131361971;
    public static final int baseline = 2131361976;
    public static final int blocking = 2131362026;
    public static final int bottom = 2131362038;
    public static final int bounce = 2131362062;

    public static final int brRight = 2131362079;

    /**
     * Listed before buttonPanel although its name sorts after it and its value, 2131362307, is
     * three above buttonPanel's 2131362304, so reading values down the listing shows a drop here.
     */
    public static final int bvPrevNext = 2131362307;
    public static final int buttonPanel = 2131362304;
    public static final int cancel_button = 2131362314;
    public static final int center = 2131362336;
    public static final int chain = 2131362345;
    public static final int checkbox = 2131362372;
    public static final int checked = 2131362375;
    /**
     * chip through chip3 hold 2131362379 to 2131362382, so here a name's digit happens to match
     * its offset from chip, unlike the numbered accessibility actions above.
     */
    public static final int chip = 2131362379;
    public static final int chip1 = 2131362380;
    public static final int chip2 = 2131362381;
    public static final int chip3 = 2131362382;
    public static final int chip_group = 2131362383;
    public static final int chronometer = 2131362384;
    public static final int circle_center = 2131362385;

    public static final int clear_text = 2131362450;
    public static final int clockwise = 2131362455;
    public static final int confirm_button = 2131362641;
    public static final int container = 2131362643;
    public static final int content = 2131362644;
    public static final int contentPanel = 2131362646;
    public static final int contiguous = 2131362648;
    public static final int coordinator = 2131362650;
    public static final int cos = 2131362651;
    public static final int counterclockwise = 2131362654;
    public static final int custom = 2131362688;
    public static final int customPanel = 2131362689;
    public static final int cut = 2131362690;
    public static final int date_picker_actions = 2131362696;
    public static final int decelerate = 2131362708;
    public static final int decelerateAndComplete = 2131362709;
    public static final int decor_content_parent = 2131362710;
    public static final int default_activity_button = 2131362713;
    public static final int deltaRelative = 2131362716;
    public static final int design_bottom_sheet = 2131362720;
    public static final int design_menu_item_action_area = 2131362721;
    public static final int design_menu_item_action_area_stub = 2131362722;
    public static final int design_menu_item_text = 2131362723;
    public static final int design_navigation_view = 2131362724;
    public static final int dialog_button = 2131362729;
    public static final int disjoint = 2131362739;
    public static final int dragDown = 2131362751;
    public static final int dragEnd = 2131362752;
    public static final int dragLeft = 2131362753;
    public static final int dragRight = 2131362754;
    public static final int dragStart = 2131362755;
    public static final int dragUp = 2131362756;
    public static final int dropdown_menu = 2131362759;
    public static final int easeIn = 2131362765;
    public static final int easeInOut = 2131362766;
    public static final int easeOut = 2131362767;

    public static final int edit_query = 2131362772;
    public static final int elastic = 2131362783;
    public static final int end = 2131362805;
    public static final int endToStart = 2131362808;

    public static final int etJson = 2131362824;

    public static final int etSearchBox = 2131362828;
    public static final int expand_activities_button = 2131362894;
    public static final int expanded_menu = 2131362896;
    public static final int fade = 2131362899;
    public static final int fill = 2131362904;
    public static final int filled = 2131362907;
    public static final int fixed = 2131362931;

    public static final int flSearchBox = 2131362962;
    public static final int flip = 2131362975;
    public static final int floating = 2131362976;
    public static final int forever = 2131362990;
    public static final int fragment_container_view_tag = 2131362997;
    public static final int ghost_view = 2131363052;
    public static final int ghost_view_holder = 2131363053;
    public static final int glLeft = 2131363076;
    public static final int gone = 2131363093;
    public static final int group_divider = 2131363147;
    public static final int guideline = 2131363170;

    /**
     * Follows guideline with the next value, 2131363171, and sorts before header_title because
     * uppercase S has a lower code than e.
     */
    public static final int hScrollView = 2131363171;
    public static final int header_title = 2131363178;
    public static final int home = 2131363189;
    public static final int honorRequest = 2131363191;
    public static final int icon = 2131363204;
    public static final int icon_group = 2131363210;
    public static final int ignore = 2131363220;
    public static final int ignoreRequest = 2131363221;
    public static final int image = 2131363222;
    public static final int info = 2131363317;

    /**
     * ivBack, ivRefresh, ivSearch and ivStamp are listed ahead of invisible, yet both their names
     * and their values, 2131363370 to 2131363469, sort after item_touch_helper_previous_elevation
     * at 2131363351; reading down, the value falls from ivStamp's 2131363469 to invisible's
     * 2131363324.
     */
    public static final int ivBack = 2131363370;

    public static final int ivRefresh = 2131363450;

    public static final int ivSearch = 2131363456;

    public static final int ivStamp = 2131363469;
    /**
     * Resumes the ascending run that stopped at info, 2131363317.
     */
    public static final int invisible = 2131363324;
    public static final int inward = 2131363326;
    public static final int italic = 2131363327;
    public static final int item_touch_helper_previous_elevation = 2131363351;
    public static final int jumpToEnd = 2131363566;
    public static final int jumpToStart = 2131363567;
    public static final int labeled = 2131363570;
    public static final int layout = 2131363576;
    public static final int left = 2131363861;
    public static final int leftToRight = 2131363863;
    /**
     * line1 and line3 hold consecutive values, 2131363889 and 2131363890, with no line2 field, so
     * the digit in a name says nothing about the value's offset.
     */
    public static final int line1 = 2131363889;
    public static final int line3 = 2131363890;
    public static final int linear = 2131363891;
    public static final int listMode = 2131363897;
    public static final int list_item = 2131363899;

    public static final int llBottom = 2131363905;

    public static final int llTop = 2131363925;
    /**
     * masked through material_value_index fill the unbroken range 2131364062 to 2131364081, twenty
     * values in a row.
     */
    public static final int masked = 2131364062;
    public static final int material_clock_display = 2131364063;
    public static final int material_clock_face = 2131364064;
    public static final int material_clock_hand = 2131364065;
    public static final int material_clock_period_am_button = 2131364066;
    public static final int material_clock_period_pm_button = 2131364067;
    public static final int material_clock_period_toggle = 2131364068;
    public static final int material_hour_text_input = 2131364069;
    public static final int material_hour_tv = 2131364070;
    public static final int material_label = 2131364071;
    public static final int material_minute_text_input = 2131364072;
    public static final int material_minute_tv = 2131364073;
    public static final int material_textinput_timepicker = 2131364074;
    public static final int material_timepicker_cancel_button = 2131364075;
    public static final int material_timepicker_container = 2131364076;
    public static final int material_timepicker_edit_text = 2131364077;
    public static final int material_timepicker_mode_button = 2131364078;
    public static final int material_timepicker_ok_button = 2131364079;
    public static final int material_timepicker_view = 2131364080;
    public static final int material_value_index = 2131364081;
    public static final int message = 2131364097;
    public static final int middle = 2131364102;
    public static final int mini = 2131364106;
    public static final int month_grid = 2131364107;
    public static final int month_navigation_bar = 2131364108;
    public static final int month_navigation_fragment_toggle = 2131364109;
    public static final int month_navigation_next = 2131364110;
    public static final int month_navigation_previous = 2131364111;
    public static final int month_title = 2131364112;
    public static final int motion_base = 2131364115;
    /**
     * mtrl_anchor_parent through mtrl_view_tag_bottom_padding fill 2131364117 to 2131364139
     * without a gap, twenty-three values.
     */
    public static final int mtrl_anchor_parent = 2131364117;
    public static final int mtrl_calendar_day_selector_frame = 2131364118;
    public static final int mtrl_calendar_days_of_week = 2131364119;
    public static final int mtrl_calendar_frame = 2131364120;
    public static final int mtrl_calendar_main_pane = 2131364121;
    public static final int mtrl_calendar_months = 2131364122;
    public static final int mtrl_calendar_selection_frame = 2131364123;
    public static final int mtrl_calendar_text_input_frame = 2131364124;
    public static final int mtrl_calendar_year_selector_frame = 2131364125;
    public static final int mtrl_card_checked_layer_id = 2131364126;
    public static final int mtrl_child_content_container = 2131364127;
    public static final int mtrl_internal_children_alpha_tag = 2131364128;
    public static final int mtrl_motion_snapshot_view = 2131364129;
    public static final int mtrl_picker_fullscreen = 2131364130;
    public static final int mtrl_picker_header = 2131364131;
    public static final int mtrl_picker_header_selection_text = 2131364132;
    public static final int mtrl_picker_header_title_and_selection = 2131364133;
    public static final int mtrl_picker_header_toggle = 2131364134;
    public static final int mtrl_picker_text_input_date = 2131364135;
    public static final int mtrl_picker_text_input_range_end = 2131364136;
    public static final int mtrl_picker_text_input_range_start = 2131364137;
    public static final int mtrl_picker_title_text = 2131364138;
    public static final int mtrl_view_tag_bottom_padding = 2131364139;
    public static final int multiply = 2131364145;
    public static final int navigation_header_container = 2131364213;
    public static final int none = 2131364227;
    public static final int normal = 2131364230;
    public static final int notification_background = 2131364238;
    public static final int notification_main_column = 2131364239;
    public static final int notification_main_column_container = 2131364240;
    public static final int off = 2131364243;
    public static final int on = 2131364244;
    public static final int outline = 2131364277;
    public static final int outward = 2131364278;
    public static final int packed = 2131364283;
    public static final int parallax = 2131364292;
    public static final int parent = 2131364293;
    public static final int parentPanel = 2131364294;
    public static final int parentRelative = 2131364295;
    public static final int parent_matrix = 2131364296;
    public static final int password_toggle = 2131364298;
    public static final int path = 2131364299;
    public static final int pathRelative = 2131364300;
    public static final int percent = 2131364324;
    public static final int pin = 2131364327;
    public static final int position = 2131364353;
    public static final int postLayout = 2131364355;
    public static final int progress_circular = 2131364379;
    public static final int progress_horizontal = 2131364380;
    public static final int radio = 2131364395;
    public static final int rectangles = 2131364423;

    /**
     * Two above rectangles at 2131364423; no field in this table holds 2131364424.
     */
    public static final int recycler_view = 2131364425;
    public static final int reverseSawtooth = 2131364432;
    public static final int right = 2131364436;
    public static final int rightToLeft = 2131364438;
    public static final int right_icon = 2131364441;
    public static final int right_side = 2131364445;

    public static final int rlTitle = 2131364459;
    public static final int rounded = 2131364475;
    public static final int row_index_key = 2131364477;
    public static final int save_non_transition_alpha = 2131364623;
    public static final int save_overlay_view = 2131364624;
    public static final int sawtooth = 2131364625;

    public static final int sbFontSize = 2131364626;
    public static final int scale = 2131364629;
    public static final int screen = 2131364631;
    public static final int scrollIndicatorDown = 2131364636;
    public static final int scrollIndicatorUp = 2131364637;
    public static final int scrollView = 2131364642;
    public static final int scrollable = 2131364644;
    public static final int search_badge = 2131364728;
    public static final int search_bar = 2131364729;
    public static final int search_button = 2131364730;
    public static final int search_close_btn = 2131364731;
    public static final int search_edit_frame = 2131364735;
    public static final int search_go_btn = 2131364736;
    public static final int search_mag_icon = 2131364741;
    public static final int search_plate = 2131364742;
    public static final int search_src_text = 2131364746;
    public static final int search_voice_btn = 2131364747;
    public static final int select_dialog_listview = 2131364756;
    public static final int selected = 2131364761;
    public static final int selection_type = 2131364768;
    public static final int shortcut = 2131364922;
    public static final int sin = 2131364926;
    public static final int slide = 2131364933;
    public static final int snackbar_action = 2131364937;
    public static final int snackbar_text = 2131364938;
    public static final int spacer = 2131364964;
    public static final int special_effects_controller_view_tag = 2131364966;
    public static final int spline = 2131364970;
    public static final int split_action_bar = 2131364971;
    public static final int spread = 2131364972;
    public static final int spread_inside = 2131364973;
    public static final int square = 2131364974;
    public static final int src_atop = 2131364975;
    public static final int src_in = 2131364976;
    public static final int src_over = 2131364977;
    public static final int standard = 2131364984;
    public static final int start = 2131364985;
    public static final int startHorizontal = 2131364986;
    public static final int startToEnd = 2131364987;
    public static final int startVertical = 2131364988;
    public static final int staticLayout = 2131364994;
    public static final int staticPostLayout = 2131364995;
    public static final int stop = 2131365011;
    public static final int stretch = 2131365015;
    public static final int submenuarrow = 2131365023;
    public static final int submit_area = 2131365024;
    public static final int tabMode = 2131365078;
    /**
     * tag_accessibility_actions through tag_accessibility_pane_title take 2131365090 to
     * 2131365093, then the next tag field jumps to 2131365098.
     */
    public static final int tag_accessibility_actions = 2131365090;
    public static final int tag_accessibility_clickable_spans = 2131365091;
    public static final int tag_accessibility_heading = 2131365092;
    public static final int tag_accessibility_pane_title = 2131365093;
    public static final int tag_on_apply_window_listener = 2131365098;
    public static final int tag_on_receive_content_listener = 2131365099;
    public static final int tag_on_receive_content_mime_types = 2131365100;
    public static final int tag_screen_reader_focusable = 2131365101;
    public static final int tag_state_description = 2131365102;
    public static final int tag_transition_group = 2131365103;
    public static final int tag_unhandled_key_event_manager = 2131365104;
    public static final int tag_unhandled_key_listeners = 2131365105;
    /**
     * Skips 2131365106, so the tag_ fields do not form one contiguous block either.
     */
    public static final int tag_window_insets_animation_callback = 2131365107;
    public static final int test_checkbox_android_button_tint = 2131365245;
    public static final int test_checkbox_app_button_tint = 2131365246;
    public static final int test_radiobutton_android_button_tint = 2131365247;
    public static final int test_radiobutton_app_button_tint = 2131365248;
    /**
     * Directly follows test_radiobutton_app_button_tint at 2131365248, while text2 is five higher
     * at 2131365254; as with line1 and line3, a name's digit is no guide to its value.
     */
    public static final int text = 2131365249;
    public static final int text2 = 2131365254;
    public static final int textSpacerNoButtons = 2131365273;
    public static final int textSpacerNoTitle = 2131365274;
    public static final int text_input_end_icon = 2131365322;
    public static final int text_input_error_icon = 2131365323;
    public static final int text_input_start_icon = 2131365324;
    public static final int textinput_counter = 2131365382;
    public static final int textinput_error = 2131365383;
    public static final int textinput_helper_text = 2131365384;
    public static final int textinput_placeholder = 2131365385;
    public static final int textinput_prefix_text = 2131365386;
    public static final int textinput_suffix_text = 2131365387;
    public static final int time = 2131365399;
    public static final int title = 2131365401;
    public static final int titleDividerNoCustom = 2131365404;
    public static final int title_template = 2131365407;
    public static final int top = 2131365421;
    public static final int topPanel = 2131365424;
    public static final int touch_outside = 2131365437;
    public static final int transition_current_scene = 2131365441;
    public static final int transition_layout_save = 2131365442;
    public static final int transition_position = 2131365443;
    public static final int transition_scene_layoutid_cache = 2131365444;
    public static final int transition_transform = 2131365445;
    public static final int triangle = 2131365449;

    /**
     * The tv-prefixed fields from tvApply to tvUrl are spread widely, from 2131365470 to
     * 2131365951, with no field of another prefix between them in value.
     */
    public static final int tvApply = 2131365470;

    public static final int tvCode = 2131365532;

    public static final int tvEdit = 2131365602;

    public static final int tvJson = 2131365676;

    public static final int tvMethod = 2131365720;

    public static final int tvPosition = 2131365777;

    public static final int tvProtocol = 2131365793;

    public static final int tvRespMsg = 2131365831;

    public static final int tvSpeed = 2131365881;

    public static final int tvTitle = 2131365930;

    public static final int tvUrl = 2131365951;
    /**
     * Jumps to 2131366261 from tvUrl's 2131365951, a step of 310 and the widest between neighbours
     * in this table.
     */
    public static final int unchecked = 2131366261;
    public static final int uniform = 2131366266;
    public static final int unlabeled = 2131366270;
    public static final int up = 2131366271;

    /**
     * Sorts before view_offset_helper because uppercase S has a lower code than i, matching its
     * smaller value 2131366403.
     */
    public static final int vScrollView = 2131366403;
    public static final int view_offset_helper = 2131366509;
    public static final int view_tree_lifecycle_owner = 2131366516;
    public static final int view_tree_on_back_pressed_dispatcher_owner = 2131366517;
    public static final int view_tree_saved_state_registry_owner = 2131366518;
    public static final int view_tree_view_model_store_owner = 2131366519;
    public static final int visible = 2131366522;
    public static final int visible_removing_fragment_view_tag = 2131366523;
    public static final int withinBounds = 2131366548;
    public static final int wrap = 2131366553;
    public static final int wrap_content = 2131366554;
    /**
     * Holds 2131366569, the largest value here, so every field in the class lies between
     * 2131361793 and this number.
     */
    public static final int zero_corner_chip = 2131366569;
}
