package unnamed;

// This file is an excerpt of a larger class. It holds a run of public static final int
// view identifiers, and the rest of the class declares the other identifiers.
public final class ViewIds2 {

  /**
   * A static final with no initializer is a blank final. Java requires it to be definitely
   * assigned exactly once during class initialization, and it is not a compile-time constant. This
   * means it cannot be used as a switch case label, while the initialized fields can.
   */
  public static final int chat_dim_layout;

  public static final int chat_fragment_container;

  /**
   * Initialized static final ints are compile-time constants, so the compiler copies their values
   * into every class that reads them. Changing one of these values has no effect on other classes
   * until those classes are recompiled too.
   */
  public static final int chat_info = 2131362355;

  public static final int chat_layer = 2131362356;

  public static final int chat_layout = 2131362357;

  /**
   * From chat_layout at 2131362357 to check_auto_login at 2131362367 there are nine blank names in
   * between. That leaves exactly nine values, 2131362358 to 2131362366, for them if the one-step
   * sequence holds.
   */
  public static final int chat_list;

  public static final int chat_member_count;

  public static final int chat_members;

  public static final int chat_other;

  public static final int chat_out;

  public static final int chat_report;

  public static final int chat_seller;

  public static final int chat_unread_count;

  public static final int check;

  /**
   * check_exclude sits between 2131362368 and 2131362370. This leaves 2131362369 as the only value
   * that keeps the run contiguous.
   */
  public static final int check_auto_login = 2131362367;

  public static final int check_dept_sort = 2131362368;

  public static final int check_exclude;

  public static final int check_image = 2131362370;

  public static final int check_item = 2131362371;

  public static final int checkbox = 2131362372;

  public static final int checkbox_img;

  public static final int checkbox_item;

  public static final int checked = 2131362375;

  public static final int childRv = 2131362376;

  public static final int child_fragment;

  public static final int child_middle_divider = 2131362378;

  public static final int chip = 2131362379;

  public static final int chip1 = 2131362380;

  public static final int chip2 = 2131362381;

  public static final int chip3 = 2131362382;

  public static final int chip_group = 2131362383;

  public static final int chronometer = 2131362384;

  public static final int circle_center = 2131362385;

  /**
   * cl falls between circle_center at 2131362385 and clAboveWrapper at 2131362387, so 2131362386
   * is the slot that keeps the order.
   */
  public static final int cl;

  public static final int clAboveWrapper = 2131362387;

  public static final int clAdd;

  public static final int clAnchor;

  public static final int clAutoKeyword;

  public static final int clBadge;

  public static final int clBody;

  public static final int clBottomBtn;

  public static final int clButtons;

  public static final int clCmptItem;

  public static final int clContainer;

  public static final int clContent;

  public static final int clDepth2GiftNotice;

  public static final int clEmer;

  public static final int clEventInfo;

  public static final int clExpand;

  /**
   * The fifteen blank cl names from clAdd to clExpand sit between 2131362387 and 2131362402. That
   * matches the fourteen free values 2131362388 to 2131362401 only if one name in the run does not
   * take a value of its own. Check the count before inserting anything here.
   */
  public static final int clGradationRoot = 2131362402;

  public static final int clHeader;

  public static final int clImageSet = 2131362404;

  public static final int clInput;

  public static final int clItem;

  public static final int clKeyIn;

  public static final int clLink;

  public static final int clLive;

  public static final int clMain;

  public static final int clMore;

  public static final int clMsg;

  public static final int clNoticePopup;

  public static final int clOverContainer;

  public static final int clPager;

  public static final int clPagerContainer;

  public static final int clPopup;

  public static final int clPopupRoot;

  public static final int clQuestion;

  /**
   * clRoot through clTab2 and clTip fill the values after 2131362420 up to 2131362430, which
   * belongs to clTitle.
   */
  public static final int clRMContainer = 2131362420;

  public static final int clRoot;

  public static final int clSheet;

  public static final int clShppInfo;

  public static final int clShppInfoMore;

  public static final int clSsgTalk;

  public static final int clTab;

  public static final int clTab1;

  public static final int clTab2;

  public static final int clTip;

  public static final int clTitle = 2131362430;

