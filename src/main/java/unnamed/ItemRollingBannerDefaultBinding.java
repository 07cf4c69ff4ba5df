/*
 * Gives typed access to the item_rolling_banner_default layout: a FrameLayout root holding a
 * SimpleDraweeView banner, main and sub title TextViews and an ImageView icon. Both inflate
 * overloads end in bind, which checks the four children in a fixed order and builds the binding
 * only when all are present. The binding keeps only these references; filling the banner, texts
 * and icon is up to callers.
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
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * View binding for item_rolling_banner_default.
 */
public final class ItemRollingBannerDefaultBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SimpleDraweeView sdBanner;

  @NonNull
  public final TextView tvMainTitle;

  /**
   * tvMainTitle and tvSubTitle share a type, so the constructor's argument order alone decides
   * which field gets which view.
   */
  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final ImageView vAdIcon;

  public ItemRollingBannerDefaultBinding(@NonNull FrameLayout rootView, @NonNull SimpleDraweeView sdBanner, @NonNull TextView tvMainTitle, @NonNull TextView tvSubTitle, @NonNull ImageView vAdIcon) {
    this.rootView = rootView;
    this.sdBanner = sdBanner;
    this.tvMainTitle = tvMainTitle;
    this.tvSubTitle = tvSubTitle;
    this.vAdIcon = vAdIcon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRollingBannerDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's layout_ attributes wait until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRollingBannerDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attaching here needs a non-null parent.
    View root = inflater.inflate(R.layout.item_rolling_banner_default, parent, false);
    // Parent was passed to inflate so LayoutParams fit it; addView then keeps them.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRollingBannerDefaultBinding bind(@NonNull View rootView) {
    int id;
    // id names the first child that is not found.
    missingId: {
      id = ViewIds2.sdBanner;
      // Order of checks is sdBanner, tvMainTitle, tvSubTitle, vAdIcon; when several are missing,
      // the earliest in this order is reported.
      SimpleDraweeView sdBanner = ViewBindings.findChildViewById(rootView, id);
      if (sdBanner == null) {
        break missingId;
      }

      id = ViewIds2.tvMainTitle;
      TextView tvMainTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMainTitle == null) {
        break missingId;
      }

      id = ViewIds2.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = ViewIds2.vAdIcon;
      // vAdIcon is typed ImageView here, so its view in the layout must be an ImageView or
      // subclass.
      ImageView vAdIcon = ViewBindings.findChildViewById(rootView, id);
      if (vAdIcon == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a FrameLayout.
      return new ItemRollingBannerDefaultBinding((FrameLayout) rootView, sdBanner, tvMainTitle, tvSubTitle, vAdIcon);
    }
    // The message gives the resource name of the missing view, not its int id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
