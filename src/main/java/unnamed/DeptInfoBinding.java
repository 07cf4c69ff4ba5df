/*
 * Binds dept_info: a FrameLayout root with one TextView, tvDeptInfo. inflate creates the view and
 * passes it to bind. bind finds the text view by id and builds the binding, or throws a
 * NullPointerException naming the id when it is missing.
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
 * View binding for dept_info.
 */
public final class DeptInfoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvDeptInfo;

  public DeptInfoBinding(@NonNull FrameLayout rootView, @NonNull TextView tvDeptInfo) {
    this.rootView = rootView;
    this.tvDeptInfo = tvDeptInfo;
  }

  /**
   * Returns the root given at construction, the same view that inflate created.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Short form for a detached inflate with no parent.
   */
  @NonNull
  public static DeptInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeptInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attaching here needs a non-null parent.
    View root = inflater.inflate(R.layout.dept_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeptInfoBinding bind(@NonNull View rootView) {
    int id;
    // id names the first child that is not found.
    missingId: {
      id = ViewIds2.tvDeptInfo;
      TextView tvDeptInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvDeptInfo == null) {
        break missingId;
      }

      // Reached only when tvDeptInfo exists; the FrameLayout cast assumes the layout root has that
      // type.
      return new DeptInfoBinding((FrameLayout) rootView, tvDeptInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
