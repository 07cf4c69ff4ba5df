/*
 * Resolves the nine required children of the filter_detail_sheet ConstraintLayout into public
 * fields in one pass. inflate builds the tree and hands it to bind. bind looks up each id in
 * declaration order and stops at the first absent one, so a binding exists only with every field
 * non-null. The two ViewStub fields point at the stubs themselves; once a stub is inflated it
 * leaves the hierarchy, but the field still refers to it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;
import com.minolio.feature.filter.detail.presentation.unit.tab.FilterDetailTabLayout;
import com.tool.component.ButtonComponent;

/**
 * View binding for filter_detail_sheet: the filter detail bottom sheet (a ConstraintLayout root)
 * with its close button, tab layout and pager, the selected-filter history, the button panel and
 * the loading/error stubs.
 */
public final class FilterDetailSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ButtonComponent bcClose;

  @NonNull
  public final ButtonComponent btnReset;

  @NonNull
  public final ButtonComponent btnShowItem;

  @NonNull
  public final FilterDetailTabLayout lyTab;

  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final View vButtonPanel;

  @NonNull
  public final ViewPager vpContent;

  @NonNull
  public final ViewStub vsError;

  @NonNull
  public final ViewStub vsLoading;

  /**
   * All nine references arrive already resolved, so building the binding directly skips the null
   * checks that bind performs.
   */
  public FilterDetailSheetBinding(@NonNull ConstraintLayout rootView, @NonNull ButtonComponent bcClose, @NonNull ButtonComponent btnReset, @NonNull ButtonComponent btnShowItem, @NonNull FilterDetailTabLayout lyTab, @NonNull RecyclerView rvHistory, @NonNull View vButtonPanel, @NonNull ViewPager vpContent, @NonNull ViewStub vsError, @NonNull ViewStub vsLoading) {
    this.rootView = rootView;
    this.bcClose = bcClose;
    this.btnReset = btnReset;
    this.btnShowItem = btnShowItem;
    this.lyTab = lyTab;
    this.rvHistory = rvHistory;
    this.vButtonPanel = vButtonPanel;
    this.vpContent = vpContent;
    this.vsError = vsError;
    this.vsLoading = vsLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterDetailSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterDetailSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attaching here needs a non-null parent.
    View root = inflater.inflate(R.layout.filter_detail_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterDetailSheetBinding bind(@NonNull View rootView) {
    // Worked case: a layout lacking vpContent and vsError passes the first six lookups, then exits
    // with id set to ViewIds2.vpContent. vsError is never looked up, so only vpContent appears in
    // the message.
    int id;
    // id names the first child that is not found.
    missingId: {
      id = ViewIds2.bcClose;
      ButtonComponent bcClose = ViewBindings.findChildViewById(rootView, id);
      if (bcClose == null) {
        break missingId;
      }

      id = R.id.btnReset;
      ButtonComponent btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.btnShowItem;
      ButtonComponent btnShowItem = ViewBindings.findChildViewById(rootView, id);
      if (btnShowItem == null) {
        break missingId;
      }

      id = R.id.lyTab;
      // The generic lookup result is cast on assignment, so a view of another type carrying this
      // id throws ClassCastException right here rather than returning null.
      FilterDetailTabLayout lyTab = ViewBindings.findChildViewById(rootView, id);
      if (lyTab == null) {
        break missingId;
      }

      id = ViewIds2.rvHistory;
      RecyclerView rvHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvHistory == null) {
        break missingId;
      }

      id = ViewIds2.vButtonPanel;
      View vButtonPanel = ViewBindings.findChildViewById(rootView, id);
      if (vButtonPanel == null) {
        break missingId;
      }

      id = ViewIds2.vpContent;
      ViewPager vpContent = ViewBindings.findChildViewById(rootView, id);
      if (vpContent == null) {
        break missingId;
      }

      id = ViewIds2.vsError;
      // bind expects stubs that are not yet inflated: an inflated ViewStub is removed from the
      // tree, so this lookup would no longer find it.
      ViewStub vsError = ViewBindings.findChildViewById(rootView, id);
      if (vsError == null) {
        break missingId;
      }

      id = ViewIds2.vsLoading;
      ViewStub vsLoading = ViewBindings.findChildViewById(rootView, id);
      if (vsLoading == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout comes last, after all nine children have resolved.
      return new FilterDetailSheetBinding((ConstraintLayout) rootView, bcClose, btnReset, btnShowItem, lyTab, rvHistory, vButtonPanel, vpContent, vsError, vsLoading);
    }
    // getResourceName turns the int id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
