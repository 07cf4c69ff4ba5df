/*
 * Builds SsgTvDiData pages from JSON with Gson and a runtime type adapter keyed on unitType. It
 * serves them from an anonymous SsgTvApi whose main and sub-tab requests each return a one-item
 * flow, then checks the rows SsgTvViewModel publishes. The test loads the main page, waits for
 * four rows, selects channel A from outside the page and polls until the video row is gone. Rows
 * are compared by the simple class names of their holders.
 */
package com.minolio.base.presentation.malltemplate.ssg.ssgtv.viewmodel;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.google.gson.GsonBuilder;
import com.google.gson.internal.bind.SsgRuntimeTypeAdapterFactory;
import com.minolio.base.data.entity.ssgtv.SsgTvDiData;
import com.minolio.base.data.entity.ssgtv.unit.StoreUnitBaseDiData;
import com.minolio.base.presentation.mallmain.MallMainStackFragment;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.flow.FlowKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import unnamed.DisplayMall;
import unnamed.HolderInfo;
import unnamed.RequestParams;
import unnamed.Resource2;
import unnamed.SsgTvApi;
import unnamed.SsgTvUnitType;

/** Video commerce: a channel picked from outside the page loads its videos under the channel tabs that hold it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SsgTvViewModelTest {

    private static SsgTvDiData page(String json) {
        // Every SsgTvUnitType registers its DI class under its unitType string, so each dataList
        // entry is read into its own StoreUnitBaseDiData subclass.
        SsgRuntimeTypeAdapterFactory<StoreUnitBaseDiData> units = SsgRuntimeTypeAdapterFactory.of(StoreUnitBaseDiData.class, "unitType", true);
        for (SsgTvUnitType type : SsgTvUnitType.values()) units.registerSubtype(type.getDiClass(), type.getUnitType());
        return new GsonBuilder().registerTypeAdapterFactory(units).create().fromJson(json, SsgTvDiData.class);
    }

    @Test
    public void channelPickedFromOutsideReplacesTheRowsAfterItsOwnTabs() throws InterruptedException {
        // Two subTabList units, A/B and C/D, with a channel title between them and a video list at
        // the end: four units, which the test expects to become four rows.
        SsgTvDiData main = page("{\"dataList\":["
                + "{\"unitType\":\"subTabList\",\"data\":{\"subTabList\":[{\"dispVodcBrocId\":\"A\"},{\"dispVodcBrocId\":\"B\"}]}},"
                + "{\"unitType\":\"channelTitle\",\"data\":{\"maiTitleNm1\":\"c1\",\"maiTitleNm2\":\"Chef\"}},"
                + "{\"unitType\":\"subTabList\",\"data\":{\"subTabList\":[{\"dispVodcBrocId\":\"C\"},{\"dispVodcBrocId\":\"D\"}]}},"
                + "{\"unitType\":\"dispVodcList\",\"data\":{\"dispVodcList\":[{\"dispVodcId\":\"v1\"}]}}]}");
        SsgTvDiData channelA = page("{\"dataList\":[{\"unitType\":\"channelTitle\",\"data\":{\"maiTitleNm1\":\"a1\",\"maiTitleNm2\":\"Baker\"}}]}");
        SsgTvApi api = new SsgTvApi() {
            public void cancel(String key) {}
            public void removeTasks() {}
            // The suspend methods are implemented from Java, so they return the Flow directly,
            // emitting a single Success; the endless and category requests return null.
            public Object reqSsgTvMain(DisplayMall mall, RequestParams params, kotlin.coroutines.Continuation cont) {
                return FlowKt.flowOf(new Resource2.Success<>(main));
            }
            public Object reqSsgTvEndless(DisplayMall mall, RequestParams params, kotlin.coroutines.Continuation cont) { return null; }
            public Object reqSsgTvCtgList(DisplayMall mall, RequestParams params, kotlin.coroutines.Continuation cont) { return null; }
            public Object reqSsgTvSubTab(DisplayMall mall, RequestParams params, kotlin.coroutines.Continuation cont) {
                return FlowKt.flowOf(new Resource2.Success<>(channelA));
            }
        };
        SsgTvViewModel viewModel = new SsgTvViewModel(api, new MallMainStackFragment());
        viewModel.loadInit();
        // Polls up to 300 times, 10 ms apart, idling the main looper each round, until exactly
        // four rows exist.
        await(viewModel, 4);

        // A is a tab of the first subTabList; the sub-tab answer holds only channel A's title
        // unit.
        viewModel.onSubTabSelectedOuter("A");
        // Keeps polling while a VideoBannerViewHolder row is still there, for at most 300 rounds
        // of about 10 ms.
        for (int i = 0; i < 300 && names(viewModel).contains("VideoBannerViewHolder"); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        // Only the tab row that holds A is kept, followed by channel A's title; the title, C/D
        // tabs and videos that came after it are gone.
        assertEquals(List.of("SubTabViewHolder2", "HomeTitleViewHolder"), names(viewModel));
    }

    private static void await(SsgTvViewModel viewModel, int rows) throws InterruptedException {
        for (int i = 0; i < 300 && names(viewModel).size() != rows; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(rows, names(viewModel).size());
    }

    private static List<String> names(SsgTvViewModel viewModel) {
        List<String> names = new ArrayList<>();
        // The LiveData's list is copied before the loop, so the names come from a snapshot even if
        // the view model publishes a new list meanwhile.
        for (HolderInfo row : new ArrayList<>(viewModel.getDataList().getValue())) names.add(row.getClazz().getSimpleName());
        return names;
    }
}
