package com.minolio.feature.search_old.presentation.flow.layout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.view.View;

import com.minolio.base.SsgApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import unnamed.DisplayUtils;

/** Search result filters: in the two-line view the more button takes the place of only as many chips as it needs. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, qualifiers = "mdpi")
public class SearchFilterFlowLayoutTest {

    private static View chip(int width) {
        return new View(RuntimeEnvironment.getApplication()) {
            @Override
            protected void onMeasure(int widthSpec, int heightSpec) {
                setMeasuredDimension(width, 30);
            }
        };
    }

    @Test
    public void moreButtonDropsOnlyTheChipsItNeedsRoomFor() {
        SsgApplication.appContext = RuntimeEnvironment.getApplication();
        int screen = DisplayUtils.getDisplayWidth(RuntimeEnvironment.getApplication());
        SearchFilterFlowLayout filters = new SearchFilterFlowLayout(RuntimeEnvironment.getApplication());
        filters.setCenterFlowMaxLine(2);
        // line 1: a wide chip; line 2: chips of 100, screen - 180 and 50 px; the 20 px chip runs onto a third line
        View third = chip(screen - 180);
        for (View chip : new View[] {chip(screen - 10), chip(100), third, chip(50), chip(20)}) {
            filters.addFilterView(chip);
        }

        filters.addMoreButton(new SearchFilterMoreView(RuntimeEnvironment.getApplication()));

        // dropping the 20 and 50 px chips leaves room for the button (34dp and a 20 px margin)
        assertEquals(4, filters.flowLayout.getChildCount());
        assertSame(third, filters.flowLayout.getChildAt(2));
    }
}
