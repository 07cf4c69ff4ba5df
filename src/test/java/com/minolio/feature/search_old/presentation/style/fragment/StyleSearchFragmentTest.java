/*
 * Builds the main activity, parses a camera search answer holding one picture and a given item
 * list, and pushes a StyleSearchFragment for that answer as a layer. After a 2 s idle it reads the
 * rows of the fragment's list model. Both tests expect two rows whose first row has view type 15.
 * The second row is the product's item data when items exist, or a row of view type 16 when the
 * list is empty.
 */
package com.minolio.feature.search_old.presentation.style.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.Gson;
import com.minolio.base.SsgApplication;
import com.minolio.base.data.entity.style.StyleSearch;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import kr.co.emart.emartmall.activity.etc.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.DisplayMallProvider;
import unnamed.FragmentManagerUtils;
import unnamed.ListItem2;
import unnamed.ProductItemUiData;
import unnamed.TryApplication;

/** Job 7, image search: the camera's search answer becomes the result screen's rows (the picture, then products or an empty row). */
@RunWith(RobolectricTestRunner.class)
@Config(application = TryApplication.class)
public class StyleSearchFragmentTest {

    private static List<ListItem2> showResult(String items) {
        Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        StyleSearch answer = new Gson().fromJson("{\"imgId\":\"IMG1\",\"imgUrl\":\"https://img.test/1.jpg\",\"imgWidth\":300,"
                + "\"imgHeight\":400,\"page\":1,\"hasNext\":false,\"itemList\":" + items + "}", StyleSearch.class);
        FragmentManagerUtils.addLayerScreen(SsgApplication.sActivityContext,
                StyleSearchFragment.newInstance(DisplayMallProvider.getTopDisplayMall(), 1, answer));
        // Two seconds of looper time let the fragment's posted and delayed work build the list
        // before it is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        StyleSearchFragment screen = (StyleSearchFragment) FragmentManagerUtils.getTopFragment(SsgApplication.sActivityContext);
        // getCount bounds the copy, so only the rows the model counts are taken; subList is a view
        // of the model's list, and copying it keeps the result from changing under later model
        // updates.
        return new ArrayList<>(screen.listView.getModel().getItems().subList(0, screen.listView.getModel().getCount()));
    }

    @Test
    public void foundProductsFollowThePicture() {
        List<ListItem2> rows = showResult("[{\"itemId\":\"1000123\",\"itemNm\":\"Wool coat\",\"siteNo\":\"6005\"}]");
        assertEquals(2, rows.size());
        assertEquals(15, rows.get(0).getViewType());
        // The product row's item id, 1000123, is the one given in the answer's itemList.
        assertEquals("1000123", ((ProductItemUiData) rows.get(1).getItem()).getItemUnit().getItemId());
    }

    @Test
    public void noProductsShowTheEmptyRowUnderThePicture() {
        List<ListItem2> rows = showResult("[]");
        assertEquals(2, rows.size());
        assertEquals(15, rows.get(0).getViewType());
        assertEquals(16, rows.get(1).getViewType());
    }
}
