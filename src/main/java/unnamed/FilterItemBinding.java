/*
 * Wraps filter_item, a FrameLayout root with two TextViews, a plain View and a Fresco
 * SimpleDraweeView. inflate always inflates unattached and then runs bind. bind finds the four
 * children in a fixed order and leaves the labeled block at the first missing one; the exception
 * then names that id. A returned binding therefore holds all four children, each non-null.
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
 * View binding for filter_item.
 */
public final class FilterItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView bcFilter;

  /**
   * Typed only as View, so callers get no subclass methods from it without a cast.
   */
  @NonNull
  public final View lcExclude;

  @NonNull
  public final SimpleDraweeView sdFilter;

  @NonNull
  public final TextView tvFilterNm;

  public FilterItemBinding(@NonNull FrameLayout rootView, @NonNull TextView bcFilter, @NonNull View lcExclude, @NonNull SimpleDraweeView sdFilter, @NonNull TextView tvFilterNm) {
    this.rootView = rootView;
    this.bcFilter = bcFilter;
    this.lcExclude = lcExclude;
    this.sdFilter = sdFilter;
    this.tvFilterNm = tvFilterNm;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is left detached and its XML layout params are not applied
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attaching here needs a non-null parent.
    View root = inflater.inflate(R.layout.filter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterItemBinding bind(@NonNull View rootView) {
    int id;
    // id names the first child that is not found.
    missingId: {
      // Checks run bcFilter, lcExclude, sdFilter, then tvFilterNm. If several are missing, only
      // the first in this order is reported.
      id = ViewIds2.bcFilter;
      TextView bcFilter = ViewBindings.findChildViewById(rootView, id);
      if (bcFilter == null) {
        break missingId;
      }

      id = ViewIds2.lcExclude;
      View lcExclude = ViewBindings.findChildViewById(rootView, id);
      if (lcExclude == null) {
        break missingId;
      }

      id = ViewIds2.sdFilter;
      SimpleDraweeView sdFilter = ViewBindings.findChildViewById(rootView, id);
      if (sdFilter == null) {
        break missingId;
      }

      id = ViewIds2.tvFilterNm;
      TextView tvFilterNm = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterNm == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout, otherwise a ClassCastException is
      // thrown here.
      return new FilterItemBinding((FrameLayout) rootView, bcFilter, lcExclude, sdFilter, tvFilterNm);
    }
    // Only reached through a break, so id holds the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
