/*
 * Binds delivery_widget, whose root is a ConfigureConstraintLayout holding one RecyclerView,
 * rvWidget. inflate builds the tree and passes it to bind, which finds rvWidget or throws an
 * exception naming its id.
 */
package unnamed;

import com.minolio.feature.product.detail.presentation.common.cmm.widget.ConfigureConstraintLayout;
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
 * View binding for delivery_widget.
 */
public final class DeliveryWidgetBinding implements ViewBinding {
  /**
   * Typed as the custom layout, so getRoot hands callers that type without a cast.
   */
  @NonNull
  private final ConfigureConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvWidget;

  public DeliveryWidgetBinding(@NonNull ConfigureConstraintLayout rootView, @NonNull RecyclerView rvWidget) {
    this.rootView = rootView;
    this.rvWidget = rvWidget;
  }

  @Override
  @NonNull
  public ConfigureConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Null parent and no attaching, so the root's layout_ attributes are not turned into layout
   * params.
   */
  @NonNull
  public static DeliveryWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeliveryWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attaching here needs a non-null parent.
    View root = inflater.inflate(R.layout.delivery_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeliveryWidgetBinding bind(@NonNull View rootView) {
    int id;
    // id names the first child that is not found.
    missingId: {
      id = ViewIds2.rvWidget;
      // findChildViewById searches below rootView only, so the root itself cannot match this id.
      RecyclerView rvWidget = ViewBindings.findChildViewById(rootView, id);
      if (rvWidget == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConfigureConstraintLayout.
      return new DeliveryWidgetBinding((ConfigureConstraintLayout) rootView, rvWidget);
    }
    // Only reached by break, so id is the rvWidget id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
