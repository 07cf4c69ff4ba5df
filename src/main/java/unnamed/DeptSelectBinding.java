/*
 * Binds dept_select: a FrameLayout root holding one RecyclerView, rvDept. inflate builds the view
 * tree and hands it to bind. bind finds rvDept by id and wraps both views, or throws a
 * NullPointerException carrying the id's resource name.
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
 * View binding for dept_select.
 */
public final class DeptSelectBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Only the reference is held; this binding sets no layout manager or adapter on it.
   */
  @NonNull
  public final RecyclerView rvDept;

  public DeptSelectBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView rvDept) {
    this.rootView = rootView;
    this.rvDept = rvDept;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeptSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeptSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attaching here needs a non-null parent.
    View root = inflater.inflate(R.layout.dept_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeptSelectBinding bind(@NonNull View rootView) {
    int id;
    // id names the first child that is not found.
    missingId: {
      id = ViewIds2.rvDept;
      // Searches the root's descendants, not the root itself.
      RecyclerView rvDept = ViewBindings.findChildViewById(rootView, id);
      if (rvDept == null) {
        break missingId;
      }

      return new DeptSelectBinding((FrameLayout) rootView, rvDept);
    }
    // Only reached through the break, so id is rvDept's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
