/*
 * Holds direct references to the views of one chat row that shows an order, in two parallel sets:
 * one looked up under the left and sender ids, and one under the right and my ids. The constructor
 * resolves every reference once from the row's item view. Code that fills the row can then read
 * these fields instead of searching the view tree again on each bind.
 */
package unnamed;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

public class ChatOrderViewHolder extends ChatBaseViewHolder {

    /**
     * Left-side set. Each field pairs with the right-side field of the same role below.
     */
    public RelativeLayout senderLayout;
    public RelativeLayout senderMsgLayout;
    public TextView senderMsg;
    public TextView senderOrderTitle;
    public TextView senderOrderDate;
    public TextView senderMall;
    public TextView senderProdTitle;
    public SimpleDraweeView senderPhoto;
    public RelativeLayout senderOrderDetailLayout;

    public RelativeLayout myLayout;
    public RelativeLayout myMsgLayout;
    public TextView myMsg;
    public TextView myOrderTitle;
    public TextView myOrderDate;
    public TextView myMall;
    public TextView myProdTitle;
    public SimpleDraweeView myPhoto;
    public RelativeLayout myOrderDetailLayout;

    public ChatOrderViewHolder(View itemView) {
        super(itemView);

        // findViewById returns null when the id is absent from the inflated layout. Any of these
        // fields can therefore be null if this holder is built on a layout that lacks one of these
        // ids.
        senderLayout = itemView.findViewById(R.id.left_container);
        senderMsgLayout = itemView.findViewById(R.id.sender_message_layout);
        senderMsg = itemView.findViewById(R.id.sender_message);
        senderOrderTitle = itemView.findViewById(R.id.txt_order_title_left);
        senderOrderDate = itemView.findViewById(R.id.txt_order_date_left);
        senderMall = itemView.findViewById(R.id.txt_mall_title_left);
        senderProdTitle = itemView.findViewById(R.id.txt_product_title_left);
        senderPhoto = itemView.findViewById(R.id.sender_photo);
        senderOrderDetailLayout = itemView.findViewById(R.id.left_order_detail);

        myLayout = itemView.findViewById(R.id.right_container);
        myMsgLayout = itemView.findViewById(R.id.my_message_layout);
        myMsg = itemView.findViewById(R.id.my_message);
        myOrderTitle = itemView.findViewById(R.id.txt_order_title_right);
        myOrderDate = itemView.findViewById(R.id.txt_order_date_right);
        myMall = itemView.findViewById(R.id.txt_mall_title_right);
        myProdTitle = itemView.findViewById(R.id.txt_product_title_right);
        myPhoto = itemView.findViewById(R.id.my_photo);
        myOrderDetailLayout = itemView.findViewById(R.id.right_order_detail);

    }
}
