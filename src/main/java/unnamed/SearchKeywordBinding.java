/*
 * Holds the views of the search_keyword layout. inflate builds the layout and hands it to bind.
 * bind finds the RecyclerView child by id and wraps it together with the root. All fields are
 * final and set once by the constructor.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for search_keyword.
 */
public final class SearchKeywordBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvKeyword;

  public SearchKeywordBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView rvKeyword) {
    this.rootView = rootView;
    this.rvKeyword = rvKeyword;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a parent.
   */
  @NonNull
  public static SearchKeywordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchKeywordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attaching here needs a non-null parent.
    View root = inflater.inflate(R.layout.search_keyword, parent, false);
    // attachToParent only adds the view after inflating, so a given parent supplies the layout
    // params either way.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchKeywordBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that the error path after it can still read the id of
    // the lookup that failed.
    int id;
    // id names the first child that is not found.
    missingId: {
      id = ViewIds2.rvKeyword;
      RecyclerView rvKeyword = ViewBindings.findChildViewById(rootView, id);
      if (rvKeyword == null) {
        // Leaves the block, skips the constructor and falls through to the throw.
        break missingId;
      }

      // Casting the root assumes that the layout's root is a FrameLayout; any other root fails
      // with a ClassCastException.
      return new SearchKeywordBinding((FrameLayout) rootView, rvKeyword);
    }
    // The message uses the resource name of the id, not its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
