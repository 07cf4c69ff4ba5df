/*
 * Gives typed access to a layout whose FrameLayout root holds a ButtonComponent and a
 * SimpleDraweeView. Both inflate overloads inflate the layout unattached, add it to the parent
 * only when attachToParent is true, and finish in bind. bind looks up each child by ID in a fixed
 * order and constructs the binding only if both are found. Otherwise it resolves the missing ID's
 * resource name and throws a NullPointerException carrying it.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.tool.component.ButtonComponent;

public final class ClientModuleOptionBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ButtonComponent bcFilter;

  @NonNull
  public final SimpleDraweeView sdFilter;

  public ClientModuleOptionBinding(@NonNull FrameLayout rootView,
      @NonNull ButtonComponent bcFilter, @NonNull SimpleDraweeView sdFilter) {
    this.rootView = rootView;
    this.bcFilter = bcFilter;
    this.sdFilter = sdFilter;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClientModuleOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClientModuleOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets a non-null parent supply layout params;
    // attaching is left to the addView below.
    View root = inflater.inflate(LayoutIds.item_client_module_option_list_inner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClientModuleOptionBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break leaves it naming the view that was not found.
    missingId: {
      // bcFilter is checked first, so if both children are missing the error names bcFilter.
      id = ViewIds.bcFilter;
      ButtonComponent bcFilter = ViewBindings.findChildViewById(rootView, id);
      if (bcFilter == null) {
        break missingId;
      }

      id = ViewIds.sdFilter;
      SimpleDraweeView sdFilter = ViewBindings.findChildViewById(rootView, id);
      if (sdFilter == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout; any other root throws
      // ClassCastException.
      return new ClientModuleOptionBinding((FrameLayout) rootView, bcFilter, sdFilter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
