package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.minolio.base.data.entity.ssgtalk.csbot.CSBotButtonUIData;
import com.minolio.base.data.entity.ssgtalk.csbot.CSBotMenuListData;
import com.minolio.base.data.entity.ssgtalk.csbot.CSBotUserMessageItem;
import com.minolio.base.data.entity.ssgtalk.csbot.v2.CSBotCommerceItemCardData;
import com.minolio.base.data.entity.ssgtalk.csbot.v2.CSBotCommerceItemCardDataMessage;
import com.minolio.base.data.entity.ssgtalk.csbot.v2.CSBotTextMsg;
import com.minolio.base.data.entity.ssgtalk.csbot.v2.CSBotTitle;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import kr.co.emart.emartmall.activity.etc.MainActivity;

/**
 * The customer-service bot: a bot's order card shows its title and message, and the dialog button
 * under it shows its title and hands the tap to the message.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TryApplication.class)
public class CsBotAdapterTest {

    /**
     * Depth-first search of the view tree for the first TextView whose text equals the given
     * string. Returns null when no view matches, so assertNotNull fails for text that was never
     * bound.
     */
    private static TextView text(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = text(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static void layOut(View view) {
        // An exact 1080 by 1920 measure gives the list a real size, so RecyclerView creates and
        // binds its visible rows.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
        // Idling the main looper runs any work posted while binding, before the test inspects the
        // views.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** An order card from the bot: title "Your order", text "It ships today". */
    private static CSBotUserMessageItem orderCard() {
        CSBotTitle title = new CSBotTitle(null, null, new CSBotMenuListData(null, null, null, null, null, null), null, "Your order");
        CSBotTextMsg msg = new CSBotTextMsg("It ships today");
        BotMessageUiHelper.setHtmlText(title);
        BotMessageUiHelper.setHtmlText(msg);
        CSBotUserMessageItem card = new CSBotUserMessageItem("bot", 0, "richCommerceItemCard", 0L, "", null);
        card.setType(2004);
        card.setData(new CSBotCommerceItemCardData(new CSBotCommerceItemCardDataMessage(title, new ArrayList<>(), msg, new ArrayList<>())));
        return card;
    }

    /** Shows the message in the bot's adapter, in a list laid out on the main screen. */
    private static RecyclerView showInList(CSBotUserMessageItem message) {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The BridgeCallback proxy answers only these three method names from the map and returns
        // null for every other call, so the adapter gets the activity as lifecycle owner and
        // fragment activity.
        Map<String, Object> screen = Map.of("getViewLifecycleOwner", activity, "getFragmentActivity", activity,
                "getDisplayMall", DisplayMallProvider.getTopDisplayMall());
        BridgeCallback bridge = (BridgeCallback) Proxy.newProxyInstance(BridgeCallback.class.getClassLoader(),
                new Class<?>[] {BridgeCallback.class}, (proxy, method, args) -> screen.get(method.getName()));
        // The video listener proxy ignores every call and returns null.
        CsBotAdapter adapter = new CsBotAdapter(null, activity, bridge, (VideoEventListener) Proxy.newProxyInstance(
                VideoEventListener.class.getClassLoader(), new Class<?>[] {VideoEventListener.class}, (proxy, method, args) -> null));
        // The item goes straight into the adapter's list before the adapter is attached, so no
        // change notification is needed.
        adapter.items.add(message);

        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        activity.setContentView(list);
        layOut(list);
        // A second pass lays out whatever the first pass or its posted work added or resized, such
        // as the button row under the card.
        layOut(list);
        return list;
    }

    @Test
    public void orderCardShowsItsTextAndItsDialogButtonTakesTheTap() {
        CSBotUserMessageItem card = orderCard();
        CSBotMenuListData track = new CSBotMenuListData("Track my order", "command", null, "track", null, null);
        // The dialog button list holds one menu item; its title text is what the test later finds
        // and clicks.
        card.setButtonUIData(new CSBotButtonUIData(List.of(track), null, null));
        List<CSBotMenuListData> tapped = new ArrayList<>();
        // The callback records each button handed to the message, so the assertion can check that
        // the tap reached it with the same object.
        card.setOnClickMessageButton((item, button) -> {
            tapped.add(button);
            return Unit.INSTANCE;
        });
        RecyclerView list = showInList(card);

        assertNotNull(text(list, "Your order"));
        assertNotNull(text(list, "It ships today"));
        text(list, "Track my order").performClick();
        assertEquals(List.of(track), tapped);
    }

    @Test
    public void thumbsUpSendsTheLikeWhenTheDislikeComesFirst() {
        CSBotUserMessageItem card = orderCard();
        // Both feedback buttons have an empty title and differ only in the type in their path; the
        // dislike is placed first on purpose.
        CSBotMenuListData dislike = new CSBotMenuListData("", "command", "/api/likeDislikeMsg?type=DIS_LIKE", null, null, null);
        CSBotMenuListData like = new CSBotMenuListData("", "command", "/api/likeDislikeMsg?type=LIKE", null, null, null);
        card.setButtonUIData(new CSBotButtonUIData(null, null, List.of(dislike, like)));
        List<CSBotMenuListData> tapped = new ArrayList<>();
        card.setOnClickMessageButton((item, button) -> {
            tapped.add(button);
            return Unit.INSTANCE;
        });
        RecyclerView list = showInList(card);

        // Tapping thumbs up must deliver the LIKE item even though it is second in the list, so
        // list order alone does not decide which item the button sends.
        list.findViewById(ViewIds.btnThumbsUp).performClick();
        assertEquals(List.of(like), tapped);
    }
}
