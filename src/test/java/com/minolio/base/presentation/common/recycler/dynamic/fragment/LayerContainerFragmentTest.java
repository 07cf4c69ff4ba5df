package com.minolio.base.presentation.common.recycler.dynamic.fragment;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;

import com.minolio.base.presentation.BaseFragment;

import kr.co.emart.emartmall.activity.etc.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.FragmentManagerUtils;
import unnamed.TryApplication;

/** A layer made again by the system, from its arguments alone, still shows its content. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TryApplication.class)
public class LayerContainerFragmentTest {

    public static class Content extends BaseFragment {
    }

    @Test
    public void layerMadeAgainFromItsArgumentsShowsItsContent() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        LayerContainerFragment first = LayerContainerFragment.newInstance(Content.class.getName(), new Bundle());

        // as the system makes it again: a new instance of its class, given only its arguments
        LayerContainerFragment again = new LayerContainerFragment();
        again.setArguments(first.getArguments());
        FragmentManagerUtils.addScreen(activity, again);
        shadowOf(Looper.getMainLooper()).idle();

        assertNotNull(again.getView());
    }
}
