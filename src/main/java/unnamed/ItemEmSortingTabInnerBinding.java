/*
 * View binding for the item_em_sorting_tab_inner layout: a ConstraintLayout root holding an icon
 * image view and a title text view. inflate creates the view tree and then delegates to bind,
 * which looks up both children by id and fails fast if either is absent.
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

import com.facebook.drawee.view.SimpleDraweeView;

public final class ItemEmSortingTabInnerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView sdIcon;

  @NonNull
  public final TextView tvTitle01;

  public ItemEmSortingTabInnerBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView sdIcon, @NonNull TextView tvTitle01) {
    this.rootView = rootView;
    this.sdIcon = sdIcon;
    this.tvTitle01 = tvTitle01;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEmSortingTabInnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEmSortingTabInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so that parent only supplies layout params. The view is
    // attached separately below.
    View root = inflater.inflate(R.layout.item_em_sorting_tab_inner, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmSortingTabInnerBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id before searching, so after a break the id names exactly the view
    // that was not found.
    missingId: {
      id = R.id.sdIcon;
      SimpleDraweeView sdIcon = ViewBindings.findChildViewById(rootView, id);
      if (sdIcon == null) {
        break missingId;
      }

      id = R.id.tvTitle01;
      TextView tvTitle01 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle01 == null) {
        break missingId;
      }

      // The cast assumes the root view is a ConstraintLayout, and any other root type throws
      // ClassCastException.
      return new ItemEmSortingTabInnerBinding((ConstraintLayout) rootView, sdIcon, tvTitle01);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name of the missing view, such as a package-qualified
    // id name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