  public static final int clTitleContainer;

  public static final int clTitleWrapper = 2131362432;

  public static final int clUpdatePopup;

  public static final int cl_collection_image = 2131362434;

  public static final int cl_container = 2131362435;

  public static final int cl_dept;

  public static final int cl_expand_content;

  public static final int cl_info = 2131362438;

  public static final int cl_item = 2131362439;

  public static final int cl_more_link;

  public static final int cl_noti_count;

  public static final int cl_popup_layout = 2131362442;

  public static final int cl_product;

  public static final int cl_repItem;

  public static final int cl_root;

  public static final int cl_tag;

  public static final int cl_text_popup;

  /**
   * The blank names cl_product through cl_text_popup must lie strictly between 2131362442 and
   * 2131362448 to preserve the ordering.
   */
  public static final int clear = 2131362448;

  public static final int clearWhiteLineSupport;

  public static final int clear_text = 2131362450;

  /**
   * The sequence is not gap-free. clickRemove is 2131362451 and clip_view_size_tag is 2131362454,
   * so 2131362452 and 2131362453 are unused in this run. Code must not assume that adding one to
   * an id yields the next name.
   */
  public static final int clickRemove = 2131362451;

  public static final int clip_view_size_tag = 2131362454;

  public static final int clockwise = 2131362455;

  public static final int close;

  public static final int closeTutorial;

  /**
   * close and closeTutorial must take values above 2131362455 and below 2131362458 to keep the
   * ascending order.
   */
  public static final int closeView = 2131362458;

  public static final int cmpt_title_site_name = 2131362459;

  public static final int collapseActionView = 2131362460;

  public static final int collect_layout = 2131362461;

  public static final int collection_maintitle_all = 2131362462;

  public static final int collection_maintitle_first = 2131362463;

  public static final int collection_maintitle_second = 2131362464;

  public static final int collection_more = 2131362465;

  public static final int collection_subtitle = 2131362466;

  public static final int colorFilterView = 2131362467;

  public static final int column = 2131362468;

  public static final int column_reverse = 2131362469;

  /**
   * The com_adbirx names sort before the com_adbrix names only because of their spelling. Renaming
   * them would move their place in the alphabetical sequence and shift every value that follows.
   */
  public static final int com_adbirx_inappmessage_modal_progressbar = 2131362470;

  public static final int com_adbirx_inappmessage_modal_progressbar_layout = 2131362471;

  public static final int com_adbirx_inappmessage_modal_scrollable_container = 2131362472;

  public static final int com_adbirx_inappmessage_modal_text_and_button_layout = 2131362473;

  public static final int com_adbirx_inappmessage_modal_text_and_button_scroll_view = 2131362474;

  public static final int com_adbirx_inappmessage_slideup_progressbar = 2131362475;

  public static final int com_adbirx_inappmessage_slideup_progressbar_layout = 2131362476;

  public static final int com_adbrix_inappmessage_body = 2131362477;

  public static final int com_adbrix_inappmessage_fullscreen_button_dual_first = 2131362478;

  public static final int com_adbrix_inappmessage_fullscreen_button_dual_second = 2131362479;

  public static final int com_adbrix_inappmessage_fullscreen_button_layout = 2131362480;

  public static final int com_adbrix_inappmessage_fullscreen_button_layout_dual = 2131362481;

  public static final int com_adbrix_inappmessage_fullscreen_button_layout_single = 2131362482;

  public static final int com_adbrix_inappmessage_fullscreen_button_single = 2131362483;

  public static final int com_adbrix_inappmessage_fullscreen_close_button = 2131362484;

  public static final int com_adbrix_inappmessage_fullscreen_default_imageview = 2131362485;

  public static final int com_adbrix_inappmessage_fullscreen_default_imageview_layout = 2131362486;

  public static final int com_adbrix_inappmessage_fullscreen_imageview = 2131362487;

  public static final int com_adbrix_inappmessage_fullscreen_progressbar = 2131362488;

  public static final int com_adbrix_inappmessage_fullscreen_progressbar_layout = 2131362489;

  public static final int com_adbrix_inappmessage_fullscreen_scrollable_image_scrollview = 2131362490;

