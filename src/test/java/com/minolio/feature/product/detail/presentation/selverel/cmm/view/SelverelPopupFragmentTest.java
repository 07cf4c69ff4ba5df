/*
 * Checks that a try-on popup rebuilt from its arguments alone still opens the hair try-on screen
 * with the product name it was created with. The popup is made by newInstance, and a fresh
 * instance then gets only that Bundle and is added to a MainActivity. A click on the live camera
 * view opens the try-on fragment, whose view model must report the same item name.
 */
package com.minolio.feature.product.detail.presentation.selverel.cmm.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import androidx.fragment.app.Fragment;

import com.minolio.feature.product.detail.presentation.common.cmm.data.PDLogData;
import com.minolio.feature.product.detail.presentation.selverel.cmm.data.UiItemData;
import com.minolio.feature.product.detail.presentation.selverel.hair.view.SelverelHairFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import kr.co.emart.emartmall.activity.etc.MainActivity;

import unnamed.DisplayMallProvider;
import unnamed.FragmentManagerUtils;
import unnamed.R;
import unnamed.TryApplication;

/** Job 5, the try-on popup: made again by the system, it still opens the try-on screen it was made for. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TryApplication.class)
public class SelverelPopupFragmentTest {

    /**
     * The main looper is advanced in 100 ms steps ten times, about a second of simulated time,
     * with real sleeps in between so work finishing on other threads can post back.
     */
    private static void idle() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
        }
    }

    @Test
    public void popupMadeAgainFromItsArgumentsOpensItsTryOnScreen() throws Exception {
        // Permissions are granted before the activity starts so the camera path is not stopped by
        // a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA",
                "android.permission.READ_MEDIA_VIDEO", "android.permission.READ_MEDIA_IMAGES");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The type passed here is "hair", and after the click the test looks for a
        // SelverelHairFragment.
        SelverelPopupFragment first = SelverelPopupFragment.newInstance(DisplayMallProvider.getTopDisplayMall(), "Hair colour",
                new ArrayList<>(Arrays.asList(new UiItemData("A1", "Brown", null))), "hair", new PDLogData("t", "1000", "6005", false, ""));

        // as the system makes it again: a new instance of its class, given only its arguments
        SelverelPopupFragment again = new SelverelPopupFragment();
        again.setArguments(first.getArguments());
        FragmentManagerUtils.addScreen(activity, again);
        idle();
        // The click comes only after idling, because the popup's views exist only once its
        // fragment has been created.
        activity.findViewById(R.id.vLiveCamera).performClick();
        idle();

        // If no SelverelHairFragment was added, hair stays null and the assertion fails with a
        // NullPointerException rather than a value mismatch.
        SelverelHairFragment hair = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof SelverelHairFragment) hair = (SelverelHairFragment) f;
        }
        assertEquals("Hair colour", hair.getViewModel().getItemNm());
    }
}
