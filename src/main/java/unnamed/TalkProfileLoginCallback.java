package unnamed;

import androidx.annotation.Nullable;

/**
 * The action that waits for a login to open the talk profile.
 */
public class TalkProfileLoginCallback extends BaseAction {

    @Override
    public void execute(@Nullable CommandCallback callback) {
        TalkManager.openTalkProfile();
    }
}
