/*
 * A RecyclerView adapter that shows the products of one chatbot order as rows, followed by one
 * trailing row that shows the message time. setInitData supplies the order, the chat item, the
 * context and the time-visibility flag, then redraws. getItemCount adds one slot after the
 * products. getItem returns null for that extra slot, which makes getItemViewType choose the
 * time-row type. Product rows are bound by OrderViewBinder using the shared context, chat item,
 * listener and event handler. Partial rebinds that carry a String payload play a like or dislike
 * animation on the trailing row.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.minolio.base.data.entity.ssgtalk.csbot.CSBotItem;
import com.minolio.base.data.entity.ssgtalk.csbot.CSBotProductListData;
import com.minolio.base.presentation.ssgtalk.view.widget.LightTextView;

import java.util.List;

public class CSBotOrderListAdapter extends RecyclerView.Adapter {
    /**
     * View-type codes: ORDER_UNIT marks a product row and LAST_ORDER_UNIT marks the trailing time
     * row.
     */
    private static final int ORDER_UNIT = 111;
    private static final int LAST_ORDER_UNIT = 333;

    public Context context;
    public CSBotItem csBotItem;
    public CsBotOrderListListener orderListListener;
    public CSBotProductListData.OrderProductListData orderData;
    public DisplayMall eventHandler;
    public boolean hideMessageTime;

    public CSBotOrderListAdapter(DisplayMall eventHandler) {
        this.eventHandler = eventHandler;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        switch (viewType) {
            case ORDER_UNIT:
                // Only ORDER_UNIT gets the product-row layout; every other type, including
                // LAST_ORDER_UNIT, falls to the time-row holder.
                holder = new OrderItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(LayoutIds.talk_csbot_first_order_list_message_unit, parent, false));
                break;
            default:
                holder = new FreebieViewHolder(LayoutInflater.from(parent.getContext()).inflate(LayoutIds.talk_csbot_order_list_message_time, parent, false));
                break;
        }
        return holder;
    }

    @Override
    public int getItemViewType(int position) {
        // With 3 products the count is 4, so positions 0 to 2 return the order and map to
        // ORDER_UNIT, while position 3 returns null and maps to LAST_ORDER_UNIT.
        CSBotProductListData.OrderProductListData productUnit = getItem(position);
        if (productUnit != null) return ORDER_UNIT; else return LAST_ORDER_UNIT;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CSBotProductListData.OrderProductListData productUnit = getItem(position);
        if (holder instanceof OrderItemViewHolder) {
            // The same order object is passed for every product position, so position is forwarded
            // along with it; orderListListener stays null unless setOnCsbotOrderListListener was
            // called.
            OrderViewBinder.setCSbotOrderUnitData(holder, context, position, productUnit, csBotItem, orderListListener, eventHandler);
        } else if (holder instanceof FreebieViewHolder) {
            FreebieViewHolder rl = (FreebieViewHolder) holder;
            View txtMessageTimeTextView = rl.getMessageTimeTextView();
            if (txtMessageTimeTextView != null) {
                // INVISIBLE rather than GONE keeps the row's space, so the layout height does not
                // change when the time is hidden.
                if (hideMessageTime) {
                    txtMessageTimeTextView.setVisibility(View.INVISIBLE);
                } else {
                    // Both branches set the same text; LightTextView is tested first, so it is
                    // cast to that type when it matches.
                    if (rl.getMessageTimeTextView() instanceof LightTextView) {
                        LightTextView mf = (LightTextView) rl.getMessageTimeTextView();
                        mf.setText(csBotItem.getCreatedAtText());
                    } else if (rl.getMessageTimeTextView() instanceof TextView) {
                        TextView textView = (TextView) rl.getMessageTimeTextView();
                        textView.setText(csBotItem.getCreatedAtText());
                    }
                    txtMessageTimeTextView.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    public void setInitData(CSBotProductListData.OrderProductListData orderData, CSBotItem csBotItem, Context context, boolean hideMessageTime) {
        this.orderData = orderData;
        this.csBotItem = csBotItem;
        this.context = context;
        this.hideMessageTime = hideMessageTime;
        // The whole list is redrawn because the row count and every row depend on the new order.
        notifyDataSetChanged();
    }

    public void setOnCsbotOrderListListener(CsBotOrderListListener orderListListener) {
        this.orderListListener = orderListListener;
    }

    @Override
    public int getItemCount() {
        // An order with no products yields 0 rows, so the trailing time row is not shown either.
        if (orderData == null || orderData.getProductList() == null || orderData.getProductList().size() == 0) {
            return 0;
        } else {
            return orderData.getProductList().size() + 1;
        }
    }

    // The extra last position has no order data; it shows the message time.
    @Nullable
    public CSBotProductListData.OrderProductListData getItem(int position) {
        // Only called for positions below getItemCount, which is non-zero only when orderData and
        // its list exist. The position equal to the product count is the trailing slot.
        if (orderData.getProductList().size() > 0 && position != orderData.getProductList().size()) {
            return orderData;
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List payloads) {
        // An empty payload list means a full rebind, so the call is handed to the two-argument
        // overload.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            for (Object item : payloads) {
                if (item instanceof String) {
                    String payload = (String) item;
                    // Only the time-row holder has the like image. A payload of "like" plays the
                    // like animation and any other String plays the dislike one. The loop stops
                    // after the first payload that animates, so later payloads are ignored.
                    if (holder instanceof FreebieViewHolder) {
                        FreebieViewHolder viewHolder = (FreebieViewHolder) holder;
                        View view = viewHolder.getShowLikeImageView();
                        if (view != null && view instanceof ImageView) {
                            if (TextUtils.equals(payload, "like")) {
                                AnimationHelper.startLikeDisLikeAnim((ImageView) view, true);
                            } else {
                                AnimationHelper.startLikeDisLikeAnim((ImageView) view, false);
                            }
                            break;
                        }
                    }
                }
            }
        }
    }
}
