/*
 * View binding for a layout whose root is itself an image button: inflate builds the view and
 * passes it to bind, which wraps that one button as both the root and the more-image field.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;

public final class FilterMoreBinding implements ViewBinding {

  @NonNull
  public final AppCompatImageButton rootView;

  @NonNull
  public final AppCompatImageButton imageMore;

  public FilterMoreBinding(@NonNull AppCompatImageButton rootView,
      @NonNull AppCompatImageButton imageMore) {
    this.rootView = rootView;
    this.imageMore = imageMore;
  }

  @Override
  @NonNull
  public AppCompatImageButton getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only supplies layout params; when attachToParent is
    // true the root is added by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_client_module_page_filter_list_inner_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterMoreBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is cast directly, so rootView and imageMore are the same object; a root of another
    // type throws ClassCastException.
    AppCompatImageButton imageMore = (AppCompatImageButton) rootView;

    return new FilterMoreBinding(imageMore, imageMore);
  }
}
