package unnamed;

/**
 * Holds int view identifiers, one per name. Fields given a literal are compile-time constants, so
 * code that reads them copies the number in when it is compiled. Changing a value here does not
 * reach callers that are already compiled until they are rebuilt.
 */
public final class ViewIds2 {
    public static final int rbRecomRadio1;
    public static final int rbRecomRadio2;
    public static final int rbRecomRadio3;
    public static final int rbReviewPoint;
    public static final int rbUnique;
    public static final int reacting_data;
    public static final int rec_auto_keyword;
    public static final int rec_keyword;
    public static final int rec_keyword_arrow;
    /**
     * The literal values rise in step with the field order. rec_layout is 2131364420 and rect is
     * 2131364422, and the one field between them sits at the number they leave out. Keep this
     * ordering if fields are added or moved.
     */
    public static final int rec_layout = 2131364420;
    public static final int recomLabelContainer;
    /**
     * The names are case-sensitive and stay distinct even when they look alike. rect, round_rect
     * and rectangles are separate ids, each with its own number.
     */
    public static final int rect = 2131364422;
    public static final int rectangles = 2131364423;
    /**
     * recyclerView, recycler_view and recyclerview are three separate constants. A lookup by one
     * name will not match a view tagged with another.
     */
    public static final int recyclerView;
    public static final int recycler_view;
    public static final int recyclerview;
    public static final int refreshLayout;
    public static final int reload;
    public static final int report_type_ad = 2131364429;
    public static final int report_type_spinner;
    public static final int retake;
    public static final int reverseSawtooth = 2131364432;
    public static final int reviewRoot = 2131364433;
    public static final int rgRecomRadio;
    public static final int rgVideoPlaySetting;
    /**
     * right and rightToLeft hold different numbers, 2131364436 and 2131364438. The two fields
     * between them take the next free spots in the sequence.
     */
    public static final int right = 2131364436;
    public static final int rightLine;
    public static final int rightToLeft = 2131364438;
    public static final int right_container;
    public static final int right_drawer_list;
    public static final int right_icon = 2131364441;
    public static final int right_margin;
    public static final int right_order_detail;
    public static final int right_photo_container = 2131364444;
    public static final int right_side = 2131364445;
    public static final int right_video_container = 2131364446;
    public static final int rkvRank;
    public static final int rlChildContainer;
    public static final int rlContentsLayout;
    public static final int rlFood = 2131364450;
    public static final int rlHeader;
    public static final int rlLayoutIdZone = 2131364452;
    public static final int rlLayoutPwZone = 2131364453;
    public static final int rlLife = 2131364454;
    public static final int rlMain = 2131364455;
    public static final int rlOptionBarContainer;
    public static final int rlTest = 2131364457;
    public static final int rlTesterBtn;
    public static final int rlTitle;
    public static final int rl_dadaigseon = 2131364460;
    public static final int rl_discount = 2131364461;
    public static final int rl_plusone = 2131364462;
    public static final int rl_show_category = 2131364463;
    public static final int rl_ssglive_list;
    public static final int rl_title_layout = 2131364465;
    public static final int rlayout_header_click = 2131364466;
    public static final int root;
    /**
     * rootContainer (2131364468) and rootLayout (2131364469) are adjacent values. They still name
     * different views, so they can't be used in place of each other.
     */
    public static final int rootContainer = 2131364468;
    public static final int rootLayout = 2131364469;
    public static final int rootView;
    public static final int root_layout;
    public static final int rotate_scroll_wheel = 2131364472;
    /**
     * Here the sequence skips a number: rotate_scroll_wheel is 2131364472 and round_rect is
     * 2131364474, with no field between them. A literal cannot be worked out by counting fields
     * from its neighbours, so copy it exactly.
     */
    public static final int round_rect = 2131364474;
    public static final int rounded = 2131364475;
    public static final int row = 2131364476;
    /**
     * row_index_key, selected_category_id, selected_position and the scrolledtabstip_* fields are
     * plain ints like the rest. Using one as a tag key depends on its value being unique among the
     * ids used on that view.
     */
    public static final int row_index_key = 2131364477;
    public static final int row_reverse = 2131364478;
    public static final int rt = 2131364479;
    public static final int rv;
    public static final int rvAdPay;
    public static final int rvAnchor;
    public static final int rvAnchors;
    public static final int rvAttr;
    public static final int rvAutoComplete = 2131364485;
    public static final int rvBanner;
    public static final int rvBanrs;
    public static final int rvBenefit;
    public static final int rvBottomMark;
    public static final int rvBrand;
    public static final int rvButtons = 2131364491;
    public static final int rvCardBanner;
    public static final int rvCards;
    public static final int rvCategory;
    public static final int rvChildFilter;
    public static final int rvCmptItem;
    public static final int rvCollection;
    public static final int rvContent;
    public static final int rvCoupon;
    public static final int rvCtg;
    public static final int rvCtgBottomSheet = 2131364501;
    public static final int rvCtgList;
    public static final int rvDept;
    public static final int rvDialogButtons = 2131364504;
    public static final int rvDispCtgList;
    public static final int rvEtcTxt;
    public static final int rvEvent;
    public static final int rvEventTag = 2131364508;
    public static final int rvEvents = 2131364509;
    public static final int rvFaq;
    public static final int rvFilter;
    public static final int rvFold;
    public static final int rvGiftImage;
    public static final int rvGroceryInfo;
    public static final int rvHelpButtons = 2131364515;
    public static final int rvHistory;
    public static final int rvHoliday;
    public static final int rvImageFilter;
    public static final int rvImgCtg;
    public static final int rvInfo;
    public static final int rvInfos;
    public static final int rvItem;
    public static final int rvItemList;
    public static final int rvItemMarkets;
    public static final int rvItems;
    public static final int rvKeyword;
    public static final int rvLayerFilter = 2131364527;
    public static final int rvLeftMenu = 2131364528;
    public static final int rvList;
    public static final int rvLiveMsg;
    public static final int rvLower;
    public static final int rvMakeUpItems = 2131364532;
    public static final int rvMedia;
    public static final int rvOption = 2131364534;
    public static final int rvOptionItems = 2131364535;
    public static final int rvOptionList;
    public static final int rvOptions;
    public static final int rvOrganic;
    public static final int rvParentFilter;
    public static final int rvPrior;
    public static final int rvProduct;
    public static final int rvQnA;
    public static final int rvQuickLink;
    public static final int rvRecent;
    public static final int rvRecentWord;
    public static final int rvRecom;
    public static final int rvRegAttrs;
    public static final int rvResult;
    public static final int rvReview;
    public static final int rvReviewNewEmThumbnail;
    public static final int rvRewards;
    public static final int rvRightList = 2131364552;
    public static final int rvShppInfo;
    public static final int rvSibling;
    public static final int rvStat;
    public static final int rvStatInfo;
    public static final int rvSubTab;
    public static final int rvSwipe = 2131364558;
    public static final int rvTag;
    public static final int rvThumbnail;
    public static final int rvThumbnails;
    public static final int rvTimeDeal;
    public static final int rvTopMark;
    public static final int rvTotalShppInfo;
    public static final int rvUploadMedia;
    public static final int rvUpper;
    public static final int rvWidget;
    public static final int rv_category;
    public static final int rv_corner_title;
    public static final int rv_filter_history;
    /**
     * rv_item_id (2131364571) is a distinct id from the rv* list fields around it, although the
     * names share a prefix.
     */
    public static final int rv_item_id = 2131364571;
    public static final int rv_keyword;
    public static final int rv_opt_selected;
    public static final int rv_option;
    public static final int rv_shipping_info_more_list = 2131364575;
    public static final int rv_simple_image_box;
    public static final int rv_simple_text_box;
    public static final int rv_test;
    public static final int rv_test_list = 2131364579;
    public static final int sAnchor;
    public static final int sBackPanel;
    public static final int sBadgeAnchor;
    public static final int sBottom;
    public static final int sBottomRank;
    public static final int sBrandRank;
    public static final int sBtnPanel;
    public static final int sButton;
    public static final int sCart;
    public static final int sCategoryAnchor;
    public static final int sCenter;
    public static final int sContent;
    /**
     * The s-prefixed fields with and without literals share one range. sController is 2131364592
     * and sFrame is 2131364596, and the three fields between them fill the numbers from 2131364593
     * to 2131364595.
     */
    public static final int sController = 2131364592;
    public static final int sDeliveryAnchor;
    public static final int sDescBottom;
    public static final int sEventAnchor;
    public static final int sFrame = 2131364596;
    public static final int sGap;
    public static final int sHeader = 2131364598;
    public static final int sHoverFrame = 2131364599;
    public static final int sLike;
    public static final int sLine;
    public static final int sLiveAnchor;
    public static final int sMall;
    public static final int sMemoAnchor;
    public static final int sMiddle;
    public static final int sPrice;
    public static final int sProgressAnchor;
    public static final int sRight;
    public static final int sSoldOutBtn;
    public static final int sSpace = 2131364610;
    public static final int sTitle = 2131364611;
    public static final int sTitleGap;
    public static final int sTop;
    public static final int sTopAnchor;
    public static final int sTopSpace;
    public static final int sVertical;
    public static final int s_middle = 2131364617;
    public static final int s_top = 2131364618;
    public static final int same_level = 2131364619;
    public static final int satisfy_rating_root;
    public static final int satisfy_rating_title;
    public static final int save = 2131364622;
    public static final int save_non_transition_alpha = 2131364623;
    public static final int save_overlay_view = 2131364624;
    public static final int sawtooth = 2131364625;
    public static final int sbFontSize = 2131364626;
    public static final int sbRate;
    public static final int sb_title_img = 2131364628;
    public static final int scale = 2131364629;
    public static final int scale_scroll_wheel = 2131364630;
    public static final int screen = 2131364631;
    public static final int screenSpinner = 2131364632;
    public static final int screenTitle = 2131364633;
    public static final int screen_shot_img = 2131364634;
    public static final int scroll;
    /**
     * scrollIndicatorDown and scrollIndicatorUp are consecutive, 2131364636 and 2131364637.
     * Nothing in this class ties either one to a direction beyond its name.
     */
    public static final int scrollIndicatorDown = 2131364636;
    public static final int scrollIndicatorUp = 2131364637;
    public static final int scrollOcrLabel;
    public static final int scrollRecomLabel;
    public static final int scrollSelLabel;
    public static final int scrollState = 2131364641;
    /**
     * scrollView and scroll_view are separate constants, 2131364642 and 2131364643. Picking the
     * wrong one gives a valid id for a different view, so the mistake raises no error.
     */
    public static final int scrollView = 2131364642;
    public static final int scroll_view = 2131364643;
    public static final int scrollable = 2131364644;
    public static final int scrolledtabstip_tabview_extradata = 2131364645;
    public static final int scrolledtabstip_tabview_position = 2131364646;
    public static final int scrolledtabstip_tabview_tabitem = 2131364647;
    public static final int scrollview_category = 2131364648;
    public static final int scrollview_keyword;
    public static final int scrollview_keyword_layout;
    public static final int sdBanner;
    public static final int sdBanner01;
    public static final int sdBanner02;
    public static final int sdBanner03;
    public static final int sdBanr;
    public static final int sdBrandImg;
    public static final int sdChannelBanner;
    public static final int sdColorChip;
    public static final int sdDelivery;
    public static final int sdDeliveryIcon;
    public static final int sdDesc;
    public static final int sdFesta;
    public static final int sdFilter;
    public static final int sdFirstShppIcon;
    public static final int sdIcon;
    public static final int sdImage;
    public static final int sdImage1;
    public static final int sdImage2;
    public static final int sdImage3;
    public static final int sdImage4;
    public static final int sdImageLink = 2131364671;
    public static final int sdImg;
    public static final int sdImg01;
    public static final int sdImg02;
    public static final int sdImg03;
    public static final int sdImg04;
    public static final int sdItem;
    public static final int sdItemImg;
    public static final int sdLeft;
    public static final int sdLink;
    public static final int sdLoading;
    public static final int sdLogo;
    public static final int sdMakeUp;
    public static final int sdMallIcon;
    public static final int sdMedia;
    public static final int sdMenuImg;
    public static final int sdMore;
    public static final int sdNotice;
    public static final int sdOptionImg;
    public static final int sdPostImg = 2131364690;
    public static final int sdProfile;
    public static final int sdProfileImage;
    public static final int sdProgress = 2131364693;
    public static final int sdRecIcon = 2131364694;
    public static final int sdRecentHistory;
    public static final int sdRight;
    public static final int sdSellerGrdCd;
    public static final int sdSetAImg;
    public static final int sdSetCImg1;
    public static final int sdSetCImg2;
    public static final int sdSetCImg3;
    public static final int sdShppType;
    public static final int sdSibling;
    public static final int sdStoreImg;
    public static final int sdThmnlImg;
    public static final int sdThumbnail;
    public static final int sdUpdateImg;
    public static final int sd_banner;
    public static final int sdvBanner;
    public static final int sdvCardIcon;
    public static final int sdvCategory = 2131364711;
    public static final int sdvEvent;
    public static final int sdvFestaIcon;
    public static final int sdvImage;
    public static final int sdvMembershipVer2;
    public static final int sdvProduct;
    public static final int sdvSticker;
    public static final int sdvTesterBtn;
    public static final int sdvThumbnail;
    public static final int sdv_image;
    public static final int sdv_image_rep_item;
    public static final int sdv_single_image;
    public static final int search;
    public static final int searchFilterTopMargin;
    public static final int searchRecyclerview = 2131364725;
    public static final int searchTicketLine;
    public static final int search_anim;
    public static final int search_badge = 2131364728;
    public static final int search_bar = 2131364729;
    public static final int search_button = 2131364730;
    public static final int search_close_btn = 2131364731;
    public static final int search_container;
    public static final int search_detail_filter;
    public static final int search_detail_filter_scroll;
    public static final int search_edit_frame = 2131364735;
    public static final int search_go_btn = 2131364736;
    public static final int search_image;
    public static final int search_keyin_empty_layout = 2131364738;
    public static final int search_layout;
    public static final int search_list = 2131364740;
    public static final int search_mag_icon = 2131364741;
    public static final int search_plate = 2131364742;
    public static final int search_result_tab_01;
    public static final int search_result_tab_02;
    public static final int search_result_tab_04;
    public static final int search_src_text = 2131364746;
    public static final int search_voice_btn = 2131364747;
    public static final int seatDot;
    public static final int second_collection;
    public static final int section_img;
    public static final int section_layer;
    public static final int section_txt;
    /**
     * seekbar (2131364753) and seekbar_value (2131364754) are neighbouring numbers but separate
     * ids.
     */
    public static final int seekbar = 2131364753;
    public static final int seekbar_value = 2131364754;
    public static final int selLabelContainer;
    public static final int select_dialog_listview = 2131364756;
    public static final int selectbox_data;
    public static final int selectbox_init_name;
    public static final int selectbox_layout;
    public static final int selectbox_optnbar_info;
    public static final int selected = 2131364761;
    public static final int selected_category_id = 2131364762;
    public static final int selected_container;
    public static final int selected_list;
    public static final int selected_position = 2131364765;
    public static final int selected_view = 2131364766;
    public static final int selection_layout;
    public static final int selection_type = 2131364768;
    public static final int selector;
    public static final int seller = 2131364770;
    public static final int sellerFloatingTop = 2131364771;
    /**
     * seller__comment_count has a double underscore. References must spell it exactly like this,
     * because seller_comment_count is not declared here.
     */
    public static final int seller__comment_count = 2131364772;
    public static final int seller_clip = 2131364773;
    public static final int seller_clip_count = 2131364774;
    public static final int seller_clip_layout = 2131364775;
    public static final int seller_cnt;
    public static final int seller_comment = 2131364777;
    public static final int seller_comments_layout = 2131364778;
    public static final int seller_default_image_view;
    public static final int seller_gradation = 2131364780;
    public static final int seller_header_arrow;
    public static final int seller_header_container;
    public static final int seller_header_title;
    public static final int seller_home;
    public static final int seller_home_store_image_expand = 2131364785;
    public static final int seller_home_store_photo = 2131364786;
    /**
     * seller_home_store_photo_bottom_margin and seller_home_store_photo_top_margin are view ids,
     * not sizes. Their values, 2131364787 and 2131364788, are identifiers and should not be read
     * as measurements.
     */
    public static final int seller_home_store_photo_bottom_margin = 2131364787;
    public static final int seller_home_store_photo_top_margin = 2131364788;
    public static final int seller_home_store_post_date = 2131364789;
    public static final int seller_home_store_post_parent = 2131364790;
    public static final int seller_home_store_post_text = 2131364791;
    public static final int seller_home_store_text_more_root = 2131364792;
    public static final int seller_image_view;
    public static final int seller_image_view_container;
    public static final int seller_name = 2131364795;
    public static final int seller_profile = 2131364796;
    public static final int seller_status;
    public static final int seller_suspend_popup_close;
    public static final int seller_suspend_popup_contents_container;
    public static final int seller_suspend_popup_ok;
    public static final int seller_suspend_popup_parent;
    public static final int seller_suspend_popup_seller_alert_text;
    public static final int seller_suspend_popup_seller_name;
    public static final int seller_tab_banner = 2131364804;
    public static final int seller_tab_banner_profile_root = 2131364805;
    public static final int seller_tab_banner_viewpager = 2131364806;
    /**
     * seller_tab_banner_viewpager_all_cnt and seller_tab_banner_viewpager_position are view ids
     * (2131364807 and 2131364809), not counts or indexes. Do not do arithmetic on them.
     */
    public static final int seller_tab_banner_viewpager_all_cnt = 2131364807;
    public static final int seller_tab_banner_viewpager_container = 2131364808;
    public static final int seller_tab_banner_viewpager_position = 2131364809;
    public static final int seller_tab_banner_viewpager_position_container = 2131364810;
    public static final int seller_tab_best_icon = 2131364811;
    public static final int seller_tab_best_line = 2131364812;
    public static final int seller_tab_best_title = 2131364813;
    public static final int seller_tab_best_title_tab = 2131364814;
    public static final int seller_tab_list_divider;
    public static final int seller_tab_list_divider_full;
    public static final int seller_tab_list_friend;
    public static final int seller_tab_list_message;
    public static final int seller_tab_list_name;
    public static final int seller_tab_list_profile;
    public static final int seller_tab_list_salename;
    public static final int seller_tab_list_top_divider;
    public static final int seller_tab_profile = 2131364823;
    public static final int seller_tab_sale_name = 2131364824;
    public static final int seller_tab_store_discount_container = 2131364825;
    public static final int seller_tab_store_discount_rate = 2131364826;
    public static final int seller_tab_store_discount_rate_container = 2131364827;
    public static final int seller_tab_store_display_price = 2131364828;
    public static final int seller_tab_store_image = 2131364829;
    public static final int seller_tab_store_line = 2131364830;
    public static final int seller_tab_store_message = 2131364831;
    public static final int seller_tab_store_name = 2131364832;
    public static final int seller_tab_store_name_parent = 2131364833;
    public static final int seller_tab_store_profile = 2131364834;
    public static final int seller_tab_store_sale_name = 2131364835;
    public static final int seller_tab_store_sub_name = 2131364836;
    public static final int seller_tab_store_title = 2131364837;
    public static final int seller_tab_store_title_tab = 2131364838;
    public static final int seller_title;
    public static final int send_btn;
    public static final int sender_btn_info;
    public static final int sender_btn_more;
    public static final int sender_btn_more_img = 2131364843;
    public static final int sender_btn_share;
    public static final int sender_btn_videoplay = 2131364845;
    public static final int sender_coupon_layout;
    public static final int sender_coupon_link = 2131364847;
    public static final int sender_coupon_message_layout;
    public static final int sender_emoji;
    public static final int sender_flexible_image;
    public static final int sender_flexible_layout;
    public static final int sender_flexible_link;
    public static final int sender_flexible_note;
    public static final int sender_flexible_video;
    public static final int sender_flexible_video_layout;
    public static final int sender_go_link = 2131364856;
    public static final int sender_invite = 2131364857;
    public static final int sender_invite_layout;
    public static final int sender_invite_member;
    public static final int sender_invite_text = 2131364860;
    public static final int sender_link;
    public static final int sender_link_layout;
    public static final int sender_link_text = 2131364863;
    public static final int sender_link_title;
    public static final int sender_link_url;
    public static final int sender_map_addr;
    public static final int sender_map_image;
    public static final int sender_map_layout;
    public static final int sender_map_url = 2131364869;
    public static final int sender_message;
    public static final int sender_message_layout;
    public static final int sender_message_padding;
    public static final int sender_moving_emoji;
    public static final int sender_name;
    public static final int sender_no_link;
    public static final int sender_photo;
    public static final int sender_photo_layout = 2131364877;
    public static final int sender_plev_image;
    public static final int sender_plev_layout;
    public static final int sender_preview_image;
    public static final int sender_preview_image_layout;
    public static final int sender_preview_layout;
    public static final int sender_product_list;
    public static final int sender_product_more_item_layout;
    public static final int sender_read_count;
    /**
     * sender_read_time_cotainer is spelled "cotainer", and references must use that same spelling.
     */
    public static final int sender_read_time_cotainer = 2131364886;
    public static final int sender_search_image;
    public static final int sender_search_layout;
    public static final int sender_share_layout;
    public static final int sender_thumbnail;
    public static final int sender_thumbnail_container;
    public static final int sender_time;
    public static final int sender_time_no_link;
    public static final int sender_title;
    public static final int sender_update_layout = 2131364895;
    public static final int sender_update_link;
    public static final int sender_update_txt = 2131364897;
    public static final int sender_variable_layout;
    public static final int sender_variable_layout_sub;
    public static final int sender_video;
    public static final int sender_video_layout = 2131364901;
    public static final int sender_video_time;
    public static final int sending_icon = 2131364903;
    public static final int service_guide = 2131364904;
    public static final int setRegTag;
    public static final int set_ctg_id = 2131364906;
    public static final int set_ctg_nm = 2131364907;
    public static final int settingMiddleTitle = 2131364908;
    public static final int setting_bottom_layout = 2131364909;
    public static final int setting_close;
    public static final int setting_drawer;
    public static final int setting_drawer_bg;
    public static final int setting_profile_edit;
    public static final int setting_scrollview;
    public static final int setting_title_profile;
    public static final int setting_top_layout;
    public static final int shadowSpace = 2131364917;
    public static final int shadow_optn_layer;
    public static final int shapeTintColor;
    public static final int share;
    public static final int shippingView = 2131364921;
    public static final int shortcut = 2131364922;
    public static final int showCustom = 2131364923;
    public static final int showHome = 2131364924;
    public static final int showTitle = 2131364925;
    public static final int sin = 2131364926;
    public static final int skip;
    public static final int slCmpt;
    public static final int slFilter;
    public static final int slFilterContainer = 2131364931;
    public static final int sl_cmpt;
    public static final int slide = 2131364933;
    public static final int slidingmenumain = 2131364934;
    public static final int sm = 2131364935;
    public static final int small = 2131364936;
    public static final int snackbar_action = 2131364937;
    public static final int snackbar_text = 2131364938;
    public static final int sns_img1;
    public static final int sns_img2;
    public static final int sns_img3;
    public static final int sns_img4;
    public static final int sns_img5;
    public static final int softBlack = 2131364946;
    public static final int soso_item_img;
    public static final int soso_item_layout;
    public static final int soso_item_txt;
    public static final int spFilter;
    public static final int space;
    public static final int spaceBottom;
    public static final int spaceTop;
    /**
     * space_20dp is an id whose value is 2131364954. The "20dp" is only part of the name, and the
     * value carries no dimension.
     */
    public static final int space_20dp = 2131364954;
    /**
     * space_around is the last field and has the highest literal in the class, 2131364955. A new
     * field added at the end would follow on from this value.
     */
    public static final int space_around = 2131364955;
}
