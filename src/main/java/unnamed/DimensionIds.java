/*
 * Holds int constants, one per named key, grouped by name prefix: compat_, fastscroll_,
 * item_touch_helper_, notification_ and tw__. Most of them are compile-time constants, which javac
 * copies into every class that reads them, so a changed value only reaches callers that are
 * recompiled. Four of them are blank finals that get their values in the static initializer
 * instead. Reads of those four go through the field at run time and first trigger this class's
 * initialization. There are no methods; the class only carries values.
 */
package unnamed;

/**
 * Final, with only static fields, so no instance is ever needed to reach a value.
 */
public final class DimensionIds {
  /**
   * Each key in the class has a distinct value, and within a group the values rise by one in
   * declaration order; for example, these five compat_ keys run from 2131165412 to 2131165416.
   */
  public static final int compat_button_inset_horizontal_material = 2131165412;
  public static final int compat_button_inset_vertical_material = 2131165413;
  public static final int compat_button_padding_horizontal_material = 2131165414;
  public static final int compat_button_padding_vertical_material = 2131165415;
  public static final int compat_control_corner_material = 2131165416;
  /**
   * The fastscroll_ group starts at 2131165524 rather than 2131165417, so values are contiguous
   * only within a run, and no key should be computed from another by adding an offset.
   */
  public static final int fastscroll_default_thickness = 2131165524;
  public static final int fastscroll_margin = 2131165525;
  public static final int fastscroll_minimum_range = 2131165526;
  /**
   * The three item_touch_helper_ keys take 2131165543 through 2131165545.
   */
  public static final int item_touch_helper_max_drag_scroll_per_frame = 2131165543;
  public static final int item_touch_helper_swipe_escape_max_velocity = 2131165544;
  public static final int item_touch_helper_swipe_escape_velocity = 2131165545;
  /**
   * The fifteen notification_ keys use the fifteen values 2131165958 through 2131165972 with no
   * gap.
   */
  public static final int notification_action_icon_size = 2131165958;
  public static final int notification_action_text_size = 2131165959;
  public static final int notification_big_circle_margin = 2131165960;
  public static final int notification_content_margin_start = 2131165961;
  public static final int notification_large_icon_height = 2131165962;
  public static final int notification_large_icon_width = 2131165963;
  public static final int notification_main_column_padding_top = 2131165964;
  public static final int notification_media_narrow_margin = 2131165965;
  public static final int notification_right_icon_size = 2131165966;
  public static final int notification_right_side_padding_top = 2131165967;
  public static final int notification_small_icon_background_padding = 2131165968;
  public static final int notification_small_icon_size_as_large = 2131165969;
  public static final int notification_subtext_size = 2131165970;
  public static final int notification_top_pad = 2131165971;
  public static final int notification_top_pad_large_text = 2131165972;
  /**
   * The tw__ keys run from 2131166099 to 2131166127, counting the blank final set in the static
   * block, then jump to 2131166140 at tw__cta_border_size.
   */
  public static final int tw__badge_padding = 2131166099;
  public static final int tw__compact_tweet_action_bar_offset_left = 2131166100;
  public static final int tw__compact_tweet_attribution_line_margin_right = 2131166101;
  public static final int tw__compact_tweet_avatar_margin_left = 2131166102;
  public static final int tw__compact_tweet_avatar_margin_right = 2131166103;
  public static final int tw__compact_tweet_avatar_margin_top = 2131166104;
  public static final int tw__compact_tweet_container_bottom_separator = 2131166105;
  /**
   * Blank final: with no constant initializer it is not a constant expression, so it cannot label
   * a switch case, and callers read the field at run time. The static block gives it 2131166106,
   * between its neighbours 2131166105 and 2131166107.
   */
  public static final int tw__compact_tweet_container_padding_top;
  public static final int tw__compact_tweet_full_name_margin_right = 2131166107;
  public static final int tw__compact_tweet_full_name_margin_top = 2131166108;
  public static final int tw__compact_tweet_logo_margin_right = 2131166109;
  public static final int tw__compact_tweet_logo_margin_top = 2131166110;
  public static final int tw__compact_tweet_media_margin_bottom = 2131166111;
  public static final int tw__compact_tweet_media_margin_right = 2131166112;
  public static final int tw__compact_tweet_media_margin_top = 2131166113;
  public static final int tw__compact_tweet_quote_tweet_margin_left = 2131166114;
  public static final int tw__compact_tweet_quote_tweet_margin_right = 2131166115;
  public static final int tw__compact_tweet_retweeted_by_drawable_padding = 2131166116;
  public static final int tw__compact_tweet_retweeted_by_margin_bottom = 2131166117;
  public static final int tw__compact_tweet_retweeted_by_margin_left = 2131166118;
  public static final int tw__compact_tweet_retweeted_by_margin_top = 2131166119;
  public static final int tw__compact_tweet_screen_name_layout_width = 2131166120;
  public static final int tw__compact_tweet_screen_name_margin_bottom = 2131166121;
  public static final int tw__compact_tweet_screen_name_margin_top = 2131166122;
  public static final int tw__compact_tweet_screen_name_padding_left = 2131166123;
  public static final int tw__compact_tweet_text_margin_left = 2131166124;
  public static final int tw__compact_tweet_text_margin_right = 2131166125;
  public static final int tw__compact_tweet_text_margin_top = 2131166126;
  public static final int tw__compact_tweet_timestamp_margin_top = 2131166127;
  public static final int tw__cta_border_size = 2131166140;
  public static final int tw__cta_margin_top = 2131166141;
  public static final int tw__cta_padding = 2131166142;
  public static final int tw__cta_radius = 2131166143;
  /**
   * Blank final set to 2131166144 below, filling the slot between tw__cta_radius at 2131166143 and
   * tw__login_btn_drawable_padding at 2131166145.
   */
  public static final int tw__gallery_page_margin;
  public static final int tw__login_btn_drawable_padding = 2131166145;
  public static final int tw__login_btn_height = 2131166146;
  public static final int tw__login_btn_left_padding = 2131166147;
  public static final int tw__login_btn_radius = 2131166148;
  public static final int tw__login_btn_right_padding = 2131166149;
  public static final int tw__login_btn_text_size = 2131166150;
  /**
   * Blank final set to 2131166151 below, the value right after tw__login_btn_text_size at
   * 2131166150.
   */
  public static final int tw__media_view_divider_size;
  /**
   * Blank final set to 2131166152 below, the last value before the tw__quote_tweet_ keys begin at
   * 2131166153.
   */
  public static final int tw__media_view_radius;
  public static final int tw__quote_tweet_attribution_text_margin_horizontal = 2131166153;
  public static final int tw__quote_tweet_attribution_text_margin_top = 2131166154;
  public static final int tw__quote_tweet_border_width = 2131166155;
  public static final int tw__quote_tweet_media_margin_bottom = 2131166156;
  public static final int tw__quote_tweet_media_margin_horizontal = 2131166157;
  public static final int tw__quote_tweet_text_margin_bottom = 2131166158;
  public static final int tw__quote_tweet_text_margin_horizontal = 2131166159;
  public static final int tw__seekbar_thumb_inner_padding = 2131166160;
  public static final int tw__seekbar_thumb_outer_padding = 2131166161;
  public static final int tw__seekbar_thumb_size = 2131166162;
  public static final int tw__text_size_large = 2131166163;
  public static final int tw__text_size_medium = 2131166164;
  public static final int tw__text_size_small = 2131166165;
  public static final int tw__tweet_action_bar_offset_bottom = 2131166166;
  public static final int tw__tweet_action_bar_offset_left = 2131166167;
  public static final int tw__tweet_action_button_margin_top = 2131166168;
  public static final int tw__tweet_action_button_spacing = 2131166169;
  public static final int tw__tweet_action_heart_size = 2131166170;
  public static final int tw__tweet_action_share_padding = 2131166171;
  public static final int tw__tweet_avatar_margin_left = 2131166172;
  public static final int tw__tweet_avatar_margin_right = 2131166173;
  public static final int tw__tweet_avatar_margin_top = 2131166174;
  public static final int tw__tweet_avatar_size = 2131166175;
  public static final int tw__tweet_container_bottom_separator = 2131166176;
  public static final int tw__tweet_full_name_drawable_padding = 2131166177;
  public static final int tw__tweet_full_name_margin_right = 2131166178;
  public static final int tw__tweet_full_name_margin_top = 2131166179;
  public static final int tw__tweet_logo_margin_right = 2131166180;
  public static final int tw__tweet_logo_margin_top = 2131166181;
  public static final int tw__tweet_media_badge_margin = 2131166182;
  public static final int tw__tweet_quote_tweet_margin_horizontal = 2131166183;
  public static final int tw__tweet_quote_tweet_margin_top = 2131166184;
  public static final int tw__tweet_retweeted_by_drawable_padding = 2131166185;
  public static final int tw__tweet_retweeted_by_margin_bottom = 2131166186;
  public static final int tw__tweet_retweeted_by_margin_left = 2131166187;
  public static final int tw__tweet_retweeted_by_margin_top = 2131166188;
  public static final int tw__tweet_screen_name_margin_bottom = 2131166189;
  public static final int tw__tweet_screen_name_margin_top = 2131166190;
  public static final int tw__tweet_text_margin_left = 2131166191;
  public static final int tw__tweet_text_margin_right = 2131166192;
  public static final int tw__tweet_text_margin_top = 2131166193;
  public static final int tw__tweet_timestamp_margin_top = 2131166194;
  public static final int tw__tweet_timestamp_padding_left = 2131166195;
  public static final int tw__video_control_height = 2131166196;
  /**
   * Highest value in the class; from tw__cta_border_size at 2131166140 up to this 2131166197, the
   * 58 keys, static-block ones included, leave no gap.
   */
  public static final int tw__video_control_text_size = 2131166197;

  static {
    // Java requires each blank final to be assigned exactly once in the static initializer. This
    // block runs once, when the class is first initialized, and a read from another class waits
    // for it to finish. The order of these assignments does not matter, since none depends on
    // another.
    tw__compact_tweet_container_padding_top = 2131166106;
    tw__gallery_page_margin = 2131166144;
    tw__media_view_divider_size = 2131166151;
    tw__media_view_radius = 2131166152;
  }
}
