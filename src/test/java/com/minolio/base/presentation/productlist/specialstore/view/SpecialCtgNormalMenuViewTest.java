/*
 * Creates a SpecialCtgNormalMenuView in a plain Robolectric activity and gives it a category-title
 * listener that ignores both callbacks. It taps the menu icon and checks, by resource id, that the
 * icon has been swapped for the cancel drawable.
 */
package com.minolio.base.presentation.productlist.specialstore.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.DrawableIds2;
import unnamed.TryApplication;

/** Brand store header: a tap on the menu icon opens the category menu and shows the cancel icon. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TryApplication.class)
public class SpecialCtgNormalMenuViewTest {

    @Test
    public void menuTapShowsTheCancelIcon() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SpecialCtgNormalMenuView bar = new SpecialCtgNormalMenuView(activity);
        // Both listener methods are empty, so the check sees only the view's own reaction to the
        // click.
        bar.setCategoryTitleListener(new SpecialCtgNormalMenuView.CategoryTitleListener() {
            @Override
            public void OnCategoryTitleClick(View view) {
            }

            @Override
            public void OnMainSpecialStoreMove(View view) {
            }
        });

        bar.menuImage.performClick();

        // Robolectric's drawable shadow records which resource id the drawable was created from;
        // it must be blo_all_ic_cancle_black.
        assertEquals(DrawableIds2.blo_all_ic_cancle_black, shadowOf(bar.menuImage.getDrawable()).getCreatedFromResId());
    }
}
