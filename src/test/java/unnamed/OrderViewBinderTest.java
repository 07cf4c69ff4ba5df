/*
 * Checks, under Robolectric, that an order card skips a null entry among its link buttons. One
 * order with one product and a link list of null followed by a tracking menu is bound through
 * OrderProductAdapter into an OrderItemViewHolder. Clicking the only button must then hand that
 * same menu object to onClickOrderItemListener. The listener is set on the adapter before the
 * holder is created and bound.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.minolio.base.SsgApplication;
import com.minolio.base.data.entity.ssgtalk.csbot.CSBotItem;
import com.minolio.base.data.entity.ssgtalk.csbot.CSBotMenuListData;
import com.minolio.base.data.entity.ssgtalk.csbot.CSBotOrderProductListData;
import com.minolio.base.data.entity.ssgtalk.csbot.CSBotProductListData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The bot's order list: with an empty entry among the link buttons, the button shown after it
 * hands its own menu to the listener.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TryApplication.class)
public class OrderViewBinderTest {

    @Test
    public void linkButtonAfterAnEmptyEntryHandsOnItsMenu() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        SsgApplication.sActivityContext = activity;
        CSBotOrderProductListData product = new CSBotOrderProductListData();
        product.setItemNm("Towel");
        CSBotProductListData.OrderProductListData order = new CSBotProductListData.OrderProductListData(
                new ArrayList<>(Arrays.asList(product)), "Your orders", "Your orders");
        CSBotMenuListData track = new CSBotMenuListData("Track delivery", "link", "https://m.shop.example/track", null, null, null);
        // The null comes first, so the tracking menu sits at index 1. If the null made a button of
        // its own, or shifted which menu a button carries, the count or the assertSame below would
        // fail.
        order.setLinkButtons(new ArrayList<>(Arrays.asList(null, track)));
        // A one-element array lets the anonymous listener record the menu it receives, since inner
        // classes can only capture effectively final locals.
        CSBotMenuListData[] tapped = new CSBotMenuListData[1];
        OrderProductAdapter adapter = new OrderProductAdapter(new DisplayMall());
        adapter.setInitData(order, null, activity, false, false, false);
        adapter.setOnCsbotOrderListListener(new CsBotOrderListListener() {
            @Override public void onClickOrderDetailListener(String orderNumber) { }
            @Override public void onClickOrderListListener(CSBotItem message, CSBotProductListData.OrderProductListData parent, int position, CSBotMenuListData menuData) { }
            // Only this callback records anything, so a link-button click is expected to arrive
            // here with the tapped menu.
            @Override public void onClickOrderItemListener(CSBotItem message, CSBotProductListData.OrderProductListData parent, int position, CSBotMenuListData menuData) {
                tapped[0] = menuData;
            }
            @Override public void onClickOrderMoreListener(String orderNumber, CSBotProductListData.OrderProductListData orderData) { }
        });

        // A plain FrameLayout serves as the parent, and ORDER_UNIT picks the view type whose
        // holder exposes getOrderListButtons.
        OrderItemViewHolder holder = (OrderItemViewHolder) adapter.onCreateViewHolder(new FrameLayout(activity), OrderProductAdapter.ORDER_UNIT);
        adapter.onBindViewHolder(holder, 0);

        // Exactly one child means the null entry produced no button.
        assertEquals(1, holder.getOrderListButtons().getChildCount());
        holder.getOrderListButtons().getChildAt(0).performClick();
        // assertSame rather than assertEquals: the listener must get the very track object, not an
        // equal copy.
        assertSame(track, tapped[0]);
    }
}
