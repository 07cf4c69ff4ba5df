/*
 * View binding for a layout whose root view is itself the RecyclerView, so root and rvEvents
 * always hold the same object.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class PdLayoutReviewEventsBinding implements ViewBinding {
  @NonNull
  public final RecyclerView root;

  @NonNull
  public final RecyclerView rvEvents;

  public PdLayoutReviewEventsBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rvEvents) {
    this.root = rootView;
    this.rvEvents = rvEvents;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return root;
  }

  @NonNull
  public static PdLayoutReviewEventsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PdLayoutReviewEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view afterwards; with attachToParent true, parent must not
    // be null or addView throws NullPointerException.
    View root = inflater.inflate(LayoutIds.pd_layout_review_events, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PdLayoutReviewEventsBinding bind(@NonNull View rootView) {
    // Without this check a null view would pass the casts and yield a binding with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup: the root is cast directly, throwing ClassCastException if the layout's root
    // is not a RecyclerView.
    RecyclerView rvEvents = (RecyclerView) rootView;

    return new PdLayoutReviewEventsBinding((RecyclerView) rootView, rvEvents);
  }
}
