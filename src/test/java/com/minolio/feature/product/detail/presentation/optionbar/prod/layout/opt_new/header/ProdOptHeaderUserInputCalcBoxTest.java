/*
 * Builds ProdOptHeaderUserInputCalcBox from a product whose calculated option takes two sizes,
 * each allowed from 10 to 200, types sizes within those bounds and presses select. The test treats
 * the absence of any dialog as proof that the sizes were accepted; the view and listener the box
 * needs are proxies that do nothing.
 */
package com.minolio.feature.product.detail.presentation.optionbar.prod.layout.opt_new.header;

import static org.junit.Assert.assertNull;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.minolio.base.SsgApplication;
import com.minolio.feature.product.detail.data.entity.detail.PDInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Proxy;

import unnamed.LiveOptionView;
import unnamed.OptionSelectionListener;
import unnamed.ProdStockAction;
import unnamed.TryApplication;

/**
 * Option bar: a calculated option (e.g. width x length) takes the sizes the user types in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TryApplication.class)
public class ProdOptHeaderUserInputCalcBoxTest {

    /**
     * Makes a dynamic proxy of the interface in which every method does nothing and returns false
     * for boolean, 0 for int and null for anything else, so the box can call its view and listener
     * without effect.
     */
    @SuppressWarnings("unchecked")
    private static <T> T ignoring(Class<T> type) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> {
            Class<?> r = method.getReturnType();
            if (r == boolean.class) return false;
            if (r == int.class) return 0;
            return null;
        });
    }

    @Test
    public void sizesInRangeAreAcceptedWhenNoPurchaseUnitIsGiven() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The static activity context is set before the box is built, so anything in the box that
        // reads it gets this activity.
        SsgApplication.sActivityContext = activity;
        // The product has one unit with 99 in stock and a calculated option named Width and
        // Length, each with a minimum of 10 and a maximum of 200; no purchase unit field is given.
        ProdStockAction action = new ProdStockAction(new Gson().fromJson("{\"item\":{\"itemSellTypeCd\":\"10\",\"salestrNo\":\"1\"},\"uitemList\":[{\"uitemId\":\"00000\",\"salestrNo\":\"1\",\"usablInvQty\":\"99\"}],"
                + "\"uitemOptnCac\":{\"eaitemOptnCacNm1\":\"Width\",\"eaitemOptnCacNm2\":\"Length\","
                + "\"eaitemMinCacUnitVal1\":\"10\",\"eaitemMaxCacUnitVal1\":\"200\","
                + "\"eaitemMinCacUnitVal2\":\"10\",\"eaitemMaxCacUnitVal2\":\"200\"}}", PDInfo.class));
        ProdOptHeaderUserInputCalcBox box = new ProdOptHeaderUserInputCalcBox(activity, ignoring(LiveOptionView.class),
                action, "1", null, ignoring(OptionSelectionListener.class), null);

        // 50 and 120 both lie inside 10 to 200.
        box.getBinding().edtCalcInputFirst.setText("50");
        box.getBinding().edtCalcInputSecond.setText("120");
        box.clickSelect();

        // Passes only if clickSelect showed no dialog at all in this test.
        assertNull(ShadowDialog.getLatestDialog());
    }
}
