/*
 * Runs FilterDetailApiWorker against a stub FilterDetailApi that records its parameters and always
 * answers with one brand section of two rows. setUp builds a real FragmentActivity and sets
 * SsgApplication's static contexts. The bridge hands out that activity, a shared DisplayMall and a
 * bare FilterDetailFragment. Each test calls setProperty before loadApi, passes callbacks for
 * tabs, sections, loading and a fourth no-op, and waits for loading to turn false. The first test
 * checks the parameters built from a selection, a query and module info, and also the tabs and
 * rows; the second loads twice and checks that the module key is still sent.
 */
package com.minolio.feature.filter.detail.presentation.vm.worker;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.minolio.base.SsgApplication;
import com.minolio.base.presentation.BaseFragment;
import com.minolio.feature.filter.abcmm.data.entity.FilterUnitItemDiData;
import com.minolio.feature.filter.detail.data.datastore.ReqFilterDetail;
import com.minolio.feature.filter.detail.data.entity.FilterDetailDiData;
import com.minolio.feature.filter.detail.presentation.FilterDetailFragment;
import com.minolio.feature.search.abcmm.presentation.constants.SearchInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import unnamed.BridgeCallback;
import unnamed.DisplayMall;
import unnamed.FilterApiRequest;
import unnamed.FilterDetailApi;
import unnamed.FilterDetailTabUiData;
import unnamed.FilterManager2;
import unnamed.FilterSelectionHolder;
import unnamed.ReactBuilderFactory;
import unnamed.RequestParams;
import unnamed.Resource2;
import unnamed.ScSectionInfo;

