/*
 * Integer ID constants for login-button resources.
 */
package unnamed;

public final class LoginButtonIds {
    /**
     * Fields with inline initializers are compile-time constants inlined into callers; these blank
     * finals, set in the static block, are read from the field at run time.
     */
    public static final int tw__login_btn_drawable_padding;
    public static final int tw__login_btn_height = 2131166146;
    public static final int tw__login_btn_left_padding;
    public static final int tw__login_btn_radius = 2131166148;
    public static final int tw__login_btn_right_padding;
    public static final int tw__login_btn_text_size;

    static {
        tw__login_btn_drawable_padding = 2131166145;
        tw__login_btn_left_padding = 2131166147;
        tw__login_btn_right_padding = 2131166149;
        tw__login_btn_text_size = 2131166150;
    }
}
