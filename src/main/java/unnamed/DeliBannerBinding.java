/*
 * Holds the deli_banner layout's root FrameLayout and its one image view, ivBanr. Both inflate
 * overloads inflate the layout and pass it to bind. bind looks the child up by id and builds the
 * binding, or throws naming the id that is missing.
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

/**
 * View binding for deli_banner.
 */
public final class DeliBannerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SimpleDraweeView ivBanr;

  public DeliBannerBinding(@NonNull FrameLayout rootView, @NonNull SimpleDraweeView ivBanr) {
    this.rootView = rootView;
    this.ivBanr = ivBanr;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root gets no layout params from a parent and is never
   * attached.
   */
  @NonNull
  public static DeliBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeliBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attaching here needs a non-null parent.
    View root = inflater.inflate(R.layout.deli_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must itself be a FrameLayout, because the cast below throws ClassCastException for
   * any other type.
   */
  @NonNull
  public static DeliBannerBinding bind(@NonNull View rootView) {
    int id;
    // id names the first child that is not found.
    missingId: {
      id = ViewIds2.iv_banr;
      SimpleDraweeView ivBanr = ViewBindings.findChildViewById(rootView, id);
      if (ivBanr == null) {
        break missingId;
      }

      return new DeliBannerBinding((FrameLayout) rootView, ivBanr);
    }
    // Reached only through the break, so id still holds the lookup that returned null, and its
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
