/*
 * Holds the views of a photo post layout: a LinearLayout tip container, an image view and two text
 * views under a ConstraintLayout root. inflate creates the tree detached, optionally adds it to
 * the parent, and calls bind. bind finds the four children by id in order and throws an exception
 * naming the first one absent, so a returned holder never has null fields.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;

public final class ReviewCollectionPostPhotoBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final LinearLayout llTip;

    @NonNull
    public final SimpleDraweeView sdImage;

    @NonNull
    public final TextView tvPhotoTip;

    @NonNull
    public final TextView tvTip;

    public ReviewCollectionPostPhotoBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout llTip, @NonNull SimpleDraweeView sdImage,
            @NonNull TextView tvPhotoTip, @NonNull TextView tvTip) {
        this.root = rootView;
        this.llTip = llTip;
        this.sdImage = sdImage;
        this.tvPhotoTip = tvPhotoTip;
        this.tvTip = tvTip;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ReviewCollectionPostPhotoBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup so that, after a break, it still identifies the failing
        // view. Example: if llTip and sdImage are found but tvPhotoTip is not, the exception names
        // tvPhotoTip, and tvTip is never searched.
        missingId: {
            id = ViewIds.llTip;
            LinearLayout llTip = ViewBindings.findChildViewById(rootView, id);
            if (llTip == null) {
                break missingId;
            }

            id = ViewIds.sdImage;
            SimpleDraweeView sdImage = ViewBindings.findChildViewById(rootView, id);
            if (sdImage == null) {
                break missingId;
            }

            id = ViewIds.tvPhotoTip;
            TextView tvPhotoTip = ViewBindings.findChildViewById(rootView, id);
            if (tvPhotoTip == null) {
                break missingId;
            }

            id = ViewIds.tvTip;
            TextView tvTip = ViewBindings.findChildViewById(rootView, id);
            if (tvTip == null) {
                break missingId;
            }

            // Reached only after all four lookups succeed. The root must be a ConstraintLayout or
            // the cast throws.
            return new ReviewCollectionPostPhotoBinding((ConstraintLayout) rootView, llTip, sdImage,
                    tvPhotoTip, tvTip);
        }
        // The numeric id is converted to its resource name so the message identifies the missing
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ReviewCollectionPostPhotoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ReviewCollectionPostPhotoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false returns the layout's own root for bind. Adding to the parent happens next
        // and only when requested, which then requires a non-null parent.
        View root = inflater.inflate(LayoutIds.pd_view_review_collection_post_photo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
