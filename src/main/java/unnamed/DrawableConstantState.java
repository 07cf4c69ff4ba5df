/*
 * Drawable.ConstantState whose newDrawable returns whatever EmptyDrawable.getInstance() gives and
 * which reports zero changing configurations; the DrawableHolder constructor argument is ignored.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public final class DrawableConstantState extends Drawable.ConstantState {
    public DrawableConstantState() {
    }

    public DrawableConstantState(DrawableHolder drawableHolder) {
        this();
    }

    @Override // android.graphics.drawable.Drawable.ConstantState
    public final int getChangingConfigurations() {
        // Zero means no configuration change requires a new drawable from this state.
        return 0;
    }

    @Override // android.graphics.drawable.Drawable.ConstantState
    public final Drawable newDrawable() {
        return EmptyDrawable.getInstance();
    }
}
