/*
 * Selection is set through select and read back through isSelected, and onClick receives the
 * clicked view.
 */
package unnamed;

import android.view.View;

/**
 * Provides standard way to deal with selectable items, that any UI component can implement.
 */
public interface Selectable {
    void select(final boolean selected);

    boolean isSelected();

    void onClick(View view);
}
