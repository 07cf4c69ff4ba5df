/*
 * Each provider implements sign-in, a signed-in check, sign-out and a profile request, and reports
 * results through optional callbacks; Profile is the value getProfile delivers.
 */
package unnamed;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A social sign-in provider (SocialLogin for Facebook, KakaoLogin). The talk profile screen reads
 * the user's nickname, picture and birthday through getProfile.
 */
public abstract class LoginProvider {

    /**
     * The callback may be null, so implementations must work without one. login and logout take a
     * raw callback, while getProfile's is typed to Profile.
     */
    public abstract void login(@NonNull Activity activity, @Nullable SocialResultCallback callback);

    public abstract boolean isLogin();

    public abstract void logout(@Nullable SocialResultCallback callback);

    public abstract void getProfile(@NonNull Activity activity, @Nullable SocialResultCallback<Profile> callback);

    /**
     * The profile a provider returns; any field may be null.
     */
    public static class Profile {
        /**
         * Fields are final and have only getters, so a Profile never changes after construction.
         */
        private final String nickName;
        private final String profileImageUrl;
        private final String birthDay;

        public Profile(String nickName, String profileImageUrl, String birthDay) {
            this.nickName = nickName;
            this.profileImageUrl = profileImageUrl;
            this.birthDay = birthDay;
        }

        public String getNickName() {
            return nickName;
        }

        public String getProfileImageUrl() {
            return profileImageUrl;
        }

        public String getBirthDay() {
            return birthDay;
        }
    }
}
