/*
 * Opens the talk settings screen using the application's stored activity context. Any exception
 * thrown while navigating is swallowed, so the action fails silently.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.minolio.base.SsgApplication;

public class OpenTalkSettingAction extends BaseAction {
    @Override
    public void execute(@Nullable CommandCallback commandCallback) {
        try {
            TalkScreenNavigator.talkSettingFragment(SsgApplication.sActivityContext);
        } catch (Exception e) {
            // no-op
        }
    }
}
