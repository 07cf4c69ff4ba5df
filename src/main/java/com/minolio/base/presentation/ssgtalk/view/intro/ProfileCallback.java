package com.minolio.base.presentation.ssgtalk.view.intro;

import unnamed.KakaoLogin;
import unnamed.SocialLogin;
import unnamed.SocialResultCallback;

/**
 * Receives the SNS profile and passes it to the main-thread handler.
 */
public class ProfileCallback implements SocialResultCallback<SocialLogin.Profile> {

    public final TalkNewUserProfileFragment fragment;
    public final SocialLogin source;

    public ProfileCallback(TalkNewUserProfileFragment fragment, final SocialLogin source) {
        this.fragment = fragment;
        this.source = source;
    }

    @Override
    public void success(final SocialLogin.Profile info) {
        // Only a Kakao profile is kept, so confirm logs out of Kakao only for that source.
        if (source instanceof KakaoLogin)
            fragment.mProfile = info;

        fragment.handler.post(new ProfileApplyRunnable (ProfileCallback.this, info));
    }
}
