/*
 * Tests the hair try-on view model against a fake repository whose flows each emit one fixed
 * answer, plus one fragment rebuilt from its arguments. load builds the model, gives it a mall,
 * item name, items and a code, starts loading, then pumps the main looper until looks or a popup
 * appear. The tests check that a server shade becomes a HairColoringLook with the given intensity,
 * shine, blend offsets and swatch. They also check that choosing an item id publishes that look,
 * that a failed answer raises the error popup and hides the container, and how checkKey and
 * getJsonObject search nested JSON.
 */
package com.minolio.feature.product.detail.presentation.selverel.hair.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.minolio.feature.product.detail.data.entity.selverel.Selverel;
import com.minolio.feature.product.detail.presentation.common.cmm.data.PDLogData;
import com.minolio.feature.product.detail.presentation.selverel.cmm.data.UiItemData;
import com.minolio.feature.product.detail.presentation.selverel.hair.view.SelverelHairFragment;
import com.selverel.hairtracker.api.HairColoringBlendEffect;
import com.selverel.hairtracker.api.HairColoringLook;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import kr.co.emart.emartmall.activity.etc.MainActivity;

import unnamed.DisplayMall;
import unnamed.DisplayMallProvider;
import unnamed.FragmentManagerUtils;
import unnamed.RequestParams;
import unnamed.Resource3;
import unnamed.SelverelRepository;
import unnamed.SelverelRepository2;
import unnamed.TryApplication;
import unnamed.UiMakeUpData;

