/*
 * Binds the grid item layout to a FrameLayout root, an ImageView and a TextView. Both inflate
 * overloads end in bind, which looks up each child by id and builds the holder only when every
 * child is found.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CategorySiblingGridItemBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final ImageView ivHot;
    @NonNull
    public final TextView tvSiblingNm;

    public CategorySiblingGridItemBinding(@NonNull FrameLayout rootView2, @NonNull ImageView ivHot2, @NonNull TextView tvSiblingNm2) {
        this.rootView = rootView2;
        this.ivHot = ivHot2;
        this.tvSiblingNm = tvSiblingNm2;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static CategorySiblingGridItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CategorySiblingGridItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false makes inflate return the layout root itself, which
        // bind needs. The root is then added by hand, so parent must be non-null whenever
        // attachToParent is true.
        View root = inflater.inflate(LayoutIds.item_category_siblings_ctg_list_grid_inner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CategorySiblingGridItemBinding bind(@NonNull View rootView2) {
        // Children are checked in order, ivHot then tvSiblingNm, and the search stops at the first
        // one missing.
        int id = ViewIds2.ivHot;
        ImageView ivHot2 = (ImageView) ViewBindings.findChildViewById(rootView2, id);
        if (ivHot2 != null) {
            int id2 = ViewIds2.tvSiblingNm;
            TextView tvSiblingNm2 = (TextView) ViewBindings.findChildViewById(rootView2, id2);
            if (tvSiblingNm2 != null) {
                // The root is cast to FrameLayout, so a layout whose root is another type throws
                // ClassCastException here.
                return new CategorySiblingGridItemBinding((FrameLayout) rootView2, ivHot2, tvSiblingNm2);
            }
            // id now holds tvSiblingNm's id, so the exception below names whichever view was
            // actually missing.
            id = id2;
        }
        // getResourceName turns the numeric id into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(id)));
    }
}
