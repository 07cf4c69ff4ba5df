/*
 * Binds the delivery layout: a FrameLayout root with a settings ImageView, a SimpleDraweeView and
 * a message TextView. inflate creates the view tree and passes it to bind. bind resolves the three
 * children in a fixed order and either builds the binding or throws, naming the first id it could
 * not find.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * View binding for delivery.
 */
public final class DeliveryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final SimpleDraweeView sdDelivery;

  @NonNull
  public final TextView tvMessage;

  /**
   * Takes the views as given; only bind checks that each one exists under the root.
   */
  public DeliveryBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivSetting, @NonNull SimpleDraweeView sdDelivery, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.ivSetting = ivSetting;
    this.sdDelivery = sdDelivery;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attaching here needs a non-null parent.
    View root = inflater.inflate(R.layout.delivery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeliveryBinding bind(@NonNull View rootView) {
    // Each lookup sets this first, so a failed lookup can jump straight to the shared error path
    // with its own id still in place.
    int id;
    // id names the first child that is not found.
    missingId: {
      id = ViewIds2.ivSetting;
      ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = ViewIds2.sdDelivery;
      SimpleDraweeView sdDelivery = ViewBindings.findChildViewById(rootView, id);
      if (sdDelivery == null) {
        break missingId;
      }

      id = ViewIds2.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the cast fails if the layout root is not a
      // FrameLayout.
      return new DeliveryBinding((FrameLayout) rootView, ivSetting, sdDelivery, tvMessage);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
