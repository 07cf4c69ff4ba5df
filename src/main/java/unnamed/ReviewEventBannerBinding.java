/*
 * Binding for a layout whose root view is itself the banner, so rootView and sdBanner refer to the
 * same SimpleDraweeView. inflate creates it from LayoutIds.pd_layout_review_event_banner and bind
 * wraps it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;

public final class ReviewEventBannerBinding implements ViewBinding {
  @NonNull
  public final SimpleDraweeView rootView;

  @NonNull
  public final SimpleDraweeView sdBanner;

  public ReviewEventBannerBinding(@NonNull SimpleDraweeView rootView,
      @NonNull SimpleDraweeView sdBanner) {
    this.rootView = rootView;
    this.sdBanner = sdBanner;
  }

  @Override
  @NonNull
  public SimpleDraweeView getRoot() {
    return rootView;
  }

  @NonNull
  public static ReviewEventBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReviewEventBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, then adds the view itself. This way bind gets the banner rather than
    // the parent, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(LayoutIds.pd_layout_review_event_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReviewEventBannerBinding bind(@NonNull View rootView) {
    // Fails fast with a NullPointerException named "rootView" before either cast runs.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is done, because the banner is the root itself. A root of another type
    // throws ClassCastException.
    SimpleDraweeView sdBanner = (SimpleDraweeView) rootView;

    return new ReviewEventBannerBinding((SimpleDraweeView) rootView, sdBanner);
  }
}
