/*
 * Binds a layout whose root is itself the RecyclerView, so there are no children to look up: bind
 * checks the view and casts it.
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
 * View binding for schedule_list.
 */
public final class ScheduleListBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  public ScheduleListBinding(@NonNull RecyclerView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ScheduleListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's XML layout params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScheduleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attaching here needs a non-null parent.
    View root = inflater.inflate(R.layout.schedule_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScheduleListBinding bind(@NonNull View rootView) {
    // @NonNull is only an annotation, so a null view can still arrive; it fails here with the
    // message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A root of another type fails with a ClassCastException.
    return new ScheduleListBinding((RecyclerView) rootView);
  }
}
