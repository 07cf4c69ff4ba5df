/*
 * Tests the make-up try-on view model and its screens. One test feeds a fake repository two
 * product answers and checks three things: each product's first shade becomes a colour chip, the
 * published item list follows the answer's order rather than the given items, and choosing an item
 * id publishes its look. Two tests drive real fragments in a MainActivity. One starts the try-on
 * flow through SelverelLauncher while servers started once for the class answer requests. The
 * other rebuilds the try-on fragment from its arguments and checks it keeps its item name.
 */
package com.minolio.feature.product.detail.presentation.selverel.makeup.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.os.Looper;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.minolio.feature.product.detail.data.entity.detail.base.PDUItemList;
import com.minolio.feature.product.detail.presentation.common.cmm.data.PDLogData;

import com.minolio.feature.product.detail.data.entity.selverel.Selverel;
import com.minolio.feature.product.detail.presentation.selverel.cmm.data.UiItemData;
import com.minolio.feature.product.detail.presentation.selverel.makeup.view.SelverelMakeUpFragment;

import java.io.Closeable;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.AfterClass;
import org.junit.BeforeClass;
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
import unnamed.R;
import unnamed.RequestParams;
import unnamed.Resource3;
import unnamed.SelverelRepository;
import unnamed.SelverelLauncher;
import unnamed.SelverelRepository2;
import unnamed.StartDevice;
import unnamed.TryApplication;
import unnamed.UiMakeUpData;

/** Job 5, make-up try-on: each product's first shade gives its colour chip, and picking the product applies its look; on the try-on screen the chips show and a tap picks one. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TryApplication.class)
public class SelverelMakeUpViewModelTest {

    /**
     * Handle returned by useServers, kept so the class-level teardown can close it.
     */
    private static Closeable servers;

    @BeforeClass
    public static void startServers() throws Exception {
        // The shop-server folder is resolved on the test classpath and turned into a File; if the
        // folder is missing, getResource returns null and the setup throws.
        servers = StartDevice.useServers(new File(SelverelMakeUpViewModelTest.class.getResource("/shop-server").toURI()));
    }

    @AfterClass
    public static void stopServers() throws Exception {
        // Runs once after every test in the class, so the servers stay up for all of them.
        servers.close();
    }

    /**
     * About a second of main-looper time in 100 ms steps, with real sleeps so work on other
     * threads can post its results back.
     */
    private static void idle() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
        }
    }

    /** In a sandbox of its own: the app's HTTP clients are built there with the stand-in's trust. */
    @Test
    @Config(instrumentedPackages = "selverel.tryon.ownsandbox")
    public void tryOnSwatchShowsAndATapOnItPicksItsLook() throws Exception {
        // Called on the application before the activity is built, so whatever it prepares is in
        // place when the launcher runs.
        StartDevice.play(RuntimeEnvironment.getApplication());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA",
                "android.permission.READ_MEDIA_VIDEO", "android.permission.READ_MEDIA_IMAGES");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Two options of one product with different splVenItemIds; Gson needs the TypeToken to
        // build an ArrayList of PDUItemList instead of a list of maps.
        ArrayList<PDUItemList> options = new Gson().fromJson("[{\"itemNm\":\"Lip tint\",\"uitemNm\":\"Coral Crush\",\"splVenItemId\":\"SV-LT-01\"},"
                + "{\"itemNm\":\"Lip tint\",\"uitemNm\":\"Berry Wine\",\"splVenItemId\":\"SV-LT-02\"}]", new TypeToken<ArrayList<PDUItemList>>() { }.getType());

        // The product page's try-on button, then the popup's live camera (appApi/itemSelverel.ssg answers the looks).
        SelverelLauncher.startSelverel(DisplayMallProvider.getTopDisplayMall(), options, null, "makeup", new PDLogData("t", "1000", "7018", false, ""));
        idle();
        // The live camera view exists only after the popup has been created, hence the idle before
        // this click.
        activity.findViewById(R.id.vLiveCamera).performClick();
        idle();

        View swatch = activity.findViewById(R.id.sdMakeUp);
        // The chip must be shown and laid out larger than 10 px in each direction, not merely
        // present in the hierarchy.
        assertTrue(swatch.isShown() && swatch.getWidth() > 10 && swatch.getHeight() > 10);
        swatch.performClick();
        idle();
        // The view is looked up again after the click, and the tap must leave it selected.
        assertTrue(activity.findViewById(R.id.sdMakeUp).isSelected());
    }

    @Test
    public void tryOnScreenMadeAgainFromItsArgumentsKeepsItsProduct() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        SelverelMakeUpFragment first = SelverelMakeUpFragment.newInstance(DisplayMallProvider.getTopDisplayMall(), "Lip tint",
                new ArrayList<>(Arrays.asList(new UiItemData("SV-LT-01", "Coral Crush", null))), null, new PDLogData("t", "1000", "7018", false, ""));

        // as the system makes it again: a new instance of its class, given only its arguments
        SelverelMakeUpFragment again = new SelverelMakeUpFragment();
        // Only the Bundle is carried over, as when the system recreates the fragment.
        again.setArguments(first.getArguments());
        FragmentManagerUtils.addScreen(activity, again);
        idle();
        // The item name must come back from the arguments through the view model.
        assertEquals("Lip tint", again.getViewModel().getItemNm());
    }

    @Test
    public void productsBecomeColourChipsAndPickingOneAppliesItsLook() {
        // Lips has two shades and brow one; only each product's first shade gives its chip colour,
        // so Gloss never becomes a chip.
        String lips = "{\"upc\":\"L1\",\"category\":\"Lipstick\",\"shades\":[{\"name\":\"Rose\",\"color\":\"#C03050\"},"
                + "{\"name\":\"Gloss\",\"color\":\"#80FFFFFF\",\"intensity\":0.4}]}";
        String brow = "{\"upc\":\"B1\",\"category\":\"Brow\",\"shades\":[{\"name\":\"Ash\",\"color\":\"#FF604830\"}]}";
        // The answer lists lips before brow, and the chips follow that order.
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
        // Items are given brow first, then lip, yet the published item list comes back lips first,
        // following the answer.
        model.initData(new DisplayMall("test"), "Make-up", new ArrayList<>(Arrays.asList(browItem, lipItem)), "6005");
        model.loadInit();
        // Same bound as the hair helper: up to 200 rounds of about 10 ms, stopping once chips are
        // published.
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
        // Color.parseColor reads both the six-digit and eight-digit forms, so each chip is
        // compared against the colour of its first shade.
        assertEquals(Color.parseColor("#C03050"), chips.get(0).getColor());
        assertEquals("Rose lipstick", chips.get(0).getOptionNm());
        assertEquals(Color.parseColor("#FF604830"), chips.get(1).getColor());
        assertEquals(Arrays.asList(lipItem, browItem), model.getUIMakeItemData().getValue());

        // B1 is the second chip, so its own make-up data object is the look published; an empty id
        // then clears it to null.
        model.setSelectSplVenId("B1");
        assertSame(chips.get(1).getMakeUpData(), model.getMakeUpLook().getValue());
        model.setSelectSplVenId("");
        assertNull(model.getMakeUpLook().getValue());
    }
}
