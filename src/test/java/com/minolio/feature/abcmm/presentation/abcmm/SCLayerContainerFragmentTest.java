package com.minolio.feature.abcmm.presentation.abcmm;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.minolio.base.presentation.BaseFragment;

import kr.co.emart.emartmall.activity.etc.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.DisplayMall;
import unnamed.FragmentManagerUtils;
import unnamed.TryApplication;

/** A layer made again by the system, from its arguments alone, still attaches its content. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TryApplication.class)
public class SCLayerContainerFragmentTest {

    public static class Content extends BaseFragment {
    }

    @Test
    public void layerMadeAgainFromItsArgumentsAttachesItsContent() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        SCLayerContainerFragment first = SCLayerContainerFragment.newInstance(new DisplayMall(), Content.class, null);

        // as the system makes it again: a new instance of its class, given only its arguments
        SCLayerContainerFragment again = new SCLayerContainerFragment();
        again.setArguments(first.getArguments());
        FragmentManagerUtils.addScreen(activity, again);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Content.class, again.getChildFragmentManager().getFragments().get(0).getClass());
    }
}
