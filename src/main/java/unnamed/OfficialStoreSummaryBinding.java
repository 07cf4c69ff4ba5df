/*
 * View binding for a ConstraintLayout with a barrier, an arrow image, a banner image, two title
 * texts and a gray line exposed through GrayLineBinding. inflate creates the layout and passes it
 * to bind, which looks up each child in a fixed order and stops at the first one missing.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;

public final class OfficialStoreSummaryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Barrier brBanner;

  @NonNull
  public final ImageView ivAllowRight;

  @NonNull
  public final SimpleDraweeView sdBanner;

  @NonNull
  public final AppCompatTextView tvTitle1;

  @NonNull
  public final AppCompatTextView tvTitle2;

  /**
   * Holds the nested binding for the line rather than the raw view found by id.
   */
  @NonNull
  public final GrayLineBinding vTop;

  public OfficialStoreSummaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier brBanner, @NonNull ImageView ivAllowRight,
      @NonNull SimpleDraweeView sdBanner, @NonNull AppCompatTextView tvTitle1,
      @NonNull AppCompatTextView tvTitle2, @NonNull GrayLineBinding vTop) {
    this.rootView = rootView;
    this.brBanner = brBanner;
    this.ivAllowRight = ivAllowRight;
    this.sdBanner = sdBanner;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.vTop = vTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OfficialStoreSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // One-argument form: no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OfficialStoreSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation, so parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.pd_layout_official_store_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OfficialStoreSummaryBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported below if that view is missing.
    int id;
    missingId: {
      // Lookup order decides the error: if tvTitle2 and vTop are both absent, the exception names
      // tvTitle2, the first one tried.
      id = R.id.brBanner;
      Barrier brBanner = ViewBindings.findChildViewById(rootView, id);
      if (brBanner == null) {
        break missingId;
      }

      id = R.id.ivAllowRight;
      ImageView ivAllowRight = ViewBindings.findChildViewById(rootView, id);
      if (ivAllowRight == null) {
        break missingId;
      }

      id = R.id.sdBanner;
      SimpleDraweeView sdBanner = ViewBindings.findChildViewById(rootView, id);
      if (sdBanner == null) {
        break missingId;
      }

      id = R.id.tvTitle1;
      AppCompatTextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tvTitle2;
      AppCompatTextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.vTop;
      View vTop = ViewBindings.findChildViewById(rootView, id);
      if (vTop == null) {
        break missingId;
      }
      // The found vTop view is wrapped by GrayLineBinding.bind rather than stored as a plain View.
      GrayLineBinding binding_vTop = GrayLineBinding.bind(vTop);

      // The root is cast to ConstraintLayout, so another root type throws ClassCastException.
      return new OfficialStoreSummaryBinding((ConstraintLayout) rootView, brBanner, ivAllowRight,
          sdBanner, tvTitle1, tvTitle2, binding_vTop);
    }
    // getResourceName turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
