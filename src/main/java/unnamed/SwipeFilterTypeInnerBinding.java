/*
 * Binds a layout whose only view is its ButtonComponent root. The inflate overloads inflate the
 * layout and delegate to bind, which wraps the given view with no child lookups.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tool.component.ButtonComponent;

public final class SwipeFilterTypeInnerBinding implements ViewBinding {
  @NonNull
  public final ButtonComponent root;

  public SwipeFilterTypeInnerBinding(@NonNull ButtonComponent root) {
    this.root = root;
  }

  @Override
  @NonNull
  public ButtonComponent getRoot() {
    return root;
  }

  @NonNull
  public static SwipeFilterTypeInnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SwipeFilterTypeInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.item_client_module_swipe_filter_filter_type_inner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwipeFilterTypeInnerBinding bind(@NonNull View rootView) {
    // A null root fails here with the message rootView. A root that is not a ButtonComponent fails
    // on the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new SwipeFilterTypeInnerBinding((ButtonComponent) rootView);
  }
}
