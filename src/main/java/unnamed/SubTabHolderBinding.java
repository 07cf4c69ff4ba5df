/*
 * Binds sub_tab_holder: a FrameLayout root whose one required child is the RecyclerView rvSubTab.
 * inflate hands the new tree to bind, which looks up rvSubTab and throws with its resource name
 * when it is absent.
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
 * View binding for sub_tab_holder.
 */
public final class SubTabHolderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvSubTab;

  public SubTabHolderBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView rvSubTab) {
    this.rootView = rootView;
    this.rvSubTab = rvSubTab;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubTabHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubTabHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attaching here needs a non-null parent.
    View root = inflater.inflate(R.layout.sub_tab_holder, parent, false);
    // Attaching happens before bind, so a failed lookup throws after the root is already in
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubTabHolderBinding bind(@NonNull View rootView) {
    int id;
    // id names the first child that is not found.
    missingId: {
      // ViewIds2.rvSubTab is the same id SubTabListBinding looks up, so both layouts share it.
      id = ViewIds2.rvSubTab;
      RecyclerView rvSubTab = ViewBindings.findChildViewById(rootView, id);
      if (rvSubTab == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a FrameLayout.
      return new SubTabHolderBinding((FrameLayout) rootView, rvSubTab);
    }
    // Only reached when rvSubTab is absent, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
