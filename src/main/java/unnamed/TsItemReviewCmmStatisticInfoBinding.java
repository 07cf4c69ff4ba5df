/*
 * Binds the ts_item_review_cmm_statistic_info layout to typed fields: inflate builds the view tree
 * and hands its root to bind, which looks up each required child by id in a fixed order and keeps
 * them in final fields. The first absent child stops the lookup and throws a NullPointerException
 * carrying that id's resource name, so a built binding never holds a null child. The vButton child
 * is not kept as a plain view but passed to LayoutExpandFoldButtonBinding.bind. The root must be a
 * FrameLayout because bind casts it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for ts_item_review_cmm_statistic_info.
 */
public final class TsItemReviewCmmStatisticInfoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View gpStat;

  @NonNull
  public final RecyclerView rvPos;

  @NonNull
  public final RecyclerView rvStatInfo;

  @NonNull
  public final TextView tvSummary;

  /**
   * Holds the binding of the included layout, not the view itself; its root is the view found
   * under the vButton id.
   */
  @NonNull
  public final LayoutExpandFoldButtonBinding vButton;

  public TsItemReviewCmmStatisticInfoBinding(@NonNull FrameLayout rootView, @NonNull View gpStat, @NonNull RecyclerView rvPos, @NonNull RecyclerView rvStatInfo, @NonNull TextView tvSummary, @NonNull LayoutExpandFoldButtonBinding vButton) {
    this.rootView = rootView;
    this.gpStat = gpStat;
    this.rvPos = rvPos;
    this.rvStatInfo = rvStatInfo;
    this.tvSummary = tvSummary;
    this.vButton = vButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TsItemReviewCmmStatisticInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root element's layout attributes have nothing to build LayoutParams
    // from, and the view is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TsItemReviewCmmStatisticInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attaching here needs a non-null parent.
    View root = inflater.inflate(R.layout.ts_item_review_cmm_statistic_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TsItemReviewCmmStatisticInfoBinding bind(@NonNull View rootView) {
    int id;
    // id names the first child that is not found.
    missingId: {
      id = ViewIds2.gpStat;
      View gpStat = ViewBindings.findChildViewById(rootView, id);
      if (gpStat == null) {
        break missingId;
      }

      id = R.id.rvPos;
      RecyclerView rvPos = ViewBindings.findChildViewById(rootView, id);
      if (rvPos == null) {
        break missingId;
      }

      id = ViewIds2.rvStatInfo;
      RecyclerView rvStatInfo = ViewBindings.findChildViewById(rootView, id);
      if (rvStatInfo == null) {
        break missingId;
      }

      id = ViewIds2.tvSummary;
      TextView tvSummary = ViewBindings.findChildViewById(rootView, id);
      if (tvSummary == null) {
        break missingId;
      }

      id = ViewIds2.vButton;
      View vButtonView = ViewBindings.findChildViewById(rootView, id);
      if (vButtonView == null) {
        break missingId;
      }
      LayoutExpandFoldButtonBinding vButton = LayoutExpandFoldButtonBinding.bind(vButtonView);

      // Reached only when every lookup succeeded; the FrameLayout cast throws ClassCastException
      // for any other root type.
      return new TsItemReviewCmmStatisticInfoBinding((FrameLayout) rootView, gpStat, rvPos, rvStatInfo, tvSummary, vButton);
    }
    // getResourceName turns the failed id into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
