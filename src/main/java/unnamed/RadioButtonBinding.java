/*
 * View binding for a layout whose root is itself an AppCompatRadioButton, so root and radioBtn
 * refer to the same view. inflate loads the layout and can add it to a parent, then bind casts the
 * root view into both fields.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;

public final class RadioButtonBinding implements ViewBinding {
  @NonNull
  public final AppCompatRadioButton radioBtn;

  @NonNull
  public final AppCompatRadioButton root;

  public RadioButtonBinding(@NonNull AppCompatRadioButton rootView,
      @NonNull AppCompatRadioButton radioBtn) {
    this.root = rootView;
    this.radioBtn = radioBtn;
  }

  @Override
  @NonNull
  public AppCompatRadioButton getRoot() {
    return root;
  }

  @NonNull
  public static RadioButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RadioButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the parent's layout params still apply, then added
    // explicitly; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(LayoutIds.item_store_category_tab_more_inner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RadioButtonBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This cast throws ClassCastException if the inflated root is not an AppCompatRadioButton.
    AppCompatRadioButton radioBtn = (AppCompatRadioButton) rootView;

    return new RadioButtonBinding((AppCompatRadioButton) rootView, radioBtn);
  }
}
