/*
 * Wraps the timedeal_item layout, whose root is a ConfigureConstraintLayout, and exposes its
 * twenty-one children as typed fields: image views, text views, a badge container, a frame, two
 * guidelines and several plain Views. inflate inflates the layout and hands the root to bind. bind
 * resolves every child by id in the fixed order of the fields and builds the binding only when all
 * of them are present. If any lookup fails, bind stops at that child and throws a
 * NullPointerException carrying its resource name, so a returned binding never contains null. The
 * binding keeps references to the views only; it holds no data and does not change them.
 */
package unnamed;

import com.minolio.feature.product.detail.presentation.common.cmm.widget.ConfigureConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * View binding for timedeal_item.
 */
public final class TimedealItemBinding implements ViewBinding {
  /**
   * getRoot returns the root with its own type, so callers can use ConfigureConstraintLayout's
   * methods without a cast.
   */
  @NonNull
  private final ConfigureConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBadge;

  /**
   * A Guideline draws nothing and only positions constrained siblings; moving it in code, for
   * example with setGuidelinePercent, moves every view constrained to it.
   */
  @NonNull
  public final Guideline glLeft;

  @NonNull
  public final Guideline glRight;

  @NonNull
  public final FrameLayout lyDday;

  /**
   * SimpleDraweeView is Fresco's image view, which receives its image through a controller or the
   * image pipeline.
   */
  @NonNull
  public final SimpleDraweeView sdImage;

  @NonNull
  public final SimpleDraweeView sdvFestaIcon;

  @NonNull
  public final TextView tvBadge;

  @NonNull
  public final TextView tvBadgeDate;

  @NonNull
  public final TextView tvDday;

  @NonNull
  public final TextView tvNotiAlarm;

  @NonNull
  public final TextView tvNotiCount;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceTitle;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvTotalCount;

  /**
   * This field is typed as plain View, so only View members are reachable without a cast.
   */
  @NonNull
  public final View updateBadgeAndPrice;

  @NonNull
  public final TextView updateDdayText;

  @NonNull
  public final View vBg;

  @NonNull
  public final View sBackPanel;

  /**
   * The argument order matches the field order and the lookup order in bind. Swapping two
   * arguments of the same type, such as tvPrice and tvPriceTitle, would still compile but bind the
   * wrong views.
   */
  public TimedealItemBinding(@NonNull ConfigureConstraintLayout rootView, @NonNull ConstraintLayout clBadge, @NonNull Guideline glLeft, @NonNull Guideline glRight, @NonNull FrameLayout lyDday, @NonNull SimpleDraweeView sdImage, @NonNull SimpleDraweeView sdvFestaIcon, @NonNull TextView tvBadge, @NonNull TextView tvBadgeDate, @NonNull TextView tvDday, @NonNull TextView tvNotiAlarm, @NonNull TextView tvNotiCount, @NonNull TextView tvPrice, @NonNull TextView tvPriceTitle, @NonNull TextView tvTime, @NonNull TextView tvTitle1, @NonNull TextView tvTitle2, @NonNull TextView tvTotalCount, @NonNull View updateBadgeAndPrice, @NonNull TextView updateDdayText, @NonNull View vBg, @NonNull View sBackPanel) {
    this.rootView = rootView;
    this.clBadge = clBadge;
    this.glLeft = glLeft;
    this.glRight = glRight;
    this.lyDday = lyDday;
    this.sdImage = sdImage;
    this.sdvFestaIcon = sdvFestaIcon;
    this.tvBadge = tvBadge;
    this.tvBadgeDate = tvBadgeDate;
    this.tvDday = tvDday;
    this.tvNotiAlarm = tvNotiAlarm;
    this.tvNotiCount = tvNotiCount;
    this.tvPrice = tvPrice;
    this.tvPriceTitle = tvPriceTitle;
    this.tvTime = tvTime;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvTotalCount = tvTotalCount;
    this.updateBadgeAndPrice = updateBadgeAndPrice;
    this.updateDdayText = updateDdayText;
    this.vBg = vBg;
    this.sBackPanel = sBackPanel;
  }

