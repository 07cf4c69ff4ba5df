/*
 * Maps a BannerList with width "750" and an empty height through getImageTagBannerCtgUiData and
 * expects ratio 1, a square, instead of a failure.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import com.minolio.base.data.entity.BannerList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Image-tag banners: a banner whose size data is only half filled still maps, shown square.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TryApplication.class)
public class BannerTagUiDataKtTest {

    @Test
    public void bannerWithWidthButNoHeightIsShownSquare() {
        BannerList banner = new BannerList();
        banner.imgWidth = "750";
        banner.imgHeight = "";

        ImageTagBannerUiData data = BannerTagUiDataKtKt.getImageTagBannerCtgUiData(banner);

        // A delta of 0 demands exactly 1f.
        assertEquals(1f, data.getRatio(), 0f);
    }
}
