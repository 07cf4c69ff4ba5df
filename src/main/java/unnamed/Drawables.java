/*
 * Holds drawable resource ids as int constants: paired play and pause animated vectors, banner
 * play and pause icons, and a list item's normal and selected backgrounds.
 */
package unnamed;

/**
 * Drawable resource ids.
 */
public final class Drawables {
    public static final int anim_vector_pause_to_play = 2131231321;
    public static final int anim_vector_play_to_pause = 2131231322;
    public static final int cmm_ic_mainbanner_pause = 2131231575;
    public static final int cmm_ic_mainbanner_play = 2131231576;
    public static final int one_touch_login_list_item_normal = 2131232580;
    public static final int one_touch_login_list_item_select = 2131232581;
}
