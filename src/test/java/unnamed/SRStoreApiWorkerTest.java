/*
 * Drives SRStoreApiWorker against a repository stub that records every URL and RequestParams it
 * receives and replies with whatever Resource2 the test last stored in answer. setUp builds a real
 * activity, points the app's static contexts at it, and wires the worker with a bridge, a filter
 * manager and a tracker. request() runs one requestApi call to completion. The tests then read the
 * recorded lists in call order: index 0 is the first request, index 1 the second, and so on.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.minolio.base.SsgApplication;
import com.minolio.base.presentation.BaseFragment;
import com.minolio.feature.search.abcmm.presentation.constants.SearchInfo;
import com.minolio.feature.search.module.abcmm.data.entity.SearchResultModuleDiData;
import com.minolio.feature.search.module.store.presentation.SRStoreFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Search: the store search result's pages, each request's URL and page, and the list a first page gives. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SRStoreApiWorkerTest {

    /**
     * These are copy-on-write lists because the stub can be called from the worker's coroutines on
     * another thread while the test thread reads the lists.
     */
    private final List<String> urls = new CopyOnWriteArrayList<>();
    private final List<RequestParams> sent = new CopyOnWriteArrayList<>();
    /**
     * The next reply. Every loadApi call returns whatever this field holds at that moment, so it
     * must be set before each request.
     */
    private Resource2<SearchResultModuleDiData> answer;
    private SRStoreApiWorker worker;

    @Before
    public void setUp() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        SsgApplication.appContext = RuntimeEnvironment.getApplication();
        SsgApplication.sActivityContext = activity;
        DisplayMall mall = new DisplayMall();
        SRStoreFragment screen = new SRStoreFragment();
        BridgeCallback bridge = new BridgeCallback() {
            public FragmentActivity getFragmentActivity() { return activity; }
            public LifecycleOwner getViewLifecycleOwner() { return activity; }
            public DisplayMall getDisplayMall() { return mall; }
            public BaseFragment getScreen() { return screen; }
        };
        // The stub's loadApi returns a flow of the single stored answer. Its cancel and
        // removeTasks do nothing, so no request is ever dropped.
        SearchResultModuleRepository repository = new SearchResultModuleRepository() {
            public Object loadApi(String url, DisplayMall displayMall, RequestParams params, Continuation cont) {
                urls.add(url);
                sent.add(params);
                return FlowKt.flowOf(answer);
            }
            public void cancel(String key) {}
            public void removeTasks() {}
        };
        FilterCacheController filters = FilterModule.INSTANCE.provideFilterManager(FilterModule.INSTANCE.provideFilterParams(), FilterModule.INSTANCE.provideFilterCache());
        // Running the worker on GlobalScope detaches loadInit's work from the test, so that test
        // has to poll for its result.
        worker = new SRStoreApiWorker(repository, kotlinx.coroutines.GlobalScope.INSTANCE, new SearchInfo("coat", mall), false,
                filters, new MutableLiveData<>(), new ModuleReactTracker(filters, bridge), bridge);
    }

    /**
     * Parses answerJson into the next reply, then blocks until one requestApi call ends. The
     * result callback is ignored because these tests check only what was sent.
     */
    private void request(String answerJson) throws InterruptedException {
        answer = new Resource2.Success<>(new Gson().fromJson(answerJson, SearchResultModuleDiData.class));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> worker.requestApi((result, c) -> Unit.INSTANCE, (Continuation) cont));
    }

    @Test
    public void firstPageAsksForPageOneAndShowsEmptyStateWhenNoUnitCame() throws InterruptedException {
        // A first-page reply with hasNext set but no units, so the list shown should be the
        // empty-state module.
        answer = new Resource2.Success<>(new Gson().fromJson("{\"hasNext\":true}", SearchResultModuleDiData.class));
        List<ArrayList<ScHolderInfo>> shown = new CopyOnWriteArrayList<>();
        worker.loadInit((result, hasNext) -> { shown.add(result); return Unit.INSTANCE; }, loading -> Unit.INSTANCE, () -> Unit.INSTANCE);
        // loadInit returns before its result arrives, so this polls up to 500 times at 10 ms each,
        // about 5 s in all, stopping as soon as the callback has added a list.
        for (int i = 0; i < 500 && shown.isEmpty(); i++) {
            Thread.sleep(10);
        }
        assertEquals("api/searchStore", urls.get(0));
        // The first request always asks for page "1", together with the query from SearchInfo and
        // a count of 40.
        assertEquals("1", sent.get(0).getString("page"));
        assertEquals("coat", sent.get(0).getString("query"));
        assertEquals("7018", sent.get(0).getString("siteNo"));
        assertEquals("40", sent.get(0).getString("count"));
        assertSame(EmptyStateModule.class, shown.get(0).get(0).getClazz());
    }

    @Test
    public void nextPageFollowsMoreUrlWithItsQueryAndPage() throws InterruptedException {
        // The first reply's moreUrl is split into a path and query pairs. The second request goes
        // to the path alone, and the pairs page=3 and sort=new become its params.
        request("{\"moreUrl\":\"api/searchStore/more?page=3&sort=new\"}");
        request("{}");
        assertEquals("api/searchStore/more", urls.get(1));
        assertEquals("3", sent.get(1).getString("page"));
        assertEquals("new", sent.get(1).getString("sort"));

        // The second reply had no moreUrl, yet the third request keeps the same paging and moves
        // the page on from 3 to 4.
        request("{}");
        assertEquals("4", sent.get(2).getString("page"));
    }

    @Test
    public void filteringRestartsAtPageOneOnTheFilteringUrl() throws InterruptedException {
        // The reply carries both a moreUrl and a filteringUrl. After resetPaging(false), the next
        // request uses the filteringUrl path, keeps its ctg=9 pair, and starts again at page 1
        // rather than 2.
        request("{\"moreUrl\":\"api/searchStore?page=2\",\"filteringUrl\":\"api/searchStore/filter?ctg=9\"}");
        worker.resetPaging(false);
        request("{}");
        assertEquals("api/searchStore/filter", urls.get(1));
        assertEquals("1", sent.get(1).getString("page"));
        assertEquals("9", sent.get(1).getString("ctg"));
    }
}
