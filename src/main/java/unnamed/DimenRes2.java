/*
 * Holds a larger set of dimension ids, each the value of the same name in R, copied when the class
 * loads. Several names, such as edge, the lc_ sizes and radii, pd_margin_left, t_cmm_corner_radius
 * and vSpacing, also appear in DimenRes, DimenIds, DimenResourceIds and DimenResources. Because
 * every copy reads R, a name gives the same id whichever class is used. A field is an id, not a
 * size, so it needs Resources.getDimensionPixelSize or DimensionUtils.getDp to become pixels.
 */
package unnamed;

/**
 * Dimension resource ids; where no number is fixed the value comes from R.
 */
public final class DimenRes2 {
    public static final int aiv_button_default_padding = R.dimen.aiv_button_default_padding;
    public static final int autovideoview_controller_margin = R.dimen.autovideoview_controller_margin;
    public static final int bc_size_xl = R.dimen.bc_size_xl;
    public static final int cart_toast_offset = R.dimen.cart_toast_offset;
    public static final int category_item_height = R.dimen.category_item_height;
    public static final int cmm_floating_horizontal_gap = R.dimen.cmm_floating_horizontal_gap;
    public static final int cmm_floating_size = R.dimen.cmm_floating_size;
    public static final int cmpt_layer_back_height = R.dimen.cmpt_layer_back_height;
    public static final int cmpt_layer_header_height = R.dimen.cmpt_layer_header_height;
    public static final int edge = R.dimen.edge;
    public static final int lc_compound_drawable_padding_l = R.dimen.lc_compound_drawable_padding_l;
    public static final int lc_compound_drawable_padding_m = R.dimen.lc_compound_drawable_padding_m;
    public static final int lc_compound_drawable_padding_s = R.dimen.lc_compound_drawable_padding_s;
    /**
     * The font sizes are dimension ids as well; getDimensionPixelSize already applies scaling, so
     * a text size read this way must be set with TypedValue.COMPLEX_UNIT_PX and not as sp.
     */
    public static final int lc_font_size_l = R.dimen.lc_font_size_l;
    public static final int lc_font_size_m = R.dimen.lc_font_size_m;
    public static final int lc_font_size_s = R.dimen.lc_font_size_s;
    public static final int lc_padding_l = R.dimen.lc_padding_l;
    public static final int lc_padding_m = R.dimen.lc_padding_m;
    public static final int lc_padding_s = R.dimen.lc_padding_s;
    public static final int lc_radius_l = R.dimen.lc_radius_l;
    public static final int lc_radius_m = R.dimen.lc_radius_m;
    public static final int lc_radius_s = R.dimen.lc_radius_s;
    public static final int lc_size_l = R.dimen.lc_size_l;
    public static final int lc_size_m = R.dimen.lc_size_m;
    public static final int lc_size_s = R.dimen.lc_size_s;
    public static final int lnb_filter_icon_medium = R.dimen.lnb_filter_icon_medium;
    public static final int lnb_filter_icon_small = R.dimen.lnb_filter_icon_small;
    /**
     * The _plus50 and the right-side margins are separate resources; their values live in R's
     * dimens and are not derived from pd_margin_left here.
     */
    public static final int pd_margin_left = R.dimen.pd_margin_left;
    public static final int pd_margin_left_plus50 = R.dimen.pd_margin_left_plus50;
    public static final int pd_margin_right = R.dimen.pd_margin_right;
    public static final int pd_margin_right_plus50 = R.dimen.pd_margin_right_plus50;
    public static final int pd_prd_info_deli_card_left_margin = R.dimen.pd_prd_info_deli_card_left_margin;
    public static final int pd_prd_info_deli_card_right_margin = R.dimen.pd_prd_info_deli_card_right_margin;
    public static final int special_store_main_sticky_height = R.dimen.special_store_main_sticky_height;
    public static final int t_cmm_corner_radius = R.dimen.t_cmm_corner_radius;
    public static final int t_em_main_rolling_banner_margin = R.dimen.t_em_main_rolling_banner_margin;
    public static final int t_em_main_rolling_banner_margin_bottom = R.dimen.t_em_main_rolling_banner_margin_bottom;
    /**
     * A stroke width id; like the rest, it becomes pixels only through Resources.
     */
    public static final int template_unit_em_sorting_tab_inner_stroke_width = R.dimen.template_unit_em_sorting_tab_inner_stroke_width;
    public static final int vSpacing = R.dimen.vSpacing;
}
