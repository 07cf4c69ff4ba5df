/*
 * Gives typed access to a layout whose root is a LinearLayout holding one RecyclerView. Both
 * inflate overloads inflate the layout unattached, add it to the parent only on request, then pass
 * the root to bind. bind finds the RecyclerView by ID and builds the binding, or throws a
 * NullPointerException naming the missing resource.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CategoryBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvCtg;

  public CategoryBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvCtg) {
    this.rootView = rootView;
    this.rvCtg = rvCtg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here means attaching happens only through the explicit addView below, while a
    // non-null parent still shapes the root's layout params.
    View root = inflater.inflate(LayoutIds.item_category_siblings_ctg_list_grid, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block sends a failed lookup to the shared error path, with id
    // still holding the ID that was not found.
    missingId: {
      id = ViewIds.rvCtg;
      RecyclerView rvCtg = ViewBindings.findChildViewById(rootView, id);
      if (rvCtg == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new CategoryBinding((LinearLayout) rootView, rvCtg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
