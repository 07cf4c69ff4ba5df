/*
 * View binding for the clear-recent-keywords row: it inflates the layout, finds the clear button
 * and wraps it with the root view. A missing button ends binding with an exception naming the
 * view.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RecentKeywordClearBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView btnClear;

  public RecentKeywordClearBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnClear) {
    this.rootView = rootView;
    this.btnClear = btnClear;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecentKeywordClearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecentKeywordClearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, then adds the root manually when attachToParent is true.
    // A parent is required in that case.
    View root = inflater.inflate(LayoutIds.item_search_home_keyin_non_module_recent_keyword_clear, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecentKeywordClearBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this labeled block by break skips the return and goes to the error path, with id
    // still holding the view that was not found.
    missingId: {
      id = ViewIds2.btnClear;
      TextView btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      // Casts the root, so the layout's root view must be a ConstraintLayout.
      return new RecentKeywordClearBinding((ConstraintLayout) rootView, btnClear);
    }
    // Turns the id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
