/*
 * Holds typed references to the list_item_review_remain views: a ConstraintLayout root with an
 * image and four TextViews. inflate creates the layout and passes it to bind. bind looks up each
 * child by ID and builds the binding only when all five are found; otherwise it throws with the
 * first missing ID.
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

public final class ReviewRemainItemBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout lyProduct;

    @NonNull
    public final SimpleDraweeView ivProductImg;

    @NonNull
    public final TextView tvPosingTypeName;

    @NonNull
    public final TextView tvProductTxt;

    @NonNull
    public final TextView tvReviewWrite;

    @NonNull
    public final TextView tvRewardMsg;

    @NonNull
    public final ConstraintLayout rootView;

    /**
     * The parameter order differs from the field order: ivProductImg comes before lyProduct here.
     * bind passes its arguments in this parameter order.
     */
    public ReviewRemainItemBinding(@NonNull ConstraintLayout rootView, @NonNull SimpleDraweeView ivProductImg, @NonNull ConstraintLayout lyProduct, @NonNull TextView tvPosingTypeName, @NonNull TextView tvProductTxt, @NonNull TextView tvReviewWrite, @NonNull TextView tvRewardMsg) {
        this.rootView = rootView;
        this.lyProduct = lyProduct;
        this.ivProductImg = ivProductImg;
        this.tvPosingTypeName = tvPosingTypeName;
        this.tvProductTxt = tvProductTxt;
        this.tvReviewWrite = tvReviewWrite;
        this.tvRewardMsg = tvRewardMsg;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ReviewRemainItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ReviewRemainItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated without attaching, so parent only supplies layout params. A true
        // attachToParent needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.list_item_review_remain, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ReviewRemainItemBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before every lookup, so breaking out of the labeled block leaves it on the
        // ID that was not found. getResourceName turns that ID into the name used in the exception
        // text.
        missingId: {
            id = R.id.ivProductImg;
            SimpleDraweeView ivProductImg = ViewBindings.findChildViewById(rootView, id);
            if (ivProductImg == null) {
                break missingId;
            }

            // lyProduct is the root itself, not a child found by ID. It can never be missing and
            // is the same object as rootView.
            ConstraintLayout lyProduct = (ConstraintLayout) rootView;

            id = R.id.tvPosingTypeName;
            TextView tvPosingTypeName = ViewBindings.findChildViewById(rootView, id);
            if (tvPosingTypeName == null) {
                break missingId;
            }

            id = R.id.tvProductTxt;
            TextView tvProductTxt = ViewBindings.findChildViewById(rootView, id);
            if (tvProductTxt == null) {
                break missingId;
            }

            id = R.id.tvReviewWrite;
            TextView tvReviewWrite = ViewBindings.findChildViewById(rootView, id);
            if (tvReviewWrite == null) {
                break missingId;
            }

            id = R.id.tvRewardMsg;
            TextView tvRewardMsg = ViewBindings.findChildViewById(rootView, id);
            if (tvRewardMsg == null) {
                break missingId;
            }

            return new ReviewRemainItemBinding((ConstraintLayout) rootView, ivProductImg, lyProduct,
                    tvPosingTypeName, tvProductTxt, tvReviewWrite, tvRewardMsg);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
