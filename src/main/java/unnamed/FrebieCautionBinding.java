/*
 * Holds the views of a caution section: a title, a caution text and a nested expand/fold button
 * layout. They are created either from an already inflated root (bind) or by inflating the layout
 * (inflate). bind looks up each required child by id in a fixed order and throws on the first one
 * missing. inflate always ends in bind, so both paths apply the same checks.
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

public final class FrebieCautionBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final LayoutExpandFoldButtonBinding layoutExpandFoldBtn;
    @NonNull
    public final TextView tvFrebieCaution;
    @NonNull
    public final TextView tvTitle;

    public FrebieCautionBinding(
            @NonNull final ConstraintLayout rootView,
            @NonNull final LayoutExpandFoldButtonBinding layoutExpandFoldBtn,
            @NonNull final TextView tvFrebieCaution,
            @NonNull final TextView tvTitle
    ) {
        this.root = rootView;
        this.layoutExpandFoldBtn = layoutExpandFoldBtn;
        this.tvFrebieCaution = tvFrebieCaution;
        this.tvTitle = tvTitle;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static FrebieCautionBinding bind(@NonNull final View rootView) {
        int id;
        // id always holds the id of the latest lookup, so when the block is left by the break, it
        // names the view that was not found.
        missingId:
        {
            id = ViewIds2.layoutExpandFoldBtn;
            final View layoutExpandFoldBtn = ViewBindings.findChildViewById(rootView, id);
            if (layoutExpandFoldBtn != null) {
                final LayoutExpandFoldButtonBinding binding_layoutExpandFoldBtn = LayoutExpandFoldButtonBinding.bind(layoutExpandFoldBtn);

                id = ViewIds2.tvFrebieCaution;
                final TextView tvFrebieCaution = ViewBindings.findChildViewById(rootView, id);
                if (tvFrebieCaution != null) {
                    id = ViewIds2.tvTitle;
                    final TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
                    if (tvTitle != null) {
                        // The root is cast to ConstraintLayout, so a root of another view type
                        // fails here with a ClassCastException.
                        return new FrebieCautionBinding((ConstraintLayout) rootView,
                                binding_layoutExpandFoldBtn, tvFrebieCaution, tvTitle);
                    }
                }
            }
            break missingId;
        }
        final String resourceName = rootView.getResources().getResourceName(id);
        // For example, if tvTitle is absent, the message ends with tvTitle's full resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static FrebieCautionBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FrebieCautionBinding inflate(
            @NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent,
            final boolean attachToParent
    ) {
        // Inflating with attachToParent false and adding the view afterwards lets parent supply
        // layout parameters while bind still receives the layout's own root; parent must not be
        // null when attachToParent is true.
        final View root = inflater.inflate(LayoutIds.pd_layout_frebie_caution, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
