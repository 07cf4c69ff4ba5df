/*
 * Data binding for the pager_item_promotion_popup layout, keeping one final reference per named
 * view. The static inflate and bind methods build instances through ViewDataBinding for that
 * layout ID. The overloads without a component pass DataBindingUtil.getDefaultComponent() to the
 * deprecated overloads that take one.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tool.component.ad.AdIconView;

public abstract class PagerItemPromotionPopupBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTextPopup;

  @NonNull
  public final Guideline glBottom;

  @NonNull
  public final AdIconView ivAdIcon;

  @NonNull
  public final ImageView ivEmerImg;

  @NonNull
  public final ImageView ivImagePopup;

  @NonNull
  public final ScrollView svTextPopup;

  @NonNull
  public final TextView tvTextLink;

  @NonNull
  public final TextView tvTextPopupSub1;

  @NonNull
  public final TextView tvTextPopupSub2;

  @NonNull
  public final TextView tvTextPopupTit1;

  @NonNull
  public final TextView tvTextPopupTit2;

  @NonNull
  public final TextView tvTextPopupTitle;

  /**
   * Called by a concrete binding after it has found each view in the inflated layout. The base
   * class gets the root and the count of observable local fields, and this class just stores the
   * view references.
   */
  public PagerItemPromotionPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clTextPopup, Guideline glBottom, AdIconView ivAdIcon, ImageView ivEmerImg,
      ImageView ivImagePopup, ScrollView svTextPopup, TextView tvTextLink, TextView tvTextPopupSub1,
      TextView tvTextPopupSub2, TextView tvTextPopupTit1, TextView tvTextPopupTit2,
      TextView tvTextPopupTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTextPopup = clTextPopup;
    this.glBottom = glBottom;
    this.ivAdIcon = ivAdIcon;
    this.ivEmerImg = ivEmerImg;
    this.ivImagePopup = ivImagePopup;
    this.svTextPopup = svTextPopup;
    this.tvTextLink = tvTextLink;
    this.tvTextPopupSub1 = tvTextPopupSub1;
    this.tvTextPopupSub2 = tvTextPopupSub2;
    this.tvTextPopupTit1 = tvTextPopupTit1;
    this.tvTextPopupTit2 = tvTextPopupTit2;
    this.tvTextPopupTitle = tvTextPopupTitle;
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root view to a
   * hierarchy itself.
   */
  @NonNull
  public static PagerItemPromotionPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PagerItemPromotionPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root means layout parameters from the XML root are not resolved against any parent.
    return ViewDataBinding.<PagerItemPromotionPopupBinding>inflateInternal(inflater, LayoutIds.pager_item_promotion_popup, null, false, component);
  }

  @NonNull
  public static PagerItemPromotionPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true, root must be non-null for the inflated view to be added to it.
   */
  @Deprecated
  @NonNull
  public static PagerItemPromotionPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PagerItemPromotionPopupBinding>inflateInternal(inflater, LayoutIds.pager_item_promotion_popup, root, attachToRoot, component);
  }

  /**
   * Binds to a view already inflated from this layout, rather than inflating a new one.
   */
  public static PagerItemPromotionPopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PagerItemPromotionPopupBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view's layout matches pager_item_promotion_popup, because the
    // base bind chooses the binding type by that layout ID.
    return (PagerItemPromotionPopupBinding)bind(component, view, LayoutIds.pager_item_promotion_popup);
  }
}