  @Override
  @NonNull
  public ConfigureConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimedealItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_ attributes are not turned into layout params until
    // some container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimedealItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attaching here needs a non-null parent.
    View root = inflater.inflate(R.layout.timedeal_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child throws only after the root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static TimedealItemBinding bind(@NonNull View rootView) {
    int id;
    // id names the first child that is not found.
    missingId: {
      // The lookup order decides the message when several children are missing: with both tvPrice
      // and vBg absent, the exception names tvPrice, because it is checked first.
      id = ViewIds2.clBadge;
      ConstraintLayout clBadge = ViewBindings.findChildViewById(rootView, id);
      if (clBadge == null) {
        break missingId;
      }

      id = ViewIds2.glLeft;
      Guideline glLeft = ViewBindings.findChildViewById(rootView, id);
      if (glLeft == null) {
        break missingId;
      }

      id = ViewIds2.glRight;
      Guideline glRight = ViewBindings.findChildViewById(rootView, id);
      if (glRight == null) {
        break missingId;
      }

      id = R.id.lyDday;
      FrameLayout lyDday = ViewBindings.findChildViewById(rootView, id);
      if (lyDday == null) {
        break missingId;
      }

      id = ViewIds2.sdImage;
      SimpleDraweeView sdImage = ViewBindings.findChildViewById(rootView, id);
      if (sdImage == null) {
        break missingId;
      }

      id = ViewIds2.sdvFestaIcon;
      SimpleDraweeView sdvFestaIcon = ViewBindings.findChildViewById(rootView, id);
      if (sdvFestaIcon == null) {
        break missingId;
      }

      id = ViewIds2.tvBadge;
      TextView tvBadge = ViewBindings.findChildViewById(rootView, id);
      if (tvBadge == null) {
        break missingId;
      }

      id = ViewIds2.tvBadgeDate;
      TextView tvBadgeDate = ViewBindings.findChildViewById(rootView, id);
      if (tvBadgeDate == null) {
        break missingId;
      }

      id = ViewIds2.tvDday;
      TextView tvDday = ViewBindings.findChildViewById(rootView, id);
      if (tvDday == null) {
        break missingId;
      }

      id = ViewIds2.tvNotiAlarm;
      TextView tvNotiAlarm = ViewBindings.findChildViewById(rootView, id);
      if (tvNotiAlarm == null) {
        break missingId;
      }

      id = ViewIds2.tvNotiCount;
      TextView tvNotiCount = ViewBindings.findChildViewById(rootView, id);
      if (tvNotiCount == null) {
        break missingId;
      }

      id = ViewIds2.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = ViewIds2.tvPriceTitle;
      TextView tvPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceTitle == null) {
        break missingId;
      }

      id = ViewIds2.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = ViewIds2.tvTitle1;
      TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = ViewIds2.tvTitle2;
      TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = ViewIds2.tvTotalCount;
      TextView tvTotalCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCount == null) {
        break missingId;
      }

      id = R.id.updateBadgeAndPrice;
      View updateBadgeAndPrice = ViewBindings.findChildViewById(rootView, id);
      if (updateBadgeAndPrice == null) {
        break missingId;
      }

      id = R.id.updateDdayText;
      // The generic result is cast to TextView at this assignment, so a view of another type under
      // this id throws ClassCastException instead of yielding null.
      TextView updateDdayText = ViewBindings.findChildViewById(rootView, id);
      if (updateDdayText == null) {
        break missingId;
      }

      id = ViewIds2.vBg;
      View vBg = ViewBindings.findChildViewById(rootView, id);
      if (vBg == null) {
        break missingId;
      }

      id = ViewIds2.sBackPanel;
      View sBackPanel = ViewBindings.findChildViewById(rootView, id);
      if (sBackPanel == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is handed a root that is not a
      // ConfigureConstraintLayout.
      return new TimedealItemBinding((ConfigureConstraintLayout) rootView, clBadge, glLeft, glRight, lyDday, sdImage, sdvFestaIcon, tvBadge, tvBadgeDate, tvDday, tvNotiAlarm, tvNotiCount, tvPrice, tvPriceTitle, tvTime, tvTitle1, tvTitle2, tvTotalCount, updateBadgeAndPrice, updateDdayText, vBg, sBackPanel);
    }
    // getResourceName returns the "package:type/entry" form, such as "<package>:id/tvPrice", and
    // itself throws Resources.NotFoundException for an unknown id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
