/*
 * Wraps filter_option_item, a FrameLayout root holding a TextView and a Fresco SimpleDraweeView.
 * inflate always inflates unattached and then delegates to bind. bind finds bcFilter and then
 * sdFilter, leaving the labeled block at the first miss. A NullPointerException naming that id's
 * resource follows, so a returned binding has both children non-null.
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
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * View binding for filter_option_item.
 */
public final class FilterOptionItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView bcFilter;

  @NonNull
  public final SimpleDraweeView sdFilter;

  public FilterOptionItemBinding(@NonNull FrameLayout rootView, @NonNull TextView bcFilter, @NonNull SimpleDraweeView sdFilter) {
    this.rootView = rootView;
    this.bcFilter = bcFilter;
    this.sdFilter = sdFilter;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterOptionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent: the root stays detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterOptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attaching here needs a non-null parent.
    View root = inflater.inflate(R.layout.filter_option_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterOptionItemBinding bind(@NonNull View rootView) {
    int id;
    // id names the first child that is not found.
    missingId: {
      // Uses the same ids as bcFilter and sdFilter in the filter_item binding. Lookups search only
      // under this root, so ids shared across layouts do not clash.
      id = ViewIds2.bcFilter;
      TextView bcFilter = ViewBindings.findChildViewById(rootView, id);
      if (bcFilter == null) {
        break missingId;
      }

      id = ViewIds2.sdFilter;
      SimpleDraweeView sdFilter = ViewBindings.findChildViewById(rootView, id);
      if (sdFilter == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout's root is not a FrameLayout.
      return new FilterOptionItemBinding((FrameLayout) rootView, bcFilter, sdFilter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
