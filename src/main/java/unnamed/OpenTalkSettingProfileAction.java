/*
 * Command that opens the talk profile-edit screen via TalkScreenNavigator, using the application's
 * current activity.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.minolio.base.SsgApplication;

public class OpenTalkSettingProfileAction extends BaseAction {

    @Override
    public void execute(@Nullable CommandCallback callback) {
        FragmentActivity activity = SsgApplication.sActivityContext;

        // With no current activity the command does nothing.
        if(activity != null) {
            TalkScreenNavigator.talkSettingProfileModifyFragment(activity);
        }
    }

}
