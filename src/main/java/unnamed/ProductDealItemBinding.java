/*
 * Binds the views of one inflated product item layout to typed final fields, so callers reach each
 * child without their own lookups. Either inflate overload inflates the layout and then goes
 * through bind, which resolves every child by its id in a fixed order and builds the binding only
 * when all of them are present. The first missing child stops the search and raises a
 * NullPointerException naming the resource id that failed, so a binding returned by bind holds
 * every view.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.minolio.base.infrastructure.pdunit.view.component.ProductBottomBenefitView;
import com.minolio.base.infrastructure.pdunit.view.component.ProductDeliveryInfoView;
import com.minolio.base.infrastructure.pdunit.view.component.ProductStarView;
import com.minolio.base.infrastructure.pdunit.view.component.pm.ProductMediaView;
import com.minolio.base.presentation.common.widget.component.button.LikeButton;

public final class ProductDealItemBinding implements ViewBinding {
    /**
     * This is the root of the layout; bind casts the passed view to this type, so the layout's top
     * element must be a ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Layout helpers such as this barrier and the two guidelines below draw nothing themselves;
     * they are held so code can read or adjust them.
     */
    @NonNull
    public final Barrier bBottom;

    @NonNull
    public final LikeButton cbClip;

    @NonNull
    public final Guideline glLeft;

    @NonNull
    public final Guideline glRight;

    @NonNull
    public final ProductDeliveryInfoView pvDeliveryInfo;

    @NonNull
    public final ProductMediaView pvRepMedia;

    @NonNull
    public final ProductStarView pvStar;

    @NonNull
    public final ProductBottomBenefitView rvBottomMark;

    /**
     * The two spacer fields use different classes: this one is the platform Space, and sMiddle is
     * the legacy androidx Space. Each cast in bind must match the class the layout declares, or it
     * fails with a ClassCastException.
     */
    @NonNull
    public final Space sContent;

    @NonNull
    public final androidx.legacy.widget.Space sMiddle;

    @NonNull
    public final AppCompatTextView tvBottomTextMark;

    @NonNull
    public final AppCompatTextView tvDcRate;

    @NonNull
    public final AppCompatTextView tvDisplayPrice;

    @NonNull
    public final AppCompatTextView tvItemNm;

    @NonNull
    public final AppCompatTextView tvItemNum;

    @NonNull
    public final AppCompatTextView tvItemSelect;

    @NonNull
    public final AppCompatTextView tvItemTitle;

    @NonNull
    public final AppCompatTextView tvReleasePrice;

    @NonNull
    public final AppCompatTextView tvSellAndTotalTxt;

    @NonNull
    public final AppCompatTextView tvStrikeOutPrice;

    @NonNull
    public final AppCompatTextView tvUnitPrice;

    /**
     * Kept as a plain View because bind does not cast it, so any view type with this id is
     * accepted.
     */
    @NonNull
    public final View vTopLine;

    /**
     * Only stores references and performs no checks, so the non-null fields are guaranteed by
     * going through bind rather than calling this directly.
     */
    public ProductDealItemBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier bBottom,
            @NonNull LikeButton cbClip, @NonNull Guideline glLeft, @NonNull Guideline glRight,
            @NonNull ProductDeliveryInfoView pvDeliveryInfo, @NonNull ProductMediaView pvRepMedia,
            @NonNull ProductStarView pvStar, @NonNull ProductBottomBenefitView rvBottomMark,
            @NonNull Space sContent, @NonNull androidx.legacy.widget.Space sMiddle,
            @NonNull AppCompatTextView tvBottomTextMark, @NonNull AppCompatTextView tvDcRate,
            @NonNull AppCompatTextView tvDisplayPrice, @NonNull AppCompatTextView tvItemNm,
            @NonNull AppCompatTextView tvItemNum, @NonNull AppCompatTextView tvItemSelect,
            @NonNull AppCompatTextView tvItemTitle, @NonNull AppCompatTextView tvReleasePrice,
            @NonNull AppCompatTextView tvSellAndTotalTxt, @NonNull AppCompatTextView tvStrikeOutPrice,
            @NonNull AppCompatTextView tvUnitPrice, @NonNull View vTopLine) {
        this.rootView = rootView;
        this.bBottom = bBottom;
        this.cbClip = cbClip;
        this.glLeft = glLeft;
        this.glRight = glRight;
        this.pvDeliveryInfo = pvDeliveryInfo;
        this.pvRepMedia = pvRepMedia;
        this.pvStar = pvStar;
        this.rvBottomMark = rvBottomMark;
        this.sContent = sContent;
        this.sMiddle = sMiddle;
        this.tvBottomTextMark = tvBottomTextMark;
        this.tvDcRate = tvDcRate;
        this.tvDisplayPrice = tvDisplayPrice;
        this.tvItemNm = tvItemNm;
        this.tvItemNum = tvItemNum;
        this.tvItemSelect = tvItemSelect;
        this.tvItemTitle = tvItemTitle;
        this.tvReleasePrice = tvReleasePrice;
        this.tvSellAndTotalTxt = tvSellAndTotalTxt;
        this.tvStrikeOutPrice = tvStrikeOutPrice;
        this.tvUnitPrice = tvUnitPrice;
        this.vTopLine = vTopLine;
    }

    /**
     * Returns the same view bind received, already cast to its layout type.
     */
    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout parameters are not resolved against any
     * container and the view is left detached.
     */
    @NonNull
    public static ProductDealItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProductDealItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching, so here parent only supplies
        // layout parameters and the add happens explicitly below.
        View root = inflater.inflate(LayoutIds.pd_layout_deal_cmpt_item, parent, false);
        // Precondition: parent must be non-null when attachToParent is true, since addView is
        // called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        // Child lookups run after the optional attach; the outcome is the same either way, because
        // bind searches only below root.
        return bind(root);
    }

    /**
     * Looks up each child in turn and returns a binding only when every lookup succeeds; otherwise
     * control falls through to the exception at the end.
     */
    @NonNull
    public static ProductDealItemBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress; since the chain stops at the first null, at the
        // throw it names exactly the missing view.
        int id;
        id = ViewIds2.bBottom;
        // findChildViewById searches the root's child views rather than the root itself, and
        // returns null when no view has the id; the cast assumes the layout declares this class.
        Barrier bBottom = (Barrier) ViewBindings.findChildViewById(rootView, id);
        // Each nested check guards the next lookup, so views after a missing one are never
        // searched.
        if (bBottom != null) {
            id = ViewIds2.cbClip;
            LikeButton cbClip = (LikeButton) ViewBindings.findChildViewById(rootView, id);
            if (cbClip != null) {
                id = ViewIds2.glLeft;
                Guideline glLeft = (Guideline) ViewBindings.findChildViewById(rootView, id);
                if (glLeft != null) {
                    id = ViewIds2.glRight;
                    Guideline glRight = (Guideline) ViewBindings.findChildViewById(rootView, id);
                    if (glRight != null) {
                        id = ViewIds2.pvDeliveryInfo;
                        // Custom component views are found the same way; their construction
                        // already happened during inflation, not here.
                        ProductDeliveryInfoView pvDeliveryInfo = (ProductDeliveryInfoView) ViewBindings.findChildViewById(rootView, id);
                        if (pvDeliveryInfo != null) {
                            id = ViewIds2.pvRepMedia;
                            ProductMediaView pvRepMedia = (ProductMediaView) ViewBindings.findChildViewById(rootView, id);
                            if (pvRepMedia != null) {
                                id = ViewIds2.pvStar;
                                ProductStarView pvStar = (ProductStarView) ViewBindings.findChildViewById(rootView, id);
                                if (pvStar != null) {
                                    id = ViewIds2.rvBottomMark;
                                    ProductBottomBenefitView rvBottomMark = (ProductBottomBenefitView) ViewBindings.findChildViewById(rootView, id);
                                    if (rvBottomMark != null) {
                                        id = ViewIds2.sContent;
                                        Space sContent = (Space) ViewBindings.findChildViewById(rootView, id);
                                        if (sContent != null) {
                                            id = ViewIds2.sMiddle;
                                            // The fully qualified name keeps this legacy Space
                                            // apart from the imported platform Space used for
                                            // sContent.
                                            androidx.legacy.widget.Space sMiddle = (androidx.legacy.widget.Space) ViewBindings.findChildViewById(rootView, id);
                                            if (sMiddle != null) {
                                                id = ViewIds2.tvBottomTextMark;
                                                AppCompatTextView tvBottomTextMark = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                if (tvBottomTextMark != null) {
                                                    id = ViewIds2.tvDcRate;
                                                    AppCompatTextView tvDcRate = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                    if (tvDcRate != null) {
                                                        id = ViewIds2.tvDisplayPrice;
                                                        AppCompatTextView tvDisplayPrice = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                        if (tvDisplayPrice != null) {
                                                            id = ViewIds2.tvItemNm;
                                                            AppCompatTextView tvItemNm = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                            if (tvItemNm != null) {
                                                                id = ViewIds2.tvItemNum;
                                                                AppCompatTextView tvItemNum = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                                if (tvItemNum != null) {
                                                                    id = ViewIds2.tvItemSelect;
                                                                    AppCompatTextView tvItemSelect = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                                    if (tvItemSelect != null) {
                                                                        id = ViewIds2.tvItemTitle;
                                                                        AppCompatTextView tvItemTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                                        if (tvItemTitle != null) {
                                                                            id = ViewIds2.tvReleasePrice;
                                                                            AppCompatTextView tvReleasePrice = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                                            if (tvReleasePrice != null) {
                                                                                id = ViewIds2.tvSellAndTotalTxt;
                                                                                AppCompatTextView tvSellAndTotalTxt = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                if (tvSellAndTotalTxt != null) {
                                                                                    id = ViewIds2.tvStrikeOutPrice;
                                                                                    AppCompatTextView tvStrikeOutPrice = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                    if (tvStrikeOutPrice != null) {
                                                                                        id = ViewIds2.tvUnitPrice;
                                                                                        AppCompatTextView tvUnitPrice = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                        if (tvUnitPrice != null) {
                                                                                            id = ViewIds2.vTopLine;
                                                                                            // Last lookup; it has no cast because the field type
                                                                                            // is View.
                                                                                            View vTopLine = ViewBindings.findChildViewById(rootView, id);
                                                                                            if (vTopLine != null) {
                                                                                                // Reached only when all lookups succeed; the root
                                                                                                // cast throws ClassCastException if the layout's top
                                                                                                // element is not a ConstraintLayout.
                                                                                                return new ProductDealItemBinding((ConstraintLayout) rootView,
                                                                                                        bBottom, cbClip, glLeft, glRight, pvDeliveryInfo,
                                                                                                        pvRepMedia, pvStar, rvBottomMark, sContent,
                                                                                                        sMiddle, tvBottomTextMark, tvDcRate, tvDisplayPrice,
                                                                                                        tvItemNm, tvItemNum, tvItemSelect, tvItemTitle,
                                                                                                        tvReleasePrice, tvSellAndTotalTxt, tvStrikeOutPrice,
                                                                                                        tvUnitPrice, vTopLine);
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
        // Worked case: if pvStar is absent, id still holds ViewIds2.pvStar here, and
        // getResourceName turns it into the resource name shown in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
