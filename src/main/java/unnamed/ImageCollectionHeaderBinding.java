/*
 * Builds the view binding for an image-collection header layout. inflate attaches the layout to a
 * parent and then binds it. bind looks up each required child view by id in a fixed order and
 * wraps them in one immutable holder. The first missing view stops the search, and its id is
 * reported by resource name in a NullPointerException. Because inflate attaches directly to
 * parent, the parent itself becomes the binding's root.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.tool.component.GlobalComponent;

public final class ImageCollectionHeaderBinding implements ViewBinding {

    @NonNull
    public final View rootView;
    @NonNull
    public final GlobalComponent gcPlus;
    @NonNull
    public final Layer lyImg04;
    @NonNull
    public final SimpleDraweeView sdImg01;
    @NonNull
    public final SimpleDraweeView sdImg02;
    @NonNull
    public final SimpleDraweeView sdImg03;
    @NonNull
    public final SimpleDraweeView sdImg04;

    public ImageCollectionHeaderBinding(
            @NonNull View rootView,
            @NonNull GlobalComponent gcPlus,
            @NonNull Layer lyImg04,
            @NonNull SimpleDraweeView sdImg01,
            @NonNull SimpleDraweeView sdImg02,
            @NonNull SimpleDraweeView sdImg03,
            @NonNull SimpleDraweeView sdImg04
    ) {
        this.rootView = rootView;
        this.gcPlus = gcPlus;
        this.lyImg04 = lyImg04;
        this.sdImg01 = sdImg01;
        this.sdImg02 = sdImg02;
        this.sdImg03 = sdImg03;
        this.sdImg04 = sdImg04;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ImageCollectionHeaderBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Fails with a named exception before inflating, because the layout must be attached to a
        // non-null parent.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // With a non-null root, the two-argument inflate attaches the views to parent, so the
        // children are searched under parent.
        inflater.inflate(LayoutIds.view_client_module_image_collection_header, parent);
        return bind(parent);
    }

    @NonNull
    public static ImageCollectionHeaderBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id before searching, so a break leaves id holding the missing view's
        // id. When every view is found, the method returns from inside the block.
        missingId: {
        id = ViewIds2.gcPlus;
        GlobalComponent gcPlus = ViewBindings.findChildViewById(rootView, id);
        if (gcPlus == null) {
            break missingId;
        }

        id = ViewIds2.lyImg04;
        Layer lyImg04 = ViewBindings.findChildViewById(rootView, id);
        if (lyImg04 == null) {
            break missingId;
        }

        id = ViewIds2.sdImg01;
        SimpleDraweeView sdImg01 = ViewBindings.findChildViewById(rootView, id);
        if (sdImg01 == null) {
            break missingId;
        }

        id = ViewIds2.sdImg02;
        SimpleDraweeView sdImg02 = ViewBindings.findChildViewById(rootView, id);
        if (sdImg02 == null) {
            break missingId;
        }

        id = ViewIds2.sdImg03;
        SimpleDraweeView sdImg03 = ViewBindings.findChildViewById(rootView, id);
        if (sdImg03 == null) {
            break missingId;
        }

        id = ViewIds2.sdImg04;
        SimpleDraweeView sdImg04 = ViewBindings.findChildViewById(rootView, id);
        if (sdImg04 == null) {
            break missingId;
        }

        return new ImageCollectionHeaderBinding(rootView, gcPlus, lyImg04, sdImg01, sdImg02, sdImg03, sdImg04);
        }
        // Reached only through a break. For example, if sdImg03 is absent, id is ViewIds2.sdImg03
        // and its resource name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
