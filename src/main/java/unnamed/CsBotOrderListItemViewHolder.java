/*
 * Gives binding code typed handles to the text, image and container views of one order row in the
 * chat bot's order list. The references are public and also wrapped by getters and setters. Both
 * reach the same fields, so a setter only changes what later binding code writes to and leaves the
 * view hierarchy as it is. Each cast assumes the id names a view of that type in the row layout,
 * and a wrong type fails with a ClassCastException when the holder is made.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Holds the views of one order list row, looked up once when the holder is made.
 */
public class CsBotOrderListItemViewHolder extends BaseViewHolder2 {
    /**
     * Root of the row body, found by order_list_body_root and also returned by getOrderBodyRoot.
     */
    public LinearLayout orderBodyRoot;
    /**
     * Item status (order received, shipped).
     */
    public TextView orderItemStatusName;    // 상품상태 ( 주문접수, 출고완료 )
    /**
     * Order received date.
     */
    public TextView orderRcpDates;            // 주문접수일자
    /**
     * Site info.
     */
    public TextView siteInfo;                // 사이트정보
    /**
     * Brand name + item name.
     */
    public TextView brandNameItemName;            // 브랜드명 + 상품명
    /**
     * Item name.
     */
    public TextView uItemName;            // 상품명
    /**
     * Processed amount.
     */
    public TextView rlordAmt;              // 처리금액
    /**
     * Order amount.
     */
    public TextView ordAmt;                // 주문금액
    /**
     * Order count.
     */
    public TextView rlordQty;              // 주문건수
    public TextView bar;
    /**
     * Unit: won.
     */
    public TextView ordWon;         // 단위 :원
    /**
     * Container of the row's buttons; the constructor finds it under an id whose name differs from
     * this field's.
     */
    public LinearLayout orderListButtons;
    /**
     * Item image.
     */
    public SimpleDraweeView imageViewItem;     // 상품 이미지

    /**
     * Each field is null if its id is missing from the inflated layout, so the row layout must
     * hold all these ids.
     */
    public CsBotOrderListItemViewHolder(View itemView) {
        // The base class receives itemView first, and every lookup below searches that view's
        // subtree.
        super(itemView);

        orderBodyRoot = (LinearLayout) itemView.findViewById(R.id.order_list_body_root);
        orderItemStatusName = (TextView) itemView.findViewById(R.id.orderItemStatusName);
        orderRcpDates = (TextView) itemView.findViewById(R.id.orderRcpDates);
        // From here on the field names differ from their ids: siteInfo uses textView_mall, and
        // rlordAmt and ordAmt use the after and before amount ids.
        siteInfo = (TextView) itemView.findViewById(R.id.textView_mall);
        brandNameItemName = (TextView) itemView.findViewById(R.id.textView_brand_name);
        uItemName = (TextView) itemView.findViewById(R.id.textView_uitem_name);
        rlordAmt = (TextView) itemView.findViewById(R.id.textView_after_amount);
        ordAmt = (TextView) itemView.findViewById(R.id.textView_before_amount);
        rlordQty = (TextView) itemView.findViewById(R.id.textView_item_count);
        bar = (TextView) itemView.findViewById(R.id.textView_bar);
        ordWon = (TextView) itemView.findViewById(R.id.textView_ord_won);
        // The button container is looked up by the text_link_message_body id, not by a name that
        // matches the field.
        orderListButtons = (LinearLayout) itemView.findViewById(R.id.text_link_message_body);
        // Needs a Fresco SimpleDraweeView under order_imageView_item.
        imageViewItem = (SimpleDraweeView) itemView.findViewById(R.id.order_imageView_item);
    }

    public LinearLayout getOrderBodyRoot() {
        return orderBodyRoot;
    }


    /**
     * The getters and setters keep an "m" prefix even though the fields have none, so the names do
     * not match the fields.
     */
    public TextView getmOrderItemStatusName() {
        return orderItemStatusName;
    }

    public TextView getmOrderRcpDates() {
        return orderRcpDates;
    }

    public TextView getmSiteInfo() {
        return siteInfo;
    }

    public TextView getmBrandNameItemName() {
        return brandNameItemName;
    }

    public TextView getmUItemName() {
        return uItemName;
    }

    /**
     * getRlordAmt, getBar, getOrdAmt and getOrdWon drop the m prefix that the other getters keep.
     */
    public TextView getRlordAmt() {
        return rlordAmt;
    }

    public TextView getmRlordQty() {
        return rlordQty;
    }

    public TextView getBar() {
        return bar;
    }

    public LinearLayout getmOrderListButtons() {
        return orderListButtons;
    }

    public SimpleDraweeView getmImageViewItem() {
        return imageViewItem;
    }

    public TextView getOrdAmt() {
        return ordAmt;
    }

    public TextView getOrdWon() {
        return ordWon;
    }

    public void setOrderBodyRoot(LinearLayout orderBodyRoot) {
        this.orderBodyRoot = orderBodyRoot;
    }

    public void setmOrderItemStatusName(TextView orderItemStatusName) {
        this.orderItemStatusName = orderItemStatusName;
    }

    public void setmOrderRcpDates(TextView orderRcpDates) {
        this.orderRcpDates = orderRcpDates;
    }

    public void setmSiteInfo(TextView siteInfo) {
        this.siteInfo = siteInfo;
    }

    public void setmBrandNameItemName(TextView brandNameItemName) {
        this.brandNameItemName = brandNameItemName;
    }

    public void setmUItemName(TextView uItemName) {
        this.uItemName = uItemName;
    }

    public void setmRlordAmt(TextView rlordAmt) {
        this.rlordAmt = rlordAmt;
    }

    public void setmRlordQty(TextView rlordQty) {
        this.rlordQty = rlordQty;
    }

    public void setmOrderListButtons(LinearLayout orderListButtons) {
        this.orderListButtons = orderListButtons;
    }

    public void setmImageViewItem(SimpleDraweeView imageViewItem) {
        this.imageViewItem = imageViewItem;
    }

    /**
     * setmOrdAmt keeps the m prefix while its getter getOrdAmt does not, so this pair does not
     * match by name.
     */
    public void setmOrdAmt(TextView ordAmt) {
        this.ordAmt = ordAmt;
    }
}
