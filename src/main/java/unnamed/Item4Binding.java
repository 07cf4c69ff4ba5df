/*
 * Binding for a FrameLayout holding two TextViews. inflate always inflates unattached, attaches
 * only on request and then calls bind. bind looks the children up in order and either returns the
 * binding or throws, naming the first missing id.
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
 * View binding for item4.
 */
public final class Item4Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView gcMore;

  @NonNull
  public final TextView tvDescription;

  /**
   * Only stores the views; bind is the path that checks they exist.
   */
  public Item4Binding(@NonNull FrameLayout rootView, @NonNull TextView gcMore, @NonNull TextView tvDescription) {
    this.rootView = rootView;
    this.gcMore = gcMore;
    this.tvDescription = tvDescription;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Item4Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Item4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attaching here needs a non-null parent.
    View root = inflater.inflate(R.layout.item4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Item4Binding bind(@NonNull View rootView) {
    int id;
    // id names the first child that is not found.
    missingId: {
      // gcMore is checked first, so when both children are missing the message names gcMore.
      id = ViewIds2.gcMore;
      TextView gcMore = ViewBindings.findChildViewById(rootView, id);
      if (gcMore == null) {
        break missingId;
      }

      id = ViewIds2.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      // The cast needs item4's root to be a FrameLayout; any other root type throws
      // ClassCastException here.
      return new Item4Binding((FrameLayout) rootView, gcMore, tvDescription);
    }
    // Reached only by a break, so id still holds the missing child's id; a layout lacking
    // tvDescription reports that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
