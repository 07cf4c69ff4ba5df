/*
 * Binds an inflated review media upload list item whose ConstraintLayout root contains a single
 * RecyclerView. Both inflate overloads defer to bind, which resolves the RecyclerView by ID and
 * returns the binding. If the view is not found, bind throws a NullPointerException carrying the
 * ID's resource name.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class UploadMediaBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final RecyclerView rvUploadMedia;

    public UploadMediaBinding(@NonNull ConstraintLayout root,
                              @NonNull RecyclerView rvUploadMedia) {
        this.root = root;
        this.rvUploadMedia = rvUploadMedia;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static UploadMediaBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the root gets no layout parameters
        // from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UploadMediaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.list_item_review_upload_media, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UploadMediaBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = ViewIds.rvUploadMedia;
            RecyclerView rvUploadMedia = ViewBindings.findChildViewById(rootView, id);
            if (rvUploadMedia == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
            return new UploadMediaBinding((ConstraintLayout) rootView, rvUploadMedia);
        }
        // Reached only through the break, when the RecyclerView lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
