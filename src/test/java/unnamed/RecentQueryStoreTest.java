/*
 * Exercises RecentQueryStore, which holds recent search keywords per site number, and the key-in
 * flow that reads it. GetRecentUseCase reads the stored list through KeyInRepositoryImpl, and the
 * list is mapped to DTOs for GetKeyInUseCase. The flow's emitted results are then collected under
 * runBlocking. The repository's request is replaced by a lambda that records the params and
 * returns a fixed answer. setUp puts a fresh activity into SsgApplication.sActivityContext, which
 * serves as the repository's context and the preferences' context.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.fragment.app.FragmentActivity;
import androidx.preference.PreferenceManager;

import com.google.gson.JsonArray;
import com.minolio.base.SsgApplication;
import com.minolio.feature.search.home.keyin.module.data.entity.SearchKeyInDiData;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Search: the recent keywords a search stores per mall, shown on the key-in page and sent with its request. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RecentQueryStoreTest {

    /**
     * A default DisplayMall; the request check below expects its site number to be 7018.
     */
    private final DisplayMall mall = new DisplayMall();
    private final RecentQueryStore store = RecentQueryStore.INSTANCE;

    @Before
    public void setUp() {
        SsgApplication.sActivityContext = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    /**
     * Runs the key-in path once and returns every emitted result in order, while sent[0] receives
     * the params handed to the fake request.
     */
    private List<Result4<SearchKeyInResult>> loadKeyIn(RequestParams[] sent, Result4<SearchKeyInDiData> answer) throws InterruptedException {
        // The lambda ignores the mall and the continuation and returns answer directly, so the
        // suspend call completes at once.
        KeyInRepositoryImpl repository = new KeyInRepositoryImpl(SsgApplication.sActivityContext, (params, displayMall, cont) -> {
            sent[0] = params;
            return answer;
        });
        List<RecentQuery> recent = new GetRecentUseCase(repository).invoke(new GetRecentUseCase.Params(mall));
        GetKeyInUseCase.Params params = new GetKeyInUseCase.Params(mall, "Y", RecentKeywordDtoMapperKt.toDto(recent));
        Flow<Result4<SearchKeyInResult>> flow = new GetKeyInUseCase(repository).invoke(params);
        List<Result4<SearchKeyInResult>> results = new ArrayList<>();
        // runBlocking holds the test thread until toList has collected the whole flow, and the raw
        // Continuation cast bridges the Java lambda to the suspend signature.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> FlowKt.toList(flow, results, (Continuation) cont));
        return results;
    }

    @Test
    public void keyInPageShowsStoredKeywordsNewestFirstAndSendsThem() throws InterruptedException {
        // shoes goes in before bag, so bag is the newer keyword.
        store.addQuery(mall.getSiteNo(), "shoes");
        store.addQuery(mall.getSiteNo(), "bag");
        RequestParams[] sent = new RequestParams[1];
        List<Result4<SearchKeyInResult>> results = loadKeyIn(sent, Result4.Companion.success(null));

        // The first emission is the header with the stored keywords, newest first; the second is
        // the All result.
        List<RecentQuery> header = ((SearchKeyInResult.Header) ((Result4.Success<SearchKeyInResult>) results.get(0)).getData()).getData();
        assertEquals("bag", header.get(0).getQuery());
        assertEquals("shoes", header.get(1).getQuery());
        assertTrue(((Result4.Success<SearchKeyInResult>) results.get(1)).getData() instanceof SearchKeyInResult.All);

        assertEquals("7018", sent[0].getString("siteNo"));
        JsonArray keywords = (JsonArray) sent[0].getObject("recentKeywordList");
        assertEquals("bag", keywords.get(0).getAsJsonObject().get("keyword").getAsString());
        // Each sent keyword carries the same date as the stored query.
        assertEquals(header.get(0).getDate(), keywords.get(0).getAsJsonObject().get("date").getAsString());
        assertEquals(2, keywords.size());
    }

    @Test
    public void failedKeyInRequestEndsInUnknown() throws InterruptedException {
        List<Result4<SearchKeyInResult>> results = loadKeyIn(new RequestParams[1], Result4.Companion.failure(null));
        // A failed answer becomes a Failure whose error is Unknown, emitted second, after the
        // header.
        assertEquals(SearchKeyInResult.Unknown.INSTANCE, ((Result4.Failure<SearchKeyInResult>) results.get(1)).getError());
    }

    @Test
    public void repeatedKeywordMovesToFrontAndOnlyTenAreKept() {
        // Eleven keywords, q0 to q10, go in, and then q5 again. Keeping ten drops the oldest, q0,
        // and the repeated q5 moves to the front instead of being duplicated. That leaves q10
        // second and q1 last.
        for (int i = 0; i <= 10; i++) {
            store.addQuery("7018", "q" + i);
        }
        store.addQuery("7018", "q5");
        List<RecentQuery> queries = store.getQueries("7018");
        assertEquals(10, queries.size());
        assertEquals("q5", queries.get(0).getQuery());
        assertEquals("q10", queries.get(1).getQuery());
        assertEquals("q1", queries.get(9).getQuery());
    }

    @Test
    public void listsAreKeptPerSiteAndRemovedOneOrAll() {
        store.addQuery("7018", "tv");
        store.addQuery("7018", "radio");
        store.addQuery("6005", "milk");
        // A null site number is accepted, but getQueries(null) stays empty afterwards.
        store.addQuery(null, "lost");

        store.removeQuery("7018", "tv");
        assertEquals(1, store.getQueries("7018").size());
        assertEquals("radio", store.getQueries("7018").get(0).getQuery());
        // clearQuery empties only 7018, and 6005 keeps milk.
        store.clearQuery("7018");
        assertTrue(store.getQueries("7018").isEmpty());
        assertEquals("milk", store.getQueries("6005").get(0).getQuery());
        assertTrue(store.getQueries(null).isEmpty());
    }

    @Test
    public void oldSingleListMovesIntoPerSiteLists() {
        // The old format kept one JSON list for all sites under recentSearchWord. Reading 6005
        // moves its entry, with keyword and date, into the per-site list and removes the old key.
        PreferenceManager.getDefaultSharedPreferences(SsgApplication.sActivityContext).edit()
                .putString("recentSearchWord", "{\"items\":[{\"siteNo\":\"6005\",\"srchwdDtlc\":\"tv\",\"srchwdDtlcMd\":\"20240101120000\"}]}")
                .apply();
        List<RecentQuery> queries = store.getQueries("6005");
        assertEquals(new RecentQuery("6005", "tv", "20240101120000"), queries.get(0));
        assertNull(PreferenceManager.getDefaultSharedPreferences(SsgApplication.sActivityContext).getString("recentSearchWord", null));
    }
}
