/*
 * Holds typed references to the views of the pd_layout_detail_desc layout. These are a
 * ConstraintLayout root, four Groups, two Guidelines, a RecyclerView, many text views, a divider
 * View, and a nested GrayLineBinding. inflate builds the view tree from the layout and passes it
 * to bind. bind looks up each child by id in a fixed order and hands them all to the constructor,
 * which only stores them. If any view is missing, bind throws a NullPointerException naming the
 * resource of the first id that failed.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ProductDetailDescBinding implements ViewBinding {
  /**
   * This is the root that getRoot returns; bind casts the passed view to ConstraintLayout, so a
   * root of another type fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group; changing its visibility applies to every view it references, so one
   * call shows or hides all of them together.
   */
  @NonNull
  public final Group gBrand;

  @NonNull
  public final Group gCenterOnly;

  @NonNull
  public final Group gDirectPurchInfo;

  @NonNull
  public final Group gPurchGideCntt;

  /**
   * Guidelines draw nothing and serve only as anchors that other views are constrained to.
   */
  @NonNull
  public final Guideline guideLineL;

  @NonNull
  public final Guideline guideLineR;

  @NonNull
  public final RecyclerView rvBrand;

  @NonNull
  public final TextView tvBrandTitle;

  @NonNull
  public final TextView tvCenterOnlyDesc;

  @NonNull
  public final TextView tvCenterOnlyTitle;

  @NonNull
  public final AppCompatTextView tvDirectPurchInfoTitle;

  @NonNull
  public final TextView tvDirectPurchInfoTxt;

  @NonNull
  public final TextView tvItemId;

  @NonNull
  public final TextView tvMdlNm;

  @NonNull
  public final TextView tvPayMethodLimitStr;

  @NonNull
  public final TextView tvPurchConfirmInfoTxt;

  @NonNull
  public final TextView tvPurchGideCnttDesc;

  @NonNull
  public final TextView tvPurchGideCnttTitle;

  @NonNull
  public final TextView tvReport;

  @NonNull
  public final TextView tvReportBtn;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vTitleDivider;

  /**
   * This is a binding for the included child with id vTopDivider rather than a plain view, so
   * callers reach that layout's views through it.
   */
  @NonNull
  public final GrayLineBinding vTopDivider;

  /**
   * The arguments follow the field order and are stored without checks; bind is the path that
   * guarantees none of them is null.
   */
  public ProductDetailDescBinding(@NonNull ConstraintLayout rootView, @NonNull Group gBrand,
      @NonNull Group gCenterOnly, @NonNull Group gDirectPurchInfo, @NonNull Group gPurchGideCntt,
      @NonNull Guideline guideLineL, @NonNull Guideline guideLineR, @NonNull RecyclerView rvBrand,
      @NonNull TextView tvBrandTitle, @NonNull TextView tvCenterOnlyDesc,
      @NonNull TextView tvCenterOnlyTitle, @NonNull AppCompatTextView tvDirectPurchInfoTitle,
      @NonNull TextView tvDirectPurchInfoTxt, @NonNull TextView tvItemId,
      @NonNull TextView tvMdlNm, @NonNull TextView tvPayMethodLimitStr,
      @NonNull TextView tvPurchConfirmInfoTxt, @NonNull TextView tvPurchGideCnttDesc,
      @NonNull TextView tvPurchGideCnttTitle, @NonNull TextView tvReport,
      @NonNull TextView tvReportBtn, @NonNull TextView tvTitle, @NonNull View vTitleDivider,
      @NonNull GrayLineBinding vTopDivider) {
    this.rootView = rootView;
    this.gBrand = gBrand;
    this.gCenterOnly = gCenterOnly;
    this.gDirectPurchInfo = gDirectPurchInfo;
    this.gPurchGideCntt = gPurchGideCntt;
    this.guideLineL = guideLineL;
    this.guideLineR = guideLineR;
    this.rvBrand = rvBrand;
    this.tvBrandTitle = tvBrandTitle;
    this.tvCenterOnlyDesc = tvCenterOnlyDesc;
    this.tvCenterOnlyTitle = tvCenterOnlyTitle;
    this.tvDirectPurchInfoTitle = tvDirectPurchInfoTitle;
    this.tvDirectPurchInfoTxt = tvDirectPurchInfoTxt;
    this.tvItemId = tvItemId;
    this.tvMdlNm = tvMdlNm;
    this.tvPayMethodLimitStr = tvPayMethodLimitStr;
    this.tvPurchConfirmInfoTxt = tvPurchConfirmInfoTxt;
    this.tvPurchGideCnttDesc = tvPurchGideCnttDesc;
    this.tvPurchGideCnttTitle = tvPurchGideCnttTitle;
    this.tvReport = tvReport;
    this.tvReportBtn = tvReportBtn;
    this.tvTitle = tvTitle;
    this.vTitleDivider = vTitleDivider;
    this.vTopDivider = vTopDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductDetailDescBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root layout_ attributes of the layout are not turned into layout params
    // until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductDetailDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent false and added by hand below. This way root is
    // always the inflated view itself, never the parent that an attaching inflate would return.
    View root = inflater.inflate(PDR.layout.pd_layout_detail_desc, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductDetailDescBinding bind(@NonNull View rootView) {
    // id always holds the last id tried, so the failure path after the block can name the view
    // that was missing.
    int id;
    // Any break jumps past the return inside this block to the throw below. The method returns
    // only when all lookups succeed.
    missingId: {
      id = PDR.id.gBrand;
      // findChildViewById searches the descendants of rootView, and the result is cast to the
      // variable's type. A view of a different class with this id throws ClassCastException
      // instead of breaking out.
      Group gBrand = ViewBindings.findChildViewById(rootView, id);
      if (gBrand == null) {
        break missingId;
      }

      id = PDR.id.gCenterOnly;
      Group gCenterOnly = ViewBindings.findChildViewById(rootView, id);
      if (gCenterOnly == null) {
        break missingId;
      }

      id = PDR.id.gDirectPurchInfo;
      Group gDirectPurchInfo = ViewBindings.findChildViewById(rootView, id);
      if (gDirectPurchInfo == null) {
        break missingId;
      }

      id = PDR.id.gPurchGideCntt;
      Group gPurchGideCntt = ViewBindings.findChildViewById(rootView, id);
      if (gPurchGideCntt == null) {
        break missingId;
      }

      id = PDR.id.guideLineL;
      Guideline guideLineL = ViewBindings.findChildViewById(rootView, id);
      if (guideLineL == null) {
        break missingId;
      }

      id = PDR.id.guideLineR;
      Guideline guideLineR = ViewBindings.findChildViewById(rootView, id);
      if (guideLineR == null) {
        break missingId;
      }

      id = PDR.id.rvBrand;
      RecyclerView rvBrand = ViewBindings.findChildViewById(rootView, id);
      if (rvBrand == null) {
        break missingId;
      }

      id = PDR.id.tvBrandTitle;
      TextView tvBrandTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBrandTitle == null) {
        break missingId;
      }

      id = PDR.id.tvCenterOnlyDesc;
      TextView tvCenterOnlyDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCenterOnlyDesc == null) {
        break missingId;
      }

      id = PDR.id.tvCenterOnlyTitle;
      TextView tvCenterOnlyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCenterOnlyTitle == null) {
        break missingId;
      }

      id = PDR.id.tvDirectPurchInfoTitle;
      AppCompatTextView tvDirectPurchInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDirectPurchInfoTitle == null) {
        break missingId;
      }

      id = PDR.id.tvDirectPurchInfoTxt;
      TextView tvDirectPurchInfoTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvDirectPurchInfoTxt == null) {
        break missingId;
      }

      id = PDR.id.tvItemId;
      TextView tvItemId = ViewBindings.findChildViewById(rootView, id);
      if (tvItemId == null) {
        break missingId;
      }

      id = PDR.id.tvMdlNm;
      TextView tvMdlNm = ViewBindings.findChildViewById(rootView, id);
      if (tvMdlNm == null) {
        break missingId;
      }

      id = PDR.id.tvPayMethodLimitStr;
      TextView tvPayMethodLimitStr = ViewBindings.findChildViewById(rootView, id);
      if (tvPayMethodLimitStr == null) {
        break missingId;
      }

      id = PDR.id.tvPurchConfirmInfoTxt;
      TextView tvPurchConfirmInfoTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvPurchConfirmInfoTxt == null) {
        break missingId;
      }

      id = PDR.id.tvPurchGideCnttDesc;
      TextView tvPurchGideCnttDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPurchGideCnttDesc == null) {
        break missingId;
      }

      id = PDR.id.tvPurchGideCnttTitle;
      TextView tvPurchGideCnttTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPurchGideCnttTitle == null) {
        break missingId;
      }

      id = PDR.id.tvReport;
      TextView tvReport = ViewBindings.findChildViewById(rootView, id);
      if (tvReport == null) {
        break missingId;
      }

      id = PDR.id.tvReportBtn;
      TextView tvReportBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvReportBtn == null) {
        break missingId;
      }

      id = PDR.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = PDR.id.vTitleDivider;
      View vTitleDivider = ViewBindings.findChildViewById(rootView, id);
      if (vTitleDivider == null) {
        break missingId;
      }

      id = PDR.id.vTopDivider;
      View vTopDivider = ViewBindings.findChildViewById(rootView, id);
      if (vTopDivider == null) {
        break missingId;
      }
      // The included view is wrapped in its own binding before the outer binding is built, so
      // vTopDivider is stored as a GrayLineBinding.
      GrayLineBinding binding_vTopDivider = GrayLineBinding.bind(vTopDivider);

      return new ProductDetailDescBinding((ConstraintLayout) rootView, gBrand, gCenterOnly,
          gDirectPurchInfo, gPurchGideCntt, guideLineL, guideLineR, rvBrand, tvBrandTitle,
          tvCenterOnlyDesc, tvCenterOnlyTitle, tvDirectPurchInfoTitle, tvDirectPurchInfoTxt,
          tvItemId, tvMdlNm, tvPayMethodLimitStr, tvPurchConfirmInfoTxt, tvPurchGideCnttDesc,
          tvPurchGideCnttTitle, tvReport, tvReportBtn, tvTitle, vTitleDivider, binding_vTopDivider);
    }
    // Example: if tvItemId is absent, id still equals PDR.id.tvItemId. getResourceName then
    // returns its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The method fails loudly instead of returning null, so a caller never receives a binding with
    // some views missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
