/*
 * Binds the pd_view_mall layout to typed view references. Both inflate overloads end in bind, so
 * every binding goes through the same lookups, and bind can also be called on a view tree that is
 * already inflated. bind looks up each required child by its ViewIds constant in a fixed order and
 * stops at the first one missing. It reports that child by its resource name in a
 * NullPointerException. The root view is cast to ConstraintLayout, so the layout's root must be
 * one.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;

public final class MallViewBinding implements ViewBinding {
    /**
     * Root of the bound layout, returned by getRoot; bind obtains it by casting the view it was
     * given.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final Barrier bMall;

    @NonNull
    public final View dSpacer;

    @NonNull
    public final Group gDelivery;

    @NonNull
    public final Group giftGroup;

    @NonNull
    public final View giftSpace;

    @NonNull
    public final ImageView ivGift;

    @NonNull
    public final AppCompatImageView ivShare;

    @NonNull
    public final ImageView ivShop;

    @NonNull
    public final View mbrshipSpaceVer2;

    @NonNull
    public final Group mbrspGroupVer2;

    @NonNull
    public final RecyclerView rvEtcTxt;

    @NonNull
    public final SimpleDraweeView sdDelivery;

    @NonNull
    public final SimpleDraweeView sdvMembershipVer2;

    @NonNull
    public final TextView tvBanrBar;

    @NonNull
    public final TextView tvMall;

    @NonNull
    public final TextView tvMallDiv;

    /**
     * Only stores the views it receives; bind is what guarantees they are non-null and match the
     * layout.
     */
    public MallViewBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier bMall,
            @NonNull View dSpacer, @NonNull Group gDelivery, @NonNull Group giftGroup,
            @NonNull View giftSpace, @NonNull ImageView ivGift, @NonNull AppCompatImageView ivShare,
            @NonNull ImageView ivShop, @NonNull View mbrshipSpaceVer2,
            @NonNull Group mbrspGroupVer2, @NonNull RecyclerView rvEtcTxt,
            @NonNull SimpleDraweeView sdDelivery, @NonNull SimpleDraweeView sdvMembershipVer2,
            @NonNull TextView tvBanrBar, @NonNull TextView tvMall, @NonNull TextView tvMallDiv) {
        this.rootView = rootView;
        this.bMall = bMall;
        this.dSpacer = dSpacer;
        this.gDelivery = gDelivery;
        this.giftGroup = giftGroup;
        this.giftSpace = giftSpace;
        this.ivGift = ivGift;
        this.ivShare = ivShare;
        this.ivShop = ivShop;
        this.mbrshipSpaceVer2 = mbrshipSpaceVer2;
        this.mbrspGroupVer2 = mbrspGroupVer2;
        this.rvEtcTxt = rvEtcTxt;
        this.sdDelivery = sdDelivery;
        this.sdvMembershipVer2 = sdvMembershipVer2;
        this.tvBanrBar = tvBanrBar;
        this.tvMall = tvMall;
        this.tvMallDiv = tvMallDiv;
    }

    /**
     * Returns the same ConstraintLayout that bind received as rootView, not a parent passed to
     * inflate.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout params from the XML are not applied.
     */
    @NonNull
    public static MallViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MallViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates against parent, so the parent can supply layout params, but never attaches
        // here; the returned root is then the layout's own root, not the parent.
        View root = inflater.inflate(LayoutIds.pd_view_mall, parent, false);
        if (attachToParent) {
            // With attachToParent true, parent must be non-null, or this call throws a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MallViewBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress, so after a failed lookup it names the missing
        // view in the error message.
        int id;
        // Labeled block: each failed lookup breaks out to the error path below, and only a
        // complete set of views reaches the return inside it.
        missingId: {
            id = ViewIds.bMall;
            // findChildViewById searches below rootView for this ID; null means no child with that
            // ID exists.
            Barrier bMall = ViewBindings.findChildViewById(rootView, id);
            if (bMall == null) {
                break missingId;
            }

            id = ViewIds.dSpacer;
            View dSpacer = ViewBindings.findChildViewById(rootView, id);
            if (dSpacer == null) {
                break missingId;
            }

            id = ViewIds.gDelivery;
            Group gDelivery = ViewBindings.findChildViewById(rootView, id);
            if (gDelivery == null) {
                break missingId;
            }

            id = ViewIds.giftGroup;
            Group giftGroup = ViewBindings.findChildViewById(rootView, id);
            if (giftGroup == null) {
                break missingId;
            }

            id = ViewIds.giftSpace;
            View giftSpace = ViewBindings.findChildViewById(rootView, id);
            if (giftSpace == null) {
                break missingId;
            }

            id = ViewIds.ivGift;
            ImageView ivGift = ViewBindings.findChildViewById(rootView, id);
            if (ivGift == null) {
                break missingId;
            }

            id = ViewIds.ivShare;
            AppCompatImageView ivShare = ViewBindings.findChildViewById(rootView, id);
            if (ivShare == null) {
                break missingId;
            }

            id = ViewIds.ivShop;
            ImageView ivShop = ViewBindings.findChildViewById(rootView, id);
            if (ivShop == null) {
                break missingId;
            }

            id = ViewIds.mbrshipSpaceVer2;
            View mbrshipSpaceVer2 = ViewBindings.findChildViewById(rootView, id);
            if (mbrshipSpaceVer2 == null) {
                break missingId;
            }

            id = ViewIds.mbrspGroupVer2;
            Group mbrspGroupVer2 = ViewBindings.findChildViewById(rootView, id);
            if (mbrspGroupVer2 == null) {
                break missingId;
            }

            id = ViewIds.rvEtcTxt;
            RecyclerView rvEtcTxt = ViewBindings.findChildViewById(rootView, id);
            if (rvEtcTxt == null) {
                break missingId;
            }

            id = ViewIds.sdDelivery;
            SimpleDraweeView sdDelivery = ViewBindings.findChildViewById(rootView, id);
            if (sdDelivery == null) {
                break missingId;
            }

            id = ViewIds.sdvMembershipVer2;
            SimpleDraweeView sdvMembershipVer2 = ViewBindings.findChildViewById(rootView, id);
            if (sdvMembershipVer2 == null) {
                break missingId;
            }

            id = ViewIds.tvBanrBar;
            TextView tvBanrBar = ViewBindings.findChildViewById(rootView, id);
            if (tvBanrBar == null) {
                break missingId;
            }

            id = ViewIds.tvMall;
            TextView tvMall = ViewBindings.findChildViewById(rootView, id);
            if (tvMall == null) {
                break missingId;
            }

            id = ViewIds.tvMallDiv;
            TextView tvMallDiv = ViewBindings.findChildViewById(rootView, id);
            if (tvMallDiv == null) {
                break missingId;
            }

            // The cast is reached only after every lookup succeeds, and it throws
            // ClassCastException if the root is not a ConstraintLayout.
            return new MallViewBinding((ConstraintLayout) rootView, bMall, dSpacer, gDelivery,
                    giftGroup, giftSpace, ivGift, ivShare, ivShop, mbrshipSpaceVer2, mbrspGroupVer2,
                    rvEtcTxt, sdDelivery, sdvMembershipVer2, tvBanrBar, tvMall, tvMallDiv);
        }
        // Turns the numeric ID into its full resource name; if tvMall were absent, the message
        // would end with that view's id name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
