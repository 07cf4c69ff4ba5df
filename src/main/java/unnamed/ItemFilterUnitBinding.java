/*
 * View binding for a layout whose root is a single ButtonComponent: inflate loads the layout and
 * hands the root to bind, which wraps it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tool.component.ButtonComponent;

public final class ItemFilterUnitBinding implements ViewBinding {
  @NonNull
  public final ButtonComponent rootView;

  public ItemFilterUnitBinding(@NonNull ButtonComponent rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ButtonComponent getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterUnitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent only supplies layout params; attachment is done by
    // hand below, and a null parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.item_filter_detail_style_inner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return ItemFilterUnitBinding.bind(root);
  }

  @NonNull
  public static ItemFilterUnitBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root view is not a ButtonComponent.
    return new ItemFilterUnitBinding((ButtonComponent) rootView);
  }
}
