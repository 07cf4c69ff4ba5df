/*
 * Binds sub_tab_list: a FrameLayout root with the RecyclerView rvSubTab and a plain View field
 * named viewModel. bind checks rvSubTab first, then viewModel, and throws naming the first absent
 * id.
 */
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

/**
 * View binding for sub_tab_list.
 */
public final class SubTabListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvSubTab;

  /**
   * A plain View; SubTab02ViewHolder's unqualified viewModel calls go to the holder's own
   * property, not to this field.
   */
  @NonNull
  public final View viewModel;

  public SubTabListBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView rvSubTab, @NonNull View viewModel) {
    this.rootView = rootView;
    this.rvSubTab = rvSubTab;
    this.viewModel = viewModel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubTabListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubTabListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attaching here needs a non-null parent.
    View root = inflater.inflate(R.layout.sub_tab_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubTabListBinding bind(@NonNull View rootView) {
    int id;
    // id names the first child that is not found.
    missingId: {
      // Checked first, so when both are absent the message names rvSubTab.
      id = ViewIds2.rvSubTab;
      RecyclerView rvSubTab = ViewBindings.findChildViewById(rootView, id);
      if (rvSubTab == null) {
        break missingId;
      }

      // Looked up through R.id directly, unlike rvSubTab, which comes from ViewIds2.
      id = R.id.viewModel;
      View viewModel = ViewBindings.findChildViewById(rootView, id);
      if (viewModel == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new SubTabListBinding((FrameLayout) rootView, rvSubTab, viewModel);
    }
    // Example: rvSubTab found but viewModel absent leaves id at R.id.viewModel, so getResourceName
    // gives that entry's package:type/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
