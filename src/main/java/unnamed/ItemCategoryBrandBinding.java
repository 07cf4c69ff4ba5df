/*
 * View binding that inflates or wraps a layout whose root is a ConstraintLayout and exposes its
 * SimpleDraweeView and AppCompatTextView children as final fields. Both inflate overloads end in
 * bind, which looks up each child by ID and builds the binding only when both are found.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;

public final class ItemCategoryBrandBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final SimpleDraweeView sdBrandImg;
    @NonNull
    public final AppCompatTextView tvBrandNm;

    public ItemCategoryBrandBinding(@NonNull ConstraintLayout root, @NonNull SimpleDraweeView sdBrandImg, @NonNull AppCompatTextView tvBrandNm) {
        this.root = root;
        this.sdBrandImg = sdBrandImg;
        this.tvBrandNm = tvBrandNm;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }



    @NonNull
    public static ItemCategoryBrandBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCategoryBrandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflated with attach set to false; when attachToParent is true the view is added
        // by hand below, so parent must then be non-null.
        View root = inflater.inflate(LayoutIds.item_category_brand_list_simple_inner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }







    @NonNull
    public static ItemCategoryBrandBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets a failed lookup jump to the error path with id still holding the
        // ID that failed, e.g. a missing tvBrandNm reports tvBrandNm's resource name, not
        // sdBrandImg's.
        missingId: {
            id = ViewIds2.sdBrandImg;
            SimpleDraweeView sdBrandImg = ViewBindings.findChildViewById(rootView, id);
            if (sdBrandImg == null) {
                break missingId;
            }
            id = ViewIds2.tvBrandNm;
            AppCompatTextView tvBrandNm = ViewBindings.findChildViewById(rootView, id);
            if (tvBrandNm == null) {
                break missingId;
            }

            // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
            return new ItemCategoryBrandBinding((ConstraintLayout) rootView, sdBrandImg, tvBrandNm);
        }
        String missingId2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }

}
