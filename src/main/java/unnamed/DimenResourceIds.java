/*
 * Exposes the tab background radius, the tab stroke width and edge ids, each the R value of the
 * same name.
 */
package unnamed;

/**
 * Dimension resource ids; where no number is fixed the value comes from R.
 */
public final class DimenResourceIds {
    public static final int cmm_tab_bg_radius = R.dimen.cmm_tab_bg_radius;
    public static final int cmm_tab_bg_stroke_width = R.dimen.cmm_tab_bg_stroke_width;
    public static final int edge = R.dimen.edge;
}
