/*
 * Holds typed references to a preview's root FrameLayout and its ten children. These are two
 * ShapeableImageViews (ivImgThumnail, vDim), two edit fields, the text counter group with its
 * count and maximum texts, a tip text, a delete view and a video play button. Every inflate path
 * ends in bind, which resolves the children in field order and stops at the first one missing.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.minolio.base.presentation.common.keyboard.NestedScrollSsgEditText;
import com.google.android.material.imageview.ShapeableImageView;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for preview_special_image.
 */
public final class PreviewSpecialImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed only as View, so a view of any class with this id satisfies bind; the same holds for
   * vDelete and vVideoPlayBtn.
   */
  @NonNull
  public final View groupTextCnt;

  @NonNull
  public final ShapeableImageView ivImgThumnail;

  @NonNull
  public final TextView tvTextCnt;

  @NonNull
  public final TextView tvTextMaxCnt;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final View vDelete;

  @NonNull
  public final ShapeableImageView vDim;

  @NonNull
  public final EditText vEdit;

  /**
   * The layout must hold this class or a subclass of it here; a plain EditText with this id makes
   * bind throw a ClassCastException.
   */
  @NonNull
  public final NestedScrollSsgEditText vEditText;

  @NonNull
  public final View vVideoPlayBtn;

  public PreviewSpecialImageBinding(@NonNull FrameLayout rootView, @NonNull View groupTextCnt, @NonNull ShapeableImageView ivImgThumnail, @NonNull TextView tvTextCnt, @NonNull TextView tvTextMaxCnt, @NonNull TextView tvTip, @NonNull View vDelete, @NonNull ShapeableImageView vDim, @NonNull EditText vEdit, @NonNull NestedScrollSsgEditText vEditText, @NonNull View vVideoPlayBtn) {
    this.rootView = rootView;
    this.groupTextCnt = groupTextCnt;
    this.ivImgThumnail = ivImgThumnail;
    this.tvTextCnt = tvTextCnt;
    this.tvTextMaxCnt = tvTextMaxCnt;
    this.tvTip = tvTip;
    this.vDelete = vDelete;
    this.vDim = vDim;
    this.vEdit = vEdit;
    this.vEditText = vEditText;
    this.vVideoPlayBtn = vVideoPlayBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreviewSpecialImageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes produce no layout parameters until it
    // is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreviewSpecialImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attaching here needs a non-null parent.
    View root = inflater.inflate(R.layout.preview_special_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreviewSpecialImageBinding bind(@NonNull View rootView) {
    int id;
    // id names the first child that is not found.
    missingId: {
      id = ViewIds2.groupTextCnt;
      // Searches the root's descendants only; the root itself is never matched, even if it carries
      // this id.
      View groupTextCnt = ViewBindings.findChildViewById(rootView, id);
      if (groupTextCnt == null) {
        break missingId;
      }

      id = ViewIds2.ivImgThumnail;
      // A child with this id that is not a ShapeableImageView throws a ClassCastException here,
      // not the missing-view error.
      ShapeableImageView ivImgThumnail = ViewBindings.findChildViewById(rootView, id);
      if (ivImgThumnail == null) {
        break missingId;
      }

      // Reached only when both views above exist. For example, with groupTextCnt missing,
      // tvTextCnt is never looked up and the message names groupTextCnt.
      id = ViewIds2.tvTextCnt;
      TextView tvTextCnt = ViewBindings.findChildViewById(rootView, id);
      if (tvTextCnt == null) {
        break missingId;
      }

      id = ViewIds2.tvTextMaxCnt;
      TextView tvTextMaxCnt = ViewBindings.findChildViewById(rootView, id);
      if (tvTextMaxCnt == null) {
        break missingId;
      }

      id = ViewIds2.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = ViewIds2.vDelete;
      View vDelete = ViewBindings.findChildViewById(rootView, id);
      if (vDelete == null) {
        break missingId;
      }

      id = ViewIds2.vDim;
      ShapeableImageView vDim = ViewBindings.findChildViewById(rootView, id);
      if (vDim == null) {
        break missingId;
      }

      id = ViewIds2.vEdit;
      EditText vEdit = ViewBindings.findChildViewById(rootView, id);
      if (vEdit == null) {
        break missingId;
      }

      id = ViewIds2.vEditText;
      NestedScrollSsgEditText vEditText = ViewBindings.findChildViewById(rootView, id);
      if (vEditText == null) {
        break missingId;
      }

      id = ViewIds2.vVideoPlayBtn;
      View vVideoPlayBtn = ViewBindings.findChildViewById(rootView, id);
      if (vVideoPlayBtn == null) {
        break missingId;
      }

      // Builds the binding only after all ten lookups succeed; the root cast assumes the layout's
      // root is a FrameLayout.
      return new PreviewSpecialImageBinding((FrameLayout) rootView, groupTextCnt, ivImgThumnail, tvTextCnt, tvTextMaxCnt, tvTip, vDelete, vDim, vEdit, vEditText, vVideoPlayBtn);
    }
    // getResourceName turns the id into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so no partly filled binding escapes.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
