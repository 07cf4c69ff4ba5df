/*
 * Holds typed references to the views of one inflated layout: a ConfigureConstraintLayout root
 * that contains a ProgressBar and a RecyclerView. inflate builds the layout from
 * LayoutIds.item_em_quick_swipe_banner_list and hands it to bind, which finds both children by id
 * and constructs the binding.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.minolio.feature.product.detail.presentation.common.cmm.widget.ConfigureConstraintLayout;

public final class QuickSwipeBannerListBinding implements ViewBinding {
    @NonNull
    public final ConfigureConstraintLayout root;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView rvQuickLink;

    public QuickSwipeBannerListBinding(@NonNull ConfigureConstraintLayout rootView,
                                        @NonNull ProgressBar progressBar,
                                        @NonNull RecyclerView rvQuickLink) {
        this.root = rootView;
        this.progressBar = progressBar;
        this.rvQuickLink = rvQuickLink;
    }

    @Override
    @NonNull
    public ConfigureConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static QuickSwipeBannerListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QuickSwipeBannerListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches, and the root is added by hand below, so the returned view is
        // the layout root and not the parent; attachToParent true therefore needs a non-null
        // parent.
        View root = inflater.inflate(LayoutIds.item_em_quick_swipe_banner_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QuickSwipeBannerListBinding bind(@NonNull View rootView) {
        // id always holds the view being looked up, so if a lookup fails, the message below names
        // that view; progressBar is checked first, then rvQuickLink.
        int id = ViewIds.progressBar;
        ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
        if (progressBar != null) {
            id = ViewIds.rvQuickLink;
            RecyclerView rvQuickLink = ViewBindings.findChildViewById(rootView, id);
            if (rvQuickLink != null) {
                // The cast requires the layout root to be a ConfigureConstraintLayout, or a
                // ClassCastException is thrown.
                return new QuickSwipeBannerListBinding((ConfigureConstraintLayout) rootView, progressBar, rvQuickLink);
            }
        }
        // Reached when either child is missing; getResourceName turns the failing id into a
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
