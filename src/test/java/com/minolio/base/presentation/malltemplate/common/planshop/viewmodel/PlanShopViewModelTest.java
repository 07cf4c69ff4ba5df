/*
 * Runs PlanShopViewModel against an in-memory repository and checks the rows it publishes. The
 * repository answers every category request with two categories and every list request with one
 * banner page. The Server fake records cancels and list requests in call order, so the first test
 * can assert the exact request sequence after the first load, the next page and a tab switch.
 * awaitRows polls the view model's data list while draining the main looper, because the flows
 * deliver their results asynchronously. The other two tests call the processing and builder
 * functions directly, without a view model.
 */
package com.minolio.base.presentation.malltemplate.common.planshop.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.Gson;
import com.minolio.base.SsgApplication;
import com.minolio.base.data.entity.BannerList;
import com.minolio.base.data.entity.common.planshop.PlanShopList;
import com.minolio.base.data.entity.common.planshop.PlanshopCtgList;
import com.minolio.base.presentation.mallmain.MallMainStackFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import unnamed.DisplayMall;
import unnamed.HolderInfo;
import unnamed.PlanCtgArgs;
import unnamed.PlanShopBanner;
import unnamed.PlanShopBuilders;
import unnamed.PlanShopProcessorKtKt;
import unnamed.PlanShopRepository;
import unnamed.RequestParams;
import unnamed.Resource2;

