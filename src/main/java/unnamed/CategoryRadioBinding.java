/*
 * Binds the bottom-sheet category radio item: inflate turns the layout into views and hands the
 * root to bind, which looks up the single SheetRadioButton child and wraps it with the FrameLayout
 * root in a holder whose fields are final. A missing child ends binding with a
 * NullPointerException naming the resource.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.minolio.feature.abcmm.presentation.view.radio.SheetRadioButton;

public final class CategoryRadioBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final SheetRadioButton rbCtg;

  public CategoryRadioBinding(@NonNull FrameLayout rootView, @NonNull SheetRadioButton rbCtg) {
    this.rootView = rootView;
    this.rbCtg = rbCtg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryRadioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false lets parent supply layout parameters without adding the view;
    // attaching happens just below, and on that branch parent must be non-null.
    View root = inflater.inflate(LayoutIds.item_category_siblings_ctg_list_drawer_inner_bottom_sheet,
        parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryRadioBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds2.rbCtg;
      SheetRadioButton rbCtg = ViewBindings.findChildViewById(rootView, id);
      if (rbCtg == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so binding a view of another type throws
      // ClassCastException.
      return new CategoryRadioBinding((FrameLayout) rootView, rbCtg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
