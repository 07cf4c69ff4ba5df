/*
 * Gives typed handles to the views of one ordered product row inside a chat bot order message. The
 * constructor finds them by id, stores them in public fields and sets the right margin's
 * visibility from a flag. The accessors carry names from the order list row holder, so
 * getmRlordQty returns productQty and getmOrderImageViewItem returns imageView.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Caches the child views of one order item row so binding code does not repeat findViewById
 * lookups.
 */
public class CsBotOrderProductViewHolder extends ChatBaseViewHolder {

    public TextView mProductName;

    public View marginView;
    
    public TextView statusName;
    public TextView rcpDates;

    public LinearLayout mProductLayout;

    public SimpleDraweeView imageView;

    public TextView productQty;

    /**
     * isOrderPageEnroll is read once here; the margin view's visibility is fixed for the life of
     * this holder.
     */
    public CsBotOrderProductViewHolder(View itemView, boolean isOrderPageEnroll) {
        // The base class gets itemView before the lookups, and each lookup searches only that
        // view's subtree.
        super(itemView);

        // No cast is written because the generic findViewById infers the field's type, and a view
        // of another type fails with a ClassCastException at the assignment.
        statusName = itemView.findViewById(R.id.orderItemStatusName);
        rcpDates = itemView.findViewById(R.id.orderRcpDates);

        imageView = itemView.findViewById(R.id.order_imageView_item);
        mProductName = itemView.findViewById(R.id.textView_product_name);
        productQty = itemView.findViewById(R.id.textView_product_qty);

        // margin_right must exist in the layout, because its visibility is set below with no null
        // check.
        marginView = itemView.findViewById(R.id.margin_right);

        mProductLayout = itemView.findViewById(R.id.ly_product);

        // GONE rather than INVISIBLE, so the margin takes no space when the flag is false.
        if (isOrderPageEnroll) {
            marginView.setVisibility(View.VISIBLE);
        } else {
            marginView.setVisibility(View.GONE);
        }
    }

    /**
     * These accessors read and replace the same public fields; a setter only swaps the reference
     * and does not touch the layout.
     */
    public TextView getmRlordQty() {
        return productQty;
    }

    public void setmRlordQty(TextView ordQty) {
        productQty = ordQty;
    }

    public TextView getmOrderItemStatusName() {
        return statusName;
    }

    public void setmOrderItemStatusName(TextView orderItemStatusName) {
        this.statusName = orderItemStatusName;
    }

    public TextView getmProductName() {
        return mProductName;
    }

    public void setmProductName(TextView productName) {
        this.mProductName = productName;
    }

    public SimpleDraweeView getmOrderImageViewItem() {
        return imageView;
    }

    public void setmOrderImageViewItem(SimpleDraweeView orderImageViewItem) {
        this.imageView = orderImageViewItem;
    }

    public TextView getmOrderRcpDates() {
        return rcpDates;
    }

    public void setmOrderRcpDates(TextView orderRcpDates) {
        this.rcpDates = orderRcpDates;
    }


}
