/*
 * Binds the views of one swipe list item (a video view, an ad icon, a thumbnail image and two text
 * views) to typed fields. Both inflate overloads end in bind. bind finds each child by its ID and
 * fails on the first one that is missing.
 */
package unnamed;

import unnamed.R.id;
import unnamed.R.layout;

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
import com.tool.component.ad.AdIconView;
import com.video.view.AutoVideoView;

public final class ItemEmSsgtvSwipeInnerBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AutoVideoView avvVideo;

    @NonNull
    public final AdIconView ivAdIcon;

    @NonNull
    public final SimpleDraweeView sdThmnlImg;

    @NonNull
    public final TextView tvTagNm;

    @NonNull
    public final TextView tvTitle;

    public ItemEmSsgtvSwipeInnerBinding(@NonNull ConstraintLayout root,
            @NonNull AutoVideoView avvVideo, @NonNull AdIconView ivAdIcon,
            @NonNull SimpleDraweeView sdThmnlImg, @NonNull TextView tvTagNm,
            @NonNull TextView tvTitle) {
        this.root = root;
        this.avvVideo = avvVideo;
        this.ivAdIcon = ivAdIcon;
        this.sdThmnlImg = sdThmnlImg;
        this.tvTagNm = tvTagNm;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemEmSsgtvSwipeInnerBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the view is inflated without parent layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemEmSsgtvSwipeInnerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is never attached during inflation. It is added by hand below, while parent
        // still supplies its layout params. attachToParent being true needs a non-null parent, or
        // addView throws.
        View root = inflater.inflate(layout.item_em_ssgtv_swipe_inner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemEmSsgtvSwipeInnerBinding bind(@NonNull View rootView) {
        int viewId;
        // viewId is set before each lookup, so after a break it holds the ID that was not found.
        // For example, if tvTagNm is missing, viewId is id.tvTagNm and the two lookups after it
        // never run.
        missingId: {
            viewId = id.avvVideo;
            AutoVideoView avvVideo = ViewBindings.findChildViewById(rootView, viewId);
            if (avvVideo == null) {
                break missingId;
            }

            viewId = id.ivAdIcon;
            AdIconView ivAdIcon = ViewBindings.findChildViewById(rootView, viewId);
            if (ivAdIcon == null) {
                break missingId;
            }

            viewId = id.sdThmnlImg;
            SimpleDraweeView sdThmnlImg = ViewBindings.findChildViewById(rootView, viewId);
            if (sdThmnlImg == null) {
                break missingId;
            }

            viewId = id.tvTagNm;
            TextView tvTagNm = ViewBindings.findChildViewById(rootView, viewId);
            if (tvTagNm == null) {
                break missingId;
            }

            viewId = id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, viewId);
            if (tvTitle == null) {
                break missingId;
            }

            // rootView must itself be a ConstraintLayout, or this cast throws ClassCastException.
            return new ItemEmSsgtvSwipeInnerBinding((ConstraintLayout) rootView, avvVideo,
                    ivAdIcon, sdThmnlImg, tvTagNm, tvTitle);
        }
        // The numeric ID is turned into its resource name so the exception says which view is
        // absent.
        String missingId = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
