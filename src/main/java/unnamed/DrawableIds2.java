/*
 * Holds a fixed set of named int identifiers as public static final fields of one final class, for
 * other code to read by name wherever an int identifier is expected. Most fields get their number
 * in the declaration, which makes each a constant variable that Java copies into every class that
 * reads it at compile time. The rest are blank finals that get their number once, in the single
 * static block, when the class is initialized; some of those are declared textually after that
 * block. Numbers are written in decimal up to the template entries and in hex from there on. The
 * blank finals' numbers fill the gaps the inline values leave, so no value is defined in both
 * places.
 */
package unnamed;

/**
 * Being final, the class cannot be extended, and with no instance fields or methods it only groups
 * constants: callers write DrawableIds2.name to get an int. Its fields behave in two different
 * ways. Fields with an initializer are constant variables, usable as switch case labels and
 * annotation element values, and their numbers are fixed into readers when those are compiled.
 * Fields without one are blank finals set in the static block. An outside read of a blank final
 * first initializes this class, and such a field can never be a case label or an annotation value.
 */
public final class DrawableIds2 {

	/**
	 * Values in this first run rise by exactly one per field: this field is 2131230728 and the
	 * next is 2131230729. Because this is a constant variable, a class that reads it keeps its own
	 * copy of 2131230728 from when that class was compiled. Changing the number here without
	 * recompiling the readers leaves them using the old one. Where the inline values skip a
	 * number, such as 2131230779 to 2131230782 further down, the skipped numbers belong to blank
	 * finals set in the static block.
	 */
	public static final int a_alam = 2131230728;
	public static final int a_badge_custom = 2131230729;
	public static final int a_badge_magicpickup = 2131230730;
	public static final int a_badge_product = 2131230731;
	public static final int a_banner_happy = 2131230732;
	public static final int a_banner_obanjang = 2131230733;
	public static final int a_bg_appbar = 2131230734;
	public static final int a_bg_selectbox = 2131230735;
	public static final int a_bg_selectbox_pressed = 2131230736;
	public static final int a_bg_shadow_left = 2131230737;
	public static final int a_bg_shadow_right = 2131230738;
	public static final int a_bt_carddetail_off = 2131230739;
	public static final int a_bt_carddetail_on = 2131230740;
	public static final int a_bt_icon_info = 2131230741;
	public static final int a_bt_morearr = 2131230742;
	public static final int a_bt_nextarr_l = 2131230743;
	public static final int a_bt_nextarr_r = 2131230744;
	public static final int a_bt_setting_detail_arr = 2131230745;
	public static final int a_card_banner_ssgpay = 2131230746;
	public static final int a_common_list_imgtype_star_bg = 2131230747;
	public static final int a_common_list_imgtype_star_blank = 2131230748;
	public static final int a_detail_arrow_01 = 2131230749;
	public static final int a_detail_arrow_emart = 2131230750;
	public static final int a_detail_arrow_hv = 2131230751;
	public static final int a_detail_arrow_ob = 2131230752;
	public static final int a_detail_banner01 = 2131230753;
	public static final int a_detail_banner_deal = 2131230754;
	public static final int a_detail_banner_emart = 2131230755;
	public static final int a_detail_banner_emart_bg = 2131230756;
	public static final int a_detail_banner_hv = 2131230757;
	public static final int a_detail_banner_ob = 2131230758;
	public static final int a_detail_benefit_downarr = 2131230759;
	public static final int a_detail_benefit_uparr = 2131230760;
	public static final int a_detail_brand = 2131230761;
	public static final int a_detail_cart_countbg = 2131230762;
	public static final int a_detail_coupon_2 = 2131230763;
	public static final int a_detail_fullpopup_xw = 2131230764;
	public static final int a_detail_fullpopup_xw_pressed = 2131230765;
	public static final int a_detail_icon_benefit_big = 2131230766;
	public static final int a_detail_icon_benefit_small = 2131230767;
	public static final int a_detail_imgcount = 2131230768;
	public static final int a_detail_imgcount_slash = 2131230769;
	public static final int a_detail_layer_sha = 2131230770;
	public static final int a_detail_layerpopup_xb = 2131230771;
	public static final int a_detail_layerpopup_xb_pressed = 2131230772;
	public static final int a_detail_review_emoti_1 = 2131230773;
	public static final int a_detail_review_emoti_2 = 2131230774;
	public static final int a_detail_review_emoti_3 = 2131230775;
	public static final int a_detail_review_emoti_4 = 2131230776;
	public static final int a_detail_review_emoti_5 = 2131230777;
	public static final int a_gnb_hanam_close = 2131230778;
	public static final int a_hotdeal_check = 2131230779;
	/**
	 * Blank final: the static block assigns 2131230780, the number between the inline 2131230779
	 * above and 2131230782 two fields below. It is not a constant variable, so it cannot be a
	 * switch case label or an annotation value, and reading it from another class first runs this
	 * class's static initializer. Adding an initializer here would make it a constant, but the
	 * static block's assignment would then stop compiling. The declaration and the assignment
	 * therefore have to change together.
	 */
	public static final int a_hotdeal_circle;
	/**
	 * Blank final set to 2131230781 in the static block. Together with the field above and the
	 * inline fields on either side, it completes the unbroken run 2131230779, 2131230780,
	 * 2131230781, 2131230782, split across declarations and static block.
	 */
	public static final int a_hotdeal_circle1;
	public static final int a_icon_fitting_che = 2131230782;
	public static final int a_icon_login = 2131230783;
	public static final int a_icon_my = 2131230784;
	public static final int a_icon_new = 2131230785;
	public static final int a_icon_new_num2_b = 2131230786;
	public static final int a_icon_new_num_b = 2131230787;
	public static final int a_img_tuto02 = 2131230788;
	/**
	 * Blank final set to 2131230789 in the static block. Its inline neighbours hold 2131230788 and
	 * 2131230790, so the sequence reads as unbroken only when the static block is read together
	 * with these declarations.
	 */
	public static final int a_noimage_750x452;
	public static final int a_pd_bell_btn = 2131230790;
	public static final int a_pd_bell_btn_pressed = 2131230791;
	public static final int a_pd_box_bg = 2131230792;
	public static final int a_pd_box_bg2 = 2131230793;
	public static final int a_pd_box_bg_red = 2131230794;
	public static final int a_pd_close = 2131230795;
	public static final int a_pd_close_pressed = 2131230796;
	public static final int a_pd_delete_btn = 2131230797;
	public static final int a_pd_delete_btn_pressed = 2131230798;
	public static final int a_pd_delivery_btn = 2131230799;
	public static final int a_pd_delivery_btn_pressed = 2131230800;
	public static final int a_pd_dot = 2131230801;
	public static final int a_pd_dotbg = 2131230802;
	public static final int a_pd_enter_btn = 2131230803;
	public static final int a_pd_enter_btn_pressed = 2131230804;
	public static final int a_pd_free_gift = 2131230805;
	public static final int a_pd_info = 2131230806;
	public static final int a_pd_minus = 2131230807;
	public static final int a_pd_minus_big = 2131230808;
	public static final int a_pd_minus_big_pressed = 2131230809;
	public static final int a_pd_minus_pressed = 2131230810;
	public static final int a_pd_optionbar_close = 2131230811;
	public static final int a_pd_optionbar_open = 2131230812;
	public static final int a_pd_plus = 2131230813;
	public static final int a_pd_plus_big = 2131230814;
	public static final int a_pd_plus_big_pressed = 2131230815;
	public static final int a_pd_plus_pressed = 2131230816;
	public static final int a_pd_select_btn = 2131230817;
	public static final int a_pd_select_btn_pressed = 2131230818;
	public static final int a_pd_selectbox_bg_red = 2131230819;
	public static final int a_pd_selectbox_disable = 2131230820;
	public static final int a_pd_selectbox_normal = 2131230821;
	public static final int a_pd_selectbox_open = 2131230822;
	public static final int a_pd_selectbox_red = 2131230823;
	public static final int a_plan_layout_banner = 2131230824;
	public static final int a_select_line = 2131230825;
	public static final int a_setting_card_che_off = 2131230826;
	public static final int a_setting_card_che_on = 2131230827;
	public static final int a_social_123_logo = 2131230828;
	public static final int a_ssgchat_setting_btn_bg = 2131230829;
	public static final int a_ssgchat_setting_btn_bg_pressed = 2131230830;
	public static final int a_ssgchat_setting_profile_bg = 2131230831;
	public static final int a_ssgchat_setting_profile_bg_pressed = 2131230832;
	public static final int a_ssgchat_setting_profile_bg_selector = 2131230833;
	public static final int a_ssgchat_setting_timeset = 2131230834;
	public static final int a_ssglive_background = 2131230835;
	public static final int a_ssgtalk_add_chat_selector = 2131230836;
	public static final int a_ssgtalk_add_friend_list = 2131230837;
	public static final int a_ssgtalk_add_friend_list_pressed = 2131230838;
	public static final int a_ssgtalk_add_friend_selector = 2131230839;
	public static final int a_ssgtalk_add_gate_cancel = 2131230840;
	public static final int a_ssgtalk_add_gate_cancel_pressed = 2131230841;
	public static final int a_ssgtalk_add_invite = 2131230842;
	public static final int a_ssgtalk_add_invite_pressed = 2131230843;
	public static final int a_ssgtalk_add_sync = 2131230844;
	public static final int a_ssgtalk_add_sync_ing = 2131230845;
	public static final int a_ssgtalk_add_sync_pressed = 2131230846;
	public static final int a_ssgtalk_add_sync_selector = 2131230847;
	public static final int a_ssgtalk_add_write = 2131230848;
	public static final int a_ssgtalk_add_write_pressed = 2131230849;
	public static final int a_ssgtalk_album_badge = 2131230850;
	/**
	 * This field and the next are blank finals that get 2131230851 and 2131230852 in the static
	 * block. The inline values around them, 2131230850 and 2131230853, leave exactly those two
	 * numbers free.
	 */
	public static final int a_ssgtalk_album_list_close;
	public static final int a_ssgtalk_album_list_open;
	/**
	 * Opens an indexed series of 91 fields, suffixes 00 through 90, whose values rise by one per
	 * suffix. The field for suffix n holds 2131230853 + n, so suffix 45 is 2131230898 and suffix
	 * 90 is 2131230943. Any arithmetic over this series relies on that spacing. Inserting,
	 * dropping or renumbering one member shifts the relation for every later suffix, so changes to
	 * the series have to keep the spacing intact.
	 */
	public static final int a_ssgtalk_anim_00 = 2131230853;
	public static final int a_ssgtalk_anim_01 = 2131230854;
	public static final int a_ssgtalk_anim_02 = 2131230855;
	public static final int a_ssgtalk_anim_03 = 2131230856;
	public static final int a_ssgtalk_anim_04 = 2131230857;
	public static final int a_ssgtalk_anim_05 = 2131230858;
	public static final int a_ssgtalk_anim_06 = 2131230859;
	public static final int a_ssgtalk_anim_07 = 2131230860;
	public static final int a_ssgtalk_anim_08 = 2131230861;
	public static final int a_ssgtalk_anim_09 = 2131230862;
	public static final int a_ssgtalk_anim_10 = 2131230863;
	public static final int a_ssgtalk_anim_11 = 2131230864;
	public static final int a_ssgtalk_anim_12 = 2131230865;
	public static final int a_ssgtalk_anim_13 = 2131230866;
	public static final int a_ssgtalk_anim_14 = 2131230867;
	public static final int a_ssgtalk_anim_15 = 2131230868;
	public static final int a_ssgtalk_anim_16 = 2131230869;
	public static final int a_ssgtalk_anim_17 = 2131230870;
	public static final int a_ssgtalk_anim_18 = 2131230871;
	public static final int a_ssgtalk_anim_19 = 2131230872;
	public static final int a_ssgtalk_anim_20 = 2131230873;
	public static final int a_ssgtalk_anim_21 = 2131230874;
	public static final int a_ssgtalk_anim_22 = 2131230875;
	public static final int a_ssgtalk_anim_23 = 2131230876;
	public static final int a_ssgtalk_anim_24 = 2131230877;
	public static final int a_ssgtalk_anim_25 = 2131230878;
	public static final int a_ssgtalk_anim_26 = 2131230879;
	public static final int a_ssgtalk_anim_27 = 2131230880;
	public static final int a_ssgtalk_anim_28 = 2131230881;
	public static final int a_ssgtalk_anim_29 = 2131230882;
	public static final int a_ssgtalk_anim_30 = 2131230883;
	public static final int a_ssgtalk_anim_31 = 2131230884;
	public static final int a_ssgtalk_anim_32 = 2131230885;
	public static final int a_ssgtalk_anim_33 = 2131230886;
	public static final int a_ssgtalk_anim_34 = 2131230887;
	public static final int a_ssgtalk_anim_35 = 2131230888;
	public static final int a_ssgtalk_anim_36 = 2131230889;
	public static final int a_ssgtalk_anim_37 = 2131230890;
	public static final int a_ssgtalk_anim_38 = 2131230891;
	public static final int a_ssgtalk_anim_39 = 2131230892;
	public static final int a_ssgtalk_anim_40 = 2131230893;
	public static final int a_ssgtalk_anim_41 = 2131230894;
	public static final int a_ssgtalk_anim_42 = 2131230895;
	public static final int a_ssgtalk_anim_43 = 2131230896;
	public static final int a_ssgtalk_anim_44 = 2131230897;
	public static final int a_ssgtalk_anim_45 = 2131230898;
	public static final int a_ssgtalk_anim_46 = 2131230899;
	public static final int a_ssgtalk_anim_47 = 2131230900;
	public static final int a_ssgtalk_anim_48 = 2131230901;
	public static final int a_ssgtalk_anim_49 = 2131230902;
	public static final int a_ssgtalk_anim_50 = 2131230903;
	public static final int a_ssgtalk_anim_51 = 2131230904;
	public static final int a_ssgtalk_anim_52 = 2131230905;
	public static final int a_ssgtalk_anim_53 = 2131230906;
	public static final int a_ssgtalk_anim_54 = 2131230907;
	public static final int a_ssgtalk_anim_55 = 2131230908;
	public static final int a_ssgtalk_anim_56 = 2131230909;
	public static final int a_ssgtalk_anim_57 = 2131230910;
	public static final int a_ssgtalk_anim_58 = 2131230911;
	public static final int a_ssgtalk_anim_59 = 2131230912;
	public static final int a_ssgtalk_anim_60 = 2131230913;
	public static final int a_ssgtalk_anim_61 = 2131230914;
	public static final int a_ssgtalk_anim_62 = 2131230915;
	public static final int a_ssgtalk_anim_63 = 2131230916;
	public static final int a_ssgtalk_anim_64 = 2131230917;
	public static final int a_ssgtalk_anim_65 = 2131230918;
	public static final int a_ssgtalk_anim_66 = 2131230919;
	public static final int a_ssgtalk_anim_67 = 2131230920;
	public static final int a_ssgtalk_anim_68 = 2131230921;
	public static final int a_ssgtalk_anim_69 = 2131230922;
	public static final int a_ssgtalk_anim_70 = 2131230923;
	public static final int a_ssgtalk_anim_71 = 2131230924;
	public static final int a_ssgtalk_anim_72 = 2131230925;
	public static final int a_ssgtalk_anim_73 = 2131230926;
	public static final int a_ssgtalk_anim_74 = 2131230927;
	public static final int a_ssgtalk_anim_75 = 2131230928;
	public static final int a_ssgtalk_anim_76 = 2131230929;
	public static final int a_ssgtalk_anim_77 = 2131230930;
	public static final int a_ssgtalk_anim_78 = 2131230931;
	public static final int a_ssgtalk_anim_79 = 2131230932;
	public static final int a_ssgtalk_anim_80 = 2131230933;
	public static final int a_ssgtalk_anim_81 = 2131230934;
	public static final int a_ssgtalk_anim_82 = 2131230935;
	public static final int a_ssgtalk_anim_83 = 2131230936;
	public static final int a_ssgtalk_anim_84 = 2131230937;
	public static final int a_ssgtalk_anim_85 = 2131230938;
	public static final int a_ssgtalk_anim_86 = 2131230939;
	public static final int a_ssgtalk_anim_87 = 2131230940;
	public static final int a_ssgtalk_anim_88 = 2131230941;
	public static final int a_ssgtalk_anim_89 = 2131230942;
	public static final int a_ssgtalk_anim_90 = 2131230943;
	/**
	 * Numbering resumes right after the indexed series: 2131230943 + 1 = 2131230944. The series
	 * therefore occupies a contiguous block with no unused number inside it, and a new member
	 * could not be added without taking a number already held here.
	 */
	public static final int a_ssgtalk_back = 2131230944;
	public static final int a_ssgtalk_back2 = 2131230945;
	public static final int a_ssgtalk_back2_pressed = 2131230946;
	public static final int a_ssgtalk_back2_selector = 2131230947;
	public static final int a_ssgtalk_back_pressed = 2131230948;
	public static final int a_ssgtalk_back_selector = 2131230949;
	public static final int a_ssgtalk_best_icon_selector = 2131230950;
	public static final int a_ssgtalk_bottom_corner_bg = 2131230951;
	public static final int a_ssgtalk_bottom_corner_bg_white = 2131230952;
	public static final int a_ssgtalk_btn_more = 2131230953;
	public static final int a_ssgtalk_camera_selector = 2131230954;
	public static final int a_ssgtalk_chat_auto_arrow = 2131230955;
	public static final int a_ssgtalk_chat_badge = 2131230956;
	public static final int a_ssgtalk_chat_badge_me = 2131230957;
	/**
	 * Blank final assigned 2131230958 in the static block. It opens a cluster: this and the next
	 * four fields take 2131230958 through 2131230962 there, the inline field after them keeps
	 * 2131230963, and the next two blank finals take 2131230964 and 2131230965. Inline and
	 * static-block values thus interleave inside one run with no gap.
	 */
	public static final int a_ssgtalk_chat_bottom;
	public static final int a_ssgtalk_chat_bubble_me;
	public static final int a_ssgtalk_chat_bubble_me2;
	public static final int a_ssgtalk_chat_bubble_me2_w;
	public static final int a_ssgtalk_chat_bubble_me2_w2;
	/**
	 * The only inline value inside the surrounding cluster, 2131230963, sits between 2131230962
	 * and 2131230964, which belong to the blank finals on either side. This field is a constant
	 * variable while those neighbours are not, so of these eight fields only this one can be a
	 * switch case label.
	 */
	public static final int a_ssgtalk_chat_bubble_me_w = 2131230963;
	public static final int a_ssgtalk_chat_bubble_partner;
	public static final int a_ssgtalk_chat_bubble_partner2;
	public static final int a_ssgtalk_chat_coupon_all = 2131230966;
	public static final int a_ssgtalk_chat_coupon_bts = 2131230967;
	public static final int a_ssgtalk_chat_coupon_em = 2131230968;
	public static final int a_ssgtalk_chat_coupon_hd = 2131230969;
	public static final int a_ssgtalk_chat_coupon_sd = 2131230970;
	public static final int a_ssgtalk_chat_coupon_sm = 2131230971;
	public static final int a_ssgtalk_chat_coupon_ssg = 2131230972;
	public static final int a_ssgtalk_chat_coupon_td = 2131230973;
	public static final int a_ssgtalk_chat_coupon_tvs = 2131230974;
	/**
	 * Blank finals: the static block gives 2131230975 to this field and 2131230976 to the next.
	 * That fills the gap between the inline 2131230974 above and 2131230977 below.
	 */
	public static final int a_ssgtalk_chat_emoti;
	public static final int a_ssgtalk_chat_emoti_pressed;
	public static final int a_ssgtalk_chat_groupicon = 2131230977;
	public static final int a_ssgtalk_chat_info = 2131230978;
	public static final int a_ssgtalk_chat_info_bg = 2131230979;
	public static final int a_ssgtalk_chat_info_pressed = 2131230980;
	public static final int a_ssgtalk_chat_inputbox = 2131230981;
	public static final int a_ssgtalk_chat_link = 2131230982;
	public static final int a_ssgtalk_chat_link_noimg = 2131230983;
	public static final int a_ssgtalk_chat_list_mask = 2131230984;
	/**
	 * Assigned 2131230985 in the static block, between the inline 2131230984 and 2131230986
	 * declared next to it.
	 */
	public static final int a_ssgtalk_chat_list_mask_bottom;
	public static final int a_ssgtalk_chat_list_mask_pressed = 2131230986;
	public static final int a_ssgtalk_chat_location = 2131230987;
	public static final int a_ssgtalk_chat_more = 2131230988;
	public static final int a_ssgtalk_chat_noti = 2131230989;
	public static final int a_ssgtalk_chat_preview_x = 2131230990;
	public static final int a_ssgtalk_chat_recommend = 2131230991;
	public static final int a_ssgtalk_chat_recommend_pressed = 2131230992;
	public static final int a_ssgtalk_chat_resend = 2131230993;
	public static final int a_ssgtalk_chat_resend_pressed = 2131230994;
	public static final int a_ssgtalk_chat_resend_selector = 2131230995;
	public static final int a_ssgtalk_chat_retake = 2131230996;
	public static final int a_ssgtalk_chat_search = 2131230997;
	public static final int a_ssgtalk_chat_search2 = 2131230998;
	public static final int a_ssgtalk_chat_send = 2131230999;
	public static final int a_ssgtalk_chat_send_default = 2131231000;
	public static final int a_ssgtalk_chat_sending = 2131231001;
	/**
	 * Blank final set to 2131231002. For the next few fields, inline and static-block numbers
	 * alternate: inline 2131231003, blank finals 2131231004 and 2131231005, inline 2131231006,
	 * then blank final 2131231007. Number order still follows declaration order here, even though
	 * half of the numbers are written in the static block.
	 */
	public static final int a_ssgtalk_chat_setting_block;
	public static final int a_ssgtalk_chat_setting_invite = 2131231003;
	public static final int a_ssgtalk_chat_setting_layer_block;
	public static final int a_ssgtalk_chat_setting_layer_me;
	public static final int a_ssgtalk_chat_setting_report = 2131231006;
	public static final int a_ssgtalk_chat_setting_restore;
	public static final int a_ssgtalk_chat_share = 2131231008;
	public static final int a_ssgtalk_chat_share_bg = 2131231009;
	public static final int a_ssgtalk_chat_share_pressed = 2131231010;
	public static final int a_ssgtalk_chat_top_bg = 2131231011;
	public static final int a_ssgtalk_chat_top_block = 2131231012;
	public static final int a_ssgtalk_chat_top_block_pressed = 2131231013;
	/**
	 * This field and the next two are blank finals given 2131231014, 2131231015 and 2131231016 in
	 * the static block. They sit between the inline 2131231013 above and 2131231017 below.
	 */
	public static final int a_ssgtalk_chat_top_block_selector;
	public static final int a_ssgtalk_chat_top_restore_selector;
	public static final int a_ssgtalk_chat_video;
	public static final int a_ssgtalk_chat_video_pressed = 2131231017;
	public static final int a_ssgtalk_chatheader_default_selector = 2131231018;
	public static final int a_ssgtalk_comment_arrow_past = 2131231019;
	public static final int a_ssgtalk_confirm_resend = 2131231020;
	public static final int a_ssgtalk_confirm_resend_pressed = 2131231021;
	public static final int a_ssgtalk_confirm_resend_selector = 2131231022;
	public static final int a_ssgtalk_device_auth_newstart_selector = 2131231023;
	public static final int a_ssgtalk_device_auth_sms_selector = 2131231024;
	public static final int a_ssgtalk_download_x = 2131231025;
	public static final int a_ssgtalk_download_x_pressed = 2131231026;
	public static final int a_ssgtalk_download_x_selector = 2131231027;
	public static final int a_ssgtalk_fullpop_down = 2131231028;
	public static final int a_ssgtalk_fullpop_down_pressed = 2131231029;
	public static final int a_ssgtalk_fullpop_down_selector = 2131231030;
	public static final int a_ssgtalk_fullpop_function_bg = 2131231031;
	public static final int a_ssgtalk_fullpop_infobg = 2131231032;
	public static final int a_ssgtalk_fullpop_play = 2131231033;
	public static final int a_ssgtalk_fullpop_play_pressed = 2131231034;
	public static final int a_ssgtalk_fullpop_play_selector = 2131231035;
	public static final int a_ssgtalk_fullpop_share = 2131231036;
	public static final int a_ssgtalk_fullpop_share_pressed = 2131231037;
	public static final int a_ssgtalk_fullpop_share_selector = 2131231038;
	public static final int a_ssgtalk_fullpop_x = 2131231039;
	public static final int a_ssgtalk_fullpop_x2 = 2131231040;
	public static final int a_ssgtalk_fullpop_x2_selector = 2131231041;
	public static final int a_ssgtalk_fullpop_x_pressed = 2131231042;
	public static final int a_ssgtalk_fullpop_x_selector = 2131231043;
	public static final int a_ssgtalk_header_help_selector = 2131231044;
	public static final int a_ssgtalk_input_x = 2131231045;
	public static final int a_ssgtalk_input_x_pressed = 2131231046;
	public static final int a_ssgtalk_input_x_selector = 2131231047;
	public static final int a_ssgtalk_intro_navi = 2131231048;
	public static final int a_ssgtalk_intro_navi_focus = 2131231049;
	public static final int a_ssgtalk_intro_start = 2131231050;
	public static final int a_ssgtalk_intro_start_pressed = 2131231051;
	public static final int a_ssgtalk_intro_start_selector = 2131231052;

