/*
 * Binds a media item layout of five children under a ConstraintLayout root: a thumbnail image, a
 * dim overlay view, and delete, edit and video-play image views. inflate builds the tree without
 * attaching, adds it to the parent only on request, and hands the root to bind. bind either
 * returns a holder with every field set or throws an exception that names the first child id it
 * could not find.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ListItemReviewUploadMediaChildBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView ivImgThumnail;

    @NonNull
    public final ImageView vDelete;

    @NonNull
    public final View vDim;

    @NonNull
    public final ImageView vEdit;

    @NonNull
    public final ImageView vVideoPlayBtn;

    public ListItemReviewUploadMediaChildBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivImgThumnail, @NonNull ImageView vDelete, @NonNull View vDim,
            @NonNull ImageView vEdit, @NonNull ImageView vVideoPlayBtn) {
        this.root = rootView;
        this.ivImgThumnail = ivImgThumnail;
        this.vDelete = vDelete;
        this.vDim = vDim;
        this.vEdit = vEdit;
        this.vVideoPlayBtn = vVideoPlayBtn;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ListItemReviewUploadMediaChildBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its id before searching, so a miss exits to the shared handler with
        // that id. Example: a missing vEdit means vDim and earlier children were found, and the
        // message names vEdit. vDim is declared as a plain View, so any view type under that id is
        // accepted, while the other children must be ImageViews.
        missingId: {
            id = ViewIds.ivImgThumnail;
            ImageView ivImgThumnail = ViewBindings.findChildViewById(rootView, id);
            if (ivImgThumnail == null) {
                break missingId;
            }

            id = ViewIds.vDelete;
            ImageView vDelete = ViewBindings.findChildViewById(rootView, id);
            if (vDelete == null) {
                break missingId;
            }

            id = ViewIds.vDim;
            View vDim = ViewBindings.findChildViewById(rootView, id);
            if (vDim == null) {
                break missingId;
            }

            id = ViewIds.vEdit;
            ImageView vEdit = ViewBindings.findChildViewById(rootView, id);
            if (vEdit == null) {
                break missingId;
            }

            id = ViewIds.vVideoPlayBtn;
            ImageView vVideoPlayBtn = ViewBindings.findChildViewById(rootView, id);
            if (vVideoPlayBtn == null) {
                break missingId;
            }

            // The root cast assumes the layout's top view is a ConstraintLayout. A different root
            // fails here even after every child was found.
            return new ListItemReviewUploadMediaChildBinding((ConstraintLayout) rootView,
                    ivImgThumnail, vDelete, vDim, vEdit, vVideoPlayBtn);
        }
        // Builds the error message from the resource name of the id left by the failed lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ListItemReviewUploadMediaChildBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemReviewUploadMediaChildBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here because attaching is always deferred. A true
        // attachToParent with a null parent cannot add the view.
        View root = inflater.inflate(LayoutIds.list_item_review_upload_media_child, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
