/*
 * View binding for a video topic item: bind finds a video view, two guidelines, an image and three
 * text views under a ConstraintLayout root and keeps them in final fields. Both inflate methods
 * inflate the layout and then delegate to bind, so every path fails the same way when a view is
 * missing.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.video.view.AutoVideoView;

public final class VideoTopicItemBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AutoVideoView avvVideo;

    @NonNull
    public final Guideline guideLineL;

    @NonNull
    public final Guideline guideLineR;

    @NonNull
    public final ImageView ivTopic;

    @NonNull
    public final TextView tvCntt;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvTopicSub;

    public VideoTopicItemBinding(@NonNull ConstraintLayout rootView, @NonNull AutoVideoView avvVideo, @NonNull Guideline guideLineL, @NonNull Guideline guideLineR, @NonNull ImageView ivTopic, @NonNull TextView tvCntt, @NonNull TextView tvTitle, @NonNull TextView tvTopicSub) {
        this.rootView = rootView;
        this.avvVideo = avvVideo;
        this.guideLineL = guideLineL;
        this.guideLineR = guideLineR;
        this.ivTopic = ivTopic;
        this.tvCntt = tvCntt;
        this.tvTitle = tvTitle;
        this.tvTopicSub = tvTopicSub;
    }

    /**
     * rootView must be a ConstraintLayout that contains every id below; otherwise the call throws.
     */
    @NonNull
    public static VideoTopicItemBinding bind(@NonNull View rootView) {
        // region Binding
        int id;
        // Views are looked up in field order, and the first null breaks out of this block with id
        // still holding the missing view's id.
        missingId: {
            id = ViewIds2.avvVideo;
            AutoVideoView avvVideo = ViewBindings.findChildViewById(rootView, id);
            if (avvVideo == null) break missingId;

            id = ViewIds2.guideLineL;
            Guideline guideLineL = ViewBindings.findChildViewById(rootView, id);
            if (guideLineL == null) break missingId;

            id = ViewIds2.guideLineR;
            Guideline guideLineR = ViewBindings.findChildViewById(rootView, id);
            if (guideLineR == null) break missingId;

            id = ViewIds2.ivTopic;
            ImageView ivTopic = ViewBindings.findChildViewById(rootView, id);
            if (ivTopic == null) break missingId;

            id = ViewIds2.tvCntt;
            TextView tvCntt = ViewBindings.findChildViewById(rootView, id);
            if (tvCntt == null) break missingId;

            id = ViewIds2.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) break missingId;

            id = ViewIds2.tvTopicSub;
            TextView tvTopicSub = ViewBindings.findChildViewById(rootView, id);
            if (tvTopicSub == null) break missingId;

            // Reached only when all seven lookups returned a view.
            return new VideoTopicItemBinding((ConstraintLayout) rootView, avvVideo, guideLineL, guideLineR, ivTopic, tvCntt, tvTitle, tvTopicSub);
        }
        // endregion
        String missingId2 = rootView.getResources().getResourceName(id);
        // Turns the id into its resource name so the message names the missing view; a missing
        // title, for example, reports the tvTitle resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }

    @NonNull
    public static VideoTopicItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so nothing is attached.
        return inflate(inflater, null, false);
    }

    /**
     * Always inflates without attaching so bind receives the layout's own root; when
     * attachToParent is true the root is then added by hand, and parent must be non-null in that
     * case.
     */
    @NonNull
    public static VideoTopicItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // region Binding
        View root = inflater.inflate(LayoutIds.pd_layout_ssg_tv, parent, false);

        if (attachToParent) {
            parent.addView(root);
        }
        // endregion
        return bind(root);
    }

    /**
     * Returns the same ConstraintLayout that bind received.
     */
    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
