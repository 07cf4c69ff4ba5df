/*
 * Binds a layout whose root is a single TextView. inflate creates the view and hands it to bind,
 * which only checks for null and casts, since there are no child views to look up.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

/**
 * A view binding class for the view layout file.
 */
public final class ProgressBarProductEmptyBinding implements ViewBinding {
    @NonNull
    public final TextView rootView;

    public ProgressBarProductEmptyBinding(@NonNull TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ProgressBarProductEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProgressBarProductEmptyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaches through addView rather than through the inflater flag; a null parent with
        // attachToParent true throws.
        View root = inflater.inflate(LayoutIds.item_progress_bar_product_empty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProgressBarProductEmptyBinding bind(@NonNull View rootView) {
        // Reached only for a null argument despite the NonNull annotation; a root that is not a
        // TextView fails at the cast below with ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ProgressBarProductEmptyBinding((TextView) rootView);
    }
}
