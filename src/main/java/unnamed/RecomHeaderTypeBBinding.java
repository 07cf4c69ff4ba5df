/*
 * Holds typed references to the recommendation header layout's image and two text views. Both
 * inflate overloads inflate the layout and delegate to bind, which finds each child by id and
 * throws NullPointerException naming the first id that is missing.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * All fields are final and set only by the constructor.
 */
public final class RecomHeaderTypeBBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final SimpleDraweeView sdItemImg;

    @NonNull
    public final TextView tvSubTitle;

    @NonNull
    public final TextView tvTitle;

    public RecomHeaderTypeBBinding(@NonNull ConstraintLayout rootView,
            @NonNull SimpleDraweeView sdItemImg, @NonNull TextView tvSubTitle,
            @NonNull TextView tvTitle) {
        this.root = rootView;
        this.sdItemImg = sdItemImg;
        this.tvSubTitle = tvSubTitle;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Same as inflating with no parent and no attachment.
     */
    @NonNull
    public static RecomHeaderTypeBBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecomHeaderTypeBBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; attaching happens below, which needs a
        // non-null parent.
        View root = inflater.inflate(LayoutIds.pd_layout_recom_header_type_b, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecomHeaderTypeBBinding bind(@NonNull View rootView) {
        // Each required child view is looked up in turn; the first missing one is reported.
        int id;
        // Failed lookups break out of this block, leaving id on the missing view's id.
        missingId:
        {
            id = ViewIds2.sdItemImg;
            SimpleDraweeView sdItemImg = ViewBindings.findChildViewById(rootView, id);
            if (sdItemImg == null) {
                break missingId;
            }

            id = ViewIds2.tvSubTitle;
            TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSubTitle == null) {
                break missingId;
            }

            id = ViewIds2.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Throws ClassCastException if rootView is not a ConstraintLayout.
            return new RecomHeaderTypeBBinding((ConstraintLayout) rootView, sdItemImg, tvSubTitle,
                    tvTitle);
        }
        // getResourceName turns the numeric id into its package:type/name form for the message,
        // and throws Resources.NotFoundException if the id has no resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
