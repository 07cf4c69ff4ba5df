/*
 * Receives a profile from a LoginProvider and posts it to the fragment's handler inside a
 * ProfileApplyRunnable, so the fragment's views are updated from that handler's thread.
 */
package com.minolio.base.presentation.ssgtalk.view.intro;

import unnamed.KakaoLogin;
import unnamed.LoginProvider;
import unnamed.SocialResultCallback;

public class ProfileCallback implements SocialResultCallback<LoginProvider.Profile> {

    public final TalkNewUserProfileFragment fragment;
    public final LoginProvider source;

    public ProfileCallback(TalkNewUserProfileFragment fragment, final LoginProvider source) {
        this.fragment = fragment;
        this.source = source;
    }

    @Override
    public void success(final LoginProvider.Profile info) {
        // Only a KakaoLogin profile is kept in mProfile. A non-null mProfile later makes the
        // confirm click log out of KakaoLogin before submitting.
        if (source instanceof KakaoLogin)
            fragment.mProfile = info;

        fragment.handler.post(new ProfileApplyRunnable (ProfileCallback.this, info));
    }
}
