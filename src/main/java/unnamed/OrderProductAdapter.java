/*
 * Feeds the nested order-product list. setInitData stores one order list with its message and
 * display flags and redraws everything, giving one row per product plus a trailing footer. Product
 * rows are bound by OrderViewBinder.setCSbotOrderUnitData with the whole order list and the row
 * position. The footer shows or hides the more button and the message time. The more button calls
 * the listener from setOnCsbotOrderListListener only when selectable is true, and otherwise shows
 * a toast.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.minolio.base.SsgApplication;
import com.minolio.base.data.entity.ssgtalk.csbot.CSBotItem;
import com.minolio.base.data.entity.ssgtalk.csbot.CSBotProductListData;
import com.minolio.base.presentation.ssgtalk.view.widget.LightTextView;

/**
 * The bot's order list message (type 405): one row per ordered product, then a footer row with the
 * "more" button and the message time. Built like CSBotEventAdapter2.
 */
public class OrderProductAdapter extends RecyclerView.Adapter {

    public static final int ORDER_UNIT = 111;
    public static final int FOOTER = 333;

    /**
     * These fields are read again at every bind and click, so the latest setInitData values are
     * always the ones used.
     */
    public CSBotProductListData.OrderProductListData orderData;
    public CSBotItem csBotItem;
    public Context context;
    public boolean showMoreButton;
    public boolean selectable;
    public boolean hideMessageTime;
    public CsBotOrderListListener orderListListener;
    public DisplayMall displayMall;

    public OrderProductAdapter(DisplayMall displayMall) {
        this.displayMall = displayMall;
    }

    /**
     * Replaces all state at once and redraws every row; csBotItem must be non-null whenever
     * hideMessageTime is false, because the footer reads its time text without a check.
     */
    public void setInitData(CSBotProductListData.OrderProductListData orderData, CSBotItem csBotItem, Context context,
                            boolean showMoreButton, boolean selectable, boolean hideMessageTime) {
        this.orderData = orderData;
        this.csBotItem = csBotItem;
        this.context = context;
        this.showMoreButton = showMoreButton;
        this.selectable = selectable;
        this.hideMessageTime = hideMessageTime;
        notifyDataSetChanged();
    }

    public void setOnCsbotOrderListListener(CsBotOrderListListener orderListListener) {
        this.orderListListener = orderListListener;
    }

    @Override
    public int getItemCount() {
        // One extra row for the footer; an empty or missing list shows nothing.
        if (orderData == null || orderData.getProductList() == null || orderData.getProductList().size() == 0) {
            return 0;
        }
        // E.g. 3 products give 4 rows: positions 0 to 2 are products and position 3 is the footer.
        return orderData.getProductList().size() + 1;
    }

    /** The whole order list for a product row, null for the footer position. */
    @Nullable
    public CSBotProductListData.OrderProductListData getItem(int position) {
        // Any position at or past the product count gives null; with 3 products, position 3
        // returns null, which getItemViewType turns into FOOTER.
        if (orderData != null && orderData.getProductList() != null && position < orderData.getProductList().size()) {
            return orderData;
        }
        return null;
    }

    @Override
    public int getItemViewType(int position) {
        return getItem(position) != null ? ORDER_UNIT : FOOTER;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every type other than ORDER_UNIT gets the more-row layout.
        if (viewType == ORDER_UNIT) {
            return new OrderItemViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(LayoutIds.talk_csbot_first_order_list_message_unit, parent, false));
        }
        return new ProductMoreViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(LayoutIds.talk_csbot_order_list_message_more, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof OrderItemViewHolder) {
            // Product rows get the whole order list plus their position, so the binder picks the
            // product by that position.
            OrderViewBinder.setCSbotOrderUnitData(holder, context, position, getItem(position), csBotItem, orderListListener, displayMall);
        } else if (holder instanceof ProductMoreViewHolder) {
            ProductMoreViewHolder moreHolder = (ProductMoreViewHolder) holder;
            if (moreHolder.getMoreBtnLayout() != null) {
                if (showMoreButton) {
                    moreHolder.getMoreBtnLayout().setVisibility(View.VISIBLE);
                    // The click reads selectable, orderData and orderListListener when it fires,
                    // not when bound, so a later setInitData changes what the button does without
                    // a rebind.
                    moreHolder.getMoreBtnLayout().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (selectable) {
                                if (orderListListener != null)
                                    orderListListener.onClickOrderMoreListener("orderList", orderData);
                            } else {
                                ToastManager.getInstance().showToast(SsgApplication.sActivityContext, SsgApplication.getContext().getResources().getString(StringResourceIds.talk_csbot_unable_selected), 3000L);
                            }
                        }
                    });
                } else {
                    // GONE removes the button's space from the footer.
                    moreHolder.getMoreBtnLayout().setVisibility(View.GONE);
                }
            }

            View timeView = moreHolder.getMessageTimeTextView();
            if (timeView != null) {
                if (hideMessageTime) {
                    // INVISIBLE keeps the time's space, so the footer's size is the same whether
                    // or not the time shows.
                    timeView.setVisibility(View.INVISIBLE);
                } else {
                    // LightTextView is tested first, so it gets its own setText even if it is also
                    // a TextView.
                    if (timeView instanceof LightTextView) {
                        ((LightTextView) timeView).setText(csBotItem.getCreatedAtText());
                    } else if (timeView instanceof TextView) {
                        ((TextView) timeView).setText(csBotItem.getCreatedAtText());
                    }
                    timeView.setVisibility(View.VISIBLE);
                }
            }
        }
    }
}
