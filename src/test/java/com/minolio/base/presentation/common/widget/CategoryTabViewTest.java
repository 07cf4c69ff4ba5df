/*
 * Checks that a `CategoryTabView` and a `ProductStarView` resolve resources through the app. The
 * tab's corner radius is a 4 dp dimension read in pixels, and its name background colour switches
 * with selection. The rating label prefixes its text with an accessibility string for the content
 * description and uses a fixed text colour.
 */
package com.minolio.base.presentation.common.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.drawable.GradientDrawable;
import android.widget.TextView;

import com.minolio.base.infrastructure.pdunit.view.component.ProductStarView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import unnamed.StringResourceIds;

/** Resources through the app's widgets: dimens, colours and a shape from the tab, a string from the rating label. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CategoryTabViewTest {

    @Test
    public void tabAndRatingLabelResolveTheirResources() {
        Application app = RuntimeEnvironment.getApplication();
        // Pixels per dp, so at density 2 the expected corner is 8.0 px.
        float density = app.getResources().getDisplayMetrics().density;
        CategoryTabView tab = new CategoryTabView(app);
        // Compared within 0.01 px, since the dimension is a float.
        assertEquals(4 * density, tab.getCornerRoundDp(), 0.01f);

        tab.setText("Shoes");
        // Sets the unselected state explicitly before reading the white background, not relying on
        // the initial state.
        tab.setTabSelected(false);
        TextView name = tab.getBinding().tvTabNm;
        assertEquals("Shoes", name.getText().toString());
        assertEquals(0xFFFFFFFF, ((GradientDrawable) name.getBackground()).getColor().getDefaultColor());
        tab.setTabSelected(true);
        assertTrue(name.isSelected());
        // Same `GradientDrawable` type, now grey (`0xFFF5F5F5`). Selection changes the fill
        // colour, not only `isSelected`.
        assertEquals(0xFFF5F5F5, ((GradientDrawable) name.getBackground()).getColor().getDefaultColor());

        ProductStarView rating = new ProductStarView(app);
        rating.setText("4.5");
        // The description is the string followed directly by the rating text, with no separator,
        // so "4.5" ends it.
        assertEquals(app.getString(StringResourceIds.accessibility_unit_review_info) + "4.5", rating.getContentDescription());
        assertEquals(0xFF969696, rating.getCurrentTextColor());
    }
}
