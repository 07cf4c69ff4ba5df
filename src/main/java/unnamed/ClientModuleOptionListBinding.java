/*
 * Binds the views of an option-list layout to typed fields, so callers reach each child without
 * repeated lookups. Both inflate overloads inflate the layout and hand its root to bind. bind
 * looks up each of the nine required children by ID in a fixed order, and builds the binding only
 * if every one is found. If any lookup returns null, bind stops at that child and throws, naming
 * that child's ID in the message.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.minolio.base.presentation.common.widget.component.view.GlobalCheckBox;
import com.minolio.feature.abcmm.presentation.abcmm.view.SCStickyLayout;
import com.minolio.feature.filter.abcmm.presentation.view.unit.SheetButton;
import com.tool.component.GlobalComponent;

public final class ClientModuleOptionListBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; every other field is a child found beneath
   * it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Barrier brBtn;

  @NonNull
  public final GlobalComponent btnFilterDetail;

  @NonNull
  public final SheetButton btnSort;

  @NonNull
  public final GlobalCheckBox cbChildFilter;

  @NonNull
  public final ImageView ivChildInfo;

  @NonNull
  public final ConstraintLayout lyFilter;

  @NonNull
  public final SCStickyLayout lySticky;

  @NonNull
  public final RecyclerView rvOptionList;

  @NonNull
  public final TextView tvWarningInfo;

  /**
   * Stores the views as given, with no lookup or null checks; bind is the path that confirms each
   * view exists before calling this.
   */
  public ClientModuleOptionListBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier brBtn, @NonNull GlobalComponent btnFilterDetail,
      @NonNull SheetButton btnSort, @NonNull GlobalCheckBox cbChildFilter,
      @NonNull ImageView ivChildInfo, @NonNull ConstraintLayout lyFilter,
      @NonNull SCStickyLayout lySticky, @NonNull RecyclerView rvOptionList,
      @NonNull TextView tvWarningInfo) {
    this.rootView = rootView;
    this.brBtn = brBtn;
    this.btnFilterDetail = btnFilterDetail;
    this.btnSort = btnSort;
    this.cbChildFilter = cbChildFilter;
    this.ivChildInfo = ivChildInfo;
    this.lyFilter = lyFilter;
    this.lySticky = lySticky;
    this.rvOptionList = rvOptionList;
    this.tvWarningInfo = tvWarningInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClientModuleOptionListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to resolve the root's layout params
    // against, so those params are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClientModuleOptionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, using parent only for layout params, then adds the root
    // by hand; parent must therefore be non-null whenever attachToParent is true.
    View root = inflater.inflate(LayoutIds.item_client_module_option_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClientModuleOptionListBinding bind(@NonNull View rootView) {
    // id always holds the ID currently being looked up, so after a break it identifies exactly the
    // view that was missing.
    int id;
    // Labeled block: any break skips the return below and falls through to the error path after
    // the block.
    missingId: {
      id = ViewIds.brBtn;
      Barrier brBtn = ViewBindings.findChildViewById(rootView, id);
      if (brBtn == null) {
        break missingId;
      }

      id = ViewIds.btnFilterDetail;
      GlobalComponent btnFilterDetail = ViewBindings.findChildViewById(rootView, id);
      if (btnFilterDetail == null) {
        break missingId;
      }

      id = ViewIds.btnSort;
      SheetButton btnSort = ViewBindings.findChildViewById(rootView, id);
      if (btnSort == null) {
        break missingId;
      }

      id = ViewIds.cbChildFilter;
      GlobalCheckBox cbChildFilter = ViewBindings.findChildViewById(rootView, id);
      if (cbChildFilter == null) {
        break missingId;
      }

      id = ViewIds.ivChildInfo;
      ImageView ivChildInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivChildInfo == null) {
        break missingId;
      }

      id = ViewIds.lyFilter;
      ConstraintLayout lyFilter = ViewBindings.findChildViewById(rootView, id);
      if (lyFilter == null) {
        break missingId;
      }

      id = ViewIds.lySticky;
      SCStickyLayout lySticky = ViewBindings.findChildViewById(rootView, id);
      if (lySticky == null) {
        break missingId;
      }

      id = ViewIds.rvOptionList;
      RecyclerView rvOptionList = ViewBindings.findChildViewById(rootView, id);
      if (rvOptionList == null) {
        break missingId;
      }

      id = ViewIds.tvWarningInfo;
      TextView tvWarningInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvWarningInfo == null) {
        break missingId;
      }

      // The cast requires the root view to be a ConstraintLayout; any other type throws
      // ClassCastException here.
      return new ClientModuleOptionListBinding((ConstraintLayout) rootView, brBtn,
          btnFilterDetail, btnSort, cbChildFilter, ivChildInfo, lyFilter, lySticky, rvOptionList,
          tvWarningInfo);
    }
    // getResourceName turns the int ID into its full resource name, so a missing btnSort is
    // reported by name rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
