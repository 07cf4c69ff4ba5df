/*
 * Opens the main activity, parses a one-store collection from JSON with Gson, tags it with the
 * store layer type and pushes the layer fragment built for it. It then drains the main looper so
 * the fragment's views exist. The assertions find the store's name on screen and require a shown
 * banner image view with non-zero height beside it, under the same parent.
 */
package com.minolio.feature.search_old.presentation.result.collection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.minolio.feature.search_old.data.entity.collection.CollectionStoreList;

import kr.co.emart.emartmall.activity.etc.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.CollectionHelper;
import unnamed.CollectionLayerType;
import unnamed.DisplayMall;
import unnamed.FragmentManagerUtils;
import unnamed.TryApplication;
import unnamed.ViewIds2;
import unnamed.ShownText;

/**
 * The search's store collection layer lists each official store as a card: its banner image over its name.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TryApplication.class)
public class StoreLayerFragmentTest {

    @Test
    public void storeLayerShowsTheOfficialStoreCardWithItsBanner() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        CollectionStoreList stores = new Gson().fromJson("{\"specialStoreList\":[{\"spcshopNm\":\"Green Grocer\","
                + "\"imgFileNm\":\"https://img.shop.example/green.png\"}]}", CollectionStoreList.class);
        // The JSON carries only the store list, so the layer type is set on the parsed object
        // before the object is handed to the helper.
        stores.setCollectionType(CollectionLayerType.STORE);

        FragmentManagerUtils.addLayerScreen(activity, CollectionHelper.getLayerFragment("Stores", stores, "", new DisplayMall()));
        // Fragment transactions run as posted main-looper messages; idling runs them, so the layer
        // is attached and laid out before the views are searched.
        shadowOf(Looper.getMainLooper()).idle();

        View name = ShownText.find(activity.getWindow().getDecorView(), "Green Grocer");
        assertTrue("no store card", name != null && name.isShown());
        // The banner is searched from the name's parent, so the banner found sits in the same
        // card, not in another card.
        View banner = ((View) name.getParent()).findViewById(ViewIds2.item_banner);
        assertTrue(banner instanceof SimpleDraweeView);
        assertTrue(banner.isShown() && banner.getHeight() > 0);
        assertEquals(name.getParent(), banner.getParent());
    }
}
