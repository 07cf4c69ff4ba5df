/*
 * Holds integer animation and interpolator resource identifiers as static final int fields and has
 * no behavior of its own. The values rise by exactly one in declaration order, from the first
 * field to the last. Most fields get their value inline. A few are declared blank and are assigned
 * in the static block, and those values fill the gaps so the sequence stays unbroken.
 */
package unnamed;

/**
 * The class is final, so no subclass can add identifiers or shadow these ones.
 */
public final class AnimResIds {
    /**
     * An inline constant initializer makes a field a compile-time constant, so the compiler copies
     * its number into every class that reads it, and the field can serve as a switch case label.
     */
    public static final int abc_fade_in = 2130771968;
    public static final int abc_fade_out = 2130771969;
    public static final int abc_grow_fade_in_from_bottom = 2130771970;
    public static final int abc_popup_enter = 2130771971;
    public static final int abc_popup_exit = 2130771972;
    public static final int abc_shrink_fade_out_from_bottom = 2130771973;
    public static final int abc_slide_in_bottom = 2130771974;
    public static final int abc_slide_in_top = 2130771975;
    public static final int abc_slide_out_bottom = 2130771976;
    public static final int abc_slide_out_top = 2130771977;
    public static final int abc_tooltip_enter = 2130771978;
    public static final int abc_tooltip_exit = 2130771979;
    public static final int accelerate_quad = 2130771980;
    public static final int bottom_slide_down = 2130771981;
    public static final int bottom_slide_up = 2130771982;
    public static final int btn_checkbox_to_checked_box_inner_merged_animation = 2130771983;
    public static final int btn_checkbox_to_checked_box_outer_merged_animation = 2130771984;
    public static final int btn_checkbox_to_checked_icon_null_animation = 2130771985;
    public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 2130771986;
    public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 2130771987;
    public static final int btn_checkbox_to_unchecked_icon_null_animation = 2130771988;
    public static final int btn_radio_to_off_mtrl_dot_group_animation = 2130771989;
    public static final int btn_radio_to_off_mtrl_ring_outer_animation = 2130771990;
    public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 2130771991;
    public static final int btn_radio_to_on_mtrl_dot_group_animation = 2130771992;
    public static final int btn_radio_to_on_mtrl_ring_outer_animation = 2130771993;
    public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 2130771994;
    public static final int cart_end = 2130771995;
    public static final int cmm_product_bounce = 2130771996;
    public static final int design_bottom_sheet_slide_in = 2130771997;
    public static final int design_bottom_sheet_slide_out = 2130771998;
    public static final int design_snackbar_in = 2130771999;
    public static final int design_snackbar_out = 2130772000;
    /**
     * A blank final like this one is not a compile-time constant, so readers load it at run time
     * and it cannot be a case label. The static block gives it the value between
     * design_snackbar_out and fade_in_300.
     */
    public static final int fade_in;
    public static final int fade_in_300 = 2130772002;
    public static final int fade_out = 2130772003;
    public static final int fade_out_300 = 2130772004;
    public static final int fragment_fast_out_extra_slow_in = 2130772005;
    /**
     * mall_in and mall_out take the two values between fragment_fast_out_extra_slow_in and
     * mtrl_bottom_sheet_slide_in.
     */
    public static final int mall_in;
    public static final int mall_out;
    public static final int mtrl_bottom_sheet_slide_in = 2130772008;
    public static final int mtrl_bottom_sheet_slide_out = 2130772009;
    public static final int mtrl_card_lowers_interpolator = 2130772010;
    public static final int outlet_str_up = 2130772011;
    public static final int push_left_in = 2130772012;
    public static final int push_left_out = 2130772013;
    public static final int push_right_in = 2130772014;
    public static final int push_right_out = 2130772015;
    public static final int rolling_slide_in_up = 2130772016;
    public static final int rolling_slide_in_up_200 = 2130772017;
    public static final int scale_bounce = 2130772018;
    public static final int scale_down = 2130772019;
    public static final int scale_up = 2130772020;
    public static final int slide_alert_left = 2130772021;
    public static final int slide_alert_right = 2130772022;
    public static final int slide_in_chat_header_message = 2130772023;
    /**
     * These four blank finals get four consecutive values in the static block, in the order they
     * are declared here.
     */
    public static final int slide_in_down;
    public static final int slide_in_left;
    public static final int slide_in_right;
    public static final int slide_in_up;
    public static final int slide_out_chat_header_message = 2130772028;
    public static final int slide_out_down = 2130772029;
    public static final int slide_out_down_200 = 2130772030;
    /**
     * These three continue the sequence directly after slide_out_down_200's value.
     */
    public static final int slide_out_left;
    public static final int slide_out_right;
    public static final int slide_out_up;
    public static final int talk_enter_fade_in = 2130772034;
    /**
     * talk_slide_in_up and talk_slide_out_down are assigned values on either side of
     * talk_slide_in_up_delay's value.
     */
    public static final int talk_slide_in_up;
    public static final int talk_slide_in_up_delay = 2130772036;
    public static final int talk_slide_out_down;
    public static final int toast_enter = 2130772038;
    public static final int toast_exit = 2130772039;
    public static final int top_slide_down = 2130772040;
    public static final int top_slide_up = 2130772041;
    public static final int tw__accelerate_cubic = 2130772042;
    public static final int tw__slide_out = 2130772043;
    public static final int ucrop_loader_circle_path = 2130772044;
    public static final int ucrop_loader_circle_scale = 2130772045;
    /**
     * zoom_enter and zoom_exit hold the last two values of the sequence.
     */
    public static final int zoom_enter;
    public static final int zoom_exit;

    static {
        // Runs once at class initialization, before any field is read. Every blank final must be
        // assigned exactly once here, or the class does not compile.
        fade_in = 2130772001;
        mall_in = 2130772006;
        mall_out = 2130772007;
        slide_in_down = 2130772024;
        slide_in_left = 2130772025;
        slide_in_right = 2130772026;
        slide_in_up = 2130772027;
        slide_out_left = 2130772031;
        slide_out_right = 2130772032;
        slide_out_up = 2130772033;
        talk_slide_in_up = 2130772035;
        talk_slide_out_down = 2130772037;
        zoom_enter = 2130772046;
        zoom_exit = 2130772047;
    }
}
