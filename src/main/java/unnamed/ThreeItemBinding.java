/*
 * Wraps the three_item layout, a FrameLayout root holding one TGridItemBigView and two
 * TGridItemSmallView children, so callers reach them as typed fields instead of repeated lookups.
 * Both inflate overloads end in bind, which looks each child up by id under the root and either
 * returns a complete binding or throws, naming the first missing id. The fields are set once in
 * the constructor and never change afterwards.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.minolio.base.presentation.template.holder.unit.grid.view.TGridItemSmallView;
import com.minolio.base.presentation.template.holder.unit.grid.view.TGridItemBigView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for three_item.
 */
public final class ThreeItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TGridItemBigView vItem01;

  @NonNull
  public final TGridItemSmallView vItem02;

  @NonNull
  public final TGridItemSmallView vItem03;

  public ThreeItemBinding(@NonNull FrameLayout rootView, @NonNull TGridItemBigView vItem01, @NonNull TGridItemSmallView vItem02, @NonNull TGridItemSmallView vItem03) {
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
  public static ThreeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_ attributes are not turned into layout params until
    // some container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThreeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attaching here needs a non-null parent.
    View root = inflater.inflate(R.layout.three_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child throws only after the root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static ThreeItemBinding bind(@NonNull View rootView) {
    int id;
    // id names the first child that is not found.
    missingId: {
      id = ViewIds2.vItem01;
      // The lookup covers only views below rootView, so a view with the same id elsewhere in the
      // window is never picked up.
      TGridItemBigView vItem01 = ViewBindings.findChildViewById(rootView, id);
      if (vItem01 == null) {
        break missingId;
      }

      id = ViewIds2.vItem02;
      TGridItemSmallView vItem02 = ViewBindings.findChildViewById(rootView, id);
      if (vItem02 == null) {
        break missingId;
      }

      id = ViewIds2.vItem03;
      TGridItemSmallView vItem03 = ViewBindings.findChildViewById(rootView, id);
      if (vItem03 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is handed a root that is not a FrameLayout.
      return new ThreeItemBinding((FrameLayout) rootView, vItem01, vItem02, vItem03);
    }
    // getResourceName gives the full "package:type/entry" form, and itself throws
    // Resources.NotFoundException for an id the resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
