/*
 * Exposes dimension resource ids from R as int constants under the same names. Each value is an
 * id, not a size, so it must be resolved through Resources, for example with
 * getDimensionPixelSize, to get a length in pixels.
 */
package unnamed;

/**
 * Dimension resource ids; where no number is fixed the value comes from R.
 */
public final class ResDimen {
    public static final int aiv_layer_default_v_gap = R.dimen.aiv_layer_default_v_gap;
    public static final int category_item_height = R.dimen.category_item_height;
    public static final int edge = R.dimen.edge;
    public static final int frequently_ctg_item_width = R.dimen.frequently_ctg_item_width;
    public static final int layer_view_h_padding = R.dimen.layer_view_h_padding;
    public static final int layer_view_max_width = R.dimen.layer_view_max_width;
    public static final int layer_view_min_width = R.dimen.layer_view_min_width;
    public static final int lnb_filter_icon_medium = R.dimen.lnb_filter_icon_medium;
    public static final int lnb_filter_icon_small = R.dimen.lnb_filter_icon_small;
    public static final int pd_title_h = R.dimen.pd_title_h;
    public static final int t_cmm_corner_radius = R.dimen.t_cmm_corner_radius;
}
