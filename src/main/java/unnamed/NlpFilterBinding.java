/*
 * Binds the pd_view_nlp_filter layout, whose inflated root is itself the only bound view, so root
 * and tvFilter always refer to the same TextView. inflate creates the view and passes it to bind,
 * which does no child lookup and only casts.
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
 * A view binding for the layout {@code pd_view_nlp_filter}, whose root is a single TextView.
 */
public final class NlpFilterBinding implements ViewBinding {
    @Override
    @NonNull
    public TextView getRoot() {
        return root;
    }

    @NonNull
    public final TextView tvFilter;

    public NlpFilterBinding(@NonNull TextView root, @NonNull TextView tvFilter) {
        this.root = root;
        this.tvFilter = tvFilter;
    }

    @NonNull
    public static NlpFilterBinding bind(@NonNull View rootView) {
        // The explicit check throws a NullPointerException naming rootView. A root that is not a
        // TextView fails the cast below with ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        TextView tvFilter = (TextView) rootView;
        return new NlpFilterBinding((TextView) rootView, tvFilter);
    }

    @NonNull
    public static NlpFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NlpFilterBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // A true attachToParent needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.pd_view_nlp_filter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public final TextView root;
}
