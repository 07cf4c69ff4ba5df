package com.minolio.feature.search.module.abcmm.presentation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.minolio.base.SsgApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.DisplayMallProvider;
import unnamed.TryApplication;

/**
 * Search results: the page pushes its results below the search bar by the bar's measured height, so
 * the bar measures as tall as its own row and the results start under it, on the screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TryApplication.class)
public class SearchResultModuleContainerFragmentTest {

    @Test
    public void resultsStartRightBelowTheSearchBar() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        SsgApplication.sActivityContext = activity;
        SearchResultModuleContainerFragment page =
                SearchResultModuleContainerFragment.Companion.newInstance(DisplayMallProvider.getTopDisplayMall(), null);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        shadowOf(Looper.getMainLooper()).idle();

        ViewGroup screen = (ViewGroup) page.getView();
        View results = screen.getChildAt(0);
        int top = ((ViewGroup.MarginLayoutParams) results.getLayoutParams()).topMargin;
        assertTrue(page.getGnb().getHeight() > 0);
        assertEquals(page.getGnb().getHeight(), top);
        assertTrue(top < screen.getHeight() / 4);
    }
}
