/*
 * Binds the five required views that the history_header merge layout places into a caller's
 * parent: the back, edit, remove-all and remove-selected controls and a button group. A merge
 * layout has no root, so inflate requires a parent, inflates into it and binds that parent, which
 * getRoot then returns. bind checks each ID in field order and throws a NullPointerException
 * naming the first one that is absent.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.tool.component.ButtonComponent;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for history_header (a merge layout: the views are added to the parent).
 */
public final class HistoryHeaderBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View btnBack;

  /**
   * The view found at this ID must be an EditText or a subclass, since the lookup result is
   * assigned to this type.
   */
  @NonNull
  public final EditText btnEdit;

  @NonNull
  public final View btnRemoveAll;

  /**
   * A ButtonComponent from the tool component package; the view at this ID must be of that class.
   */
  @NonNull
  public final ButtonComponent btnRemoveSelected;

  @NonNull
  public final View gpButtons;

  public HistoryHeaderBinding(@NonNull View rootView, @NonNull View btnBack, @NonNull EditText btnEdit, @NonNull View btnRemoveAll, @NonNull ButtonComponent btnRemoveSelected, @NonNull View gpButtons) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnEdit = btnEdit;
    this.btnRemoveAll = btnRemoveAll;
    this.btnRemoveSelected = btnRemoveSelected;
    this.gpButtons = gpButtons;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HistoryHeaderBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Null is rejected before inflating, since a merge layout cannot be inflated without a parent
    // to receive it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.history_header, parent);
    // The parent is the search root, so if it already holds a view with one of these IDs, the
    // lookup may find that view instead of the one just added.
    return bind(parent);
  }

  @NonNull
  public static HistoryHeaderBinding bind(@NonNull View rootView) {
    int id;
    // id names the first child that is not found.
    missingId: {
      id = ViewIds2.btnBack;
      View btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnEdit;
      EditText btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.btnRemoveAll;
      View btnRemoveAll = ViewBindings.findChildViewById(rootView, id);
      if (btnRemoveAll == null) {
        break missingId;
      }

      id = R.id.btnRemoveSelected;
      ButtonComponent btnRemoveSelected = ViewBindings.findChildViewById(rootView, id);
      if (btnRemoveSelected == null) {
        break missingId;
      }

      id = ViewIds2.gpButtons;
      View gpButtons = ViewBindings.findChildViewById(rootView, id);
      if (gpButtons == null) {
        break missingId;
      }

      return new HistoryHeaderBinding(rootView, btnBack, btnEdit, btnRemoveAll, btnRemoveSelected, gpButtons);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
