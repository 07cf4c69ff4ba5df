/*
 * Binds the remove button, item container and keyword text of a recent-search row whose root is a
 * FrameLayout. inflate always inflates detached, optionally adds the root to the parent, and hands
 * it to bind. bind fetches the three children in order and throws, naming the first missing id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for recent_search_item.
 */
public final class RecentSearchItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View btnRemove;

  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final TextView tvKeyword;

  public RecentSearchItemBinding(@NonNull FrameLayout rootView, @NonNull View btnRemove, @NonNull ConstraintLayout clItem, @NonNull TextView tvKeyword) {
    this.rootView = rootView;
    this.btnRemove = btnRemove;
    this.clItem = clItem;
    this.tvKeyword = tvKeyword;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecentSearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root keeps no layout params until some container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecentSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attaching here needs a non-null parent.
    View root = inflater.inflate(R.layout.recent_search_item, parent, false);
    // The parent passed to inflate above has already supplied the root's layout params, so addView
    // keeps them.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecentSearchItemBinding bind(@NonNull View rootView) {
    int id;
    // id names the first child that is not found.
    missingId: {
      id = R.id.btnRemove;
      View btnRemove = ViewBindings.findChildViewById(rootView, id);
      if (btnRemove == null) {
        break missingId;
      }

      // The found view is assigned as a ConstraintLayout, so a view of another type under this id
      // throws ClassCastException here.
      id = ViewIds2.clItem;
      ConstraintLayout clItem = ViewBindings.findChildViewById(rootView, id);
      if (clItem == null) {
        break missingId;
      }

      id = ViewIds2.tvKeyword;
      TextView tvKeyword = ViewBindings.findChildViewById(rootView, id);
      if (tvKeyword == null) {
        break missingId;
      }

      // The root cast needs the layout's root to be a FrameLayout.
      return new RecentSearchItemBinding((FrameLayout) rootView, btnRemove, clItem, tvKeyword);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
