/*
 * Collects dimension resource ids, each copied from the field of the same name in R when the class
 * loads, so they always equal R's ids. A field holds an id, not a size. Resolve it with
 * Resources.getDimensionPixelSize or DimensionUtils.getDp to get pixels.
 */
package unnamed;

/**
 * Dimension resource ids; where no number is fixed the value comes from R.
 */
public final class DimenRes {
    public static final int bc_size_s_old = R.dimen.bc_size_s_old;
    public static final int component_filter_dropdown_max_height = R.dimen.component_filter_dropdown_max_height;
    public static final int edge = R.dimen.edge;
    public static final int lc_compound_drawable_padding_l = R.dimen.lc_compound_drawable_padding_l;
    public static final int lc_compound_drawable_padding_m = R.dimen.lc_compound_drawable_padding_m;
    public static final int lc_compound_drawable_padding_s = R.dimen.lc_compound_drawable_padding_s;
    public static final int lc_radius_m = R.dimen.lc_radius_m;
    public static final int lc_radius_s = R.dimen.lc_radius_s;
    public static final int lc_size_l = R.dimen.lc_size_l;
    public static final int lc_size_m = R.dimen.lc_size_m;
    public static final int lc_size_s = R.dimen.lc_size_s;
    /**
     * pd_margin_left, edge and the lc_ ids also appear in DimenRes2 and DimenIds with the same R
     * values, so either class gives the same id.
     */
    public static final int pd_margin_left = R.dimen.pd_margin_left;
    public static final int pd_margin_right_minus8 = R.dimen.pd_margin_right_minus8;
    public static final int t_cmm_corner_radius = R.dimen.t_cmm_corner_radius;
    public static final int t_em_main_rolling_banner_corner_radius = R.dimen.t_em_main_rolling_banner_corner_radius;
    public static final int template_unit_em_subtab_01_inner_height = R.dimen.template_unit_em_subtab_01_inner_height;
    public static final int vSpacing = R.dimen.vSpacing;
}
