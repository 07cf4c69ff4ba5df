/*
 * View binding for a banner layout: a FrameLayout root holding a SimpleDraweeView banner and an
 * AdIconView. inflate creates the layout detached, adds it to the parent only on request, and
 * hands it to bind, which requires both children and throws naming the first one it cannot find.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.tool.component.ad.AdIconView;

public final class RollingBannerBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final SimpleDraweeView sdBanner;

  @NonNull
  public final AdIconView vAdIcon;

  public RollingBannerBinding(@NonNull FrameLayout rootView, @NonNull SimpleDraweeView sdBanner,
      @NonNull AdIconView vAdIcon) {
    this.rootView = rootView;
    this.sdBanner = sdBanner;
    this.vAdIcon = vAdIcon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RollingBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RollingBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater so that the addView call below alone decides whether the view
    // is attached.
    View root = inflater.inflate(R.layout.item_abcmm_sc_rolling_banner_layer_inner_simple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RollingBannerBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order decides the error: sdBanner is checked first, so if both children are missing
    // the message names sdBanner.
    missingId: {
      id = R.id.sdBanner;
      SimpleDraweeView sdBanner = ViewBindings.findChildViewById(rootView, id);
      if (sdBanner == null) {
        break missingId;
      }

      id = R.id.vAdIcon;
      AdIconView vAdIcon = ViewBindings.findChildViewById(rootView, id);
      if (vAdIcon == null) {
        break missingId;
      }

      return new RollingBannerBinding((FrameLayout) rootView, sdBanner, vAdIcon);
    }
    // Reached only through break; id still holds the ID of the failed lookup, and the cast of the
    // root to FrameLayout is never attempted.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
