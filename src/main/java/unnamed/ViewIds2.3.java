package unnamed;

/**
 * Holds one int constant per name and nothing else. Being final with only static members, it is
 * used by name and never instantiated or extended. Constants with a literal initializer are
 * compile-time constants, so Java copies their values into every class that reads them. Changing a
 * number here has no effect on those classes until they are recompiled too.
 */
public final class ViewIds2 {
    /**
     * Fields declared without an initializer, like this one, are not compile-time constants. They
     * cannot be used as case labels in a switch statement, and callers read them at run time
     * instead of inlining a copy.
     */
    public static final int download_share_layout;
    /**
     * The assigned values rise by exactly one per field, in the same order as the names: dragDown
     * is 2131362751 and dragUp, five fields later, is 2131362756. An unassigned field sits at a
     * skipped value. drag_handle is 2131362757 and dropdown_menu is 2131362759, so drag_view takes
     * the slot at 2131362758 in this sequence. Inserting or reordering a field without renumbering
     * the ones after it breaks that correspondence.
     */
    public static final int dragDown = 2131362751;
    public static final int dragEnd = 2131362752;
    public static final int dragLeft = 2131362753;
    public static final int dragRight = 2131362754;
    public static final int dragStart = 2131362755;
    public static final int dragUp = 2131362756;
    public static final int drag_handle = 2131362757;
    public static final int drag_view;
    public static final int dropdown_menu = 2131362759;
    public static final int dummy;
    public static final int dummy_img;
    public static final int dumyView;
    public static final int dynamic_spinner;
    public static final int dynamic_spinner_only_one;
    /**
     * easeIn, easeInOut and easeOut are 2131362765 to 2131362767. These sit right after the five
     * unassigned fields from dummy to dynamic_spinner_only_one, so those five fill 2131362760 to
     * 2131362764.
     */
    public static final int easeIn = 2131362765;
    public static final int easeInOut = 2131362766;
    public static final int easeOut = 2131362767;
    public static final int edit_barcode;
    public static final int edit_cur_date;
    public static final int edit_price_end;
    public static final int edit_price_start;
    public static final int edit_query = 2131362772;
    public static final int edit_research;
    public static final int edtInput;
    public static final int edt_calc_input_first;
    public static final int edt_calc_input_second;
    public static final int edt_input = 2131362777;
    public static final int edt_option01;
    public static final int edt_option02;
    public static final int edt_option03;
    public static final int edt_option04;
    public static final int edt_prod_id;
    public static final int elastic = 2131362783;
    public static final int em_button = 2131362784;
    public static final int em_item = 2131362785;
    public static final int em_sub_title;
    public static final int em_title;
    public static final int emoji_01;
    public static final int emoji_02;
    public static final int emoji_03;
    public static final int emoji_04;
    public static final int emoji_05;
    public static final int emoji_06;
    public static final int emoji_07;
    public static final int emoji_08;
    public static final int emoji_layer;
    public static final int emoticon_expired;
    public static final int emoticon_img;
    public static final int emoticon_txt;
    public static final int empty_bottom_view = 2131362800;
    public static final int empty_img = 2131362801;
    public static final int empty_top_view = 2131362802;
    public static final int empty_txt;
    public static final int empty_view;
    public static final int end = 2131362805;
    public static final int endOfGrid = 2131362806;
    public static final int endOfRow = 2131362807;
    public static final int endToStart = 2131362808;
    public static final int end_badge;
    public static final int end_padder = 2131362810;
    public static final int eq_view_center;
    public static final int eq_view_left_1;
    public static final int eq_view_left_2;
    public static final int eq_view_left_3;
    public static final int eq_view_right_1;
    public static final int eq_view_right_2;
    public static final int eq_view_right_3;
    public static final int etAdd;
    public static final int etAttrGrpValue;
    public static final int etComment;
    public static final int etInput;
    public static final int etJson = 2131362824;
    public static final int etMax;
    public static final int etMin;
    public static final int etSearch;
    public static final int etSearchBox = 2131362828;
    public static final int etSearchQuery;
    public static final int etUserId = 2131362830;
    public static final int etUserPw = 2131362831;
    public static final int et_search;
    public static final int eventUnitView;
    public static final int event_link_textview01;
    public static final int event_link_textview02;
    public static final int event_text_layout01;
    public static final int event_text_layout02;
    public static final int event_twin_badge;
    public static final int exclude_text;
    public static final int exit;
    /**
     * The exo_ fields run without a break from 2131362844 to 2131362892, so every name in this
     * block has an explicit value. A lookup by number in this range maps to exactly one of these
     * names.
     */
    public static final int exo_ad_overlay = 2131362844;
    public static final int exo_artwork = 2131362845;
    public static final int exo_audio_track = 2131362846;
    public static final int exo_basic_controls = 2131362847;
    public static final int exo_bottom_bar = 2131362848;
    public static final int exo_buffering = 2131362849;
    public static final int exo_center_controls = 2131362850;
    public static final int exo_check = 2131362851;
    public static final int exo_content_frame = 2131362852;
    public static final int exo_controller = 2131362853;
    public static final int exo_controller_placeholder = 2131362854;
    public static final int exo_controls_background = 2131362855;
    public static final int exo_duration = 2131362856;
    public static final int exo_error_message = 2131362857;
    public static final int exo_extra_controls = 2131362858;
    public static final int exo_extra_controls_scroll_view = 2131362859;
    public static final int exo_ffwd = 2131362860;
    public static final int exo_ffwd_with_amount = 2131362861;
    public static final int exo_fullscreen = 2131362862;
    public static final int exo_icon = 2131362863;
    public static final int exo_main_text = 2131362864;
    public static final int exo_minimal_controls = 2131362865;
    public static final int exo_minimal_fullscreen = 2131362866;
    public static final int exo_next = 2131362867;
    public static final int exo_overflow_hide = 2131362868;
    public static final int exo_overflow_show = 2131362869;
    public static final int exo_overlay = 2131362870;
    public static final int exo_pause = 2131362871;
    public static final int exo_play = 2131362872;
    public static final int exo_play_pause = 2131362873;
    public static final int exo_playback_speed = 2131362874;
    public static final int exo_position = 2131362875;
    public static final int exo_prev = 2131362876;
    public static final int exo_progress = 2131362877;
    public static final int exo_progress_placeholder = 2131362878;
    public static final int exo_repeat_toggle = 2131362879;
    public static final int exo_rew = 2131362880;
    public static final int exo_rew_with_amount = 2131362881;
    public static final int exo_settings = 2131362882;
    public static final int exo_settings_listview = 2131362883;
    public static final int exo_shuffle = 2131362884;
    public static final int exo_shutter = 2131362885;
    public static final int exo_sub_text = 2131362886;
    public static final int exo_subtitle = 2131362887;
    public static final int exo_subtitles = 2131362888;
    public static final int exo_text = 2131362889;
    public static final int exo_time = 2131362890;
    public static final int exo_track_selection_view = 2131362891;
    public static final int exo_vr = 2131362892;
    /**
     * expandFrame sits between exo_vr at 2131362892 and expand_activities_button at 2131362894, so
     * the sequence places it at 2131362893.
     */
    public static final int expandFrame;
    public static final int expand_activities_button = 2131362894;
    public static final int expand_btn = 2131362895;
    public static final int expanded_menu = 2131362896;
    public static final int expsrNArea;
    public static final int expsrYArea;
    public static final int fade = 2131362899;
    public static final int fail_img = 2131362900;
    public static final int fail_layer;
    public static final int fail_txt = 2131362902;
    public static final int fblTitle;
    /**
     * fill is 2131362904 and filled is 2131362907, so two values in between belong to no field in
     * this class. Not every number in the range is used here, so code that takes each value in the
     * range as some field of this class would be wrong at these gaps.
     */
    public static final int fill = 2131362904;
    public static final int filled = 2131362907;
    public static final int filterBar = 2131362908;
    public static final int filterView = 2131362909;
    public static final int filterView1 = 2131362910;
    public static final int filterView2 = 2131362911;
    public static final int filterView3 = 2131362912;
    public static final int filterView4 = 2131362913;
    public static final int filter_bar;
    public static final int finger_print_login_layout;
    public static final int fingerprint_app_info;
    public static final int fingerprint_description;
    public static final int fingerprint_error = 2131362918;
    public static final int fingerprint_icon;
    public static final int fingerprint_subtitle = 2131362920;
    public static final int firstJourney;
    public static final int firstMonth = 2131362922;
    public static final int first_collection;
    public static final int fit = 2131362924;
    public static final int fitBottomStart = 2131362925;
    public static final int fitCenter = 2131362926;
    public static final int fitEnd = 2131362927;
    public static final int fitStart = 2131362928;
    /**
     * fitStart is 2131362928 and fitXY is 2131362930, which skips one value. Two names next to
     * each other in alphabetical order are therefore not always one apart.
     */
    public static final int fitXY = 2131362930;
    public static final int fixed = 2131362931;
    public static final int fixed_height = 2131362932;
    public static final int fixed_width = 2131362933;
    public static final int flAboveContainer = 2131362934;
    public static final int flAboveView;
    public static final int flBubble;
    public static final int flButton;
    public static final int flContainer;
    public static final int flContent;
    public static final int flFstSellprcInfo;
    public static final int flHeader;
    public static final int flHour1;
    public static final int flHour2;
    public static final int flIconArea;
    public static final int flImage;
    public static final int flLeft;
    public static final int flMajorController;
    public static final int flMandatoryInfos;
    public static final int flMin1;
    public static final int flMin2;
    public static final int flMinorController;
    public static final int flMore;
    /**
     * flNoticePopup at 2131362953 is 19 above flAboveContainer at 2131362934. The 18 unassigned fl
     * fields between them account for every value in between.
     */
    public static final int flNoticePopup = 2131362953;
    public static final int flNumber;
    public static final int flPrice;
    public static final int flQuickMenu;
    public static final int flRefresh;
    public static final int flResetController;
    public static final int flRight;
    public static final int flRoot;
    public static final int flSalesInfo;
    public static final int flSearchBox = 2131362962;
    public static final int flSec1;
    public static final int flSec2;
    public static final int flShppSetting;
    public static final int flStickyContainer;
    public static final int flVasContainer;
    public static final int fl_flow_filter = 2131362968;
    public static final int fl_main = 2131362969;
    public static final int fl_title_layout = 2131362970;
    public static final int flexView = 2131362971;
    public static final int flex_end = 2131362972;
    public static final int flex_start = 2131362973;
    public static final int flingRemove = 2131362974;
    public static final int flip = 2131362975;
    public static final int floating = 2131362976;
    public static final int floating_action_button = 2131362977;
    public static final int floating_action_button_notification = 2131362978;
    public static final int floating_add_chat_button = 2131362979;
    public static final int floating_add_chat_layout;
    public static final int floating_add_chat_with_friend = 2131362981;
    public static final int floating_add_chat_with_seller = 2131362982;
    public static final int floating_alert_close_button;
    public static final int floating_bottom_divider;
    public static final int floating_chat_count;
    public static final int floating_chatbot_count;
    public static final int floating_live = 2131362987;
    public static final int focusCrop = 2131362988;
    public static final int footerview;
    public static final int forever = 2131362990;
    public static final int four_image_stub;
    public static final int fourth_collection;
    public static final int fourth_collection_cover = 2131362993;
    public static final int fragmentAnimation;
    public static final int fragmentRecyclerView;
    public static final int fragment_container = 2131362996;
    public static final int fragment_container_view_tag = 2131362997;
    public static final int frame;
    public static final int frameCover;
    public static final int frameStyleLenseBase;
    public static final int frame_layout;
    public static final int frebie_item_name = 2131363002;
    public static final int friend_list;
    public static final int friend_report;
    public static final int friend_restore;
    public static final int from_view = 2131363006;
    public static final int fullscreen = 2131363007;
    public static final int fv_holiday_category = 2131363008;
    public static final int gBrand;
    public static final int gCenterOnly;
    public static final int gCommission;
    public static final int gDelivery;
    public static final int gDesc;
    public static final int gDirectPurchInfo;
    public static final int gDispPrc;
    public static final int gEnd;
    public static final int gEngine;
    public static final int gFold;
    public static final int gGuideCntt;
    public static final int gGuideImg;
    public static final int gItemBrandNm;
    public static final int gLeft;
    public static final int gLink;
    public static final int gMore;
    public static final int gOption;
    public static final int gPurchGideCntt;
    public static final int gReview;
    public static final int gRight;
    public static final int gSave;
    public static final int gSellPrc;
    public static final int gSticker;
    /**
     * gSub2 is the only g-prefixed field with a value, 2131363032. The unassigned names from
     * gBrand through gSticker fill the values below it in order.
     */
    public static final int gSub2 = 2131363032;
    public static final int gThumbnail;
    public static final int gVideo;
    public static final int g_mall;
    public static final int gap_30;
    public static final int gap_89;
    public static final int gcArrow;
    public static final int gcBtnSetting;
    public static final int gcButtonTxt;
    public static final int gcCheckBox;
    public static final int gcChevronRight;
    public static final int gcClose;
    public static final int gcMore;
    public static final int gcOption;
    public static final int gcPlus;
    public static final int gcSave;
    public static final int gcTextLink;
    public static final int gcToolTip;
    public static final int gcTypeFilter;
    public static final int gcUpDown;
    public static final int ghost_view = 2131363052;
    public static final int ghost_view_holder = 2131363053;
    public static final int gift = 2131363054;
    public static final int giftGroup;
    public static final int giftSpace;
    public static final int gift_theme_detail_gender_all_btn = 2131363057;
    public static final int gift_theme_detail_gender_group = 2131363058;
    public static final int gift_theme_detail_gender_man_btn = 2131363059;
    public static final int gift_theme_detail_gender_woman_btn = 2131363060;
    public static final int gift_theme_detail_image = 2131363061;
    public static final int gift_theme_detail_layout = 2131363062;
    public static final int gift_theme_detail_recommendation_text = 2131363063;
    public static final int gift_theme_detail_sort_title = 2131363064;
    public static final int gift_theme_detail_sort_title1 = 2131363065;
    public static final int gift_theme_detail_spinner = 2131363066;
    public static final int gift_theme_detail_title = 2131363067;
    public static final int glBadge;
    public static final int glBottom;
    public static final int glCartLeft;
    public static final int glCenter = 2131363071;
    public static final int glCouponTxtBottom = 2131363072;
    public static final int glCouponTxtLeft;
    public static final int glCouponTxtTop;
    public static final int glEnd;
    public static final int glLeft;
    public static final int glMiddle;
    public static final int glRight;
    public static final int glStart;
    public static final int glTop;
    public static final int gl_bottom;
    public static final int gl_end = 2131363082;
    public static final int gl_left;
    public static final int gl_right;
    public static final int gl_start = 2131363085;
    public static final int gl_top = 2131363086;
    public static final int glide_custom_view_target_tag = 2131363087;
    public static final int gnb;
    public static final int gnbContainer = 2131363089;
    public static final int gnbLayout;
    public static final int gnbView;
    public static final int go_link = 2131363092;
    public static final int gone = 2131363093;
    public static final int good_item_img;
    public static final int good_item_layout;
    public static final int good_item_txt;
    public static final int gpArrow;
    public static final int gpBanner;
    public static final int gpBtnAll;
    public static final int gpBtnCart;
    public static final int gpButtons;
    public static final int gpController;
    public static final int gpCount;
    public static final int gpData;
    public static final int gpDesc;
    public static final int gpEdit;
    public static final int gpExpandMode;
    public static final int gpFoldMode;
    public static final int gpHistory;
    public static final int gpItem;
    public static final int gpMore;
    public static final int gpNotice;
    public static final int gpOptions;
    public static final int gpPageCount;
    public static final int gpReviewType;
    public static final int gpSellingCopy;
    public static final int gpStat;
    public static final int gpTitle;
    public static final int gpUserAttrs;
    /**
     * gp_c10 at 2131363120 follows 29 unassigned gp fields. Its neighbours gp_c20 and
     * gp_last_divider take the next two values, and gp_never fills 2131363123 before gp_open at
     * 2131363124.
     */
    public static final int gp_c10 = 2131363120;
    public static final int gp_c20 = 2131363121;
    public static final int gp_last_divider = 2131363122;
    public static final int gp_never;
    public static final int gp_open = 2131363124;
    public static final int grBottom = 2131363125;
    public static final int grBrand;
    public static final int grCount = 2131363127;
    public static final int grLink;
    public static final int grOfficialStore;
    public static final int grTitle;
    /**
     * gradientBorder is 2131363131 and gray is 2131363134, which skips two values. No field in
     * this class holds either of them.
     */
    public static final int gradientBorder = 2131363131;
    public static final int gray = 2131363134;
    public static final int gray_bar;
    public static final int groupCnt;
    public static final int groupCommon;
    public static final int groupFindId = 2131363139;
    public static final int groupIdpwd = 2131363140;
    public static final int groupMyStore;
    public static final int groupOnlyNextStepBtn;
    public static final int groupSns = 2131363143;
    public static final int groupTextCnt;
    public static final int groupTitle;
    public static final int groupTwoWayStepBtn;
    public static final int group_divider = 2131363147;
    public static final int group_history;
    public static final int group_text = 2131363149;
    public static final int group_tutorial;
    public static final int gsBackground;
    public static final int gsCorner;
    public static final int gsFilter;
    public static final int gsIconDirection;
    public static final int gsModuleType;
    public static final int gsSize;
    public static final int gsSortFilter;
    public static final int gsSpinner;
    public static final int gsStoreType;
    public static final int gsTypeDirection;
    public static final int gsTypeFilter;
    public static final int guideLineL;
    public static final int guideLineR;
    public static final int guideRoot = 2131363166;
    public static final int guide_left = 2131363167;
    public static final int guide_line = 2131363168;
    public static final int guide_right = 2131363169;
    /**
     * guideline at 2131363170 and the guide_ fields before it share the sequence with camel-case
     * names such as guideRoot. Ordering follows the names as written, not any grouping by prefix
     * or spelling style.
     */
    public static final int guideline = 2131363170;
    public static final int hScrollView = 2131363171;
    public static final int headerMessage = 2131363172;
    public static final int headerTitle;
    public static final int header_bg = 2131363174;
    public static final int header_container;
    public static final int header_dim;
    public static final int header_layout;
    public static final int header_title;
    public static final int header_title_cnt;
    public static final int header_title_edit;
    public static final int heart_off = 2131363181;
    public static final int heart_on = 2131363182;
    public static final int height = 2131363183;
    public static final int help_btn_bottom_layout = 2131363184;
    public static final int hide;
    public static final int hide_cancel;
    public static final int hide_layout;
    public static final int home = 2131363189;
    public static final int homeAsUp = 2131363190;
    public static final int honorRequest = 2131363191;
    public static final int horizon_divider;
    public static final int horizontal = 2131363193;
    public static final int horizontal_list;
    public static final int hotkeyword;
    public static final int hotkeyword_container;
    public static final int ibBack;
    public static final int ibback = 2131363198;
    public static final int ibtnClose;
    public static final int ibtnEmart;
    public static final int ibtnSsg;
    public static final int icProgressBar = 2131363202;
    public static final int ic_cart = 2131363203;
    public static final int icon;
    public static final int iconKeyboard = 2131363205;
    public static final int icon_all;
    public static final int icon_bts = 2131363207;
    public static final int icon_em = 2131363208;
    public static final int icon_frame = 2131363209;
    public static final int icon_group = 2131363210;
    public static final int icon_hd = 2131363211;
    public static final int icon_only = 2131363212;
    public static final int icon_sd = 2131363213;
    public static final int icon_sm;
    public static final int icon_ssg;
    public static final int icon_td = 2131363216;
    public static final int icon_tvs = 2131363217;
    /**
     * id is a field name like any other here. It has no assigned value, and its place in the
     * sequence puts it at 2131363218, between icon_tvs and ifRoom.
     */
    public static final int id;
    public static final int ifRoom = 2131363219;
    public static final int ignore = 2131363220;
    public static final int ignoreRequest = 2131363221;
    public static final int image = 2131363222;
    public static final int imageFilterView;
    public static final int imageThumbnail;
    public static final int image_arrow;
    public static final int image_check;
    public static final int image_check_rect;
    public static final int image_checked;
    public static final int image_circle;
    public static final int image_circle_stroke;
    public static final int image_clip;
    public static final int image_gender = 2131363232;
    public static final int image_icon;
    public static final int image_item;
    public static final int image_item_1 = 2131363235;
    public static final int image_item_2 = 2131363236;
    public static final int image_item_3 = 2131363237;
    public static final int image_layout;
    public static final int image_more;
    public static final int image_setting_profile;
    public static final int image_star_blank;
    public static final int image_theme_icon;
    public static final int image_thumbnail;
    public static final int image_top = 2131363244;
    public static final int image_view_crop = 2131363245;
    public static final int image_view_logo = 2131363246;
    public static final int image_view_state_aspect_ratio = 2131363247;
    public static final int image_view_state_rotate = 2131363248;
    public static final int image_view_state_scale = 2131363249;
    public static final int imageview = 2131363250;
    public static final int img = 2131363251;
    public static final int imgBanner = 2131363252;
    public static final int imgBg;
    public static final int imgBody;
    public static final int imgBtn_voice_close;
    public static final int imgCamera;
    public static final int imgCover = 2131363257;
    public static final int imgDesc = 2131363258;
    public static final int imgDetect;
    public static final int imgEdit;
    public static final int imgEditStyle;
    public static final int imgFocus;
    public static final int imgIcon;
    public static final int imgIitem;
    public static final int imgLabel;
    public static final int imgOption;
    public static final int imgPic;
    public static final int imgSeller;
    public static final int imgStoreLogo = 2131363269;
    public static final int imgStyle;
    public static final int imgTalk = 2131363271;
    public static final int imgTitleBg;
    public static final int imgTutorial = 2131363273;
    public static final int img_arrow = 2131363274;
    public static final int img_back;
    public static final int img_badge_open = 2131363276;
    public static final int img_banner = 2131363277;
    public static final int img_best_01 = 2131363278;
    public static final int img_bestdeal_title = 2131363279;
    public static final int img_checked = 2131363280;
    public static final int img_close_tooltip;
    public static final int img_color;
    public static final int img_container = 2131363283;
    public static final int img_coupon = 2131363284;
    public static final int img_drop_down;
    public static final int img_first;
    public static final int img_first_layer;
    public static final int img_fourth;
    public static final int img_fourth_layer;
    public static final int img_hand;
    public static final int img_info;
    public static final int img_item = 2131363292;
    public static final int img_label = 2131363293;
    public static final int img_left_arrow = 2131363294;
    public static final int img_logo;
    public static final int img_mall = 2131363296;
    public static final int img_map = 2131363297;
    public static final int img_my_store = 2131363298;
    public static final int img_order = 2131363299;
    public static final int img_pic;
    public static final int img_research;
    public static final int img_right_arrow = 2131363302;
    public static final int img_second;
    public static final int img_second_layer;
    public static final int img_store_news = 2131363305;
    public static final int img_tab_food = 2131363306;
    public static final int img_tab_life = 2131363307;
    public static final int img_tab_plus = 2131363308;
    public static final int img_third;
    public static final int img_third_layer;
    public static final int img_title = 2131363311;
    public static final int includeHeader;
    public static final int includeOnTheKeyboard;
    public static final int includeRegiBtn;
    public static final int include_text;
    public static final int indicator;
    public static final int info = 2131363317;
    public static final int infoBottomLine;
    public static final int init_name;
    public static final int inline = 2131363320;
    public static final int input_enabled_layout;
    public static final int input_layout;
    /**
     * input_message is the last field. Nothing in this class fixes a value for it or marks an
     * upper bound, so code should not treat any number as the end of the range.
     */
    public static final int input_message;
}
