/*
 * Binds the views of the t_list_item_time_deal_item02 layout to typed fields. Both inflate
 * overloads end in bind, which looks up fourteen required children by id in declaration order. The
 * binding is built only if every lookup succeeds; otherwise the first id not found is reported by
 * resource name in a NullPointerException. The layout root must be a ConstraintLayout, because
 * bind casts it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;

public final class TimeDealItem02Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * Guideline and Barrier are ConstraintLayout helpers that position other children. They are
   * looked up like any other view, so removing one from the layout makes bind throw.
   */
  @NonNull
  public final Guideline glRight;

  @NonNull
  public final LinearLayout llFutureInfo;

  @NonNull
  public final Barrier sCenter;

  @NonNull
  public final Space sMiddle;

  @NonNull
  public final SimpleDraweeView sdImage;

  @NonNull
  public final TextView tvComingSoon;

  @NonNull
  public final TextView tvDcRate;

  @NonNull
  public final TextView tvDisplayPrice;

  @NonNull
  public final TextView tvFutureDate;

  @NonNull
  public final TextView tvFutureTime;

  @NonNull
  public final TextView tvItemNm;

  @NonNull
  public final TextView tvRemainCount;

  @NonNull
  public final TextView tvSoldOut;

  @NonNull
  public final TextView tvStrikeOutPrice;

  public TimeDealItem02Binding(@NonNull ConstraintLayout root, @NonNull Guideline glRight,
      @NonNull LinearLayout llFutureInfo, @NonNull Barrier sCenter, @NonNull Space sMiddle,
      @NonNull SimpleDraweeView sdImage, @NonNull TextView tvComingSoon, @NonNull TextView tvDcRate,
      @NonNull TextView tvDisplayPrice, @NonNull TextView tvFutureDate,
      @NonNull TextView tvFutureTime, @NonNull TextView tvItemNm, @NonNull TextView tvRemainCount,
      @NonNull TextView tvSoldOut, @NonNull TextView tvStrikeOutPrice) {
    this.root = root;
    this.glRight = glRight;
    this.llFutureInfo = llFutureInfo;
    this.sCenter = sCenter;
    this.sMiddle = sMiddle;
    this.sdImage = sdImage;
    this.tvComingSoon = tvComingSoon;
    this.tvDcRate = tvDcRate;
    this.tvDisplayPrice = tvDisplayPrice;
    this.tvFutureDate = tvFutureDate;
    this.tvFutureTime = tvFutureTime;
    this.tvItemNm = tvItemNm;
    this.tvRemainCount = tvRemainCount;
    this.tvSoldOut = tvSoldOut;
    this.tvStrikeOutPrice = tvStrikeOutPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that bind received, which is the view to add to a list or
    // a parent.
    return root;
  }

  @NonNull
  public static TimeDealItem02Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimeDealItem02Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false and the view is added afterwards, while the parent still
    // shapes the layout params during inflation. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(LayoutIds.t_list_item_time_deal_item02, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimeDealItem02Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = ViewIds2.glRight;
      // findChildViewById searches the root's descendants. A view with the right id but a
      // different class fails on this assignment with ClassCastException instead of reaching the
      // null check.
      Guideline glRight = ViewBindings.findChildViewById(rootView, id);
      if (glRight == null) {
        break missingId;
      }

      id = ViewIds2.llFutureInfo;
      LinearLayout llFutureInfo = ViewBindings.findChildViewById(rootView, id);
      if (llFutureInfo == null) {
        break missingId;
      }

      id = ViewIds2.sCenter;
      Barrier sCenter = ViewBindings.findChildViewById(rootView, id);
      if (sCenter == null) {
        break missingId;
      }

      id = ViewIds2.sMiddle;
      Space sMiddle = ViewBindings.findChildViewById(rootView, id);
      if (sMiddle == null) {
        break missingId;
      }

      id = ViewIds2.sdImage;
      SimpleDraweeView sdImage = ViewBindings.findChildViewById(rootView, id);
      if (sdImage == null) {
        break missingId;
      }

      id = ViewIds2.tvComingSoon;
      TextView tvComingSoon = ViewBindings.findChildViewById(rootView, id);
      if (tvComingSoon == null) {
        break missingId;
      }

      id = ViewIds2.tvDcRate;
      TextView tvDcRate = ViewBindings.findChildViewById(rootView, id);
      if (tvDcRate == null) {
        break missingId;
      }

      id = ViewIds2.tvDisplayPrice;
      TextView tvDisplayPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDisplayPrice == null) {
        break missingId;
      }

      id = ViewIds2.tvFutureDate;
      TextView tvFutureDate = ViewBindings.findChildViewById(rootView, id);
      if (tvFutureDate == null) {
        break missingId;
      }

      id = ViewIds2.tvFutureTime;
      TextView tvFutureTime = ViewBindings.findChildViewById(rootView, id);
      if (tvFutureTime == null) {
        break missingId;
      }

      id = ViewIds2.tvItemNm;
      TextView tvItemNm = ViewBindings.findChildViewById(rootView, id);
      if (tvItemNm == null) {
        break missingId;
      }

      id = ViewIds2.tvRemainCount;
      TextView tvRemainCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainCount == null) {
        break missingId;
      }

      id = ViewIds2.tvSoldOut;
      TextView tvSoldOut = ViewBindings.findChildViewById(rootView, id);
      if (tvSoldOut == null) {
        break missingId;
      }

      id = ViewIds2.tvStrikeOutPrice;
      TextView tvStrikeOutPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvStrikeOutPrice == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups found their views; the cast of rootView needs the
      // layout root to be a ConstraintLayout.
      return new TimeDealItem02Binding((ConstraintLayout) rootView, glRight, llFutureInfo, sCenter,
          sMiddle, sdImage, tvComingSoon, tvDcRate, tvDisplayPrice, tvFutureDate, tvFutureTime,
          tvItemNm, tvRemainCount, tvSoldOut, tvStrikeOutPrice);
    }
    // Only a break reaches this point, with id set to the lookup that failed. If glRight and
    // llFutureInfo exist but sCenter does not, the message carries sCenter's resource name and the
    // later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