    /**
     * Continues from 2131231052 on the previous field with 2131231053. The blank lines that now
     * separate declarations change neither the values nor their order.
     */
    public static final int a_ssgtalk_intro_start_txt = 2131231053;

    public static final int a_ssgtalk_list_btn = 2131231054;

    public static final int a_ssgtalk_list_btn_orange = 2131231055;

    public static final int a_ssgtalk_list_btn_orange_pressed = 2131231056;

    public static final int a_ssgtalk_list_btn_pressed = 2131231057;

    /**
     * Blank final, 2131231058 from the static block, between the inline 2131231057 and 2131231059.
     */
    public static final int a_ssgtalk_list_btn_selector;

    public static final int a_ssgtalk_list_cake = 2131231059;

    public static final int a_ssgtalk_list_check = 2131231060;

    /**
     * Blank final, 2131231061 from the static block, between 2131231060 and 2131231062.
     */
    public static final int a_ssgtalk_list_checkbox;

    public static final int a_ssgtalk_list_checkbox_x = 2131231062;

    public static final int a_ssgtalk_list_index_arrow = 2131231063;

    public static final int a_ssgtalk_list_messagebg = 2131231064;

    public static final int a_ssgtalk_list_messagebg_w = 2131231065;

    public static final int a_ssgtalk_list_more = 2131231066;

    public static final int a_ssgtalk_list_noti = 2131231067;

    public static final int a_ssgtalk_list_paper = 2131231068;

    /**
     * Blank final, 2131231069 from the static block, between 2131231068 and 2131231070.
     */
    public static final int a_ssgtalk_list_seller;

    public static final int a_ssgtalk_list_thumb_x = 2131231070;

    public static final int a_ssgtalk_list_thumb_x_pressed = 2131231071;

    public static final int a_ssgtalk_lock_icon = 2131231072;

    public static final int a_ssgtalk_lock_num1 = 2131231073;

    public static final int a_ssgtalk_lock_num2 = 2131231074;

    public static final int a_ssgtalk_lock_q = 2131231075;

    public static final int a_ssgtalk_lock_q_pressed = 2131231076;

    public static final int a_ssgtalk_lock_title = 2131231077;

    /**
     * Blank final, 2131231078 from the static block, the number between 2131231077 above and
     * 2131231079 below.
     */
    public static final int a_ssgtalk_nation_selected;

    public static final int a_ssgtalk_next_btn = 2131231079;

    public static final int a_ssgtalk_next_btn_gray = 2131231080;

    public static final int a_ssgtalk_next_btn_gray_pressed = 2131231081;

    /**
     * Blank final, 2131231082 from the static block. The inline field after it resumes at
     * 2131231083.
     */
    public static final int a_ssgtalk_next_btn_gray_selector;

    public static final int a_ssgtalk_next_btn_pressed = 2131231083;

    public static final int a_ssgtalk_next_btn_red = 2131231084;

    public static final int a_ssgtalk_next_btn_red_pressed = 2131231085;

    public static final int a_ssgtalk_next_btn_red_selector = 2131231086;

    /**
     * This field and the next two are blank finals given 2131231087, 2131231088 and 2131231089.
     * They sit between the inline 2131231086 above and 2131231090 below.
     */
    public static final int a_ssgtalk_next_btn_selector;

    public static final int a_ssgtalk_next_disable;

    public static final int a_ssgtalk_next_disable2;

    public static final int a_ssgtalk_no_friend = 2131231090;

    public static final int a_ssgtalk_noti_icon = 2131231091;

    public static final int a_ssgtalk_noti_x = 2131231092;

    public static final int a_ssgtalk_noti_x_pressed = 2131231093;

    public static final int a_ssgtalk_noti_x_selector = 2131231094;

    public static final int a_ssgtalk_ok = 2131231095;

    public static final int a_ssgtalk_ok_pressed = 2131231096;

    public static final int a_ssgtalk_ok_selector = 2131231097;

    public static final int a_ssgtalk_passcode_init_selector = 2131231098;

    public static final int a_ssgtalk_phone_number_x_selector = 2131231099;

    /**
     * Blank finals 2131231100 and 2131231101 for this field and the next, between the inline
     * 2131231099 and 2131231102.
     */
    public static final int a_ssgtalk_photo_check;

    public static final int a_ssgtalk_photo_checkbox;

    public static final int a_ssgtalk_profile_bg = 2131231102;

    /**
     * Blank finals 2131231103 and 2131231104 for this field and the next. The inline value above
     * is 2131231102 and the one after them is 2131231105.
     */
    public static final int a_ssgtalk_profile_bgimg;

    public static final int a_ssgtalk_profile_bgimg_r;

    public static final int a_ssgtalk_profile_birthday = 2131231105;

    public static final int a_ssgtalk_profile_block = 2131231106;

    public static final int a_ssgtalk_profile_block_pressed = 2131231107;

    public static final int a_ssgtalk_profile_block_selector = 2131231108;

    public static final int a_ssgtalk_profile_btn_add = 2131231109;

    public static final int a_ssgtalk_profile_btn_edit = 2131231110;

    public static final int a_ssgtalk_profile_btn_gift = 2131231111;

    public static final int a_ssgtalk_profile_btn_me = 2131231112;

    public static final int a_ssgtalk_profile_btn_restore = 2131231113;

    public static final int a_ssgtalk_profile_btnbg = 2131231114;

    public static final int a_ssgtalk_profile_btnbg_l = 2131231115;

    public static final int a_ssgtalk_profile_btnbg_l_pressed = 2131231116;

    public static final int a_ssgtalk_profile_btnbg_pressed = 2131231117;

    public static final int a_ssgtalk_profile_btnbg_r = 2131231118;

    public static final int a_ssgtalk_profile_btnbg_r_pressed = 2131231119;

    public static final int a_ssgtalk_profile_cake = 2131231120;

    public static final int a_ssgtalk_profile_call = 2131231121;

    public static final int a_ssgtalk_profile_call_pressed = 2131231122;

    public static final int a_ssgtalk_profile_call_selector = 2131231123;

    public static final int a_ssgtalk_profile_facebook = 2131231124;

    public static final int a_ssgtalk_profile_facebook_pressed = 2131231125;

    public static final int a_ssgtalk_profile_facebook_selector = 2131231126;

    public static final int a_ssgtalk_profile_favorite_f = 2131231127;

    public static final int a_ssgtalk_profile_favorite_t = 2131231128;

    public static final int a_ssgtalk_profile_img = 2131231129;

    public static final int a_ssgtalk_profile_img_pressed = 2131231130;

    public static final int a_ssgtalk_profile_kakao = 2131231131;

    public static final int a_ssgtalk_profile_kakao_pressed = 2131231132;

    public static final int a_ssgtalk_profile_kakao_selector = 2131231133;

    /**
     * Blank final, 2131231134 from the static block, between 2131231133 and 2131231135.
     */
    public static final int a_ssgtalk_profile_layer_block;

    public static final int a_ssgtalk_profile_seller = 2131231135;

    /**
     * Blank final, 2131231136 from the static block. With the blank final two fields down, which
     * gets 2131231138, it brackets the inline 2131231137 between them.
     */
    public static final int a_ssgtalk_profile_unknown_192;

    public static final int a_ssgtalk_profile_unknown_68 = 2131231137;

    public static final int a_ssgtalk_profile_unknown_88;

    public static final int a_ssgtalk_profile_x = 2131231139;

    public static final int a_ssgtalk_profile_x_pressed = 2131231140;

    public static final int a_ssgtalk_search_btn = 2131231141;

    public static final int a_ssgtalk_search_btn_pressed = 2131231142;

    public static final int a_ssgtalk_search_icon = 2131231143;

    public static final int a_ssgtalk_search_inputbox2 = 2131231144;

    public static final int a_ssgtalk_seller_comment_selector = 2131231145;

    /**
     * Blank final, 2131231146 from the static block, between 2131231145 and 2131231147.
     */
    public static final int a_ssgtalk_seller_icon;

    public static final int a_ssgtalk_sellertalk_selector = 2131231147;

    public static final int a_ssgtalk_setting = 2131231148;

    public static final int a_ssgtalk_setting_dot = 2131231149;

    public static final int a_ssgtalk_setting_pressed = 2131231150;

    public static final int a_ssgtalk_setting_selector = 2131231151;

    public static final int a_ssgtalk_setting_textbox = 2131231152;

    public static final int a_ssgtalk_setting_textbox_open = 2131231153;

    public static final int a_ssgtalk_setting_warning = 2131231154;

    public static final int a_ssgtalk_start_gate_cancel_selector = 2131231155;

    public static final int a_ssgtalk_start_gate_chatlist_selector = 2131231156;

    public static final int a_ssgtalk_start_gate_csbot_selector = 2131231157;

    public static final int a_ssgtalk_start_gate_friends_selector = 2131231158;

    public static final int a_ssgtalk_start_gate_seller_selector = 2131231159;

    /**
     * Blank finals 2131231160 and 2131231161 for this field and the next, between the inline
     * 2131231159 and 2131231162.
     */
    public static final int a_ssgtalk_swipe_content_bg;

    public static final int a_ssgtalk_swipe_content_bg2;

    public static final int a_ssgtalk_sync_bg_off = 2131231162;

    public static final int a_ssgtalk_sync_bg_on = 2131231163;

    public static final int a_ssgtalk_sync_fail = 2131231164;

    public static final int a_ssgtalk_sync_handle = 2131231165;

    public static final int a_ssgtalk_sync_later = 2131231166;

    public static final int a_ssgtalk_sync_later_pressed = 2131231167;

    public static final int a_ssgtalk_tab_badge = 2131231168;

    public static final int a_ssgtalk_top_corner_bg = 2131231169;

    public static final int a_ssgtalk_vas_buy_selector = 2131231170;

    public static final int a_ssgtalk_vas_camera = 2131231171;

    public static final int a_ssgtalk_vas_camera_pressed = 2131231172;

    public static final int a_ssgtalk_vas_camera_selector = 2131231173;

    public static final int a_ssgtalk_vas_cart = 2131231174;

    public static final int a_ssgtalk_vas_cart_pressed = 2131231175;

    public static final int a_ssgtalk_vas_cart_selector = 2131231176;

    public static final int a_ssgtalk_vas_gift = 2131231177;

    public static final int a_ssgtalk_vas_gift_pressed = 2131231178;

    public static final int a_ssgtalk_vas_gift_selector = 2131231179;

    public static final int a_ssgtalk_vas_history = 2131231180;

    public static final int a_ssgtalk_vas_history_pressed = 2131231181;

    public static final int a_ssgtalk_vas_history_selector = 2131231182;

    public static final int a_ssgtalk_vas_like_selector = 2131231183;

    /**
     * Blank finals 2131231184 and 2131231185 for this field and the next, between the inline
     * 2131231183 and 2131231186.
     */
    public static final int a_ssgtalk_vas_navi;

    public static final int a_ssgtalk_vas_navi_focus;

    public static final int a_ssgtalk_vas_photo = 2131231186;

    public static final int a_ssgtalk_vas_photo_pressed = 2131231187;

    public static final int a_ssgtalk_vas_photo_selector = 2131231188;

    public static final int a_ssgtalk_vas_search = 2131231189;

    public static final int a_ssgtalk_vas_search2_selector = 2131231190;

    public static final int a_ssgtalk_vas_search_pressed = 2131231191;

    public static final int a_ssgtalk_vas_search_selector = 2131231192;

    public static final int a_ssgtalk_vas_video = 2131231193;

    public static final int a_ssgtalk_vas_video_pressed = 2131231194;

    public static final int a_ssgtalk_vas_video_selector = 2131231195;

    public static final int a_ssgtalk_video_bg = 2131231196;

    public static final int a_ssgtalk_video_icon = 2131231197;

    /**
     * The numbering does not restart when the name prefix changes: the previous field holds
     * 2131231197 and this one 2131231198. Where inline values are consecutive, as through this
     * stretch, a new field given a number between two of them would have to reuse one already
     * taken.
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
     * Another prefix change with no break in numbering: 2131231276 on the previous field,
     * 2131231277 here.
     */
    public static final int abr_all_bg_dot = 2131231277;

    public static final int abr_all_box_info = 2131231278;

    public static final int abr_all_bt_alert = 2131231279;

    public static final int abr_all_bt_alert_pd = 2131231280;

    public static final int abr_all_bt_alertnew = 2131231281;

    public static final int abr_all_bt_history = 2131231282;

    public static final int abr_all_bt_history_pd = 2131231283;

    public static final int abr_all_bt_historymenu = 2131231284;

    public static final int abr_all_bt_historymenu_pd = 2131231285;

    public static final int abr_all_bt_myssg = 2131231286;

    public static final int abr_all_bt_myssg_pd = 2131231287;

    public static final int abr_all_bt_sbshipping = 2131231288;

    public static final int abr_all_bt_sbshipping_on = 2131231289;

    public static final int abr_all_bt_search = 2131231290;

    public static final int abr_all_bt_search_pd = 2131231291;

    public static final int abr_all_bt_shipping = 2131231292;

    public static final int abr_all_bt_shipping_pd = 2131231293;

    public static final int abr_all_bt_ssgshipping = 2131231294;

    public static final int abr_all_bt_ssgshipping_pd = 2131231295;

    public static final int abr_all_bt_ssgtalk = 2131231296;

    public static final int abr_all_bt_ssgtalk_csbot = 2131231297;

    public static final int abr_all_bt_ssgtalk_csbot_alarm = 2131231298;

    public static final int abr_all_bt_ssgtalk_csbot_pd = 2131231299;

    public static final int abr_all_bt_ssgtalk_friend = 2131231300;

    public static final int abr_all_bt_ssgtalk_friend_pd = 2131231301;

    public static final int abr_all_bt_ssgtalk_friendtalk_alarm = 2131231302;

    public static final int abr_all_bt_ssgtalk_pd = 2131231303;

    public static final int abr_all_bt_ssgtalk_profile_s = 2131231304;

    public static final int abr_all_bt_ssgtalk_shop = 2131231305;

    public static final int abr_all_bt_ssgtalk_shop_pd = 2131231306;

    public static final int abr_all_bt_ssgtalk_store_alarm = 2131231307;

    public static final int abr_all_bt_ssgtalk_talk = 2131231308;

    public static final int abr_all_bt_ssgtalk_talk_pd = 2131231309;

    public static final int abr_all_bt_top = 2131231310;

    public static final int abr_all_bt_top_pd = 2131231311;

    public static final int abr_bl = 2131231312;

    public static final int abr_gr = 2131231313;

    /**
     * Blank final, 2131231314 from the static block, between the inline 2131231313 and 2131231315.
     */
    public static final int admin_delete;

    public static final int admin_info = 2131231315;

    public static final int admin_react_history_check_circle = 2131231316;

    /**
     * Blank final 2131231317 for this field and 2131231318 for the next one, following the inline
     * 2131231316 and preceding 2131231319.
     */
    public static final int admin_shape_collect_btn_bg;

    public static final int adult_item_logo_only;

    public static final int advertise_message_rectangle_shape = 2131231319;

    public static final int all_category_swipe_bg = 2131231320;

    public static final int anim_vector_pause_to_play = 2131231321;

    public static final int anim_vector_play_to_pause = 2131231322;

    public static final int arrow = 2131231323;

    public static final int arrow_down = 2131231324;

    public static final int arrow_meat_history = 2131231325;

    public static final int arrow_next = 2131231326;

    public static final int arrow_right = 2131231327;

    public static final int avd_hide_password = 2131231328;

    public static final int avd_show_password = 2131231329;

    public static final int back = 2131231330;

    public static final int badge_lnb_my = 2131231331;

    public static final int banner_640 = 2131231332;

    public static final int barcode_scan_emart = 2131231333;

    public static final int be_sd_ic_arrow = 2131231334;

    public static final int best_icon_default = 2131231335;

    public static final int best_icon_focus = 2131231336;

    public static final int bg_common_shipping_info_bar_round = 2131231337;

    public static final int bg_gradient_chicor_main_img_banr = 2131231338;

    public static final int bg_gradient_layer_rolling_banner = 2131231339;

    public static final int bg_gradient_seller_store1 = 2131231340;

    public static final int bg_gradient_seller_store2 = 2131231341;

    public static final int bg_gradient_seller_store3 = 2131231342;

    public static final int bg_gradient_seller_store4 = 2131231343;

    public static final int bg_gradient_seller_store5 = 2131231344;

    public static final int bg_memo_bottom_button_count = 2131231345;

    public static final int bg_memo_keyboard_auto_keyword_cl = 2131231346;

    public static final int bg_memo_keyboard_input_btn = 2131231347;

    public static final int bg_memo_keyboard_input_cl = 2131231348;

    public static final int bg_memo_login_bottom_button = 2131231349;

    public static final int bg_memo_login_pager_item = 2131231350;

    public static final int bg_memo_note_add = 2131231351;

    public static final int bg_memo_note_add_btn = 2131231352;

    public static final int bg_memo_recommend_list_inner = 2131231353;

    public static final int bg_memo_title_tab = 2131231354;

    public static final int bg_memo_title_tab_number_selcted = 2131231355;

    public static final int bg_memo_title_tab_number_unselcted = 2131231356;

    public static final int bg_pull_to_refresh2 = 2131231357;

    public static final int bg_pull_to_refresh_hand = 2131231358;

    public static final int bg_quick_banner_custom_stroke = 2131231359;

    public static final int bg_search_lnb_color_filter = 2131231360;

    public static final int bg_search_lnb_color_filter_stroke = 2131231361;

    public static final int bg_shipping_info_shop_gradiient_round = 2131231362;

    public static final int black = 2131231363;

    /**
     * Blank final 2131231364. The inline field after it holds 2131231365, and the one after that
     * is the blank final 2131231366.
     */
    public static final int black_alpha15;

    public static final int black_alpha2 = 2131231365;

    public static final int black_alpha3;

    public static final int blo_all_btn_down_coupon = 2131231367;

    /**
     * Blank finals 2131231368 and 2131231369 for this field and the next, between the inline
     * 2131231367 and 2131231370.
     */
    public static final int blo_all_ic_cancle_black;

    public static final int blo_all_ic_menu_black;

    public static final int blo_all_ic_search_black = 2131231370;

// Drawable resource ID constants.

  public static final int blo_all_ic_share_black = 2131231371;

  public static final int bo_bt_cart = 2131231372;

  public static final int bo_bt_cart_pressed = 2131231373;

  public static final int bo_bt_inactive = 2131231374;

  public static final int bo_detail_icon_benefit_shape02 = 2131231375;

  public static final int bo_pd_box_bg_black = 2131231376;

  public static final int bo_pd_selectbox_black = 2131231377;

  public static final int bt_play_fff = 2131231378;

  public static final int bt_product_close = 2131231379;

  public static final int btn_category_item_bg = 2131231380;

  public static final int btn_checkbox_checked_mtrl = 2131231381;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231382;

  public static final int btn_checkbox_unchecked_mtrl = 2131231383;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231384;

  public static final int btn_close = 2131231385;

  public static final int btn_close_white = 2131231386;

  public static final int btn_cmm_all_selector = 2131231387;

  public static final int btn_delete = 2131231388;

  public static final int btn_deli_area_copy = 2131231389;

  public static final int btn_download_d = 2131231390;

  public static final int btn_download_pressed = 2131231391;

  public static final int btn_download_selector = 2131231392;

  public static final int btn_list_back_titlebar = 2131231393;

  public static final int btn_map = 2131231394;

  public static final int btn_map02 = 2131231395;

  public static final int btn_popup_registration_card = 2131231396;

  public static final int btn_product_review_complete_close = 2131231397;

  public static final int btn_radio_off_mtrl = 2131231398;

  public static final int btn_radio_off_to_on_mtrl_animation = 2131231399;

  public static final int btn_radio_on_mtrl = 2131231400;

  public static final int btn_radio_on_to_off_mtrl_animation = 2131231401;

  public static final int btn_setting_info = 2131231402;

  public static final int btn_setting_info_radio = 2131231403;

  public static final int btn_setting_profile_edit = 2131231404;

  public static final int btn_setting_toggle_bg = 2131231405;

  public static final int btn_setting_update = 2131231406;

  public static final int btn_setting_video_radio = 2131231407;

  public static final int btn_ssgtalk_add_friend_list = 2131231408;

  public static final int btn_ssgtalk_add_invite = 2131231409;

  public static final int btn_ssgtalk_add_write = 2131231410;

  public static final int btn_ssgtalk_block_user = 2131231411;

  public static final int btn_ssgtalk_bookmark = 2131231412;

  public static final int btn_ssgtalk_chat_auto_recommend = 2131231413;

  public static final int btn_ssgtalk_chat_recommend = 2131231414;

