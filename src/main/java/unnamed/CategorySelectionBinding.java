/*
 * Binds the views of the category selection layout: a FrameLayout root holding a LinearLayout, two
 * RecyclerViews and a plain View. Both inflate overloads funnel into bind, which looks up each
 * child by ID in a fixed order and either returns a binding holding all four children plus the
 * root or throws.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CategorySelectionBinding implements ViewBinding {

    @NonNull
    public final FrameLayout root;

    @NonNull
    public final LinearLayout lyCategory;

    @NonNull
    public final RecyclerView rvPrior;

    @NonNull
    public final RecyclerView rvSibling;

    @NonNull
    public final View vShadow;

    /**
     * Only stores the references given; no lookup or validation happens here, so callers normally
     * go through bind.
     */
    public CategorySelectionBinding(@NonNull FrameLayout root,
                                     @NonNull LinearLayout lyCategory, @NonNull RecyclerView rvPrior,
                                     @NonNull RecyclerView rvSibling, @NonNull View vShadow) {
        this.root = root;
        this.lyCategory = lyCategory;
        this.rvPrior = rvPrior;
        this.rvSibling = rvSibling;
        this.vShadow = vShadow;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static CategorySelectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CategorySelectionBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false makes the returned View the layout's own root rather
        // than the parent, which bind needs; attaching is then done by hand below, so passing true
        // with a null parent fails at addView.
        View root = inflater.inflate(R.layout.fragment_category_selection, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CategorySelectionBinding bind(@NonNull View rootView) {
        // Holds the ID last attempted, so that after a failed lookup the code below the block can
        // name the missing view.
        int id;
        // Any null lookup breaks out of this labeled block to the throw; the return inside is
        // reached only when all four children are found.
        missingId: {
            id = R.id.lyCategory;
            LinearLayout lyCategory = ViewBindings.findChildViewById(rootView, id);
            if (lyCategory == null) {
                break missingId;
            }

            id = R.id.rvPrior;
            RecyclerView rvPrior = ViewBindings.findChildViewById(rootView, id);
            if (rvPrior == null) {
                break missingId;
            }

            id = R.id.rvSibling;
            RecyclerView rvSibling = ViewBindings.findChildViewById(rootView, id);
            if (rvSibling == null) {
                break missingId;
            }

            id = R.id.vShadow;
            View vShadow = ViewBindings.findChildViewById(rootView, id);
            if (vShadow == null) {
                break missingId;
            }

            // The cast requires the inflated root to be a FrameLayout, otherwise a
            // ClassCastException is raised.
            return new CategorySelectionBinding((FrameLayout) rootView, lyCategory, rvPrior,
                    rvSibling, vShadow);
        }
        // getResourceName gives the full "package:type/entry" name of the missing ID for the error
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
