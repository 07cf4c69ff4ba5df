/*
 * Each field copies an R.color id under the same name. ColorIds.color_999999 and
 * ColorIds.transparent therefore hold the same ids as the fields of those names in ColorRes.
 */
package unnamed;

/**
 * Color resource ids; where no number is fixed the value comes from R.
 */
public final class ColorIds {
    public static final int color_444444 = R.color.color_444444;
    public static final int color_999999 = R.color.color_999999;
    public static final int design_fab_stroke_end_inner_color = R.color.design_fab_stroke_end_inner_color;
    public static final int design_fab_stroke_end_outer_color = R.color.design_fab_stroke_end_outer_color;
    public static final int design_fab_stroke_top_inner_color = R.color.design_fab_stroke_top_inner_color;
    public static final int design_fab_stroke_top_outer_color = R.color.design_fab_stroke_top_outer_color;
    public static final int pd_selector_selling_bg_color = R.color.pd_selector_selling_bg_color;
    public static final int prod_mall_keycolor = R.color.prod_mall_keycolor;
    public static final int transparent = R.color.transparent;
}
