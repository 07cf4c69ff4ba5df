/*
 * Holds direct references to the views of the pd_layout_deal_intro layout so callers can reach
 * them without repeated lookups. inflate creates the view tree from that layout and passes its
 * root to bind, which finds each required child by id and hands them all to the constructor. bind
 * can also be called on a tree that was inflated elsewhere. Every field is final, so one binding
 * reflects one view tree for its whole life.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.minolio.base.presentation.common.widget.component.button.SSGLensButton;

public final class PdLayoutDealIntroBinding implements ViewBinding {

    /**
     * The root of the bound tree, returned by getRoot; bind casts it to ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * A ConstraintLayout Group, so changing its visibility also changes the visibility of the
     * views it references in the layout.
     */
    @NonNull
    public final Group gDispPrc;

    @NonNull
    public final Group gSellPrc;

    @NonNull
    public final Guideline guideLineL;

    @NonNull
    public final Guideline guideLineR;

    @NonNull
    public final AppCompatImageView ivShare;

    @NonNull
    public final SimpleDraweeView ivSsgDayNSmileDay;

    @NonNull
    public final SSGLensButton ivStyle;

    @NonNull
    public final Space sMall;

    @NonNull
    public final SimpleDraweeView sdImage;

    @NonNull
    public final TextView tvBadgeCoupon;

    @NonNull
    public final TextView tvDispPrc;

    @NonNull
    public final TextView tvDispPrcSub;

    @NonNull
    public final TextView tvItemNm;

    @NonNull
    public final TextView tvMall;

    @NonNull
    public final TextView tvSellPrc;

    @NonNull
    public final TextView tvSellPrcPrefix;

    @NonNull
    public final TextView tvSellPrcSub;

    @NonNull
    public final View vTop;

    /**
     * Stores the references without checking them; bind is the path that proves each one is
     * non-null before calling this.
     */
    public PdLayoutDealIntroBinding(@NonNull ConstraintLayout rootView, @NonNull Group gDispPrc,
            @NonNull Group gSellPrc, @NonNull Guideline guideLineL, @NonNull Guideline guideLineR,
            @NonNull AppCompatImageView ivShare, @NonNull SimpleDraweeView ivSsgDayNSmileDay,
            @NonNull SSGLensButton ivStyle, @NonNull Space sMall,
            @NonNull SimpleDraweeView sdImage, @NonNull TextView tvBadgeCoupon,
            @NonNull TextView tvDispPrc, @NonNull TextView tvDispPrcSub,
            @NonNull TextView tvItemNm, @NonNull TextView tvMall, @NonNull TextView tvSellPrc,
            @NonNull TextView tvSellPrcPrefix, @NonNull TextView tvSellPrcSub, @NonNull View vTop) {
        this.rootView = rootView;
        this.gDispPrc = gDispPrc;
        this.gSellPrc = gSellPrc;
        this.guideLineL = guideLineL;
        this.guideLineR = guideLineR;
        this.ivShare = ivShare;
        this.ivSsgDayNSmileDay = ivSsgDayNSmileDay;
        this.ivStyle = ivStyle;
        this.sMall = sMall;
        this.sdImage = sdImage;
        this.tvBadgeCoupon = tvBadgeCoupon;
        this.tvDispPrc = tvDispPrc;
        this.tvDispPrcSub = tvDispPrcSub;
        this.tvItemNm = tvItemNm;
        this.tvMall = tvMall;
        this.tvSellPrc = tvSellPrc;
        this.tvSellPrcPrefix = tvSellPrcPrefix;
        this.tvSellPrcSub = tvSellPrcSub;
        this.vTop = vTop;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Looks up all 18 child views in a fixed order and stops at the first id not found below
     * rootView.
     */
    @NonNull
    public static PdLayoutDealIntroBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, used for the error message
        int id;
        // The labeled block lets any failed lookup jump straight past the return to the throw
        // below, with id still holding the id that failed.
        missingId: {
            id = ViewIds.gDispPrc;
            Group gDispPrc = ViewBindings.findChildViewById(rootView, id);
            if (gDispPrc == null) {
                break missingId;
            }

            id = ViewIds.gSellPrc;
            Group gSellPrc = ViewBindings.findChildViewById(rootView, id);
            if (gSellPrc == null) {
                break missingId;
            }

            id = ViewIds.guideLineL;
            Guideline guideLineL = ViewBindings.findChildViewById(rootView, id);
            if (guideLineL == null) {
                break missingId;
            }

            id = ViewIds.guideLineR;
            Guideline guideLineR = ViewBindings.findChildViewById(rootView, id);
            if (guideLineR == null) {
                break missingId;
            }

            id = ViewIds.ivShare;
            AppCompatImageView ivShare = ViewBindings.findChildViewById(rootView, id);
            if (ivShare == null) {
                break missingId;
            }

            id = ViewIds.ivSsgDayNSmileDay;
            SimpleDraweeView ivSsgDayNSmileDay = ViewBindings.findChildViewById(rootView, id);
            if (ivSsgDayNSmileDay == null) {
                break missingId;
            }

            id = ViewIds.ivStyle;
            SSGLensButton ivStyle = ViewBindings.findChildViewById(rootView, id);
            if (ivStyle == null) {
                break missingId;
            }

            id = ViewIds.sMall;
            Space sMall = ViewBindings.findChildViewById(rootView, id);
            if (sMall == null) {
                break missingId;
            }

            id = ViewIds.sdImage;
            SimpleDraweeView sdImage = ViewBindings.findChildViewById(rootView, id);
            if (sdImage == null) {
                break missingId;
            }

            id = ViewIds.tvBadgeCoupon;
            TextView tvBadgeCoupon = ViewBindings.findChildViewById(rootView, id);
            if (tvBadgeCoupon == null) {
                break missingId;
            }

            id = ViewIds.tvDispPrc;
            TextView tvDispPrc = ViewBindings.findChildViewById(rootView, id);
            if (tvDispPrc == null) {
                break missingId;
            }

            id = ViewIds.tvDispPrcSub;
            TextView tvDispPrcSub = ViewBindings.findChildViewById(rootView, id);
            if (tvDispPrcSub == null) {
                break missingId;
            }

            id = ViewIds.tvItemNm;
            TextView tvItemNm = ViewBindings.findChildViewById(rootView, id);
            if (tvItemNm == null) {
                break missingId;
            }

            id = ViewIds.tvMall;
            TextView tvMall = ViewBindings.findChildViewById(rootView, id);
            if (tvMall == null) {
                break missingId;
            }

            id = ViewIds.tvSellPrc;
            TextView tvSellPrc = ViewBindings.findChildViewById(rootView, id);
            if (tvSellPrc == null) {
                break missingId;
            }

            id = ViewIds.tvSellPrcPrefix;
            TextView tvSellPrcPrefix = ViewBindings.findChildViewById(rootView, id);
            if (tvSellPrcPrefix == null) {
                break missingId;
            }

            id = ViewIds.tvSellPrcSub;
            TextView tvSellPrcSub = ViewBindings.findChildViewById(rootView, id);
            if (tvSellPrcSub == null) {
                break missingId;
            }

            id = ViewIds.vTop;
            View vTop = ViewBindings.findChildViewById(rootView, id);
            if (vTop == null) {
                break missingId;
            }

            // Reached only when all 18 lookups succeeded; the cast throws ClassCastException if
            // rootView is not a ConstraintLayout.
            return new PdLayoutDealIntroBinding((ConstraintLayout) rootView, gDispPrc, gSellPrc,
                    guideLineL, guideLineR, ivShare, ivSsgDayNSmileDay, ivStyle, sMall, sdImage,
                    tvBadgeCoupon, tvDispPrc, tvDispPrcSub, tvItemNm, tvMall, tvSellPrc,
                    tvSellPrcPrefix, tvSellPrcSub, vTop);
        }
        // Turns the failing id into its resource name so the error names the missing view; only
        // the first missing view is reported, even if later ones are absent too.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static PdLayoutDealIntroBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is supplied, so the root is created without parent layout parameters and left
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PdLayoutDealIntroBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent set to false so the inflater returns the layout's own root
        // rather than the parent; the parent, when given, still supplies layout parameters.
        View root = inflater.inflate(LayoutIds.pd_layout_deal_intro, parent, false);
        // Attaching by hand keeps root as the layout's root for bind; when attachToParent is true,
        // parent must be non-null or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // Whether attached or not, the same root goes through bind, so a layout missing any
        // required view fails here as well.
        return bind(root);
    }
}
