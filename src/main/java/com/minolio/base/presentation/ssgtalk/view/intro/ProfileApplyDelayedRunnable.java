/*
 * Second step in applying an SNS profile. It runs on the fragment's handler 100 ms after
 * ProfileApplyRunnable and copies nickname, image URL and birthday into the fragment.
 */
package com.minolio.base.presentation.ssgtalk.view.intro;

public class ProfileApplyDelayedRunnable implements Runnable {
    public final ProfileApplyRunnable applyRunnable;

    public ProfileApplyDelayedRunnable(ProfileApplyRunnable applyRunnable) {
        this.applyRunnable = applyRunnable;
    }

    @Override
    public void run() {
        // The apply is skipped when the fragment no longer has a context.
        if (applyRunnable.callback.fragment.getContext() == null)
            return;
        applyRunnable.callback.fragment.applyProfileData(applyRunnable.profile.getNickName(), applyRunnable.profile.getProfileImageUrl(), applyRunnable.profile.getBirthDay());

    }
}
