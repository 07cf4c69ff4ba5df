/*
 * Looks up the two extra row views once in the constructor, so binding code reads them through
 * fields or getters instead of searching the row again.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

/**
 * One order row of the bot's order list with a bottom link area: the fields of
 * OrderItemViewHolder, plus the bottom area and its title, which
 * OrderViewBinder.setCSbotOrderListData shows and makes clickable from the first link button.
 */
public class OrderListRowViewHolder extends OrderItemViewHolder {

    public View orderListBottom;
    public TextView orderListTitle;

    public OrderListRowViewHolder(View itemView) {
        super(itemView);
        // findViewById returns null if the row layout lacks an id, so callers check before use.
        orderListBottom = itemView.findViewById(R.id.order_list_bottom);
        orderListTitle = itemView.findViewById(R.id.order_list_title);
    }

    public View getOrderListBottom() {
        return orderListBottom;
    }

    public TextView getOrderListTitle() {
        return orderListTitle;
    }
}
