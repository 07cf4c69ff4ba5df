/*
 * View binding for a tab item layout. It holds the root FrameLayout, an image filter view, a
 * drawee icon and a title text view. Both inflate overloads end in bind, which looks up each child
 * by id. If a child is missing, bind throws a NullPointerException that names the first missing
 * id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;

public final class ImageCategoryTabItemBinding implements ViewBinding {
    @NonNull
    public final ImageFilterView ivBackView;
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final SimpleDraweeView sdIcon;
    @NonNull
    public final TextView tvTitle;

    public ImageCategoryTabItemBinding(@NonNull FrameLayout rootView2, @NonNull ImageFilterView ivBackView2, @NonNull SimpleDraweeView sdIcon2, @NonNull TextView tvTitle2) {
        this.rootView = rootView2;
        this.ivBackView = ivBackView2;
        this.sdIcon = sdIcon2;
        this.tvTitle = tvTitle2;
    }

    @NonNull
    public static ImageCategoryTabItemBinding bind(@NonNull View rootView2) {
        // i is reassigned before each lookup, so on failure it holds the id that was not found and
        // the error message names it.
        int i = ViewIds2.ivBackView;
        ImageFilterView ivBackView2 = (ImageFilterView) ViewBindings.findChildViewById(rootView2, i);
        if (ivBackView2 != null) {
            i = ViewIds2.sdIcon;
            SimpleDraweeView sdIcon2 = (SimpleDraweeView) ViewBindings.findChildViewById(rootView2, i);
            if (sdIcon2 != null) {
                i = ViewIds2.tvTitle;
                TextView tvTitle2 = (TextView) ViewBindings.findChildViewById(rootView2, i);
                if (tvTitle2 != null) {
                    // The cast requires the layout's top element to be a FrameLayout; any other
                    // type would raise ClassCastException.
                    return new ImageCategoryTabItemBinding((FrameLayout) rootView2, ivBackView2, sdIcon2, tvTitle2);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(i)));
    }

    @NonNull
    public static ImageCategoryTabItemBinding inflate(@NonNull LayoutInflater inflater2) {
        // With a null parent, the inflated root gets no layout params from a parent.
        return inflate(inflater2, null, false);
    }

    @NonNull
    public static ImageCategoryTabItemBinding inflate(@NonNull LayoutInflater inflater2, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates without attaching, then adds the view by hand. When attachToParent is
        // true, parent must be non-null or addView throws.
        View root = inflater2.inflate(LayoutIds.t_inner_item_image_category_tab02, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
