/*
 * Drives the settings screen inside a Robolectric-built main activity and checks its results
 * through preferences, views and a shared observable. Each test that needs the screen adds a new
 * SettingFragment with FragmentManagerUtils.addScreen and idles the main looper, so the queued
 * fragment transaction runs before the view is read. The autoplay tests read the choice through
 * the radio group and AppPreferences2, and call MediaPlaybackManager's init before each opening.
 * The other tests check the update row's visibility and the screen's opaque background, and check
 * that removing the screen leaves SyncObservable's observer count unchanged.
 */
package com.minolio.base.presentation.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.widget.RadioGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import kr.co.emart.emartmall.activity.etc.MainActivity;
import unnamed.AppPreferences2;
import unnamed.FragmentManagerUtils;
import unnamed.MediaPlaybackManager;
import unnamed.SyncObservable;
import unnamed.TryApplication;
import unnamed.ViewIds;

/** Settings: the video autoplay choice on the settings screen is saved and shown again when the screen reopens. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TryApplication.class)
public class SettingFragmentTest {

    /**
     * Adds a new screen and returns its autoplay radio group. Idling the main looper first is what
     * lets the fragment's view exist, because requireView throws while there is none.
     */
    private static RadioGroup openSettings(MainActivity activity) {
        SettingFragment settings = SettingFragment.newInstance();
        FragmentManagerUtils.addScreen(activity, settings);
        shadowOf(Looper.getMainLooper()).idle();
        return settings.requireView().findViewById(ViewIds.rgVideoPlaySetting);
    }

    @Test
    public void videoAutoplayChoiceIsSavedAndShownAgain() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        MediaPlaybackManager.getInstance().init();
        RadioGroup choice = openSettings(activity);
        assertEquals(ViewIds.rbLteOrWiFi, choice.getCheckedRadioButtonId());

        // Checking a button is enough to store the choice. Wi-Fi only must be stored as 1; the
        // third test shows that rbNone stores 0 and rbLteOrWiFi stores 2.
        choice.check(ViewIds.rbOnlyWiFi);
        assertEquals(1, AppPreferences2.getDefaultVideoPlayNetworkType());
        MediaPlaybackManager.getInstance().init();
        // A second, new fragment must read the stored 1 back and check rbOnlyWiFi again, so the
        // value outlives the first screen's view.
        assertEquals(ViewIds.rbOnlyWiFi, openSettings(activity).getCheckedRadioButtonId());
    }

    @Test
    public void storedVersionWithAnExtraPartShowsTheUpdateButton() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The stored version is set before the screen is created, so the screen already sees it
        // while it builds its view.
        AppPreferences2.setNewVersion("1.0.1");
        SettingFragment settings = SettingFragment.newInstance();
        FragmentManagerUtils.addScreen(activity, settings);
        shadowOf(Looper.getMainLooper()).idle();

        // isShown is true only if the row and every ancestor are visible, so this also fails when
        // a parent container hides the row.
        assertTrue(settings.requireView().findViewById(ViewIds.layout_update).isShown());
    }

    @Test
    public void anyOtherButtonMeansNoAutoplay() {
        MediaPlaybackManager.getInstance().init();
        // The handler is called directly with a null group, so it must decide from the checked id
        // alone. rbNone stores 0 and must also turn the network check off.
        SettingFragment.onVideoPlaySettingChanged(null, ViewIds.rbNone);
        assertEquals(0, AppPreferences2.getDefaultVideoPlayNetworkType());
        assertEquals(false, MediaPlaybackManager.getInstance().isAvailiableForNetworkSetting());
        // Switching to rbLteOrWiFi stores 2, the third of the three values these tests use.
        SettingFragment.onVideoPlaySettingChanged(null, ViewIds.rbLteOrWiFi);
        assertEquals(2, AppPreferences2.getDefaultVideoPlayNetworkType());
    }

    @Test
    public void settingsHideThePageUnderThem() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // This test opens the screen through showSettingScreen and then fetches the top fragment.
        // The cast fails if that call puts any other fragment on top.
        FragmentManagerUtils.showSettingScreen(activity);
        shadowOf(Looper.getMainLooper()).idle();

        Drawable background = ((SettingFragment) FragmentManagerUtils.getTopFragment(activity)).requireView().getBackground();
        // Only an opaque drawable passes. A null background, or one that reports TRANSLUCENT or
        // TRANSPARENT, would let the page below show through.
        assertTrue(background != null && background.getOpacity() == PixelFormat.OPAQUE);
    }

    @Test
    public void closingSettingsKeepsOtherProfileObservers() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        java.util.Observer other = (observable, arg) -> { };
        SyncObservable.getInstance().addObserver(other);
        // The count is taken after the extra observer is added and compared after the screen is
        // gone. The screen may add and remove its own observer, but the total must come back to
        // this value.
        int before = SyncObservable.getInstance().countObservers();

        SettingFragment settings = SettingFragment.newInstance();
        FragmentManagerUtils.addScreen(activity, settings);
        shadowOf(Looper.getMainLooper()).idle();
        // commitNow removes the fragment synchronously, so its teardown finishes before the count
        // is compared.
        activity.getSupportFragmentManager().beginTransaction().remove(settings).commitNow();

        assertEquals(before, SyncObservable.getInstance().countObservers());
        // The observable is a single shared instance, so the test removes its own observer to keep
        // later counts unaffected.
        SyncObservable.getInstance().deleteObserver(other);
    }
}
