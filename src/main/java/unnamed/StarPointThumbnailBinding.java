/*
 * Binds a layout whose root is itself a SimpleDraweeView, so root and sdThumbnail are always the
 * same object. bind needs no child lookup, only a non-null root.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;

public final class StarPointThumbnailBinding implements ViewBinding {
    @NonNull
    public final SimpleDraweeView root;
    @NonNull
    public final SimpleDraweeView sdThumbnail;

    public StarPointThumbnailBinding(@NonNull SimpleDraweeView root2, @NonNull SimpleDraweeView sdThumbnail2) {
        this.root = root2;
        this.sdThumbnail = sdThumbnail2;
    }

    @Override
    @NonNull
    public SimpleDraweeView getRoot() {
        return this.root;
    }

    @NonNull
    public static StarPointThumbnailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StarPointThumbnailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached, then added manually when attachToParent is true, which requires a
        // non-null parent.
        View root2 = inflater.inflate(LayoutIds.pd_view_star_point_thumnail, parent, false);
        if (attachToParent) {
            parent.addView(root2);
        }
        return bind(root2);
    }

    @NonNull
    public static StarPointThumbnailBinding bind(@NonNull View rootView) {
        // A null root throws NullPointerException with message "rootView" instead of failing in
        // the cast.
        if (rootView != null) {
            // A root of any other type throws ClassCastException here.
            SimpleDraweeView sdThumbnail2 = (SimpleDraweeView) rootView;
            return new StarPointThumbnailBinding((SimpleDraweeView) rootView, sdThumbnail2);
        }
        throw new NullPointerException("rootView");
    }
}
