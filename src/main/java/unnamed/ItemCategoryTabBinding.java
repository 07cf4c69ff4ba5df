/*
 * Binds a category tab: a FrameLayout root with a ConstraintLayout container, a Fresco
 * SimpleDraweeView image and two title TextViews. inflate builds the view detached and adds it to
 * the parent only on request before calling bind. bind looks up the four children in order and
 * throws with the resource name of the first one not found, so a binding only exists once every
 * view is present.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * View binding for item_category_tab.
 */
public final class ItemCategoryTabBinding implements ViewBinding {
  /**
   * Kept private; callers get it through getRoot, while the children are public fields.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clContainer;

  /**
   * SimpleDraweeView is Fresco's image view.
   */
  @NonNull
  public final SimpleDraweeView sdImage;

  @NonNull
  public final TextView tvTitle01;

  @NonNull
  public final TextView tvTitle02;

  public ItemCategoryTabBinding(@NonNull FrameLayout rootView, @NonNull ConstraintLayout clContainer, @NonNull SimpleDraweeView sdImage, @NonNull TextView tvTitle01, @NonNull TextView tvTitle02) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.sdImage = sdImage;
    this.tvTitle01 = tvTitle01;
    this.tvTitle02 = tvTitle02;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoryTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoryTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attaching here needs a non-null parent.
    View root = inflater.inflate(R.layout.item_category_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoryTabBinding bind(@NonNull View rootView) {
    int id;
    // id names the first child that is not found.
    missingId: {
      // Each lookup overwrites id first, so a break leaves it naming the view that was not found,
      // and clContainer is reported first when several are absent.
      id = ViewIds2.clContainer;
      ConstraintLayout clContainer = ViewBindings.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      id = ViewIds2.sdImage;
      SimpleDraweeView sdImage = ViewBindings.findChildViewById(rootView, id);
      if (sdImage == null) {
        break missingId;
      }

      id = ViewIds2.tvTitle01;
      TextView tvTitle01 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle01 == null) {
        break missingId;
      }

      id = ViewIds2.tvTitle02;
      TextView tvTitle02 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle02 == null) {
        break missingId;
      }

      // The unchecked cast needs the layout root to be a FrameLayout; any other root type throws
      // ClassCastException.
      return new ItemCategoryTabBinding((FrameLayout) rootView, clContainer, sdImage, tvTitle01, tvTitle02);
    }
    // Runs only after a break, and adds the failed view's package-qualified resource name to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