  public static final int com_adbrix_inappmessage_fullscreen_scrollview = 2131362491;

  public static final int com_adbrix_inappmessage_modal = 2131362492;

  public static final int com_adbrix_inappmessage_modal_button_dual_first = 2131362493;

  public static final int com_adbrix_inappmessage_modal_button_dual_second = 2131362494;

  public static final int com_adbrix_inappmessage_modal_button_layout = 2131362495;

  public static final int com_adbrix_inappmessage_modal_button_layout_dual = 2131362496;

  public static final int com_adbrix_inappmessage_modal_button_layout_single = 2131362497;

  public static final int com_adbrix_inappmessage_modal_button_single = 2131362498;

  public static final int com_adbrix_inappmessage_modal_close_button = 2131362499;

  public static final int com_adbrix_inappmessage_modal_container = 2131362500;

  public static final int com_adbrix_inappmessage_modal_default_imageview = 2131362501;

  public static final int com_adbrix_inappmessage_modal_default_imageview_layout = 2131362502;

  public static final int com_adbrix_inappmessage_modal_header_text = 2131362503;

  public static final int com_adbrix_inappmessage_modal_imageview = 2131362504;

  public static final int com_adbrix_inappmessage_modal_imageview_layout = 2131362505;

  public static final int com_adbrix_inappmessage_modal_message_text = 2131362506;

  public static final int com_adbrix_inappmessage_modal_scrollview = 2131362507;

  public static final int com_adbrix_inappmessage_modal_text_layout = 2131362508;

  public static final int com_adbrix_inappmessage_modal_view_button_space = 2131362509;

  public static final int com_adbrix_inappmessage_slideup_close_button = 2131362510;

  public static final int com_adbrix_inappmessage_slideup_close_button_layout = 2131362511;

  public static final int com_adbrix_inappmessage_slideup_default_imageview_layout = 2131362512;

  public static final int com_adbrix_inappmessage_slideup_frame = 2131362513;

  public static final int com_adbrix_inappmessage_slideup_imageview = 2131362514;

  public static final int com_adbrix_inappmessage_slideup_innerframe = 2131362515;

  public static final int com_adbrix_inappmessage_slideup_textview = 2131362516;

  public static final int com_adbrix_inappmessage_text_layout = 2131362517;

  public static final int com_adbrix_inappmessage_title = 2131362518;

  public static final int com_appboy_banner_image_card_imageview_stub = 2131362519;

  public static final int com_appboy_captioned_image_card_domain = 2131362520;

  public static final int com_appboy_captioned_image_card_image = 2131362521;

  public static final int com_appboy_captioned_image_card_imageview_stub = 2131362522;

  public static final int com_appboy_captioned_image_card_title_container = 2131362523;

  public static final int com_appboy_captioned_image_description = 2131362524;

  public static final int com_appboy_captioned_image_title = 2131362525;

  public static final int com_appboy_feed = 2131362526;

  public static final int com_appboy_feed_empty_feed = 2131362527;

  public static final int com_appboy_feed_loading_spinner = 2131362528;

  public static final int com_appboy_feed_network_error = 2131362529;

  public static final int com_appboy_feed_root = 2131362530;

  public static final int com_appboy_feed_transparent_full_bounds_container_view = 2131362531;

  public static final int com_appboy_newsfeed_item_read_indicator_image_switcher = 2131362532;

  public static final int com_appboy_short_news_card_description = 2131362533;

  public static final int com_appboy_short_news_card_domain = 2131362534;

  public static final int com_appboy_short_news_card_image = 2131362535;

  public static final int com_appboy_short_news_card_imageview_stub = 2131362536;

  public static final int com_appboy_short_news_card_title = 2131362537;

  public static final int com_appboy_stubbed_feed_image_view = 2131362538;

  public static final int com_appboy_stubbed_feed_image_view_parent = 2131362539;

  public static final int com_appboy_text_announcement_card_description = 2131362540;

  public static final int com_appboy_text_announcement_card_domain = 2131362541;

  public static final int com_appboy_text_announcement_card_title = 2131362542;

