/*
 * Each field copies the R.color id of the same name. gray300, white, transparent and color_999999
 * here hold the same ids as the matching fields in ColorResourceIds or ColorIds. Code can use
 * either class and get the same colour resource.
 */
package unnamed;

/**
 * Color resource ids; where no number is fixed the value comes from R.
 */
public final class ColorRes {
    public static final int black = R.color.black;
    public static final int black_alpha50 = R.color.black_alpha50;
    public static final int black_alpha80 = R.color.black_alpha80;
    public static final int black_alpha95 = R.color.black_alpha95;
    public static final int color_222222 = R.color.color_222222;
    public static final int color_666666 = R.color.color_666666;
    public static final int color_6841ff = R.color.color_6841ff;
    public static final int color_969696 = R.color.color_969696;
    public static final int color_999999 = R.color.color_999999;
    public static final int gray300 = R.color.gray300;
    public static final int gray400 = R.color.gray400;
    public static final int gray700 = R.color.gray700;
    public static final int gray800 = R.color.gray800;
    public static final int gray900 = R.color.gray900;
    public static final int mondaymoon_primary = R.color.mondaymoon_primary;
    public static final int primary = R.color.primary;
    public static final int secondary1Color = R.color.secondary1Color;
    public static final int secondary2 = R.color.secondary2;
    public static final int selector_review_special_step_tab_text_color = R.color.selector_review_special_step_tab_text_color;
    public static final int transparent = R.color.transparent;
    public static final int white = R.color.white;
    public static final int white_alpha70 = R.color.white_alpha70;
}
