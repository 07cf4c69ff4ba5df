/*
 * Shows the tutorial through a new full-screen tutorial fragment on every call; show keeps no
 * state, so showing it only once is up to the caller.
 */
package unnamed;

import com.minolio.base.presentation.common.tutorial.CommonFullScreenTutorialFragment;

/**
 * The option filter's magic pickup tutorial (shown once, by TutorialDialogs, when the pickup
 * filter is first switched on): a full-screen tutorial layout like the app's other tutorials.
 */
public class OptionFilterTutorial {

    public static void show() {
        CommonFullScreenTutorialFragment.newInstance(R.layout.fragment_tutorial_option_filter_magic_pickup).show();
    }
}
