// Stand-in for the app's Kakao sign-in provider (the Kakao login SDK is not served); signs nobody in.
package unnamed;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Stand-in for the app's Kakao sign-in provider, which wraps the Kakao login SDK (not served by
 * Maven Central); written from the app's callers (TalkNewUserProfileFragment, ProfileCallback).
 * Sign-in services are not rebuilt: it signs nobody in, so getProfile reports no profile (null,
 * which the talk profile screen skips) and logout has nothing to end.
 */
public class KakaoLogin extends LoginProvider {

    private static final KakaoLogin INSTANCE = new KakaoLogin();

    public static KakaoLogin getInstance() {
        return INSTANCE;
    }

    @Override
    public void login(@NonNull Activity activity, @Nullable SocialResultCallback callback) {
        if (callback != null) {
            callback.success(null);
        }
    }

    @Override
    public boolean isLogin() {
        return false;
    }

    @Override
    public void logout(@Nullable SocialResultCallback callback) {
        if (callback != null) {
            callback.success(null);
        }
    }

    @Override
    public void getProfile(@NonNull Activity activity, @Nullable SocialResultCallback<Profile> callback) {
        if (callback != null) {
            callback.success(null);
        }
    }
}
