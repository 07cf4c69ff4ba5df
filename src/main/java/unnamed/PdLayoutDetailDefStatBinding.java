/*
 * View binding for a ConstraintLayout-rooted layout with two guidelines, an icon and two text
 * views. Both inflate overloads inflate unattached, add the root to the parent themselves when
 * asked, and pass it to bind. bind looks up each child by id in turn and builds the binding only
 * when all five exist, otherwise throwing with the resource name of the first one missing.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PdLayoutDetailDefStatBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideLineL;

  @NonNull
  public final Guideline guideLineR;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  public PdLayoutDetailDefStatBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideLineL, @NonNull Guideline guideLineR, @NonNull ImageView ivIcon,
      @NonNull TextView tvDesc, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.guideLineL = guideLineL;
    this.guideLineR = guideLineR;
    this.ivIcon = ivIcon;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PdLayoutDetailDefStatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PdLayoutDetailDefStatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attachToParent is true and then adds the view
    // explicitly; attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(LayoutIds.pd_layout_detail_def_stat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PdLayoutDetailDefStatBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the view not found;
    // e.g. with ivIcon absent, id holds ViewIds.ivIcon and the message names that resource.
    missingId: {
      id = ViewIds.guideLineL;
      Guideline guideLineL = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideLineL == null) {
        break missingId;
      }

      id = ViewIds.guideLineR;
      Guideline guideLineR = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideLineR == null) {
        break missingId;
      }

      id = ViewIds.ivIcon;
      ImageView ivIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = ViewIds.tvDesc;
      TextView tvDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = ViewIds.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the given view is the layout's ConstraintLayout root; any other root type
      // throws ClassCastException.
      return new PdLayoutDetailDefStatBinding((ConstraintLayout) rootView, guideLineL, guideLineR,
          ivIcon, tvDesc, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
