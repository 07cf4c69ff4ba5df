/*
 * Wraps the single SimpleDraweeView that makes up the whole filter_chip_image layout, so there are
 * no child lookups. inflate passes the inflated view straight to bind, which only checks it for
 * null and casts it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.facebook.drawee.view.SimpleDraweeView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for filter_chip_image.
 */
public final class FilterChipImageBinding implements ViewBinding {
  @NonNull
  private final SimpleDraweeView rootView;

  public FilterChipImageBinding(@NonNull SimpleDraweeView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public SimpleDraweeView getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterChipImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterChipImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attaching here needs a non-null parent.
    View root = inflater.inflate(R.layout.filter_chip_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterChipImageBinding bind(@NonNull View rootView) {
    // With no children to find, a null root is the one failure checked, and it is reported as a
    // NullPointerException carrying just the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A view that is not a SimpleDraweeView throws ClassCastException here.
    return new FilterChipImageBinding((SimpleDraweeView) rootView);
  }
}
