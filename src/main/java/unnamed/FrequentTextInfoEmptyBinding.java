/*
 * View binding for a layout whose root is a ConstraintLayout holding one required TextView,
 * tvEmpty. inflate builds the view and hands it to bind, which finds the TextView and pairs it
 * with the root.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FrequentTextInfoEmptyBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final TextView tvEmpty;

    public FrequentTextInfoEmptyBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvEmpty) {
        this.rootView = rootView;
        this.tvEmpty = tvEmpty;
    }

    @NonNull
    public static FrequentTextInfoEmptyBinding bind(@NonNull View rootView) {
        int id = ViewIds2.tvEmpty;
        TextView tvEmpty = (TextView) ViewBindings.findChildViewById(rootView, id);
        // A missing view fails at once with a NullPointerException that names the resource of the
        // missing ID.
        if (tvEmpty == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new FrequentTextInfoEmptyBinding((ConstraintLayout) rootView, tvEmpty);
    }

    @NonNull
    public static FrequentTextInfoEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the view is not attached and parent-based layout parameters are
        // not created.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FrequentTextInfoEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToRoot) {

        // The view is always inflated unattached and is added to parent afterwards only when
        // attachToRoot is true; parent must then be non-null.
        View view = inflater.inflate(LayoutIds.item_frequently_text_info_empty, parent, false);
        if (attachToRoot) {
            parent.addView(view);
        }
        return bind(view);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
