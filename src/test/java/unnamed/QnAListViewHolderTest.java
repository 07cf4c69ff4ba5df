/*
 * Drives QnAListViewHolder inside a real MainActivity. Summary rows built by
 * QnAPostMapper.getQnASummaryPostData from two parsed questions are bound to the section twice.
 * The main looper is run until the list settles, and then the row text, the row size and the
 * show-all click are checked. Listener interfaces are dynamic proxies that record the first
 * argument of each call, so the route a click sends lands in a list the test reads. One property,
 * and so one route list, serves both bindings.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.minolio.base.presentation.common.autoadapter.viewholder.AutoVHolder;
import com.minolio.feature.product.detail.data.entity.cmm.rq.qna.QnAListItem;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import kr.co.emart.emartmall.activity.etc.MainActivity;

/**
 * Product detail, Q&A section: the summary that the product page builds from its Q&A answer shows
 * its questions, and past five questions its "show all" row leads to the page of all Q&As.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TryApplication.class)
public class QnAListViewHolderTest {

    /**
     * Two answered questions with the fields the mapper reads. As the second case shows, the total
     * passed to the mapper, not the list's size, brings in the show-all row.
     */
    private static final String QUESTIONS = "[{\"postngId\":\"Q1\",\"postngProcStatCd\":\"20\",\"mbrLoginId\":\"kim***\",\"wrtDt\":\"20261201\","
            + "\"qsTitle\":\"Are they seedless?\",\"dispBtnYn\":\"N\",\"postngCnttTypeCd\":\"10\"},"
            + "{\"postngId\":\"Q2\",\"postngProcStatCd\":\"20\",\"mbrLoginId\":\"lee***\",\"wrtDt\":\"20261201\","
            + "\"qsTitle\":\"How many in a 3kg box?\",\"dispBtnYn\":\"N\",\"postngCnttTypeCd\":\"10\"}]";

    /**
     * Makes a do-nothing implementation of any interface. getDisplayMall answers with the top
     * display mall, and every call with arguments adds its first argument to calls. Everything
     * else returns null, which would fail for a method returning a primitive.
     */
    @SuppressWarnings("unchecked")
    private static <T> T answer(Class<T> type, List<Object> calls) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> {
            if (method.getName().equals("getDisplayMall")) {
                return DisplayMallProvider.getTopDisplayMall();
            }
            // Calls with no parameters arrive with args null and are not recorded.
            if (args != null) {
                calls.add(args[0]);
            }
            return null;
        });
    }

    /**
     * The section on the page, bound with the summary, and bound again as the product page does on
     * each later answer (reviews, Q&A): its list then.
     */
    private static RecyclerView section(MainActivity activity, AbstractReactingViewHolder.HolderProperty property,
            ArrayList<ListItem2> summary) throws InterruptedException {
        FrameLayout page = new FrameLayout(activity);
        activity.setContentView(page);
        QnAListViewHolder section = new QnAListViewHolder(page, property);
        page.addView(section.itemView);
        // The second pass repeats the same summary, and the rows must still be there afterwards.
        for (int bind = 0; bind < 2; bind++) {
            section.onDataChanged(summary, 0);
            // Fifty rounds of 20 ms looper time plus a 10 ms sleep give posted work and work on
            // other threads time to finish before the list is read.
            for (int i = 0; i < 50; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
                Thread.sleep(10);
            }
        }
        return section.itemView.findViewById(R.id.rvQnA);
    }

    @Test
    public void twoQuestionsShowAndWithSevenShowAllOpensTheQnAPage() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        List<Object> routes = new ArrayList<>();
        AbstractReactingViewHolder.HolderProperty property = new AbstractReactingViewHolder.HolderProperty(
                answer(BridgeCallback.class, new ArrayList<>()), answer(VideoEventListener.class, new ArrayList<>()),
                new HandleViewHolder.HandleProperty<>(new AutoVHolder.Handle<>(answer(ReviewActionListener.class, routes),
                        answer(ReviewStateProvider.class, new ArrayList<>()))));
        ArrayList<QnAListItem> questions = new Gson().fromJson(QUESTIONS, new TypeToken<ArrayList<QnAListItem>>() { }.getType());

        // As the product page's QnAEmitter builds it, 5 shown at most: 2 questions in all.
        RecyclerView rows = section(activity, property, QnAPostMapper.getQnASummaryPostData(activity, "2", questions, null, new ReactingDepths("a", "b"), 5));
        // Child 1 is the second question's row.
        TextView second = rows.getChildAt(1).findViewById(R.id.tvQuestionTitle);
        assertEquals("How many in a 3kg box?", second.getText().toString());
        // Beyond the text, the row must be shown with a non-zero size, so a row that was bound but
        // never laid out fails.
        assertTrue(second.isShown() && second.getWidth() > 0 && second.getHeight() > 0);

        // 7 questions in all: the "show all" row after them.
        rows = section(activity, property, QnAPostMapper.getQnASummaryPostData(activity, "7", questions, null, new ReactingDepths("a", "b"), 5));
        // With two questions shown, child 2 is the show-all row.
        View showAll = rows.getChildAt(2).findViewById(R.id.flBubble);
        // Its label ends with the total in parentheses, 7 here.
        assertTrue(((TextView) showAll.findViewById(R.id.tvBtn)).getText().toString().endsWith("(7)"));
        showAll.performClick();
        // The click goes through the recording ReviewActionListener proxy, and the last recorded
        // argument must be the all-Q&As route with default arguments.
        assertEquals(new ReviewRoute.AllQnAs(ReviewRoute.AllQnAs.QnaArgs.QnaArgsDefault.INSTANCE), routes.get(routes.size() - 1));
    }
}
