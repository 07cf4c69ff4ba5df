/*
 * First step after an SNS profile arrives on the fragment's handler. A null profile stops the
 * chain; otherwise ProfileApplyDelayedRunnable is scheduled 100 ms later and reads the profile
 * back through this object's fields.
 */
package com.minolio.base.presentation.ssgtalk.view.intro;

import unnamed.LoginProvider;

public class ProfileApplyRunnable implements Runnable {
    public final ProfileCallback callback;
    public final LoginProvider.Profile profile;

    public ProfileApplyRunnable(ProfileCallback callback, LoginProvider.Profile profile) {
        this.callback = callback;
        this.profile = profile;
    }

    @Override
    public void run() {
        if (profile == null)
            return;
        callback.fragment.handler.postDelayed(new ProfileApplyDelayedRunnable(this), 100);
    }
}
