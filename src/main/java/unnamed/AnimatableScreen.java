package unnamed;

import android.animation.AnimatorSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A screen whose content view and dim layer can be animated when it enters or leaves. BaseFragment
 * asks for the enter animation from onCreateAnimation; the back handling asks for the exit one and
 * removes the screen at once when it gets null.
 */
public interface AnimatableScreen {

    @Nullable
    View getAnimatableContentView();

    /**
     * The layer dimming what lies behind the screen; null when the screen has none.
     */
    @Nullable
    default View getAnimatableDimLayer() {
        return null;
    }

    /**
     * Screens with their own enter animation run it under the given mutex; by default there is none.
     */
    default void onCreateEnterAnimation(@NonNull AnimationMutex mutex) {
    }

    /**
     * Null means no exit animation: the caller closes and removes the screen straight away.
     */
    @Nullable
    default AnimatorSet onCreateExitAnimation() {
        return null;
    }
}
