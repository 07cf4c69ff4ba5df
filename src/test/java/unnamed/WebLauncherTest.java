/*
 * Two tests on MainActivity. One loads two URLs through WebLauncher and then sends back once,
 * expecting the top screen to close and the first web screen to be on top again. The other binds a
 * banner to BannerViewHolder7 and clicks it, expecting a web screen on top. Each step idles the
 * main looper by one second so that fragment transactions complete.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import com.minolio.base.data.entity.BannerList;
import com.minolio.base.presentation.web.view.WebViewGnbAppBarFragment;

import java.time.Duration;

import kr.co.emart.emartmall.activity.etc.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Web views: a page that no native screen takes opens in the web screen; a link from it opens its
 * screen on top, and back closes the top one; a banner opens its link when tapped.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TryApplication.class)
public class WebLauncherTest {

    @Test
    public void pageOpensInTheWebScreenAndBackClosesTheScreenOnTop() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // A page that no native screen handles, expected to open as a WebViewGnbAppBarFragment.
        WebLauncher.get().loadUrl("https://m.shop.example/event/eventList.ssg");
        // Advances the looper clock by one second so posted work and the fragment transaction
        // complete before the top fragment is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Fragment first = FragmentManagerUtils.getTopFragment(activity);
        WebLauncher.get().loadUrl("https://m.shop.example/status/open/settingView");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Stack count with both screens open, the base for the one-step drop checked after back.
        int stacked = FragmentManagerUtils.getStackCount();
        assertTrue(first instanceof WebViewGnbAppBarFragment);
        assertTrue(FragmentManagerUtils.getTopFragment(activity).getView().isShown());

        activity.handleBackSingleClick(); // what the back key does once the splash is done
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Back must pop exactly one entry, leaving the first web screen on top as the same
        // fragment instance.
        assertEquals(stacked - 1, FragmentManagerUtils.getStackCount());
        assertSame(first, FragmentManagerUtils.getTopFragment(activity));
    }

    @Test
    public void tappedBannerOpensItsLinkInTheWebScreen() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        BannerList banner = new BannerList();
        banner.setLnkdUrl("https://m.shop.example/event/eventDetail.ssg");
        // The holder is built from an inflated binding and bound to a banner that has only its
        // link URL set.
        BannerViewHolder7 holder = new BannerViewHolder7(Banner2Binding.inflate(LayoutInflater.from(activity)));
        holder.bind(banner);

        holder.itemView.performClick(); // the click reads the bound banner back from the view
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(FragmentManagerUtils.getTopFragment(activity) instanceof WebViewGnbAppBarFragment);
    }
}
