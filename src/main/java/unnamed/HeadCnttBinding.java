/*
 * Binds the head_cntt layout: an image, a title and three included content sets, each wrapped in
 * its own ContentsSetCheckBinding. Inflation always ends in bind, which finds each child by ID in
 * declaration order. For the three includes it finds the included root view and hands it to
 * ContentsSetCheckBinding.bind, so checks inside an include happen there, not here. The root is
 * cast to FrameLayout, so the layout's top view must be one.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for head_cntt.
 */
public final class HeadCnttBinding implements ViewBinding {
  /**
   * Typed as FrameLayout because bind casts the inflated root to it, and getRoot returns this
   * type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivHeadCnttImg;

  /**
   * Nested binding for the first included block; that block's own children are reached through it.
   */
  @NonNull
  public final ContentsSetCheckBinding layoutHeadcnttCntt1;

  @NonNull
  public final ContentsSetCheckBinding layoutHeadcnttCntt2;

  @NonNull
  public final ContentsSetCheckBinding layoutHeadcnttCntt3;

  @NonNull
  public final TextView tvHeadCnttTitle;

  public HeadCnttBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivHeadCnttImg, @NonNull ContentsSetCheckBinding layoutHeadcnttCntt1, @NonNull ContentsSetCheckBinding layoutHeadcnttCntt2, @NonNull ContentsSetCheckBinding layoutHeadcnttCntt3, @NonNull TextView tvHeadCnttTitle) {
    this.rootView = rootView;
    this.ivHeadCnttImg = ivHeadCnttImg;
    this.layoutHeadcnttCntt1 = layoutHeadcnttCntt1;
    this.layoutHeadcnttCntt2 = layoutHeadcnttCntt2;
    this.layoutHeadcnttCntt3 = layoutHeadcnttCntt3;
    this.tvHeadCnttTitle = tvHeadCnttTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadCnttBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadCnttBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attaching here needs a non-null parent.
    View root = inflater.inflate(R.layout.head_cntt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadCnttBinding bind(@NonNull View rootView) {
    int id;
    // id names the first child that is not found.
    missingId: {
      id = ViewIds2.ivHeadCnttImg;
      ImageView ivHeadCnttImg = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadCnttImg == null) {
        break missingId;
      }

      // The include's ID names the included layout's root, so this lookup finds that root and not
      // one of its children.
      id = R.id.layoutHeadcnttCntt1;
      View layoutHeadcnttCntt1View = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeadcnttCntt1View == null) {
        break missingId;
      }
      // The nested bind runs only after the include's root is known to exist, so it never receives
      // null.
      ContentsSetCheckBinding layoutHeadcnttCntt1 = ContentsSetCheckBinding.bind(layoutHeadcnttCntt1View);

      id = R.id.layoutHeadcnttCntt2;
      View layoutHeadcnttCntt2View = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeadcnttCntt2View == null) {
        break missingId;
      }
      ContentsSetCheckBinding layoutHeadcnttCntt2 = ContentsSetCheckBinding.bind(layoutHeadcnttCntt2View);

      id = R.id.layoutHeadcnttCntt3;
      View layoutHeadcnttCntt3View = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeadcnttCntt3View == null) {
        break missingId;
      }
      ContentsSetCheckBinding layoutHeadcnttCntt3 = ContentsSetCheckBinding.bind(layoutHeadcnttCntt3View);

      id = ViewIds2.tvHeadCnttTitle;
      TextView tvHeadCnttTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadCnttTitle == null) {
        break missingId;
      }

      // If the root is not a FrameLayout, this cast fails with a ClassCastException instead of the
      // NullPointerException below.
      return new HeadCnttBinding((FrameLayout) rootView, ivHeadCnttImg, layoutHeadcnttCntt1, layoutHeadcnttCntt2, layoutHeadcnttCntt3, tvHeadCnttTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