  public static final int btn_ssgtalk_friendlist_selector = 2131231415;

  public static final int btn_ssgtalk_friendlist_selector_event = 2131231416;

  public static final int btn_ssgtalk_list = 2131231417;

  public static final int btn_ssgtalk_list_orange = 2131231418;

  public static final int btn_ssgtalk_list_thumb_x = 2131231419;

  public static final int btn_ssgtalk_profile_bg = 2131231420;

  public static final int btn_ssgtalk_profile_close = 2131231421;

  public static final int btn_ssgtalk_profile_left_bg = 2131231422;

  public static final int btn_ssgtalk_profile_mask = 2131231423;

  public static final int btn_ssgtalk_profile_right_bg = 2131231424;

  public static final int btn_ssgtalk_search = 2131231425;

  /**
   * Three blank finals, 2131231426 to 2131231428, assigned in the static block between the inline
   * 2131231425 and 2131231429.
   */
  public static final int btn_ssgtalk_seller_home_friend_add;

  public static final int btn_ssgtalk_seller_home_friend_clear;

  public static final int btn_ssgtalk_setting_bg;

  public static final int btn_ssgtalk_sync_bg = 2131231429;

  public static final int btn_ssgtalk_sync_later = 2131231430;

  public static final int btn_view_product = 2131231431;

  public static final int ca_all_ic_goodmorning_01 = 2131231432;

  public static final int capture_close = 2131231433;

  public static final int card_close = 2131231434;

  public static final int category_all_bt_ic_close = 2131231435;

  public static final int category_all_bt_ic_filter = 2131231436;

  public static final int category_all_bt_ic_reset = 2131231437;

  /**
   * Blank final, 2131231438 from the static block, between 2131231437 and 2131231439.
   */
  public static final int category_all_bt_ic_sort;

  public static final int category_greater = 2131231439;

  public static final int category_selected = 2131231440;

  public static final int checkbox_a_pd_select_btn = 2131231441;

  public static final int checkbox_m_upselling = 2131231442;

  public static final int chicor_primary = 2131231443;

  public static final int cleanlab_page_bg_shape = 2131231444;

  public static final int close = 2131231445;

  public static final int close_bt = 2131231446;

  public static final int close_x_bt = 2131231447;

  public static final int cls_all_ic_inform = 2131231448;

  public static final int cmm_abr_floating_ic_alert = 2131231449;

  public static final int cmm_abr_floating_ic_alert_in_alert = 2131231450;

  public static final int cmm_abr_floating_ic_alert_in_alert_pd = 2131231451;

  public static final int cmm_abr_floating_ic_alert_in_close = 2131231452;

  public static final int cmm_abr_floating_ic_alert_in_talk = 2131231453;

  public static final int cmm_abr_floating_ic_alert_in_talk_pd = 2131231454;

  public static final int cmm_abr_floating_ic_alert_in_talkbot = 2131231455;

  public static final int cmm_abr_floating_ic_alert_in_talkbot_pd = 2131231456;

  public static final int cmm_abr_floating_ic_alert_pd = 2131231457;

  public static final int cmm_abr_floating_ic_back = 2131231458;

  public static final int cmm_abr_floating_ic_back_pd = 2131231459;

  public static final int cmm_abr_floating_ic_top = 2131231460;

  public static final int cmm_abr_floating_ic_top_pd = 2131231461;

  public static final int cmm_abr_floating_live = 2131231462;

  public static final int cmm_abr_folating_bot = 2131231463;

  public static final int cmm_abr_folating_bot_n = 2131231464;

  public static final int cmm_abr_folating_bot_n_pd = 2131231465;

  public static final int cmm_abr_folating_bot_pd = 2131231466;

  public static final int cmm_abr_folating_bt_back = 2131231467;

  public static final int cmm_abr_folating_bt_back_pd = 2131231468;

  public static final int cmm_abr_folating_bt_bot_on = 2131231469;

  public static final int cmm_abr_folating_bt_close = 2131231470;

  public static final int cmm_abr_folating_bt_ssgtalk_on = 2131231471;

  public static final int cmm_abr_folating_top = 2131231472;

  public static final int cmm_abr_folating_top_pd = 2131231473;

  /**
   * Four blank finals, 2131231474 to 2131231477, between the inline 2131231473 above and
   * 2131231478 below.
   */
  public static final int cmm_all_ani_loader;

  public static final int cmm_all_ani_pop_loading;

  public static final int cmm_all_bl_tabscroll_l;

  public static final int cmm_all_bl_tabscroll_r;

  public static final int cmm_all_bn_besttitle = 2131231478;

  public static final int cmm_all_box = 2131231479;

  public static final int cmm_all_box_tagname_off = 2131231480;

  public static final int cmm_all_box_tagname_on = 2131231481;

  public static final int cmm_all_box_tagname_selector = 2131231482;

  public static final int cmm_all_bt = 2131231483;

  public static final int cmm_all_bt_arrow_1 = 2131231484;

  public static final int cmm_all_bt_arrow_2 = 2131231485;

  public static final int cmm_all_bt_banner_play = 2131231486;

  public static final int cmm_all_bt_banner_plus = 2131231487;

  public static final int cmm_all_bt_banner_stop = 2131231488;

  public static final int cmm_all_bt_barrow_l = 2131231489;

  public static final int cmm_all_bt_barrow_r = 2131231490;

  public static final int cmm_all_bt_close = 2131231491;

  public static final int cmm_all_bt_d = 2131231492;

  public static final int cmm_all_bt_down = 2131231493;

  public static final int cmm_all_bt_filter_i = 2131231494;

  public static final int cmm_all_bt_filter_iw = 2131231495;

  public static final int cmm_all_bt_floating_1to1 = 2131231496;

  public static final int cmm_all_bt_floating_1to1_pd = 2131231497;

  public static final int cmm_all_bt_floating_1to1messagetab = 2131231498;

  public static final int cmm_all_bt_floating_messageclose = 2131231499;

  public static final int cmm_all_bt_floating_toksha = 2131231500;

  public static final int cmm_all_bt_pd = 2131231501;

  public static final int cmm_all_bt_poparrow1 = 2131231502;

  public static final int cmm_all_bt_poparrow2 = 2131231503;

  public static final int cmm_all_bt_radio_off = 2131231504;

  public static final int cmm_all_bt_radio_on = 2131231505;

  public static final int cmm_all_bt_switchoff = 2131231506;

  public static final int cmm_all_bt_switchon = 2131231507;

  public static final int cmm_all_bt_video_goarr = 2131231508;

  public static final int cmm_all_bt_video_pause = 2131231509;

  public static final int cmm_all_bt_video_play = 2131231510;

  public static final int cmm_all_bt_video_play_solo = 2131231511;

  public static final int cmm_all_form_bt_checkboxon = 2131231512;

  public static final int cmm_all_form_bt_checkboxon_80x80 = 2131231513;

  public static final int cmm_all_form_checkbox = 2131231514;

  public static final int cmm_all_form_checkbox_80x80 = 2131231515;

  public static final int cmm_all_form_checkboxdefalut = 2131231516;

  public static final int cmm_all_form_checkboxon = 2131231517;

  public static final int cmm_all_form_checkboxon_dim = 2131231518;

  public static final int cmm_all_form_radio_checkbox = 2131231519;

  public static final int cmm_all_form_radiob = 2131231520;

  public static final int cmm_all_form_radiob_check_on = 2131231521;

  public static final int cmm_all_form_radiobon = 2131231522;

  /**
   * Four blank finals, 2131231523 through 2131231526, set in the static block. The inline fields
   * around them hold 2131231522 and 2131231527.
   */
  public static final int cmm_all_form_selectboxarrowdown;

  public static final int cmm_all_form_selectboxarrowup;

  public static final int cmm_all_form_sortdown;

  public static final int cmm_all_form_sortup;

  public static final int cmm_all_ic_barssgcar = 2131231527;

  public static final int cmm_all_ic_close = 2131231528;

  public static final int cmm_all_ic_face = 2131231529;

  public static final int cmm_all_ic_notice = 2131231530;

  public static final int cmm_all_ic_null = 2131231531;

  public static final int cmm_all_ic_otherdelivery_arrow = 2131231532;

  public static final int cmm_all_ic_ssgcar = 2131231533;

  /**
   * Six blank finals in a row, 2131231534 through 2131231539. The inline fields around them hold
   * 2131231533 and 2131231540.
   */
  public static final int cmm_all_ic_tabscroll;

  public static final int cmm_all_ic_tabscroll_w;

  public static final int cmm_all_ic_tabscrollback;

  public static final int cmm_all_ic_tabscrollback_tr;

  public static final int cmm_all_ic_tabscrollback_w;

  public static final int cmm_all_ic_tabscrollrear_tr;

  public static final int cmm_all_img_card = 2131231540;

  public static final int cmm_all_img_card_1 = 2131231541;

  public static final int cmm_all_img_card_2 = 2131231542;

  public static final int cmm_all_img_card_320 = 2131231543;

  public static final int cmm_all_img_store_profile = 2131231544;

  public static final int cmm_all_img_tabgrad = 2131231545;

  public static final int cmm_all_line_popdot = 2131231546;

  public static final int cmm_all_logo_liveintro_many = 2131231547;

  public static final int cmm_all_logo_liveintro_one = 2131231548;

  public static final int cmm_badge_open_malllayer = 2131231549;

  public static final int cmm_badge_withcart_16 = 2131231550;

  public static final int cmm_count_15_a = 2131231551;

  public static final int cmm_count_17_a = 2131231552;

  public static final int cmm_had_ic_historyicon_black = 2131231553;

  public static final int cmm_had_ic_historyicon_white = 2131231554;

  public static final int cmm_had_ic_morning_black = 2131231555;

  public static final int cmm_had_ic_sbbox_lens = 2131231556;

  public static final int cmm_had_ic_sbbox_plus = 2131231557;

  public static final int cmm_had_ic_sbbox_voice = 2131231558;

  public static final int cmm_had_img_layer_shadow = 2131231559;

  public static final int cmm_had_img_shadow = 2131231560;

  public static final int cmm_ic_ad = 2131231561;

  public static final int cmm_ic_ad_kr = 2131231562;

  public static final int cmm_ic_ad_kr_white = 2131231563;

  public static final int cmm_ic_arrow_down_14 = 2131231564;

  public static final int cmm_ic_arrow_left_20 = 2131231565;

  public static final int cmm_ic_arrow_right_8 = 2131231566;

  public static final int cmm_ic_arrow_right_white_16 = 2131231567;

  public static final int cmm_ic_cart_black_20 = 2131231568;

  public static final int cmm_ic_circle_dropdown_black_16 = 2131231569;

  public static final int cmm_ic_close_14 = 2131231570;

  public static final int cmm_ic_equal = 2131231571;

  public static final int cmm_ic_layer_go = 2131231572;

  public static final int cmm_ic_lens_sbox = 2131231573;

  public static final int cmm_ic_mainbanner_all = 2131231574;

  public static final int cmm_ic_mainbanner_pause = 2131231575;

  public static final int cmm_ic_mainbanner_play = 2131231576;

  public static final int cmm_ic_null_22 = 2131231577;

  public static final int cmm_ic_play_13 = 2131231578;

  public static final int cmm_ic_search_black_20 = 2131231579;

  public static final int cmm_ic_sort_down_black = 2131231580;

  public static final int cmm_ic_sort_up_black = 2131231581;

  public static final int cmm_ic_xmark = 2131231582;

  public static final int cmm_icon_arrow_right = 2131231583;

  public static final int cmm_img_floating_livetitle = 2131231584;

  public static final int cmm_img_hadbg_sd_pattern = 2131231585;

  public static final int cmm_img_hadbg_sd_pattern_img = 2131231586;

  /**
   * Six blank finals in a row, 2131231587 through 2131231592, set in the static block after the
   * inline 2131231586.
   */
  public static final int cmm_img_malllayer_badge_ssg_28;

  public static final int cmm_img_menu_bgf2;

  public static final int cmm_img_menu_btbgf5;

  public static final int cmm_img_popup_emall;

  public static final int cmm_img_popup_small;

  public static final int cmm_img_popup_ssg;

  public static final int cmm_img_shadow_reviwunit_35 = 2131231593;

  public static final int cmm_img_shadow_reviwunit_35_b = 2131231594;

  public static final int cmm_logo_em_had = 2131231595;

  public static final int cmm_logo_move_em_l = 2131231596;

  public static final int cmm_logo_move_em_l_on = 2131231597;

  public static final int cmm_logo_move_sd_l = 2131231598;

  public static final int cmm_logo_move_slogan = 2131231599;

  public static final int cmm_logo_move_sm_l = 2131231600;

  public static final int cmm_logo_move_ssg_l = 2131231601;

  public static final int cmm_mainbanner_more_icon = 2131231602;

  /**
   * Blank final, 2131231603 from the static block, between 2131231602 and 2131231604.
   */
  public static final int cmm_more_bl_down_btn;

  public static final int cmm_popup_img = 2131231604;

  public static final int cmm_rectangle_box_e0e0e0 = 2131231605;

  public static final int cmm_sb_popup_arrow = 2131231606;

  public static final int cmm_sm_ftr_bg = 2131231607;

  /**
   * Blank final, 2131231608 from the static block, between 2131231607 and 2131231609.
   */
  public static final int cmm_sm_tab_bg;

  public static final int cmm_ssg_bt_bardown = 2131231609;

  public static final int cmm_ssg_bt_baremarrow = 2131231610;

  public static final int cmm_ssg_bt_barsbarrow = 2131231611;

  public static final int cmm_ssg_bt_bartdarrow = 2131231612;

  public static final int cmm_ssg_img_barlayershadow = 2131231613;

  public static final int cmm_ssg_img_gft_01 = 2131231614;

  public static final int cmm_ssg_img_gft_box = 2131231615;

  public static final int cmm_ssgd_bg_countdown1 = 2131231616;

  public static final int cmm_ssgd_bg_countdown2 = 2131231617;

  public static final int cmm_ssgd_bg_countdown3 = 2131231618;

  public static final int cmm_ssgd_bg_countdown4 = 2131231619;

  public static final int cmm_ssgd_bg_countdown5 = 2131231620;

  public static final int cmm_ssgd_bg_countdown6 = 2131231621;

  public static final int cmm_ssgd_bg_countdown_colon = 2131231622;

  /**
   * Blank finals 2131231623 and 2131231624, between the inline 2131231622 and 2131231625.
   */
  public static final int cmm_tab_bg_d;

  public static final int cmm_tab_bg_s;

  public static final int cmm_tit_bt_go = 2131231625;

  public static final int cmm_tit_bt_x = 2131231626;

  public static final int collapsed = 2131231627;

  /**
   * Blank final 2131231628. Further down, 2131231631, 2131231633 and 2131231634 also come from the
   * static block, alternating with the inline 2131231629, 2131231630 and 2131231632.
   */
  public static final int color_00418e_alpha50;

  public static final int color_222222 = 2131231629;

  public static final int color_cursor = 2131231630;

  public static final int color_f12e24_alpha50;

  public static final int color_f2f2f2 = 2131231632;

  public static final int color_ffd040_alpha50;

  public static final int color_palette;

  public static final int com_appboy_card_background = 2131231635;

  public static final int com_braze_content_card_background = 2131231636;

  public static final int com_braze_content_card_icon_pinned = 2131231637;

  public static final int com_braze_content_card_icon_read = 2131231638;

  public static final int com_braze_content_card_icon_unread = 2131231639;

  public static final int com_braze_content_card_scrim = 2131231640;

  public static final int com_braze_content_card_scrim_focused = 2131231641;

  public static final int com_braze_content_cards_rounded_corner_background = 2131231642;

  public static final int com_braze_content_cards_unread_bar_background = 2131231643;

  public static final int com_braze_inappmessage_button_background = 2131231644;

  public static final int com_braze_inappmessage_button_close = 2131231645;

  public static final int com_braze_inappmessage_button_close_focused = 2131231646;

  public static final int com_braze_inappmessage_chevron = 2131231647;

  public static final int com_braze_inappmessage_close_button_selector = 2131231648;

  public static final int com_braze_inappmessage_icon_background = 2131231649;

  public static final int com_braze_inappmessage_modal_background = 2131231650;

  public static final int com_braze_inappmessage_slideup_background = 2131231651;

  public static final int com_braze_push_ic_left_arrow = 2131231652;

  public static final int com_braze_push_ic_right_arrow = 2131231653;

  public static final int com_facebook_auth_dialog_background = 2131231654;

  public static final int com_facebook_auth_dialog_cancel_background = 2131231655;

  public static final int com_facebook_auth_dialog_header_background = 2131231656;

  public static final int com_facebook_button_background = 2131231657;

  public static final int com_facebook_button_icon = 2131231658;

  public static final int com_facebook_button_like_background = 2131231659;

  public static final int com_facebook_button_like_icon_selected = 2131231660;

  public static final int com_facebook_button_send_background = 2131231661;

  public static final int com_facebook_button_send_icon_blue = 2131231662;

  public static final int com_facebook_button_send_icon_white = 2131231663;

  public static final int com_facebook_close = 2131231664;

  public static final int com_facebook_favicon_blue = 2131231665;

  public static final int com_facebook_profile_picture_blank_portrait = 2131231666;

  public static final int com_facebook_profile_picture_blank_square = 2131231667;

  public static final int com_facebook_send_button_icon = 2131231668;

  public static final int com_facebook_tooltip_black_background = 2131231669;

  public static final int com_facebook_tooltip_black_bottomnub = 2131231670;

  public static final int com_facebook_tooltip_black_topnub = 2131231671;

  public static final int com_facebook_tooltip_black_xout = 2131231672;

  public static final int com_facebook_tooltip_blue_background = 2131231673;

  public static final int com_facebook_tooltip_blue_bottomnub = 2131231674;

  public static final int com_facebook_tooltip_blue_topnub = 2131231675;

  public static final int com_facebook_tooltip_blue_xout = 2131231676;

  public static final int combined_shape = 2131231677;

  public static final int common_cardbanner_border = 2131231678;

  public static final int common_full_open_on_phone = 2131231679;

  public static final int common_google_signin_btn_icon_dark = 2131231680;

  public static final int common_google_signin_btn_icon_dark_focused = 2131231681;

  public static final int common_google_signin_btn_icon_dark_normal = 2131231682;

  public static final int common_google_signin_btn_icon_dark_normal_background = 2131231683;

  public static final int common_google_signin_btn_icon_disabled = 2131231684;

  public static final int common_google_signin_btn_icon_light = 2131231685;

  public static final int common_google_signin_btn_icon_light_focused = 2131231686;

  public static final int common_google_signin_btn_icon_light_normal = 2131231687;

  public static final int common_google_signin_btn_icon_light_normal_background = 2131231688;

  public static final int common_google_signin_btn_text_dark = 2131231689;

  public static final int common_google_signin_btn_text_dark_focused = 2131231690;

  public static final int common_google_signin_btn_text_dark_normal = 2131231691;

  public static final int common_google_signin_btn_text_dark_normal_background = 2131231692;

  public static final int common_google_signin_btn_text_disabled = 2131231693;

  public static final int common_google_signin_btn_text_light = 2131231694;

  public static final int common_google_signin_btn_text_light_focused = 2131231695;

  public static final int common_google_signin_btn_text_light_normal = 2131231696;

  public static final int common_google_signin_btn_text_light_normal_background = 2131231697;

  public static final int common_horizantal_middle_divider = 2131231698;

  public static final int common_middle_divider = 2131231699;

  public static final int common_ripple_round20 = 2131231700;

  public static final int commontag_reddot = 2131231701;

  public static final int copyright = 2131231702;

  /**
   * Last field of the inline run that began at the top of the class, at 2131231703. The next
   * declared field belongs to a much higher range. Several numbers between, such as 2131231719,
   * are given in the static block to fields declared after that block.
   */
  public static final int cs_bad_check = 2131231703;

