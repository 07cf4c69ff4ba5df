/*
 * View binding for the t_list_item_subtab03 layout, exposing its StickyLayout root and the
 * RecyclerView rvSubTab. The inflate overloads inflate detached, add the root to the parent if
 * asked, and then bind. bind finds the RecyclerView by id or throws, naming that id's resource.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.minolio.base.presentation.common.recycler.dynamic.view.StickyLayout;

public final class SubTabLayoutBinding implements ViewBinding {
  @NonNull
  public final StickyLayout rootView;

  @NonNull
  public final RecyclerView rvSubTab;

  public SubTabLayoutBinding(@NonNull StickyLayout rootView, @NonNull RecyclerView rvSubTab) {
    this.rootView = rootView;
    this.rvSubTab = rvSubTab;
  }

  @Override
  @NonNull
  public StickyLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here, and attaching is done separately below.
    View root = inflater.inflate(LayoutIds.t_list_item_subtab03, parent, false);
    if (attachToParent) {
      // attachToParent set to true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubTabLayoutBinding bind(@NonNull View rootView) {
    // Reports the id of the view when it is missing.
    int id;
    // A break leaves id set to the view that was not found, so the throw below can name it.
    missingId: {
      id = ViewIds2.rvSubTab;
      RecyclerView rvSubTab = ViewBindings.findChildViewById(rootView, id);
      if (rvSubTab == null) {
        break missingId;
      }

      // The cast requires the layout root to be a StickyLayout.
      return new SubTabLayoutBinding((StickyLayout) rootView, rvSubTab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
