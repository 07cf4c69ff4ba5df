package unnamed;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.minolio.base.data.entity.BannerList;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The banners of a quick grid banner unit in a laid-out list. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TryApplication.class)
public class QuickGridBannerAdapterTest {

    @Test
    public void shorterListReplacesTheShownRows() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new GridLayoutManager(activity, 2));
        activity.setContentView(list, new ViewGroup.LayoutParams(1080, 20000));
        QuickGridBannerAdapter adapter = new QuickGridBannerAdapter((BridgeCallback) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[] {BridgeCallback.class}, (proxy, method, args) -> null));
        list.setAdapter(adapter);
        adapter.setData(new ArrayList<>(List.of(banner("A"), banner("B"), banner("C"), banner("D"))));
        layout(list);

        adapter.setData(new ArrayList<>(List.of(banner("E"))));
        layout(list);

        assertEquals(1, list.getChildCount());
    }

    private static TQuickGridBannerUiItem banner(String text) {
        return new TQuickGridBannerUiItem(text, "", null, false, false, new BannerList());
    }

    private static void layout(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
    }
}
