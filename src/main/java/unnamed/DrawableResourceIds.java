/*
 * Holds drawable resource ids as int constants for two tab background states and one
 * selected-state icon.
 */
package unnamed;

/**
 * Drawable resource ids.
 */
public final class DrawableResourceIds {
    public static final int a_ssgtalk_nation_selected = 2131231078;
    public static final int cmm_tab_bg_d = 2131231623;
    public static final int cmm_tab_bg_s = 2131231624;
}
