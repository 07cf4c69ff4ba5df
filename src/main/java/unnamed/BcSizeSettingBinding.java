/*
 * Wraps the FrameLayout root of bc_size_setting and its one child, bcSizeSetting. Both inflate
 * overloads end in bind, which looks the child up by id and throws if it is absent. A binding that
 * exists therefore always holds both views.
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

/**
 * View binding for bc_size_setting.
 */
public final class BcSizeSettingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View bcSizeSetting;

  public BcSizeSettingBinding(@NonNull FrameLayout rootView, @NonNull View bcSizeSetting) {
    this.rootView = rootView;
    this.bcSizeSetting = bcSizeSetting;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BcSizeSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BcSizeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attaching here needs a non-null parent.
    View root = inflater.inflate(R.layout.bc_size_setting, parent, false);
    if (attachToParent) {
      // Because parent went to inflate, root already carries layout params built by that parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BcSizeSettingBinding bind(@NonNull View rootView) {
    int id;
    // id names the first child that is not found.
    missingId: {
      id = ViewIds2.bcSizeSetting;
      View bcSizeSetting = ViewBindings.findChildViewById(rootView, id);
      if (bcSizeSetting == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new BcSizeSettingBinding((FrameLayout) rootView, bcSizeSetting);
    }
    // getResourceName gives the id's full package:type/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
