/*
 * Binding for a layout whose root is the ButtonComponent itself, with no child views to look up.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.tool.component.ButtonComponent;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for t_filter_unit_item.
 */
public final class TFilterUnitItemBinding implements ViewBinding {
  @NonNull
  private final ButtonComponent rootView;

  public TFilterUnitItemBinding(@NonNull ButtonComponent rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ButtonComponent getRoot() {
    return rootView;
  }

  @NonNull
  public static TFilterUnitItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not generated from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TFilterUnitItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attaching here needs a non-null parent.
    View root = inflater.inflate(R.layout.t_filter_unit_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TFilterUnitItemBinding bind(@NonNull View rootView) {
    // This explicit check fails with a message naming the argument, before the cast can run, even
    // though the parameter is marked non-null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The cast throws ClassCastException if the inflated root is not a ButtonComponent.
    return new TFilterUnitItemBinding((ButtonComponent) rootView);
  }
}
