/*
 * Finds the message text and the card container of both sides once, in the constructor. They are
 * kept in public fields that the adapter sets for each message.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Holder of a plan-event message (ChatMessageAdapter, talkchats_planevent_message): the text, and a
 * container that the adapter fills with the event's card, on each side.
 */
public class PlanEventViewHolder extends ChatBaseViewHolder {
    public TextView senderMsg;
    public ViewGroup senderPlevLayout;

    public TextView myMsg;
    public ViewGroup myPlevLayout;

    public PlanEventViewHolder(View v) {
        super(v);
        senderMsg = v.findViewById(ViewIds2.sender_message);
        senderPlevLayout = v.findViewById(ViewIds2.sender_plev_layout);

        myMsg = v.findViewById(ViewIds2.my_message);
        myPlevLayout = v.findViewById(ViewIds2.my_plev_layout);
    }
}
