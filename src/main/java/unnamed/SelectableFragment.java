/*
 * Fragment base class that keeps listeners for selection changes of type S.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import java.util.LinkedHashSet;

public abstract class SelectableFragment<S> extends Fragment {
    /**
     * A LinkedHashSet keeps listeners in the order they were added and holds each one only once.
     */
    public final LinkedHashSet<SelectionChangedListener<S>> selectionListeners = new LinkedHashSet<>();

    /**
     * Returns false, and changes nothing, when the same listener is already registered.
     */
    public boolean addOnSelectionChangedListener(SelectionChangedListener<S> listener) {
        return this.selectionListeners.add(listener);
    }

    public void clearListeners() {
        this.selectionListeners.clear();
    }
}
