/*
 * View binding for the alternative option-bar layout, whose root is a SwipeBackLayout. inflate
 * builds the view tree, and bind looks up each required child by id. If a child is not found, bind
 * fails with the resource name of the first missing one; otherwise each view is held in a final
 * field. rootView and root refer to the same root view, and getRoot returns it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.minolio.base.infrastructure.pdunit.view.PUImageSwipeView;
import com.minolio.feature.product.detail.presentation.optionbar.common.view.flicking.SwipeBackLayout;

public final class PdOptBarAlternativeBinding implements ViewBinding {
    @NonNull
    public final SwipeBackLayout rootView;

    @NonNull
    public final LinearLayout btnAlternativeClose;

    @NonNull
    public final ImageView ivAlternativeArrow;

    @NonNull
    public final ImageView ivAlternativeShadow;

    @NonNull
    public final LinearLayout layoutAlternativeInfoReal;

    @NonNull
    public final LinearLayout layoutTitleNSwipe;

    @NonNull
    public final PUImageSwipeView pvSwipe;

    @NonNull
    public final SwipeBackLayout root;

    public PdOptBarAlternativeBinding(@NonNull SwipeBackLayout rootView, @NonNull LinearLayout btnAlternativeClose,
            @NonNull ImageView ivAlternativeArrow, @NonNull ImageView ivAlternativeShadow,
            @NonNull LinearLayout layoutAlternativeInfoReal, @NonNull LinearLayout layoutTitleNSwipe,
            @NonNull PUImageSwipeView pvSwipe, @NonNull SwipeBackLayout root) {
        this.rootView = rootView;
        this.btnAlternativeClose = btnAlternativeClose;
        this.ivAlternativeArrow = ivAlternativeArrow;
        this.ivAlternativeShadow = ivAlternativeShadow;
        this.layoutAlternativeInfoReal = layoutAlternativeInfoReal;
        this.layoutTitleNSwipe = layoutTitleNSwipe;
        this.pvSwipe = pvSwipe;
        this.root = root;
    }

    @Override
    @NonNull
    public SwipeBackLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PdOptBarAlternativeBinding bind(@NonNull View rootView) {
        // id is set before each lookup, so after a break it still names the view that was not
        // found.
        int id;
        // Breaking out of this labeled block skips the constructor and reaches the error path
        // below.
        missingId: {
            id = ViewIds2.btn_alternative_close;
            LinearLayout btnAlternativeClose = ViewBindings.findChildViewById(rootView, id);
            if (btnAlternativeClose == null) {
                break missingId;
            }

            id = ViewIds2.iv_alternative_arrow;
            ImageView ivAlternativeArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivAlternativeArrow == null) {
                break missingId;
            }

            id = ViewIds2.ivAlternativeShadow;
            ImageView ivAlternativeShadow = ViewBindings.findChildViewById(rootView, id);
            if (ivAlternativeShadow == null) {
                break missingId;
            }

            id = ViewIds2.layoutAlternativeInfoReal;
            LinearLayout layoutAlternativeInfoReal = ViewBindings.findChildViewById(rootView, id);
            if (layoutAlternativeInfoReal == null) {
                break missingId;
            }

            id = ViewIds2.layoutTitleNSwipe;
            LinearLayout layoutTitleNSwipe = ViewBindings.findChildViewById(rootView, id);
            if (layoutTitleNSwipe == null) {
                break missingId;
            }

            id = ViewIds2.pvSwipe;
            PUImageSwipeView pvSwipe = ViewBindings.findChildViewById(rootView, id);
            if (pvSwipe == null) {
                break missingId;
            }

            // The root itself is cast, so binding a view that is not a SwipeBackLayout throws
            // ClassCastException.
            SwipeBackLayout root = (SwipeBackLayout) rootView;

            return new PdOptBarAlternativeBinding((SwipeBackLayout) rootView, btnAlternativeClose,
                    ivAlternativeArrow, ivAlternativeShadow, layoutAlternativeInfoReal, layoutTitleNSwipe,
                    pvSwipe, root);
        }
        // The message ends with the full resource name of the first missing view, e.g. that of
        // pvSwipe when only it is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static PdOptBarAlternativeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root element's layout params are not resolved against
        // one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PdOptBarAlternativeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching and adds the view by hand, so parent must be non-null
        // whenever attachToParent is true.
        View root = inflater.inflate(LayoutIds.layout_pd_opt_bar_depth1_alternative, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
