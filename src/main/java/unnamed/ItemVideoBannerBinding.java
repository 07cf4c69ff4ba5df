/*
 * Ties the item_video_banner layout to typed references. inflate builds the view tree and hands
 * its root to bind. bind looks up the AutoVideoView and the btnAd view under that root and keeps
 * them in final fields. A binding is built only once every required child is found, so callers
 * never see a null field. Otherwise bind throws a NullPointerException that names the missing id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.video.view.AutoVideoView;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for item_video_banner.
 */
public final class ItemVideoBannerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AutoVideoView avvBanner;

  @NonNull
  public final View btnAd;

  public ItemVideoBannerBinding(@NonNull FrameLayout rootView, @NonNull AutoVideoView avvBanner, @NonNull View btnAd) {
    this.rootView = rootView;
    this.avvBanner = avvBanner;
    this.btnAd = btnAd;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attaching here needs a non-null parent.
    View root = inflater.inflate(R.layout.item_video_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoBannerBinding bind(@NonNull View rootView) {
    // Example: if avvBanner is found but btnAd is not, id still holds ViewIds2.btnAd at the break,
    // so the message names btnAd's resource.
    int id;
    // id names the first child that is not found.
    missingId: {
      id = ViewIds2.avvBanner;
      AutoVideoView avvBanner = ViewBindings.findChildViewById(rootView, id);
      if (avvBanner == null) {
        break missingId;
      }

      id = ViewIds2.btnAd;
      View btnAd = ViewBindings.findChildViewById(rootView, id);
      if (btnAd == null) {
        break missingId;
      }

      return new ItemVideoBannerBinding((FrameLayout) rootView, avvBanner, btnAd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
