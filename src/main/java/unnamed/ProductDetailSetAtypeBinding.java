/*
 * Binds the set A type layout under a FrameLayout root: an image, a title, a subtitle, a content
 * text and a top bar view. inflate creates the layout, adds it to parent only when asked and
 * passes the root to bind. bind looks up the five children and returns the binding or throws. The
 * fields are fixed after construction.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * View binding for product_detail_set_atype.
 */
public final class ProductDetailSetAtypeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SimpleDraweeView sdSetAImg;

  @NonNull
  public final TextView tvSetACntt;

  @NonNull
  public final TextView tvSetASubTitle;

  @NonNull
  public final TextView tvSetATitle;

  /**
   * vTitleTopBar is a plain View, so bind accepts any view type under that id.
   */
  @NonNull
  public final View vTitleTopBar;

  public ProductDetailSetAtypeBinding(@NonNull FrameLayout rootView, @NonNull SimpleDraweeView sdSetAImg, @NonNull TextView tvSetACntt, @NonNull TextView tvSetASubTitle, @NonNull TextView tvSetATitle, @NonNull View vTitleTopBar) {
    this.rootView = rootView;
    this.sdSetAImg = sdSetAImg;
    this.tvSetACntt = tvSetACntt;
    this.tvSetASubTitle = tvSetASubTitle;
    this.tvSetATitle = tvSetATitle;
    this.vTitleTopBar = vTitleTopBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductDetailSetAtypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach; the caller adds the returned root wherever it
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductDetailSetAtypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attaching here needs a non-null parent.
    View root = inflater.inflate(R.layout.product_detail_set_atype, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductDetailSetAtypeBinding bind(@NonNull View rootView) {
    int id;
    // id names the first child that is not found.
    missingId: {
      // If the first id is missing, the exception names sdSetAImg and the other four are never
      // tried.
      id = ViewIds2.sdSetAImg;
      SimpleDraweeView sdSetAImg = ViewBindings.findChildViewById(rootView, id);
      if (sdSetAImg == null) {
        break missingId;
      }

      id = ViewIds2.tvSetACntt;
      TextView tvSetACntt = ViewBindings.findChildViewById(rootView, id);
      if (tvSetACntt == null) {
        break missingId;
      }

      id = ViewIds2.tvSetASubTitle;
      TextView tvSetASubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSetASubTitle == null) {
        break missingId;
      }

      id = ViewIds2.tvSetATitle;
      TextView tvSetATitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSetATitle == null) {
        break missingId;
      }

      id = ViewIds2.vTitleTopBar;
      View vTitleTopBar = ViewBindings.findChildViewById(rootView, id);
      if (vTitleTopBar == null) {
        break missingId;
      }

      return new ProductDetailSetAtypeBinding((FrameLayout) rootView, sdSetAImg, tvSetACntt, tvSetASubTitle, tvSetATitle, vTitleTopBar);
    }
    // Builds the message from the value left in id, the last one tried; getResourceName throws
    // Resources.NotFoundException instead if the id is not a resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
