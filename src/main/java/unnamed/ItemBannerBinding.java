/*
 * Binding for a FrameLayout holding a Fresco image and a TextView. inflate always inflates
 * unattached, attaches only on request and then calls bind. bind looks the children up in order
 * and either returns the binding or throws, naming the first missing id.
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
 * View binding for item_banner.
 */
public final class ItemBannerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SimpleDraweeView sdImage;

  @NonNull
  public final TextView tvText;

  /**
   * Only stores the views; bind is the path that checks they exist.
   */
  public ItemBannerBinding(@NonNull FrameLayout rootView, @NonNull SimpleDraweeView sdImage, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.sdImage = sdImage;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attaching here needs a non-null parent.
    View root = inflater.inflate(R.layout.item_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBannerBinding bind(@NonNull View rootView) {
    int id;
    // id names the first child that is not found.
    missingId: {
      // sdImage is checked first, so when both children are missing the message names sdImage.
      id = ViewIds2.sdImage;
      SimpleDraweeView sdImage = ViewBindings.findChildViewById(rootView, id);
      if (sdImage == null) {
        break missingId;
      }

      id = ViewIds2.tvText;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // The cast needs item_banner's root to be a FrameLayout; any other root type throws
      // ClassCastException here.
      return new ItemBannerBinding((FrameLayout) rootView, sdImage, tvText);
    }
    // Reached only by a break, so id still holds the missing child's id; a layout lacking tvText
    // reports that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
