/*
 * Puts a filter detail sheet inside a host fragment, saves the host's state, and adds a new host
 * with that state, so the fragment manager rebuilds the sheet the way the system does. The check
 * is that the restored host holds no sheet under its tag: the sheet must close itself instead of
 * running without what newInstance gave it.
 */
package com.minolio.feature.filter.detail.presentation;

import static org.junit.Assert.assertNull;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.minolio.feature.search.abcmm.presentation.constants.SearchInfo;

import kr.co.emart.emartmall.activity.etc.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.DisplayMall;
import unnamed.FilterApiRequest;
import unnamed.FilterManager2;
import unnamed.TryApplication;

/**
 * The filter detail sheet as the system brings it back: its parent's saved state restores it with
 * the no-argument constructor, not newInstance.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TryApplication.class)
public class FilterDetailFragmentTest {

    @Test
    public void sheetRestoredFromSavedStateClosesInsteadOfCrashing() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        FragmentManager fm = activity.getSupportFragmentManager();
        Fragment parent = new Host();
        // commitNow makes each transaction run at once, so the child can be added to the parent's
        // frame right after.
        fm.beginTransaction().add(parent, "parent").commitNow();
        DisplayMall mall = new DisplayMall();
        parent.getChildFragmentManager().beginTransaction().add(Host.FRAME,
                FilterDetailFragment.Companion.newInstance(new FilterManager2(), null,
                        new FilterApiRequest.LayerFilterApiRequest(new SearchInfo(mall), mall), mall),
                FilterDetailFragment.TAG).commitNow();

        // saveFragmentInstanceState also captures the parent's child fragments, which is what
        // carries the sheet into the new host.
        Fragment.SavedState state = fm.saveFragmentInstanceState(parent);
        fm.beginTransaction().remove(parent).commitNow();
        Fragment restored = new Host();
        restored.setInitialSavedState(state);
        // Adding the new host with that state makes its child manager create the sheet again
        // through its no-argument constructor. Only the saved arguments and state come back, and
        // nothing newInstance held outside them.
        fm.beginTransaction().add(restored, "parent").commitNow();

        assertNull(restored.getChildFragmentManager().findFragmentByTag(FilterDetailFragment.TAG));
    }

    /** The screen the sheet opens over, with a frame to hold it. */
    public static class Host extends Fragment {
        /**
         * A fixed id, so the restored host's frame matches the container id saved with the sheet.
         */
        static final int FRAME = 0x0fd10001;

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
            FrameLayout frame = new FrameLayout(inflater.getContext());
            frame.setId(FRAME);
            return frame;
        }
    }
}
