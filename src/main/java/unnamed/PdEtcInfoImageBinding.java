/*
 * View binding for a layout that is a single SimpleDraweeView, exposed both as the root and as
 * sdImageLink.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;

public final class PdEtcInfoImageBinding implements ViewBinding {
  @NonNull
  public final SimpleDraweeView rootView;

  @NonNull
  public final SimpleDraweeView sdImageLink;

  public PdEtcInfoImageBinding(@NonNull SimpleDraweeView rootView,
      @NonNull SimpleDraweeView sdImageLink) {
    this.rootView = rootView;
    this.sdImageLink = sdImageLink;
  }

  @Override
  @NonNull
  public SimpleDraweeView getRoot() {
    return rootView;
  }

  @NonNull
  public static PdEtcInfoImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PdEtcInfoImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added to parent only when requested, so a true flag
    // with a null parent fails.
    View root = inflater.inflate(LayoutIds.pd_view_etc_info_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PdEtcInfoImageBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root doubles as the image view, so bind only casts; a root of another type throws
    // ClassCastException.
    SimpleDraweeView sdImageLink = (SimpleDraweeView) rootView;

    return new PdEtcInfoImageBinding((SimpleDraweeView) rootView, sdImageLink);
  }
}
