/*
 * Checks that the first-level option bar, when it is set up again with a smaller button set, hides
 * the buttons that the new set leaves out.
 */
package com.minolio.feature.product.detail.presentation.optionbar.prod.layout.opt_new;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;

import unnamed.OptBtnData;
import unnamed.TryApplication;

/**
 * Option bar: the first-level buttons show only what the last button set asks for.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TryApplication.class)
public class PDOptBarBtnDepth1LayoutTest {

    @Test
    public void cartButtonIsHiddenWhenTheNextButtonSetHasNoCart() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PDOptBarBtnDepth1Layout bar = new PDOptBarBtnDepth1Layout(activity);

        // The bar is initialised and filled twice: the first set shows cart and buy, and the
        // second holds only buy. The cart button must not stay visible from the first pass.
        bar.initDepth1Btn();
        bar.setDepth1BtnType(new ArrayList<>(Arrays.asList(
                new OptBtnData("cart", "Cart", "", "true", "false"), new OptBtnData("buy", "Buy", "", "true", "false"))));
        bar.initDepth1Btn();
        bar.setDepth1BtnType(new ArrayList<>(Arrays.asList(new OptBtnData("buy", "Buy", "", "true", "false"))));

        // GONE (not INVISIBLE) is expected, so the hidden cart takes up no space.
        assertEquals(View.GONE, bar.getBinding().btnCart.getVisibility());
        assertEquals(View.VISIBLE, bar.getBinding().btnBuy.getVisibility());
    }
}
