/*
 * Binds the urr_rate layout: a FrameLayout root with fourteen required children of five types,
 * among them a SeekBar and three SimpleDraweeView images. inflate passes the new root to bind,
 * which resolves every child by id in field order and keeps them in final fields. The first child
 * not found ends the lookup with a NullPointerException naming that resource. So no field is ever
 * null, and a binding is built only once all fourteen children exist. Callers read the fields
 * directly and use getRoot to place the tree.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.SeekBar;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * View binding for urr_rate.
 */
public final class UrrRateBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Plain View fields, like sBottom, accept any view class under their id; they offer only View
   * methods.
   */
  @NonNull
  public final View gDesc;

  @NonNull
  public final ImageView ivBtnNotice;

  @NonNull
  public final View sBottom;

  /**
   * A SeekBar is required; the lookup's generic cast throws ClassCastException at the assignment
   * if the id names another class.
   */
  @NonNull
  public final SeekBar sbRate;

  @NonNull
  public final SimpleDraweeView sdIcon;

  @NonNull
  public final SimpleDraweeView sdLink;

  @NonNull
  public final SimpleDraweeView sdNotice;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvLink;

  @NonNull
  public final TextView tvRemainTime;

  @NonNull
  public final TextView tvSalesAmt;

  @NonNull
  public final TextView tvSalesPercent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUrrInfo;

  /**
   * Stores all fifteen references unchecked; bind is what guarantees each is non-null.
   */
  public UrrRateBinding(@NonNull FrameLayout rootView, @NonNull View gDesc, @NonNull ImageView ivBtnNotice, @NonNull View sBottom, @NonNull SeekBar sbRate, @NonNull SimpleDraweeView sdIcon, @NonNull SimpleDraweeView sdLink, @NonNull SimpleDraweeView sdNotice, @NonNull TextView tvDesc, @NonNull TextView tvLink, @NonNull TextView tvRemainTime, @NonNull TextView tvSalesAmt, @NonNull TextView tvSalesPercent, @NonNull TextView tvTitle, @NonNull TextView tvUrrInfo) {
    this.rootView = rootView;
    this.gDesc = gDesc;
    this.ivBtnNotice = ivBtnNotice;
    this.sBottom = sBottom;
    this.sbRate = sbRate;
    this.sdIcon = sdIcon;
    this.sdLink = sdLink;
    this.sdNotice = sdNotice;
    this.tvDesc = tvDesc;
    this.tvLink = tvLink;
    this.tvRemainTime = tvRemainTime;
    this.tvSalesAmt = tvSalesAmt;
    this.tvSalesPercent = tvSalesPercent;
    this.tvTitle = tvTitle;
    this.tvUrrInfo = tvUrrInfo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UrrRateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root element's layout attributes have nothing to build LayoutParams
    // from, so they are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UrrRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attaching here needs a non-null parent.
    View root = inflater.inflate(R.layout.urr_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs even when attached, so a missing child throws after the root has already been
    // added to the parent.
    return bind(root);
  }

  @NonNull
  public static UrrRateBinding bind(@NonNull View rootView) {
    int id;
    // id names the first child that is not found.
    missingId: {
      // Lookups run in field order, so when several children are missing the message names the
      // first one in this order.
      id = ViewIds2.gDesc;
      View gDesc = ViewBindings.findChildViewById(rootView, id);
      if (gDesc == null) {
        break missingId;
      }

      id = ViewIds2.ivBtnNotice;
      ImageView ivBtnNotice = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnNotice == null) {
        break missingId;
      }

      id = ViewIds2.sBottom;
      View sBottom = ViewBindings.findChildViewById(rootView, id);
      if (sBottom == null) {
        break missingId;
      }

      id = ViewIds2.sbRate;
      SeekBar sbRate = ViewBindings.findChildViewById(rootView, id);
      if (sbRate == null) {
        break missingId;
      }

      id = ViewIds2.sdIcon;
      SimpleDraweeView sdIcon = ViewBindings.findChildViewById(rootView, id);
      if (sdIcon == null) {
        break missingId;
      }

      id = ViewIds2.sdLink;
      SimpleDraweeView sdLink = ViewBindings.findChildViewById(rootView, id);
      if (sdLink == null) {
        break missingId;
      }

      id = ViewIds2.sdNotice;
      SimpleDraweeView sdNotice = ViewBindings.findChildViewById(rootView, id);
      if (sdNotice == null) {
        break missingId;
      }

      id = ViewIds2.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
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

      id = ViewIds2.tvSalesAmt;
      TextView tvSalesAmt = ViewBindings.findChildViewById(rootView, id);
      if (tvSalesAmt == null) {
        break missingId;
      }

      id = ViewIds2.tvSalesPercent;
      TextView tvSalesPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvSalesPercent == null) {
        break missingId;
      }

      id = ViewIds2.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = ViewIds2.tvUrrInfo;
      TextView tvUrrInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvUrrInfo == null) {
        break missingId;
      }

      // Arguments follow the constructor's order; seven are TextViews, so swapping two of them
      // would still compile and bind the wrong views.
      return new UrrRateBinding((FrameLayout) rootView, gDesc, ivBtnNotice, sBottom, sbRate, sdIcon, sdLink, sdNotice, tvDesc, tvLink, tvRemainTime, tvSalesAmt, tvSalesPercent, tvTitle, tvUrrInfo);
    }
    // getResourceName turns the failed id into a package:type/entry name; e.g. a missing sbRate
    // names its id entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
