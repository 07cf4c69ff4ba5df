/*
 * View binding for the close-button option bar layout. bind checks that both required children
 * exist and throws if either is missing. inflate always inflates without attaching, then adds the
 * view to the parent itself when asked. The root LinearLayout is stored in two fields.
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

public final class LayoutOptBarDepth2CloseBtnBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final LinearLayout btnClose;
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final ImageView shadowOptnLayer;

    public LayoutOptBarDepth2CloseBtnBinding(@NonNull LinearLayout rootLayout, @NonNull LinearLayout btnClose, @NonNull LinearLayout root, @NonNull ImageView shadowOptnLayer) {
        this.rootLayout = rootLayout;
        this.btnClose = btnClose;
        this.root = root;
        this.shadowOptnLayer = shadowOptnLayer;
    }

    @NonNull
    public static LayoutOptBarDepth2CloseBtnBinding bind(@NonNull View view) {
        // id always holds the last ID looked up, so the exception names the missing view. For
        // example, if btn_close is found but shadow_optn_layer is not, id holds shadow_optn_layer
        // when the message is built.
        int id = ViewIds.btn_close;
        LinearLayout btnClose = ViewBindings.findChildViewById(view, id);
        if (btnClose != null) {
            // The root view is cast to LinearLayout and passed twice, as rootLayout and root, so
            // both fields and getRoot refer to the same view. A root of any other type throws
            // ClassCastException.
            LinearLayout root = (LinearLayout) view;
            id = ViewIds.shadow_optn_layer;
            ImageView shadowOptnLayer = ViewBindings.findChildViewById(view, id);
            if (shadowOptnLayer != null) {
                return new LayoutOptBarDepth2CloseBtnBinding(root, btnClose, root, shadowOptnLayer);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static LayoutOptBarDepth2CloseBtnBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static LayoutOptBarDepth2CloseBtnBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        // attachToRoot is never passed to the inflater, so the parent only supplies layout
        // parameters here; attaching happens in the next step.
        View view = layoutInflater.inflate(LayoutIds.layout_opt_bar_depth2_close_btn, viewGroup, false);
        if (attachToRoot) {
            // Attaching requires a non-null viewGroup; with null it throws NullPointerException.
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootLayout;
    }
}
