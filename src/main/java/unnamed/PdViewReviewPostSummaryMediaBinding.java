/*
 * View binding for a ConstraintLayout that holds an ImageView (ivVideo) and a SimpleDraweeView
 * (sdMedia). inflate creates the layout, and bind looks up both children by ID and wraps them with
 * the root.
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

import com.facebook.drawee.view.SimpleDraweeView;

public final class PdViewReviewPostSummaryMediaBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final SimpleDraweeView sdMedia;

  public PdViewReviewPostSummaryMediaBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivVideo, @NonNull SimpleDraweeView sdMedia) {
    this.rootView = rootView;
    this.ivVideo = ivVideo;
    this.sdMedia = sdMedia;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PdViewReviewPostSummaryMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PdViewReviewPostSummaryMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, then added to parent only when attachToParent is true, in which case
    // parent must be non-null.
    View root = inflater.inflate(LayoutIds.pd_view_review_post_summary_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PdViewReviewPostSummaryMediaBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order, ivVideo then sdMedia; the first missing one breaks out with id set to
    // its ID, so the exception names that view, e.g. sdMedia when only ivVideo is found.
    missingId: {
      id = ViewIds2.ivVideo;
      ImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      id = ViewIds2.sdMedia;
      SimpleDraweeView sdMedia = ViewBindings.findChildViewById(rootView, id);
      if (sdMedia == null) {
        break missingId;
      }

      // Reached only when both children exist; the root cast assumes a ConstraintLayout.
      return new PdViewReviewPostSummaryMediaBinding((ConstraintLayout) rootView, ivVideo, sdMedia);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
