package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.minolio.base.infrastructure.pdunit.view.component.ProductBottomBenefitView;
import com.minolio.base.infrastructure.pdunit.view.component.ProductDeliveryInfoView;
import com.minolio.base.infrastructure.pdunit.view.component.pm.ProductMediaView;
import com.minolio.base.presentation.common.widget.component.button.expcart.ExpandableCartButton;

/**
 * Holds direct references to the children of item_unit_contents so callers skip repeated lookups
 * by ID.
 */
public final class ItemUnitContentsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final Flow flPrice;
    @NonNull
    public final Guideline glCartLeft;
    @NonNull
    public final ProductDeliveryInfoView pvDeliveryInfo;
    @NonNull
    public final ProductMediaView pvRepMedia;
    @NonNull
    public final ProductBottomBenefitView rvBottomMark;
    @NonNull
    public final Space sMiddle;
    @NonNull
    public final AppCompatTextView tvDcRate;
    @NonNull
    public final AppCompatTextView tvDisplayPrice;
    @NonNull
    public final AppCompatTextView tvStrikeOutPrice;
    @NonNull
    public final AppCompatTextView tvTitle;
    @NonNull
    public final ExpandableCartButton vExpCart;

    /**
     * All twelve views are required; the order of the four text views matches tvDcRate,
     * tvDisplayPrice, tvStrikeOutPrice, tvTitle.
     */
    public ItemUnitContentsBinding(@NonNull ConstraintLayout constraintLayout, @NonNull Flow flow, @NonNull Guideline guideline, @NonNull ProductDeliveryInfoView productDeliveryInfoView, @NonNull ProductMediaView productMediaView, @NonNull ProductBottomBenefitView productBottomBenefitView, @NonNull Space space, @NonNull AppCompatTextView appCompatTextView, @NonNull AppCompatTextView appCompatTextView2, @NonNull AppCompatTextView appCompatTextView3, @NonNull AppCompatTextView appCompatTextView4, @NonNull ExpandableCartButton expandableCartButton) {
        this.rootView = constraintLayout;
        this.flPrice = flow;
        this.glCartLeft = guideline;
        this.pvDeliveryInfo = productDeliveryInfoView;
        this.pvRepMedia = productMediaView;
        this.rvBottomMark = productBottomBenefitView;
        this.sMiddle = space;
        this.tvDcRate = appCompatTextView;
        this.tvDisplayPrice = appCompatTextView2;
        this.tvStrikeOutPrice = appCompatTextView3;
        this.tvTitle = appCompatTextView4;
        this.vExpCart = expandableCartButton;
    }

    @NonNull
    public static ItemUnitContentsBinding bind(@NonNull View view) {
        // Each child is looked up in order and the chain stops at the first null, so every view
        // declared in this binding must exist in the inflated layout or bind throws.
        int i = R.id.flPrice;
        Flow flow = (Flow) ViewBindings.findChildViewById(view, i);
        if (flow != null) {
            i = R.id.glCartLeft;
            Guideline guideline = (Guideline) ViewBindings.findChildViewById(view, i);
            if (guideline != null) {
                i = R.id.pvDeliveryInfo;
                ProductDeliveryInfoView productDeliveryInfoView = (ProductDeliveryInfoView) ViewBindings.findChildViewById(view, i);
                if (productDeliveryInfoView != null) {
                    i = R.id.pvRepMedia;
                    ProductMediaView productMediaView = (ProductMediaView) ViewBindings.findChildViewById(view, i);
                    if (productMediaView != null) {
                        i = R.id.rvBottomMark;
                        ProductBottomBenefitView productBottomBenefitView = (ProductBottomBenefitView) ViewBindings.findChildViewById(view, i);
                        if (productBottomBenefitView != null) {
                            i = R.id.sMiddle;
                            Space space = (Space) ViewBindings.findChildViewById(view, i);
                            if (space != null) {
                                i = R.id.tvDcRate;
                                AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                                if (appCompatTextView != null) {
                                    i = R.id.tvDisplayPrice;
                                    AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                                    if (appCompatTextView2 != null) {
                                        i = R.id.tvStrikeOutPrice;
                                        AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                                        if (appCompatTextView3 != null) {
                                            i = R.id.tvTitle;
                                            AppCompatTextView appCompatTextView4 = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                                            if (appCompatTextView4 != null) {
                                                i = R.id.vExpCart;
                                                ExpandableCartButton expandableCartButton = (ExpandableCartButton) ViewBindings.findChildViewById(view, i);
                                                if (expandableCartButton != null) {
                                                    // The root is cast to ConstraintLayout without a
                                                    // check, so bind must only be given a view whose
                                                    // root is a ConstraintLayout, or a
                                                    // ClassCastException follows.
                                                    return new ItemUnitContentsBinding((ConstraintLayout) view, flow, guideline, productDeliveryInfoView, productMediaView, productBottomBenefitView, space, appCompatTextView, appCompatTextView2, appCompatTextView3, appCompatTextView4, expandableCartButton);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup above returns null; i still holds the ID of the first missing
        // view, so the message names exactly which required child is absent from the layout.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ItemUnitContentsBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // No parent means the root gets no layout params from a container and is not attached
        // anywhere.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemUnitContentsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflates with attachToRoot false so layout params come from the parent while attaching
        // stays under the caller's control.
        View inflate = layoutInflater.inflate(R.layout.item_unit_contents, viewGroup, false);
        // When z is true, viewGroup must be non-null, since the view is added to it directly.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
