/*
 * Wraps a filter2 layout whose root is a FrameLayout and keeps references to its five child views.
 * The inflate overloads inflate the layout, attach it if asked, then pass it to bind. bind looks
 * up each child in a fixed order and builds the binding only when all five are found. Otherwise it
 * throws, naming the first id that is missing.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for filter2.
 */
public final class Filter2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View btnMore;

  @NonNull
  public final View gMore;

  @NonNull
  public final TextView gcMore;

  @NonNull
  public final RecyclerView rvFilter;

  @NonNull
  public final TextView tvMore;

  /**
   * Stores the given views as they are, with no lookup or check; bind is the path that verifies
   * them.
   */
  public Filter2Binding(@NonNull FrameLayout rootView, @NonNull View btnMore, @NonNull View gMore, @NonNull TextView gcMore, @NonNull RecyclerView rvFilter, @NonNull TextView tvMore) {
    this.rootView = rootView;
    this.btnMore = btnMore;
    this.gMore = gMore;
    this.gcMore = gcMore;
    this.rvFilter = rvFilter;
    this.tvMore = tvMore;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Filter2Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's XML layout params are not resolved against any parent, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Filter2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attaching here needs a non-null parent.
    View root = inflater.inflate(R.layout.filter2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Filter2Binding bind(@NonNull View rootView) {
    int id;
    // id names the first child that is not found.
    missingId: {
      // The lookups run in field order. The first null jumps past the return to the throw, with id
      // still holding that lookup's id. For example, if btnMore and gMore are found but gcMore is
      // not, the message names ViewIds2.gcMore.
      id = ViewIds.btnMore;
      View btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = ViewIds2.gMore;
      View gMore = ViewBindings.findChildViewById(rootView, id);
      if (gMore == null) {
        break missingId;
      }

      id = ViewIds2.gcMore;
      // findChildViewById is generic, so the result is cast to TextView on assignment. A view of
      // another class under this id fails with ClassCastException rather than reaching the break.
      TextView gcMore = ViewBindings.findChildViewById(rootView, id);
      if (gcMore == null) {
        break missingId;
      }

      id = ViewIds2.rvFilter;
      RecyclerView rvFilter = ViewBindings.findChildViewById(rootView, id);
      if (rvFilter == null) {
        break missingId;
      }

      id = ViewIds2.tvMore;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      // A layout whose root is not a FrameLayout fails here with ClassCastException.
      return new Filter2Binding((FrameLayout) rootView, btnMore, gMore, gcMore, rvFilter, tvMore);
    }
    // Reached only through a break; getResourceName turns the id into its package:type/name form
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
