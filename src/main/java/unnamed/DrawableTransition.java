/*
 * Contract for applying a value of type R to a target that exposes its current drawable, its view
 * and a drawable setter.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.Nullable;

public interface DrawableTransition<R> {

    public interface DrawableTarget {

        @Nullable
        Drawable getCurrentDrawable();

        View getView();

        void setDrawable(Drawable drawable);
    }

    boolean transition(R r, DrawableTarget drawableTarget);
}
