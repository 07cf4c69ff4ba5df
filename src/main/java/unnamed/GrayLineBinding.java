/*
 * View binding for a layout whose root is a single plain View with no child references. Inflate
 * builds the view and hands it to bind, which only wraps the root.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class GrayLineBinding implements ViewBinding {

  @NonNull
  public final View rootView;

  public GrayLineBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static GrayLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GrayLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching and adds the view afterwards, so a null parent with
    // attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.pd_view_gray_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GrayLineBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new GrayLineBinding(rootView);
  }
}
