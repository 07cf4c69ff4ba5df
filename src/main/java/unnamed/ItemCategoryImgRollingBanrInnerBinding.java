/*
 * Holds typed references to the views of one layout: a ConstraintLayout root with two guidelines,
 * a banner image, main and sub title texts, and an ad icon. inflate builds the view tree from the
 * layout resource and hands it to bind. bind looks up each child by id and constructs the binding
 * only once all six are found; otherwise it throws, naming the first absent id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.tool.component.ad.AdIconView;

public final class ItemCategoryImgRollingBanrInnerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final Guideline glLeft;

  @NonNull
  public final Guideline glRight;

  @NonNull
  public final SimpleDraweeView sdBanner;

  @NonNull
  public final AppCompatTextView tvMainTitle;

  @NonNull
  public final AppCompatTextView tvSubTitle;

  @NonNull
  public final AdIconView vAdIcon;

  public ItemCategoryImgRollingBanrInnerBinding(@NonNull ConstraintLayout root,
      @NonNull Guideline glLeft, @NonNull Guideline glRight, @NonNull SimpleDraweeView sdBanner,
      @NonNull AppCompatTextView tvMainTitle, @NonNull AppCompatTextView tvSubTitle,
      @NonNull AdIconView vAdIcon) {
    this.root = root;
    this.glLeft = glLeft;
    this.glRight = glRight;
    this.sdBanner = sdBanner;
    this.tvMainTitle = tvMainTitle;
    this.tvSubTitle = tvSubTitle;
    this.vAdIcon = vAdIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemCategoryImgRollingBanrInnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoryImgRollingBanrInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params, while attaching
    // is done separately by addView, so a null parent with attachToParent set to true fails at
    // addView.
    View root = inflater.inflate(LayoutIds.item_category_img_rolling_banr_inner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoryImgRollingBanrInnerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each id is stored before its lookup, so a break leaves id on the view that failed. For
    // example, if tvMainTitle is absent, the block exits holding ViewIds2.tvMainTitle, and
    // tvSubTitle and vAdIcon are never searched.
    missingId: {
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

      id = ViewIds2.sdBanner;
      SimpleDraweeView sdBanner = ViewBindings.findChildViewById(rootView, id);
      if (sdBanner == null) {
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

      id = ViewIds2.vAdIcon;
      AdIconView vAdIcon = ViewBindings.findChildViewById(rootView, id);
      if (vAdIcon == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; a root of any other
      // type throws ClassCastException here.
      return new ItemCategoryImgRollingBanrInnerBinding((ConstraintLayout) rootView, glLeft,
          glRight, sdBanner, tvMainTitle, tvSubTitle, vAdIcon);
    }
    // getResourceName turns the numeric id into its resource name so that the NullPointerException
    // message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
