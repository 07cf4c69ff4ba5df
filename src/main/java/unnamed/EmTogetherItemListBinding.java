/*
 * Binds a layout whose root is a FrameLayout holding a SimpleDraweeView and a RollingViewPager.
 * Both inflate overloads end in bind, which looks up each child by id and builds the binding
 * through the constructor. If any child is missing, bind throws instead of returning a partial
 * binding.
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
import com.minolio.base.presentation.common.widget.avp.RollingViewPager;

public final class EmTogetherItemListBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final SimpleDraweeView sdImage;

  @NonNull
  public final RollingViewPager vpItem;

  public EmTogetherItemListBinding(@NonNull FrameLayout rootView,
      @NonNull SimpleDraweeView sdImage, @NonNull RollingViewPager vpItem) {
    this.rootView = rootView;
    this.sdImage = sdImage;
    this.vpItem = vpItem;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmTogetherItemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmTogetherItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and then added by hand, so bind receives the layout
    // root itself. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_em_together_item_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmTogetherItemListBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the id that was not found.
    int id;
    // Each lookup stores its id before searching, so a break out of this block leaves id naming
    // the first child that was not found.
    missingId: {
      id = R.id.sdImage;
      SimpleDraweeView sdImage = ViewBindings.findChildViewById(rootView, id);
      if (sdImage == null) {
        break missingId;
      }

      id = R.id.vpItem;
      RollingViewPager vpItem = ViewBindings.findChildViewById(rootView, id);
      if (vpItem == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; any other root type throws
      // ClassCastException.
      return new EmTogetherItemListBinding((FrameLayout) rootView, sdImage, vpItem);
    }
    // The numeric id is turned into its resource name so the exception message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
