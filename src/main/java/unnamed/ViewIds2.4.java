package unnamed;

// Static view identifier fields, covering names from "invisible" through "left_text_container". Some fields are assigned elsewhere in the class.
public final class ViewIds2 {
	/**
	 * Each initialized field here is a compile-time constant, so javac copies its value into every
	 * class that reads it. Changing a number only takes effect in callers after they are
	 * recompiled too.
	 */
	public final static int invisible = 2131363324;
    /**
     * Values rise with the field names, but not every integer is used. For example, 2131363324 for
     * invisible is followed by 2131363326 here, so 2131363325 belongs to no field in this class.
     * Code should never step from one identifier to the next by adding 1.
     */
    public final static int inward = 2131363326;
    public final static int italic = 2131363327;
    public final static int itemRecyclerview = 2131363328;
    /**
     * item_01 through item_06 use six consecutive values, 2131363330 to 2131363335. This is the
     * only place where a loop over an offset would reach all six fields. Still, it is safer to
     * list the fields by name.
     */
    public final static int item_01 = 2131363330;
    public final static int item_02 = 2131363331;
    public final static int item_03 = 2131363332;
    public final static int item_04 = 2131363333;
    public final static int item_05 = 2131363334;
    public final static int item_06 = 2131363335;
    public final static int item_cart = 2131363338;
    public final static int item_container = 2131363339;
    public final static int item_image = 2131363340;
    public final static int item_img_dimmed = 2131363342;
    public final static int item_layout = 2131363343;
    public final static int item_name = 2131363344;
    public final static int item_price = 2131363345;
    public final static int item_product_item_list = 2131363346;
    public final static int item_root = 2131363347;
    public final static int item_scroll = 2131363348;
    public final static int item_title = 2131363350;
    public final static int item_touch_helper_previous_elevation = 2131363351;
    public final static int item_view = 2131363352;
    /**
     * Names that differ only in style, such as ivControl and iv_control, carry different values
     * (2131363394 and 2131363511). They are separate identifiers and can't be swapped for one
     * another.
     */
    public final static int ivAdClose = 2131363355;
    public final static int ivAdult = 2131363357;
    public final static int ivAlbumImg = 2131363361;
    public final static int ivControl = 2131363394;
    public final static int ivCtgImg = 2131363396;
    public final static int ivGuideInfo = 2131363413;
    public final static int ivInfo = 2131363420;
    public final static int ivIntroLogo = 2131363422;
    public final static int ivLibrary = 2131363425;
    public final static int ivLogout = 2131363428;
    public final static int ivOpenBadge = 2131363435;
    public final static int ivPopup = 2131363441;
    public final static int ivProfile = 2131363443;
    public final static int ivResetId = 2131363452;
    public final static int ivResetPw = 2131363453;
    public final static int ivStamp = 2131363469;
    public final static int ivTitle = 2131363477;
    /**
     * The iv_ group keeps the same ascending order as the iv group before it. A new field with an
     * explicit value should go in its sorted place, so a value clash is easy to spot.
     */
    public final static int iv_banner_only_one = 2131363495;
    public final static int iv_brand = 2131363497;
    public final static int iv_brandImage = 2131363498;
    public final static int iv_call = 2131363501;
    public final static int iv_cate_img = 2131363502;
    public final static int iv_clear = 2131363506;
    public final static int iv_control = 2131363511;
    public final static int iv_event_logo = 2131363519;
    public final static int iv_fx_arrow = 2131363520;
    public final static int iv_info_icon = 2131363525;
    public final static int iv_logo = 2131363529;
    public final static int iv_mall_icon = 2131363532;
    public final static int iv_open = 2131363536;
    public final static int iv_plus = 2131363537;
    public final static int iv_popup_close = 2131363539;
    public final static int iv_rank = 2131363541;
    public final static int iv_shipping_info_setting_btn = 2131363545;
    public final static int iv_shipping_order_now_more = 2131363546;
    public final static int iv_shipping_top_icon = 2131363547;
    public final static int iv_shipping_top_under_icon = 2131363548;
    public final static int iv_sorry = 2131363550;
    public final static int iv_store = 2131363557;
    public final static int iv_title = 2131363558;
    public final static int ivover = 2131363565;
    public final static int jumpToEnd = 2131363566;
    public final static int jumpToStart = 2131363567;
    public final static int labeled = 2131363570;
    public final static int large = 2131363571;
    public final static int last_divider_area = 2131363572;
    public final static int last_divider_line = 2131363573;
    public final static int last_faq_divider = 2131363574;
    /**
     * layout and the layout-prefixed names that follow are separate constants, even where the
     * names overlap, such as layout_tab and layoutTab. Which one a lookup matches depends on the
     * int, not on the name.
     */
    public final static int layout = 2131363576;
    public final static int layoutAdd = 2131363578;
    public final static int layoutBtn = 2131363584;
    public final static int layoutCoordinator = 2131363592;
    public final static int layoutCustomerNotiMsg = 2131363597;
    public final static int layoutExpand = 2131363603;
    public final static int layoutGoStore = 2131363606;
    public final static int layoutMsg = 2131363625;
    public final static int layoutSellerInfo = 2131363642;
    public final static int layoutSticky = 2131363645;
    public final static int layoutTalk = 2131363649;
    public final static int layoutThumb = 2131363652;
    public final static int layoutTitleTab01 = 2131363657;
    public final static int layoutTitleTab02 = 2131363658;
    public final static int layoutTop = 2131363659;
    public final static int layout_address = 2131363666;
    public final static int layout_all_category = 2131363667;
    public final static int layout_all_view = 2131363668;
    public final static int layout_appbar = 2131363669;
    public final static int layout_aspect_ratio = 2131363673;
    public final static int layout_banner = 2131363675;
    public final static int layout_bg = 2131363676;
    public final static int layout_brand_bottom_space = 2131363679;
    public final static int layout_brand_top_space = 2131363681;
    public final static int layout_category = 2131363686;
    public final static int layout_category_title = 2131363688;
    public final static int layout_content = 2131363696;
    public final static int layout_departure = 2131363702;
    public final static int layout_departure_arrival = 2131363703;
    public final static int layout_departure_arrival_line = 2131363704;
    public final static int layout_header = 2131363730;
    public final static int layout_holiday = 2131363732;
    public final static int layout_img = 2131363734;
    public final static int layout_items = 2131363741;
    public final static int layout_label = 2131363744;
    public final static int layout_more_text = 2131363754;
    public final static int layout_my_photo = 2131363755;
    public final static int layout_myclip = 2131363756;
    public final static int layout_myssg = 2131363757;
    public final static int layout_news = 2131363759;
    public final static int layout_open_time = 2131363760;
    public final static int layout_opt_close = 2131363761;
    public final static int layout_optn_layer = 2131363767;
    public final static int layout_order = 2131363768;
    public final static int layout_pager_control_info = 2131363770;
    public final static int layout_pager_count_info = 2131363771;
    public final static int layout_phone_number = 2131363772;
    public final static int layout_popup = 2131363773;
    public final static int layout_preview = 2131363774;
    public final static int layout_price = 2131363775;
    public final static int layout_product_bottom = 2131363776;
    public final static int layout_product_info = 2131363777;
    public final static int layout_promotion = 2131363779;
    public final static int layout_promotion_content = 2131363780;
    public final static int layout_pulltorefresh_recyclerview = 2131363782;
    public final static int layout_relate_underline = 2131363786;
    public final static int layout_report_type = 2131363788;
    public final static int layout_rotate_wheel = 2131363792;
    public final static int layout_scale_wheel = 2131363793;
    public final static int layout_seller_post_all = 2131363795;
    public final static int layout_seller_status = 2131363796;
    public final static int layout_sender_photo = 2131363799;
    public final static int layout_setting_block = 2131363800;
    public final static int layout_setting_profile = 2131363803;
    public final static int layout_share_cart = 2131363804;
    public final static int layout_shipping = 2131363805;
    public final static int layout_shopat_tutorial = 2131363806;
    public final static int layout_space2 = 2131363808;
    public final static int layout_store_main = 2131363812;
    public final static int layout_tab = 2131363813;
    public final static int layout_tag_container = 2131363823;
    public final static int layout_v_bar = 2131363841;
    /**
     * lb, lbCopy and lbtnClip are kept as they stand. Only their values are known here.
     */
    public final static int lb = 2131363845;
    public final static int lbCopy = 2131363847;
    public final static int lbtnClip = 2131363849;
    public final static int left = 2131363861;
    public final static int leftLine = 2131363862;
    public final static int leftToRight = 2131363863;
    public final static int left_flexible_layout = 2131363865;
    public final static int left_img_section = 2131363867;
    public final static int left_photo_container = 2131363870;
    public final static int left_text_container = 2131363871;
    /**
     * From here on, most fields are blank finals with no initializer. Java requires each static
     * blank final to be assigned exactly once while the class initializes. Until that happens, a
     * read during initialization sees 0.
     */
    public static final int invite_info;
    public static final int itemSticker;
    public static final int item_banner;
    public static final int item_bg_color;
    public static final int item_img;
    public static final int item_selected_bg_color;
    public static final int iv;
    public static final int ivAd;
    public static final int ivAdIcon;
    public static final int ivAlarmOn;
    public static final int ivAlbum;
    public static final int ivAlbumAndCamera;
    public static final int ivAll;
    public static final int ivAllowRight;
    public static final int ivAlternativeShadow;
    public static final int ivArr;
    public static final int ivArrImg;
    public static final int ivArrow;
    public static final int ivArrowLeft;
    public static final int ivArrowRight;
    public static final int ivBack;
    public static final int ivBackView;
    public static final int ivBackground;
    public static final int ivBadge;
    public static final int ivBadgeCoupon;
    public static final int ivBannerPop;
    public static final int ivBg;
    public static final int ivBrandAllowRight;
    public static final int ivBtnBg;
    public static final int ivBtnNotice;
    public static final int ivCall;
    public static final int ivCamera;
    public static final int ivCameraChange;
    public static final int ivCapture;
    public static final int ivCart;
    public static final int ivCartShare;
    public static final int ivCheck;
    public static final int ivChildInfo;
    public static final int ivCity;
    public static final int ivClear;
    public static final int ivClose;
    public static final int ivColon1;
    public static final int ivColon2;
    public static final int ivCompare;
    public static final int ivCoupon;
    public static final int ivDelete;
    public static final int ivDeliImg;
    public static final int ivDirectTrip;
    public static final int ivDown;
    public static final int ivDragBtn;
    public static final int ivDummy;
    public static final int ivEmerImg;
    public static final int ivEmplDiscountInfo;
    public static final int ivFresco;
    public static final int ivFstSellprcInfo;
    public static final int ivGift;
    public static final int ivGiftGuide;
    public static final int ivGiftGuideLine;
    public static final int ivGlide;
    public static final int ivGuide;
    public static final int ivGuideImg;
    public static final int ivHeadCnttImg;
    public static final int ivHeader;
    public static final int ivHot;
    public static final int ivIcon;
    public static final int ivImage;
    public static final int ivImgThumnail;
    public static final int ivInfoAlarm;
    public static final int ivLabel;
    public static final int ivLeftIcon;
    public static final int ivLink;
    public static final int ivLogo;
    public static final int ivMapperOpen;
    public static final int ivMegaPhone;
    public static final int ivSelverelToolTip;
    public static final int ivMore;
    public static final int ivNoEvent;
    public static final int ivOfficialStoreIcon;
    public static final int ivPasteNm;
    public static final int ivPerson;
    public static final int ivPhoto;
    public static final int ivPlay;
    public static final int ivPlus;
    public static final int ivProductImg;
    public static final int ivPromotionImg;
    public static final int ivPushCard;
    public static final int ivPushSsgTalk;
    public static final int ivQueryClear;
    public static final int ivQuestion;
    public static final int ivQuestionLayer;
    public static final int ivRefresh;
    public static final int ivReset;
    public static final int ivRightIcon;
    public static final int ivScroll;
    public static final int ivSearch;
    public static final int ivSearchIcon;
    public static final int ivSelectedOverLay;
    public static final int ivSellPrcInfo;
    public static final int ivSellerGrdUrl;
    public static final int ivSellingCopyIcon;
    public static final int ivSetting;
    public static final int ivShadow;
    public static final int ivShare;
    public static final int ivShop;
    public static final int ivShowAll;
    public static final int ivShppFold;
    public static final int ivSsgDayNSmileDay;
    public static final int ivStar;
    public static final int ivStepIcon;
    public static final int ivStepImg;
    public static final int ivSticker;
    public static final int ivStyle;
    public static final int ivTab;
    public static final int ivTip;
    public static final int ivTopic;
    public static final int ivUrr;
    public static final int ivUrrTxt;
    public static final int ivVideo;
    public static final int ivVisitInfoUrl;
    public static final int ivWarning;
    public static final int iv_ad_icon;
    public static final int iv_ad_info;
    public static final int iv_alert;
    public static final int iv_allow_left;
    public static final int iv_allow_right;
    public static final int iv_alternative_arrow;
    public static final int iv_arrow;
    public static final int iv_back;
    public static final int iv_background;
    public static final int iv_backlabel;
    public static final int iv_banner_clip;
    public static final int iv_banr;
    public static final int iv_brand_image;
    public static final int iv_btn_more_arrow;
    public static final int iv_center_brand_image;
    public static final int iv_chat;
    public static final int iv_chatbot;
    public static final int iv_close;
    public static final int iv_color_chip;
    public static final int iv_color_chip_check;
    public static final int iv_color_chip_sold_out;
    public static final int iv_cornr_title;
    public static final int iv_delivery_icon;
    public static final int iv_dept;
    public static final int iv_divider;
    public static final int iv_down;
    public static final int iv_emer_img;
    public static final int iv_event_image;
    public static final int iv_gift;
    public static final int iv_gradation;
    public static final int iv_img;
    public static final int iv_image_popup;
    public static final int iv_journey_del;
    public static final int iv_journey_plane;
    public static final int iv_live;
    public static final int iv_mall;
    public static final int iv_main_banr;
    public static final int iv_membership_banr;
    public static final int iv_menu;
    public static final int iv_more;
    public static final int iv_point_barcode;
    public static final int iv_promotion_bg_img;
    public static final int iv_search;
    public static final int iv_selectline;
    public static final int iv_seller_profile;
    public static final int iv_size;
    public static final int iv_ssg_pay;
    /**
     * iv_star_1 through iv_star_5 are independent fields with no shown values. Nothing here says
     * they are consecutive, so arithmetic between them isn't supported.
     */
    public static final int iv_star_1;
    public static final int iv_star_2;
    public static final int iv_star_3;
    public static final int iv_star_4;
    public static final int iv_star_5;
    public static final int iv_tutorial_arrow_down;
    public static final int iv_tutorial_arrow_up;
    public static final int iv_tutorial_close;
    public static final int iv_under;
    public static final int iv_up;
    public static final int iv_widget_login;
    public static final int keyboard_layer;
    public static final int keyword_list;
    public static final int layerInfoView;
    public static final int layoutAdContents;
    public static final int layoutAlarm;
    public static final int layoutAlternativeInfoReal;
    public static final int layoutBarcode;
    public static final int layoutBottom;
    public static final int layoutBottomBtns;
    public static final int layoutBuy;
    public static final int layoutCamera;
    public static final int layoutCategory01;
    public static final int layoutCategory02;
    public static final int layoutCategory03;
    public static final int layoutCategoryTitle;
    public static final int layoutCityInfo;
    public static final int layoutCtgCurrent;
    public static final int layoutCtgGrdParent;
    public static final int layoutCtgParent;
    public static final int layoutCustomerNotiMain;
    public static final int layoutCustomerNotiText;
    public static final int layoutDimFocus;
    public static final int layoutDirectTrip;
    public static final int layoutEdit;
    public static final int layoutEditRect;
    public static final int layoutExpandFoldBtn;
    public static final int layoutFocus;
    public static final int layoutImgMode;
    public static final int layoutImgModeSub;
    public static final int layoutInputResearch;
    public static final int layoutItem;
    public static final int layoutJourneyAdd;
    public static final int layoutJourneyAddItem;
    public static final int layoutKidAdultFashionBtn;
    public static final int layoutLiveMsg01;
    public static final int layoutLiveMsg02;
    public static final int layoutLiveState;
    public static final int layoutLoading;
    public static final int layoutMain;
    public static final int layoutMainTitle01;
    public static final int layoutMainTitle02;
    public static final int layoutMedia;
    public static final int layoutModeChange;
    public static final int layoutMore;
    public static final int layoutMoreBtn;
    public static final int layoutNormalMenu;
    public static final int layoutOcrMain;
    public static final int layoutPerson;
    public static final int layoutPushAd;
    public static final int layoutPushAlarm;
    public static final int layoutPushCard;
    public static final int layoutPushSsgTalk;
    public static final int layoutQuestionLayer;
    public static final int layoutRecomLabel;
    public static final int layoutReservationCategory;
    public static final int layoutReservationPerson;
    public static final int layoutScrollMenu;
    public static final int layoutSearchKeyin;
    public static final int layoutSearchResultInfoMsg;
    public static final int layoutSeatInfo;
    public static final int layoutSelLabel;
    public static final int layoutSpecialQuery;
    public static final int layoutSpecialSearchTop;
    public static final int layoutStyleImg;
    public static final int layoutTab;
    public static final int layoutTabContainer;
    public static final int layoutTextMode;
    public static final int layoutTextPolygonContainer;
    public static final int layoutThumbTransparent;
    public static final int layoutThumbnailMain;
    public static final int layoutTitle;
    public static final int layoutTitleNSwipe;
    public static final int layoutTopBanner;
    public static final int layoutTopBtns;
    public static final int layoutTutorial;
    public static final int layoutVoice;
    public static final int layoutWriterInfo;
    public static final int layout_additional;
    public static final int layout_appbar_main;
    public static final int layout_appbar_top;
    public static final int layout_arrival_city;
    public static final int layout_back;
    public static final int layout_bottom;
    public static final int layout_bottom_margin;
    public static final int layout_brand_btn;
    public static final int layout_buy;
    public static final int layout_calendar;
    public static final int layout_calendar_arrival;
    public static final int layout_calendar_departure;
    public static final int layout_category_btn;
    public static final int layout_chat;
    public static final int layout_chatbot;
    public static final int layout_close;
    public static final int layout_close_btn;
    public static final int layout_color;
    public static final int layout_color_chip;
    public static final int layout_container;
    public static final int layout_count;
    public static final int layout_count_control;
    public static final int layout_count_control_box;
    public static final int layout_coupon;
    /**
     * Unlike its neighbours, layout_ctg_label is initialized in place with 2131363701. That makes
     * it a compile-time constant that callers copy in. Its value fits the ascending order of the
     * first block: it comes after layout_content at 2131363696 and before layout_departure at
     * 2131363702.
     */
    public static final int layout_ctg_label = 2131363701;
    public static final int layout_departure_city;
    public static final int layout_depth1_alternative_info;
    public static final int layout_depth1_promotion_info;
    public static final int layout_depth1_same_item_info;
    public static final int layout_depth2_gift_guide;
    public static final int layout_depth2_pack_item_control;
    public static final int layout_depth2_package_item;
    public static final int layout_depth2_promotion;
    public static final int layout_depth2_search;
    public static final int layout_depth2_sum;
    public static final int layout_desc;
    public static final int layout_draggable;
    public static final int layout_edt_first;
    public static final int layout_edt_second;
    public static final int layout_filter;
    public static final int layout_floating;
    public static final int layout_flow;
    public static final int layout_flow_keyword;
    public static final int layout_freebie;
    public static final int layout_fresh_noti;
    public static final int layout_fresh_noti_content;
    public static final int layout_gift;
    public static final int layout_headcntt_cntt_1;
    public static final int layout_headcntt_cntt_2;
    public static final int layout_headcntt_cntt_3;
    public static final int layout_help;
    public static final int layout_image;
    public static final int layout_img_plane;
    public static final int layout_input_calc;
    public static final int layout_item;
    public static final int layout_item1;
    public static final int layout_item2;
    public static final int layout_item3;
    public static final int layout_keyboard_area;
    public static final int layout_keyword;
    public static final int layout_left;
    public static final int layout_list_sec_item;
    public static final int layout_lnb_body;
    public static final int layout_logo;
    public static final int layout_main;
    public static final int layout_mall1;
    public static final int layout_mall2;
    /**
     * layout_mall_promotion is also a compile-time constant placed in the middle of the blank
     * finals. At 2131363752 it falls between layout_label at 2131363744 and layout_more_text at
     * 2131363754. A value that duplicated a neighbour would make two views impossible to tell
     * apart by identifier.
     */
    public static final int layout_mall_promotion = 2131363752;
    public static final int layout_more;
    public static final int layout_new_verison;
    public static final int layout_opt_contents;
    public static final int layout_opt_footer;
    public static final int layout_opt_header;
    public static final int layout_opt_layer;
    public static final int layout_option_price;
    public static final int layout_padding;
    public static final int layout_progressbar;
    public static final int layout_promotion_contents;
    public static final int layout_purch_profit_info;
    public static final int layout_purch_profit_info_single;
    public static final int layout_recommend_info;
    public static final int layout_replace_info;
    public static final int layout_result;
    public static final int layout_right;
    public static final int layout_root;
    public static final int layout_search_wrap;
    public static final int layout_send;
    public static final int layout_send_info;
    public static final int layout_setting_login;
    public static final int layout_setting_logout;
    public static final int layout_space;
    public static final int layout_spinner_category;
    public static final int layout_spinner_sort;
    public static final int layout_starfield_cnt;
    public static final int layout_tab_first;
    public static final int layout_tab_second;
    public static final int layout_tab_third;
    public static final int layout_tag01;
    public static final int layout_tag02;
    public static final int layout_tag03;
    public static final int layout_tag04;
    public static final int layout_tag05;
    public static final int layout_tag06;
    public static final int layout_talkchats_block;
    public static final int layout_talkchats_network;
    public static final int layout_talkchats_nonfriend;
    public static final int layout_talkchats_seller;
    public static final int layout_talkchats_seller_status;
    public static final int layout_talkchats_share_cart;
    public static final int layout_template_title;
    public static final int layout_text_ex;
    public static final int layout_title;
    public static final int layout_title_bar;
    public static final int layout_tooltip;
    public static final int layout_top;
    public static final int layout_top_margin;
    public static final int layout_tutorial;
    public static final int layout_tv_journey;
    public static final int layout_update;
    public static final int layout_user_input;
    public static final int layout_vas;
    public static final int layout_video;
    public static final int layout_webview_wrap;
    public static final int lbBadge;
    public static final int lbLive;
    public static final int lcBadge;
    public static final int lcCase01;
    public static final int lcCase02;
    public static final int lcCase03;
    public static final int lcDeliveryLabel;
    public static final int lcExclude;
    public static final int lcKeepFilter;
    public static final int lcShowAll;
    public static final int lcType;
    public static final int lcUnitType;
    public static final int lc_badge;
    public static final int left_container;
    public static final int left_gl;
    public static final int left_margin;
    /**
     * The blank finals are grouped by prefix rather than by value. Since none of their values
     * appear here, the order of these lines says nothing about how the identifiers compare.
     */
    public static final int left_order_detail;
}
