/*
 * Shows a TitleBarCartButton in a plain activity and feeds it cart counts through CartCountTask,
 * as a JSON object with a "count" string. reportCount runs the task on the test thread, idles the
 * main looper so any posted badge update runs, and returns the badge view. CartPreference.count
 * and the share state are static, so the @After resets them to an unshared cart of zero; otherwise
 * one test's count or share flag would carry into the next.
 */
package com.minolio.base.presentation.titlebar.widget;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.CartCountTask;
import unnamed.CartPreference;
import unnamed.CartShareState;
import unnamed.ViewIds2;

/** Cart count: the count that the cart page reports through the JS bridge shows on the title bar's cart badge. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TitleBarCartButtonTest {

    private TitleBarCartButton button;

    @Before
    public void showButton() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        button = new TitleBarCartButton(activity);
        activity.setContentView(button);
    }

    @After
    public void ownCartOfNoItems() {
        CartShareState.initShareCart();
        CartPreference.count = 0;
    }

    private TextView reportCount(String count) {
        JsonObject data = new JsonObject();
        data.addProperty("count", count);
        // run() is called directly, so the task's work happens synchronously on the test thread
        // before the idle.
        new CartCountTask(data, "cartCount").run();
        shadowOf(Looper.getMainLooper()).idle();
        return button.findViewById(ViewIds2.tvCartCount);
    }

    @Test
    public void countFromThePageShowsOnTheBadge() {
        TextView badge = reportCount("12");
        assertEquals(12, CartPreference.getShoppingCartCount());
        assertEquals(View.VISIBLE, badge.getVisibility());
        assertEquals("12", badge.getText().toString());
    }

    @Test
    public void moreThan99IsCappedAndZeroOrGarbageHidesTheBadge() {
        // "+99" is expected to be stored as 100 and shown as the capped text "99+".
        assertEquals("99+", reportCount("+99").getText().toString());
        assertEquals(100, CartPreference.getShoppingCartCount());
        assertEquals(View.GONE, reportCount("0").getVisibility());
        // A valid 7 is reported first, so the hidden badge and zero count below can only come from
        // the unparseable "n/a", not from an earlier zero.
        reportCount("7");
        assertEquals(View.GONE, reportCount("n/a").getVisibility());
        assertEquals(0, CartPreference.getShoppingCartCount());
    }

    @Test
    public void sharedCartShowsTheShareIconInsteadOfTheCount() {
        // Set before the report, the shared flag hides the badge even for a count of 5 and shows
        // ivCartShare instead.
        CartShareState.setIsSharedCart(true);
        TextView badge = reportCount("5");
        assertEquals(View.GONE, badge.getVisibility());
        assertEquals(View.VISIBLE, button.findViewById(ViewIds2.ivCartShare).getVisibility());
    }
}
