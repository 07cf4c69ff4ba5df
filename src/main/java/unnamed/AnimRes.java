/*
 * Holds integer resource identifiers as public static constants, one per named animation resource,
 * with no behavior beyond these values and the static block that assigns some of them.
 */
package unnamed;

public final class AnimRes {
  /**
   * Initialized inline, so this is a compile-time constant that javac copies into every
   * referencing class; changing the number means recompiling those classes too.
   */
  public static final int design_appbar_state_list_animator = 2130837510;

  public static final int design_fab_hide_motion_spec = 2130837511;

  public static final int design_fab_show_motion_spec = 2130837512;

  /**
   * Declared without an initializer and set in the static block, so unlike the inline-initialized
   * fields it is not a compile-time constant: referencing code reads it when the class loads
   * instead of inlining the number, and it cannot serve as a switch case label.
   */
  public static final int linear_indeterminate_line1_head_interpolator;

  public static final int linear_indeterminate_line1_tail_interpolator;

  public static final int linear_indeterminate_line2_head_interpolator;

  public static final int linear_indeterminate_line2_tail_interpolator;

  public static final int m3_btn_elevated_btn_state_list_anim = 2130837523;

  public static final int m3_btn_state_list_anim = 2130837524;

  public static final int m3_card_elevated_state_list_anim = 2130837525;

  public static final int m3_card_state_list_anim = 2130837526;

  public static final int m3_chip_state_list_anim = 2130837527;

  public static final int m3_elevated_chip_state_list_anim = 2130837528;

  public static final int mtrl_btn_state_list_anim = 2130837529;

  public static final int mtrl_btn_unelevated_state_list_anim = 2130837530;

  public static final int mtrl_card_state_list_anim = 2130837531;

  public static final int mtrl_chip_state_list_anim = 2130837532;

  /**
   * Another blank final assigned in the static block, with the same runtime-read behavior as the
   * interpolator fields above.
   */
  public static final int mtrl_extended_fab_change_size_collapse_motion_spec;

  public static final int mtrl_extended_fab_change_size_expand_motion_spec;

  public static final int mtrl_extended_fab_hide_motion_spec;

  public static final int mtrl_extended_fab_show_motion_spec;

  public static final int mtrl_extended_fab_state_list_animator = 2130837537;

  public static final int mtrl_fab_hide_motion_spec;

  public static final int mtrl_fab_show_motion_spec;

  public static final int mtrl_fab_transformation_sheet_collapse_spec;

  public static final int mtrl_fab_transformation_sheet_expand_spec;

  static {
    // Java requires each blank final here to be assigned exactly once in this block, so removing
    // or repeating an assignment stops the class from compiling.
    linear_indeterminate_line1_head_interpolator = 2130837519;
    linear_indeterminate_line1_tail_interpolator = 2130837520;
    linear_indeterminate_line2_head_interpolator = 2130837521;
    linear_indeterminate_line2_tail_interpolator = 2130837522;
    mtrl_extended_fab_change_size_collapse_motion_spec = 2130837533;
    mtrl_extended_fab_change_size_expand_motion_spec = 2130837534;
    mtrl_extended_fab_hide_motion_spec = 2130837535;
    mtrl_extended_fab_show_motion_spec = 2130837536;
    mtrl_fab_hide_motion_spec = 2130837538;
    mtrl_fab_show_motion_spec = 2130837539;
    mtrl_fab_transformation_sheet_collapse_spec = 2130837540;
    mtrl_fab_transformation_sheet_expand_spec = 2130837541;
  }
}
