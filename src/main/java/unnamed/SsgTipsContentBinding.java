/*
 * Holds typed references to the views of the tips content layout: a video view, two guidelines and
 * three text views under a ConstraintLayout root. The inflate overloads inflate that layout and
 * then pass it to bind. bind finds each required child by ID in a fixed order and stops at the
 * first one that is absent, throwing a NullPointerException that names that ID's resource name. A
 * successful bind returns a binding whose getRoot is the inflated layout.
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

import com.video.view.AutoVideoView;

public final class SsgTipsContentBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AutoVideoView avvVideo;

    @NonNull
    public final Guideline glLeft;

    @NonNull
    public final Guideline glRight;

    @NonNull
    public final TextView tvContentDesc;

    @NonNull
    public final TextView tvContentTitle;

    @NonNull
    public final TextView tvTitle;

    public SsgTipsContentBinding(@NonNull ConstraintLayout root,
            @NonNull AutoVideoView avvVideo, @NonNull Guideline glLeft,
            @NonNull Guideline glRight, @NonNull TextView tvContentDesc,
            @NonNull TextView tvContentTitle, @NonNull TextView tvTitle) {
        this.root = root;
        this.avvVideo = avvVideo;
        this.glLeft = glLeft;
        this.glRight = glRight;
        this.tvContentDesc = tvContentDesc;
        this.tvContentTitle = tvContentTitle;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static SsgTipsContentBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the layout_* attributes on the layout's root are not applied when
        // inflating.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SsgTipsContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates unattached, so the returned view is the layout root rather than the
        // parent; attaching happens below instead.
        View root = inflater.inflate(LayoutIds.pd_layout_contents_ssg_tips, parent, false);
        if (attachToParent) {
            // Passing true with a null parent throws a NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SsgTipsContentBinding bind(@NonNull View rootView) {
        int id;
        // Each break leaves the block with id still holding the ID that failed, which the code
        // after the block reports.
        missingId: {
            id = ViewIds.avvVideo;
            AutoVideoView avvVideo = ViewBindings.findChildViewById(rootView, id);
            if (avvVideo == null) {
                break missingId;
            }

            id = ViewIds.glLeft;
            Guideline glLeft = ViewBindings.findChildViewById(rootView, id);
            if (glLeft == null) {
                break missingId;
            }

            id = ViewIds.glRight;
            Guideline glRight = ViewBindings.findChildViewById(rootView, id);
            if (glRight == null) {
                break missingId;
            }

            id = ViewIds.tvContentDesc;
            TextView tvContentDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvContentDesc == null) {
                break missingId;
            }

            id = ViewIds.tvContentTitle;
            TextView tvContentTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvContentTitle == null) {
                break missingId;
            }

            id = ViewIds.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws ClassCastException.
            return new SsgTipsContentBinding((ConstraintLayout) rootView, avvVideo, glLeft, glRight,
                    tvContentDesc, tvContentTitle, tvTitle);
        }
        // getResourceName returns the package:type/entry form and throws
        // Resources.NotFoundException if the ID is unknown.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
