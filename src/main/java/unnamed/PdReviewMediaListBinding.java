/*
 * View binding for the review media list row: it holds the ConstraintLayout root and six child
 * views found by id. inflate loads the layout and passes the root to bind, which looks up each
 * child in a fixed order. If any child is absent, bind throws a NullPointerException that names
 * the missing view's resource.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;

public final class PdReviewMediaListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Group gVideo;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final SimpleDraweeView sdImage;

  @NonNull
  public final TextView tvClsCd;

  @NonNull
  public final TextView tvMediaCnt;

  @NonNull
  public final View vDim;

  public PdReviewMediaListBinding(@NonNull ConstraintLayout rootView, @NonNull Group gVideo,
      @NonNull ImageView ivVideo, @NonNull SimpleDraweeView sdImage, @NonNull TextView tvClsCd,
      @NonNull TextView tvMediaCnt, @NonNull View vDim) {
    this.rootView = rootView;
    this.gVideo = gVideo;
    this.ivVideo = ivVideo;
    this.sdImage = sdImage;
    this.tvClsCd = tvClsCd;
    this.tvMediaCnt = tvMediaCnt;
    this.vDim = vDim;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PdReviewMediaListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PdReviewMediaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the root is returned rather than the parent. The root is
    // then added by hand, which means parent must be non-null when attachToParent is true.
    View root = inflater.inflate(LayoutIds.pd_view_review_media_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PdReviewMediaListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break out of this block leaves id holding
    // the view that was not found.
    missingId: {
      id = ViewIds2.gVideo;
      Group gVideo = ViewBindings.findChildViewById(rootView, id);
      if (gVideo == null) {
        break missingId;
      }

      id = ViewIds2.ivVideo;
      ImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      id = ViewIds2.sdImage;
      SimpleDraweeView sdImage = ViewBindings.findChildViewById(rootView, id);
      if (sdImage == null) {
        break missingId;
      }

      id = ViewIds2.tvClsCd;
      TextView tvClsCd = ViewBindings.findChildViewById(rootView, id);
      if (tvClsCd == null) {
        break missingId;
      }

      id = ViewIds2.tvMediaCnt;
      TextView tvMediaCnt = ViewBindings.findChildViewById(rootView, id);
      if (tvMediaCnt == null) {
        break missingId;
      }

      id = ViewIds2.vDim;
      View vDim = ViewBindings.findChildViewById(rootView, id);
      if (vDim == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout, or this cast throws ClassCastException.
      return new PdReviewMediaListBinding((ConstraintLayout) rootView, gVideo, ivVideo, sdImage,
          tvClsCd, tvMediaCnt, vDim);
    }
    // Turns the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
