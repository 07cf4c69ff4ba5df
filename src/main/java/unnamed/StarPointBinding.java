/*
 * View binding for a star-rating layout under a ConstraintLayout root: two ConstraintLayout
 * groups, a LinearLayout, a RecyclerView, two text views and four plain views. inflate first
 * inflates without attaching, adds the root to the parent only when asked, then passes the view to
 * bind. bind resolves the ten children one by one in a fixed order and throws NullPointerException
 * naming the first id it cannot find; the binding is built only after every lookup succeeds, so a
 * returned instance never holds a null view.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class StarPointBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final Group gReview;

  @NonNull
  public final Group gThumbnail;

  @NonNull
  public final LinearLayout llStarPoint;

  @NonNull
  public final RecyclerView rvThumbnails;

  @NonNull
  public final View sTop;

  @NonNull
  public final TextView tvRegCont;

  @NonNull
  public final TextView tvStarPoint;

  @NonNull
  public final View vArrow;

  @NonNull
  public final View vBody;

  @NonNull
  public final View vMedia;

  /**
   * Plain assignment of already resolved views; bind is the path that guarantees they belong to
   * this layout.
   */
  public StarPointBinding(@NonNull ConstraintLayout root, @NonNull Group gReview,
      @NonNull Group gThumbnail, @NonNull LinearLayout llStarPoint,
      @NonNull RecyclerView rvThumbnails, @NonNull View sTop, @NonNull TextView tvRegCont,
      @NonNull TextView tvStarPoint, @NonNull View vArrow, @NonNull View vBody,
      @NonNull View vMedia) {
    this.root = root;
    this.gReview = gReview;
    this.gThumbnail = gThumbnail;
    this.llStarPoint = llStarPoint;
    this.rvThumbnails = rvThumbnails;
    this.sTop = sTop;
    this.tvRegCont = tvRegCont;
    this.tvStarPoint = tvStarPoint;
    this.vArrow = vArrow;
    this.vBody = vBody;
    this.vMedia = vMedia;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static StarPointBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StarPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag defers attaching, while a non-null parent still supplies layout params to the
    // inflated root.
    View root = inflater.inflate(LayoutIds.pd_layout_star_point, parent, false);
    // A true flag with a null parent fails at addView, so callers attaching must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StarPointBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out of this block with id left at the failed view's id. Example:
    // with gReview, gThumbnail and llStarPoint present but rvThumbnails absent, id equals
    // ViewIds2.rvThumbnails when the throw below runs, and later ids such as sTop are never looked
    // up.
    missingId: {
      id = ViewIds2.gReview;
      Group gReview = ViewBindings.findChildViewById(rootView, id);
      if (gReview == null) {
        break missingId;
      }

      id = ViewIds2.gThumbnail;
      Group gThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (gThumbnail == null) {
        break missingId;
      }

      id = ViewIds2.llStarPoint;
      LinearLayout llStarPoint = ViewBindings.findChildViewById(rootView, id);
      if (llStarPoint == null) {
        break missingId;
      }

      id = ViewIds2.rvThumbnails;
      RecyclerView rvThumbnails = ViewBindings.findChildViewById(rootView, id);
      if (rvThumbnails == null) {
        break missingId;
      }

      id = ViewIds2.sTop;
      View sTop = ViewBindings.findChildViewById(rootView, id);
      if (sTop == null) {
        break missingId;
      }

      id = ViewIds2.tvRegCont;
      TextView tvRegCont = ViewBindings.findChildViewById(rootView, id);
      if (tvRegCont == null) {
        break missingId;
      }

      id = ViewIds2.tvStarPoint;
      TextView tvStarPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvStarPoint == null) {
        break missingId;
      }

      id = ViewIds2.vArrow;
      View vArrow = ViewBindings.findChildViewById(rootView, id);
      if (vArrow == null) {
        break missingId;
      }

      id = ViewIds2.vBody;
      View vBody = ViewBindings.findChildViewById(rootView, id);
      if (vBody == null) {
        break missingId;
      }

      id = ViewIds2.vMedia;
      View vMedia = ViewBindings.findChildViewById(rootView, id);
      if (vMedia == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout; otherwise this cast throws ClassCastException
      // after all ten lookups have passed.
      return new StarPointBinding((ConstraintLayout) rootView, gReview, gThumbnail, llStarPoint,
          rvThumbnails, sTop, tvRegCont, tvStarPoint, vArrow, vBody, vMedia);
    }
    // The numeric id is converted to its resource name so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
