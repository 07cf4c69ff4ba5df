/*
 * View binding for a ConstraintLayout with two guidelines, an arrow icon, a thumbnail image, two
 * text views and a line exposed through GrayLineBinding. inflate creates the layout and calls
 * bind. bind resolves the seven children in order, wraps the line in GrayLineBinding and throws
 * NullPointerException naming the first id it cannot find.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;

public final class ThumbnailBannerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Guideline glLeft;

  @NonNull
  public final Guideline glRight;

  @NonNull
  public final AppCompatImageView ivArr;

  @NonNull
  public final SimpleDraweeView sdThumbnail;

  @NonNull
  public final AppCompatTextView tvSub;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Holds the nested binding for the line rather than the View found by id.
   */
  @NonNull
  public final GrayLineBinding vLine;

  public ThumbnailBannerBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline glLeft,
      @NonNull Guideline glRight, @NonNull AppCompatImageView ivArr,
      @NonNull SimpleDraweeView sdThumbnail, @NonNull AppCompatTextView tvSub,
      @NonNull AppCompatTextView tvTitle, @NonNull GrayLineBinding vLine) {
    this.rootView = rootView;
    this.glLeft = glLeft;
    this.glRight = glRight;
    this.ivArr = ivArr;
    this.sdThumbnail = sdThumbnail;
    this.tvSub = tvSub;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThumbnailBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThumbnailBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind sees the layout's own root; with attachToParent true the view is
    // added to parent, which then must not be null.
    View root = inflater.inflate(R.layout.pd_layout_thumbnail_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThumbnailBannerBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported below if that view is missing.
    int id;
    missingId: {
      // Order matters for the message: if glRight and tvSub are both absent, glRight is reported
      // because it is tried first.
      id = R.id.glLeft;
      Guideline glLeft = ViewBindings.findChildViewById(rootView, id);
      if (glLeft == null) {
        break missingId;
      }

      id = R.id.glRight;
      Guideline glRight = ViewBindings.findChildViewById(rootView, id);
      if (glRight == null) {
        break missingId;
      }

      id = R.id.ivArr;
      AppCompatImageView ivArr = ViewBindings.findChildViewById(rootView, id);
      if (ivArr == null) {
        break missingId;
      }

      id = R.id.sdThumbnail;
      SimpleDraweeView sdThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (sdThumbnail == null) {
        break missingId;
      }

      id = R.id.tvSub;
      AppCompatTextView tvSub = ViewBindings.findChildViewById(rootView, id);
      if (tvSub == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vLine;
      // Looked up as a plain View and then handed to GrayLineBinding.bind, so callers reach the
      // line through that binding.
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }
      GrayLineBinding binding_vLine = GrayLineBinding.bind(vLine);

      // All seven lookups have succeeded here; the root cast to ConstraintLayout throws
      // ClassCastException for any other root type.
      return new ThumbnailBannerBinding((ConstraintLayout) rootView, glLeft, glRight, ivArr,
          sdThumbnail, tvSub, tvTitle, binding_vLine);
    }
    // getResourceName turns the numeric id into a readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
