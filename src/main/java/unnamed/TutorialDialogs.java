/*
 * Static entry points for showing tutorial screens. One adds an accessibility tutorial fragment on
 * top of the given activity, two show full-screen tutorials built from layout resources, and one
 * delegates to OptionFilterTutorial.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

import com.minolio.base.presentation.common.tutorial.CommonFullScreenTutorialFragment;
import com.tutorial.AccessibilityTutorialFragment;

/**
 * 使い方ページの起動を管理するクラスです.
 */
public class TutorialDialogs {

    public static void showAccessibilityTutorial(FragmentActivity activity) {
        // Needs the activity so the new fragment can be added through FragmentManagerUtils as an
        // always-on-top screen.
        FragmentManagerUtils.addAlwaysOnTopScreen(activity, AccessibilityTutorialFragment.newInstance());
    }

    public static void showAlternativeNoticeTutorial() {
        // Unlike the preorder tutorial, this passes a second argument, true, along with the
        // layout.
        CommonFullScreenTutorialFragment.newInstance(R.layout.fragment_tutorial_alternative_notice, true).show();
    }

    public static void showOptionFilterMagicPickupTutorial() {
        OptionFilterTutorial.show();
    }

    public static void showPreorderTutorial() {
        CommonFullScreenTutorialFragment.newInstance(R.layout.fragment_tutorial_preorder).show();
    }
}
