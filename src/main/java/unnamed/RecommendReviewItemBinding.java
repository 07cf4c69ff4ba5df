/*
 * Gives typed access to the views of the recommended-review item: a photo, a star icon, a media
 * frame, a writer-info row, several text views, a dim view and two dividers, all under a
 * ConstraintLayout root. inflate builds the view from pd_view_recommend_review and optionally
 * attaches it, then hands it to bind. bind looks up the twelve children by id in a fixed order and
 * either returns a binding or throws, naming the first child that is missing.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;

public final class RecommendReviewItemBinding implements ViewBinding {
  /**
   * The inflated layout's root, returned by getRoot; the twelve child fields below are found
   * inside it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView ivPhoto;

  @NonNull
  public final ImageView ivStar;

  @NonNull
  public final FrameLayout layoutMedia;

  @NonNull
  public final LinearLayout layoutWriterInfo;

  @NonNull
  public final TextView tvContents;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvItemNm;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvWriter;

  @NonNull
  public final View vDim;

  @NonNull
  public final View vDivider1;

  @NonNull
  public final View vDivider2;

  /**
   * Stores the views as given, without checks; bind is the path that ensures none of them is null.
   */
  public RecommendReviewItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView ivPhoto, @NonNull ImageView ivStar, @NonNull FrameLayout layoutMedia,
      @NonNull LinearLayout layoutWriterInfo, @NonNull TextView tvContents, @NonNull TextView tvDate,
      @NonNull TextView tvItemNm, @NonNull TextView tvScore, @NonNull TextView tvWriter,
      @NonNull View vDim, @NonNull View vDivider1, @NonNull View vDivider2) {
    this.rootView = rootView;
    this.ivPhoto = ivPhoto;
    this.ivStar = ivStar;
    this.layoutMedia = layoutMedia;
    this.layoutWriterInfo = layoutWriterInfo;
    this.tvContents = tvContents;
    this.tvDate = tvDate;
    this.tvItemNm = tvItemNm;
    this.tvScore = tvScore;
    this.tvWriter = tvWriter;
    this.vDim = vDim;
    this.vDivider1 = vDivider1;
    this.vDivider2 = vDivider2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecommendReviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached view with no parent and does not attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecommendReviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by the addView call below instead of by the inflater, so the same
    // bind path runs whether or not the view is attached.
    View root = inflater.inflate(LayoutIds.pd_view_recommend_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecommendReviewItemBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so that after a break it names the child that was
    // missing.
    int id;
    // Each lookup that returns null breaks out of this block, and the return inside runs only when
    // all twelve children are found. For example, if tvDate is absent, the first five lookups
    // succeed, id is left at ViewIds2.tvDate, and the later lookups are skipped.
    missingId: {
      id = ViewIds2.ivPhoto;
      SimpleDraweeView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = ViewIds2.ivStar;
      ImageView ivStar = ViewBindings.findChildViewById(rootView, id);
      if (ivStar == null) {
        break missingId;
      }

      id = ViewIds2.layoutMedia;
      FrameLayout layoutMedia = ViewBindings.findChildViewById(rootView, id);
      if (layoutMedia == null) {
        break missingId;
      }

      id = ViewIds2.layoutWriterInfo;
      LinearLayout layoutWriterInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutWriterInfo == null) {
        break missingId;
      }

      id = ViewIds2.tvContents;
      TextView tvContents = ViewBindings.findChildViewById(rootView, id);
      if (tvContents == null) {
        break missingId;
      }

      id = ViewIds2.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = ViewIds2.tvItemNm;
      TextView tvItemNm = ViewBindings.findChildViewById(rootView, id);
      if (tvItemNm == null) {
        break missingId;
      }

      id = ViewIds2.tvScore;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = ViewIds2.tvWriter;
      TextView tvWriter = ViewBindings.findChildViewById(rootView, id);
      if (tvWriter == null) {
        break missingId;
      }

      id = ViewIds2.vDim;
      View vDim = ViewBindings.findChildViewById(rootView, id);
      if (vDim == null) {
        break missingId;
      }

      id = ViewIds2.vDivider1;
      View vDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (vDivider1 == null) {
        break missingId;
      }

      id = ViewIds2.vDivider2;
      View vDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (vDivider2 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type fails here with a ClassCastException.
      return new RecommendReviewItemBinding((ConstraintLayout) rootView, ivPhoto, ivStar,
          layoutMedia, layoutWriterInfo, tvContents, tvDate, tvItemNm, tvScore, tvWriter, vDim,
          vDivider1, vDivider2);
    }
    // Turns the numeric id into its resource name for the message, which is thrown as a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
