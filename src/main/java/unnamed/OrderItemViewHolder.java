/*
 * Keeps direct references to the views of one order-item row, so binding code can set the texts,
 * amounts, count and product image without searching the view tree again. The constructor first
 * runs the SenderMessageViewHolder constructor with the same item view. It then finds each child
 * once by its resource id and stores it in a public field. Callers can read or replace those views
 * through the fields or through the getters and setters below.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

public class OrderItemViewHolder extends SenderMessageViewHolder {

    public OrderItemViewHolder(View itemView) {
        super(itemView);
        // These assignments run after super(itemView). The field declarations below have no
        // initializers, so they do not overwrite the values set here.
        orderBodyRoot = itemView.findViewById(R.id.order_list_body_root);
        orderItemStatusName = itemView.findViewById(R.id.orderItemStatusName);
        orderRcpDates = itemView.findViewById(R.id.orderRcpDates);
        siteInfo = itemView.findViewById(R.id.textView_mall);
        brandNameItemName = itemView.findViewById(R.id.textView_brand_name);
        uItemName = itemView.findViewById(R.id.textView_uitem_name);
        rlordAmt = itemView.findViewById(R.id.textView_after_amount);
        ordAmt = itemView.findViewById(R.id.textView_before_amount);
        rlordQty = itemView.findViewById(R.id.textView_item_count);
        bar = itemView.findViewById(R.id.textView_bar);
        ordWon = itemView.findViewById(R.id.textView_ord_won);
        // findViewById returns whatever type the target asks for. If the view under an id is not a
        // LinearLayout or TextView, this assignment throws ClassCastException. If an id is absent
        // from the layout, the field is left null.
        orderListButtons = itemView.findViewById(R.id.text_link_message_body);
        imageViewItem = itemView.findViewById(R.id.order_imageView_item);
    }

    public LinearLayout orderBodyRoot;
    public TextView orderItemStatusName;
    public TextView orderRcpDates;
    public TextView siteInfo;
    public TextView brandNameItemName;
    public TextView uItemName;
    public TextView rlordAmt;
    public TextView ordAmt;
    public TextView rlordQty;
    public TextView bar;
    public TextView ordWon;
    public LinearLayout orderListButtons;
    public SimpleDraweeView imageViewItem;


    /**
     * bar and ordWon have getters but no setters. Because their fields are public, they can still
     * be reassigned directly.
     */
    public TextView getBar() {
        return bar;
    }

    public TextView getBrandNameItemName() {
        return brandNameItemName;
    }

    public void setBrandNameItemName(TextView brandNameItemName) {
        this.brandNameItemName = brandNameItemName;
    }

    public SimpleDraweeView getImageViewItem() {
        return imageViewItem;
    }

    /**
     * Each setter only swaps the stored reference. It does not add the view to the layout or
     * remove the old one, so the new view must already be in the row.
     */
    public void setImageViewItem(SimpleDraweeView imageViewItem) {
        this.imageViewItem = imageViewItem;
    }

    public TextView getOrdAmt() {
        return ordAmt;
    }

    public void setOrdAmt(TextView ordAmt) {
        this.ordAmt = ordAmt;
    }

    public TextView getOrdWon() {
        return ordWon;
    }

    public LinearLayout getOrderBodyRoot() {
        return orderBodyRoot;
    }

    public void setOrderBodyRoot(LinearLayout orderBodyRoot) {
        this.orderBodyRoot = orderBodyRoot;
    }

    public TextView getOrderItemStatusName() {
        return orderItemStatusName;
    }

    public void setOrderItemStatusName(TextView orderItemStatusName) {
        this.orderItemStatusName = orderItemStatusName;
    }

    public LinearLayout getOrderListButtons() {
        return orderListButtons;
    }

    public void setOrderListButtons(LinearLayout orderListButtons) {
        this.orderListButtons = orderListButtons;
    }

    public TextView getOrderRcpDates() {
        return orderRcpDates;
    }

    public void setOrderRcpDates(TextView orderRcpDates) {
        this.orderRcpDates = orderRcpDates;
    }

    public TextView getRlordAmt() {
        return rlordAmt;
    }

    public void setRlordAmt(TextView rlordAmt) {
        this.rlordAmt = rlordAmt;
    }

    public TextView getRlordQty() {
        return rlordQty;
    }

    public void setRlordQty(TextView rlordQty) {
        this.rlordQty = rlordQty;
    }

    public TextView getSiteInfo() {
        return siteInfo;
    }

    public void setSiteInfo(TextView siteInfo) {
        this.siteInfo = siteInfo;
    }

    public TextView getUItemName() {
        return uItemName;
    }

    /**
     * The parameter name differs from the field, but the value is stored in uItemName.
     */
    public void setUItemName(TextView textViewTitle) {
        this.uItemName = textViewTitle;
    }
}
