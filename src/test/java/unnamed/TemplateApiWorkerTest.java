/*
 * Checks that a template page worker keeps its loads in order when a sub tab is tapped while the
 * first page is still loading. A fake repository records each requested URL and holds each answer
 * on its own latch, so the test decides when each load ends. The first page starts, the fish sub
 * tab is tapped, and the first load is released. A scroll is then expected to wait until the fish
 * load ends before it asks for the next page.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.minolio.base.SsgApplication;
import com.minolio.base.data.entity.template.TemplateAreaList;
import com.minolio.base.data.entity.template.unit.subtab.TSubTabDiData;
import com.minolio.base.presentation.BaseFragment;
import com.minolio.base.presentation.template.TemplateFragment;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.flow.Flow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Mall templates: a template page's loads run one at a time, also after a sub tab starts over. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TemplateApiWorkerTest {

    /**
     * Holds the requested URLs in request order. It is a copy-on-write list because the repository
     * may be called off the test thread while the test reads the size.
     */
    private final List<String> asked = new CopyOnWriteArrayList<>();
    /**
     * Holds one latch per expected request. A fourth request would make get(3) throw.
     */
    private final List<CountDownLatch> answers = List.of(new CountDownLatch(1), new CountDownLatch(1), new CountDownLatch(1));

    /** The server: each page is answered only once the test lets it through. */
    private final TemplateAreaApi repository = new TemplateAreaApi() {
        public Object loadApi(String url, DisplayMall displayMall, RequestParams params, Continuation cont) {
            // The latch is chosen by how many requests came before it, so the nth request waits on
            // the nth latch: the first page uses 0, the fish page 1 and the scroll 2.
            CountDownLatch answer = answers.get(asked.size());
            asked.add(url);
            return (Flow<Resource2<TemplateAreaList>>) (collector, c) -> {
                try {
                    // Waits at most ten seconds, then lets the load end even if the latch was
                    // never released.
                    answer.await(10, TimeUnit.SECONDS);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
                // Every load ends in an error with no data, so only the order of requests is
                // checked, not the content.
                return collector.emit(new Resource2.Error<TemplateAreaList>(null), c);
            };
        }
        public void cancel(String apiType) {}
        public void removeTasks() {}
    };

    @Test
    public void subTabTappedWhileThePageLoadsKeepsTheNextScrollBehindItsLoad() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        SsgApplication.appContext = RuntimeEnvironment.getApplication();
        SsgApplication.sActivityContext = activity;
        DisplayMall mall = new DisplayMall();
        TemplateFragment screen = new TemplateFragment();
        BridgeCallback bridge = new BridgeCallback() {
            public FragmentActivity getFragmentActivity() { return activity; }
            public LifecycleOwner getViewLifecycleOwner() { return activity; }
            public DisplayMall getDisplayMall() { return mall; }
            public BaseFragment getScreen() { return screen; }
        };
        TemplateApiWorker worker = new TemplateApiWorker(new SectionKeyRegistry(), new ReactBuilderFactory2(bridge), GlobalScope.INSTANCE,
                repository, new MutableLiveData<>(), "https://m.shop.example/page/weekly.ssg", bridge);
        // Builds two sub pages, fruit and fish, from JSON. The tap below is expected to load the
        // fish page.
        SubTabUiData<?> subTabs = SubTabUiDataKtKt.getSubTab03UiData(new Gson().fromJson("{\"subPageOrdr\":\"1\",\"subPageList\":["
                + "{\"subPageId\":\"fruit\",\"lnkdUrl\":\"https://m.shop.example/page/weekly_fruit.ssg\"},"
                + "{\"subPageId\":\"fish\",\"lnkdUrl\":\"https://m.shop.example/page/weekly_fish.ssg\"}]}", TSubTabDiData._03.class));

        worker.loadApi(false, (sections, hasNext) -> Unit.INSTANCE, loading -> Unit.INSTANCE, () -> Unit.INSTANCE);
        await(() -> asked.size() == 1);
        worker.onClickSubTab(subTabs, (sections, hasNext) -> Unit.INSTANCE, loading -> Unit.INSTANCE);  // "Fish"
        await(() -> asked.size() == 2);
        answers.get(0).countDown();  // the first page ends while the fish page still loads
        // Gives the worker time to finish the first load and start anything queued behind it.
        Thread.sleep(300);
        worker.loadApi(false, (sections, hasNext) -> Unit.INSTANCE, loading -> Unit.INSTANCE, () -> Unit.INSTANCE);  // a scroll
        Thread.sleep(500);
        // There are still only two requests, so the scroll has not reached the repository while
        // the fish load is held.
        assertEquals("the scroll waits for the fish page", 2, asked.size());

        answers.get(1).countDown();
        await(() -> asked.size() == 3);
        answers.get(2).countDown();
        // The third request is for the fish URL, so the scroll continues from the sub page rather
        // than the first page.
        assertEquals("https://m.shop.example/page/weekly_fish.ssg", asked.get(2));
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // Polls every 10 ms for up to 500 tries, about five seconds, and then fails if the
        // condition still does not hold.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
        }
        assertEquals(true, done.getAsBoolean());
    }
}
