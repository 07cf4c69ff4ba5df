/*
 * View binding for the search result keyword section: it inflates the layout and looks up the
 * keyword list, header text and bar view, then wraps them with the root. Lookups run in field
 * order, and the first one missing ends binding with an exception.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SearchResultBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvKeyword;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final View vBar;

  public SearchResultBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvKeyword,
      @NonNull TextView tvHeader, @NonNull View vBar) {
    this.rootView = rootView;
    this.rvKeyword = rvKeyword;
    this.tvHeader = tvHeader;
    this.vBar = vBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, then adds the root manually when attachToParent is true,
    // which then needs a non-null parent.
    View root = inflater.inflate(LayoutIds.item_search_result_srchwdrl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchResultBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before the lookup, so a break leaves id holding exactly the view
    // that was missing.
    missingId: {
      id = ViewIds2.rvKeyword;
      RecyclerView rvKeyword = ViewBindings.findChildViewById(rootView, id);
      if (rvKeyword == null) {
        break missingId;
      }

      id = ViewIds2.tvHeader;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = ViewIds2.vBar;
      View vBar = ViewBindings.findChildViewById(rootView, id);
      if (vBar == null) {
        break missingId;
      }

      // All three views were found; the root is cast, so the layout root must be a
      // ConstraintLayout.
      return new SearchResultBinding((ConstraintLayout) rootView, rvKeyword, tvHeader, vBar);
    }
    // The missing view's resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
