/*
 * Holds five int resource ids for the view pager indicator defaults as blank static finals set in
 * the static initializer, so other classes read their values from this class at run time instead
 * of keeping copies.
 */
package unnamed;

/**
 * Resource ids used by the view pager indicators.
 */
final public class IndicatorResourceIds {

    public static final int default_circle_indicator_orientation;
    public static final int default_title_indicator_footer_indicator_style;
    public static final int default_title_indicator_line_position;
    public static final int default_underline_indicator_fade_delay;
    public static final int default_underline_indicator_fade_length;

    static {
        default_circle_indicator_orientation = 2131427334;
        default_title_indicator_footer_indicator_style = 2131427335;
        default_title_indicator_line_position = 2131427336;
        default_underline_indicator_fade_delay = 2131427337;
        default_underline_indicator_fade_length = 2131427338;
    }
}