    /**
     * Declared in text-then-background order but valued the other way round: the static block
     * gives this field 2131232102 and the next 2131232101. Declaration order never decides a value
     * in this class, so reordering declarations changes no number, while editing a literal does.
     */
    public static final int had_em_img_gate_txt;
    public static final int had_em_img_gate_bg;
    /**
     * From here, declarations no longer follow numeric order. This field is 2131232163, the next
     * two are 2131232170 and 2131232171, then comes 2131232174, and 2131232164 only appears after
     * those. To tell whether a number is free, or which field holds it, the whole class has to be
     * searched, including the static block, rather than the neighbouring declarations.
     */
    public static final int hm_ssgday_bt_layer_go = 2131232163;
    public static final int hm_ssgday_img_round_1 = 2131232170;
    public static final int hm_ssgday_img_round_1_1f1f21 = 2131232171;
    public static final int hm_ssgday_img_round_2_1f1f21 = 2131232174;
    public static final int hm_ssgday_icon_ex_arrow = 2131232164;
    public static final int hm_ssgday_icon_more = 2131232165;
    public static final int hm_ssgday_icon_sw_arrow = 2131232166;
    public static final int hm_ssgday_icon_sw_arrow_right = 2131232167;
    public static final int hm_ssgday_icon_sw_arrow_up = 2131232168;
    public static final int hm_ssgday_img_layer_title = 2131232169;
    public static final int hm_ssgday_img_round_1_1f1f2160 = 2131232172;
    public static final int hm_ssgday_img_round_1_3c3c3c = 2131232173;
    /**
     * The fields here mix both forms. This field and the next are blank finals given 2131232118
     * and 2131232119. The three arrow fields get 2131232122, 2131232120 and 2131232121 in the
     * static block, and the two title fields are inline 2131232160 and 2131232161.
     */
    public static final int hm_ssg_bg_trend20_box_bg;
    public static final int hm_ssg_bg_trend20_box_on_bg;
    public static final int hm_ssg_tx_trend20_title_1 = 2131232160;
    public static final int hm_ssg_bt_trend20_arrow_up;
    public static final int hm_ssg_bt_trend20_arrow_down;
    public static final int hm_ssg_bt_trend20_arrow_go;
    public static final int hm_ssg_tx_trend20_title_2 = 2131232161;
    /**
     * The two fields here take 2131232123 and 2131232124. After them come off/on pairs in which
     * the on value is the off value plus one. The first pair is 2131232125 and 2131232126, and the
     * last is 2131232153 and 2131232154, so the pairs fill that stretch with no gap.
     */
    public static final int hm_ssg_ic_ssgday_group_call = 2131232123;
    public static final int hm_ssg_ic_ssgday_group_map = 2131232124;
    public static final int hm_ssg_ic_ssgday_groupsc_aqua_off = 2131232125;
    public static final int hm_ssg_ic_ssgday_groupsc_aqua_on = 2131232126;
    public static final int hm_ssg_ic_ssgday_groupsc_casamia_off = 2131232127;
    public static final int hm_ssg_ic_ssgday_groupsc_casamia_on = 2131232128;
    public static final int hm_ssg_ic_ssgday_groupsc_df_off = 2131232129;
    public static final int hm_ssg_ic_ssgday_groupsc_df_on = 2131232130;
    public static final int hm_ssg_ic_ssgday_groupsc_emart24_off = 2131232131;
    public static final int hm_ssg_ic_ssgday_groupsc_emart24_on = 2131232132;
    public static final int hm_ssg_ic_ssgday_groupsc_emart_off = 2131232133;
    public static final int hm_ssg_ic_ssgday_groupsc_emart_on = 2131232134;
    public static final int hm_ssg_ic_ssgday_groupsc_everyday_off = 2131232135;
    public static final int hm_ssg_ic_ssgday_groupsc_everyday_on = 2131232136;
    public static final int hm_ssg_ic_ssgday_groupsc_food_off = 2131232137;
    public static final int hm_ssg_ic_ssgday_groupsc_food_on = 2131232138;
    public static final int hm_ssg_ic_ssgday_groupsc_hotel_off = 2131232139;
    public static final int hm_ssg_ic_ssgday_groupsc_hotel_on = 2131232140;
    public static final int hm_ssg_ic_ssgday_groupsc_lnb_off = 2131232141;
    public static final int hm_ssg_ic_ssgday_groupsc_lnb_on = 2131232142;
    public static final int hm_ssg_ic_ssgday_groupsc_po_off = 2131232143;
    public static final int hm_ssg_ic_ssgday_groupsc_po_on = 2131232144;
    public static final int hm_ssg_ic_ssgday_groupsc_sd_off = 2131232145;
    public static final int hm_ssg_ic_ssgday_groupsc_sd_on = 2131232146;
    public static final int hm_ssg_ic_ssgday_groupsc_sf_off = 2131232147;
    public static final int hm_ssg_ic_ssgday_groupsc_sf_on = 2131232148;
    public static final int hm_ssg_ic_ssgday_groupsc_si_off = 2131232149;
    public static final int hm_ssg_ic_ssgday_groupsc_si_on = 2131232150;
    public static final int hm_ssg_ic_ssgday_groupsc_starb_off = 2131232151;
    public static final int hm_ssg_ic_ssgday_groupsc_starb_on = 2131232152;
    public static final int hm_ssg_ic_ssgday_groupsc_station_off = 2131232153;
    public static final int hm_ssg_ic_ssgday_groupsc_station_on = 2131232154;
    public static final int hm_ssg_img_ssgday_familly_title = 2131232155;
    public static final int hm_ssg_img_ssgday_group_title = 2131232156;
    public static final int hm_ssg_img_ssgday_groupsc_arrow = 2131232157;
    public static final int hm_ssg_img_ssgday_groupsc_map_bg = 2131232158;
    public static final int hm_ssg_img_ssgday_search_title = 2131232159;
    public static final int hm_ssg_txt_ssgday_groupsc_title = 2131232162;
    /**
     * Numbering picks up at 2131232175, one past the highest number in the group above, and rises
     * by one over the next six fields to 2131232180.
     */
    public static final int hm_td_bg_update = 2131232175;
    public static final int hm_td_bge_best01 = 2131232176;
    public static final int hm_td_bge_deal = 2131232177;
    public static final int hm_td_bt_arrow = 2131232178;
    public static final int hm_td_bt_arrow_down = 2131232179;
    public static final int hm_td_tx_tradersdeal = 2131232180;
    /**
     * These eight fields hold each number from 2131232181 through 2131232188 once, in shuffled
     * declaration order. The background field has the lowest number, 2131232181, yet is declared
     * seventh.
     */
    public static final int hol_all_bt_leftarrow = 2131232184;
    public static final int hol_all_bt_rightarrow = 2131232186;
    public static final int hol_all_bt_arrow = 2131232182;
    public static final int hol_all_bt_morearrow = 2131232185;
    public static final int hol_all_bt_category = 2131232183;
    public static final int hol_all_img_best = 2131232188;
    public static final int hol_all_bg_category = 2131232181;
    public static final int hol_all_ic_arrow_rg = 2131232187;
    /**
     * Four fields declared in descending numeric order: 2131232117, 2131232116, 2131232115,
     * 2131232114.
     */
    public static final int hm_si_title_new = 2131232117;
    public static final int hm_si_title_best = 2131232116;
    public static final int hm_sbemarket_img_main_title = 2131232115;
    public static final int hm_sbemarket_img_best_title = 2131232114;
    /**
     * Declared among unrelated names, but numbered together with the divider fields further down:
     * 2131232411 here, and 2131232412 and 2131232413 for the two category divider fields.
     */
    public static final int list_divider = 2131232411;
    /**
     * Blank final 2131232106. It lies between 2131232105 and 2131232107, held by inline history
     * fields declared later in this group.
     */
    public static final int history_s_selector;
    public static final int i_psearch_uparrow = 2131232202;
    /**
     * Ten blank finals in circle/plain pairs for suffixes 1 to 5. The static block gives the plain
     * field for suffix n the value 2131232201 + 2n, and the circle field one more; for n = 3 that
     * is 2131232207 and 2131232208. In each pair the circle field is declared first, although its
     * number is the higher one.
     */
    public static final int i_ssgtalk_profile_1_circle;
    public static final int i_ssgtalk_profile_1;
    public static final int i_ssgtalk_profile_2_circle;
    public static final int i_ssgtalk_profile_2;
    public static final int i_ssgtalk_profile_3_circle;
    public static final int i_ssgtalk_profile_3;
    public static final int i_ssgtalk_profile_4_circle;
    public static final int i_ssgtalk_profile_4;
    public static final int i_ssgtalk_profile_5_circle;
    public static final int i_ssgtalk_profile_5;
    public static final int ico_tmpl_pinch = 2131232243;
    public static final int itmk_shape_round_box_11 = 2131232408;
    public static final int had_all_bt_menub = 2131232089;
    public static final int had_all_bt_menuw = 2131232090;
    public static final int had_all_bt_sharecartb = 2131232091;
    public static final int had_all_bt_sharecartw = 2131232092;
    public static final int had_all_bt_storew = 2131232093;
    public static final int hm_sb_bge_new = 2131232112;
    public static final int hm_sb_ic_check = 2131232113;
    public static final int hs_all_bg_mall = 2131232195;
    public static final int invite_image = 2131232263;
    public static final int hp_sm_bt_categorybg = 2131232192;
    public static final int hp_sm_bt_categorybgon = 2131232193;
    public static final int hp_sm_ic_categorybtn = 2131232194;
    public static final int item_memo_bottom_line_inner_dot_shape = 2131232264;
    public static final int jaju_junggi_btn = 2131232409;
    public static final int hs_all_bt_radio = 2131232196;
    public static final int hs_all_bt_radio_on = 2131232197;
    public static final int hs_all_ic_cart = 2131232198;
    public static final int hs_all_ic_em = 2131232199;
    public static final int hs_all_ic_sb = 2131232200;
    public static final int hs_all_ic_td = 2131232201;
    public static final int had_all_ic_num1 = 2131232094;
    public static final int had_all_ic_num3 = 2131232095;
    /**
     * Blank final, 2131232265 from the static block, between the inline 2131232264 and 2131232266.
     */
    public static final int itm_all_ani_loading;
    public static final int itm_all_box_livememo = 2131232266;
    public static final int itm_all_box_shop = 2131232267;
    public static final int itm_all_bt = 2131232268;
    public static final int itm_all_bt_arrow_left = 2131232269;
    public static final int itm_all_bt_bene_card = 2131232270;
    public static final int itm_all_bt_bene_deliverycheck = 2131232271;
    public static final int itm_all_bt_bene_deliverytime = 2131232272;
    public static final int itm_all_bt_bene_go = 2131232273;
    public static final int itm_all_bt_box01 = 2131232274;
    public static final int itm_all_bt_box02 = 2131232275;
    public static final int itm_all_bt_check = 2131232276;
    public static final int itm_all_bt_check_pd = 2131232277;
    public static final int itm_all_bt_common_back = 2131232278;
    public static final int itm_all_bt_common_basket = 2131232279;
    public static final int itm_all_bt_common_notice = 2131232280;
    public static final int itm_all_bt_common_top = 2131232281;
    /**
     * Jumps from 2131232281 on the previous field to 2131232283. The skipped 2131232282 goes to a
     * blank final declared at the end of this group and set in the static block.
     */
    public static final int itm_all_bt_dadamombox = 2131232283;
    public static final int itm_all_bt_emartpickup = 2131232284;
    public static final int itm_all_bt_killing_menuclose = 2131232285;
    public static final int itm_all_bt_killing_menuopen = 2131232286;
    public static final int itm_all_bt_livememo_close = 2131232287;
    public static final int itm_all_bt_opener = 2131232288;
    public static final int itm_all_bt_pd = 2131232289;
    public static final int itm_all_bt_plus = 2131232290;
    public static final int itm_all_bt_plus_pd = 2131232291;
    public static final int itm_all_bt_product = 2131232292;
    public static final int itm_all_bt_recommend_aw = 2131232293;
    public static final int itm_all_bt_review_movplay_a = 2131232294;
    public static final int itm_all_bt_review_movplay_b = 2131232295;
    public static final int itm_all_bt_review_refresh = 2131232296;
    public static final int itm_all_bt_rotate = 2131232297;
    public static final int itm_all_bt_sdpickup = 2131232298;
    public static final int itm_all_bt_sticker = 2131232299;
    public static final int itm_all_bt_together_chebox_off = 2131232300;
    public static final int itm_all_bt_together_chebox_on = 2131232301;
    /**
     * The next field holds 2131232306. The skipped 2131232304 and 2131232305 belong to two blank
     * finals declared further down.
     */
    public static final int itm_all_bt_what_a = 2131232303;
    public static final int itm_all_bt_winclose = 2131232306;
    public static final int itm_all_bt_wonder_a = 2131232307;
    /**
     * This is 2131232309 and the field after next holds 2131232311. The number between them,
     * 2131232310, belongs to a blank final declared lower in this group.
     */
    public static final int itm_all_ic_1to1talk_info = 2131232308;
    public static final int itm_all_ic_arr_ver = 2131232309;
    public static final int itm_all_ic_arrmore_ver = 2131232311;
    public static final int itm_all_ic_badreport = 2131232312;
    public static final int itm_all_ic_brandshop = 2131232314;
    public static final int itm_all_ic_cateroot_arr = 2131232315;
    public static final int itm_all_ic_da = 2131232317;
    public static final int itm_all_ic_declaration = 2131232318;
    public static final int itm_all_ic_eco_lowcarbon = 2131232319;
    public static final int itm_all_ic_eco_nonanti = 2131232320;
    public static final int itm_all_ic_eco_organic = 2131232321;
    public static final int itm_all_ic_giftpacking = 2131232322;
    public static final int itm_all_ic_itemmore = 2131232323;
    public static final int itm_all_ic_mapping_selector = 2131232324;
    public static final int itm_all_ic_mappingarr = 2131232325;
    public static final int itm_all_ic_mappingarrgo = 2131232326;
    public static final int itm_all_ic_mappingclose = 2131232327;
    public static final int itm_all_ic_mappingdot = 2131232328;
    public static final int itm_all_ic_mappingopen = 2131232329;
    /**
     * Holds 2131232332. The next two numbers, 2131232333 and 2131232334, go to blank finals set in
     * the static block, and the inline 2131232335 follows on the next line. 2131232338, between
     * the download and product-name fields, is a blank final too.
     */
    public static final int itm_all_ic_selverel_arrow = 2131232332;
    public static final int itm_all_ic_selverel_camera02 = 2131232335;
    public static final int itm_all_ic_selverel_close = 2131232336;
    public static final int itm_all_ic_selverel_download = 2131232337;
    public static final int itm_all_ic_selverel_productname = 2131232339;
    public static final int itm_all_ic_selverel_productname_pd = 2131232340;
    public static final int itm_all_ic_more_b = 2131232341;
    public static final int itm_all_ic_notice = 2131232342;
    public static final int itm_all_ic_optiongift = 2131232343;
    public static final int itm_all_ic_photo_moreplus = 2131232344;
    /**
     * 2131232345 here, then 2131232348 on the next field. The skipped 2131232346 and 2131232347
     * are blank finals declared below.
     */
    public static final int itm_all_ic_picks = 2131232345;
    public static final int itm_all_ic_purch_profit_off = 2131232348;
    public static final int itm_all_ic_purch_profit_on = 2131232349;
    public static final int itm_all_ic_purch_profit_single = 2131232350;
    /**
     * Holds 2131232352, with the blank finals 2131232351 and 2131232353, both declared later, on
     * either side of it in number order.
     */
    public static final int itm_all_ic_recommend = 2131232352;
    public static final int itm_all_ic_review_a = 2131232354;
    public static final int itm_all_ic_review_facesetting = 2131232355;
    public static final int itm_all_ic_review_optionmore = 2131232356;
    public static final int itm_all_ic_review_q_ok = 2131232357;
    public static final int itm_all_ic_review_q_ready = 2131232358;
    public static final int itm_all_ic_seller_best = 2131232359;
    public static final int itm_all_ic_seller_gohome = 2131232360;
    public static final int itm_all_ic_seller_sales = 2131232361;
    public static final int itm_all_ic_seller_talkarr = 2131232362;
    public static final int itm_all_ic_sellermemo = 2131232363;
    public static final int itm_all_ic_shome_answer = 2131232364;
    public static final int itm_all_ic_shome_delivery = 2131232365;
    public static final int itm_all_ic_shome_goods = 2131232366;
    public static final int itm_all_ic_shome_star = 2131232367;
    public static final int itm_all_ic_ssgday = 2131232368;
    public static final int itm_all_ic_star_a_off = 2131232369;
    public static final int itm_all_ic_star_a_on = 2131232370;
    public static final int itm_all_ic_star_b_off = 2131232371;
    public static final int itm_all_ic_star_b_on = 2131232372;
    public static final int itm_all_ic_store_ssgtalk = 2131232373;
    public static final int itm_all_ic_suggestion = 2131232374;
    public static final int itm_all_ic_together_chebox_not = 2131232375;
    public static final int itm_all_ic_together_plus = 2131232376;
    public static final int itm_all_ic_together_subtract = 2131232377;
    public static final int itm_all_ic_urr_logo = 2131232378;
    public static final int itm_all_ic_urr_symbol = 2131232379;
    public static final int itm_all_ic_waiting = 2131232380;
    public static final int itm_all_img_abox = 2131232381;
    public static final int itm_all_img_gnbsha = 2131232382;
    public static final int itm_all_img_goodsview_cover = 2131232383;
    public static final int itm_all_img_line = 2131232384;
    public static final int itm_all_img_selverel_bubble = 2131232385;
    public static final int itm_all_img_qbox = 2131232386;
    public static final int itm_all_img_ssgpay = 2131232387;
    public static final int itm_all_logo_selverel = 2131232388;
    public static final int itm_all_logo_urr = 2131232389;
    public static final int itm_all_text_warning = 2131232390;
    public static final int itm_checkbox_off = 2131232391;
    public static final int itm_checkbox_on = 2131232392;
    public static final int itmdl_all_box_titbox = 2131232395;
    public static final int itmdl_all_bt_next_arr = 2131232396;
    public static final int itmdl_all_bt_paging_arr_l = 2131232397;
    public static final int itmdl_all_bt_paging_arr_r = 2131232398;
    public static final int itmdl_all_bt_tabmenu_colse_area_b = 2131232399;
    public static final int itmdl_all_bt_tabmenu_colse_area_w = 2131232400;
    public static final int itmdl_all_bt_tabmenu_colse_arr = 2131232401;
    public static final int itmdl_all_bt_tabmenu_colse_arr_w = 2131232402;
    public static final int itmdl_all_bt_tabmenu_num = 2131232403;
    public static final int itmdl_all_bt_tabmenu_off = 2131232404;
    public static final int itmdl_all_bt_tabmenu_on = 2131232405;
    public static final int itmdl_all_bt_tabmenu_on_line = 2131232406;
    public static final int itmdl_all_ic_itemselect = 2131232407;
    public static final int layer_bt_close = 2131232410;
    public static final int happy_sub_tab_line_selector = 2131232103;
    public static final int hm_em_ani_topcar = 2131232108;
    public static final int hm_em_bt_arr01 = 2131232109;
    public static final int hm_em_img_plan = 2131232110;
    public static final int hm_em_img_txtline = 2131232111;
    public static final int had_all_img_search_select_off = 2131232097;
    public static final int had_all_img_search_select_off_gray = 2131232098;
    public static final int had_all_img_search_select_on = 2131232099;
    public static final int had_all_img_search_select_on_gray = 2131232100;
    public static final int had_all_ic_numberblack = 2131232096;
    public static final int history_s_d = 2131232104;
    public static final int history_s_f = 2131232105;
    public static final int history_type_bg_selector = 2131232107;
    public static final int horizontaldivider_10 = 2131232189;
    public static final int horizontaldivider_mybaby = 2131232190;
    public static final int hotdeal_personal_item_more_shape = 2131232191;
    public static final int ic_floating_back = 2131232227;
    public static final int ic_floating_back_pressed = 2131232228;
    public static final int ic_gnb_title_back = 2131232229;
    public static final int list_divider_category_select_h = 2131232412;
    public static final int list_divider_category_select_v = 2131232413;
    public static final int list_divider_h1_f0f0f0 = 2131232414;
    public static final int list_divider_layer_rolling_banner = 2131232415;
    public static final int list_divider_sellers_select_h = 2131232417;
    public static final int list_divider_sellers_select_v = 2131232418;
    public static final int list_item_detail_preorder_seek_bar = 2131232419;
    public static final int list_item_detail_preorder_seek_bar_bg = 2131232420;
    public static final int icon_share = 2131232256;
    public static final int ic_mtrl_checked_circle = 2131232236;
    public static final int ic_mtrl_chip_checked_black = 2131232237;
    public static final int ic_mtrl_chip_checked_circle = 2131232238;
    public static final int ic_mtrl_chip_close_circle = 2131232239;
    public static final int ic_m3_chip_checked_circle = 2131232232;
    public static final int ic_m3_chip_close = 2131232233;
    public static final int ic_m3_chip_check = 2131232231;
    public static final int ic_com_adbrix_inappmessage_cancel_button_border = 2131232221;
    public static final int ic_com_adbrix_inappmessage_closebutton = 2131232222;
    public static final int ic_com_adbrix_inappmessage_retry = 2131232223;
    public static final int ic_com_adbrix_inappmessage_stickybanner_shadow = 2131232224;
    public static final int img_no_product = 2131232261;
    public static final int list_divider_review_reg_complete;
    public static final int icon_app_ssg = 2131232249;
    public static final int icon_app_sb = 2131232247;
    public static final int icon_app_emart = 2131232244;
    public static final int icon_app_premium = 2131232246;
    public static final int icon_app_shinmall = 2131232248;
    public static final int icon_app_mollys = 2131232245;
    public static final int icon_app_traders = 2131232250;
    public static final int ic_keyboard_black_24dp = 2131232230;
    public static final int ic_clock_black_24dp = 2131232220;
    public static final int ic_detail333 = 2131232226;
    public static final int ic_appbar_count_one = 2131232213;
    public static final int ic_appbar_count_two = 2131232214;
    public static final int ic_arrow_up = 2131232219;
    public static final int ic_arrow = 2131232215;
    public static final int ic_arrow_down = 2131232216;
    public static final int img_expand = 2131232260;
    public static final int ic_siv_magazine_dot = 2131232242;
    public static final int icon_talk_plus = 2131232258;
    public static final int icon_tails = 2131232257;
    /**
     * Blank final 2131232251. The inline 2131232252 comes next, and 2131232253 goes to the other
     * blank final a few fields down, between the inline 2131232254 and 2131232255.
     */
    public static final int icon_available_coupon;
    public static final int icon_download_able_coupon = 2131232252;
    public static final int icon_login_reset = 2131232255;
    public static final int ic_memo_login_check_unselected = 2131232235;
    public static final int icon_event_apply;
    public static final int icon_h_45_logion = 2131232254;
    public static final int ic_memo_login_check_selected = 2131232234;
    public static final int itm_all_bt_universe_couponcover_dotted = 2131232302;
    /**
     * Blank final 2131232334, which falls between the inline 2131232332 and 2131232335 declared
     * much higher up.
     */
    public static final int itm_all_ic_selverel_camera01;
    public static final int image_01 = 2131232259;
    public static final int ic_delete = 2131232225;
    /**
     * Four blank finals. The two minus fields get 2131232330 and 2131232331, and the two plus
     * fields get 2131232346 and 2131232347.
     */
    public static final int itm_all_ic_minus;
    public static final int itm_all_ic_minus_bl;
    public static final int itm_all_ic_plus;
    public static final int itm_all_ic_plus_bl;
    public static final int itm_all_ic_qa_secret;
    public static final int ic_prod_question_mark = 2131232241;
    public static final int ic_open = 2131232240;
    /**
     * Blank final 2131232262, one above the inline 2131232261 declared earlier in this group.
     */
    public static final int img_seller_default;
    public static final int itm_all_ic_selverel_beforeafter;
    public static final int itm_gr_gr = 2131232393;
    public static final int ic_arrow_left_emart = 2131232218;
    public static final int itm_all_ic_selverel_gallery;
    public static final int ic_arrow_down_24dp = 2131232217;
    /**
     * Five blank finals in a row. The static block gives them 2131232310, 2131232316, 2131232353,
     * 2131232313 and 2131232304, so in this cluster declaration order and number order do not
     * match.
     */
    public static final int itm_all_ic_arrmore_hor;
    public static final int itm_all_ic_custommade;
    public static final int itm_all_ic_reservation;
    public static final int itm_all_ic_beforeafter_pd;
    public static final int itm_all_bt_what_b;
    public static final int itm_all_bt_what_c;
    public static final int itm_gr_wh = 2131232394;
    /**
     * Last field before the next group: blank final 2131232282, which fills the gap between
     * 2131232281 and 2131232283 noted above.
     */
    public static final int itm_all_bt_couponcover;

// Drawable resource ids.
    public static final int sc_all_bt_camera_top_lens_pd = 2131232771;
    /**
     * Rises by one from 2131232771 on the field before it. The run continues field by field, with
     * blank finals such as 2131232859 and 2131232863 taking the numbers their inline neighbours
     * skip.
     */
    public static final int sc_all_bt_camera_top_lens_self = 2131232772;
    public static final int sc_all_bt_camera_top_lens_self_pd = 2131232773;
    public static final int sc_all_bt_camera_voice_ing = 2131232774;
    public static final int sc_all_bt_camera_voice_ing_pd = 2131232775;
    public static final int sc_all_bt_camera_voice_on = 2131232776;
    public static final int sc_all_bt_camera_voice_on_pd = 2131232777;
    public static final int sc_all_bt_camera_voice_s = 2131232778;
    public static final int sc_all_bt_camera_voice_s_pd = 2131232779;
    public static final int sc_all_bt_close = 2131232780;
    public static final int sc_all_bt_filter_color_select_b = 2131232781;
    public static final int sc_all_bt_filter_color_select_w = 2131232782;
    public static final int sc_all_bt_filter_layer_research = 2131232783;
    public static final int sc_all_bt_filter_layer_title_down = 2131232784;
    public static final int sc_all_bt_filter_layer_title_up = 2131232785;
    public static final int sc_all_bt_filter_shoes_setting = 2131232786;
    public static final int sc_all_bt_header_lensplus = 2131232787;
    public static final int sc_all_bt_header_more_plus_b = 2131232788;
    public static final int sc_all_bt_header_scan = 2131232789;
    public static final int sc_all_bt_header_tag_g = 2131232790;
    public static final int sc_all_bt_header_voice = 2131232791;
    public static final int sc_all_bt_keyin_back = 2131232792;
    public static final int sc_all_bt_keyin_back_w = 2131232793;
    public static final int sc_all_bt_keyin_search_b = 2131232794;
    public static final int sc_all_bt_keyin_search_g = 2131232795;
    public static final int sc_all_bt_keyin_tag_b = 2131232796;
    public static final int sc_all_bt_keyin_word_close = 2131232797;
    public static final int sc_all_bt_keyin_word_minus = 2131232798;
    public static final int sc_all_bt_keyw_close = 2131232799;
    public static final int sc_all_bt_layer_close = 2131232800;
    public static final int sc_all_bt_layer_close_white_st = 2131232801;
    public static final int sc_all_bt_layer_tip = 2131232802;
    public static final int sc_all_bt_layer_tip_gray = 2131232803;
    public static final int sc_all_bt_layertag_colse = 2131232804;
    public static final int sc_all_bt_lens_camera_white = 2131232805;
    public static final int sc_all_bt_lens_camera_white_st = 2131232806;
    public static final int sc_all_bt_lens_crop_white_st = 2131232807;
    public static final int sc_all_bt_lens_op_arrow_down = 2131232808;
    public static final int sc_all_bt_new = 2131232809;
    public static final int sc_all_bt_re = 2131232810;
    public static final int sc_all_bt_sbox_qr = 2131232811;
    public static final int sc_all_bt_sbox_ssgls = 2131232812;
    public static final int sc_all_bt_search_service_lens = 2131232813;
    public static final int sc_all_bt_search_service_lens_w = 2131232814;
    public static final int sc_all_bt_search_service_qr = 2131232815;
    public static final int sc_all_bt_search_service_qr_w = 2131232816;
    public static final int sc_all_bt_search_service_tag = 2131232817;
    public static final int sc_all_bt_search_service_tag_w = 2131232818;
    public static final int sc_all_bt_search_service_vc = 2131232819;
    public static final int sc_all_bt_search_service_vc_w = 2131232820;
    public static final int sc_all_bt_sthum_arrow_down = 2131232821;
    public static final int sc_all_bt_sthum_arrow_up = 2131232822;
    public static final int sc_all_bt_view_big_on_01 = 2131232823;
    public static final int sc_all_bt_view_big_on_02 = 2131232824;
    public static final int sc_all_bt_view_big_on_03 = 2131232825;
    public static final int sc_all_ic_search = 2131232826;
    public static final int sc_all_icon_fillterplus_222 = 2131232827;
    public static final int sc_all_icon_filter_layer_man_off = 2131232828;
    public static final int sc_all_icon_filter_layer_man_on = 2131232829;
    public static final int sc_all_icon_filter_layer_woman_off = 2131232830;
    public static final int sc_all_icon_filter_layer_woman_on = 2131232831;
    public static final int sc_all_icon_keyin_go = 2131232832;
    public static final int sc_all_icon_lens_lavel_search = 2131232833;
    public static final int sc_all_icon_option = 2131232834;
    public static final int sc_all_img_camera_sbox = 2131232835;
    public static final int sc_all_img_fillter_layer_noforyou_clip = 2131232836;
    public static final int sc_all_img_header_tagbox_1 = 2131232837;
    public static final int sc_all_img_header_tagbox_2 = 2131232838;
    public static final int sc_all_img_lens_camera_popup = 2131232839;
    public static final int sc_all_img_lens_info_layer = 2131232840;
    public static final int sc_all_img_lens_option_shadow = 2131232841;
    public static final int sc_all_img_lens_txt_1 = 2131232842;
    public static final int sc_all_img_lens_txt_2 = 2131232843;
    public static final int sc_all_img_lens_txt_3 = 2131232844;
    public static final int sc_all_img_myprod_tip = 2131232845;
    public static final int sc_all_img_new_notice_rbox = 2131232846;
    public static final int sc_all_img_rbox_line_more = 2131232847;
    public static final int sc_all_img_rbox_line_up = 2131232848;
    public static final int sc_all_img_rbox_shadow_more = 2131232849;
    public static final int sc_all_img_selct_b = 2131232850;
    public static final int sc_all_img_sthum = 2131232851;
    public static final int sc_all_img_sthum_bg = 2131232852;
    public static final int sc_all_tx_lens_title = 2131232853;
    public static final int sc_bt_disabled_off = 2131232854;
    public static final int sc_bt_disabled_on = 2131232855;
    public static final int sc_bt_ssgday_active = 2131232856;
    public static final int sc_bt_ssgday_default = 2131232857;
    public static final int sc_filter_close_bt = 2131232858;
    /**
     * Blank final, 2131232859 from the static block, between 2131232858 and 2131232860.
     */
    public static final int sc_filter_info;
    public static final int sc_gift_bg_dot = 2131232860;
    public static final int sc_gift_bt_arrow = 2131232861;
    public static final int sc_gift_img_contents = 2131232862;
    /**
     * Blank final, 2131232863 from the static block, between 2131232862 and 2131232864.
     */
    public static final int sc_gradation;
    public static final int sc_had_ic_lens_black = 2131232864;
    public static final int sc_had_ic_lens_white = 2131232865;
    public static final int sc_had_ic_scan_black = 2131232866;
    public static final int sc_had_ic_scan_white = 2131232867;
    public static final int sc_had_ic_tag_black = 2131232868;
    public static final int sc_had_ic_tag_white = 2131232869;
    public static final int sc_had_ic_voice_black = 2131232870;
    public static final int sc_had_ic_voice_white = 2131232871;
    public static final int sc_ic_lens_layer = 2131232872;
    public static final int sc_ic_minus = 2131232873;
    public static final int sc_ic_plus = 2131232874;
    public static final int sc_ic_scan_layer = 2131232875;
    public static final int sc_ic_tag_layer = 2131232876;
    public static final int sc_ic_voice_layer = 2131232877;
    public static final int sc_img_seller_default = 2131232878;
    public static final int sc_itm_all_ic_mappingarr = 2131232879;
    public static final int sc_itm_all_ic_mappingarrgo = 2131232880;
    public static final int sc_itm_all_ic_mappingdot = 2131232881;
    public static final int sc_itm_all_ic_seller_best = 2131232882;
    public static final int sc_itm_all_ic_seller_sales = 2131232883;
    public static final int sc_itm_all_ic_seller_talkarr = 2131232884;
    public static final int sc_search_keyword_up = 2131232885;
    public static final int sc_sf_tx_no_result = 2131232886;
    public static final int sc_triip_icon_result_tab_icon_air_off = 2131232887;
    public static final int sc_triip_icon_result_tab_icon_air_on = 2131232888;
    public static final int sc_triip_icon_result_tab_icon_hotel_off = 2131232889;
    public static final int sc_triip_icon_result_tab_icon_hotel_on = 2131232890;
    public static final int screenshot_bg = 2131232891;
    public static final int search = 2131232892;
    public static final int search_bt_sharecion = 2131232893;
    public static final int search_delete_recent_keyword = 2131232894;
    public static final int search_empty_keyword = 2131232895;
    public static final int search_gnb_tag = 2131232896;
    public static final int search_keyin_banner_content_bg = 2131232897;
    public static final int search_keyin_recent_close = 2131232898;
    public static final int search_keyin_recom_question = 2131232899;
    public static final int search_keyword_close = 2131232900;
    public static final int search_keyword_up = 2131232901;
    public static final int search_noresult_1 = 2131232902;
    /**
     * Blank final, 2131232903 from the static block, between 2131232902 and 2131232904.
     */
    public static final int search_noresult_2;
    public static final int search_option_tab_filter_shape_nor = 2131232904;
    public static final int search_option_tab_filter_shape_sel = 2131232905;
    public static final int selector_admin_react_history_check = 2131232906;
    public static final int selector_admin_web_data_storage_filter_bg = 2131232907;
    public static final int selector_btn_edit_bg = 2131232908;
    public static final int selector_btn_history = 2131232909;
    /**
     * Blank final 2131232910. Further down this group, more blank finals take 2131232921,
     * 2131232927, 2131232947, 2131232950 and 2131232951. Each of these is exactly the number its
     * inline neighbours skip.
     */
    public static final int selector_btn_magic_pickup_close_ssg;
    public static final int selector_btn_search = 2131232911;
    public static final int selector_category_filter_bh_enable = 2131232912;
    public static final int selector_category_img_list_filter_overlay = 2131232913;
    public static final int selector_category_img_rolling_banr_play_pause = 2131232914;
    public static final int selector_category_item_color = 2131232915;
    public static final int selector_category_lnb_color_stroke = 2131232916;
    public static final int selector_category_select_prior_item_bg = 2131232917;
    public static final int selector_category_siblings_ctg_img_swipe_bg = 2131232918;
    public static final int selector_category_siblings_ctg_img_swipe_overlay = 2131232919;
    public static final int selector_category_simple_filter_list_arrow = 2131232920;
    public static final int selector_cmm_all_bt_dropdown;
    public static final int selector_cmm_all_form_bt_checkbox = 2131232922;
    public static final int selector_cmm_all_form_sortdown = 2131232923;
    public static final int selector_cmm_tab_bg = 2131232924;
    public static final int selector_common_check_box = 2131232925;
    public static final int selector_common_ssg_check_box_over = 2131232926;
    public static final int selector_common_ssg_switch_track;
    public static final int selector_conr_commontag = 2131232928;
    public static final int selector_csbot_product_share_btn_color = 2131232929;
    public static final int selector_csbot_send_bg = 2131232930;
    public static final int selector_csbot_send_icon = 2131232931;
    public static final int selector_csbot_thumbs_down = 2131232932;
    public static final int selector_csbot_thumbs_up = 2131232933;
    public static final int selector_ctg_category_check = 2131232934;
    public static final int selector_deal_cmpt_selection_arrow = 2131232935;
    public static final int selector_deal_cmpt_selection_bg = 2131232936;
    public static final int selector_depart_all_bt = 2131232937;
    public static final int selector_emorning_cart_all = 2131232938;
    public static final int selector_emorning_fresh_keyword_item_bg = 2131232939;
    public static final int selector_filter_detail_style_color_chip_border = 2131232940;
    public static final int selector_filter_detail_tab_ssg_bg = 2131232941;
    public static final int selector_filter_header_textcolor = 2131232942;
    public static final int selector_filter_item_bgcolor = 2131232943;
    public static final int selector_filter_item_textcolor = 2131232944;
    public static final int selector_filter_switch = 2131232945;
    public static final int selector_floating_alert_in_alert = 2131232946;
    public static final int selector_floating_back;
    public static final int selector_floating_filter_ssgday_bg = 2131232948;
    public static final int selector_floating_seller = 2131232949;
    public static final int selector_floating_ssgtalk;
    public static final int selector_floating_ssgtalk_n;
    public static final int selector_floating_talk = 2131232952;
    public static final int selector_floating_talkbot = 2131232953;
    public static final int selector_floating_top = 2131232954;
    public static final int selector_fo_check_box = 2131232955;
    public static final int selector_foryou_brand_tab_text_bg = 2131232956;
    public static final int selector_frequently_ctg_cover = 2131232957;
    public static final int selector_frequently_text_color = 2131232958;
    public static final int selector_funding_encore_btn_text_color = 2131232959;
    public static final int selector_funding_encore_rect_btn_bg = 2131232960;
    public static final int selector_funding_encore_round_btn_bg = 2131232961;
    public static final int selector_funding_icon_clap = 2131232962;
    public static final int selector_funding_live_btn = 2131232963;
    public static final int selector_global_layer_filter = 2131232964;
    public static final int selector_gnb_shared_cart_black = 2131232965;
    public static final int selector_gnb_shared_cart_white = 2131232966;
    public static final int selector_gnb_store_white = 2131232967;
    public static final int selector_happy_check_box = 2131232968;
    public static final int selector_history_edit_icon = 2131232969;
    public static final int selector_holiday_category_item_bg = 2131232970;
    public static final int selector_holiday_category_text = 2131232971;
    public static final int selector_hp_sm_bt_categorybg = 2131232972;
    public static final int selector_item_market_round = 2131232973;
    public static final int selector_itm_all_bt = 2131232974;
    public static final int selector_itm_all_bt_check = 2131232975;
    public static final int selector_itm_all_bt_plus = 2131232976;
    public static final int selector_leftmenu_depth1_bg_color = 2131232977;
    public static final int selector_leftmenu_depth2_bg_color = 2131232978;
    public static final int selector_limit_sale_ctg_text_color = 2131232979;
    public static final int selector_lnb_section_arrow = 2131232980;
    public static final int selector_login_check_box = 2131232981;
    public static final int selector_mall_mene_foryou_more = 2131232982;
    /**
     * Blank final, 2131232983 from the static block, between 2131232982 and 2131232984.
     */
    public static final int selector_memo_footer_btn_bg;
    public static final int selector_memo_title_tab_number = 2131232984;
    public static final int selector_menu_category_arrow = 2131232985;
    public static final int selector_menu_login = 2131232986;
    public static final int selector_menu_login_layout = 2131232987;
    public static final int selector_menu_shipping_info_arrow = 2131232988;
    /**
     * Though declared between memo and review names, these three keep the running sequence with
     * 2131232989, 2131232990 and 2131232991.
     */
    public static final int selector_selverel_item = 2131232989;
    public static final int selector_selverel_makeup_item = 2131232990;
    public static final int selector_selverel_paste_nm = 2131232991;
    public static final int selector_pd_review_filter_attr_bg = 2131232992;
    public static final int selector_pd_store_box = 2131232993;
    public static final int selector_planshop_subitem = 2131232994;
    public static final int selector_popup_item_textcolor = 2131232995;
    public static final int selector_preorder_feed_tab_text_color = 2131232996;
    public static final int selector_preorder_tab_text_color = 2131232997;
    public static final int selector_preorder_tutorial_btn = 2131232998;
    public static final int selector_review_album_preview = 2131232999;
    public static final int selector_review_media = 2131233000;
    public static final int selector_review_personal_attr = 2131233001;
    /**
     * Blank final 2131233002. The blank finals 2131233006 and 2131233009 below also sit between
     * consecutive inline neighbours.
     */
    public static final int selector_review_post_tab_bg;
    public static final int selector_review_recom_attr_radio = 2131233003;
    public static final int selector_review_reg_tag_list = 2131233004;
    public static final int selector_review_regi_btn_bg = 2131233005;
    public static final int selector_review_remain_list_item;
    public static final int selector_review_reward_chevron = 2131233007;
    public static final int selector_review_special_step_num_bg = 2131233008;
    public static final int selector_review_special_step_tab_bg;
    public static final int selector_review_special_step_tip = 2131233010;
    public static final int selector_review_tag_list = 2131233011;
    public static final int selector_search_collection_day_off_arrow = 2131233012;
    public static final int selector_search_filter_extends = 2131233013;
    public static final int selector_search_filter_more = 2131233014;
    public static final int selector_search_flow_filter_bg = 2131233015;
    public static final int selector_search_keyin_tab_line_color = 2131233016;
    public static final int selector_search_keyin_tab_text_color = 2131233017;
    public static final int selector_search_lnb_button_bg = 2131233018;
    /**
     * Blank finals 2131233019 and 2131233020 for this field and the next. 2131233023 goes to the
     * radio field three fields on.
     */
    public static final int selector_search_lnb_check_box;
    public static final int selector_search_lnb_check_box_disabled;
    public static final int selector_search_lnb_color_filter_checked = 2131233021;
    public static final int selector_search_lnb_expand = 2131233022;
    public static final int selector_search_lnb_filter_radio;
    public static final int selector_search_lnb_gender_filter_man = 2131233024;
    public static final int selector_search_lnb_gender_filter_woman = 2131233025;
    public static final int selector_search_lnb_mall_bg = 2131233026;
    public static final int selector_search_lnb_reset_button = 2131233027;
    public static final int selector_search_lnb_style_category_filter_title = 2131233028;
    public static final int selector_search_option_filter_more = 2131233029;
    public static final int selector_search_option_tab_filter_bg = 2131233030;
    public static final int selector_search_price_filter_apply = 2131233031;
    public static final int selector_search_price_filter_edit = 2131233032;
    public static final int selector_search_price_filter_edit_right = 2131233033;
    public static final int selector_search_research_popup_raduis = 2131233034;
    public static final int selector_search_result_holiday_collection_arrow = 2131233035;
    public static final int selector_search_result_page_filter_list_item_bg = 2131233036;
    public static final int selector_search_result_page_filter_list_more = 2131233037;
    /**
     * Four blank finals, 2131233038 through 2131233041, between the inline 2131233037 and
     * 2131233042.
     */
    public static final int selector_search_size_filter_bg_disable;
    public static final int selector_search_size_filter_bg_enable;
    public static final int selector_search_spinner_arrow;
    public static final int selector_search_tool_lens;
    public static final int selector_search_tool_plus = 2131233042;
    public static final int selector_select_box_bg_color = 2131233043;
    public static final int selector_ssgday_best_site_bg = 2131233044;
    public static final int selector_ssgday_group_image_aqua = 2131233045;
    public static final int selector_ssgday_group_image_casamia = 2131233046;
    public static final int selector_ssgday_group_image_df = 2131233047;
    public static final int selector_ssgday_group_image_emart = 2131233048;
    public static final int selector_ssgday_group_image_emart24 = 2131233049;
    public static final int selector_ssgday_group_image_everyday = 2131233050;
    public static final int selector_ssgday_group_image_food = 2131233051;
    public static final int selector_ssgday_group_image_hotel = 2131233052;
    public static final int selector_ssgday_group_image_lnb = 2131233053;
    public static final int selector_ssgday_group_image_po = 2131233054;
    public static final int selector_ssgday_group_image_sd = 2131233055;
    public static final int selector_ssgday_group_image_sf = 2131233056;
    public static final int selector_ssgday_group_image_si = 2131233057;
    public static final int selector_ssgday_group_image_starbucks = 2131233058;
    public static final int selector_ssgday_group_image_station = 2131233059;
    public static final int selector_ssgday_keyword_category_bg = 2131233060;
    public static final int selector_ssgday_offline_area_bg = 2131233061;
    public static final int selector_ssglive_noti_hist_btn_bg = 2131233062;
    public static final int selector_store_ctg_more_check = 2131233063;
    public static final int selector_svg_category_emart = 2131233064;
    public static final int selector_svg_chat_counselling = 2131233065;
    public static final int selector_svg_delivery = 2131233066;
    public static final int selector_svg_home = 2131233067;
    public static final int selector_svg_memo = 2131233068;
    public static final int selector_svg_my = 2131233069;
    public static final int selector_svg_recent_history = 2131233070;
    public static final int selector_svg_search = 2131233071;
    public static final int selector_tab_cheaper_header_text_bg = 2131233072;
    public static final int selector_tab_cheaper_header_text_color = 2131233073;
    public static final int selector_tab_header_text_bg = 2131233074;
    public static final int selector_tab_header_text_color = 2131233075;
    public static final int selector_tab_memo_login_check = 2131233076;
    public static final int selector_template_rolling_banner = 2131233077;
    public static final int selector_theme_food_full_layer_item_bg = 2131233078;
    public static final int selector_theme_food_full_layer_item_text_color = 2131233079;
    public static final int selector_time_deal_tab_item_bg = 2131233080;
    public static final int selector_title_bar_arrow = 2131233081;
    /**
     * Blank finals 2131233082 and 2131233083, between the inline 2131233081 and 2131233084.
     */
    public static final int selector_video_mute_image_medium;
    public static final int selector_video_mute_image_small;
    public static final int seller_11_bt_large = 2131233084;
    public static final int seller_alert_icon = 2131233085;
    public static final int seller_all = 2131233086;
    public static final int seller_banner_arrow_l = 2131233087;
    public static final int seller_banner_arrow_r = 2131233088;
    public static final int seller_btn_add = 2131233089;
    public static final int seller_btn_add_on = 2131233090;
    public static final int seller_btn_clear = 2131233091;
    public static final int seller_btn_clear_on = 2131233092;
    public static final int seller_home_dot2 = 2131233093;
    public static final int seller_home_gradation = 2131233094;
    public static final int seller_post_layer = 2131233095;
    public static final int seller_reply_default = 2131233096;
    public static final int seller_reply_selected = 2131233097;
    public static final int seller_title_arrow = 2131233098;
    public static final int seller_title_arrow_down = 2131233099;
    public static final int sellershop_arrow = 2131233100;
    public static final int sellershop_logo = 2131233101;
    /**
     * Blank final, 2131233102 from the static block, between 2131233101 and 2131233103.
     */
    public static final int sendbird_img_placeholder;
    public static final int setting_info = 2131233103;
    public static final int setting_info_pressed = 2131233104;
    public static final int setting_radio = 2131233105;
    public static final int setting_radio_selected = 2131233106;
    public static final int sf_call_btn = 2131233107;
    public static final int sf_map_btn = 2131233108;

