/*
 * Binds the frequently_ctg layout, a FrameLayout root that holds one RecyclerView of categories.
 * Both inflate overloads build the view tree and pass it to bind. bind looks up the child by id
 * and throws if it is absent, so a returned binding never holds a null view.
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
 * View binding for frequently_ctg.
 */
public final class FrequentlyCtgBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvCtgList;

  public FrequentlyCtgBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView rvCtgList) {
    this.rootView = rootView;
    this.rvCtgList = rvCtgList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrequentlyCtgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrequentlyCtgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attaching here needs a non-null parent.
    View root = inflater.inflate(R.layout.frequently_ctg, parent, false);
    // With a null parent and attachToParent false, the root stays detached, and the caller adds
    // getRoot() to a container itself.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrequentlyCtgBinding bind(@NonNull View rootView) {
    int id;
    // id names the first child that is not found.
    missingId: {
      id = ViewIds2.rvCtgList;
      RecyclerView rvCtgList = ViewBindings.findChildViewById(rootView, id);
      if (rvCtgList == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; any other root type throws
      // ClassCastException here.
      return new FrequentlyCtgBinding((FrameLayout) rootView, rvCtgList);
    }
    // getResourceName turns the failing id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
