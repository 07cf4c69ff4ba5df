/*
 * Shows a dialog asking the user to agree to push notifications and handles its three buttons.
 * show builds an untitled dialog with a transparent window background, inflates the popup layout
 * and wires its buttons through bindListeners before showing it. Yes records consent on the server
 * and shows a confirmation, then dismisses the popup and calls the optional listener. No shows an
 * informational alert and dismisses. The go button opens the agreement information URL through
 * WebLauncher and dismisses.
 */
package unnamed;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.minolio.base.data.datastore.BaseNetRequest;
import com.minolio.base.data.datastore.ReqUpdatePush;
import com.minolio.base.data.entity.GetUpdatePushStatus;
import com.tool.component.ButtonComponent;

public class PushConfirmPopup {
    public interface ConfirmListener{
        void onConfirm();
    }


    public static void bindListeners(final FragmentActivity fragmentActivity, final View root, final Dialog dialog, @Nullable final ConfirmListener listener) {
        FrameLayout flRoot = (FrameLayout) root.findViewById(R.id.flRoot);
        ButtonComponent btnYes = (ButtonComponent) root.findViewById(R.id.btnYes);
        ButtonComponent btnNo = (ButtonComponent) root.findViewById(R.id.btnNo);
        View btnGo = root.findViewById(R.id.vButtonGo);
        // Each lambda captures the dialog, so every button closes it; only Yes receives the
        // listener.
        btnYes.setOnClickListener(view -> onYesClicked(fragmentActivity, dialog, listener, view));
        btnNo.setOnClickListener(view -> onNoClicked(fragmentActivity, dialog, view));
        btnGo.setOnClickListener(view -> onGoClicked(dialog, view));

    }

    public static void onYesClicked(FragmentActivity fragmentActivity, Dialog dialog, ConfirmListener listener, View view){
        // The server update is only sent here, and the listener runs right after dismissal without
        // waiting for the request's result.
        agreeToPush(fragmentActivity);
        dialog.dismiss();
        if (listener != null) {
            listener.onConfirm();
        }
    }

    public static void onNoClicked(FragmentActivity fragmentActivity, Dialog dialog, View view){
        // This path sends no request, so the push setting is left unchanged.
        String message = fragmentActivity.getResources().getString(R.string.push_popup_msg_11);
        new AlertDialogBuilder(fragmentActivity).setMessage(message)
            .setPositiveButton(R.string.ok, null).show();
        dialog.dismiss();
    }

    public static void onGoClicked(Dialog dialog, View view){
        WebLauncher.get().loadUrl(AppConfig.getInstance().getInfoRcvAgreeUrl());
        dialog.dismiss();
    }

    /**
     * 푸시 수신 동의를 처리함
     */
    public static void agreeToPush(FragmentActivity fragmentActivity) {
        // The confirmation text starts with today's date formatted with '-' separators, followed
        // by a space.
        String date = DateUtils.getTodayYYYYMMDD("-");
        String message = date + " " + fragmentActivity.getResources().getString(R.string.push_popup_msg_12);

        new AlertDialogBuilder(fragmentActivity)
            .setTitle(R.string.push_popup_title_01)
            .setMessage(message)
            .setPositiveButton(R.string.ok, null).show();

        RequestParams params = RequestParams.create();
        // Both request fields are set to "Y" before sending.
        params.put("push_rcv_chng_user", "Y");
        params.put("push_rcv_yn", "Y");

        ReqUpdatePush req = new ReqUpdatePush();
        // Only success is overridden, and the confirmation alert above has already been shown
        // whatever the request's outcome.
        req.send(new BaseNetRequest.ViewSiteParam(DisplayMallProvider.getTopDisplayMall().getSiteNo()), params, new ResultCallback.EmptyResultCallback<ReqUpdatePush, GetUpdatePushStatus>() {
            @Override
            public void onResultSuccess(boolean freshData, ReqUpdatePush request, GetUpdatePushStatus result) {
                ReqUpdatePush.setSuccessSetting(result);
            }
        });
    }

    /**
     * Overload without a listener; pressing Yes then only updates the setting.
     */
    public static void show(FragmentActivity fragmentActivity){
        show(fragmentActivity, null);
    }

    public static void show(FragmentActivity fragmentActivity, @Nullable final ConfirmListener listener){
        final Dialog dialog = new Dialog(fragmentActivity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A fully transparent background lets the inflated layout draw its own shape instead of
        // the default dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
        // Inflated with a null parent, so the root's layout parameters from XML are not applied;
        // setContentView below attaches it to the dialog.
        final View dialogContent = LayoutInflater.from(fragmentActivity).inflate(R.layout.fragment_push_confirm_popup, null);
        bindListeners(fragmentActivity, dialogContent, dialog, listener);

        dialog.setContentView(dialogContent);
        dialog.show();
    }
}
