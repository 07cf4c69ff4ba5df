/*
 * Tests the history view model against an in-memory HistoryRepository. The list request answers
 * two products parsed with Gson from VIEWED, and each removal is recorded by its deleteAllYn
 * parameter. The test loads, checks how each product is shown, turns edit mode on, checks every
 * item and removes them, then waits for the empty page. await runs the main looper between checks
 * until a condition holds.
 */
package com.minolio.base.presentation.history.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.net.Uri;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.minolio.base.SsgApplication;
import com.minolio.base.data.entity.ItemUnit;
import com.minolio.base.presentation.mallmain.MallMainStackFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowKt;
import unnamed.DisplayMall;
import unnamed.HistoryProductThumbnail;
import unnamed.HistoryProductUiData;
import unnamed.HistoryRepository;
import unnamed.HolderInfo;
import unnamed.RequestParams;
import unnamed.Resource2;
import unnamed.ToggleState2;

/** History (recently viewed products): the list the server keeps, shown, edited and cleared. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HistoryViewModelTest {

    /**
     * Two products: the first with a brand and a site number, the second with no brand and
     * stoppedSellingYn y, so both name forms and both selling states are seen.
     */
    private static final String VIEWED = "[{\"itemId\":\"1000\",\"siteNo\":\"6005\",\"brandNm\":\"Farm\",\"itemNm\":\"Apples 1kg\","
            + "\"itemLnkd\":\"https://m.shop.test/item/itemView.ssg?itemId=1000\"},"
            + "{\"itemId\":\"2000\",\"siteNo\":\"7018\",\"itemNm\":\"Milk\",\"stoppedSellingYn\":\"y\","
            + "\"itemLnkd\":\"https://m.shop.test/item/itemView.ssg?itemId=2000\"}]";

    /** The server: answers the list and the removal, recording what each removal asked for. */
    private static class Server implements HistoryRepository {
        /**
         * Cancel calls are recorded too, so the final check that removals holds only deleteAllYn=Y
         * also shows that no cancel ran.
         */
        final List<String> removals = new ArrayList<>();
        @Override public void cancel(String tag) { removals.add("cancel " + tag); }
        @Override public void removeTasks() { removals.add("cancel all"); }
        @Override public Object reqHistoryList(DisplayMall mall, RequestParams params, Continuation c) {
            // Returns a Flow of one Success around the parsed list; the TypeToken keeps the
            // element type ItemUnit, which a plain class literal would lose.
            return FlowKt.flowOf(new Resource2.Success<>(new Gson().<ArrayList<ItemUnit>>fromJson(VIEWED, new TypeToken<ArrayList<ItemUnit>>() { }.getType())));
        }
        @Override public Object reqHistoryRemove(DisplayMall mall, RequestParams params, Continuation c) {
            removals.add("deleteAllYn=" + params.getString("deleteAllYn"));
            return FlowKt.flowOf(new Resource2.Success<>(new ArrayList<ItemUnit>()));
        }
    }

    /**
     * Idles the main looper and sleeps 10 ms per round, up to 500 rounds, stopping as soon as done
     * holds; it never fails on timeout and leaves that to the assertions after it.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    @Test
    public void viewedProductsShowThenCheckingEveryOneClearsTheWholeHistory() throws InterruptedException {
        SsgApplication.appContext = RuntimeEnvironment.getApplication();  // as the app's onCreate sets it
        // A thumbnail is stored for item 1000; after everything is removed its item id is expected
        // to read empty.
        HistoryProductThumbnail.setHistoryProductImageInfo("https://img.test/1000.jpg", "1000");
        Server server = new Server();
        HistoryViewModel vm = new HistoryViewModel(server, new MallMainStackFragment());

        vm.loadInit();
        await(() -> vm.getDataList().getValue().size() == 2);
        List<HolderInfo> rows = vm.getDataList().getValue();
        HistoryProductUiData apples = (HistoryProductUiData) rows.get(0).getData();
        HistoryProductUiData milk = (HistoryProductUiData) rows.get(1).getData();
        assertEquals("ProductItemViewHolder2", rows.get(0).getClazz().getSimpleName());
        // A brand, when present, is prefixed in brackets: Farm with Apples 1kg gives [Farm] Apples
        // 1kg, while Milk, with no brand, stays as it is.
        assertEquals("[Farm] Apples 1kg", apples.getItemNm());
        assertEquals("Milk", milk.getItemNm());
        assertFalse(apples.isStopSelling());
        assertTrue(milk.isStopSelling());
        // The item link gains forcedSiteNo from the product's siteNo and from=historyScreen,
        // beside its own itemId.
        Uri link = Uri.parse(apples.getLinkUrl());
        assertEquals("1000", link.getQueryParameter("itemId"));
        assertEquals("6005", link.getQueryParameter("forcedSiteNo"));
        assertEquals("historyScreen", link.getQueryParameter("from"));

        vm.onClickEditMode(true);
        // Waits on the last item, then checks the first, since edit mode reaches every row.
        await(() -> milk.isEditMode());
        assertTrue(apples.isEditMode());
        vm.onRemoveItemCheckChanged(apples, true);
        vm.onRemoveItemCheckChanged(milk, true);
        // With every item checked, the removal is sent as delete-all, deleteAllYn=Y, rather than
        // item by item.
        vm.onRemoveItems();
        await(() -> "EmptyHistoryPage".equals(vm.getDataList().getValue().get(0).getClazz().getSimpleName()));

        assertEquals(List.of("deleteAllYn=Y"), server.removals);
        assertEquals(1, vm.getDataList().getValue().size());
        assertFalse(((ToggleState2.EditModeState) vm.getHeaderActionLiveData().getValue()).isEditMode());
        assertEquals("", HistoryProductThumbnail.getHistoryProductItemId());
    }
}
