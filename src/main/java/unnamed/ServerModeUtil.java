/*
 * Switches the server zone. changeServerMode shows the zones from a resource array and saves the
 * picked index, then resetApp clears stored preferences and login state and resets the other
 * helpers it calls. restartApp then shows a confirmation dialog, and confirming it calls
 * onRestartConfirmed, which restarts the application and finishes the current activity. Each
 * public entry point does nothing when given a null activity.
 */
package unnamed;

import android.content.DialogInterface;

import androidx.fragment.app.FragmentActivity;

import com.minolio.base.SsgApplication;

public class ServerModeUtil {

    public static void changeServerMode(FragmentActivity fragmentActivity) {
        if (fragmentActivity == null) return;

        // Rows are matched by position: the index of the tapped row is the value passed to
        // setServerMode.
        CharSequence ssgServerName[] = fragmentActivity.getResources().getTextArray(ArrayIds.server_zone_list);

        new AlertDialogBuilder(fragmentActivity)
                .setTitle(fragmentActivity.getString(StringResourceIds.admin_action_bar_change_server))
                .setSingleChoiceItems(ssgServerName, WebHistorySettings.getServerMode(BuildConfig.SEVER_MODE), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        WebHistorySettings.setServerMode(which);
                        resetApp(fragmentActivity);
                    }
                })
                .setNegativeButton("취소", null).show();
    }

    /**
     * Reset package data & app restart
     */
    public static void resetApp(FragmentActivity fragmentActivity) {
        if (fragmentActivity == null) return;

        // Preferences and login state are cleared before the restart prompt, so the relaunched app
        // starts without state saved under the previous zone.
        PrefsProvider.getInstance().clearAll();
        LoginFacade.reset();

        TalkManager.getInstance().whenTalkDeviceAuthCompletion(SsgApplication.getContext());
        CollectTemplateUtil.reset();

        restartApp(fragmentActivity, StringResourceIds.app_restart_and_completely_change_server_zone);
    }

    /**
     * App Restart
     */
    public static void restartApp(FragmentActivity fragmentActivity, int messageResId) {
        if (fragmentActivity == null) return;

        new AlertDialogBuilder(fragmentActivity)
                .setMessage(SsgApplication.getContext().getString(messageResId == 0 ? StringResourceIds.app_restart : messageResId))
                .setPositiveButton(StringResourceIds.ok, (dialog, which) ->
                        onRestartConfirmed(fragmentActivity, dialog, which))
                .show();
    }

    /**
     * The dialog and button index are not used; only the activity drives the restart.
     */
    public static void onRestartConfirmed(FragmentActivity fragmentActivity, DialogInterface dialogInterface, int i) {
        // 앱 재시작
        AppUtils.restartApplication(fragmentActivity);
        // 현재 activity kill -> root activity에 처리됨
        AppUtils.finishApp(fragmentActivity);
    }
}