/** Plan shops: the category tabs and the plan shop banners that the server sends, as the list shows them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PlanShopViewModelTest {

    /**
     * Empty default code and two categories, c1 and c2; with no default the first tab ends up
     * selected (position 0), as the first test asserts.
     */
    private static final String CATEGORIES = "{\"defaultCd\":\"\",\"planshopCtgList\":[{\"dispCtgId\":\"c1\"},{\"dispCtgId\":\"c2\"}]}";
    /**
     * hasNext is "true", so loadApi asks for page 2; the one banner's title, subtitle and link are
     * what the first test reads back from the banner row.
     */
    private static final String PAGE = "{\"hasNext\":\"true\",\"planshopList\":[{\"planshop\":{\"maiTitleNm1\":\"Fresh fruit\","
            + "\"subtitlNm1\":\"Up to 30%\",\"lnkdUrl\":\"https://m.shop.test/plan/p1\",\"dispCmptId\":\"p1\"}}]}";

    /** The server's answers; records what each list request asked for and which requests were cancelled. */
    private static class Server implements PlanShopRepository {
        /**
         * Entries are appended in call order, and the first test compares the whole list, so any
         * extra or reordered cancel or request fails it.
         */
        final List<String> log = new ArrayList<>();
        @Override public void cancel(String tag) { log.add("cancel " + tag); }
        @Override public void removeTasks() { log.add("cancel all"); }
        /**
         * Params are ignored and nothing is logged here; the only trace of the category request is
         * the "cancel CTG_LIST" the view model issues.
         */
        @Override public Object reqCtgList(DisplayMall mall, RequestParams params, Continuation c) {
            return FlowKt.flowOf(new Resource2.Success<>(new Gson().fromJson(CATEGORIES, PlanshopCtgList.class)));
        }
        @Override public Object reqList(DisplayMall mall, RequestParams params, Continuation c) {
            // Category and page come from the request params, so each entry shows which tab and
            // which page the view model asked for, e.g. "list c1 page 1".
            log.add("list " + params.getString("dispCtgId") + " page " + params.getString("page"));
            return FlowKt.flowOf(new Resource2.Success<>(new Gson().fromJson(PAGE, PlanShopList.class)));
        }
    }

    /**
     * Up to 500 rounds 10 ms apart (about 5 seconds), idling the main looper each round so posted
     * updates land; it returns the current list even if it never reached count, so the caller's
     * assertions fail on the real rows.
     */
    private static List<HolderInfo> awaitRows(PlanShopViewModel vm, int count) throws InterruptedException {
        for (int i = 0; i < 500 && (vm.getDataList().getValue() == null || vm.getDataList().getValue().size() < count); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return vm.getDataList().getValue();
    }

    @Test
    public void showsCategoryTabsThenBannersAndReloadsFromPageOneOnTabChange() throws InterruptedException {
        // View model code reads the app context from this static field, so it must be set before
        // the view model is built.
        SsgApplication.appContext = RuntimeEnvironment.getApplication();  // as the app's onCreate sets it
        Server server = new Server();
        PlanShopViewModel vm = new PlanShopViewModel(server, new MallMainStackFragment());

        vm.loadInit();
        // Two rows are expected: the sticky category filter row, then the single banner from PAGE.
        List<HolderInfo> rows = awaitRows(vm, 2);
        assertEquals("FilterViewHolder3", rows.get(0).getClazz().getSimpleName());
        assertTrue(rows.get(0).isSticky());
        assertEquals(0, ((PlanCtgArgs) rows.get(0).getData()).getSelectedPos());
        PlanShopBanner banner = (PlanShopBanner) rows.get(1).getData();
        assertEquals("Fresh fruit", banner.getMainText());
        assertEquals("Up to 30%", banner.getSubText());
        assertEquals("https://m.shop.test/plan/p1", banner.getLinkUrl());

        // Because PAGE says hasNext, this requests page 2 of c1, and its banner brings the list to
        // 3 rows.
        vm.loadApi();
        awaitRows(vm, 3);
        PlanshopCtgList categories = new Gson().fromJson(CATEGORIES, PlanshopCtgList.class);
        // Picking position 1 hands over c2; the view model cancels the running list request and
        // starts again from page 1 of the new category.
        vm.onFilterItemSelected(1, categories.getPlanshopCtgList().get(1));
        // The reload isn't visible in the rows yet, so the wait is on the log reaching all 7
        // entries.
        for (int i = 0; i < 500 && server.log.size() < 7; i++) Thread.sleep(10);
        // Init cancels both tags before the first page; every list request, including the tab
        // switch, is preceded by a cancel of LIST.
        assertEquals(List.of("cancel CTG_LIST", "cancel LIST", "list c1 page 1", "cancel LIST", "list c1 page 2",
                "cancel LIST", "list c2 page 1"), server.log);
    }

    @Test
    public void defaultCategoryIsSelectedAndAnEmptyPageShowsThePlaceholder() {
        // Default code c2 is the second category, so procCtgList selects position 1.
        PlanshopCtgList categories = new Gson().fromJson(CATEGORIES.replace("\"defaultCd\":\"\"", "\"defaultCd\":\"c2\""), PlanshopCtgList.class);
        HolderInfo tabs = PlanShopProcessorKtKt.procCtgList(categories, "c2", new MallMainStackFragment());
        assertEquals(1, ((PlanCtgArgs) tabs.getData()).getSelectedPos());

        // An empty banner list yields one placeholder row rather than no rows.
        List<HolderInfo> empty = PlanShopProcessorKtKt.procList(new Gson().fromJson("{\"planshopList\":[]}", PlanShopList.class), new MallMainStackFragment());
        assertEquals(1, empty.size());
        assertEquals("PlanShopEmptyFragment", empty.get(0).getClazz().getSimpleName());
    }

    @Test
    public void subtitleFollowsTheBannerKind() {
        // Main title 2 and subtitle 1 are empty and only subtitle 2 is set; with no site number
        // the builder returns subtitle 2.
        BannerList banner = new Gson().fromJson("{\"maiTitleNm2\":\"\",\"subtitlNm1\":\"\",\"subtitlNm2\":\"Weekend\"}", BannerList.class);
        assertEquals("Weekend", PlanShopBuilders.getPlanShopSubTitle(banner));
        // With this site number the builder returns an empty subtitle, even though subtitle 2 is
        // still set.
        banner.setAplSiteNo("7018");
        assertEquals("", PlanShopBuilders.getPlanShopSubTitle(banner));
    }
}
