/*
 * View binding for a layout with a FrameLayout root that holds one RecyclerView. inflate builds
 * the tree unattached, optionally adds it to the parent, and passes it to bind. bind finds the
 * list by id, builds the binding, and fails at once when the list is absent.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for category_tab_more.
 */
public final class CategoryTabMoreBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvCtgBottomSheet;

  public CategoryTabMoreBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView rvCtgBottomSheet) {
    this.rootView = rootView;
    this.rvCtgBottomSheet = rvCtgBottomSheet;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryTabMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryTabMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attaching here needs a non-null parent.
    View root = inflater.inflate(R.layout.category_tab_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryTabMoreBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    int id = R.id.rvCtgBottomSheet;
    // findChildViewById searches the root's descendants, so the list may sit at any depth under
    // the FrameLayout.
    RecyclerView rvCtgBottomSheet = ViewBindings.findChildViewById(rootView, id);
    if (rvCtgBottomSheet == null) {
      // The message names the view by its resource name, in the form package:id/rvCtgBottomSheet,
      // so it is clear which view the layout lacks.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new CategoryTabMoreBinding((FrameLayout) rootView, rvCtgBottomSheet);
  }
}