/** Categories and filters: the filter sheet's request (selections, search and module keys) and the tabs and rows built from its answer. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FilterDetailApiWorkerTest {

    /**
     * One BRAND_FILTER unit titled Brand with two array-attribute options. The tests expect one
     * tab titled Brand and a section of two body rows.
     */
    private static final String ANSWER = "{\"dataList\":[{\"unitType\":\"BRAND_FILTER\",\"filterType\":\"brand\",\"title\":\"Brand\",\"dataList\":["
            + "{\"key\":\"brand\",\"value\":\"b1\",\"name\":\"North\",\"filterType\":\"brand\",\"attribute\":\"array\"},"
            + "{\"key\":\"brand\",\"value\":\"b2\",\"name\":\"South\",\"filterType\":\"brand\",\"attribute\":\"array\"}]}]}";

    /**
     * The bridge and every LayerFilterApiRequest share this one instance, so both see the same
     * mall.
     */
    private final DisplayMall mall = new DisplayMall();
    private BridgeCallback bridge;

    @Before
    public void setUp() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        SsgApplication.appContext = RuntimeEnvironment.getApplication();
        // Both static contexts are set before the fragment and the bridge are created.
        SsgApplication.sActivityContext = activity;
        FilterDetailFragment screen = new FilterDetailFragment();
        bridge = new BridgeCallback() {
            public FragmentActivity getFragmentActivity() { return activity; }
            public LifecycleOwner getViewLifecycleOwner() { return activity; }
            public DisplayMall getDisplayMall() { return mall; }
            public BaseFragment getScreen() { return screen; }
        };
    }

    /** The filter API, answering ANSWER to every load and keeping the parameters sent. */
    private static FilterDetailApi answering(List<RequestParams> sent) {
        // Parsed once with the type adapter factory that ReqFilterDetail supplies, outside the
        // stub, so every load returns the same object.
        FilterDetailDiData answer = new GsonBuilder().registerTypeAdapterFactory(new ReqFilterDetail().getTypeAdapterFactory())
                .create().fromJson(ANSWER, FilterDetailDiData.class);
        return new FilterDetailApi() {
            public Object loadApi(RequestParams params, DisplayMall displayMall, FilterApiRequest request, Continuation cont) {
                sent.add(params);
                return FlowKt.flowOf(new Resource2.Success<>(answer));
            }
            public Object loadItemCount(RequestParams params, DisplayMall displayMall, Continuation cont) { return null; }
            public void removeTasks() {}
            public void cancel(String key) {}
        };
    }

    @Test
    public void sheetSendsSelectionsAndModuleKeyAndShowsTabsAndRows() throws InterruptedException {
        List<RequestParams> sent = new ArrayList<>();
        FilterDetailApi api = answering(sent);

        FilterSelectionHolder status = new FilterSelectionHolder(new FilterManager2());
        // A single shpp selection with value dawn; the request is expected to carry it as
        // shpp=dawn.
        status.onSelectFilter(new Gson().fromJson("{\"key\":\"shpp\",\"value\":\"dawn\",\"filterType\":\"shpp\"}", FilterUnitItemDiData.class));
        SearchInfo search = new SearchInfo(new SearchInfo.ModuleInfo("M7", "Fresh", null, null));
        search.setQuery("coat");
        FilterApiRequest request = new FilterApiRequest.LayerFilterApiRequest(search, mall);
        FilterDetailApiWorker worker = new FilterDetailApiWorker(api, GlobalScope.INSTANCE, new MutableLiveData<>(), bridge);
        // Must run before loadApi, because it hands the worker the request, the selection holder
        // and the builder factory it uses.
        worker.setProperty(request, status, new ReactBuilderFactory(bridge));

        List<FilterDetailTabUiData> tabs = new ArrayList<>();
        List<ArrayList<ScSectionInfo>> sections = new ArrayList<>();
        CountDownLatch done = new CountDownLatch(1);
        // The third callback reports loading, and only its false value counts the latch down,
        // marking the end of the load.
        worker.loadApi(tab -> { tabs.add(tab); return Unit.INSTANCE; }, items -> { sections.add(items); return Unit.INSTANCE; },
                loading -> { if (!loading) done.countDown(); return Unit.INSTANCE; }, () -> Unit.INSTANCE);
        // Waits about 10 s at most. The latch is checked before each idle, so a finished load ends
        // the loop at once.
        for (int i = 0; i < 1000 && !done.await(10, TimeUnit.MILLISECONDS); i++) {
            ShadowLooper.idleMainLooper(); // the selections are read on the main thread
        }
        // A count of zero means loading ended within the wait rather than timing out.
        assertEquals(0, done.getCount());

        assertEquals("dawn", sent.get(0).getString("shpp"));
        assertEquals("coat", sent.get(0).getString("query"));
        assertEquals("7018", sent.get(0).getString("siteNo"));
        // modulePropId comes from the ModuleInfo id M7, not from any selection.
        assertEquals("M7", sent.get(0).getString("modulePropId"));
        // Checks the path that LayerFilterApiRequest reports.
        assertEquals("/api/layerFilter", request.getApiUrl());

        assertEquals("Brand", tabs.get(0).getTabList().get(0).getTitle());
        // Two body rows, one for each brand in ANSWER.
        assertEquals(2, sections.get(0).get(0).getBodyList().size());
    }

    @Test
    public void reloadedSheetStillSendsTheModuleKey() throws InterruptedException {
        List<RequestParams> sent = new ArrayList<>();
        FilterDetailApi api = answering(sent);
        // Only module info is given here, with no query and no selection.
        FilterApiRequest request = new FilterApiRequest.LayerFilterApiRequest(new SearchInfo(new SearchInfo.ModuleInfo("M7", "Fresh", null, null)), mall);
        FilterDetailApiWorker worker = new FilterDetailApiWorker(api, GlobalScope.INSTANCE, new MutableLiveData<>(), bridge);
        worker.setProperty(request, new FilterSelectionHolder(new FilterManager2()), new ReactBuilderFactory(bridge));

        // The same worker loads twice, each time with a fresh latch; the second load starts only
        // after the first has finished or the wait has run out.
        for (int load = 1; load <= 2; load++) {
            CountDownLatch done = new CountDownLatch(1);
            worker.loadApi(tab -> Unit.INSTANCE, items -> Unit.INSTANCE,
                    loading -> { if (!loading) done.countDown(); return Unit.INSTANCE; }, () -> Unit.INSTANCE);
            for (int i = 0; i < 1000 && !done.await(10, TimeUnit.MILLISECONDS); i++) {
                ShadowLooper.idleMainLooper();
            }
        }

        assertEquals(2, sent.size());
        // The second load's parameters still carry M7, so a reload does not drop the module key.
        assertEquals("M7", sent.get(1).getString("modulePropId"));
    }
}
