/*
 * Maps the item_unit_contents layout onto typed fields so callers reach each child view without
 * repeated lookups. Both inflate overloads build the layout from a LayoutInflater and pass the
 * root to bind. bind looks up eleven children by ID and builds the binding only when every one of
 * them is found. getRoot returns the ConstraintLayout root that bind received.
 */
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

public final class ItemUnitContentsBinding implements ViewBinding {
    /**
     * The view handed to bind, kept so that getRoot can return it without another lookup.
     */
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
     * Stores the views exactly as passed and does no lookups or checks of its own; bind is the
     * path that ensures they all come from one inflated layout.
     */
    public ItemUnitContentsBinding(@NonNull ConstraintLayout rootView, @NonNull Flow flPrice, @NonNull Guideline glCartLeft, @NonNull ProductDeliveryInfoView pvDeliveryInfo, @NonNull ProductMediaView pvRepMedia, @NonNull ProductBottomBenefitView rvBottomMark, @NonNull Space sMiddle, @NonNull AppCompatTextView tvDcRate, @NonNull AppCompatTextView tvDisplayPrice, @NonNull AppCompatTextView tvStrikeOutPrice, @NonNull AppCompatTextView tvTitle, @NonNull ExpandableCartButton vExpCart) {
        this.rootView = rootView;
        this.flPrice = flPrice;
        this.glCartLeft = glCartLeft;
        this.pvDeliveryInfo = pvDeliveryInfo;
        this.pvRepMedia = pvRepMedia;
        this.rvBottomMark = rvBottomMark;
        this.sMiddle = sMiddle;
        this.tvDcRate = tvDcRate;
        this.tvDisplayPrice = tvDisplayPrice;
        this.tvStrikeOutPrice = tvStrikeOutPrice;
        this.tvTitle = tvTitle;
        this.vExpCart = vExpCart;
    }

    /**
     * Looks up the required children in a fixed order and reuses one id variable. The nesting
     * sends the first null straight to the throw below. For example, a layout lacking tvTitle
     * fails after nine successful lookups, and the error names tvTitle.
     */
    @NonNull
    public static ItemUnitContentsBinding bind(@NonNull View view) {
        int id = R.id.flPrice;
        // Each cast assumes the view with this ID has the declared class; a view of another class
        // throws ClassCastException instead of the missing-view error.
        Flow flPrice = (Flow) ViewBindings.findChildViewById(view, id);
        if (flPrice != null) {
            id = R.id.glCartLeft;
            Guideline glCartLeft = (Guideline) ViewBindings.findChildViewById(view, id);
            if (glCartLeft != null) {
                id = R.id.pvDeliveryInfo;
                ProductDeliveryInfoView pvDeliveryInfo = (ProductDeliveryInfoView) ViewBindings.findChildViewById(view, id);
                if (pvDeliveryInfo != null) {
                    id = R.id.pvRepMedia;
                    ProductMediaView pvRepMedia = (ProductMediaView) ViewBindings.findChildViewById(view, id);
                    if (pvRepMedia != null) {
                        id = R.id.rvBottomMark;
                        ProductBottomBenefitView rvBottomMark = (ProductBottomBenefitView) ViewBindings.findChildViewById(view, id);
                        if (rvBottomMark != null) {
                            id = R.id.sMiddle;
                            Space sMiddle = (Space) ViewBindings.findChildViewById(view, id);
                            if (sMiddle != null) {
                                id = R.id.tvDcRate;
                                AppCompatTextView tvDcRate = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                                if (tvDcRate != null) {
                                    id = R.id.tvDisplayPrice;
                                    AppCompatTextView tvDisplayPrice = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                                    if (tvDisplayPrice != null) {
                                        id = R.id.tvStrikeOutPrice;
                                        AppCompatTextView tvStrikeOutPrice = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                                        if (tvStrikeOutPrice != null) {
                                            id = R.id.tvTitle;
                                            AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                                            if (tvTitle != null) {
                                                id = R.id.vExpCart;
                                                ExpandableCartButton vExpCart = (ExpandableCartButton) ViewBindings.findChildViewById(view, id);
                                                if (vExpCart != null) {
                                                    // The root itself is cast to ConstraintLayout, so
                                                    // bind only succeeds when the passed view is a
                                                    // ConstraintLayout or a subclass of it.
                                                    return new ItemUnitContentsBinding((ConstraintLayout) view, flPrice, glCartLeft, pvDeliveryInfo, pvRepMedia, rvBottomMark, sMiddle, tvDcRate, tvDisplayPrice, tvStrikeOutPrice, tvTitle, vExpCart);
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
        // Reached when any lookup above returns null; id still holds the ID of the first missing
        // view, so the message names exactly which required child is absent from the layout.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Inflates with no parent, so no parent layout params are applied and nothing is attached.
     */
    @NonNull
    public static ItemUnitContentsBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemUnitContentsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching, so the call returns the layout's
        // own root rather than viewGroup, and bind gets the ConstraintLayout. A non-null viewGroup
        // still supplies the layout params.
        View root = layoutInflater.inflate(R.layout.item_unit_contents, viewGroup, false);
        // When attachToParent is true, viewGroup must be non-null, since the view is added to it directly.
        if (attachToParent) {
            viewGroup.addView(root);
        }
        // bind runs after addView, so a missing child throws only after the root is already
        // attached to viewGroup.
        return bind(root);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
