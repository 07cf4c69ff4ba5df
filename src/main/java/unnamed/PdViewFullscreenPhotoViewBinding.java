/*
 * Binds a full-screen photo layout whose FrameLayout root holds a LinearLayout, two TextViews and
 * a ZoomableDraweeView. inflate builds the view tree and passes it to bind. bind resolves the four
 * children by id in a fixed order and returns the binding only if none is missing; the first
 * missing one causes an exception that names it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.minolio.feature.product.detail.presentation.common.cmm.widget.zoomable.ZoomableDraweeView;

public final class PdViewFullscreenPhotoViewBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final LinearLayout llTip;

    @NonNull
    public final TextView tvPhotoTip;

    @NonNull
    public final TextView tvTip;

    @NonNull
    public final ZoomableDraweeView zdPhoto;

    public PdViewFullscreenPhotoViewBinding(@NonNull FrameLayout root, @NonNull LinearLayout llTip, @NonNull TextView tvPhotoTip, @NonNull TextView tvTip, @NonNull ZoomableDraweeView zdPhoto) {
        this.root = root;
        this.llTip = llTip;
        this.tvPhotoTip = tvPhotoTip;
        this.tvTip = tvTip;
        this.zdPhoto = zdPhoto;
    }

    @NonNull
    public static PdViewFullscreenPhotoViewBinding bind(@NonNull View view) {
        // id is reassigned before every lookup, so on failure it names the view that was not
        // found.
        int id = ViewIds2.llTip;
        LinearLayout llTip = (LinearLayout) ViewBindings.findChildViewById(view, id);
        if (llTip != null) {
            id = ViewIds2.tvPhotoTip;
            TextView tvPhotoTip = (TextView) ViewBindings.findChildViewById(view, id);
            if (tvPhotoTip != null) {
                id = ViewIds2.tvTip;
                TextView tvTip = (TextView) ViewBindings.findChildViewById(view, id);
                if (tvTip != null) {
                    id = ViewIds2.zdPhoto;
                    ZoomableDraweeView zdPhoto = (ZoomableDraweeView) ViewBindings.findChildViewById(view, id);
                    if (zdPhoto != null) {
                        // The passed view becomes root through a cast, so it must be the layout's
                        // FrameLayout.
                        return new PdViewFullscreenPhotoViewBinding((FrameLayout) view, llTip, tvPhotoTip, tvTip, zdPhoto);
                    }
                }
            }
        }

        // Resolves the failing id to its resource name so the message identifies the missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));

    }

    @NonNull
    public static PdViewFullscreenPhotoViewBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Shortcut that inflates with no parent and no attaching.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static PdViewFullscreenPhotoViewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Attaching is done separately so bind() receives the inflated view rather than the
        // parent; attachToParent true needs a non-null viewGroup.
        View root = layoutInflater.inflate(LayoutIds.pd_view_fullscreen_photo_view, viewGroup, false);
        // When attachToParent is false, adding the returned view to a hierarchy is left to the
        // caller.
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public FrameLayout getRoot() {
        return this.root;
    }
}
