/*
 * Keeps at most one current Animator, so starting a new animation cancels the previous one;
 * clear() drops the reference without cancelling it.
 */
package unnamed;

import android.animation.Animator;

import androidx.annotation.Nullable;

public class CurrentAnimatorHolder {

    @Nullable
    public Animator currentAnimator;

    public void cancelCurrent() {
        if (currentAnimator != null) {
            currentAnimator.cancel();
        }
    }

    public void clear() {
        currentAnimator = null;
    }

    /**
     * The old animator is cancelled while it is still the current one, before the new one replaces
     * it.
     */
    public void onNextAnimationStart(Animator animator) {
        cancelCurrent();
        currentAnimator = animator;
    }
}
