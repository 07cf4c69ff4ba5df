/*
 * Binds the item_em_delivery_widget_empty layout, a ConstraintLayout root with one required text
 * view, tvDesc. inflate builds the view and hands it to bind, which is the only place the child is
 * looked up.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * ViewBinding Class - 배송 위젯 0건
 */
public final class ItemEmDeliveryWidgetEmptyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatTextView tvDesc;

  public ItemEmDeliveryWidgetEmptyBinding(@NonNull
                                          ConstraintLayout rootView,
                                          @NonNull
                                          AppCompatTextView tvDesc) {
    this.root = rootView;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemEmDeliveryWidgetEmptyBinding inflate(@NonNull
                                                         LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEmDeliveryWidgetEmptyBinding inflate(@NonNull
                                                         LayoutInflater inflater, @Nullable
                                                         ViewGroup parent, boolean attachToParent) {
    // The view is attached only after inflating with false, so a true attachToParent needs a
    // non-null parent or addView throws.
    View root = inflater.inflate(LayoutIds.item_em_delivery_widget_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind does every lookup, so both inflate overloads fail the same way when a view is missing.
    return bind(root);
  }

  @NonNull
  public static ItemEmDeliveryWidgetEmptyBinding bind(@NonNull
                                                      View rootView) {
    // With a single required child there is no labelled block, and the id serves directly for both
    // the lookup and the error message.
    int id = ViewIds2.tvDesc;
    AppCompatTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
    if (tvDesc == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root is cast without a check, so a layout whose root is not a ConstraintLayout fails
    // here with ClassCastException.
    return new ItemEmDeliveryWidgetEmptyBinding((ConstraintLayout) rootView, tvDesc);
  }
}
