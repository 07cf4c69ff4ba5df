/*
 * Gives typed access to the item_quick_banner layout: a FrameLayout root with a SimpleDraweeView
 * image and a TextView label. Both inflate overloads end in bind, which checks sdImage first and
 * tvItem second and builds the binding only when both exist. The binding stores references only;
 * loading an image or setting text is left to callers.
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
 * View binding for item_quick_banner.
 */
public final class ItemQuickBannerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SimpleDraweeView sdImage;

  @NonNull
  public final TextView tvItem;

  public ItemQuickBannerBinding(@NonNull FrameLayout rootView, @NonNull SimpleDraweeView sdImage, @NonNull TextView tvItem) {
    this.rootView = rootView;
    this.sdImage = sdImage;
    this.tvItem = tvItem;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuickBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's layout_ attributes wait until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuickBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attaching here needs a non-null parent.
    View root = inflater.inflate(R.layout.item_quick_banner, parent, false);
    // Parent was passed to inflate so LayoutParams match its type; addView keeps them.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuickBannerBinding bind(@NonNull View rootView) {
    int id;
    // id names the first child that is not found.
    missingId: {
      id = ViewIds2.sdImage;
      // If both children are missing, sdImage is the one reported, because it is checked first.
      SimpleDraweeView sdImage = ViewBindings.findChildViewById(rootView, id);
      if (sdImage == null) {
        break missingId;
      }

      id = ViewIds2.tvItem;
      // Reached only when sdImage was found.
      TextView tvItem = ViewBindings.findChildViewById(rootView, id);
      if (tvItem == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a FrameLayout.
      return new ItemQuickBannerBinding((FrameLayout) rootView, sdImage, tvItem);
    }
    // The message carries the resource name, not the raw int, so the missing view can be
    // identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
