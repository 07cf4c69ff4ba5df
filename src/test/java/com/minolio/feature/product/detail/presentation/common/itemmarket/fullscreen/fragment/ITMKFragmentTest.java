package com.minolio.feature.product.detail.presentation.common.itemmarket.fullscreen.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import kr.co.emart.emartmall.activity.etc.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.DisplayMall;
import unnamed.FragmentManagerUtils;
import unnamed.TryApplication;
import unnamed.UriParamUtils;

/** Item market list: the screen made again by the system, from its arguments alone, keeps its request parameters. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TryApplication.class)
public class ITMKFragmentTest {

    @Test
    public void screenMadeAgainFromItsArgumentsKeepsItsParameters() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ITMKFragment first = ITMKFragment.newInstance(new DisplayMall(), UriParamUtils.getParametersFromUrl("https://m.example.com/item/itemMarket.ssg?itemId=1000"));

        // as the system makes it again: a new instance of its class, given only its arguments
        ITMKFragment again = new ITMKFragment();
        again.setArguments(first.getArguments());
        FragmentManagerUtils.addScreen(activity, again);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("1000", again.getMParameters().getString("itemId"));
    }
}
