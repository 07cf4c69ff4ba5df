package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

/**
 * View binding for filter_detail_sheet.
 */
public final class FilterDetailSheetBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View bcClose;

  @NonNull
  public final View btnReset;

  @NonNull
  public final View btnShowItem;

  @NonNull
  public final FrameLayout lyTab;

  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final View vButtonPanel;

  @NonNull
  public final View viewLifecycleOwner;

  @NonNull
  public final View viewModels;

  @NonNull
  public final ViewPager2 vpContent;

  public FilterDetailSheetBinding(@NonNull FrameLayout rootView, @NonNull View bcClose, @NonNull View btnReset, @NonNull View btnShowItem, @NonNull FrameLayout lyTab, @NonNull RecyclerView rvHistory, @NonNull View vButtonPanel, @NonNull View viewLifecycleOwner, @NonNull View viewModels, @NonNull ViewPager2 vpContent) {
    this.rootView = rootView;
    this.bcClose = bcClose;
    this.btnReset = btnReset;
    this.btnShowItem = btnShowItem;
    this.lyTab = lyTab;
    this.rvHistory = rvHistory;
    this.vButtonPanel = vButtonPanel;
    this.viewLifecycleOwner = viewLifecycleOwner;
    this.viewModels = viewModels;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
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
    int id;
    // id names the first child that is not found.
    missingId: {
      id = ViewIds2.bcClose;
      View bcClose = ViewBindings.findChildViewById(rootView, id);
      if (bcClose == null) {
        break missingId;
      }

      id = R.id.btnReset;
      View btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.btnShowItem;
      View btnShowItem = ViewBindings.findChildViewById(rootView, id);
      if (btnShowItem == null) {
        break missingId;
      }

      id = R.id.lyTab;
      FrameLayout lyTab = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.viewLifecycleOwner;
      View viewLifecycleOwner = ViewBindings.findChildViewById(rootView, id);
      if (viewLifecycleOwner == null) {
        break missingId;
      }

      id = R.id.viewModels;
      View viewModels = ViewBindings.findChildViewById(rootView, id);
      if (viewModels == null) {
        break missingId;
      }

      id = ViewIds2.vpContent;
      ViewPager2 vpContent = ViewBindings.findChildViewById(rootView, id);
      if (vpContent == null) {
        break missingId;
      }

      return new FilterDetailSheetBinding((FrameLayout) rootView, bcClose, btnReset, btnShowItem, lyTab, rvHistory, vButtonPanel, viewLifecycleOwner, viewModels, vpContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
