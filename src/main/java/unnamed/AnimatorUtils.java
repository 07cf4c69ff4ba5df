/*
 * Plays a list of animators together in an AnimatorSet after prepending a do-nothing ValueAnimator
 * whose duration is the latest end time, start delay plus duration, found in the list.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import java.util.List;

@RestrictTo({RestrictTo.Scope.LIBRARY_GROUP})
public class AnimatorUtils {
    public static void playTogether(@NonNull AnimatorSet animatorSet, @NonNull List<Animator> list) {
        Animator animator;
        long duration = 0;
        int size = list.size();
        for (int i = 0; i < size; i++) {
            Animator animator2 = list.get(i);
            duration = Math.max(duration, animator2.getStartDelay() + animator2.getDuration());
        }
        // empty animator lasting as long as the longest one
        animator = ValueAnimator.ofInt(0, 0);
        animator.setDuration(duration);
        // Inserting at index 0 changes the caller's list, so it must be modifiable; an empty list
        // gets a zero-length placeholder.
        list.add(0, animator);
        animatorSet.playTogether(list);
    }
}
