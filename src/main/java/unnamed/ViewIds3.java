/*
 * Holds 439 named int constants in a final class with no methods or state. Names are declared in
 * code-point order (digits, then capitals, then '_', then lower case), and the values rise
 * strictly along that order, so all of them are distinct. Every value shares the high half 0x7f0a
 * and differs only in the low 16 bits, which run from 0x0001 to 0x12a9 with gaps. As static final
 * ints with constant initializers they are compile-time constants that javac copies into each
 * class using them, so a changed value reaches a caller only when that caller is recompiled.
 */
package unnamed;

/**
 * Final, so it cannot be subclassed; it declares no constructor, so Java supplies a public
 * no-argument one, though every member is static and needs no instance.
 */
public final class ViewIds3 {
    /**
     * The eight all-capital names come first because 'A' to 'Z' sort below every lower-case
     * letter; BOTTOM_END holds the lowest value here, 0x7f0a0001, which is 2131361793 in decimal.
     */
    public static final int BOTTOM_END=0x7f0a0001;
    public static final int BOTTOM_START=0x7f0a0002;
    /**
     * Values are not contiguous: BOTTOM_START is 0x7f0a0002 and NO_DEBUG is 0x7f0a000a, a step of
     * 8, so no value can be found from a neighbour by adding one.
     */
    public static final int NO_DEBUG=0x7f0a000a;
    public static final int SHOW_ALL=0x7f0a0011;
    public static final int SHOW_PATH=0x7f0a0012;
    public static final int SHOW_PROGRESS=0x7f0a0013;
    public static final int TOP_END=0x7f0a0015;
    public static final int TOP_START=0x7f0a0016;
    /**
     * accelerate follows TOP_START because the code point of 'T' (84) is below that of 'a' (97).
     */
    public static final int accelerate=0x7f0a001d;
    public static final int accessibility_action_clickable_span=0x7f0a001e;
    public static final int accessibility_custom_action_0=0x7f0a001f;
    public static final int accessibility_custom_action_1=0x7f0a0020;
    /**
     * Suffixes sort by character, not by number: _10 to _19 sit between _1 and _2, so
     * accessibility_custom_action_2 (0x7f0a002b) is one above _19 (0x7f0a002a), not one above _1.
     */
    public static final int accessibility_custom_action_10=0x7f0a0021;
    public static final int accessibility_custom_action_11=0x7f0a0022;
    public static final int accessibility_custom_action_12=0x7f0a0023;
    public static final int accessibility_custom_action_13=0x7f0a0024;
    public static final int accessibility_custom_action_14=0x7f0a0025;
    public static final int accessibility_custom_action_15=0x7f0a0026;
    public static final int accessibility_custom_action_16=0x7f0a0027;
    public static final int accessibility_custom_action_17=0x7f0a0028;
    public static final int accessibility_custom_action_18=0x7f0a0029;
    public static final int accessibility_custom_action_19=0x7f0a002a;
    public static final int accessibility_custom_action_2=0x7f0a002b;
    public static final int accessibility_custom_action_20=0x7f0a002c;
    public static final int accessibility_custom_action_21=0x7f0a002d;
    public static final int accessibility_custom_action_22=0x7f0a002e;
    public static final int accessibility_custom_action_23=0x7f0a002f;
    public static final int accessibility_custom_action_24=0x7f0a0030;
    public static final int accessibility_custom_action_25=0x7f0a0031;
    public static final int accessibility_custom_action_26=0x7f0a0032;
    public static final int accessibility_custom_action_27=0x7f0a0033;
    public static final int accessibility_custom_action_28=0x7f0a0034;
    public static final int accessibility_custom_action_29=0x7f0a0035;
    public static final int accessibility_custom_action_3=0x7f0a0036;
    /**
     * _30 and _31 likewise follow _3 (0x7f0a0036), and _4 at 0x7f0a0039 comes right after _31 at
     * 0x7f0a0038.
     */
    public static final int accessibility_custom_action_30=0x7f0a0037;
    public static final int accessibility_custom_action_31=0x7f0a0038;
    public static final int accessibility_custom_action_4=0x7f0a0039;
    public static final int accessibility_custom_action_5=0x7f0a003a;
    public static final int accessibility_custom_action_6=0x7f0a003b;
    public static final int accessibility_custom_action_7=0x7f0a003c;
    public static final int accessibility_custom_action_8=0x7f0a003d;
    public static final int accessibility_custom_action_9=0x7f0a003e;
    /**
     * action_bar at 0x7f0a0040 follows accessibility_custom_action_9 at 0x7f0a003e; no constant in
     * this class holds 0x7f0a003f.
     */
    public static final int action_bar=0x7f0a0040;
    public static final int action_bar_activity_content=0x7f0a0041;
    public static final int action_bar_container=0x7f0a0042;
    public static final int action_bar_root=0x7f0a0043;
    public static final int action_bar_spinner=0x7f0a0044;
    public static final int action_bar_subtitle=0x7f0a0045;
    public static final int action_bar_title=0x7f0a0046;
    public static final int action_container=0x7f0a0047;
    public static final int action_context_bar=0x7f0a0048;
    public static final int action_divider=0x7f0a0049;
    public static final int action_image=0x7f0a004a;
    public static final int action_menu_divider=0x7f0a004b;
    public static final int action_menu_presenter=0x7f0a004c;
    public static final int action_mode_bar=0x7f0a004d;
    public static final int action_mode_bar_stub=0x7f0a004e;
    public static final int action_mode_close_button=0x7f0a004f;
    public static final int action_text=0x7f0a0050;
    /**
     * actions comes after every action_ name because '_' (95) sorts below 's' (115).
     */
    public static final int actions=0x7f0a0051;
    public static final int activity_chooser_view_content=0x7f0a0052;
    public static final int add=0x7f0a0055;
    public static final int alertTitle=0x7f0a0069;
    public static final int aligned=0x7f0a006b;
    public static final int animateToEnd=0x7f0a0070;
    public static final int animateToStart=0x7f0a0071;
    public static final int appIcon=0x7f0a0072;
    public static final int arc=0x7f0a0078;
    public static final int asConfigured=0x7f0a007a;
    public static final int async=0x7f0a007b;
    public static final int auto=0x7f0a007c;
    public static final int autoComplete=0x7f0a007d;
    public static final int autoCompleteToEnd=0x7f0a007e;
    public static final int autoCompleteToStart=0x7f0a007f;
    public static final int autologin_layout=0x7f0a0082;
    /**
     * Gaps can be wide: autologin_layout is 0x7f0a0082 and barrier is 0x7f0a00b3, a difference of
     * 0x31 or 49, so the distance between two values says nothing about how many names lie between
     * them.
     */
    public static final int barrier=0x7f0a00b3;
    public static final int baseline=0x7f0a00b8;
    public static final int blocking=0x7f0a00ea;
    public static final int bottom=0x7f0a00f6;
    public static final int bottom_line=0x7f0a0101;
    public static final int bounce=0x7f0a010e;
    /**
     * Because the values are distinct compile-time constants, any of them can serve together as
     * case labels in one switch; giving a new constant an existing value would make such a switch
     * fail to compile with a duplicate label.
     */
    public static final int btnLogin=0x7f0a0177;
    public static final int buttonPanel=0x7f0a0200;
    public static final int cancel=0x7f0a0208;
    public static final int cancel_button=0x7f0a020a;
    public static final int cbAutoLogin=0x7f0a0217;
    public static final int center=0x7f0a0220;
    public static final int centerCrop=0x7f0a0221;
    public static final int centerInside=0x7f0a0224;
    public static final int chain=0x7f0a0229;
    public static final int check_auto_login=0x7f0a023f;
    public static final int checkbox=0x7f0a0244;
    public static final int checked=0x7f0a0247;
    /**
     * chip1 to chip3 precede chip_group since digits (48 to 57) sort below '_' (95); their values
     * 0x7f0a024c to 0x7f0a024e follow chip at 0x7f0a024b one by one.
     */
    public static final int chip=0x7f0a024b;
    public static final int chip1=0x7f0a024c;
    public static final int chip2=0x7f0a024d;
    public static final int chip3=0x7f0a024e;
    public static final int chip_group=0x7f0a024f;
    public static final int chronometer=0x7f0a0250;
    public static final int circle_center=0x7f0a0251;
    /**
     * Inside camelCase names capitals sort first: clAboveWrapper (0x7f0a0253) and clTitleWrapper
     * (0x7f0a0280) come before clear_text (0x7f0a0292) because 'A' and 'T' are below 'e'.
     */
    public static final int clAboveWrapper=0x7f0a0253;
    public static final int clTitleWrapper=0x7f0a0280;
    public static final int clear_text=0x7f0a0292;
    public static final int clockwise=0x7f0a0297;
    public static final int column=0x7f0a02a4;
    public static final int column_reverse=0x7f0a02a5;
    /**
     * compress at 0x7f0a034f is 170 above column_reverse at 0x7f0a02a5, though the two are
     * neighbours by name.
     */
    public static final int compress=0x7f0a034f;
    public static final int confirm_button=0x7f0a0351;
    public static final int container=0x7f0a0353;
    public static final int content=0x7f0a0354;
    public static final int contentPanel=0x7f0a0356;
    public static final int contiguous=0x7f0a0358;
    public static final int coordinator=0x7f0a035a;
    public static final int cos=0x7f0a035b;
    public static final int counterclockwise=0x7f0a035e;
    public static final int custom=0x7f0a0380;
    public static final int customPanel=0x7f0a0381;
    public static final int cut=0x7f0a0382;
    /**
     * dataBinding precedes date_picker_actions because 'a' is below 'e' at the fourth character,
     * and their values 0x7f0a0387 and 0x7f0a0388 keep the rising order.
     */
    public static final int dataBinding=0x7f0a0387;
    public static final int date_picker_actions=0x7f0a0388;
    public static final int decelerate=0x7f0a0394;
    public static final int decelerateAndComplete=0x7f0a0395;
    public static final int decor_content_parent=0x7f0a0396;
    public static final int default_activity_button=0x7f0a0399;
    public static final int deltaRelative=0x7f0a039c;
    public static final int description=0x7f0a039f;
    public static final int design_bottom_sheet=0x7f0a03a0;
    public static final int design_menu_item_action_area=0x7f0a03a1;
    public static final int design_menu_item_action_area_stub=0x7f0a03a2;
    public static final int design_menu_item_text=0x7f0a03a3;
    public static final int design_navigation_view=0x7f0a03a4;
    public static final int dialog_button=0x7f0a03a9;
    public static final int disjoint=0x7f0a03b3;
    public static final int dividerLine=0x7f0a03b6;
    /**
     * The drag names run Down, End, Left, Right, Start, Up, in the order of the capital after
     * drag, with values rising by one from 0x7f0a03bf to 0x7f0a03c4.
     */
    public static final int dragDown=0x7f0a03bf;
    public static final int dragEnd=0x7f0a03c0;
    public static final int dragLeft=0x7f0a03c1;
    public static final int dragRight=0x7f0a03c2;
    public static final int dragStart=0x7f0a03c3;
    public static final int dragUp=0x7f0a03c4;
    public static final int dropdown_menu=0x7f0a03c7;
    public static final int easeIn=0x7f0a03cd;
    public static final int easeInOut=0x7f0a03ce;
    public static final int easeOut=0x7f0a03cf;
    public static final int edit_query=0x7f0a03d4;
    public static final int elastic=0x7f0a03df;
    public static final int end=0x7f0a03f5;
    public static final int endToStart=0x7f0a03f8;
    public static final int etUserId=0x7f0a040e;
    public static final int etUserPw=0x7f0a040f;
    public static final int expand_activities_button=0x7f0a044e;
    public static final int expanded_menu=0x7f0a0450;
    public static final int fade=0x7f0a0453;
    /**
     * A name that is a prefix of another sorts first, so fill (0x7f0a0458) is below filled
     * (0x7f0a045b).
     */
    public static final int fill=0x7f0a0458;
    public static final int filled=0x7f0a045b;
    public static final int fitBottomStart=0x7f0a046d;
    public static final int fitCenter=0x7f0a046e;
    public static final int fitEnd=0x7f0a046f;
    public static final int fitStart=0x7f0a0470;
    public static final int fitXY=0x7f0a0472;
    public static final int fixed=0x7f0a0473;
    public static final int flex_end=0x7f0a049c;
    public static final int flex_start=0x7f0a049d;
    public static final int flip=0x7f0a049f;
    public static final int floating=0x7f0a04a0;
    public static final int focusCrop=0x7f0a04ac;
    public static final int forever=0x7f0a04ae;
    public static final int fragment_container_view_tag=0x7f0a04b5;
    public static final int ghost_view=0x7f0a04ec;
    public static final int ghost_view_holder=0x7f0a04ed;
    /**
     * gone lies between ghost_view_holder (0x7f0a04ed) and groupFindId (0x7f0a0543); a name added
     * here keeps the rising order only if its value also falls between those two.
     */
    public static final int gone=0x7f0a0515;
    public static final int groupFindId=0x7f0a0543;
    public static final int groupIdpwd=0x7f0a0544;
    public static final int groupSns=0x7f0a0547;
    public static final int group_divider=0x7f0a054b;
    /**
     * guide_line precedes guideline because '_' (95) sorts below 'l' (108); the values 0x7f0a0560
     * and 0x7f0a0562 skip one between them.
     */
    public static final int guide_line=0x7f0a0560;
    public static final int guideline=0x7f0a0562;
    public static final int header_title=0x7f0a056a;
    public static final int home=0x7f0a0575;
    public static final int honorRequest=0x7f0a0577;
    public static final int icon=0x7f0a0584;
    public static final int icon_group=0x7f0a058a;
    public static final int ignore=0x7f0a0594;
    public static final int ignoreRequest=0x7f0a0595;
    public static final int image=0x7f0a0596;
    public static final int info=0x7f0a05f5;
    public static final int invisible=0x7f0a05fc;
    public static final int inward=0x7f0a05fe;
    public static final int italic=0x7f0a05ff;
    public static final int item_root=0x7f0a0613;
    public static final int item_touch_helper_previous_elevation=0x7f0a0617;
    public static final int ivAdult=0x7f0a061d;
    public static final int ivLogout=0x7f0a0664;
    public static final int ivResetId=0x7f0a067c;
    public static final int ivResetPw=0x7f0a067d;
    public static final int jumpToEnd=0x7f0a06ee;
    public static final int jumpToStart=0x7f0a06ef;
    public static final int labeled=0x7f0a06f2;
    public static final int layout=0x7f0a06f8;
    /**
     * left at 0x7f0a0815 is 285 above layout at 0x7f0a06f8.
     */
    public static final int left=0x7f0a0815;
    public static final int leftToRight=0x7f0a0817;
    /**
     * line1 and line3 hold adjacent values, 0x7f0a0831 and 0x7f0a0832, so the digit in a name does
     * not give an offset.
     */
    public static final int line1=0x7f0a0831;
    public static final int line3=0x7f0a0832;
    /**
     * linear follows line3 since '3' (51) sorts below 'a' (97).
     */
    public static final int linear=0x7f0a0833;
    public static final int listMode=0x7f0a0839;
    public static final int list_item=0x7f0a083b;
    public static final int loginFragmentContainer=0x7f0a086a;
    public static final int lyAdultInfo=0x7f0a0879;
    public static final int lyBottomBtnArea=0x7f0a087d;
    public static final int masked=0x7f0a08de;
    /**
     * These 19 material_ names sort on the rest of each name and take every value from 0x7f0a08df
     * to 0x7f0a08f1 with no gap.
     */
    public static final int material_clock_display=0x7f0a08df;
    public static final int material_clock_face=0x7f0a08e0;
    public static final int material_clock_hand=0x7f0a08e1;
    public static final int material_clock_period_am_button=0x7f0a08e2;
    public static final int material_clock_period_pm_button=0x7f0a08e3;
    public static final int material_clock_period_toggle=0x7f0a08e4;
    public static final int material_hour_text_input=0x7f0a08e5;
    public static final int material_hour_tv=0x7f0a08e6;
    public static final int material_label=0x7f0a08e7;
    public static final int material_minute_text_input=0x7f0a08e8;
    public static final int material_minute_tv=0x7f0a08e9;
    public static final int material_textinput_timepicker=0x7f0a08ea;
    public static final int material_timepicker_cancel_button=0x7f0a08eb;
    public static final int material_timepicker_container=0x7f0a08ec;
    public static final int material_timepicker_edit_text=0x7f0a08ed;
    public static final int material_timepicker_mode_button=0x7f0a08ee;
    public static final int material_timepicker_ok_button=0x7f0a08ef;
    public static final int material_timepicker_view=0x7f0a08f0;
    public static final int material_value_index=0x7f0a08f1;
    public static final int message=0x7f0a0901;
    public static final int middle=0x7f0a0906;
    public static final int mini=0x7f0a090a;
    public static final int month_grid=0x7f0a090b;
    public static final int month_navigation_bar=0x7f0a090c;
    public static final int month_navigation_fragment_toggle=0x7f0a090d;
    public static final int month_navigation_next=0x7f0a090e;
    public static final int month_navigation_previous=0x7f0a090f;
    public static final int month_title=0x7f0a0910;
    public static final int motion_base=0x7f0a0913;
    public static final int mtrl_anchor_parent=0x7f0a0915;
    /**
     * mtrl_calendar_day_selector_frame precedes mtrl_calendar_days_of_week because, after the
     * shared day prefix, '_' sorts below 's'.
     */
    public static final int mtrl_calendar_day_selector_frame=0x7f0a0916;
    public static final int mtrl_calendar_days_of_week=0x7f0a0917;
    public static final int mtrl_calendar_frame=0x7f0a0918;
    public static final int mtrl_calendar_main_pane=0x7f0a0919;
    public static final int mtrl_calendar_months=0x7f0a091a;
    public static final int mtrl_calendar_selection_frame=0x7f0a091b;
    public static final int mtrl_calendar_text_input_frame=0x7f0a091c;
    public static final int mtrl_calendar_year_selector_frame=0x7f0a091d;
    public static final int mtrl_card_checked_layer_id=0x7f0a091e;
    public static final int mtrl_child_content_container=0x7f0a091f;
    public static final int mtrl_internal_children_alpha_tag=0x7f0a0920;
    public static final int mtrl_motion_snapshot_view=0x7f0a0921;
    public static final int mtrl_picker_fullscreen=0x7f0a0922;
    public static final int mtrl_picker_header=0x7f0a0923;
    public static final int mtrl_picker_header_selection_text=0x7f0a0924;
    public static final int mtrl_picker_header_title_and_selection=0x7f0a0925;
    public static final int mtrl_picker_header_toggle=0x7f0a0926;
    public static final int mtrl_picker_text_input_date=0x7f0a0927;
    public static final int mtrl_picker_text_input_range_end=0x7f0a0928;
    public static final int mtrl_picker_text_input_range_start=0x7f0a0929;
    public static final int mtrl_picker_title_text=0x7f0a092a;
    public static final int mtrl_view_tag_bottom_padding=0x7f0a092b;
    /**
     * The mtrl_ names end at 0x7f0a092b and multiply follows at 0x7f0a0931, since 't' (116) is
     * below 'u' (117) at the second character.
     */
    public static final int multiply=0x7f0a0931;
    public static final int navigation_bar_item_active_indicator_view=0x7f0a096f;
    public static final int navigation_bar_item_icon_container=0x7f0a0970;
    public static final int navigation_bar_item_icon_view=0x7f0a0971;
    public static final int navigation_bar_item_labels_group=0x7f0a0972;
    public static final int navigation_bar_item_large_label_view=0x7f0a0973;
    public static final int navigation_bar_item_small_label_view=0x7f0a0974;
    public static final int navigation_header_container=0x7f0a0975;
    public static final int none=0x7f0a0983;
    public static final int normal=0x7f0a0986;
    public static final int notification_background=0x7f0a098e;
    public static final int notification_main_column=0x7f0a098f;
    public static final int notification_main_column_container=0x7f0a0990;
    public static final int nowrap=0x7f0a0991;
    public static final int off=0x7f0a0993;
    /**
     * on follows off because 'f' (102) is below 'n' (110), and precedes
     * onAttachStateChangeListener and onDateChanged because a prefix sorts before any longer name.
     */
    public static final int on=0x7f0a0994;
    public static final int onAttachStateChangeListener=0x7f0a0995;
    public static final int onDateChanged=0x7f0a0996;
    public static final int outline=0x7f0a09b5;
    public static final int outward=0x7f0a09b6;
    public static final int packed=0x7f0a09bb;
    public static final int parallax=0x7f0a09c4;
    /**
     * parent, parentPanel, parentRelative and parent_matrix take consecutive values 0x7f0a09c5 to
     * 0x7f0a09c8; the capitals P and R sort below '_', so parent_matrix is last.
     */
    public static final int parent=0x7f0a09c5;
    public static final int parentPanel=0x7f0a09c6;
    public static final int parentRelative=0x7f0a09c7;
    public static final int parent_matrix=0x7f0a09c8;
    public static final int password_toggle=0x7f0a09ca;
    public static final int path=0x7f0a09cb;
    public static final int pathRelative=0x7f0a09cc;
    public static final int percent=0x7f0a09e4;
    public static final int pin=0x7f0a09e7;
    /**
     * position at 0x7f0a0a01 is 26 above pin at 0x7f0a09e7.
     */
    public static final int position=0x7f0a0a01;
    public static final int postLayout=0x7f0a0a03;
    public static final int progress_circular=0x7f0a0a1b;
    public static final int progress_horizontal=0x7f0a0a1c;
    public static final int radio=0x7f0a0a2b;
    public static final int rectangles=0x7f0a0a47;
    public static final int recyclerView=0x7f0a0a48;
    public static final int reverseSawtooth=0x7f0a0a50;
    /**
     * right, rightToLeft, right_icon and right_side follow the same rule: 'T' (84) sorts below '_'
     * (95), which sorts below lower-case letters.
     */
    public static final int right=0x7f0a0a54;
    public static final int rightToLeft=0x7f0a0a56;
    public static final int right_icon=0x7f0a0a59;
    public static final int right_side=0x7f0a0a5d;
    public static final int rlLayoutIdZone=0x7f0a0a64;
    public static final int rlLayoutPwZone=0x7f0a0a65;
    public static final int rootLayout=0x7f0a0a75;
    public static final int rounded=0x7f0a0a7b;
    public static final int row=0x7f0a0a7c;
    /**
     * row_index_key and row_reverse sort by their first differing letters, 'i' before 'r', and
     * hold 0x7f0a0a7d and 0x7f0a0a7e.
     */
    public static final int row_index_key=0x7f0a0a7d;
    public static final int row_reverse=0x7f0a0a7e;
    public static final int save_non_transition_alpha=0x7f0a0b0f;
    public static final int save_overlay_view=0x7f0a0b10;
    public static final int sawtooth=0x7f0a0b11;
    public static final int scale=0x7f0a0b15;
    public static final int screen=0x7f0a0b17;
    public static final int scrollIndicatorDown=0x7f0a0b1c;
    public static final int scrollIndicatorUp=0x7f0a0b1d;
    /**
     * scrollView (0x7f0a0b22) precedes scrollable (0x7f0a0b24) because 'V' (86) sorts below 'a'
     * (97).
     */
    public static final int scrollView=0x7f0a0b22;
    public static final int scrollable=0x7f0a0b24;
    public static final int search_badge=0x7f0a0b78;
    public static final int search_bar=0x7f0a0b79;
    public static final int search_button=0x7f0a0b7a;
    public static final int search_close_btn=0x7f0a0b7b;
    public static final int search_edit_frame=0x7f0a0b7f;
    public static final int search_go_btn=0x7f0a0b80;
    public static final int search_mag_icon=0x7f0a0b85;
    public static final int search_plate=0x7f0a0b86;
    public static final int search_src_text=0x7f0a0b8a;
    public static final int search_voice_btn=0x7f0a0b8b;
    public static final int select_dialog_listview=0x7f0a0b94;
    /**
     * selected follows select_dialog_listview because '_' sorts below 'e', and selection_type
     * follows selected because 'e' sorts below 'i' at the seventh character.
     */
    public static final int selected=0x7f0a0b99;
    public static final int selection_type=0x7f0a0ba0;
    public static final int shortcut=0x7f0a0c3a;
    public static final int sin=0x7f0a0c3e;
    public static final int slide=0x7f0a0c45;
    public static final int snackbar_action=0x7f0a0c49;
    public static final int snackbar_text=0x7f0a0c4a;
    public static final int space_around=0x7f0a0c5b;
    public static final int space_between=0x7f0a0c5c;
    public static final int space_evenly=0x7f0a0c60;
    /**
     * spacer follows the three space_ names because '_' (95) sorts below 'r' (114).
     */
    public static final int spacer=0x7f0a0c64;
    public static final int special_effects_controller_view_tag=0x7f0a0c66;
    public static final int spline=0x7f0a0c6a;
    public static final int split_action_bar=0x7f0a0c6b;
    public static final int spread=0x7f0a0c6c;
    public static final int spread_inside=0x7f0a0c6d;
    public static final int square=0x7f0a0c6e;
    public static final int src_atop=0x7f0a0c6f;
    public static final int src_in=0x7f0a0c70;
    public static final int src_over=0x7f0a0c71;
    public static final int standard=0x7f0a0c78;
    /**
     * start, startHorizontal, startToEnd and startVertical hold 0x7f0a0c79 to 0x7f0a0c7c, ordered
     * by the capital after start: H, T, V.
     */
    public static final int start=0x7f0a0c79;
    public static final int startHorizontal=0x7f0a0c7a;
    public static final int startToEnd=0x7f0a0c7b;
    public static final int startVertical=0x7f0a0c7c;
    public static final int staticLayout=0x7f0a0c82;
    public static final int staticPostLayout=0x7f0a0c83;
    public static final int stop=0x7f0a0c93;
    public static final int stretch=0x7f0a0c97;
    public static final int submenuarrow=0x7f0a0c9f;
    public static final int submit_area=0x7f0a0ca0;
    public static final int svLogin=0x7f0a0ca5;
    public static final int tabMode=0x7f0a0cd6;
    /**
     * The tag_ names sort on the word after tag_, accessibility before on before screen, and stay
     * within 0x7f0a0ce2 to 0x7f0a0cf3; no constant here holds 0x7f0a0ce6 to 0x7f0a0ce9 or
     * 0x7f0a0cf2.
     */
    public static final int tag_accessibility_actions=0x7f0a0ce2;
    public static final int tag_accessibility_clickable_spans=0x7f0a0ce3;
    public static final int tag_accessibility_heading=0x7f0a0ce4;
    public static final int tag_accessibility_pane_title=0x7f0a0ce5;
    public static final int tag_on_apply_window_listener=0x7f0a0cea;
    public static final int tag_on_receive_content_listener=0x7f0a0ceb;
    public static final int tag_on_receive_content_mime_types=0x7f0a0cec;
    public static final int tag_screen_reader_focusable=0x7f0a0ced;
    public static final int tag_state_description=0x7f0a0cee;
    public static final int tag_transition_group=0x7f0a0cef;
    public static final int tag_unhandled_key_event_manager=0x7f0a0cf0;
    public static final int tag_unhandled_key_listeners=0x7f0a0cf1;
    public static final int tag_window_insets_animation_callback=0x7f0a0cf3;
    /**
     * tempId1 to tempId3 precede the test_ names because 'm' sorts below 's' at the third
     * character.
     */
    public static final int tempId1=0x7f0a0d79;
    public static final int tempId2=0x7f0a0d7a;
    public static final int tempId3=0x7f0a0d7b;
    public static final int test_checkbox_android_button_tint=0x7f0a0d7d;
    public static final int test_checkbox_app_button_tint=0x7f0a0d7e;
    public static final int test_radiobutton_android_button_tint=0x7f0a0d7f;
    public static final int test_radiobutton_app_button_tint=0x7f0a0d80;
    /**
     * After the shared text prefix the order is digit, capital, '_', then lower case: text2,
     * textSpacerNoButtons, textWatcher, text_input_ names, then textinput_ names.
     */
    public static final int text=0x7f0a0d81;
    public static final int text2=0x7f0a0d86;
    public static final int textSpacerNoButtons=0x7f0a0d99;
    public static final int textSpacerNoTitle=0x7f0a0d9a;
    public static final int textWatcher=0x7f0a0dac;
    public static final int text_input_end_icon=0x7f0a0dca;
    public static final int text_input_error_icon=0x7f0a0dcb;
    public static final int text_input_start_icon=0x7f0a0dcc;
    /**
     * textinput_counter (0x7f0a0e06) comes after text_input_start_icon (0x7f0a0dcc) because '_'
     * sorts below 'i'.
     */
    public static final int textinput_counter=0x7f0a0e06;
    public static final int textinput_error=0x7f0a0e07;
    public static final int textinput_helper_text=0x7f0a0e08;
    public static final int textinput_placeholder=0x7f0a0e09;
    public static final int textinput_prefix_text=0x7f0a0e0a;
    public static final int textinput_suffix_text=0x7f0a0e0b;
    /**
     * time and title differ at the third letter, 'm' before 't', and hold 0x7f0a0e17 and
     * 0x7f0a0e19.
     */
    public static final int time=0x7f0a0e17;
    public static final int title=0x7f0a0e19;
    public static final int titleDividerNoCustom=0x7f0a0e1c;
    public static final int title_template=0x7f0a0e1f;
    public static final int top=0x7f0a0e2d;
    public static final int topPanel=0x7f0a0e30;
    public static final int touch_outside=0x7f0a0e3d;
    public static final int transition_current_scene=0x7f0a0e41;
    public static final int transition_layout_save=0x7f0a0e42;
    public static final int transition_position=0x7f0a0e43;
    public static final int transition_scene_layoutid_cache=0x7f0a0e44;
    public static final int transition_transform=0x7f0a0e45;
    public static final int triangle=0x7f0a0e49;
    /**
     * The tv names sort by the capital after tv; tvAdult is 0x7f0a0e54 and tvFindId follows at
     * 0x7f0a0ef3, a step of 159.
     */
    public static final int tvAdult=0x7f0a0e54;
    public static final int tvFindId=0x7f0a0ef3;
    public static final int tvFindPw=0x7f0a0ef4;
    public static final int tvHpLogin=0x7f0a0f14;
    public static final int tvJoin=0x7f0a0f2b;
    public static final int tvKakaoLogin=0x7f0a0f2d;
    public static final int tvNonMember=0x7f0a0f6a;
    public static final int tvNvLogin=0x7f0a0f75;
    public static final int tvOtherAppId=0x7f0a0f85;
    public static final int tvSlash1=0x7f0a0ff1;
    public static final int tvSlash2=0x7f0a0ff2;
    /**
     * tvUserId holds 0x7f0a1042 and unchecked follows at 0x7f0a1175, a step of 0x133, or 307.
     */
    public static final int tvUserId=0x7f0a1042;
    public static final int unchecked=0x7f0a1175;
    public static final int uniform=0x7f0a117a;
    public static final int unlabeled=0x7f0a117e;
    public static final int up=0x7f0a117f;
    /**
     * view_offset_helper at 0x7f0a126d is 0xee, or 238, above up at 0x7f0a117f.
     */
    public static final int view_offset_helper=0x7f0a126d;
    public static final int view_tree_lifecycle_owner=0x7f0a1274;
    public static final int view_tree_saved_state_registry_owner=0x7f0a1276;
    public static final int view_tree_view_model_store_owner=0x7f0a1277;
    /**
     * visible precedes visible_removing_fragment_view_tag as a prefix of it, and their values
     * 0x7f0a127a and 0x7f0a127b are consecutive.
     */
    public static final int visible=0x7f0a127a;
    public static final int visible_removing_fragment_view_tag=0x7f0a127b;
    public static final int withinBounds=0x7f0a1294;
    public static final int wrap=0x7f0a1299;
    public static final int wrap_content=0x7f0a129a;
    public static final int wrap_reverse=0x7f0a129b;
    /**
     * zero_corner_chip holds the highest value, 0x7f0a12a9, which is 2131366569 in decimal; every
     * value lies between that and BOTTOM_END's 2131361793, so each is a positive int well below
     * Integer.MAX_VALUE.
     */
    public static final int zero_corner_chip=0x7f0a12a9;
}
