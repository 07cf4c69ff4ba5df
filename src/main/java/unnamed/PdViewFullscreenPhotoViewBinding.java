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

/**
 * Child views of the pd_view_fullscreen_photo_view layout; all fields are set only when every view
 * was found.
 */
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

    public PdViewFullscreenPhotoViewBinding(@NonNull FrameLayout frameLayout, @NonNull LinearLayout linearLayout, @NonNull TextView textView, @NonNull TextView textView2, @NonNull ZoomableDraweeView zoomableDraweeView) {
        this.root = frameLayout;
        this.llTip = linearLayout;
        this.tvPhotoTip = textView;
        this.tvTip = textView2;
        this.zdPhoto = zoomableDraweeView;
    }

    @NonNull
    public static PdViewFullscreenPhotoViewBinding bind(@NonNull View view) {
        // id tracks the last id tried, so the exception names the first missing view: llTip,
        // tvPhotoTip, tvTip, then zdPhoto.
        int id = ViewIds2.llTip;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
        if (linearLayout != null) {
            id = ViewIds2.tvPhotoTip;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
            if (textView != null) {
                id = ViewIds2.tvTip;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
                if (textView2 != null) {
                    id = ViewIds2.zdPhoto;
                    ZoomableDraweeView zoomableDraweeView = (ZoomableDraweeView) ViewBindings.findChildViewById(view, id);
                    if (zoomableDraweeView != null) {
                        // The bound view must be a FrameLayout, or this cast throws
                        // ClassCastException.
                        return new PdViewFullscreenPhotoViewBinding((FrameLayout) view, linearLayout, textView, textView2, zoomableDraweeView);
                    }
                }
            }
        }

        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));

    }

    @NonNull
    public static PdViewFullscreenPhotoViewBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static PdViewFullscreenPhotoViewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Attaching is done separately so bind() receives the inflated view rather than the
        // parent; z true needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(LayoutIds.pd_view_fullscreen_photo_view, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public FrameLayout getRoot() {
        return this.root;
    }
}
