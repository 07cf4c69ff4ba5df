/*
 * Looks up the row's views once, in the constructor, and exposes them as public fields and
 * getters. Two getters override ChatMessageViewHolder's, so code there that sets the time and read
 * count works on this row's views.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Base holder for the user's own CS-bot messages: bubble, text, padding, time, read count, sending
 * icon and resend button. Views the row layout lacks stay null.
 */
public class BaseViewHolder2 extends ChatMessageViewHolder {

    public View messageTextViewLayout;
    public TextView messageTextView;
    public View messageTextViewPadding;
    /**
     * Typed View because the getter that overrides ChatMessageViewHolder's returns View.
     */
    public View messageTimeTextView;
    public View readCountTextView;
    public ImageView sendingIconImageView;
    public ImageView myResendButton;

    /**
     * Runs every lookup once per holder, so later binds reuse the found views.
     */
    public BaseViewHolder2(View itemView) {
        super(itemView);
        messageTextViewLayout = itemView.findViewById(ViewIds2.my_message_layout);
        // These casts are unchecked: a view of another type under the same id throws
        // ClassCastException here, while a missing one passes as null.
        messageTextView = (TextView) itemView.findViewById(ViewIds2.my_message);
        messageTextViewPadding = itemView.findViewById(ViewIds2.my_message_padding);
        messageTimeTextView = itemView.findViewById(ViewIds2.my_time);
        readCountTextView = itemView.findViewById(ViewIds2.my_read_count);
        sendingIconImageView = (ImageView) itemView.findViewById(ViewIds2.my_sending_icon);
        myResendButton = (ImageView) itemView.findViewById(ViewIds2.my_resend);
    }

    public View getMessageTextViewLayout() {
        return messageTextViewLayout;
    }

    public TextView getMessageTextView() {
        return messageTextView;
    }

    public View getMessageTextViewPadding() {
        return messageTextViewPadding;
    }

    @Override
    public View getMessageTimeTextView() {
        return messageTimeTextView;
    }

    @Override
    public View getReadCountTextView() {
        return readCountTextView;
    }

    public ImageView getSendingIconImageView() {
        return sendingIconImageView;
    }

    public ImageView getMyResendButton() {
        return myResendButton;
    }
}