    public static final int sf_more_btn = 2131233109;
    public static final int sf_show_item_btn = 2131233110;
    /**
     * From here to the end of the decimal part, the numbers rise by exactly one per field with no
     * blank final in between. This field is 2131233111 and, 160 fields later, the tutorial close
     * field is 2131233271.
     */
    public static final int shape_abcmm_scfilter_bottom_sheet_bg = 2131233111;
    public static final int shape_ad_icon_bg_oval = 2131233112;
    public static final int shape_ad_icon_bg_radius = 2131233113;
    public static final int shape_ad_icon_bg_rect = 2131233114;
    public static final int shape_ad_layer_bg = 2131233115;
    public static final int shape_ad_layer_bg_rect = 2131233116;
    public static final int shape_admin_input_box = 2131233117;
    public static final int shape_admin_log_debug_rect = 2131233118;
    public static final int shape_admin_web_data_storage_filter_bg = 2131233119;
    public static final int shape_admin_web_data_storage_key_bg = 2131233120;
    public static final int shape_admin_web_data_storage_text_box_bg = 2131233121;
    public static final int shape_admin_web_data_storage_type_bg = 2131233122;
    public static final int shape_album_check_rect = 2131233123;
    public static final int shape_appbar_recent_history_overlay = 2131233124;
    public static final int shape_appbar_recent_history_overlay_pressed = 2131233125;
    public static final int shape_banner_new_badge = 2131233126;
    public static final int shape_bg_opt_bar_layer = 2131233127;
    public static final int shape_bg_opt_count = 2131233128;
    public static final int shape_bg_selected_opt = 2131233129;
    public static final int shape_bg_selected_opt_red = 2131233130;
    public static final int shape_border_line_222222 = 2131233131;
    public static final int shape_border_line_888888 = 2131233132;
    public static final int shape_border_line_d8d8d8 = 2131233133;
    public static final int shape_border_line_e5e5e5 = 2131233134;
    public static final int shape_border_line_eaeaea = 2131233135;
    public static final int shape_border_line_ff6126 = 2131233136;
    public static final int shape_brandstore_search_bg = 2131233137;
    public static final int shape_btn_edit_bg = 2131233138;
    public static final int shape_btn_edit_selected_bg = 2131233139;
    public static final int shape_btn_search_bg = 2131233140;
    public static final int shape_cart_badge_bg_red = 2131233141;
    public static final int shape_category_filter_more = 2131233142;
    public static final int shape_category_img_list_filter_selected_bg = 2131233143;
    public static final int shape_category_recommend_ctg_list_bg = 2131233144;
    public static final int shape_category_siblings_ctg_list_drawer_bg = 2131233145;
    public static final int shape_category_siblings_ctg_list_drawer_bottom_sheet_scrollbar = 2131233146;
    public static final int shape_category_siblings_ctg_list_drawer_more_btn_bg = 2131233147;
    public static final int shape_category_siblings_ctg_list_grocery_shadow = 2131233148;
    public static final int shape_category_siblings_ctg_text_swipe_bg = 2131233149;
    public static final int shape_category_siblings_ctg_text_swipe_bottom_sheet_scrollbar = 2131233150;
    public static final int shape_category_siblings_ctg_text_swipe_selected_bg = 2131233151;
    public static final int shape_category_simple_filter_list_inner_bg = 2131233152;
    public static final int shape_category_simple_img_rolling_banr_controller_bg = 2131233153;
    public static final int shape_category_slibings_ctg_img_swipe_selected_bg = 2131233154;
    public static final int shape_category_tab_tag_item = 2131233155;
    public static final int shape_circle_bg_666666 = 2131233156;
    public static final int shape_circle_bg_c6c6c6 = 2131233157;
    public static final int shape_circle_bg_ff5b59 = 2131233158;
    public static final int shape_circle_bg_hotel_d3d3d3 = 2131233159;
    public static final int shape_circle_timedeal_badge = 2131233160;
    public static final int shape_client_module_filter_description_btn_bg = 2131233161;
    public static final int shape_client_module_gm_pop_info_em_btn_bg = 2131233162;
    public static final int shape_client_module_gm_pop_info_sb_btn_bg = 2131233163;
    public static final int shape_client_module_more_button_bg = 2131233164;
    public static final int shape_collection_cover = 2131233165;
    public static final int shape_common_popup_back = 2131233166;
    public static final int shape_common_popup_close = 2131233167;
    public static final int shape_common_popup_front = 2131233168;
    public static final int shape_common_popup_item_divider = 2131233169;
    public static final int shape_common_round_bg_f5f5f5 = 2131233170;
    public static final int shape_common_select_box = 2131233171;
    public static final int shape_common_select_box_bg = 2131233172;
    public static final int shape_common_ssg_switch_thumb = 2131233173;
    public static final int shape_common_ssg_switch_tracker_off = 2131233174;
    public static final int shape_common_ssg_switch_tracker_on = 2131233175;
    public static final int shape_content_twin_promotion_bg = 2131233176;
    public static final int shape_content_twin_promotion_flexbox_divider = 2131233177;
    public static final int shape_corners_23_0d000000 = 2131233178;
    public static final int shape_corners_6_ffffff = 2131233179;
    public static final int shape_corners_border_line_e5e5e5 = 2131233180;
    public static final int shape_csbot_auto_input_bg = 2131233181;
    public static final int shape_csbot_auto_input_scroll_bar = 2131233182;
    public static final int shape_csbot_bot_body_bg = 2131233183;
    public static final int shape_csbot_bot_body_gray_bg = 2131233184;
    public static final int shape_csbot_bot_button_gradation_bg = 2131233185;
    public static final int shape_csbot_bot_button_single_color_bg = 2131233186;
    public static final int shape_csbot_bot_event_tag_bg = 2131233187;
    public static final int shape_csbot_card_button_bg = 2131233188;
    public static final int shape_csbot_header_rect_bg = 2131233189;
    public static final int shape_csbot_header_round_bg = 2131233190;
    public static final int shape_csbot_send_bg_disable = 2131233191;
    public static final int shape_csbot_send_bg_enable = 2131233192;
    public static final int shape_csbot_status_bg = 2131233193;
    public static final int shape_csbot_status_button_bg = 2131233194;
    public static final int shape_ctg_category_check_nor = 2131233195;
    public static final int shape_delivery_widget_bg = 2131233196;
    public static final int shape_delivery_widget_empty_bg = 2131233197;
    public static final int shape_delivery_widget_top_bg = 2131233198;
    public static final int shape_detail_dot_bg_coupon_membership = 2131233199;
    public static final int shape_detail_gift = 2131233200;
    public static final int shape_detail_info_tv_shopping_guide = 2131233201;
    public static final int shape_detail_init_item_info_divider = 2131233202;
    public static final int shape_detail_organic_icon_bg = 2131233203;
    public static final int shape_detail_organic_icon_list_flexbox_divider = 2131233204;
    public static final int shape_detail_qna_post_btn_divider = 2131233205;
    public static final int shape_detail_qna_title_verti_divider = 2131233206;
    public static final int shape_detail_quick_icon_bg = 2131233207;
    public static final int shape_detail_quick_icon_home_bg = 2131233208;
    public static final int shape_detail_recom_event_label = 2131233209;
    public static final int shape_divider_review = 2131233210;
    public static final int shape_dot_line = 2131233211;
    public static final int shape_dot_nomal = 2131233212;
    public static final int shape_dot_selected = 2131233213;
    public static final int shape_em_count_down_bg = 2131233214;
    public static final int shape_em_count_down_dot = 2131233215;
    public static final int shape_em_popup_bg = 2131233216;
    public static final int shape_em_popup_radius_serch = 2131233217;
    public static final int shape_em_popup_radius_shopping = 2131233218;
    public static final int shape_em_sorting_tab_inner_normal = 2131233219;
    public static final int shape_em_sorting_tab_inner_selected = 2131233220;
    public static final int shape_em_title_all_bg = 2131233221;
    public static final int shape_emorning_keyword_bg = 2131233222;
    public static final int shape_emorning_keyword_bg_pd = 2131233223;
    public static final int shape_emorning_theme_item_more_bg = 2131233224;
    public static final int shape_event_coupon_bg = 2131233225;
    public static final int shape_event_tester_zone_bg = 2131233226;
    public static final int shape_filter_detail_brand_badge_bg = 2131233227;
    public static final int shape_filter_detail_category_recom_badge_bg = 2131233228;
    public static final int shape_filter_detail_price_user_input_bg = 2131233229;
    public static final int shape_filter_detail_scrollbar = 2131233230;
    public static final int shape_filter_detail_size_my_badge_bg = 2131233231;
    public static final int shape_filter_detail_tab_dot = 2131233232;
    public static final int shape_filter_detail_tab_em_bg = 2131233233;
    public static final int shape_filter_detail_tab_em_selected_bg = 2131233234;
    public static final int shape_floating_in_alert = 2131233235;
    public static final int shape_floating_progress_bg = 2131233236;
    public static final int shape_footer_button_divider = 2131233237;
    public static final int shape_footer_info_divider = 2131233238;
    public static final int shape_footer_notice_bg = 2131233239;
    public static final int shape_freq_border_line = 2131233240;
    public static final int shape_fresh_category_bg = 2131233241;
    public static final int shape_funding_encore_rect_box_normal = 2131233242;
    public static final int shape_funding_encore_rect_box_selected = 2131233243;
    public static final int shape_funding_encore_round_box_normal = 2131233244;
    public static final int shape_funding_encore_round_box_selected = 2131233245;
    public static final int shape_funding_live_btn_bg = 2131233246;
    public static final int shape_funding_live_btn_bg_pressed = 2131233247;
    public static final int shape_gift_tag_banner_alpha = 2131233248;
    public static final int shape_gift_theme_icon = 2131233249;
    public static final int shape_gift_wish_more = 2131233250;
    public static final int shape_global_layer_filter_box_d = 2131233251;
    public static final int shape_global_layer_filter_box_s = 2131233252;
    public static final int shape_global_spinner_dropdown_scrollbar_thumb = 2131233253;
    public static final int shape_global_titlebar_round_bg = 2131233254;
    public static final int shape_gnb_popup_window_item_divider = 2131233255;
    public static final int shape_gnb_query_box = 2131233256;
    public static final int shape_gnb_search_box = 2131233257;
    public static final int shape_gnb_search_tool_icon_divider = 2131233258;
    public static final int shape_history_default_like_bg = 2131233259;
    public static final int shape_history_filter_normal = 2131233260;
    public static final int shape_history_filter_selected = 2131233261;
    public static final int shape_history_type_badge = 2131233262;
    public static final int shape_item_detail_seller_home_btn_bg = 2131233263;
    public static final int shape_item_map_rect = 2131233264;
    public static final int shape_json_editor_scroll_bar = 2131233265;
    public static final int shape_live_box = 2131233266;
    public static final int shape_live_on_oval = 2131233267;
    public static final int shape_login_option = 2131233268;
    public static final int shape_main_popup_radius_base = 2131233269;
    public static final int shape_main_popup_radius_push = 2131233270;
    public static final int shape_main_tutorial_close_bg = 2131233271;
    public static final int shape_mall_change_btn_bg = 2131233272;
    public static final int shape_mall_change_btn_default_bg = 2131233273;
    public static final int shape_mall_main_tab_bg = 2131233274;
    public static final int shape_mall_main_tab_indicator = 2131233275;
    public static final int shape_mall_menu_category_child_banner_item_bg = 2131233276;
    public static final int shape_mall_menu_category_selected_bg = 2131233277;
    public static final int shape_mall_menu_foryou_ctg = 2131233278;
    public static final int shape_mall_menu_foryou_ctg_below = 2131233279;
    public static final int shape_mall_menu_foryou_img = 2131233280;
    public static final int shape_mall_menu_killer_round_line = 2131233281;
    public static final int shape_mall_menu_line = 2131233282;
    public static final int shape_memo_title_stroke_line = 2131233283;
    public static final int shape_selverel_item_border = 2131233284;
    public static final int shape_selverel_item_border_p = 2131233285;
    public static final int shape_selverel_makeup_item_border = 2131233286;
    public static final int shape_selverel_makeup_item_border_p = 2131233287;
    public static final int shape_new_service_popup_bg = 2131233288;
    public static final int shape_new_service_popup_search_icon_bg = 2131233289;
    public static final int shape_om_store_select_bg = 2131233290;
    public static final int shape_om_store_select_txt_color = 2131233291;
    public static final int shape_pd_my_qna_round = 2131233292;
    public static final int shape_pd_review_filter_attr_box_s = 2131233293;
    public static final int shape_pd_review_photo_cntt_bg = 2131233294;
    public static final int shape_pd_round_bg_pack_item_f8f8f8 = 2131233295;
    public static final int shape_pd_search_box = 2131233296;
    public static final int shape_pd_search_box_pd = 2131233297;
    public static final int shape_pd_select_box_item_selected = 2131233298;
    public static final int shape_pd_type_box = 2131233299;
    public static final int shape_pd_upselling_image_overlay = 2131233300;
    public static final int shape_pd_upselling_item_box = 2131233301;
    public static final int shape_pd_urr_seek_bar_thumb = 2131233302;
    public static final int shape_pdt_dualz_link_select_box = 2131233303;
    public static final int shape_post_unit_background = 2131233304;
    public static final int shape_post_unit_nothing = 2131233305;
    public static final int shape_post_unit_page = 2131233306;
    public static final int shape_ranking_new_em_bg = 2131233307;
    public static final int shape_review_album_divider = 2131233308;
    public static final int shape_review_album_preview_rect_p = 2131233309;
    public static final int shape_review_btn_regi_bg = 2131233310;
    public static final int shape_review_btn_regi_bg_sel = 2131233311;
    public static final int shape_review_event = 2131233312;
    public static final int shape_review_expsr_n_bg = 2131233313;
    public static final int shape_review_inputbox = 2131233314;
    public static final int shape_review_mall_info_divider = 2131233315;
    public static final int shape_review_media_p = 2131233316;
    public static final int shape_review_personal_attr_box_d = 2131233317;
    public static final int shape_review_personal_attr_box_s = 2131233318;
    public static final int shape_review_personal_attr_input_box = 2131233319;
    public static final int shape_review_photo_bg = 2131233320;
    public static final int shape_review_photo_dim = 2131233321;
    public static final int shape_review_post_tab_bg_normal = 2131233322;
    public static final int shape_review_post_tab_bg_selected = 2131233323;
    public static final int shape_review_recom_circle = 2131233324;
    public static final int shape_review_recom_circle_sel = 2131233325;
    public static final int shape_review_reg_complete_span_line = 2131233326;
    public static final int shape_review_reg_tag_list_box_d = 2131233327;
    public static final int shape_review_reg_tag_list_box_s = 2131233328;
    public static final int shape_review_remain_write_btn_bg = 2131233329;
    public static final int shape_review_reward_background = 2131233330;
    public static final int shape_review_special_reward_guide_bg = 2131233331;
    public static final int shape_review_special_step_bg_selected = 2131233332;
    public static final int shape_review_special_step_full_bg = 2131233333;
    public static final int shape_review_special_step_num_bg = 2131233334;
    public static final int shape_review_special_step_num_bg_selected = 2131233335;
    public static final int shape_review_special_step_photo_inputbox = 2131233336;
    public static final int shape_review_special_step_tip_bg = 2131233337;
    public static final int shape_review_special_step_tip_bg_sel = 2131233338;
    public static final int shape_review_special_step_tip_wt_bg = 2131233339;
    public static final int shape_review_tag_list_box_d = 2131233340;
    public static final int shape_review_tag_list_box_s = 2131233341;
    public static final int shape_rolling_banner_round_top = 2131233342;
    public static final int shape_round03_bg_ssglive_f5f5f5 = 2131233343;
    public static final int shape_round03_border_trip_222222 = 2131233344;
    public static final int shape_round04_bg_brand_rank = 2131233345;
    public static final int shape_round05_border_tvshop_e5e5e5 = 2131233346;
    public static final int shape_round05_pd_calc_666666 = 2131233347;
    public static final int shape_round05_pd_calc_c9c9c9 = 2131233348;
    public static final int shape_round06_bg_trip_f5f5f5 = 2131233349;
    public static final int shape_round07_trip_more_e3e3e3 = 2131233350;
    public static final int shape_round07_trip_more_eaeaea = 2131233351;
    public static final int shape_round08_0f0f0f = 2131233352;
    public static final int shape_round08_bg_brand_rank_blank = 2131233353;
    public static final int shape_round08_bg_trip_2e3342 = 2131233354;
    public static final int shape_round08_bg_trip_3d4352 = 2131233355;
    public static final int shape_round08_bg_trip_ff5b59 = 2131233356;
    public static final int shape_round08_bg_trip_hotel_328ca8 = 2131233357;
    public static final int shape_round08_border_trip_eaeaea = 2131233358;
    public static final int shape_round08_em_bg_search_bar = 2131233359;
    public static final int shape_round08_gray200_no_stroke = 2131233360;
    public static final int shape_round10_bg_progress_bar = 2131233361;
    public static final int shape_round10_border_line_222222 = 2131233362;
    public static final int shape_round13_bg_template_search_bar = 2131233363;
    public static final int shape_round15_bg_t_em_sub_tab_01_normal = 2131233364;
    public static final int shape_round15_bg_t_em_sub_tab_01_selected = 2131233365;
    public static final int shape_round15_bg_template_sticky_tab = 2131233366;
    public static final int shape_round16_bg_template_ct_item_selected = 2131233367;
    public static final int shape_round16_bg_template_ct_layer_normal = 2131233368;
    public static final int shape_round16_bg_template_sub_tab_normal = 2131233369;
    public static final int shape_round16_bg_template_sub_tab_selected = 2131233370;
    public static final int shape_round20_bg_888888 = 2131233371;
    public static final int shape_round20_bg_e5e5e5 = 2131233372;
    public static final int shape_round20_bg_option_bar_purch_profit = 2131233373;
    public static final int shape_round20_bg_template_image_category_tab_01_normal = 2131233374;
    public static final int shape_round20_bg_template_image_category_tab_01_selected = 2131233375;
    public static final int shape_round26_bg_trip_f5f5f5 = 2131233376;
    public static final int shape_round30_bg_top_trip_ffffff = 2131233377;
    public static final int shape_round30_bg_trip_ffffff = 2131233378;
    public static final int shape_round30_border_trip_eaeaea = 2131233379;
    public static final int shape_round31_border_80ffffff = 2131233380;
    public static final int shape_round40_bg_top_trip_ffffff = 2131233381;
    public static final int shape_round_bg_hotel_2e3342_r16 = 2131233382;
    public static final int shape_round_bg_hotel_eaeaea_r6 = 2131233383;
    public static final int shape_round_bg_hotel_f5f5f5_r16 = 2131233384;
    public static final int shape_round_bg_template_img_ctg_03_normal = 2131233385;
    public static final int shape_round_bg_template_img_ctg_03_selected = 2131233386;
    public static final int shape_round_box_item_market_d = 2131233387;
    public static final int shape_round_box_item_market_s = 2131233388;
    public static final int shape_sc_item_map_rect = 2131233389;
    public static final int shape_search_collection_background = 2131233390;
    public static final int shape_search_collection_label = 2131233391;
    public static final int shape_search_collection_more = 2131233392;
    public static final int shape_search_detail_edit_bg = 2131233393;
    public static final int shape_search_home_shortcut_bg = 2131233394;
    public static final int shape_search_lnb_box = 2131233395;
    public static final int shape_search_result_all_show_background = 2131233396;
    public static final int shape_search_result_collection_more_text_background = 2131233397;
    public static final int shape_search_result_collection_text_background = 2131233398;
    public static final int shape_search_result_common_more = 2131233399;
    public static final int shape_search_result_highlight_title_unit_btn_bg = 2131233400;
    public static final int shape_search_result_holiday_collection_item_bg = 2131233401;
    public static final int shape_search_result_lnb_category_child_text = 2131233402;
    public static final int shape_search_result_query_anim_bg = 2131233403;
    public static final int shape_search_result_search_keyin_bg = 2131233404;
    public static final int shape_search_result_srch_ranking_inner_bg = 2131233405;
    public static final int shape_search_result_tag_bg = 2131233406;
    public static final int shape_search_round_ff5b59 = 2131233407;
    public static final int shape_search_select_dropbox_bg_rectangle = 2131233408;
    public static final int shape_select_box_colorchip_white = 2131233409;
    public static final int shape_select_box_no_colorchip = 2131233410;
    public static final int shape_select_box_no_img = 2131233411;
    public static final int shape_shadow_alpha3per = 2131233412;
    public static final int shape_sheet_button_fragment_handle = 2131233413;
    public static final int shape_sheet_button_fragment_scrollbar = 2131233414;
    public static final int shape_solid_bg_option_bar_6841ff = 2131233415;
    public static final int shape_ssg_dot_store_all_bg = 2131233416;
    public static final int shape_ssg_dot_store_bg = 2131233417;
    public static final int shape_ssg_dot_store_layer_bg = 2131233418;
    public static final int shape_ssg_edittext_cursor = 2131233419;
    public static final int shape_ssg_tips_black = 2131233420;
    public static final int shape_ssg_tips_white = 2131233421;
    public static final int shape_ssgday_best_site_normal = 2131233422;
    public static final int shape_ssgday_best_site_selected = 2131233423;
    public static final int shape_ssgday_group_area_normal = 2131233424;
    public static final int shape_ssgday_keyword_bg = 2131233425;
    public static final int shape_ssgday_keyword_cate_normal = 2131233426;
    public static final int shape_ssgday_keyword_cate_selected = 2131233427;
    public static final int shape_ssgday_offline_area_bg = 2131233428;
    public static final int shape_ssglive_background = 2131233429;
    public static final int shape_ssgtv_live = 2131233430;
    /**
     * Last number written in decimal: 2131233431.
     */
    public static final int shape_stroke_0f0f0f = 2131233431;

