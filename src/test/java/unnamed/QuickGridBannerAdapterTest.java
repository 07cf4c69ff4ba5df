/*
 * Gives a BannerHolder a quick grid banner unit of four banners, lays out the page and checks that
 * the inner rvBanner list shows four rows. It then gives the holder a unit of one banner and
 * checks that one row is left after layout. The holder's bridge and video listeners are dynamic
 * proxies that do nothing.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.minolio.base.SsgApplication;
import com.minolio.base.data.entity.BannerList;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The banners of a quick grid banner unit, as its template holder shows them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TryApplication.class)
public class QuickGridBannerAdapterTest {

    @Test
    public void shorterListReplacesTheShownRows() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        SsgApplication.sActivityContext = activity;  // as the app's activity sets it
        FrameLayout page = new FrameLayout(activity);
        // The page is 20000 pixels tall so all four banners fit and the child count equals the
        // number of banners.
        activity.setContentView(page, new ViewGroup.LayoutParams(1080, 20000));
        // HolderProperty is built from the two stub listeners; no calls to them are checked.
        BannerHolder holder = new BannerHolder(page, new AbstractReactingViewHolder.HolderProperty(
                stub(BridgeCallback.class), stub(VideoEventListener.class)));
        // The holder's view is attached to the page, so laying out the page also lays out the
        // inner list.
        page.addView(holder.itemView);
        holder.onDataChanged(unit(banner("A"), banner("B"), banner("C"), banner("D")), 0);
        layout(page);
        RecyclerView list = holder.itemView.findViewById(R.id.rvBanner);
        assertEquals(4, list.getChildCount());

        // The same holder gets new data at position 0, as a rebind would.
        holder.onDataChanged(unit(banner("E")), 0);
        layout(page);

        assertEquals(1, list.getChildCount());
    }

    /**
     * Builds a unit with fixed title strings and the given banners in a new list.
     */
    private static QuickGridBannerData unit(TQuickGridBannerUiItem... banners) {
        return new QuickGridBannerData("Quick", "All", "", new ArrayList<>(List.of(banners)));
    }

    /**
     * The text goes into the first argument; the other fields are empty, false or a default
     * BannerList.
     */
    private static TQuickGridBannerUiItem banner(String text) {
        return new TQuickGridBannerUiItem(text, "", null, false, false, new BannerList());
    }

    /**
     * Returns a proxy implementing the interface whose every method returns null; calling a method
     * with a primitive return type on it would throw NullPointerException.
     */
    @SuppressWarnings("unchecked")
    private static <T> T stub(Class<T> type) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> null);
    }

    /**
     * Exact 1080x20000 measure and layout of the whole page, which runs the inner list's layout
     * pass so its rows are added or removed.
     */
    private static void layout(View page) {
        page.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        page.layout(0, 0, 1080, 20000);
    }
}
