/*
 * Holds the views of a chat row that has two halves, the sender's message and the user's own
 * message, each with a layout, a text view and a padding view, all looked up once from the row's
 * root.
 */
package unnamed;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class ChatMessageViewHolder2 extends ChatBaseViewHolder {
    public TextView myMsg;
    public View myMsgPadding;
    public RelativeLayout myMsgLayout;
    public RelativeLayout senderMsgLayout;
    public TextView senderMsg;
    public View senderMsgPadding;

    public ChatMessageViewHolder2(View rootView) {
        super(rootView);
        // findViewById returns null for an ID that is not in the inflated layout, which leaves
        // that field null.
        senderMsgLayout = rootView.findViewById(ViewIds2.sender_message_layout);
        senderMsg = rootView.findViewById(ViewIds2.sender_message);
        myMsgLayout = rootView.findViewById(ViewIds2.my_message_layout);
        myMsg = rootView.findViewById(ViewIds2.my_message);
        myMsgPadding = rootView.findViewById(ViewIds2.my_message_padding);
        senderMsgPadding = rootView.findViewById(ViewIds2.sender_message_padding);
    }
}
