/*
 * View binding for the item_unit_ad_swipe layout, holding typed references to its root
 * ConstraintLayout and eight child views. bind looks each required child up by id in a fixed
 * order. It either builds the binding or throws, naming the first id it could not find. Both
 * inflate overloads inflate the layout and then pass the root to bind, so every binding comes from
 * bind.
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
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.minolio.base.infrastructure.pdunit.view.component.ProductDeliveryInfoView;
import com.minolio.base.infrastructure.pdunit.view.component.pm.ProductMediaView;
import com.minolio.base.presentation.common.widget.component.button.expcart.ExpandableCartButton;

public final class ItemUnitAdSwipeBinding implements ViewBinding {
    /**
     * Root of the inflated layout, returned by getRoot; bind casts the passed view to this type,
     * so the layout root must be a ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final Guideline glRight;

    @NonNull
    public final ProductDeliveryInfoView pvDeliveryInfo;

    @NonNull
    public final ProductMediaView pvRepMedia;

    @NonNull
    public final Space sBackPanel;

    @NonNull
    public final AppCompatTextView tvDcRate;

    @NonNull
    public final AppCompatTextView tvDisplayPrice;

    @NonNull
    public final AppCompatTextView tvProductNm;

    @NonNull
    public final ExpandableCartButton vExpCart;

    public ItemUnitAdSwipeBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline glRight, @NonNull ProductDeliveryInfoView pvDeliveryInfo, @NonNull ProductMediaView pvRepMedia, @NonNull Space sBackPanel, @NonNull AppCompatTextView tvDcRate, @NonNull AppCompatTextView tvDisplayPrice, @NonNull AppCompatTextView tvProductNm, @NonNull ExpandableCartButton vExpCart) {
        this.rootView = rootView;
        this.glRight = glRight;
        this.pvDeliveryInfo = pvDeliveryInfo;
        this.pvRepMedia = pvRepMedia;
        this.sBackPanel = sBackPanel;
        this.tvDcRate = tvDcRate;
        this.tvDisplayPrice = tvDisplayPrice;
        this.tvProductNm = tvProductNm;
        this.vExpCart = vExpCart;
    }

    @NonNull
    public static ItemUnitAdSwipeBinding bind(@NonNull View rootView) {
        View view;
        // i always holds the id of the view currently being looked up, so when a lookup returns
        // null and control falls through, the exception names that id.
        int i = ViewIds.glRight;
        Guideline glRight = (Guideline) ViewBindings.findChildViewById(rootView, i);
        // The assignment inside the condition runs only if glRight was found; when glRight is
        // missing, short-circuiting leaves i at the glRight id.
        if (glRight != null && (view = ViewBindings.findChildViewById(rootView, (i = ViewIds.pvDeliveryInfo))) != null) {
            // Each cast assumes the layout declares that widget type; a different type fails with
            // ClassCastException rather than the missing-view error.
            ProductDeliveryInfoView pvDeliveryInfo = (ProductDeliveryInfoView) view;
            i = ViewIds.pvRepMedia;
            View pvRepMediaView = ViewBindings.findChildViewById(rootView, i);
            if (pvRepMediaView != null) {
                ProductMediaView pvRepMedia = (ProductMediaView) pvRepMediaView;
                i = ViewIds.sBackPanel;
                View sBackPanelView = ViewBindings.findChildViewById(rootView, i);
                if (sBackPanelView != null) {
                    Space sBackPanel = (Space) sBackPanelView;
                    i = ViewIds.tvDcRate;
                    View tvDcRateView = ViewBindings.findChildViewById(rootView, i);
                    if (tvDcRateView != null) {
                        AppCompatTextView tvDcRate = (AppCompatTextView) tvDcRateView;
                        i = ViewIds.tvDisplayPrice;
                        View tvDisplayPriceView = ViewBindings.findChildViewById(rootView, i);
                        if (tvDisplayPriceView != null) {
                            AppCompatTextView tvDisplayPrice = (AppCompatTextView) tvDisplayPriceView;
                            i = ViewIds.tvProductNm;
                            View tvProductNmView = ViewBindings.findChildViewById(rootView, i);
                            if (tvProductNmView != null) {
                                AppCompatTextView tvProductNm = (AppCompatTextView) tvProductNmView;
                                i = ViewIds.vExpCart;
                                View vExpCartView = ViewBindings.findChildViewById(rootView, i);
                                if (vExpCartView != null) {
                                    ExpandableCartButton vExpCart = (ExpandableCartButton) vExpCartView;
                                    return new ItemUnitAdSwipeBinding((ConstraintLayout) rootView, glRight, pvDeliveryInfo, pvRepMedia, sBackPanel, tvDcRate, tvDisplayPrice, tvProductNm, vExpCart);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if glRight and pvDeliveryInfo are found but pvRepMedia is missing, i is left at
        // ViewIds.pvRepMedia, and its resource name goes into the message.
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemUnitAdSwipeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so no container supplies layout params for the root view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemUnitAdSwipeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false so the parent only supplies layout params and inflate
        // returns the layout root itself, which bind needs; attaching is then done by hand.
        View root = inflater.inflate(LayoutIds.item_unit_ad_swipe, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, since it is dereferenced
            // here.
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
