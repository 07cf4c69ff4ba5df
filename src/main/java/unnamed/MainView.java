/*
 * Operations the main screen exposes: popups for updates, local and server notices, login targets,
 * channels and the morning service. It also covers event registration, a talk-command check,
 * swipe-menu updates by login state and an accessibility tutorial. The Context comes from
 * ContextProvider.
 */
package unnamed;

import android.content.Context;

import com.minolio.base.data.entity.ChannelPopupItem;
import com.minolio.base.data.entity.MainPopupItem;

import java.util.ArrayList;

public interface MainView extends ContextProvider {
    @Override
    Context getContext();

    void showUpdateVersionPopup(String updateVersion);
    void showLocalDataNoticePopup();
    void showServerDataNoticePopup(ArrayList<MainPopupItem> list);
    void showLoginTargetPopup(ArrayList<MainPopupItem> list);
    void showChannelPopup(ChannelPopupItem channelPopupInfo);
    void registEvent();
    void unregistEvent();

    boolean checkTalkCommand();
    void updateSwipeMenu(boolean isLogin);
    void showEMorningServicePopup();

    void showAccessibilityTutorial();
}
