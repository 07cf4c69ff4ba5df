/*
 * Holds typed references to the image and title views of a banner layout whose root is a
 * ConstraintLayout. Both inflate paths build the view tree and then go through bind, which looks
 * up each child by ID and fails fast if one is absent.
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
 * A view binding class for the view layout file.
 */
public final class GiftBannerInnerBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final SimpleDraweeView sdvImage;

    @NonNull
    public final TextView tvTitle;

    public GiftBannerInnerBinding(@NonNull ConstraintLayout rootView,
        @NonNull SimpleDraweeView sdvImage, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.sdvImage = sdvImage;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GiftBannerInnerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GiftBannerInnerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false lets the parent's layout params apply, while
        // attachment is done by the explicit addView below; a null parent with attachToParent true
        // throws there.
        View root = inflater.inflate(LayoutIds.item_search_result_gift_banr_inner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GiftBannerInnerBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets each failed lookup break out with id still holding the ID that
        // was missing, so the message after the block can name it.
        missingId: {
            id = ViewIds.sdvImage;
            SimpleDraweeView sdvImage = (SimpleDraweeView) ViewBindings.findChildViewById(rootView, id);
            if (sdvImage == null) {
                break missingId;
            }

            id = ViewIds.tvTitle;
            TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root is cast without a check, so a root that is not a ConstraintLayout throws
            // ClassCastException.
            return new GiftBannerInnerBinding((ConstraintLayout) rootView, sdvImage, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
