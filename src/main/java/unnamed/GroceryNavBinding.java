/*
 * Binds the two required children that the grocery_nav merge layout adds into a caller's parent. A
 * merge layout has no root of its own, so inflate demands a parent, inflates straight into it and
 * then binds against that parent, which becomes getRoot. bind looks up the category button and
 * then the show-all view, and throws a NullPointerException naming the first ID it cannot find.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for grocery_nav (a merge layout: the views are added to the parent).
 */
public final class GroceryNavBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView btnCurrentCtg;

  @NonNull
  public final View lcShowAll;

  public GroceryNavBinding(@NonNull View rootView, @NonNull TextView btnCurrentCtg, @NonNull View lcShowAll) {
    this.rootView = rootView;
    this.btnCurrentCtg = btnCurrentCtg;
    this.lcShowAll = lcShowAll;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static GroceryNavBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The annotation is not enforced at run time, so a null parent is rejected here, before
    // inflation, with a message naming the argument.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.grocery_nav, parent);
    // The merge children now sit directly under parent, so parent is the view searched and kept as
    // root.
    return bind(parent);
  }

  @NonNull
  public static GroceryNavBinding bind(@NonNull View rootView) {
    int id;
    // id names the first child that is not found.
    missingId: {
      id = R.id.btnCurrentCtg;
      TextView btnCurrentCtg = ViewBindings.findChildViewById(rootView, id);
      if (btnCurrentCtg == null) {
        break missingId;
      }

      id = ViewIds2.lcShowAll;
      View lcShowAll = ViewBindings.findChildViewById(rootView, id);
      if (lcShowAll == null) {
        break missingId;
      }

      return new GroceryNavBinding(rootView, btnCurrentCtg, lcShowAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
