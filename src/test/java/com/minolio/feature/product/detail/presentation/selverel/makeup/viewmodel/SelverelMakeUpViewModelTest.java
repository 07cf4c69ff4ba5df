package com.minolio.feature.product.detail.presentation.selverel.makeup.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.os.Looper;

import com.minolio.feature.product.detail.data.entity.selverel.Selverel;
import com.minolio.feature.product.detail.presentation.selverel.cmm.data.UiItemData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.DisplayMall;
import unnamed.RequestParams;
import unnamed.Resource3;
import unnamed.SelverelRepository;
import unnamed.SelverelRepository2;
import unnamed.TryApplication;
import unnamed.UiMakeUpData;

/** Job 5, make-up try-on: each product's first shade gives its colour chip, and picking the product applies its look. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TryApplication.class)
public class SelverelMakeUpViewModelTest {

    @Test
    public void productsBecomeColourChipsAndPickingOneAppliesItsLook() {
        String lips = "{\"upc\":\"L1\",\"category\":\"Lipstick\",\"shades\":[{\"name\":\"Rose\",\"color\":\"#C03050\"},"
                + "{\"name\":\"Gloss\",\"color\":\"#80FFFFFF\",\"intensity\":0.4}]}";
        String brow = "{\"upc\":\"B1\",\"category\":\"Brow\",\"shades\":[{\"name\":\"Ash\",\"color\":\"#FF604830\"}]}";
        Resource3<Selverel> answer = new Resource3.Success<>(new Selverel(new ArrayList<>(Arrays.asList(lips, brow))));
        SelverelMakeUpViewModel model = new SelverelMakeUpViewModel(new SelverelRepository(new SelverelRepository2() {
            @Override
            public Flow<Resource3<Selverel>> getSelverelMakeUp(DisplayMall mall, RequestParams params) {
                return FlowKt.flowOf(answer);
            }

            @Override
            public Flow<Resource3<Selverel>> getSelverelHair(DisplayMall mall, RequestParams params) {
                return FlowKt.flowOf(answer);
            }
        }));
        UiItemData lipItem = new UiItemData("L1", "Rose lipstick", null);
        UiItemData browItem = new UiItemData("B1", "Ash brow", null);
        model.initData(new DisplayMall("test"), "Make-up", new ArrayList<>(Arrays.asList(browItem, lipItem)), "6005");
        model.loadInit();
        for (int i = 0; i < 200 && model.getUiMakeUpData().getValue() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }

        List<UiMakeUpData> chips = model.getUiMakeUpData().getValue();
        assertEquals(2, chips.size());
        assertEquals(Color.parseColor("#C03050"), chips.get(0).getColor());
        assertEquals("Rose lipstick", chips.get(0).getOptionNm());
        assertEquals(Color.parseColor("#FF604830"), chips.get(1).getColor());
        assertEquals(Arrays.asList(lipItem, browItem), model.getUIMakeItemData().getValue());

        model.setSelectSplVenId("B1");
        assertSame(chips.get(1).getMakeUpData(), model.getMakeUpLook().getValue());
        model.setSelectSplVenId("");
        assertNull(model.getMakeUpLook().getValue());
    }
}
