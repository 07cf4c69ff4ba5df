/*
 * Provides one shared Facebook helper whose login, logout and getProfile do nothing and whose
 * isLogin always reports false. Its working part is sharing: getShareDialog builds a ShareDialog
 * registered with a lazily created CallbackManager, and onActivityResult forwards activity results
 * to that same manager. The manager must exist, through getShareDialog or getCallbackManager,
 * before results arrive, or onActivityResult drops them.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.share.Sharer;
import com.facebook.share.widget.ShareDialog;

import org.jetbrains.annotations.NotNull;

public class SocialLogin extends LoginProvider {

    public CallbackManager callbackManager;

    public ShareDialog shareDialog;

    /**
     * Remembers which activity the cached shareDialog was built for, so a call from a different
     * activity builds a new one.
     */
    private Activity shareDialogActivity;

    /**
     * INSTANCE is created when Holder is first loaded, which the JVM does once and thread-safely.
     */
    public static class Holder {
        public static final SocialLogin INSTANCE = new SocialLogin();

        public static SocialLogin getInstance() {
            return Holder.INSTANCE;
        }

    }

    public static SocialLogin getInstance() {
        return SocialLogin.Holder.getInstance();
    }

    /**
     * Creates the manager on first call and reuses it afterwards, so the share dialog and
     * onActivityResult work with one instance.
     */
    public CallbackManager getCallbackManager() {
        if (callbackManager == null) {
            callbackManager = CallbackManager.Factory.create();
        }
        return callbackManager;
    }

    @Override
    public void login(@NotNull Activity activity, @Nullable @org.jetbrains.annotations.Nullable SocialResultCallback callback) {

    }

    @Override
    public boolean isLogin() {
        return false;
    }

    @Override
    public void logout(@Nullable @org.jetbrains.annotations.Nullable SocialResultCallback callback) {

    }

    @Override
    public void getProfile(@NonNull @NotNull Activity activity, @Nullable @org.jetbrains.annotations.Nullable SocialResultCallback<LoginProvider.Profile> callback) {

    }

    public ShareDialog getShareDialog(@NonNull Activity activity, String title, String text) {
        // The dialog is built once per activity. Later calls from the same activity return that
        // same dialog. The title and text arguments are not used.
        if (shareDialog == null || shareDialogActivity != activity) {
            shareDialogActivity = activity;
            shareDialog = new ShareDialog(activity);
            shareDialog.registerCallback(getCallbackManager(), new FacebookCallback<Sharer.Result>() {
                @Override
                public void onSuccess(Sharer.Result result) {

                }

                @Override
                public void onCancel() {

                }

                @Override
                public void onError(FacebookException report) {
                }
            });
        }
        return shareDialog;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (callbackManager != null) {
            callbackManager.onActivityResult(requestCode, resultCode, data);
        }
    }
}
