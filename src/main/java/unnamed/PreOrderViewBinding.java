/*
 * Holds typed references to the pre-order view's root FrameLayout and its seven children: the
 * notice button and image, the rate bar, the bottom view, the link text and the two time texts.
 * Every inflate path ends in bind, which resolves the children in a fixed order, stops at the
 * first one missing and reports it by resource name.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * View binding for pre_order_view.
 */
public final class PreOrderViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivBtnNotice;

  /**
   * Typed only as View, so a widget of any class with this id satisfies bind.
   */
  @NonNull
  public final View sBottom;

  /**
   * Declared as ProgressBar, so any subclass of it placed in the layout also binds.
   */
  @NonNull
  public final ProgressBar sbRate;

  @NonNull
  public final SimpleDraweeView sdNotice;

  @NonNull
  public final TextView tvLink;

  @NonNull
  public final TextView tvRemainTime;

  @NonNull
  public final TextView tvStartEndDate;

  public PreOrderViewBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivBtnNotice, @NonNull View sBottom, @NonNull ProgressBar sbRate, @NonNull SimpleDraweeView sdNotice, @NonNull TextView tvLink, @NonNull TextView tvRemainTime, @NonNull TextView tvStartEndDate) {
    this.rootView = rootView;
    this.ivBtnNotice = ivBtnNotice;
    this.sBottom = sBottom;
    this.sbRate = sbRate;
    this.sdNotice = sdNotice;
    this.tvLink = tvLink;
    this.tvRemainTime = tvRemainTime;
    this.tvStartEndDate = tvStartEndDate;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreOrderViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching; the caller adds getRoot() wherever it belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreOrderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attaching here needs a non-null parent.
    View root = inflater.inflate(R.layout.pre_order_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreOrderViewBinding bind(@NonNull View rootView) {
    int id;
    // id names the first child that is not found.
    missingId: {
      id = ViewIds2.ivBtnNotice;
      ImageView ivBtnNotice = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnNotice == null) {
        break missingId;
      }

      id = ViewIds2.sBottom;
      // Searches only below the root; a root view carrying this id does not count.
      View sBottom = ViewBindings.findChildViewById(rootView, id);
      if (sBottom == null) {
        break missingId;
      }

      // Lookups follow the field order. For example, with sbRate and tvLink both absent, bind
      // stops at sbRate and never checks tvLink.
      id = ViewIds2.sbRate;
      ProgressBar sbRate = ViewBindings.findChildViewById(rootView, id);
      if (sbRate == null) {
        break missingId;
      }

      id = ViewIds2.sdNotice;
      SimpleDraweeView sdNotice = ViewBindings.findChildViewById(rootView, id);
      if (sdNotice == null) {
        break missingId;
      }

      id = ViewIds2.tvLink;
      TextView tvLink = ViewBindings.findChildViewById(rootView, id);
      if (tvLink == null) {
        break missingId;
      }

      id = ViewIds2.tvRemainTime;
      TextView tvRemainTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainTime == null) {
        break missingId;
      }

      id = ViewIds2.tvStartEndDate;
      TextView tvStartEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvStartEndDate == null) {
        break missingId;
      }

      // Casts to FrameLayout without a check, so a different root type throws a ClassCastException
      // here after all seven children were found.
      return new PreOrderViewBinding((FrameLayout) rootView, ivBtnNotice, sBottom, sbRate, sdNotice, tvLink, tvRemainTime, tvStartEndDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so callers never get a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
