/*
 * Binds the filter_view layout, a StickyLayout root that must contain a FrameLayout with id
 * slFilterContainer. inflate creates the layout and hands its root to bind, which finds the
 * container and returns the binding, or throws naming the missing id.
 */
package unnamed;

import com.minolio.base.presentation.common.recycler.dynamic.view.StickyLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for filter_view.
 */
public final class FilterViewBinding implements ViewBinding {
  @NonNull
  private final StickyLayout rootView;

  @NonNull
  public final FrameLayout slFilterContainer;

  public FilterViewBinding(@NonNull StickyLayout rootView, @NonNull FrameLayout slFilterContainer) {
    this.rootView = rootView;
    this.slFilterContainer = slFilterContainer;
  }

  @Override
  @NonNull
  public StickyLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attaching here needs a non-null parent.
    View root = inflater.inflate(R.layout.filter_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterViewBinding bind(@NonNull View rootView) {
    int id;
    // id names the first child that is not found.
    missingId: {
      id = ViewIds2.slFilterContainer;
      // findChildViewById looks through the root's children and their descendants, never the root
      // itself, so the container must sit below the StickyLayout.
      FrameLayout slFilterContainer = ViewBindings.findChildViewById(rootView, id);
      if (slFilterContainer == null) {
        break missingId;
      }

      // This is reached only when the container was found; the cast makes a root of any class
      // other than StickyLayout throw.
      return new FilterViewBinding((StickyLayout) rootView, slFilterContainer);
    }
    // The id becomes its full resource name for the message, in the form
    // package:id/slFilterContainer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
