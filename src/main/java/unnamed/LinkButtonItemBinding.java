/*
 * View binding for a link button row: a FrameLayout root holding one TextView title. The inflate
 * overloads inflate unattached, add the view to the parent only on request, and then call bind.
 * bind finds the title by id and builds the binding, or throws naming the missing id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for link_button_item.
 */
public final class LinkButtonItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView bcTitle;

  public LinkButtonItemBinding(@NonNull FrameLayout rootView, @NonNull TextView bcTitle) {
    this.rootView = rootView;
    this.bcTitle = bcTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LinkButtonItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the XML root's layout params are dropped from the returned view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LinkButtonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attaching here needs a non-null parent.
    View root = inflater.inflate(R.layout.link_button_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LinkButtonItemBinding bind(@NonNull View rootView) {
    int id;
    // id names the first child that is not found.
    missingId: {
      id = ViewIds2.bcTitle;
      TextView bcTitle = ViewBindings.findChildViewById(rootView, id);
      if (bcTitle == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a FrameLayout; any other root throws
      // ClassCastException.
      return new LinkButtonItemBinding((FrameLayout) rootView, bcTitle);
    }
    // The missing view's numeric id becomes its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
