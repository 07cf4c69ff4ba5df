/*
 * Binds the history_filter layout: a FrameLayout holding a group view, a reset icon and the
 * history RecyclerView. Inflation goes through bind, which looks up the three children in that
 * order. bind throws a NullPointerException naming the first missing ID; otherwise it casts the
 * root and builds the binding.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for history_filter.
 */
public final class HistoryFilterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed only as View, so callers get no group-specific methods through it.
   */
  @NonNull
  public final View gpHistory;

  @NonNull
  public final ImageView ivReset;

  /**
   * The list's adapter and layout manager are left for the caller to set.
   */
  @NonNull
  public final RecyclerView rvHistory;

  public HistoryFilterBinding(@NonNull FrameLayout rootView, @NonNull View gpHistory, @NonNull ImageView ivReset, @NonNull RecyclerView rvHistory) {
    this.rootView = rootView;
    this.gpHistory = gpHistory;
    this.ivReset = ivReset;
    this.rvHistory = rvHistory;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HistoryFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HistoryFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attaching here needs a non-null parent.
    View root = inflater.inflate(R.layout.history_filter, parent, false);
    // Adding after inflation keeps root as the layout's own top view, which bind needs; inflating
    // with attach set would return the parent instead.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HistoryFilterBinding bind(@NonNull View rootView) {
    int id;
    // id names the first child that is not found.
    missingId: {
      id = ViewIds2.gpHistory;
      View gpHistory = ViewBindings.findChildViewById(rootView, id);
      if (gpHistory == null) {
        break missingId;
      }

      id = ViewIds2.ivReset;
      ImageView ivReset = ViewBindings.findChildViewById(rootView, id);
      if (ivReset == null) {
        break missingId;
      }

      id = ViewIds2.rvHistory;
      RecyclerView rvHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvHistory == null) {
        break missingId;
      }

      return new HistoryFilterBinding((FrameLayout) rootView, gpHistory, ivReset, rvHistory);
    }
    // Only the first missing ID is reported, so fixing one may reveal the next on the following
    // run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