/** Job 5, hair try-on: the colours the server sends become the looks the screen offers and applies. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TryApplication.class)
public class SelverelHairViewModelTest {

    /**
     * One shade for item A1, nested under data. Every value the first test asserts on comes from
     * here: intensity 0.7, shine 0.3, effect 1, offsets 0.2 and 0.1, and totalpixels 1200.
     * totalpixels arrives as a string yet is read as the long 1200.
     */
    private static final String BROWN = "{\"data\":{\"A1\":{\"shadeArray\":[{\"histogram_r\":\"0,0,4\",\"histogram_g\":\"0,4\","
            + "\"histogram_b\":\"4\",\"histogram_c\":\"4\",\"totalpixels\":\"1200\",\"intensity\":0.7,\"shine\":0.3,"
            + "\"effect\":1,\"blendGradientTopOffset\":0.2,\"blendGradientBottomOffset\":0.1}]}}}";

    /**
     * Both repository methods return the same single-value flow, so whichever one the view model
     * calls yields answer; model(null) is used where nothing is loaded.
     */
    private static SelverelHairViewModel model(Resource3<Selverel> answer) {
        return new SelverelHairViewModel(new SelverelRepository(new SelverelRepository2() {
            @Override
            public Flow<Resource3<Selverel>> getSelverelMakeUp(DisplayMall mall, RequestParams params) {
                return FlowKt.flowOf(answer);
            }

            @Override
            public Flow<Resource3<Selverel>> getSelverelHair(DisplayMall mall, RequestParams params) {
                return FlowKt.flowOf(answer);
            }
        }));
    }

    private static SelverelHairViewModel load(Resource3<Selverel> answer, UiItemData... items) {
        SelverelHairViewModel model = model(answer);
        model.initData(new DisplayMall("test"), "Hair colour", new ArrayList<>(Arrays.asList(items)), "6005");
        model.loadData();
        // At most 200 rounds of about 10 ms each, roughly two seconds, stopping as soon as looks
        // or a popup is published; on a timeout both stay null and the asserting test fails.
        for (int i = 0; i < 200 && model.getUiMakeUpData().getValue() == null && model.getPopup().getValue() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // The helper declares no checked exception, so an interruption is turned into an
                // AssertionError.
                throw new AssertionError(e);
            }
        }
        return model;
    }

    @Test
    public void serverShadeBecomesTheLookThatSelectingItsOptionApplies() {
        UiItemData brown = new UiItemData("A1", "Brown", "https://img.test/a1.jpg");
        // Two items are passed but only A1 has a shade in the answer, so one look results and the
        // published item list holds only brown.
        SelverelHairViewModel model = load(new Resource3.Success<>(new Selverel(new ArrayList<>(Arrays.asList(BROWN)))),
                brown, new UiItemData("B2", "Black", "https://img.test/b2.jpg"));

        assertEquals(Boolean.TRUE, model.isShowContainer().getValue());
        assertEquals(Arrays.asList(brown), model.getUIMakeItemData().getValue());
        UiMakeUpData look = model.getUiMakeUpData().getValue().get(0);
        assertEquals(1, model.getUiMakeUpData().getValue().size());
        assertEquals("Brown", look.getOptionNm());
        HairColoringLook hair = look.getHairColoringLook();
        assertEquals(0.7f, hair.hairColorIntensity, 0f);
        assertEquals(0.3f, hair.shineIntensity, 0f);
        // The effect value 1 in the JSON becomes GRADIENT_TOP.
        assertEquals(HairColoringBlendEffect.GRADIENT_TOP, hair.blendEffect);
        assertEquals(0.2f, hair.blendEffectParams.blendGradientTopOffset, 0f);
        assertEquals(0.1f, hair.blendEffectParams.blendGradientBottomOffset, 0f);
        assertEquals(1200L, hair.swatch.totalPixels);
        // The chip colour must equal the colour the look itself reports.
        assertEquals(hair.getColor(), look.getColor());

        // Choosing A1 publishes the same look object built above, not an equal copy; an empty id
        // then clears it to null.
        model.setSelectSplVenId("A1");
        assertSame(hair, model.getLook().getValue());
        model.setSelectSplVenId("");
        assertNull(model.getLook().getValue());
    }

    @Test
    public void tryOnScreenMadeAgainFromItsArgumentsKeepsItsProduct() throws Exception {
        // Only the camera permission is granted for this path.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        SelverelHairFragment first = SelverelHairFragment.newInstance(DisplayMallProvider.getTopDisplayMall(), "Hair colour",
                new ArrayList<>(Arrays.asList(new UiItemData("A1", "Brown", null))), null, new PDLogData("t", "1000", "6005", false, ""));

        // as the system makes it again: a new instance of its class, given only its arguments
        SelverelHairFragment again = new SelverelHairFragment();
        again.setArguments(first.getArguments());
        FragmentManagerUtils.addScreen(activity, again);
        // Ten 100 ms looper steps with short sleeps, giving the rebuilt fragment time to create
        // its view model.
        for (int i = 0; i < 10; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
        }
        assertEquals("Hair colour", again.getViewModel().getItemNm());
    }

    @Test
    public void failedAnswerShowsTheDataErrorPopup() {
        // An error with null data. The popup's first part is empty and its second is a non-empty
        // message, and the container flag is set to FALSE rather than left unset.
        SelverelHairViewModel model = load(new Resource3.Error<>(null), new UiItemData("A1", "Brown", null));
        assertEquals("", model.getPopup().getValue().getFirst());
        assertFalse(model.getPopup().getValue().getSecond().isEmpty());
        assertEquals(Boolean.FALSE, model.isShowContainer().getValue());
    }

    @Test
    public void keysAreFoundAtAnyDepthAndTheTopLevelWins() {
        SelverelHairViewModel model = model(null);
        // A1 sits two levels deep and B2 one level deep, while v appears both deep inside x and at
        // the top.
        JsonObject json = JsonParser.parseString("{\"x\":{\"y\":{\"A1\":1,\"v\":\"deep\"}},\"z\":{\"B2\":2},\"v\":\"top\"}").getAsJsonObject();
        // B2 is found below the top level, so the search goes into nested objects; a null key
        // gives false.
        assertTrue(model.checkKey(json, "B2"));
        assertFalse(model.checkKey(json, null));
        // When a key exists at several depths, the top-level value is returned; a key found
        // nowhere gives null.
        assertEquals("top", model.getJsonObject(json, "v").getAsString());
        assertNull(model.getJsonObject(json, "C3"));
    }
}