    /**
     * Numbers from here on are hex literals. They are ordinary int constants like the decimal
     * ones: 0x7f080c1a equals 2131230720 + 0xc1a, and 0xc1a is 3098, giving 2131233818. Comparing
     * an entry here with a decimal entry or with the static block means converting one of them
     * first.
     */
    public static final int template_keyword_item_shape = 0x7f080c1a;

    public static final int template_keyword_select_kid_selector = 0x7f080c1b;

    public static final int template_main_rolling_banner_progress = 0x7f080c1c;

    public static final int template_product_bg_funding = 0x7f080c1d;

    public static final int template_promotion_bottom_bg = 0x7f080c1e;

    public static final int template_promotion_top_bg = 0x7f080c1f;

    public static final int template_promotion_top_border_orange = 0x7f080c20;

    public static final int template_promotion_top_border_search = 0x7f080c21;

    public static final int template_quick_swipe = 0x7f080c22;

    public static final int template_rolling_banner_progress = 0x7f080c23;

    public static final int template_select_kid = 0x7f080c24;

    public static final int template_select_kid_select = 0x7f080c25;

    public static final int template_swipe_banner_progress = 0x7f080c26;

    public static final int test_custom_background = 0x7f080c27;

    public static final int test_level_drawable = 0x7f080c28;

    public static final int test_logo = 0x7f080c29;

    public static final int tester_unit_item = 0x7f080c2a;

    public static final int tf_all_bt_arrow = 0x7f080c2b;

    public static final int tf_all_bt_down = 0x7f080c2c;

    public static final int tf_all_img_season = 0x7f080c2d;

    public static final int tf_all_img_tit = 0x7f080c2e;

    public static final int tf_all_img_today = 0x7f080c2f;

    public static final int tit_all_bt_back = 0x7f080c30;

    public static final int tit_all_bt_back_pd = 0x7f080c31;

    public static final int tit_all_bt_close = 0x7f080c32;

    public static final int today_food_more_round = 0x7f080c33;

    public static final int toggle_autologin = 0x7f080c34;

    public static final int toggle_autologin_off = 0x7f080c35;

    public static final int toggle_autologin_on = 0x7f080c36;

    public static final int toggle_off = 0x7f080c37;

    public static final int toggle_on = 0x7f080c38;

    public static final int toggle_setting_alarm_round = 0x7f080c39;

    public static final int tok_all_bn_cstab1 = 0x7f080c3a;

    public static final int tok_all_bn_cstab2 = 0x7f080c3b;

    public static final int tok_all_bn_frtab1 = 0x7f080c3c;

    public static final int tok_all_bn_frtab2 = 0x7f080c3d;

    public static final int tok_all_bn_store_tutorial = 0x7f080c3e;

    public static final int tok_all_bn_todaystore = 0x7f080c3f;

    public static final int tok_all_bt_boomtab = 0x7f080c40;

    public static final int tok_all_bt_bothelp = 0x7f080c41;

    public static final int tok_all_bt_bothelp_pd = 0x7f080c42;

    public static final int tok_all_bt_csbot_dislike_selector = 0x7f080c43;

    public static final int tok_all_bt_csbot_like = 0x7f080c44;

