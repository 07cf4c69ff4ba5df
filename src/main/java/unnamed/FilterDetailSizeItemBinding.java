/*
 * Holds typed references to a size filter item's root FrameLayout, its ButtonComponent and its
 * badge TextView. Both inflate overloads end in bind. bind looks up each required child by id and
 * fails with the resource name of the first one that is absent.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tool.component.ButtonComponent;

public final class FilterDetailSizeItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ButtonComponent bcName;

  @NonNull
  public final TextView tvBadge;

  public FilterDetailSizeItemBinding(@NonNull FrameLayout rootView,
      @NonNull ButtonComponent bcName, @NonNull TextView tvBadge) {
    this.rootView = rootView;
    this.bcName = bcName;
    this.tvBadge = tvBadge;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterDetailSizeItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break out of the labeled block it still holds the
    // id of the view that was not found.
    missingId: {
      id = R.id.bcName;
      ButtonComponent bcName = ViewBindings.findChildViewById(rootView, id);
      if (bcName == null) {
        break missingId;
      }

      id = R.id.tvBadge;
      TextView tvBadge = ViewBindings.findChildViewById(rootView, id);
      if (tvBadge == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so a root of any other type throws ClassCastException.
      return new FilterDetailSizeItemBinding((FrameLayout) rootView, bcName, tvBadge);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FilterDetailSizeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterDetailSizeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and then added by hand. Passing attachToParent true
    // with a null parent fails on addView.
    View root = inflater.inflate(R.layout.item_filter_detail_size_inner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
