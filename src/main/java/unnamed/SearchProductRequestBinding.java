/*
 * Holds the views of the search_product_request layout: a FrameLayout root, a FrameLayout button
 * container and the container's TextView label. inflate builds the layout and passes it to bind.
 * bind looks up the two children by id in a fixed order, and the first one it cannot find ends it
 * with a NullPointerException whose message carries that id's resource name.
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
 * View binding for search_product_request.
 */
public final class SearchProductRequestBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flButton;

  @NonNull
  public final TextView gcButtonTxt;

  public SearchProductRequestBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flButton, @NonNull TextView gcButtonTxt) {
    this.rootView = rootView;
    this.flButton = flButton;
    this.gcButtonTxt = gcButtonTxt;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchProductRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchProductRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attaching here needs a non-null parent.
    View root = inflater.inflate(R.layout.search_product_request, parent, false);
    // Adding happens only after inflation, so a parent that is given still supplies the layout
    // params when attachToParent is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchProductRequestBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup being tried, so the error path after the block can name it.
    int id;
    // id names the first child that is not found.
    missingId: {
      id = ViewIds2.flButton;
      FrameLayout flButton = ViewBindings.findChildViewById(rootView, id);
      if (flButton == null) {
        break missingId;
      }

      // Example: if flButton is found but gcButtonTxt is not, id already holds
      // ViewIds2.gcButtonTxt when the block is left, so the message names gcButtonTxt.
      id = ViewIds2.gcButtonTxt;
      TextView gcButtonTxt = ViewBindings.findChildViewById(rootView, id);
      if (gcButtonTxt == null) {
        break missingId;
      }

      // Casting the root assumes a FrameLayout root; any other root type throws a
      // ClassCastException.
      return new SearchProductRequestBinding((FrameLayout) rootView, flButton, gcButtonTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
