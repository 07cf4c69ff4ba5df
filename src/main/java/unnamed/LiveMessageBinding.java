/*
 * Binds the live message layout, a FrameLayout root holding a single RecyclerView. inflate builds
 * the tree, optionally adds it to a parent, and hands it to bind, which finds rvLiveMsg by id.
 * When that child is absent, bind throws a NullPointerException naming the missing id instead of
 * returning a partial binding.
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
 * View binding for live_message.
 */
public final class LiveMessageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvLiveMsg;

  public LiveMessageBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView rvLiveMsg) {
    this.rootView = rootView;
    this.rvLiveMsg = rvLiveMsg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attaching here needs a non-null parent.
    View root = inflater.inflate(R.layout.live_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveMessageBinding bind(@NonNull View rootView) {
    int id;
    // id names the first child that is not found.
    missingId: {
      // With only one required child, the id in the exception message can only ever be rvLiveMsg.
      id = ViewIds2.rvLiveMsg;
      RecyclerView rvLiveMsg = ViewBindings.findChildViewById(rootView, id);
      if (rvLiveMsg == null) {
        break missingId;
      }

      // A root that is not a FrameLayout makes this cast throw a ClassCastException.
      return new LiveMessageBinding((FrameLayout) rootView, rvLiveMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
