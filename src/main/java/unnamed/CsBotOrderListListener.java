/*
 * Callbacks the order list message uses to pass taps on to its host. The detail and more callbacks
 * take the order number, and the more callback also takes the order data, both non-null. The list
 * and item callbacks take the bot message, the order data, the tapped position and the menu data
 * of the button.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.minolio.base.data.entity.ssgtalk.csbot.CSBotItem;
import com.minolio.base.data.entity.ssgtalk.csbot.CSBotMenuListData;
import com.minolio.base.data.entity.ssgtalk.csbot.CSBotProductListData;

/**
 * The buttons of the bot's order list message: an order's details, an order item or the list
 * button, and "more" items of an order.
 */
public interface CsBotOrderListListener {
    void onClickOrderDetailListener(@NonNull String orderNumber);

    void onClickOrderListListener(CSBotItem message, CSBotProductListData.OrderProductListData parent, int position, CSBotMenuListData menuData);

    void onClickOrderItemListener(CSBotItem message, CSBotProductListData.OrderProductListData parent, int position, CSBotMenuListData menuData);

    void onClickOrderMoreListener(@NonNull String orderNumber, @NonNull CSBotProductListData.OrderProductListData orderData);
}
