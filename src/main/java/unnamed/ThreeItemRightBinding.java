/*
 * Wraps the three_item_right layout: a FrameLayout root with two TGridItemSmallView children
 * followed by a TGridItemBigView in vItem03, the reverse of ThreeItemBinding's field types.
 * ThreeItemRightViewHolder inflates it against its parent without attaching. inflate always ends
 * in bind, which resolves the three children by R.id in order and returns a full binding or throws
 * with the first missing id's resource name, so a returned binding never holds a null child.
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
import com.minolio.base.presentation.template.holder.unit.grid.view.TGridItemBigView;
import com.minolio.base.presentation.template.holder.unit.grid.view.TGridItemSmallView;

/**
 * View binding for three_item_right: the three-item grid row with the big item on the right
 * (ThreeItemUiData.Direction.RIGHT); three_item has it on the left.
 */
public final class ThreeItemRightBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TGridItemSmallView vItem01;

  @NonNull
  public final TGridItemSmallView vItem02;

  /**
   * The big view is vItem03 here, so code written for ThreeItemBinding cannot reach the big item
   * through the same field name.
   */
  @NonNull
  public final TGridItemBigView vItem03;

  public ThreeItemRightBinding(@NonNull FrameLayout rootView, @NonNull TGridItemSmallView vItem01, @NonNull TGridItemSmallView vItem02, @NonNull TGridItemBigView vItem03) {
    this.rootView = rootView;
    this.vItem01 = vItem01;
    this.vItem02 = vItem02;
    this.vItem03 = vItem03;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThreeItemRightBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_ attributes are not turned into layout params until
    // some container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThreeItemRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attaching here needs a non-null parent.
    View root = inflater.inflate(R.layout.three_item_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThreeItemRightBinding bind(@NonNull View rootView) {
    int id;
    // id names the first child that is not found.
    missingId: {
      // Ids are checked in the order vItem01, vItem02, vItem03; if vItem01 and vItem03 are both
      // missing, the message names vItem01.
      id = R.id.vItem01;
      TGridItemSmallView vItem01 = ViewBindings.findChildViewById(rootView, id);
      if (vItem01 == null) {
        break missingId;
      }

      id = R.id.vItem02;
      TGridItemSmallView vItem02 = ViewBindings.findChildViewById(rootView, id);
      if (vItem02 == null) {
        break missingId;
      }

      id = R.id.vItem03;
      TGridItemBigView vItem03 = ViewBindings.findChildViewById(rootView, id);
      if (vItem03 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is handed a root that is not a FrameLayout.
      return new ThreeItemRightBinding((FrameLayout) rootView, vItem01, vItem02, vItem03);
    }
    // The name has the form "package:id/vItem02", and getResourceName throws
    // Resources.NotFoundException for an id it does not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
