/*
 * Holds the live_list layout: a FrameLayout root with one RecyclerView. inflate creates the layout
 * and then calls bind. bind finds the list by id and throws with the id's resource name if the
 * list is absent.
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
 * View binding for live_list.
 */
public final class LiveListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This is the only child this binding needs; bind fails without it.
   */
  @NonNull
  public final RecyclerView rlSsgliveList;

  public LiveListBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView rlSsgliveList) {
    this.rootView = rootView;
    this.rlSsgliveList = rlSsgliveList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveListBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated with no parent and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attaching here needs a non-null parent.
    View root = inflater.inflate(R.layout.live_list, parent, false);
    if (attachToParent) {
      // Adding the view here needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveListBinding bind(@NonNull View rootView) {
    int id;
    // id names the first child that is not found.
    missingId: {
      // Only this id can be missing, so it is the one reported on failure.
      id = ViewIds2.rl_ssglive_list;
      RecyclerView rlSsgliveList = ViewBindings.findChildViewById(rootView, id);
      if (rlSsgliveList == null) {
        break missingId;
      }

      // This is reached only when the list was found; the root must be a FrameLayout or the cast
      // throws.
      return new LiveListBinding((FrameLayout) rootView, rlSsgliveList);
    }
    // The id's resource name is built into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
