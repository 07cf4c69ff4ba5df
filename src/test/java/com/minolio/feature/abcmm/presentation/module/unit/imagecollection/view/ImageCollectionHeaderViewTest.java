/*
 * Binds one header view twice, first with four image URLs and then with one, and checks the tiles
 * after the second bind. The first image tile must be visible, and both the fourth image and its
 * layout must be gone. Fresco and the application context are set up before the view is
 * constructed because its image loading needs both.
 */
package com.minolio.feature.abcmm.presentation.module.unit.imagecollection.view;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.minolio.base.SsgApplication;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import unnamed.ImageCollectionUiData;
import unnamed.ViewIds2;

/** The image collection header: a row rebound from four images to one shows one image, no fourth tile. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ImageCollectionHeaderViewTest {

    @Test
    public void singleImageRowShowsNoFourthTile() {
        Application app = RuntimeEnvironment.getApplication();
        Fresco.initialize(app, null, null, false);
        SsgApplication.appContext = app;  // the image loader reads its preferences through it
        ImageCollectionHeaderView view = new ImageCollectionHeaderView(app);

        // The four-image bind comes first so that the fourth tile is shown before the rebind has
        // to hide it; the other five arguments stay null.
        view.setData(new ImageCollectionUiData(Arrays.asList("a.jpg", "b.jpg", "c.jpg", "d.jpg"), null, null, null, null, null));
        view.setData(new ImageCollectionUiData(Collections.singletonList("a.jpg"), null, null, null, null, null));

        assertEquals(View.VISIBLE, view.findViewById(ViewIds2.sdImg01).getVisibility());
        assertEquals(View.GONE, view.findViewById(ViewIds2.sdImg04).getVisibility());
        assertEquals(View.GONE, view.findViewById(ViewIds2.lyImg04).getVisibility());
    }
}
