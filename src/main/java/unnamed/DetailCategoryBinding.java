/*
 * Holds typed references to the views of a detail-category layout: the root ConstraintLayout, two
 * guidelines, a RecyclerView, a header text view and a divider that has its own GrayLineBinding.
 * Both inflate overloads build the view hierarchy and pass it to bind. bind looks up each child by
 * ID in a fixed order and creates the binding only when all five are found. Otherwise it throws
 * and names the first ID that is absent.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/** A view binding for the pd_layout_detail_category.xml layout. */
public final class DetailCategoryBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final Guideline guideLineL;

    @NonNull
    public final Guideline guideLineR;

    @NonNull
    public final RecyclerView rvCategory;

    @NonNull
    public final TextView tvHeaderMsg;

    @NonNull
    public final GrayLineBinding vTopDivider;

    public DetailCategoryBinding(@NonNull ConstraintLayout root,
            @NonNull Guideline guideLineL,
            @NonNull Guideline guideLineR,
            @NonNull RecyclerView rvCategory,
            @NonNull TextView tvHeaderMsg,
            @NonNull GrayLineBinding vTopDivider) {
        this.root = root;
        this.guideLineL = guideLineL;
        this.guideLineR = guideLineR;
        this.rvCategory = rvCategory;
        this.tvHeaderMsg = tvHeaderMsg;
        this.vTopDivider = vTopDivider;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static DetailCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout params are not resolved against any
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DetailCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates detached and adds the view by hand afterwards. parent may be null only
        // when attachToParent is false, because addView is called on it otherwise.
        View root = inflater.inflate(R.layout.pd_layout_detail_category, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DetailCategoryBinding bind(@NonNull View rootView) {
        int id;
        // Each step writes its ID into id before searching. Breaking out of this labelled block
        // therefore leaves id naming the view that was not found: if rvCategory is absent, the
        // message names rvCategory's resource.
        missingId: {
            id = R.id.guideLineL;
            Guideline guideLineL = ViewBindings.findChildViewById(rootView, id);
            if (guideLineL == null) {
                break missingId;
            }

            id = R.id.guideLineR;
            Guideline guideLineR = ViewBindings.findChildViewById(rootView, id);
            if (guideLineR == null) {
                break missingId;
            }

            id = R.id.rvCategory;
            RecyclerView rvCategory = ViewBindings.findChildViewById(rootView, id);
            if (rvCategory == null) {
                break missingId;
            }

            id = R.id.tvHeaderMsg;
            TextView tvHeaderMsg = ViewBindings.findChildViewById(rootView, id);
            if (tvHeaderMsg == null) {
                break missingId;
            }

            id = R.id.vTopDivider;
            View vTopDivider = ViewBindings.findChildViewById(rootView, id);
            if (vTopDivider == null) {
                break missingId;
            }
            // The divider is an included layout, so the found view is wrapped by
            // GrayLineBinding.bind instead of being stored directly.
            GrayLineBinding bindingVTopDivider = GrayLineBinding.bind(vTopDivider);

            // The cast requires the root view to be a ConstraintLayout; any other root type fails
            // with ClassCastException.
            return new DetailCategoryBinding((ConstraintLayout) rootView, guideLineL, guideLineR,
                    rvCategory, tvHeaderMsg, bindingVTopDivider);
        }
        // Reached only through a break; it turns the last attempted ID into its resource name for
        // the error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
