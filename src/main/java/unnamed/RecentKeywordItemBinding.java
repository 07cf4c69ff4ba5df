/*
 * Binds the delete button and keyword text of a recent-keyword row whose root is a FrameLayout.
 * Both inflate overloads inflate the layout detached and then call bind. bind looks up each child
 * by id and throws a NullPointerException naming the first one not found.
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

/**
 * View binding for recent_keyword_item.
 */
public final class RecentKeywordItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View btnDelete;

  @NonNull
  public final TextView tvKeyword;

  public RecentKeywordItemBinding(@NonNull FrameLayout rootView, @NonNull View btnDelete, @NonNull TextView tvKeyword) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.tvKeyword = tvKeyword;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecentKeywordItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecentKeywordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attaching here needs a non-null parent.
    View root = inflater.inflate(R.layout.recent_keyword_item, parent, false);
    // Passing parent above still lets the inflater build layout params for the root from it, even
    // though the root is not attached there.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecentKeywordItemBinding bind(@NonNull View rootView) {
    int id;
    // id names the first child that is not found.
    missingId: {
      id = R.id.btnDelete;
      View btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = ViewIds2.tvKeyword;
      TextView tvKeyword = ViewBindings.findChildViewById(rootView, id);
      if (tvKeyword == null) {
        break missingId;
      }

      // The cast throws if the layout's root is not a FrameLayout.
      return new RecentKeywordItemBinding((FrameLayout) rootView, btnDelete, tvKeyword);
    }
    // Runs only after a break, with id holding the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
