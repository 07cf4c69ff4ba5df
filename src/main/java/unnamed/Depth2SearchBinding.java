/*
 * Binds a layout with a ConstraintLayout root and two required TextViews. inflate builds the tree
 * without attaching it, adds it to the parent by hand if asked, then calls bind, which looks up
 * each child by id and throws naming the first missing one. The object only holds the found
 * references.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class Depth2SearchBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same view as rootView; bind passes the root into both fields.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvSoldout;

  public Depth2SearchBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout root,
      @NonNull TextView tvSearch, @NonNull TextView tvSoldout) {
    this.rootView = rootView;
    this.root = root;
    this.tvSearch = tvSearch;
    this.tvSoldout = tvSoldout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Depth2SearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Depth2SearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's own root; when attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(LayoutIds.layout_deal_opt_bar_depth2_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Depth2SearchBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still set to the missing id, which the
    // message below resolves to a name.
    missingId: {
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = ViewIds2.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = ViewIds2.tv_soldout;
      TextView tvSoldout = ViewBindings.findChildViewById(rootView, id);
      if (tvSoldout == null) {
        break missingId;
      }

      return new Depth2SearchBinding((ConstraintLayout) rootView, root, tvSearch, tvSoldout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
