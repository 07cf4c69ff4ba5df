/*
 * Holds drawable resource ids as compile-time int constants for tab backgrounds and translucent
 * black fills, and each one must match the built resources.
 */
package unnamed;

/**
 * Drawable resource ids.
 */
public final class DrawableRes {
    public static final int black_alpha15 = 2131231364;
    public static final int black_alpha3 = 2131231366;
    public static final int selector_review_special_step_tab_bg = 2131233009;
    public static final int shape_filter_detail_tab_em_bg = 2131233233;
    public static final int shape_filter_detail_tab_em_selected_bg = 2131233234;
}
