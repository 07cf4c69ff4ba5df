/*
 * Holds typed references to the views of the sorting tab layer layout, so callers need no repeated
 * view lookups. A binding is created by inflating the layout or by binding an already inflated
 * root. The bind step looks up every required child by id and fails fast if any is absent. Every
 * field is final, so a binding instance always points at one view tree.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tool.component.GlobalComponent;

public final class EmSortingTabLayerBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * clRoot is the same object as rootView, because bind casts the root to supply both.
     */
    @NonNull
    public final ConstraintLayout clRoot;

    @NonNull
    public final ConstraintLayout clTitleContainer;

    @NonNull
    public final FrameLayout lyContainer;

    @NonNull
    public final RecyclerView rvDispCtgList;

    /**
     * GlobalComponent is a custom view class; the layout must declare the tvAll id with a
     * compatible type, or the implicit cast in bind fails.
     */
    @NonNull
    public final GlobalComponent tvAll;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final View vDim;

    public EmSortingTabLayerBinding(@NonNull final ConstraintLayout rootView,
            @NonNull final ConstraintLayout clRoot,
            @NonNull final ConstraintLayout clTitleContainer,
            @NonNull final FrameLayout lyContainer, @NonNull final RecyclerView rvDispCtgList,
            @NonNull final GlobalComponent tvAll, @NonNull final TextView tvTitle,
            @NonNull final View vDim) {
        this.rootView = rootView;
        this.clRoot = clRoot;
        this.clTitleContainer = clTitleContainer;
        this.lyContainer = lyContainer;
        this.rvDispCtgList = rvDispCtgList;
        this.tvAll = tvAll;
        this.tvTitle = tvTitle;
        this.vDim = vDim;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EmSortingTabLayerBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EmSortingTabLayerBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Inflates with attach false and adds the root manually afterwards. When attachToParent is
        // true, parent must be non-null, or addView throws a NullPointerException.
        final View root = inflater.inflate(LayoutIds.t_fragment_em_sorting_tab_layer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EmSortingTabLayerBinding bind(@NonNull final View rootView) {
        // The root itself must be a ConstraintLayout; any other root type throws
        // ClassCastException here, before any child lookup.
        final ConstraintLayout clRoot_ = (ConstraintLayout) rootView;

        // Each child is found by id inside rootView's subtree, and ids are checked in declaration
        // order, so only the first missing one is reported. For example, if lyContainer and
        // tvTitle are both absent, the exception names lyContainer.
        final ConstraintLayout clTitleContainer = ViewBindings.findChildViewById(rootView, ViewIds.clTitleContainer);
        if (clTitleContainer == null) {
            // getResourceName turns the numeric id into its readable resource name for the
            // exception message.
            final String missingId = rootView.getResources().getResourceName(ViewIds.clTitleContainer);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        final FrameLayout lyContainer = ViewBindings.findChildViewById(rootView, ViewIds.lyContainer);
        if (lyContainer == null) {
            final String missingId = rootView.getResources().getResourceName(ViewIds.lyContainer);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        final RecyclerView rvDispCtgList = ViewBindings.findChildViewById(rootView, ViewIds.rvDispCtgList);
        if (rvDispCtgList == null) {
            final String missingId = rootView.getResources().getResourceName(ViewIds.rvDispCtgList);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        final GlobalComponent tvAll = ViewBindings.findChildViewById(rootView, ViewIds.tvAll);
        if (tvAll == null) {
            final String missingId = rootView.getResources().getResourceName(ViewIds.tvAll);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        final TextView tvTitle = ViewBindings.findChildViewById(rootView, ViewIds.tvTitle);
        if (tvTitle == null) {
            final String missingId = rootView.getResources().getResourceName(ViewIds.tvTitle);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        final View vDim = ViewBindings.findChildViewById(rootView, ViewIds.vDim);
        if (vDim == null) {
            final String missingId = rootView.getResources().getResourceName(ViewIds.vDim);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // rootView is passed twice, once as the root and once as clRoot, so both fields refer to
        // the same view.
        return new EmSortingTabLayerBinding((ConstraintLayout) rootView, clRoot_, clTitleContainer, lyContainer,
                rvDispCtgList, tvAll, tvTitle, vDim);
    }
}
