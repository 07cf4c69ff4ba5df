/*
 * Wraps child_list, whose root is itself a RecyclerView, so there are no child ids to look up.
 * inflate creates the view and bind only checks and casts it, which makes getRoot the list itself.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for child_list.
 */
public final class ChildListBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  public ChildListBinding(@NonNull RecyclerView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ChildListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChildListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attaching here needs a non-null parent.
    View root = inflater.inflate(R.layout.child_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChildListBinding bind(@NonNull View rootView) {
    // The explicit check turns a null from a Java caller into a NullPointerException that names
    // rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Any root that is not a RecyclerView fails this cast with a ClassCastException.
    return new ChildListBinding((RecyclerView) rootView);
  }
}
