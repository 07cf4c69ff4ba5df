/*
 * Binds a layout whose root view is a RecyclerView with no child views. Both inflate overloads end
 * in bind, which wraps the root in the binding.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class FilterDetailSizeBinding implements ViewBinding {
  @NonNull
  public final RecyclerView rootView;

  public FilterDetailSizeBinding(@NonNull RecyclerView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterDetailSizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterDetailSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added by hand only when asked. In that case parent must
    // be non-null.
    View root = inflater.inflate(R.layout.item_filter_detail_size, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterDetailSizeBinding bind(@NonNull View rootView) {
    // A null root fails here, with a message naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout root is not a RecyclerView.
    return new FilterDetailSizeBinding((RecyclerView) rootView);
  }
}
