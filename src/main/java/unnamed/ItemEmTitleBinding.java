/*
 * Binds the item_em_title layout, a ConstraintLayout root with a barrier, two guidelines, an
 * AdIconView and three text views. inflate creates the view tree and passes it to bind. bind finds
 * all seven children by id under the root before building the binding. If any child is absent, it
 * throws a NullPointerException carrying the resource name of the first missing id.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tool.component.ad.AdIconView;

/**
 * ViewBinding Class - 상단 타이틀
 */
public final class ItemEmTitleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * Barrier and Guideline are ConstraintLayout helpers, yet here they are bound like any other
   * view and are required, so a layout without them fails bind.
   */
  @NonNull
  public final Barrier bEnd;

  @NonNull
  public final Guideline glEnd;

  @NonNull
  public final Guideline glStart;

  @NonNull
  public final AdIconView ivAd;

  @NonNull
  public final AppCompatTextView tvMainTitle;

  @NonNull
  public final AppCompatTextView tvSubTitle;

  @NonNull
  public final AppCompatTextView tvViewAll;

  public ItemEmTitleBinding(@NonNull
                            ConstraintLayout rootView,
                            @NonNull
                            Barrier bEnd,
                            @NonNull
                            Guideline glEnd,
                            @NonNull
                            Guideline glStart,
                            @NonNull
                            AdIconView ivAd,
                            @NonNull
                            AppCompatTextView tvMainTitle,
                            @NonNull
                            AppCompatTextView tvSubTitle,
                            @NonNull
                            AppCompatTextView tvViewAll) {
    this.root = rootView;
    this.bEnd = bEnd;
    this.glEnd = glEnd;
    this.glStart = glStart;
    this.ivAd = ivAd;
    this.tvMainTitle = tvMainTitle;
    this.tvSubTitle = tvSubTitle;
    this.tvViewAll = tvViewAll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemEmTitleBinding inflate(@NonNull
                                           LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEmTitleBinding inflate(@NonNull
                                           LayoutInflater inflater, @Nullable
                                           ViewGroup parent, boolean attachToParent) {
    // The parent, if given, is used only for layout params during inflation. Attaching happens
    // afterwards and needs a non-null parent.
    View root = inflater.inflate(LayoutIds.item_em_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmTitleBinding bind(@NonNull
                                        View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // Lookups go in field order: bEnd, glEnd, glStart, ivAd, tvMainTitle, tvSubTitle, tvViewAll. A
    // null result breaks out at once, so the error reports the earliest missing view; if both
    // glStart and tvViewAll were missing, only glStart is named.
    missingId: {
      id = ViewIds2.bEnd;
      Barrier bEnd = ViewBindings.findChildViewById(rootView, id);
      if (bEnd == null) {
        break missingId;
      }

      id = ViewIds2.glEnd;
      Guideline glEnd = ViewBindings.findChildViewById(rootView, id);
      if (glEnd == null) {
        break missingId;
      }

      id = ViewIds2.glStart;
      Guideline glStart = ViewBindings.findChildViewById(rootView, id);
      if (glStart == null) {
        break missingId;
      }

      id = ViewIds2.ivAd;
      // ivAd is typed through the generic return of findChildViewById, so a view of another class
      // under this id shows up as a ClassCastException here.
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

      // This point is reached only when all seven lookups succeed, and the root itself is cast to
      // ConstraintLayout without a check.
      return new ItemEmTitleBinding((ConstraintLayout) rootView, bEnd, glEnd, glStart, ivAd,
          tvMainTitle, tvSubTitle, tvViewAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