    /**
     * Blank final 2131233861, written in decimal in the static block. It equals 0x7f080c45, the
     * number between 0x7f080c44 above and 0x7f080c46 below.
     */
    public static final int tok_all_bt_csbot_like_on;

    public static final int tok_all_bt_csbot_like_selector = 0x7f080c46;

    public static final int tok_all_bt_csbot_likenot = 0x7f080c47;

    /**
     * Blank final 2131233864, i.e. 0x7f080c48, between 0x7f080c47 above and 0x7f080c49 below.
     */
    public static final int tok_all_bt_csbot_likenot_on;

    public static final int tok_all_bt_csbot_likesha = 0x7f080c49;

    public static final int tok_all_bt_devreset = 0x7f080c4a;

    public static final int tok_all_bt_devreset_pd = 0x7f080c4b;

    public static final int tok_all_bt_devsms = 0x7f080c4c;

    public static final int tok_all_bt_devsms_pd = 0x7f080c4d;

    public static final int tok_all_bt_friend_floating = 0x7f080c4e;

    public static final int tok_all_bt_friend_floating_pd = 0x7f080c4f;

    public static final int tok_all_bt_now_1to1 = 0x7f080c50;

    public static final int tok_all_bt_now_1to1_disable = 0x7f080c51;

    public static final int tok_all_bt_now_1to1_pd = 0x7f080c52;

    public static final int tok_all_bt_now_add = 0x7f080c53;

    public static final int tok_all_bt_now_add_pd = 0x7f080c54;

    public static final int tok_all_bt_now_addon = 0x7f080c55;

    public static final int tok_all_bt_now_addout = 0x7f080c56;

    public static final int tok_all_bt_popup_1to1 = 0x7f080c57;

    public static final int tok_all_bt_popup_store = 0x7f080c58;

    public static final int tok_all_bt_postdetalis_aw = 0x7f080c59;

    public static final int tok_all_bt_proposal = 0x7f080c5a;

    public static final int tok_all_bt_sellerhome_1to1_floating = 0x7f080c5b;

    public static final int tok_all_bt_sellerhome_1to1_floating_pd = 0x7f080c5c;

    public static final int tok_all_bt_sellertalk_add = 0x7f080c5d;

    public static final int tok_all_bt_sellertalk_addout = 0x7f080c5e;

    public static final int tok_all_bt_sellertalk_addout_pd = 0x7f080c5f;

    public static final int tok_all_bt_sellertalk_notice = 0x7f080c60;

    public static final int tok_all_bt_store = 0x7f080c61;

    public static final int tok_all_bt_store_aw = 0x7f080c62;

    public static final int tok_all_bt_storelist_1to1 = 0x7f080c63;

    public static final int tok_all_bt_talk_floating = 0x7f080c64;

    public static final int tok_all_bt_talk_floating_pd = 0x7f080c65;

    public static final int tok_all_bt_vas_like = 0x7f080c66;

    public static final int tok_all_bt_vas_like_pressed = 0x7f080c67;

    public static final int tok_all_bt_vas_serch2 = 0x7f080c68;

    public static final int tok_all_bt_vas_serch2_pd = 0x7f080c69;

    public static final int tok_all_bt_vasoder = 0x7f080c6a;

    public static final int tok_all_bt_vasoder_pd = 0x7f080c6b;

    public static final int tok_all_ic_catenew = 0x7f080c6c;

    public static final int tok_all_ic_csbot = 0x7f080c6d;

    public static final int tok_all_ic_csbot_pd = 0x7f080c6e;

    public static final int tok_all_ic_cstabarrow = 0x7f080c6f;

    public static final int tok_all_ic_friend = 0x7f080c70;

    public static final int tok_all_ic_friend_pd = 0x7f080c71;

    public static final int tok_all_ic_setpronum = 0x7f080c72;

    public static final int tok_all_ic_sharedcart_aw = 0x7f080c73;

    public static final int tok_all_ic_store = 0x7f080c74;

    public static final int tok_all_ic_talk = 0x7f080c75;

    public static final int tok_all_ic_talk_pd = 0x7f080c76;

    public static final int tok_all_logo_bot54 = 0x7f080c77;

    public static final int tok_img_profile_bot = 0x7f080c78;

    public static final int tok_img_profile_store = 0x7f080c79;

    public static final int tooltip_frame_dark = 0x7f080c7a;

    public static final int tooltip_frame_light = 0x7f080c7b;

    public static final int tr_bn_banner_gr_pop = 0x7f080c7c;

    public static final int tr_ic_ar_w12 = 0x7f080c7d;

    public static final int tr_ic_arrow_down_b1 = 0x7f080c7e;

    public static final int tr_ic_arrow_right_b1 = 0x7f080c7f;

    public static final int tr_ic_b_x = 0x7f080c80;

    /**
     * Four blank finals whose static-block decimals, 2131233921 to 2131233924, equal 0x7f080c81 to
     * 0x7f080c84. These are exactly the hex numbers skipped between 0x7f080c80 above and
     * 0x7f080c85 below.
     */
    public static final int tr_ic_check_off;

    public static final int tr_ic_check_pd;

    public static final int tr_ic_flight;

    public static final int tr_ic_flight_one;

    public static final int tr_ic_passenger22 = 0x7f080c85;

    /**
     * Blank final 2131233926, i.e. 0x7f080c86, between 0x7f080c85 above and 0x7f080c87 below.
     */
    public static final int transparent;

    public static final int trestot_em_img_movie_1 = 0x7f080c87;

    public static final int trestot_em_img_movie_2 = 0x7f080c88;

    public static final int trip_hotel_country_default_shape = 0x7f080c89;

    public static final int trip_hotel_country_select_shape = 0x7f080c8a;

    public static final int trip_hotel_country_selector = 0x7f080c8b;

    public static final int trip_hotel_search_result_img_selector = 0x7f080c8c;

    public static final int trip_search_result_img_selector = 0x7f080c8d;

    public static final int tutorial_down = 0x7f080c8e;

    public static final int tutorial_img_01 = 0x7f080c8f;

    public static final int tutorial_img_02 = 0x7f080c90;

    public static final int tutorial_img_03 = 0x7f080c91;

    public static final int tutorial_img_04 = 0x7f080c92;

    public static final int tutorial_img_05 = 0x7f080c93;

    public static final int tutorial_img_06 = 0x7f080c94;

    public static final int tutorial_sound = 0x7f080c95;

    public static final int tutorial_ssgcar = 0x7f080c96;

    public static final int tutorial_store = 0x7f080c97;

    public static final int tw__action_heart_off_default = 0x7f080c98;

    public static final int tw__action_heart_on_default = 0x7f080c99;

    public static final int tw__bg_media_badge = 0x7f080c9a;

    public static final int tw__btn_composer_tweet = 0x7f080c9b;

    public static final int tw__call_to_action = 0x7f080c9c;

    public static final int tw__composer_close = 0x7f080c9d;

    public static final int tw__composer_logo_blue = 0x7f080c9e;

    public static final int tw__composer_logo_white = 0x7f080c9f;

    public static final int tw__gif_badge = 0x7f080ca0;

    /**
     * Sixty numbered fields, suffixes 00000 to 00059, each holding 0x7f080ca1 + n for suffix n.
     * Suffix 00010 is 0x7f080cab and suffix 00059 is 0x7f080cdc. Like the earlier indexed series,
     * this one is contiguous, so a new member could not go inside it without renumbering later
     * ones.
     */
    public static final int tw__heart_animation_detail_60fps_00000 = 0x7f080ca1;

    public static final int tw__heart_animation_detail_60fps_00001 = 0x7f080ca2;

    public static final int tw__heart_animation_detail_60fps_00002 = 0x7f080ca3;

    public static final int tw__heart_animation_detail_60fps_00003 = 0x7f080ca4;

    public static final int tw__heart_animation_detail_60fps_00004 = 0x7f080ca5;

    public static final int tw__heart_animation_detail_60fps_00005 = 0x7f080ca6;

    public static final int tw__heart_animation_detail_60fps_00006 = 0x7f080ca7;

    public static final int tw__heart_animation_detail_60fps_00007 = 0x7f080ca8;

    public static final int tw__heart_animation_detail_60fps_00008 = 0x7f080ca9;

    public static final int tw__heart_animation_detail_60fps_00009 = 0x7f080caa;

    public static final int tw__heart_animation_detail_60fps_00010 = 0x7f080cab;

    public static final int tw__heart_animation_detail_60fps_00011 = 0x7f080cac;

    public static final int tw__heart_animation_detail_60fps_00012 = 0x7f080cad;

    public static final int tw__heart_animation_detail_60fps_00013 = 0x7f080cae;

    public static final int tw__heart_animation_detail_60fps_00014 = 0x7f080caf;

    public static final int tw__heart_animation_detail_60fps_00015 = 0x7f080cb0;

    public static final int tw__heart_animation_detail_60fps_00016 = 0x7f080cb1;

    public static final int tw__heart_animation_detail_60fps_00017 = 0x7f080cb2;

    public static final int tw__heart_animation_detail_60fps_00018 = 0x7f080cb3;

    public static final int tw__heart_animation_detail_60fps_00019 = 0x7f080cb4;

    public static final int tw__heart_animation_detail_60fps_00020 = 0x7f080cb5;

    public static final int tw__heart_animation_detail_60fps_00021 = 0x7f080cb6;

    public static final int tw__heart_animation_detail_60fps_00022 = 0x7f080cb7;

    public static final int tw__heart_animation_detail_60fps_00023 = 0x7f080cb8;

    public static final int tw__heart_animation_detail_60fps_00024 = 0x7f080cb9;

    public static final int tw__heart_animation_detail_60fps_00025 = 0x7f080cba;

    public static final int tw__heart_animation_detail_60fps_00026 = 0x7f080cbb;

    public static final int tw__heart_animation_detail_60fps_00027 = 0x7f080cbc;

    public static final int tw__heart_animation_detail_60fps_00028 = 0x7f080cbd;

    public static final int tw__heart_animation_detail_60fps_00029 = 0x7f080cbe;

    public static final int tw__heart_animation_detail_60fps_00030 = 0x7f080cbf;

    public static final int tw__heart_animation_detail_60fps_00031 = 0x7f080cc0;

    public static final int tw__heart_animation_detail_60fps_00032 = 0x7f080cc1;

    public static final int tw__heart_animation_detail_60fps_00033 = 0x7f080cc2;

    public static final int tw__heart_animation_detail_60fps_00034 = 0x7f080cc3;

    public static final int tw__heart_animation_detail_60fps_00035 = 0x7f080cc4;

    public static final int tw__heart_animation_detail_60fps_00036 = 0x7f080cc5;

    public static final int tw__heart_animation_detail_60fps_00037 = 0x7f080cc6;

    public static final int tw__heart_animation_detail_60fps_00038 = 0x7f080cc7;

    public static final int tw__heart_animation_detail_60fps_00039 = 0x7f080cc8;

    public static final int tw__heart_animation_detail_60fps_00040 = 0x7f080cc9;

    public static final int tw__heart_animation_detail_60fps_00041 = 0x7f080cca;

    public static final int tw__heart_animation_detail_60fps_00042 = 0x7f080ccb;

    public static final int tw__heart_animation_detail_60fps_00043 = 0x7f080ccc;

    public static final int tw__heart_animation_detail_60fps_00044 = 0x7f080ccd;

    public static final int tw__heart_animation_detail_60fps_00045 = 0x7f080cce;

    public static final int tw__heart_animation_detail_60fps_00046 = 0x7f080ccf;

    public static final int tw__heart_animation_detail_60fps_00047 = 0x7f080cd0;

    public static final int tw__heart_animation_detail_60fps_00048 = 0x7f080cd1;

    public static final int tw__heart_animation_detail_60fps_00049 = 0x7f080cd2;

    public static final int tw__heart_animation_detail_60fps_00050 = 0x7f080cd3;

    public static final int tw__heart_animation_detail_60fps_00051 = 0x7f080cd4;

    public static final int tw__heart_animation_detail_60fps_00052 = 0x7f080cd5;

    public static final int tw__heart_animation_detail_60fps_00053 = 0x7f080cd6;

    public static final int tw__heart_animation_detail_60fps_00054 = 0x7f080cd7;

    public static final int tw__heart_animation_detail_60fps_00055 = 0x7f080cd8;

    public static final int tw__heart_animation_detail_60fps_00056 = 0x7f080cd9;

    public static final int tw__heart_animation_detail_60fps_00057 = 0x7f080cda;

    public static final int tw__heart_animation_detail_60fps_00058 = 0x7f080cdb;

    public static final int tw__heart_animation_detail_60fps_00059 = 0x7f080cdc;

    /**
     * Numbering continues at 0x7f080cdd, one past the last member of the series.
     */
    public static final int tw__ic_gif_badge = 0x7f080cdd;

    public static final int tw__ic_inline_share = 0x7f080cde;

    public static final int tw__ic_logo_blue = 0x7f080cdf;

    public static final int tw__ic_logo_default = 0x7f080ce0;

    public static final int tw__ic_logo_white = 0x7f080ce1;

    public static final int tw__ic_play_default = 0x7f080ce2;

    public static final int tw__ic_play_pressed = 0x7f080ce3;

    public static final int tw__ic_retweet_dark = 0x7f080ce4;

    public static final int tw__ic_retweet_light = 0x7f080ce5;

    public static final int tw__ic_seekbar_bg = 0x7f080ce6;

    public static final int tw__ic_seekbar_progress_bg = 0x7f080ce7;

    public static final int tw__ic_seekbar_secondary_bg = 0x7f080ce8;

    public static final int tw__ic_tweet_photo_error_dark = 0x7f080ce9;

    public static final int tw__ic_tweet_photo_error_light = 0x7f080cea;

    public static final int tw__ic_tweet_verified = 0x7f080ceb;

    public static final int tw__ic_video_pause = 0x7f080cec;

    public static final int tw__ic_video_pause_pressed = 0x7f080ced;

    public static final int tw__ic_video_play = 0x7f080cee;

    public static final int tw__ic_video_play_pressed = 0x7f080cef;

    public static final int tw__ic_video_replay = 0x7f080cf0;

    public static final int tw__ic_video_replay_pressed = 0x7f080cf1;

    public static final int tw__ic_vine_badge = 0x7f080cf2;

    public static final int tw__like_action = 0x7f080cf3;

    public static final int tw__login_btn = 0x7f080cf4;

    public static final int tw__login_btn_default = 0x7f080cf5;

    public static final int tw__login_btn_disabled = 0x7f080cf6;

    public static final int tw__login_btn_pressed = 0x7f080cf7;

    public static final int tw__player_overlay = 0x7f080cf8;

    public static final int tw__quote_tweet_border = 0x7f080cf9;

    public static final int tw__seekbar_thumb = 0x7f080cfa;

    public static final int tw__share_action = 0x7f080cfb;

    public static final int tw__video_pause_btn = 0x7f080cfc;

    public static final int tw__video_play_btn = 0x7f080cfd;

    public static final int tw__video_replay_btn = 0x7f080cfe;

    public static final int tw__video_seekbar = 0x7f080cff;

    public static final int tw__vine_badge = 0x7f080d00;

    /**
     * Twelve fields rising from 0x7f080d01 to 0x7f080d0c by one each.
     */
    public static final int ucrop_ic_angle = 0x7f080d01;

    public static final int ucrop_ic_crop = 0x7f080d02;

    public static final int ucrop_ic_cross = 0x7f080d03;

    public static final int ucrop_ic_done = 0x7f080d04;

    public static final int ucrop_ic_next = 0x7f080d05;

    public static final int ucrop_ic_reset = 0x7f080d06;

    public static final int ucrop_ic_rotate = 0x7f080d07;

    public static final int ucrop_ic_scale = 0x7f080d08;

    public static final int ucrop_shadow_upside = 0x7f080d09;

    public static final int ucrop_vector_ic_crop = 0x7f080d0a;

    public static final int ucrop_vector_loader = 0x7f080d0b;

    public static final int ucrop_vector_loader_animated = 0x7f080d0c;

    public static final int unit_deal_img_itemfocus = 0x7f080d0d;

    public static final int unit_shape_review_thumbnail_new_em_image_overlay = 0x7f080d0e;

    public static final int updae_popup_force = 0x7f080d0f;

    public static final int update_popup_new_img_2 = 0x7f080d10;

    public static final int upload_preview_delete = 0x7f080d11;

    public static final int urr_all_bag_ing_del = 0x7f080d12;

    public static final int urr_all_bag_ing_go = 0x7f080d13;

    public static final int urr_all_bag_ing_make = 0x7f080d14;

    public static final int urr_all_icon_clap_de = 0x7f080d15;

    public static final int urr_all_icon_clap_on = 0x7f080d16;

    public static final int urr_all_img_buyinfo_banner_1 = 0x7f080d17;

    public static final int urr_all_img_buyinfo_banner_3_1 = 0x7f080d18;

    public static final int urr_all_img_buyinfo_banner_3_2 = 0x7f080d19;

    public static final int urr_all_img_buyinfo_banner_3_3 = 0x7f080d1a;

    public static final int urr_all_img_buyinfo_banner_3_4 = 0x7f080d1b;

    public static final int urr_all_img_ok_box = 0x7f080d1c;

    public static final int urr_all_img_ok_bt_close = 0x7f080d1d;

    public static final int urr_all_img_ok_icon = 0x7f080d1e;

    public static final int urr_all_img_sns_bt_fb = 0x7f080d1f;

    public static final int urr_all_img_sns_bt_talk = 0x7f080d20;

    public static final int urr_all_img_sns_bt_tw = 0x7f080d21;

    public static final int urr_all_img_sns_bt_url = 0x7f080d22;

    public static final int urr_all_img_title_encore = 0x7f080d23;

    public static final int urr_all_img_title_ing = 0x7f080d24;

    public static final int ut_all_bge_info = 0x7f080d25;

    public static final int ut_all_bge_jaju = 0x7f080d26;

    public static final int ut_all_bt_basket_non_ab = 0x7f080d27;

    /**
     * The trailing underscore makes this a separate identifier from the field above. Java treats
     * the two names as unrelated, and they hold 0x7f080d28 and 0x7f080d27.
     */
    public static final int ut_all_bt_basket_non_ab_ = 0x7f080d28;

    public static final int ut_all_bt_basket_non_c = 0x7f080d29;

    public static final int ut_all_bt_checkbox_off = 0x7f080d2a;

    public static final int ut_all_bt_checkbox_off_ = 0x7f080d2b;

    public static final int ut_all_bt_checkbox_on = 0x7f080d2c;

    public static final int ut_all_bt_checkbox_on_ = 0x7f080d2d;

    public static final int ut_all_bt_coupondown = 0x7f080d2e;

    public static final int ut_all_bt_info = 0x7f080d2f;

    public static final int ut_all_bt_lens_ab_ = 0x7f080d30;

    public static final int ut_all_bt_qmark = 0x7f080d31;

    public static final int ut_all_bt_viewclose_tab = 0x7f080d32;

    public static final int ut_all_ic_1to1talk = 0x7f080d33;

    public static final int ut_all_ic_arrow_dw = 0x7f080d34;

    public static final int ut_all_ic_arrow_dw_right = 0x7f080d35;

    public static final int ut_all_ic_arrow_right = 0x7f080d36;

    public static final int ut_all_ic_downarrow = 0x7f080d37;

    public static final int ut_all_ic_goarr = 0x7f080d38;

    public static final int ut_all_ic_lanking_down = 0x7f080d39;

    public static final int ut_all_ic_lanking_middle = 0x7f080d3a;

    public static final int ut_all_ic_lanking_up = 0x7f080d3b;

    public static final int ut_all_ic_more = 0x7f080d3c;

    public static final int ut_all_ic_open = 0x7f080d3d;

    public static final int ut_all_ic_reset = 0x7f080d3e;

    /**
     * Blank finals 2131234111 and 2131234112, which are 0x7f080d3f and 0x7f080d40. They sit
     * between 0x7f080d3e above and 0x7f080d41 below.
     */
    public static final int ut_all_ic_sale_coupon;

    public static final int ut_all_ic_sale_overcharge;

    public static final int ut_all_ic_setting = 0x7f080d41;

    public static final int ut_all_ic_ssgcon = 0x7f080d42;

    public static final int ut_all_ic_ssgconpay = 0x7f080d43;

    public static final int ut_all_ic_star_a = 0x7f080d44;

    public static final int ut_all_ic_star_b = 0x7f080d45;

    public static final int ut_all_ic_star_b_ = 0x7f080d46;

    public static final int ut_all_ic_star_c = 0x7f080d47;

    public static final int ut_all_ic_urr_ac = 0x7f080d48;

    public static final int ut_all_ic_urr_b = 0x7f080d49;

    public static final int ut_all_ic_urr_b_ = 0x7f080d4a;

    /**
     * Continues the hex run at 0x7f080d4b, one past 0x7f080d4a on the previous field.
     */
    public static final int vector_pause_icon = 0x7f080d4b;

    public static final int vector_play_icon = 0x7f080d4c;

    public static final int video_bottom_gradation = 0x7f080d4d;

    public static final int vpi__tab_indicator = 0x7f080d4e;

    public static final int vpi__tab_selected_focused_holo = 0x7f080d4f;

    public static final int vpi__tab_selected_holo = 0x7f080d50;

    public static final int vpi__tab_selected_pressed_holo = 0x7f080d51;

    public static final int vpi__tab_unselected_focused_holo = 0x7f080d52;

    public static final int vpi__tab_unselected_holo = 0x7f080d53;

    public static final int vpi__tab_unselected_pressed_holo = 0x7f080d54;

    /**
     * Four blank finals assigned 2131234133 to 2131234136 in the static block, i.e. 0x7f080d55 to
     * 0x7f080d58. The field after them holds 0x7f080d59.
     */
    public static final int white;

    public static final int white_alpha70;

    public static final int white_alpha75;

    public static final int white_alpha80;

    public static final int white_radius = 0x7f080d59;

    public static final int widget_delete_bt = 0x7f080d5a;

    public static final int widget_dot = 0x7f080d5b;

    public static final int widget_emall = 0x7f080d5c;

    public static final int widget_icon = 0x7f080d5d;

    public static final int widget_login = 0x7f080d5e;

    public static final int widget_order_bt_bg = 0x7f080d5f;

    public static final int widget_preview = 0x7f080d60;

    public static final int widget_sdmall = 0x7f080d61;

    public static final int widget_ssg = 0x7f080d62;

    public static final int widget_store = 0x7f080d63;

    public static final int widget_sub_emall = 0x7f080d64;

    public static final int widget_sub_ssg = 0x7f080d65;

    public static final int widget_util = 0x7f080d66;

    public static final int wig_all_bg_quick = 0x7f080d67;

    public static final int wig_all_bt_pagedown = 0x7f080d68;

    public static final int wig_all_bt_pageup = 0x7f080d69;

