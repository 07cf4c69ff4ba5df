/*
 * View binding for a banner layout holding a video view, two guidelines and three text views in a
 * ConstraintLayout. Both inflate overloads inflate the layout and pass it to bind. bind looks up
 * each child by its ID and returns a binding only when all six are found. Otherwise it throws
 * NullPointerException naming the first missing ID.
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

public final class VodBannerBinding implements ViewBinding {
    @NonNull
    public final AutoVideoView avvVideo;
    @NonNull
    public final Guideline glLeft;
    @NonNull
    public final Guideline glRight;
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final TextView tvLink;
    @NonNull
    public final TextView tvMainTitle;
    @NonNull
    public final TextView tvSubTitle;

    public VodBannerBinding(@NonNull ConstraintLayout root, @NonNull AutoVideoView autoVideoView, @NonNull Guideline guideline, @NonNull Guideline guideline2, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3) {
        this.root = root;
        this.avvVideo = autoVideoView;
        this.glLeft = guideline;
        this.glRight = guideline2;
        this.tvLink = textView;
        this.tvMainTitle = textView2;
        this.tvSubTitle = textView3;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.root;
    }

    /**
     * Inflates with no parent and no attaching.
     */
    @NonNull
    public static VodBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is passed to the inflater so it can supply layout params, but adding happens here
     * only when attachToParent is true; a null parent with true throws NullPointerException.
     */
    @NonNull
    public static VodBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.item_category_vod_banr, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VodBannerBinding bind(@NonNull View rootView) {
        // id always holds the ID most recently looked up, so the exception at the end names the
        // first view that was not found.
        int id = ViewIds.avvVideo;
        AutoVideoView autoVideoView = (AutoVideoView) ViewBindings.findChildViewById(rootView, id);
        if (autoVideoView != null) {
            id = ViewIds.glLeft;
            Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (guideline != null) {
                id = ViewIds.glRight;
                Guideline guideline2 = (Guideline) ViewBindings.findChildViewById(rootView, id);
                if (guideline2 != null) {
                    id = ViewIds.tvLink;
                    TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (textView != null) {
                        id = ViewIds.tvMainTitle;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (textView2 != null) {
                            id = ViewIds.tvSubTitle;
                            TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (textView3 != null) {
                                return new VodBannerBinding((ConstraintLayout) rootView, autoVideoView, guideline, guideline2, textView, textView2, textView3);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
