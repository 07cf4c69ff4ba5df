/*
 * Caches the two side containers of a variable message once per holder, so the adapter can fill
 * either the sender's side or the user's side without looking them up again on each bind.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

/**
 * Holder of a variable (block) chat message (ChatMessageAdapter, talkchats_variable_message): the
 * adapter adds one ChatVariableMessageUnit per block to the container of the message's side.
 */
public class VariableMessageViewHolder extends ChatBaseViewHolder {
    public ViewGroup senderVariLayoutSub;
    public ViewGroup myVariLayoutSub;

    public VariableMessageViewHolder(View v) {
        super(v);
        senderVariLayoutSub = v.findViewById(R.id.sender_variable_layout_sub);
        myVariLayoutSub = v.findViewById(R.id.my_variable_layout_sub);
    }
}
