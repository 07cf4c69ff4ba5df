/*
 * Builds a centred row limited to one line and adds three chips that always measure 120 by 40 px.
 * It then measures the row at an exact 300 px width with unspecified height, lays it out, and
 * checks that no chip's right edge passes 300.
 */
package com.minolio.feature.search_old.presentation.flow.layout;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.view.View.MeasureSpec;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The search filter chips: a centred one-line row keeps every chip it shows inside its width. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SearchFlowLayoutTest {

    @Test
    public void oneLineCentredRowShowsNoChipPastTheRightEdge() {
        SearchFlowLayout row = new SearchFlowLayout(RuntimeEnvironment.getApplication());
        row.setAline(SearchFlowLayout.CENTER);
        row.setMaxLine(1);
        // Three 120 px chips need 360 px, more than the 300 px row, so they cannot all sit side by
        // side on the one allowed line; whichever chips the row places must still end at or before
        // 300.
        for (int i = 0; i < 3; i++) {
            View chip = new View(RuntimeEnvironment.getApplication()) {
                @Override
                protected void onMeasure(int widthSpec, int heightSpec) {
                    setMeasuredDimension(120, 40); // a chip 120 px wide
                }
            };
            row.addChild(chip, new SearchFlowLayout.FlowLayoutParams(10, 0));
        }
        row.measure(MeasureSpec.makeMeasureSpec(300, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        row.layout(0, 0, 300, row.getMeasuredHeight());

        for (int i = 0; i < 3; i++) {
            assertTrue("chip " + i + " ends at " + row.getChildAt(i).getRight(), row.getChildAt(i).getRight() <= 300);
        }
    }
}
