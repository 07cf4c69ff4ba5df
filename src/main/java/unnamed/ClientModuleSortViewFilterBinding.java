/*
 * View binding for a layout with a ConstraintLayout root holding a button component, a sort sheet
 * button and a filter check box. The inflate methods inflate the layout without attaching it,
 * optionally add it to the parent, and then pass the root to bind. bind looks up each child by ID
 * and builds the binding from the root and the three views.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.minolio.base.presentation.common.widget.component.view.GlobalCheckBox;
import com.minolio.feature.filter.abcmm.presentation.view.unit.SheetButton;
import com.tool.component.ButtonComponent;

public final class ClientModuleSortViewFilterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ButtonComponent bcChildInfo;

  @NonNull
  public final SheetButton btnSort;

  @NonNull
  public final GlobalCheckBox cbChildFilter;

  public ClientModuleSortViewFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ButtonComponent bcChildInfo, @NonNull SheetButton btnSort,
      @NonNull GlobalCheckBox cbChildFilter) {
    this.rootView = rootView;
    this.bcChildInfo = bcChildInfo;
    this.btnSort = btnSort;
    this.cbChildFilter = cbChildFilter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClientModuleSortViewFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClientModuleSortViewFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes root the inflated layout itself rather than the
    // parent, so bind receives the ConstraintLayout; adding to the parent happens afterwards.
    View root = inflater.inflate(LayoutIds.item_client_module_sort_view_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClientModuleSortViewFilterBinding bind(@NonNull View rootView) {
    // id always holds the last ID looked up, so when a lookup returns null and the labelled block
    // is left, the exception message names the view that was missing.
    int id;
    missingId: {
      id = ViewIds2.bcChildInfo;
      ButtonComponent bcChildInfo = ViewBindings.findChildViewById(rootView, id);
      if (bcChildInfo == null) {
        break missingId;
      }

      id = ViewIds2.btnSort;
      SheetButton btnSort = ViewBindings.findChildViewById(rootView, id);
      if (btnSort == null) {
        break missingId;
      }

      id = ViewIds2.cbChildFilter;
      GlobalCheckBox cbChildFilter = ViewBindings.findChildViewById(rootView, id);
      if (cbChildFilter == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ClientModuleSortViewFilterBinding((ConstraintLayout) rootView, bcChildInfo,
          btnSort, cbChildFilter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
