/*
 * Gives RecyclerView lists their item divider by passing the context and orientation straight to
 * androidx's DividerItemDecoration, with no behavior added.
 */
package unnamed;

import android.content.Context;

import androidx.recyclerview.widget.DividerItemDecoration;

/**
 * The app's list divider: androidx's {@link DividerItemDecoration} (the theme's list divider, or the
 * drawable given with setDrawable) between the items of a list of the given orientation
 * ({@link #HORIZONTAL} 0, {@link #VERTICAL} 1).
 */
public class DividerDecoration extends DividerItemDecoration {

    /**
     * Orientation must be HORIZONTAL or VERTICAL, because the superclass rejects any other value.
     */
    public DividerDecoration(Context context, int orientation) {
        super(context, orientation);
    }
}
