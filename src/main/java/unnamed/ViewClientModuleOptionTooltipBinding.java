/*
 * Binds the option tooltip layout to typed fields. bind finds the Space and the TextView by id
 * under a given root and throws if either is absent. inflate attaches the layout to the parent and
 * then binds the parent as the root.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewClientModuleOptionTooltipBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final Space sVertical;

  @NonNull
  public final TextView tvToolTip;

  public ViewClientModuleOptionTooltipBinding(@NonNull View rootView, @NonNull Space sVertical,
      @NonNull TextView tvToolTip) {
    this.rootView = rootView;
    this.sVertical = sVertical;
    this.tvToolTip = tvToolTip;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewClientModuleOptionTooltipBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id just looked up, so breaking out of this block reports the first view
    // that is missing.
    missingId: {
      id = ViewIds2.sVertical;
      Space sVertical = ViewBindings.findChildViewById(rootView, id);
      if (sVertical == null) {
        break missingId;
      }

      id = ViewIds2.tvToolTip;
      TextView tvToolTip = ViewBindings.findChildViewById(rootView, id);
      if (tvToolTip == null) {
        break missingId;
      }

      return new ViewClientModuleOptionTooltipBinding(rootView, sVertical, tvToolTip);
    }
    // The resource name of the missing id goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewClientModuleOptionTooltipBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required because the layout is attached to it and the parent becomes the
    // binding's root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout to the parent, so child lookups in bind run
    // against the parent.
    inflater.inflate(LayoutIds.view_client_module_option_tooltip, parent);
    return ViewClientModuleOptionTooltipBinding.bind(parent);
  }
}
