/*
 * Declares integer IDs for array resources, one public constant per array name. The values run
 * from 2130903040 to 2130903075 and rise by one in the alphabetical order of the names, so each
 * field is distinct. Only some fields get their value inline. The rest are blank finals filled in
 * the static block.
 */
package unnamed;

public final class ArrayIds {
    /**
     * Blank final with no initializer, so it is not a compile-time constant. Other classes read it
     * at run time instead of copying the number into their own code, and it cannot serve as a
     * switch case label.
     */
    public static final int admin_mode_list;
    /**
     * Initialized inline, so this is a compile-time constant that other classes copy when they
     * compile; changing it means recompiling those classes.
     */
    public static final int alwaysbuy_sort_name = 2130903041;
    public static final int alwaysbuy_sort_type = 2130903042;
    public static final int app_monitoring_type = 2130903043;
    public static final int assume_strong_biometrics_models = 2130903044;
    public static final int category_color_set_background = 2130903045;
    public static final int cmpt_anchor_2;
    public static final int cmpt_anchor_3;
    public static final int crypto_fingerprint_fallback_prefixes = 2130903048;
    public static final int crypto_fingerprint_fallback_vendors = 2130903049;
    public static final int day_names = 2130903050;
    public static final int deal_anchor_def;
    public static final int delay_showing_prompt_models = 2130903052;
    public static final int dev_debug_list = 2130903053;
    public static final int exo_playback_speeds = 2130903054;
    public static final int exo_speed_multiplied_by_100 = 2130903055;
    public static final int hide_fingerprint_instantly_prefixes = 2130903056;
    public static final int pd_anchor_def;
    public static final int pkg_name_list;
    public static final int report_type_array;
    public static final int sc_colors_category_recommend_category_list_bg;
    public static final int search_color_set_a_background;
    public static final int search_color_set_a_font;
    public static final int search_color_set_b_background;
    public static final int search_color_set_b_font;
    public static final int search_color_set_c_background;
    public static final int search_color_set_c_font;
    public static final int search_keyin_tab_text = 2130903067;
    public static final int server_zone_list;
    public static final int talk_list_menu_bookmark_off;
    public static final int talk_list_menu_bookmark_on;
    public static final int test_id_list = 2130903071;
    public static final int test_name_list = 2130903072;
    public static final int tutorial_desc;
    public static final int tutorial_image;
    public static final int tutorial_title;

    static {
        // Each blank final must be assigned exactly once here, or the class fails to compile. Each
        // value fills its name's slot in the ascending sequence, so a new array inserted by name
        // shifts the numbers of all later names.
        admin_mode_list = 2130903040;
        cmpt_anchor_2 = 2130903046;
        cmpt_anchor_3 = 2130903047;
        deal_anchor_def = 2130903051;
        pd_anchor_def = 2130903057;
        pkg_name_list = 2130903058;
        report_type_array = 2130903059;
        sc_colors_category_recommend_category_list_bg = 2130903060;
        search_color_set_a_background = 2130903061;
        search_color_set_a_font = 2130903062;
        search_color_set_b_background = 2130903063;
        search_color_set_b_font = 2130903064;
        search_color_set_c_background = 2130903065;
        search_color_set_c_font = 2130903066;
        server_zone_list = 2130903068;
        talk_list_menu_bookmark_off = 2130903069;
        talk_list_menu_bookmark_on = 2130903070;
        tutorial_desc = 2130903073;
        tutorial_image = 2130903074;
        tutorial_title = 2130903075;
    }
}
