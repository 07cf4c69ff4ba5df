/*
 * Binds the qn_a_list layout, whose FrameLayout root holds one RecyclerView: inflate hands the
 * root to bind, which finds the list by id and builds the binding, or throws when it is missing.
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
 * View binding for qn_a_list.
 */
public final class QnAListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvQnA;

  public QnAListBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView rvQnA) {
    this.rootView = rootView;
    this.rvQnA = rvQnA;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QnAListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so layout_* attributes on the root are not turned into layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QnAListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attaching here needs a non-null parent.
    View root = inflater.inflate(R.layout.qn_a_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QnAListBinding bind(@NonNull View rootView) {
    int id;
    // id names the first child that is not found.
    missingId: {
      id = ViewIds2.rvQnA;
      // Only views below the root are searched; the root itself never matches.
      RecyclerView rvQnA = ViewBindings.findChildViewById(rootView, id);
      if (rvQnA == null) {
        break missingId;
      }

      // Throws ClassCastException when the root view is not a FrameLayout.
      return new QnAListBinding((FrameLayout) rootView, rvQnA);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The text names the missing id by its full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
