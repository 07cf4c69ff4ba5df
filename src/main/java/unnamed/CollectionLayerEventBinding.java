/*
 * Holds typed references to the views of the item_collection_layer_event layout: a
 * ConstraintLayout root with a guideline, a drawee image and three text views. inflate creates the
 * layout and delegates to bind. bind looks up each child by id and builds the binding only if
 * every one is present; otherwise it reports the first missing id by its resource name. The fields
 * are fixed at construction, so a binding reflects the view tree as it was when bound.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;

public final class CollectionLayerEventBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final Guideline glLeft;

    @NonNull
    public final SimpleDraweeView sdImage;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvType;

    public CollectionLayerEventBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline glLeft,
            @NonNull SimpleDraweeView sdImage, @NonNull TextView tvDate, @NonNull TextView tvTitle,
            @NonNull TextView tvType) {
        this.rootView = rootView;
        this.glLeft = glLeft;
        this.sdImage = sdImage;
        this.tvDate = tvDate;
        this.tvTitle = tvTitle;
        this.tvType = tvType;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CollectionLayerEventBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so no parent layout params are applied and the view is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CollectionLayerEventBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is always inflated unattached and added by hand afterwards, so the returned
        // root is the inflated view itself. attachToParent true requires a non-null parent, or
        // addView throws.
        View root = inflater.inflate(LayoutIds.item_collection_layer_event, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CollectionLayerEventBinding bind(@NonNull View rootView) {
        // id is set before each lookup, so after a break it still holds the id whose view was not
        // found.
        int id;
        // Labeled block: any failed lookup breaks out to the error path, and only a complete set
        // of views reaches the return.
        missingId: {
            id = ViewIds2.glLeft;
            Guideline glLeft = ViewBindings.findChildViewById(rootView, id);
            if (glLeft == null) {
                break missingId;
            }

            id = ViewIds2.sdImage;
            SimpleDraweeView sdImage = ViewBindings.findChildViewById(rootView, id);
            if (sdImage == null) {
                break missingId;
            }

            id = ViewIds2.tvDate;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = ViewIds2.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = ViewIds2.tvType;
            TextView tvType = ViewBindings.findChildViewById(rootView, id);
            if (tvType == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout, so a root of any other type throws
            // ClassCastException.
            return new CollectionLayerEventBinding((ConstraintLayout) rootView, glLeft, sdImage,
                    tvDate, tvTitle, tvType);
        }
        // Turns the failing id into its resource name, so the exception message names the missing
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
