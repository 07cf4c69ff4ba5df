/*
 * Binding for sticky_filter_list, whose root is itself a StickyLayout holding one RecyclerView.
 * inflate creates the tree, and bind checks for that RecyclerView, returning the binding or
 * throwing with the missing id's resource name.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.minolio.base.presentation.common.recycler.dynamic.view.StickyLayout;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for sticky_filter_list.
 */
public final class StickyFilterListBinding implements ViewBinding {
  @NonNull
  private final StickyLayout rootView;

  @NonNull
  public final RecyclerView rv;

  public StickyFilterListBinding(@NonNull StickyLayout rootView, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.rv = rv;
  }

  @Override
  @NonNull
  public StickyLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StickyFilterListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StickyFilterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attaching here needs a non-null parent.
    View root = inflater.inflate(R.layout.sticky_filter_list, parent, false);
    // parent is passed to inflate even when not attaching, so the root gets LayoutParams made by
    // that parent before it is either added here or returned.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StickyFilterListBinding bind(@NonNull View rootView) {
    int id;
    // id names the first child that is not found.
    missingId: {
      // The StickyLayout is not looked up because it is the root view itself, and
      // findChildViewById only searches below the root.
      id = ViewIds2.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      return new StickyFilterListBinding((StickyLayout) rootView, rv);
    }
    // Reached only when rv is missing, so id always equals ViewIds2.rv here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
