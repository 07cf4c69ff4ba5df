/*
 * Checks what happens when a parent's keyword page is replaced by a new one under the same tag.
 * The new page's view model must report the new page as its bridge callback, not the page it
 * replaced. The first page's view model is created before the swap, so any sharing through the
 * parent would return the first page instead.
 */
package com.minolio.feature.search.home.keyin.nonmodule.presentation;

import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.minolio.base.SsgApplication;
import com.minolio.feature.search.abcmm.presentation.constants.SearchInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.DisplayMall;
import unnamed.DisplayMallProvider;
import unnamed.TryApplication;

/** The recent-keyword page, as the search home shows it: a child that its parent replaces. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TryApplication.class)
public class SearchKeyInFragmentTest {

    @Test
    public void childThatReplacesAnotherGetsItsOwnViewModel() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        SsgApplication.sActivityContext = activity;
        Fragment parent = new Fragment();
        // The parent is added without a container, since only its child fragment manager is
        // needed.
        activity.getSupportFragmentManager().beginTransaction().add(parent, "home").commitNow();
        DisplayMall mall = DisplayMallProvider.getTopDisplayMall();
        SearchKeyInFragment first = SearchKeyInFragment.Companion.newInstance(mall, new SearchInfo(mall));
        SearchKeyInFragment second = SearchKeyInFragment.Companion.newInstance(mall, new SearchInfo(mall));
        FragmentManager children = parent.getChildFragmentManager();
        children.beginTransaction().add(first, "keyIn").commitNow();
        // Makes the first page's view model exist before the swap.
        first.getViewModel();
        // Removal and addition happen in one transaction, and both use the tag keyIn.
        children.beginTransaction().remove(first).add(second, "keyIn").commitNow();
        shadowOf(Looper.getMainLooper()).idle();

        // assertSame checks object identity, so an equal but different callback would fail.
        assertSame(second, second.getViewModel().getBridgeCallback());
    }
}
