/*
 * Gives typed access to the eight child views of the product_unit_container layout: the clip check
 * box, three product views, and four text views for the item name, number, selection and
 * sell-and-total text. Inflation always ends in bind, which finds each child in the order of its
 * fields and throws a NullPointerException naming the first id that is absent. The delivery-info,
 * media and star children are held only as View, so callers that need their own methods must cast
 * them. getRoot returns the FrameLayout root.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for product_unit_container.
 */
public final class ProductUnitContainerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CheckBox cbClip;

  /**
   * Typed as plain View, so the binding does not check which view class the layout puts under this
   * id.
   */
  @NonNull
  public final View pvDeliveryInfo;

  @NonNull
  public final View pvRepMedia;

  @NonNull
  public final View pvStar;

  @NonNull
  public final TextView tvItemNm;

  @NonNull
  public final TextView tvItemNum;

  @NonNull
  public final TextView tvItemSelect;

  @NonNull
  public final TextView tvSellAndTotalTxt;

  public ProductUnitContainerBinding(@NonNull FrameLayout rootView, @NonNull CheckBox cbClip, @NonNull View pvDeliveryInfo, @NonNull View pvRepMedia, @NonNull View pvStar, @NonNull TextView tvItemNm, @NonNull TextView tvItemNum, @NonNull TextView tvItemSelect, @NonNull TextView tvSellAndTotalTxt) {
    this.rootView = rootView;
    this.cbClip = cbClip;
    this.pvDeliveryInfo = pvDeliveryInfo;
    this.pvRepMedia = pvRepMedia;
    this.pvStar = pvStar;
    this.tvItemNm = tvItemNm;
    this.tvItemNum = tvItemNum;
    this.tvItemSelect = tvItemSelect;
    this.tvSellAndTotalTxt = tvSellAndTotalTxt;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductUnitContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent nothing is attached, and the root's XML layout parameters have no container
    // to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductUnitContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attaching here needs a non-null parent.
    View root = inflater.inflate(R.layout.product_unit_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductUnitContainerBinding bind(@NonNull View rootView) {
    int id;
    // id names the first child that is not found.
    missingId: {
      // The check box is looked up first, so a layout missing both it and a later child reports
      // the check box's id.
      id = R.id.cbClip;
      CheckBox cbClip = ViewBindings.findChildViewById(rootView, id);
      if (cbClip == null) {
        break missingId;
      }

      id = ViewIds.pvDeliveryInfo;
      View pvDeliveryInfo = ViewBindings.findChildViewById(rootView, id);
      if (pvDeliveryInfo == null) {
        break missingId;
      }

      id = ViewIds.pvRepMedia;
      View pvRepMedia = ViewBindings.findChildViewById(rootView, id);
      if (pvRepMedia == null) {
        break missingId;
      }

      id = ViewIds.pvStar;
      View pvStar = ViewBindings.findChildViewById(rootView, id);
      if (pvStar == null) {
        break missingId;
      }

      id = ViewIds2.tvItemNm;
      TextView tvItemNm = ViewBindings.findChildViewById(rootView, id);
      if (tvItemNm == null) {
        break missingId;
      }

      id = ViewIds2.tvItemNum;
      TextView tvItemNum = ViewBindings.findChildViewById(rootView, id);
      if (tvItemNum == null) {
        break missingId;
      }

      id = ViewIds2.tvItemSelect;
      TextView tvItemSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvItemSelect == null) {
        break missingId;
      }

      id = ViewIds2.tvSellAndTotalTxt;
      TextView tvSellAndTotalTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvSellAndTotalTxt == null) {
        break missingId;
      }

      // The root cast assumes a FrameLayout; a different root type throws ClassCastException after
      // all eight children have been found.
      return new ProductUnitContainerBinding((FrameLayout) rootView, cbClip, pvDeliveryInfo, pvRepMedia, pvStar, tvItemNm, tvItemNum, tvItemSelect, tvSellAndTotalTxt);
    }
    // The id left over from the failed step is turned into its full resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
