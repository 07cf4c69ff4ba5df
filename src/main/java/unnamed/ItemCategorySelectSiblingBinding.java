/*
 * View binding for a layout whose FrameLayout root holds one GlobalComponent. inflate builds the
 * layout and passes it to bind, which looks up the child by ID and wraps both views.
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

import com.tool.component.GlobalComponent;

public final class ItemCategorySelectSiblingBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final GlobalComponent tvSiblingNm;

  public ItemCategorySelectSiblingBinding(@NonNull FrameLayout rootView,
      @NonNull GlobalComponent tvSiblingNm) {
    this.rootView = rootView;
    this.tvSiblingNm = tvSiblingNm;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategorySelectSiblingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategorySelectSiblingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with no attachment and adds the view afterwards, so the root is attached at most
    // once; if attachToParent is true, parent must not be null.
    View root = inflater.inflate(LayoutIds.item_category_select_sibling, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategorySelectSiblingBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup break out with id still naming the missing view,
    // which the code after the block turns into an exception.
    missingId: {
      id = ViewIds2.tvSiblingNm;
      GlobalComponent tvSiblingNm = ViewBindings.findChildViewById(rootView, id);
      if (tvSiblingNm == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout.
      return new ItemCategorySelectSiblingBinding((FrameLayout) rootView, tvSiblingNm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
