/*
 * Holds four packed color integers: an accent color, its container color, and the colors drawn on
 * each of them. Instances are immutable, and the values are exposed both as public final fields
 * and through getters.
 */
package unnamed;

import androidx.annotation.ColorInt;

public final class AccentColors {
    public final int accent;
    public final int accentContainer;
    public final int onAccent;
    public final int onAccentContainer;

    /**
     * Parameters come in the order accent, onAccent, accentContainer, onAccentContainer. This
     * differs from the field order, so callers must pass them positionally as listed here.
     */
    public AccentColors(@ColorInt int accent, @ColorInt int onAccent, @ColorInt int accentContainer, @ColorInt int onAccentContainer) {
        this.accent = accent;
        this.onAccent = onAccent;
        this.accentContainer = accentContainer;
        this.onAccentContainer = onAccentContainer;
    }

    @ColorInt
    public int getAccent() {
        return this.accent;
    }

    @ColorInt
    public int getAccentContainer() {
        return this.accentContainer;
    }

    @ColorInt
    public int getOnAccent() {
        return this.onAccent;
    }

    @ColorInt
    public int getOnAccentContainer() {
        return this.onAccentContainer;
    }
}
