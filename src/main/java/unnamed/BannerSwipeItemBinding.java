/*
 * Binds a layout whose root is a FrameLayout holding one RecyclerView, giving typed access to
 * both. inflate builds the view tree from item_em_banner_swipe_radius and hands it to bind. bind
 * looks up the RecyclerView by id and throws if it is absent, so an instance never holds a null
 * view.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BannerSwipeItemBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final RecyclerView rvBanner;

    public BannerSwipeItemBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView rvBanner) {
        this.rootView = rootView;
        this.rvBanner = rvBanner;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static BannerSwipeItemBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = ViewIds2.rvBanner;
            RecyclerView rvBanner = ViewBindings.findChildViewById(rootView, id);
            if (rvBanner == null) {
                break missingId;
            }
            // rootView must itself be a FrameLayout; a root of any other type fails here with a
            // ClassCastException.
            return new BannerSwipeItemBinding((FrameLayout) rootView, rvBanner);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static BannerSwipeItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BannerSwipeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating against parent with attach set to false still lets the parent supply layout
        // params, while adding the view is left to the check below. When attachToParent is true,
        // parent must be non-null.
        View root = inflater.inflate(LayoutIds.item_em_banner_swipe_radius, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
