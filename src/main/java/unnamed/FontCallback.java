/*
 * Delivers an async font result to an ApplyCallback, sending the fallback typeface when retrieval
 * fails; once cancel() has set the flag, neither success nor failure reaches the callback.
 */
package unnamed;

import android.graphics.Typeface;

import androidx.annotation.RestrictTo;

/**
 * Callback called once async font retrieval finishes.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class FontCallback extends FontRetrievalCallback {

    public interface ApplyCallback {
        void apply(Typeface typeface);
    }

    public final Typeface fallbackTypeface;
    public final ApplyCallback applier;
    public boolean cancelled;

    public FontCallback(ApplyCallback applyCallback, Typeface fallbackTypeface) {
        this.fallbackTypeface = fallbackTypeface;
        this.applier = applyCallback;
    }

    @Override
    public void onFontRetrieved(final Typeface typeface, final boolean fromCache) {
        // The fromCache flag is ignored, so cached and freshly fetched fonts are applied the same
        // way.
        dispatchTypeface(typeface);
    }

    public final void dispatchTypeface(Typeface typeface) {
        if (!cancelled) {
            applier.apply(typeface);
        }
    }

    public void cancel() {
        cancelled = true;
    }

    @Override
    public void onFontRetrievalFailed(final int reason) {
        // The reason code is not used; every failure leads to the same fallback.
        dispatchTypeface(fallbackTypeface);
    }
}