  /**
   * From here on the com_braze entries run without gaps from 2131362543 to 2131362635, through the
   * com_facebook entries. Code that compares these ids by range can rely on that span.
   */
  public static final int com_braze_content_cards = 2131362543;

  public static final int com_braze_content_cards_action_hint = 2131362544;

  public static final int com_braze_content_cards_banner_image_card_image = 2131362545;

  public static final int com_braze_content_cards_captioned_image_card_image = 2131362546;

  public static final int com_braze_content_cards_captioned_image_card_image_container = 2131362547;

  public static final int com_braze_content_cards_captioned_image_description = 2131362548;

  public static final int com_braze_content_cards_captioned_image_title = 2131362549;

  public static final int com_braze_content_cards_network_unavailable = 2131362550;

  public static final int com_braze_content_cards_pinned_icon = 2131362551;

  public static final int com_braze_content_cards_recycler = 2131362552;

  public static final int com_braze_content_cards_short_news_card_description = 2131362553;

  public static final int com_braze_content_cards_short_news_card_image = 2131362554;

  public static final int com_braze_content_cards_short_news_card_image_container = 2131362555;

  public static final int com_braze_content_cards_short_news_card_title = 2131362556;

  public static final int com_braze_content_cards_text_announcement_card_description = 2131362557;

  public static final int com_braze_content_cards_text_announcement_card_title = 2131362558;

  public static final int com_braze_content_cards_unread_bar = 2131362559;

  public static final int com_braze_inappmessage_button_background_ripple_internal_gradient = 2131362560;

  public static final int com_braze_inappmessage_full = 2131362561;

  public static final int com_braze_inappmessage_full_all_content_parent = 2131362562;

  public static final int com_braze_inappmessage_full_button_dual_one = 2131362563;

  public static final int com_braze_inappmessage_full_button_dual_two = 2131362564;

  public static final int com_braze_inappmessage_full_button_layout_dual = 2131362565;

  public static final int com_braze_inappmessage_full_button_layout_single = 2131362566;

  public static final int com_braze_inappmessage_full_button_single_one = 2131362567;

  public static final int com_braze_inappmessage_full_close_button = 2131362568;

  public static final int com_braze_inappmessage_full_frame = 2131362569;

  public static final int com_braze_inappmessage_full_header_text = 2131362570;

  public static final int com_braze_inappmessage_full_imageview = 2131362571;

  public static final int com_braze_inappmessage_full_message = 2131362572;

  public static final int com_braze_inappmessage_full_scrollview = 2131362573;

  public static final int com_braze_inappmessage_full_text_and_button_content_parent = 2131362574;

  public static final int com_braze_inappmessage_full_text_layout = 2131362575;

  public static final int com_braze_inappmessage_html = 2131362576;

  public static final int com_braze_inappmessage_html_full = 2131362577;

  public static final int com_braze_inappmessage_html_full_webview = 2131362578;

  public static final int com_braze_inappmessage_html_webview = 2131362579;

  public static final int com_braze_inappmessage_modal = 2131362580;

  public static final int com_braze_inappmessage_modal_button_dual_one = 2131362581;

  public static final int com_braze_inappmessage_modal_button_dual_two = 2131362582;

  public static final int com_braze_inappmessage_modal_button_layout_dual = 2131362583;

  public static final int com_braze_inappmessage_modal_button_layout_single = 2131362584;

  public static final int com_braze_inappmessage_modal_button_single_one = 2131362585;

  public static final int com_braze_inappmessage_modal_close_button = 2131362586;

  public static final int com_braze_inappmessage_modal_container = 2131362587;

  public static final int com_braze_inappmessage_modal_frame = 2131362588;

  public static final int com_braze_inappmessage_modal_graphic_bound = 2131362589;

  public static final int com_braze_inappmessage_modal_header_text = 2131362590;

  public static final int com_braze_inappmessage_modal_icon = 2131362591;

  public static final int com_braze_inappmessage_modal_image_layout = 2131362592;

  public static final int com_braze_inappmessage_modal_imageview = 2131362593;

  public static final int com_braze_inappmessage_modal_message = 2131362594;

  public static final int com_braze_inappmessage_modal_scrollview = 2131362595;

