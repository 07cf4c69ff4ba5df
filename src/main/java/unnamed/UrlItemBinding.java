/*
 * Binds the url_item layout: a FrameLayout with two EditTexts, a RecyclerView and three plain
 * views. inflate hands the new root to bind. bind looks up the six children in field order and
 * throws a NullPointerException naming the first missing id, so the public fields are never null.
 * The ids come from three holders, ViewIds, ViewIds2 and R.id, and each must name a view inside
 * this layout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for url_item.
 */
public final class UrlItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as plain View, so whatever view class sits under the id is accepted, and callers get
   * only View methods.
   */
  @NonNull
  public final View btnBack;

  @NonNull
  public final View btnClear;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final View onClearClick;

  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final EditText spFilter;

  /**
   * Stores its arguments without checking them; bind is the path that guarantees none is null.
   */
  public UrlItemBinding(@NonNull FrameLayout rootView, @NonNull View btnBack, @NonNull View btnClear, @NonNull EditText etSearch, @NonNull View onClearClick, @NonNull RecyclerView rvHistory, @NonNull EditText spFilter) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnClear = btnClear;
    this.etSearch = etSearch;
    this.onClearClick = onClearClick;
    this.rvHistory = rvHistory;
    this.spFilter = spFilter;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UrlItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UrlItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attaching here needs a non-null parent.
    View root = inflater.inflate(R.layout.url_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UrlItemBinding bind(@NonNull View rootView) {
    int id;
    // id names the first child that is not found.
    missingId: {
      id = ViewIds2.btnBack;
      View btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = ViewIds.btnClear;
      View btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = ViewIds2.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.onClearClick;
      View onClearClick = ViewBindings.findChildViewById(rootView, id);
      if (onClearClick == null) {
        break missingId;
      }

      id = ViewIds2.rvHistory;
      RecyclerView rvHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvHistory == null) {
        break missingId;
      }

      id = ViewIds2.spFilter;
      // An EditText is required here; a view of another class under this id throws
      // ClassCastException at this assignment.
      EditText spFilter = ViewBindings.findChildViewById(rootView, id);
      if (spFilter == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; a root that is not a FrameLayout fails the
      // cast.
      return new UrlItemBinding((FrameLayout) rootView, btnBack, btnClear, etSearch, onClearClick, rvHistory, spFilter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
