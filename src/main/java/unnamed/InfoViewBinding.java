/*
 * Binding for a FrameLayout holding one RecyclerView. inflate always inflates unattached, attaches
 * only on request and then calls bind. bind returns the binding or throws, naming the missing id.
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
 * View binding for info_view.
 */
public final class InfoViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvInfos;

  /**
   * Only stores the views; bind is the path that checks they exist.
   */
  public InfoViewBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView rvInfos) {
    this.rootView = rootView;
    this.rvInfos = rvInfos;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attaching here needs a non-null parent.
    View root = inflater.inflate(R.layout.info_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoViewBinding bind(@NonNull View rootView) {
    int id;
    // id names the first child that is not found.
    missingId: {
      id = ViewIds2.rvInfos;
      RecyclerView rvInfos = ViewBindings.findChildViewById(rootView, id);
      if (rvInfos == null) {
        break missingId;
      }

      // The cast needs info_view's root to be a FrameLayout; any other root type throws
      // ClassCastException here.
      return new InfoViewBinding((FrameLayout) rootView, rvInfos);
    }
    // Reached only by a break, so id still holds rvInfos, the one child looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
