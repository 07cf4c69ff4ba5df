/*
 * Fixed integer keys, set once in the static initializer, naming default settings for circle, line
 * and title indicators.
 */
package unnamed;

public final class IndicatorDefaults {
    public static final int default_circle_indicator_radius;
    public static final int default_circle_indicator_stroke_width;
    public static final int default_line_indicator_gap_width;
    public static final int default_line_indicator_line_width;
    public static final int default_line_indicator_stroke_width;
    public static final int default_title_indicator_clip_padding;
    public static final int default_title_indicator_footer_indicator_height;
    public static final int default_title_indicator_footer_indicator_underline_padding;
    public static final int default_title_indicator_footer_line_height;
    public static final int default_title_indicator_footer_padding;
    public static final int default_title_indicator_text_size;
    public static final int default_title_indicator_title_padding;
    public static final int default_title_indicator_top_padding;

    static {
        default_circle_indicator_radius = 2131165423;
        default_circle_indicator_stroke_width = 2131165424;
        // The values rise by one in declaration order, except for one skipped number between the
        // circle stroke width and the line gap width.
        default_line_indicator_gap_width = 2131165426;
        default_line_indicator_line_width = 2131165427;
        default_line_indicator_stroke_width = 2131165428;
        default_title_indicator_clip_padding = 2131165429;
        default_title_indicator_footer_indicator_height = 2131165430;
        default_title_indicator_footer_indicator_underline_padding = 2131165431;
        default_title_indicator_footer_line_height = 2131165432;
        default_title_indicator_footer_padding = 2131165433;
        default_title_indicator_text_size = 2131165434;
        default_title_indicator_title_padding = 2131165435;
        default_title_indicator_top_padding = 2131165436;
    }
}