    /**
     * Last field before the static block: blank final 2131234154, i.e. 0x7f080d6a, one past
     * 0x7f080d69 above.
     */
    public static final int zoominout;

// Drawable resource IDs, assigned in a static block.
    static {
        // Runs once, when the class is initialized, and makes one plain assignment of a literal
        // per blank final. Java requires each blank static final to be definitely assigned exactly
        // once in static initialization, so dropping one of these lines or repeating one fails
        // compilation. A field assigned here must not also have an initializer in its declaration.
        // Until its assignment has run, a qualified read of such a field inside this block would
        // see the default 0.
        a_hotdeal_circle = 2131230780;
        a_hotdeal_circle1 = 2131230781;
        a_noimage_750x452 = 2131230789;
        a_ssgtalk_album_list_close = 2131230851;
        a_ssgtalk_album_list_open = 2131230852;
        a_ssgtalk_chat_bottom = 2131230958;
        a_ssgtalk_chat_bubble_me = 2131230959;
        a_ssgtalk_chat_bubble_me2 = 2131230960;
        a_ssgtalk_chat_bubble_me2_w = 2131230961;
        a_ssgtalk_chat_bubble_me2_w2 = 2131230962;
        a_ssgtalk_chat_bubble_partner = 2131230964;
        a_ssgtalk_chat_bubble_partner2 = 2131230965;
        a_ssgtalk_chat_emoti = 2131230975;
        a_ssgtalk_chat_emoti_pressed = 2131230976;
        a_ssgtalk_chat_list_mask_bottom = 2131230985;
        a_ssgtalk_chat_setting_block = 2131231002;
        a_ssgtalk_chat_setting_layer_block = 2131231004;
        a_ssgtalk_chat_setting_layer_me = 2131231005;
        a_ssgtalk_chat_setting_restore = 2131231007;
        a_ssgtalk_chat_top_block_selector = 2131231014;
        a_ssgtalk_chat_top_restore_selector = 2131231015;
        a_ssgtalk_chat_video = 2131231016;
        a_ssgtalk_list_btn_selector = 2131231058;
        a_ssgtalk_list_checkbox = 2131231061;
        a_ssgtalk_list_seller = 2131231069;
        a_ssgtalk_nation_selected = 2131231078;
        a_ssgtalk_next_btn_gray_selector = 2131231082;
        a_ssgtalk_next_btn_selector = 2131231087;
        a_ssgtalk_next_disable = 2131231088;
        a_ssgtalk_next_disable2 = 2131231089;
        a_ssgtalk_photo_check = 2131231100;
        a_ssgtalk_photo_checkbox = 2131231101;
        a_ssgtalk_profile_bgimg = 2131231103;
        a_ssgtalk_profile_bgimg_r = 2131231104;
        a_ssgtalk_profile_layer_block = 2131231134;
        a_ssgtalk_profile_unknown_192 = 2131231136;
        a_ssgtalk_profile_unknown_88 = 2131231138;
        a_ssgtalk_seller_icon = 2131231146;
        a_ssgtalk_swipe_content_bg = 2131231160;
        a_ssgtalk_swipe_content_bg2 = 2131231161;
        a_ssgtalk_vas_navi = 2131231184;
        a_ssgtalk_vas_navi_focus = 2131231185;
        admin_delete = 2131231314;
        admin_shape_collect_btn_bg = 2131231317;
        adult_item_logo_only = 2131231318;
        black_alpha15 = 2131231364;
        black_alpha3 = 2131231366;
        blo_all_ic_cancle_black = 2131231368;
        blo_all_ic_menu_black = 2131231369;
        btn_ssgtalk_seller_home_friend_add = 2131231426;
        btn_ssgtalk_seller_home_friend_clear = 2131231427;
        btn_ssgtalk_setting_bg = 2131231428;
        category_all_bt_ic_sort = 2131231438;
        cmm_all_ani_loader = 2131231474;
        cmm_all_ani_pop_loading = 2131231475;
        cmm_all_bl_tabscroll_l = 2131231476;
        cmm_all_bl_tabscroll_r = 2131231477;
        cmm_all_form_selectboxarrowdown = 2131231523;
        cmm_all_form_selectboxarrowup = 2131231524;
        cmm_all_form_sortdown = 2131231525;
        cmm_all_form_sortup = 2131231526;
        cmm_all_ic_tabscroll = 2131231534;
        cmm_all_ic_tabscroll_w = 2131231535;
        cmm_all_ic_tabscrollback = 2131231536;
        cmm_all_ic_tabscrollback_tr = 2131231537;
        cmm_all_ic_tabscrollback_w = 2131231538;
        cmm_all_ic_tabscrollrear_tr = 2131231539;
        cmm_img_malllayer_badge_ssg_28 = 2131231587;
        cmm_img_menu_bgf2 = 2131231588;
        cmm_img_menu_btbgf5 = 2131231589;
        cmm_img_popup_emall = 2131231590;
        cmm_img_popup_small = 2131231591;
        cmm_img_popup_ssg = 2131231592;
        cmm_more_bl_down_btn = 2131231603;
        cmm_sm_tab_bg = 2131231608;
        cmm_tab_bg_d = 2131231623;
        cmm_tab_bg_s = 2131231624;
        color_00418e_alpha50 = 2131231628;
        color_f12e24_alpha50 = 2131231631;
        color_ffd040_alpha50 = 2131231633;
        color_palette = 2131231634;
        // These fields are declared after this block. Java lets a static initializer assign a
        // field before its textual declaration when the simple name stands alone on the left of an
        // assignment, as here. Reading such a field by simple name in this block would be
        // rejected.
        csbot_chat_bubble_bot = 2131231719;
        csbot_chat_default = 2131231720;
        csbot_chat_title_bubble = 2131231721;
        csbot_chat_title_default = 2131231722;
        csbot_message_arrow = 2131231729;
        csbot_message_unit_default = 2131231732;
        ct_all_bg_round = 2131231736;
        ct_ic_ad = 2131231750;
        ct_ic_open = 2131231755;
        e_a_ico_noimage05 = 2131231813;
        em_delivery_ic_em = 2131231834;
        em_delivery_ic_sb = 2131231835;
        em_delivery_ic_tr = 2131231836;
        em_floating_img_multi = 2131231837;
        em_floating_img_sb = 2131231838;
        em_floating_img_ssg = 2131231839;
        em_floating_img_tr = 2131231840;
        em_frequentlyorder_img_all = 2131231841;
        em_memo_img_sample_1 = 2131231843;
        em_memo_img_sample_2 = 2131231844;
        // Numbers here rise but skip, e.g. 2131231899 then 2131231918. Nothing in the block needs
        // consecutive values, and the order of assignments does not affect any result, since each
        // one stores a literal that no other statement reads.
        emoti_41 = 2131231893;
        emoti_42 = 2131231894;
        emoti_43 = 2131231895;
        emoti_44 = 2131231896;
        emoti_45 = 2131231897;
        emoti_46 = 2131231898;
        emoti_47 = 2131231899;
        emoti_s_1_selector = 2131231918;
        emoti_s_2_selector = 2131231919;
        emoti_s_3_selector = 2131231920;
        event_buy_benefit = 2131231947;
        event_card_benefit = 2131231948;
        event_evnt_benefit = 2131231949;
        event_happy_benefit = 2131231950;
        guide_bg_l_and = 2131232081;
        guide_bg_r_and = 2131232082;
        // Assigned in number order, 2131232101 then 2131232102, which is the reverse of the order
        // in which the two fields are declared.
        had_em_img_gate_bg = 2131232101;
        had_em_img_gate_txt = 2131232102;
        history_s_selector = 2131232106;
        hm_ssg_bg_trend20_box_bg = 2131232118;
        hm_ssg_bg_trend20_box_on_bg = 2131232119;
        hm_ssg_bt_trend20_arrow_down = 2131232120;
        hm_ssg_bt_trend20_arrow_go = 2131232121;
        hm_ssg_bt_trend20_arrow_up = 2131232122;
        // For each suffix, the plain and circle fields get consecutive numbers, plain first:
        // 2131232203 and 2131232204 for suffix 1, up to 2131232211 and 2131232212 for suffix 5.
        i_ssgtalk_profile_1 = 2131232203;
        i_ssgtalk_profile_1_circle = 2131232204;
        i_ssgtalk_profile_2 = 2131232205;
        i_ssgtalk_profile_2_circle = 2131232206;
        i_ssgtalk_profile_3 = 2131232207;
        i_ssgtalk_profile_3_circle = 2131232208;
        i_ssgtalk_profile_4 = 2131232209;
        i_ssgtalk_profile_4_circle = 2131232210;
        i_ssgtalk_profile_5 = 2131232211;
        i_ssgtalk_profile_5_circle = 2131232212;
        icon_available_coupon = 2131232251;
        icon_event_apply = 2131232253;
        img_seller_default = 2131232262;
        itm_all_ani_loading = 2131232265;
        itm_all_bt_couponcover = 2131232282;
        itm_all_bt_what_b = 2131232304;
        itm_all_bt_what_c = 2131232305;
        itm_all_ic_arrmore_hor = 2131232310;
        itm_all_ic_beforeafter_pd = 2131232313;
        itm_all_ic_custommade = 2131232316;
        itm_all_ic_minus = 2131232330;
        itm_all_ic_minus_bl = 2131232331;
        itm_all_ic_selverel_beforeafter = 2131232333;
        itm_all_ic_selverel_camera01 = 2131232334;
        itm_all_ic_selverel_gallery = 2131232338;
        itm_all_ic_plus = 2131232346;
        itm_all_ic_plus_bl = 2131232347;
        itm_all_ic_qa_secret = 2131232351;
        itm_all_ic_reservation = 2131232353;
        list_divider_review_reg_complete = 2131232416;
        my_all_ic_star = 2131232531;
        my_all_ic_star_pd = 2131232532;
        my_gate_ic_star = 2131232535;
        my_gate_ic_star_pd = 2131232536;
        no_img = 2131232546;
        om_all_img_coupon = 2131232577;
        om_all_img_coupons = 2131232578;
        pd_calendar_day_selected_bg = 2131232585;
        pd_calendar_today_bg = 2131232586;
        pd_shape_live_msg_line = 2131232620;
        pd_shape_review_collection_post_header_verti_divider = 2131232631;
        pd_shape_review_stat_child_progress_major = 2131232634;
        pd_shape_review_stat_child_progress_minor = 2131232635;
        progress_bar_btn_empty_disable_shape = 2131232696;
        progress_bar_btn_empty_shape = 2131232698;
        rectangle_140 = 2131232714;
        s_a_popup_bg_title = 2131232720;
        sc_all_ani_facemotion = 2131232743;
        sc_all_ani_imgloading = 2131232744;
        sc_filter_info = 2131232859;
        sc_gradation = 2131232863;
        search_noresult_2 = 2131232903;
        selector_btn_magic_pickup_close_ssg = 2131232910;
        selector_cmm_all_bt_dropdown = 2131232921;
        selector_common_ssg_switch_track = 2131232927;
        selector_floating_back = 2131232947;
        selector_floating_ssgtalk = 2131232950;
        selector_floating_ssgtalk_n = 2131232951;
        selector_memo_footer_btn_bg = 2131232983;
        selector_review_post_tab_bg = 2131233002;
        selector_review_remain_list_item = 2131233006;
        selector_review_special_step_tab_bg = 2131233009;
        selector_search_lnb_check_box = 2131233019;
        selector_search_lnb_check_box_disabled = 2131233020;
        selector_search_lnb_filter_radio = 2131233023;
        selector_search_size_filter_bg_disable = 2131233038;
        selector_search_size_filter_bg_enable = 2131233039;
        selector_search_spinner_arrow = 2131233040;
        selector_search_tool_lens = 2131233041;
        selector_video_mute_image_medium = 2131233082;
        selector_video_mute_image_small = 2131233083;
        sendbird_img_placeholder = 2131233102;
        shape_template_img_ctg_bg = 2131233444;
        shape_template_rolling_banner_contro_alll = 2131233448;
        shape_template_rolling_banner_control_rounded = 2131233450;
        shape_template_rolling_control_bg = 2131233451;
        shape_texturevideo_controller_bg_radius = 2131233469;
        shape_texturevideo_controller_bg_rect = 2131233470;
        shape_texturevideo_controller_divider_l = 2131233471;
        shape_texturevideo_controller_divider_s = 2131233472;
        shape_top_shadow_note_item_drag = 2131233476;
        shape_unit_recom_attr_divider = 2131233481;
        shape_unit_swipe_item_talk_bg = 2131233484;
        shape_unit_twin_ord_cnt_bg = 2131233486;
        sl_all_ic_alert = 2131233489;
        sl_all_ic_live = 2131233491;
        sl_all_ic_noalert = 2131233492;
        ssg_i_main_no_image_2 = 2131233505;
        ssgtalk_ico_csbot50 = 2131233533;
        ssgtalk_radius_media = 2131233554;
        sticker_remove = 2131233584;
        str_all_cate_up_bold = 2131233588;
        str_all_ic_cate_down = 2131233591;
        str_all_ic_cate_up = 2131233593;
        str_all_ic_tabscroll = 2131233594;
        str_all_ic_tabscrollback = 2131233595;
        style_ssglive_list_category_shape = 2131233640;
        style_voice_retry_selector = 2131233644;
        style_voice_selector = 2131233645;
        svg_arrow_down = 2131233650;
        svg_arrow_right = 2131233652;
        svg_arrow_up = 2131233653;
        svg_birthday = 2131233657;
        svg_caret_down_medium = 2131233662;
        svg_caret_down_small = 2131233663;
        svg_caret_up_medium = 2131233668;
        svg_caret_up_small = 2131233669;
        svg_cart = 2131233670;
        svg_category = 2131233672;
        svg_chat_counselling = 2131233674;
        svg_checkbox = 2131233678;
        svg_checkbox_off = 2131233679;
        svg_chevron_down_small = 2131233685;
        svg_chevron_right_medium = 2131233688;
        svg_chevron_right_small = 2131233689;
        svg_chevron_up_small = 2131233691;
        svg_circle_check = 2131233692;
        svg_circle_chevron_down = 2131233693;
        svg_circle_question = 2131233701;
        svg_close = 2131233702;
        svg_delete = 2131233704;
        svg_delivery = 2131233705;
        svg_download = 2131233709;
        svg_em_unit_ranking_keep = 2131233710;
        svg_em_unit_ranking_new = 2131233711;
        svg_filter = 2131233716;
        svg_gift = 2131233718;
        svg_home = 2131233719;
        svg_like = 2131233725;
        svg_like_fill = 2131233726;
        svg_media_full_medium = 2131233729;
        svg_media_full_small = 2131233730;
        svg_media_pause_medium = 2131233733;
        svg_media_pause_small = 2131233734;
        svg_media_play_fill_medium = 2131233735;
        svg_media_play_fill_small = 2131233736;
        svg_minus = 2131233746;
        svg_selverel = 2131233747;
        svg_plus = 2131233754;
        svg_search = 2131233764;
        svg_setting = 2131233766;
        svg_share = 2131233767;
        svg_sorting = 2131233768;
        svg_sorting_horizontal = 2131233769;
        svg_ssglens = 2131233771;
        svg_star_fill = 2131233773;
        svg_timer = 2131233777;
        system_icon_cart = 2131233782;
        system_icon_delivery = 2131233783;
        system_icon_search = 2131233784;
        system_icon_time = 2131233785;
        systemicon_emall = 2131233786;
        systemicon_poutlet = 2131233788;
        systemicon_small = 2131233789;
        systemicon_ssg = 2131233790;
        tag_inte_bg1 = 2131233809;
        // Decimal forms of 0x7f080c45 and 0x7f080c48, placing these two fields among their
        // hex-valued neighbours.
        tok_all_bt_csbot_like_on = 2131233861;
        tok_all_bt_csbot_likenot_on = 2131233864;
        tr_ic_check_off = 2131233921;
        tr_ic_check_pd = 2131233922;
        tr_ic_flight = 2131233923;
        tr_ic_flight_one = 2131233924;
        // 2131233926 equals 0x7f080c86.
        transparent = 2131233926;
        ut_all_ic_sale_coupon = 2131234111;
        ut_all_ic_sale_overcharge = 2131234112;
        white = 2131234133;
        white_alpha70 = 2131234134;
        white_alpha75 = 2131234135;
        white_alpha80 = 2131234136;
        // Final assignment of the block: 2131234154, i.e. 0x7f080d6a.
        zoominout = 2131234154;
    }


















































































    /**
     * First of the fields declared after the static block; it gets 2131231719 there. Placement
     * after the block makes no difference to outside readers: an outside read triggers class
     * initialization, and that runs the whole block before the value is returned.
     */
    public static final int csbot_chat_bubble_bot;

    public static final int csbot_chat_default;

    public static final int csbot_chat_title_bubble;

    public static final int csbot_chat_title_default;

    public static final int csbot_message_arrow;

    public static final int csbot_message_unit_default;

    public static final int ct_all_bg_round;

    public static final int ct_ic_ad;

    public static final int ct_ic_open;

    public static final int e_a_ico_noimage05;

    public static final int em_delivery_ic_em;

    public static final int em_delivery_ic_sb;

    public static final int em_delivery_ic_tr;

    public static final int em_floating_img_multi;

    /**
     * Declared out of alphabetical order among the em_ fields. It gets 2131231893 from the static
     * block, and the six other numbered fields below take 2131231894 through 2131231899.
     */
    public static final int emoti_41;

    /**
     * These three continue after the multi field's 2131231837 with 2131231838, 2131231839 and
     * 2131231840. The two fields after them take 2131231841 and 2131231843.
     */
    public static final int em_floating_img_sb;
    public static final int em_floating_img_ssg;
    public static final int em_floating_img_tr;
    public static final int em_frequentlyorder_img_all;
    public static final int em_memo_img_sample_1;
    public static final int em_memo_img_sample_2;
    public static final int emoti_42;
    public static final int emoti_43;
    public static final int emoti_44;
    public static final int emoti_45;
    public static final int emoti_46;
    public static final int emoti_47;
    /**
     * Three selector fields assigned 2131231918, 2131231919 and 2131231920.
     */
    public static final int emoti_s_1_selector;
    public static final int emoti_s_2_selector;
    public static final int emoti_s_3_selector;
    /**
     * Four fields assigned 2131231947 through 2131231950, one apart.
     */
    public static final int event_buy_benefit;
    public static final int event_card_benefit;
    public static final int event_evnt_benefit;
    public static final int event_happy_benefit;
    public static final int guide_bg_l_and;
    public static final int guide_bg_r_and;
    /**
     * Two pairs in which the second field is one higher than the first: 2131232531 with
     * 2131232532, and 2131232535 with 2131232536.
     */
    public static final int my_all_ic_star;
    public static final int my_all_ic_star_pd;
    public static final int my_gate_ic_star;
    public static final int my_gate_ic_star_pd;
    public static final int no_img;
    public static final int om_all_img_coupon;
    public static final int om_all_img_coupons;
    public static final int pd_calendar_day_selected_bg;
    public static final int pd_calendar_today_bg;
    public static final int pd_shape_live_msg_line;
    public static final int pd_shape_review_collection_post_header_verti_divider;
    public static final int pd_shape_review_stat_child_progress_major;
    public static final int pd_shape_review_stat_child_progress_minor;
    public static final int progress_bar_btn_empty_disable_shape;
    public static final int progress_bar_btn_empty_shape;
    public static final int rectangle_140;
    public static final int s_a_popup_bg_title;
    public static final int sc_all_ani_facemotion;
    public static final int sc_all_ani_imgloading;
    public static final int shape_template_img_ctg_bg;
    public static final int shape_template_rolling_banner_contro_alll;
    public static final int shape_template_rolling_banner_control_rounded;
    public static final int shape_template_rolling_control_bg;
    public static final int shape_texturevideo_controller_bg_radius;
    public static final int shape_texturevideo_controller_bg_rect;
    public static final int shape_texturevideo_controller_divider_l;
    public static final int shape_texturevideo_controller_divider_s;
    public static final int shape_top_shadow_note_item_drag;
    public static final int shape_unit_recom_attr_divider;
    public static final int shape_unit_swipe_item_talk_bg;
    public static final int shape_unit_twin_ord_cnt_bg;
    public static final int sl_all_ic_alert;
    public static final int sl_all_ic_live;
    public static final int sl_all_ic_noalert;
    public static final int ssg_i_main_no_image_2;
    public static final int ssgtalk_ico_csbot50;
    public static final int ssgtalk_radius_media;
    public static final int sticker_remove;
    public static final int str_all_cate_up_bold;
    public static final int str_all_ic_cate_down;
    public static final int str_all_ic_cate_up;
    public static final int str_all_ic_tabscroll;
    public static final int str_all_ic_tabscrollback;
    public static final int style_ssglive_list_category_shape;
    public static final int style_voice_retry_selector;
    public static final int style_voice_selector;
    /**
     * The fields from here are assigned rising but non-consecutive numbers: 2131233650 for this
     * field and 2131233652 for the next.
     */
    public static final int svg_arrow_down;
    public static final int svg_arrow_right;
    public static final int svg_arrow_up;
    public static final int svg_birthday;
    public static final int svg_caret_down_medium;
    public static final int svg_caret_down_small;
    public static final int svg_caret_up_medium;
    public static final int svg_caret_up_small;
    public static final int svg_cart;
    public static final int svg_category;
    public static final int svg_chat_counselling;
    public static final int svg_checkbox;
    public static final int svg_checkbox_off;
    public static final int svg_chevron_down_small;
    public static final int svg_chevron_right_medium;
    public static final int svg_chevron_right_small;
    public static final int svg_chevron_up_small;
    public static final int svg_circle_check;
    public static final int svg_circle_chevron_down;
    public static final int svg_circle_question;
    public static final int svg_close;
    public static final int svg_delete;
    public static final int svg_delivery;
    public static final int svg_download;
    public static final int svg_em_unit_ranking_keep;
    public static final int svg_em_unit_ranking_new;
    public static final int svg_filter;
    public static final int svg_gift;
    public static final int svg_home;
    public static final int svg_like;
    public static final int svg_like_fill;
    public static final int svg_media_full_medium;
    public static final int svg_media_full_small;
    public static final int svg_media_pause_medium;
    public static final int svg_media_pause_small;
    public static final int svg_media_play_fill_medium;
    public static final int svg_media_play_fill_small;
    public static final int svg_minus;
    public static final int svg_selverel;
    public static final int svg_plus;
    public static final int svg_search;
    public static final int svg_setting;
    public static final int svg_share;
    public static final int svg_sorting;
    public static final int svg_sorting_horizontal;
    public static final int svg_ssglens;
    public static final int svg_star_fill;
    public static final int svg_timer;
    /**
     * Four fields assigned 2131233782 to 2131233785. The four after them start at 2131233786, and
     * 2131233787 is not among them.
     */
    public static final int system_icon_cart;
    public static final int system_icon_delivery;
    public static final int system_icon_search;
    public static final int system_icon_time;
    public static final int systemicon_emall;
    public static final int systemicon_poutlet;
    public static final int systemicon_small;
    public static final int systemicon_ssg;
    /**
     * Last declared field, set to 2131233809 in the static block. Like every blank final here, it
     * is not a constant variable, so readers get its number at run time after class initialization
     * rather than from a copy fixed at compile time.
     */
    public static final int tag_inte_bg1;
}
