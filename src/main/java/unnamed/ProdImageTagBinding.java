/*
 * Holds typed references to the views of a product image-tag layout: the root ConstraintLayout, a
 * frame, a gray bar with its own GrayLineBinding, a Fresco image view and a title. Both inflate
 * overloads build the hierarchy and pass it to bind. bind resolves each child by ID in order and
 * throws, naming the first missing ID, if any is absent.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;

/** A view binding for the pd_layout_prod_image_tag.xml layout. */
public final class ProdImageTagBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final GrayLineBinding grayBar;

    @NonNull
    public final SimpleDraweeView layoutImage;

    @NonNull
    public final TextView tvTitle;

    public ProdImageTagBinding(@NonNull ConstraintLayout root,
            @NonNull FrameLayout frameLayout,
            @NonNull GrayLineBinding grayBar,
            @NonNull SimpleDraweeView layoutImage,
            @NonNull TextView tvTitle) {
        this.root = root;
        this.frameLayout = frameLayout;
        this.grayBar = grayBar;
        this.layoutImage = layoutImage;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ProdImageTagBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProdImageTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached and then adds the view by hand when asked; parent must be non-null
        // whenever attachToParent is true.
        View root = inflater.inflate(R.layout.pd_layout_prod_image_tag, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProdImageTagBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each lookup, so a break from this block leaves it set to the
        // missing view's ID; for example, a missing title reports tv_title.
        missingId: {
            id = R.id.frame_layout;
            FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
            if (frameLayout == null) {
                break missingId;
            }

            id = R.id.gray_bar;
            View grayBar = ViewBindings.findChildViewById(rootView, id);
            if (grayBar == null) {
                break missingId;
            }
            // The gray bar is bound as soon as it is found, so GrayLineBinding.bind runs even when
            // a later lookup fails.
            GrayLineBinding bindingGrayBar = GrayLineBinding.bind(grayBar);

            id = R.id.layout_image;
            SimpleDraweeView layoutImage = ViewBindings.findChildViewById(rootView, id);
            if (layoutImage == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast requires the root to be a ConstraintLayout.
            return new ProdImageTagBinding((ConstraintLayout) rootView, frameLayout, bindingGrayBar,
                    layoutImage, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
