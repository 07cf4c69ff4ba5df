/*
 * Gives typed access to a banner row's image view and title text, under a FrameLayout root. Both
 * inflate overloads end in bind. bind finds sdvBanner and then tvTitle, and throws naming the
 * first absent id. A binding is built only when both exist.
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
 * View binding for item_frequently_repurchase_banner: the repurchase banner of the frequently-bought
 * best tab.
 */
public final class ItemFrequentlyRepurchaseBannerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SimpleDraweeView sdvBanner;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only the annotations, not code, keep these views non-null when this constructor is called
   * directly.
   */
  public ItemFrequentlyRepurchaseBannerBinding(@NonNull FrameLayout rootView,
      @NonNull SimpleDraweeView sdvBanner, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.sdvBanner = sdvBanner;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFrequentlyRepurchaseBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // The root gets no parent, so its layout_ width, height and margins are dropped until a
    // container supplies LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFrequentlyRepurchaseBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attaching here needs a non-null parent.
    View root = inflater.inflate(R.layout.item_frequently_repurchase_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFrequentlyRepurchaseBannerBinding bind(@NonNull View rootView) {
    int id;
    // id names the first child that is not found.
    missingId: {
      id = R.id.sdvBanner;
      // The search covers the root's descendants, not the root itself.
      SimpleDraweeView sdvBanner = ViewBindings.findChildViewById(rootView, id);
      if (sdvBanner == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemFrequentlyRepurchaseBannerBinding((FrameLayout) rootView, sdvBanner, tvTitle);
    }
    // For example, if tvTitle is absent, sdvBanner has already been found but is discarded, and
    // the message names tvTitle's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
