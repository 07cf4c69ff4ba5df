/*
 * Typed view binding for the pd_layout_deal_init layout, whose root is a ConstraintLayout. inflate
 * creates the layout, optionally adds it to a parent, and hands the root to bind; bind looks up
 * each required child by id and builds the binding only when all of them are found. A missing
 * child stops binding with a NullPointerException that names the first id not found. The lyMall
 * child is held as its own nested binding, so its views are reached through that object.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public final class DealInitBinding implements ViewBinding {
    /**
     * Root of the inflated layout; bind casts the view it receives to ConstraintLayout, so a root
     * of another type throws ClassCastException.
     */
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * ConstraintLayout Group: setting its visibility applies to every view it references in the
     * layout.
     */
    @NonNull
    public final Group gDispPrc;

    /**
     * Guidelines draw nothing; they only serve as positioning anchors for constrained views.
     */
    @NonNull
    public final Guideline gLeft;

    @NonNull
    public final Guideline gRight;

    @NonNull
    public final Group gSellPrc;

    @NonNull
    public final Group gpSellingCopy;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivBadge;

    @NonNull
    public final AppCompatImageView ivSellPrcInfo;

    @NonNull
    public final AppCompatImageView ivSellingCopyIcon;

    @NonNull
    public final SimpleDraweeView ivSsgDayNSmileDay;

    @NonNull
    public final SSGLensButton ivStyle;

    /**
     * A nested binding made by MallViewBinding.bind on the lyMall child, not the raw view.
     */
    @NonNull
    public final MallViewBinding lyMall;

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
    public final TextView tvSellPrc;

    @NonNull
    public final TextView tvSellPrcPrefix;

    @NonNull
    public final TextView tvSellPrcSub;

    @NonNull
    public final TextView tvSellingCopy;

    @NonNull
    public final View vTop;

    /**
     * Only stores the references without checking them; bind is the path that guarantees each one
     * was found.
     */
    public DealInitBinding(@NonNull ConstraintLayout rootView, @NonNull Group gDispPrc,
            @NonNull Guideline gLeft, @NonNull Guideline gRight, @NonNull Group gSellPrc,
            @NonNull Group gpSellingCopy, @NonNull ImageView ivBack, @NonNull ImageView ivBadge,
            @NonNull AppCompatImageView ivSellPrcInfo, @NonNull AppCompatImageView ivSellingCopyIcon,
            @NonNull SimpleDraweeView ivSsgDayNSmileDay, @NonNull SSGLensButton ivStyle,
            @NonNull MallViewBinding lyMall, @NonNull SimpleDraweeView sdImage,
            @NonNull TextView tvBadgeCoupon, @NonNull TextView tvDispPrc, @NonNull TextView tvDispPrcSub,
            @NonNull TextView tvItemNm, @NonNull TextView tvSellPrc, @NonNull TextView tvSellPrcPrefix,
            @NonNull TextView tvSellPrcSub, @NonNull TextView tvSellingCopy, @NonNull View vTop) {
        this.rootView = rootView;
        this.gDispPrc = gDispPrc;
        this.gLeft = gLeft;
        this.gRight = gRight;
        this.gSellPrc = gSellPrc;
        this.gpSellingCopy = gpSellingCopy;
        this.ivBack = ivBack;
        this.ivBadge = ivBadge;
        this.ivSellPrcInfo = ivSellPrcInfo;
        this.ivSellingCopyIcon = ivSellingCopyIcon;
        this.ivSsgDayNSmileDay = ivSsgDayNSmileDay;
        this.ivStyle = ivStyle;
        this.lyMall = lyMall;
        this.sdImage = sdImage;
        this.tvBadgeCoupon = tvBadgeCoupon;
        this.tvDispPrc = tvDispPrc;
        this.tvDispPrcSub = tvDispPrcSub;
        this.tvItemNm = tvItemNm;
        this.tvSellPrc = tvSellPrc;
        this.tvSellPrcPrefix = tvSellPrcPrefix;
        this.tvSellPrcSub = tvSellPrcSub;
        this.tvSellingCopy = tvSellingCopy;
        this.vTop = vTop;
    }

    /**
     * Returns the same ConstraintLayout instance on every call.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root's own layout parameters from the XML aren't resolved against any
     * container.
     */
    @NonNull
    public static DealInitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DealInitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed only to generate layout parameters; attachToRoot stays false so
        // inflate returns the layout root rather than the parent, and attaching is done explicitly
        // below.
        View root = inflater.inflate(LayoutIds.pd_layout_deal_init, parent, false);
        // attachToParent set to true with a null parent throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in field order, so when several views are missing, the one reported is the first
     * in this sequence.
     */
    @NonNull
    public static DealInitBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so that a missing view can be reported by name.
        int id;
        // Every break jumps past the return to the throw below, with id still holding the lookup
        // that failed.
        missingId: {
            id = ViewIds.gDispPrc;
            Group gDispPrc = ViewBindings.findChildViewById(rootView, id);
            if (gDispPrc == null) {
                break missingId;
            }

            id = ViewIds.gLeft;
            Guideline gLeft = ViewBindings.findChildViewById(rootView, id);
            if (gLeft == null) {
                break missingId;
            }

            id = ViewIds.gRight;
            Guideline gRight = ViewBindings.findChildViewById(rootView, id);
            if (gRight == null) {
                break missingId;
            }

            id = ViewIds.gSellPrc;
            Group gSellPrc = ViewBindings.findChildViewById(rootView, id);
            if (gSellPrc == null) {
                break missingId;
            }

            id = ViewIds.gpSellingCopy;
            Group gpSellingCopy = ViewBindings.findChildViewById(rootView, id);
            if (gpSellingCopy == null) {
                break missingId;
            }

            id = ViewIds.ivBack;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = ViewIds.ivBadge;
            ImageView ivBadge = ViewBindings.findChildViewById(rootView, id);
            if (ivBadge == null) {
                break missingId;
            }

            id = ViewIds.ivSellPrcInfo;
            AppCompatImageView ivSellPrcInfo = ViewBindings.findChildViewById(rootView, id);
            if (ivSellPrcInfo == null) {
                break missingId;
            }

            id = ViewIds.ivSellingCopyIcon;
            AppCompatImageView ivSellingCopyIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivSellingCopyIcon == null) {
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

            id = ViewIds.lyMall;
            View lyMall = ViewBindings.findChildViewById(rootView, id);
            if (lyMall == null) {
                break missingId;
            }
            // The nested layout is bound as soon as it is found, so any exception from
            // MallViewBinding.bind propagates out before the remaining lookups run.
            MallViewBinding binding_lyMall = MallViewBinding.bind(lyMall);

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

            id = ViewIds.tvSellingCopy;
            TextView tvSellingCopy = ViewBindings.findChildViewById(rootView, id);
            if (tvSellingCopy == null) {
                break missingId;
            }

            id = ViewIds.vTop;
            View vTop = ViewBindings.findChildViewById(rootView, id);
            if (vTop == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded.
            return new DealInitBinding((ConstraintLayout) rootView, gDispPrc, gLeft, gRight,
                    gSellPrc, gpSellingCopy, ivBack, ivBadge, ivSellPrcInfo, ivSellingCopyIcon,
                    ivSsgDayNSmileDay, ivStyle, binding_lyMall, sdImage, tvBadgeCoupon, tvDispPrc,
                    tvDispPrcSub, tvItemNm, tvSellPrc, tvSellPrcPrefix, tvSellPrcSub, tvSellingCopy,
                    vTop);
        }
        // getResourceName returns the full package:type/entry name, so if tvItemNm were missing
        // the message would end with that view's complete resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
