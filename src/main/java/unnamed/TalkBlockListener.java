/*
 * In every method, isBlock true blocks and false unblocks; the three methods differ only in what
 * identifies the target alongside the ContactData.
 */
package unnamed;

import android.view.View;

import com.minolio.base.data.entity.ssgtalk.ContactData;
import com.sendbird.android.User;

/**
 * Blocks or unblocks a seller or a friend from a list row or a chat header.
 */
public interface TalkBlockListener {
    void blockSeller(View view, ContactData contact, boolean isBlock);

    void blockFriendByTalkId(View view, ContactData contact, User user, boolean isBlock);

    void blockFriendByUserId(View view, ContactData contact, boolean isBlock);
}