  public static final int com_braze_inappmessage_modal_text_and_button_layout = 2131362596;

  public static final int com_braze_inappmessage_modal_text_layout = 2131362597;

  public static final int com_braze_inappmessage_slideup = 2131362598;

  public static final int com_braze_inappmessage_slideup_chevron = 2131362599;

  public static final int com_braze_inappmessage_slideup_container = 2131362600;

  public static final int com_braze_inappmessage_slideup_icon = 2131362601;

  public static final int com_braze_inappmessage_slideup_image_layout = 2131362602;

  public static final int com_braze_inappmessage_slideup_imageview = 2131362603;

  public static final int com_braze_inappmessage_slideup_message = 2131362604;

  public static final int com_braze_inline_image_push_app_icon = 2131362605;

  public static final int com_braze_inline_image_push_app_name_text = 2131362606;

  public static final int com_braze_inline_image_push_content_text = 2131362607;

  public static final int com_braze_inline_image_push_header_text_divider = 2131362608;

  public static final int com_braze_inline_image_push_layout = 2131362609;

  public static final int com_braze_inline_image_push_side_image = 2131362610;

  public static final int com_braze_inline_image_push_text_area = 2131362611;

  public static final int com_braze_inline_image_push_text_area_header_layout = 2131362612;

  public static final int com_braze_inline_image_push_time_text = 2131362613;

  public static final int com_braze_inline_image_push_title_text = 2131362614;

  public static final int com_braze_inline_image_title_content_layout = 2131362615;

  public static final int com_braze_story_button_next = 2131362616;

  public static final int com_braze_story_button_previous = 2131362617;

  public static final int com_braze_story_full_layout = 2131362618;

  public static final int com_braze_story_image_view = 2131362619;

  public static final int com_braze_story_relative_layout = 2131362620;

  public static final int com_braze_story_text_view = 2131362621;

  public static final int com_braze_story_text_view_container = 2131362622;

  public static final int com_braze_story_text_view_small = 2131362623;

  public static final int com_braze_story_text_view_small_container = 2131362624;

  public static final int com_braze_webview_activity_webview = 2131362625;

  public static final int com_facebook_body_frame = 2131362626;

  public static final int com_facebook_button_xout = 2131362627;

  public static final int com_facebook_device_auth_instructions = 2131362628;

  public static final int com_facebook_fragment_container = 2131362629;

  public static final int com_facebook_login_fragment_progress_bar = 2131362630;

  public static final int com_facebook_smart_instructions_0 = 2131362631;

  public static final int com_facebook_smart_instructions_or = 2131362632;

  public static final int com_facebook_tooltip_bubble_view_bottom_pointer = 2131362633;

  public static final int com_facebook_tooltip_bubble_view_text_body = 2131362634;

  public static final int com_facebook_tooltip_bubble_view_top_pointer = 2131362635;

  /**
   * common_link_root, common_link_title and complete lie between 2131362635 and 2131362639.
   */
  public static final int common_link_root;

  public static final int common_link_title;

  public static final int complete;

  public static final int compress = 2131362639;

  public static final int confirm;

  public static final int confirm_button = 2131362641;

  public static final int confirmation_code = 2131362642;

  /**
   * container, content and contentContainer must lie between 2131362642 and 2131362646.
   */
  public static final int container;

  public static final int content;

  public static final int contentContainer;

  public static final int contentPanel = 2131362646;

  public static final int content_layout = 2131362647;

  public static final int contiguous = 2131362648;

  public static final int continuous = 2131362649;

  public static final int coordinator = 2131362650;

  public static final int cos = 2131362651;

  /**
   * count must be 2131362652 to stay between cos at 2131362651 and count_time_root at 2131362653.
   */
  public static final int count;

  public static final int count_time_root = 2131362653;

  public static final int counterclockwise = 2131362654;

  public static final int coupon_date;

  public static final int coupon_desc;

  public static final int coupon_link;

  public static final int coupon_name;

  public static final int coupon_percent;

  public static final int coupon_with = 2131362660;

  /**
   * From cpOptionFilter to csbot_event_bottom_link, ten blank names sit between 2131362660 and
   * 2131362671. That span has exactly ten free values.
   */
  public static final int cpOptionFilter;

