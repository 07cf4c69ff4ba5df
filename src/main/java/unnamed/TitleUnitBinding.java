/*
 * View binding for a title row layout that holds the root ConstraintLayout and five child views,
 * so callers can reach them without repeated lookups. inflate builds the layout and passes its
 * root to bind. bind finds each child by id and builds the binding only when all of them are
 * present; otherwise it throws with the resource name of the first id it could not find.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tool.component.ad.AdIconView;

public final class TitleUnitBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final AdIconView ivAd;

  @NonNull
  public final AppCompatTextView tvMainTitle;

  @NonNull
  public final AppCompatTextView tvSubTitle;

  @NonNull
  public final AppCompatTextView tvViewAll;

  public TitleUnitBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull AdIconView ivAd, @NonNull AppCompatTextView tvMainTitle,
      @NonNull AppCompatTextView tvSubTitle, @NonNull AppCompatTextView tvViewAll) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.ivAd = ivAd;
    this.tvMainTitle = tvMainTitle;
    this.tvSubTitle = tvSubTitle;
    this.tvViewAll = tvViewAll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleUnitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then adding the view by hand means the returned root
    // is the inflated view, not the parent. A true attachToParent with a null parent makes addView
    // throw NullPointerException.
    View root = inflater.inflate(LayoutIds.sc_title_unit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleUnitBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    // The labeled block works as an early exit. A null lookup breaks past the return and leaves id
    // holding the failed lookup, so an absent tvSubTitle is reported under ViewIds2.tvSubTitle.
    // Lookups run in order, so only the first missing view is named.
    missingId: {
      id = ViewIds2.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = ViewIds2.ivAd;
      AdIconView ivAd = ViewBindings.findChildViewById(rootView, id);
      if (ivAd == null) {
        break missingId;
      }

      id = ViewIds2.tvMainTitle;
      AppCompatTextView tvMainTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMainTitle == null) {
        break missingId;
      }

      id = ViewIds2.tvSubTitle;
      AppCompatTextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = ViewIds2.tvViewAll;
      AppCompatTextView tvViewAll = ViewBindings.findChildViewById(rootView, id);
      if (tvViewAll == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new TitleUnitBinding((ConstraintLayout) rootView, barrier, ivAd, tvMainTitle,
          tvSubTitle, tvViewAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
