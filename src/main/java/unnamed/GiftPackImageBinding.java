/*
 * Binds the gift pack image layout, a ConstraintLayout root holding one SimpleDraweeView. The
 * inflate overloads all funnel into bind, which fails fast when the image view is absent.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;

public final class GiftPackImageBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final SimpleDraweeView sdvImage;

    public GiftPackImageBinding(@NonNull ConstraintLayout rootView2, @NonNull SimpleDraweeView sdvImage2) {
        this.rootView = rootView2;
        this.sdvImage = sdvImage2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static GiftPackImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GiftPackImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so the returned view is the layout root that bind expects.
        // When attachToParent is true it is added manually, and parent must then be non-null.
        View root = inflater.inflate(LayoutIds.pd_view_gift_pack_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GiftPackImageBinding bind(@NonNull View rootView2) {
        // Only sdvImage is required, so this one lookup decides between building the binding and
        // throwing.
        int id = ViewIds2.sdvImage;
        SimpleDraweeView sdvImage2 = (SimpleDraweeView) ViewBindings.findChildViewById(rootView2, id);
        if (sdvImage2 != null) {
            // The root cast fails with ClassCastException if the layout root is not a
            // ConstraintLayout.
            return new GiftPackImageBinding((ConstraintLayout) rootView2, sdvImage2);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(id)));
    }
}
