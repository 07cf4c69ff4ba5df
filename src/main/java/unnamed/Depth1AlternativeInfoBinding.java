/*
 * Binds depth1_alternative_info, whose root is a SwipeBackLayout holding a close FrameLayout, an
 * arrow image, a shadow view, two ViewGroups and a PUAdSwipeView. inflate creates the tree and
 * bind resolves the six children one after another, building the binding only when all of them
 * exist. The first missing child ends the search, and its resource name goes into the thrown
 * NullPointerException.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.minolio.base.infrastructure.pdunit.view.PUAdSwipeView;
import com.minolio.feature.product.detail.presentation.optionbar.common.view.flicking.SwipeBackLayout;

/**
 * View binding for depth1_alternative_info.
 */
public final class Depth1AlternativeInfoBinding implements ViewBinding {
  /**
   * Typed as SwipeBackLayout, so getRoot gives callers that class directly.
   */
  @NonNull
  private final SwipeBackLayout rootView;

  /**
   * The view under this id is assigned to a FrameLayout local in bind, so a view of another class
   * throws ClassCastException there.
   */
  @NonNull
  public final FrameLayout btnAlternativeClose;

  @NonNull
  public final ImageView ivAlternativeArrow;

  /**
   * Typed as plain View, so any kind of view under this id is accepted.
   */
  @NonNull
  public final View ivAlternativeShadow;

  /**
   * Both layout groups are held only as ViewGroup, so their concrete layout class in the XML can
   * change without touching this binding.
   */
  @NonNull
  public final ViewGroup layoutAlternativeInfoReal;

  @NonNull
  public final ViewGroup layoutTitleNSwipe;

  @NonNull
  public final PUAdSwipeView pvSwipe;

  public Depth1AlternativeInfoBinding(@NonNull SwipeBackLayout rootView,
      @NonNull FrameLayout btnAlternativeClose, @NonNull ImageView ivAlternativeArrow,
      @NonNull View ivAlternativeShadow, @NonNull ViewGroup layoutAlternativeInfoReal,
      @NonNull ViewGroup layoutTitleNSwipe, @NonNull PUAdSwipeView pvSwipe) {
    this.rootView = rootView;
    this.btnAlternativeClose = btnAlternativeClose;
    this.ivAlternativeArrow = ivAlternativeArrow;
    this.ivAlternativeShadow = ivAlternativeShadow;
    this.layoutAlternativeInfoReal = layoutAlternativeInfoReal;
    this.layoutTitleNSwipe = layoutTitleNSwipe;
    this.pvSwipe = pvSwipe;
  }

  @Override
  @NonNull
  public SwipeBackLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Depth1AlternativeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Depth1AlternativeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attaching here needs a non-null parent.
    View root = inflater.inflate(R.layout.depth1_alternative_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Depth1AlternativeInfoBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it holds the id that failed.
    int id;
    // Each null lookup breaks out of this block to the shared error path below; the return inside
    // is the only normal way out.
    missingId: {
      id = ViewIds2.btn_alternative_close;
      FrameLayout btnAlternativeClose = ViewBindings.findChildViewById(rootView, id);
      if (btnAlternativeClose == null) {
        break missingId;
      }

      id = ViewIds2.iv_alternative_arrow;
      ImageView ivAlternativeArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivAlternativeArrow == null) {
        break missingId;
      }

      id = ViewIds2.ivAlternativeShadow;
      View ivAlternativeShadow = ViewBindings.findChildViewById(rootView, id);
      if (ivAlternativeShadow == null) {
        break missingId;
      }

      id = ViewIds2.layoutAlternativeInfoReal;
      ViewGroup layoutAlternativeInfoReal = ViewBindings.findChildViewById(rootView, id);
      if (layoutAlternativeInfoReal == null) {
        break missingId;
      }

      id = ViewIds2.layoutTitleNSwipe;
      ViewGroup layoutTitleNSwipe = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitleNSwipe == null) {
        break missingId;
      }

      id = ViewIds2.pvSwipe;
      PUAdSwipeView pvSwipe = ViewBindings.findChildViewById(rootView, id);
      if (pvSwipe == null) {
        break missingId;
      }

      // Runs after all six lookups succeed; the SwipeBackLayout cast throws ClassCastException for
      // a root of another type.
      return new Depth1AlternativeInfoBinding((SwipeBackLayout) rootView, btnAlternativeClose,
          ivAlternativeArrow, ivAlternativeShadow, layoutAlternativeInfoReal, layoutTitleNSwipe,
          pvSwipe);
    }
    // getResourceName gives the id's full package:type/entry name for the message.
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