  public static final int cropImageView;

  public static final int cropOverlayView;

  public static final int cropProgressBar;

  public static final int crop_btn;

  public static final int csOnSale;

  public static final int csbot_category_recycler_view;

  public static final int csbot_check_layout;

  public static final int csbot_event_banner;

  public static final int csbot_event_bottom_link;

  public static final int csbot_frequntly_question = 2131362671;

  public static final int csbot_header_title;

  public static final int csbot_multi_link_unit_root;

  public static final int csbot_product_more_layout;

  public static final int csbot_product_recycler_view;

  public static final int csbot_show_like;

  public static final int csbot_status_name = 2131362677;

  public static final int csbot_webview_drawer;

  public static final int csbot_webview_header_dim;

  public static final int csbot_webview_title;

  public static final int cstlSubMenu = 2131362681;

  public static final int ct = 2131362682;

  public static final int ctgAll = 2131362683;

  public static final int ctgLabelContainer;

  public static final int ctgQuickMenuView;

  public static final int currentTextView = 2131362686;

  public static final int currentView = 2131362687;

  public static final int custom = 2131362688;

  public static final int customPanel = 2131362689;

  public static final int cut = 2131362690;

  public static final int cvRoot = 2131362691;

  /**
   * dSpacer falls between 2131362691 and 2131362693. The only value that keeps the order is
   * 2131362692.
   */
  public static final int dSpacer;

  public static final int dark = 2131362693;

  public static final int data;

  public static final int dataBinding = 2131362695;

  public static final int date_picker_actions = 2131362696;

  public static final int day_checked;

  public static final int day_text;

  public static final int dbradioch1;

  public static final int dbradioch2;

  public static final int dbradioch3;

  public static final int dbradiogrp = 2131362702;

  /**
   * The four deal_selectbox and merge names lie between 2131362702 and 2131362707, which leaves
   * four values for them.
   */
  public static final int deal_cmpt_merge_item;

  public static final int deal_selectbox_data;

  public static final int deal_selectbox_init_name;

  public static final int deal_selectbox_type;

  public static final int debug_template_view = 2131362707;

  public static final int decelerate = 2131362708;

  public static final int decelerateAndComplete = 2131362709;

  public static final int decor_content_parent = 2131362710;

  public static final int deepBlack = 2131362711;

  public static final int defaultWidth;

  public static final int default_activity_button = 2131362713;

  public static final int del = 2131362714;

  public static final int delete;

  public static final int deltaRelative = 2131362716;

  /**
   * desc lies between 2131362716 and 2131362719. The values 2131362717 and 2131362718 are both
   * available, so adjacency alone does not fix its value.
   */
  public static final int desc;

  public static final int description = 2131362719;

  public static final int design_bottom_sheet = 2131362720;

  public static final int design_menu_item_action_area = 2131362721;

  public static final int design_menu_item_action_area_stub = 2131362722;

  public static final int design_menu_item_text = 2131362723;

  public static final int design_navigation_view = 2131362724;

  public static final int dgv_wobble_ani_tag = 2131362725;

  public static final int dgv_wobble_tag;

  public static final int dhv_scrollX = 2131362727;

  public static final int dhv_scrollY = 2131362728;

  public static final int dialog_button = 2131362729;

  public static final int dim = 2131362730;

  public static final int dim02 = 2131362731;

  public static final int dimView = 2131362732;

  /**
   * dim_background comes after dimView at 2131362732, and disableHome jumps to 2131362736. The
   * step between neighbours here is more than one.
   */
  public static final int dim_background;

  /**
   * disableHome at 2131362736 and disjoint at 2131362739 leave a gap of two values.
   */
  public static final int disableHome = 2131362736;

  public static final int disjoint = 2131362739;

  public static final int display_always = 2131362740;

  public static final int divider;

  public static final int dividerLine = 2131362742;

  public static final int down = 2131362743;

  /**
   * The download names come last and must take values above 2131362743, which belongs to down.
   */
  public static final int download;

  public static final int download_btn;

  public static final int download_cancel_btn;

  public static final int download_layout;

  public static final int download_progress;

  public static final int download_progressbar;
}
