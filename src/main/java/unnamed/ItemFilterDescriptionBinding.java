/*
 * View binding for a ConstraintLayout row holding two TextViews. inflate builds the layout and
 * adds it to the parent only on request, then hands the root to bind. bind looks up both children
 * by ID and wraps them, and throws with the resource name of the first missing child.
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

public final class ItemFilterDescriptionBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvReset;

    public ItemFilterDescriptionBinding(@NonNull ConstraintLayout root, @NonNull TextView tvContent, @NonNull TextView tvReset) {
        this.root = root;
        this.tvContent = tvContent;
        this.tvReset = tvReset;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemFilterDescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating detached and then calling addView lets the parent supply layout params while
        // bind sees the bare root; attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.item_client_module_filter_description, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFilterDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is inflated without layout params from any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFilterDescriptionBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // The labeled block sends each failed lookup to one error path, with id still holding the
        // ID that was not found; reaching the return means both views exist.
        missingId:
        {
            id = R.id.tvContent;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tvReset;
            TextView tvReset = ViewBindings.findChildViewById(rootView, id);
            if (tvReset == null) {
                break missingId;
            }

            // The cast requires the given view to be the layout's ConstraintLayout root; any other
            // view type throws ClassCastException.
            return new ItemFilterDescriptionBinding((ConstraintLayout) rootView, tvContent, tvReset);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
