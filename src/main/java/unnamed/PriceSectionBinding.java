/*
 * Holds typed references to the views of the price-section layout, so callers can use fields
 * instead of looking views up by ID. inflate builds the view tree from LayoutIds.pd_layout_init,
 * optionally attaches it to a parent, and hands the root to bind. bind finds each required child
 * by ID in a fixed order, wraps two included sub-layouts in their own bindings, and passes
 * everything to the constructor. If any lookup returns null, bind throws instead of constructing,
 * so an instance never holds a null view.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.flexbox.FlexboxLayout;
import com.minolio.feature.product.detail.presentation.common.cmm.widget.ConfigureConstraintLayout;

/**
 * Every field is public and final and is assigned once in the constructor; the class does not
 * configure the views it holds.
 */
public final class PriceSectionBinding implements ViewBinding {
    /**
     * This is the layout root itself, not a child. bind casts the incoming view to
     * ConfigureConstraintLayout, so a layout whose root has another type fails with
     * ClassCastException.
     */
    @NonNull
    public final ConfigureConstraintLayout rootView;

    /**
     * This is the first ID that bind looks up, so a missing flexbox is reported before any other
     * missing view.
     */
    @NonNull
    public final FlexboxLayout flFstSellprcInfo;

    /**
     * A ConstraintLayout Group applies its visibility to all the views it references, so its state
     * can override visibility set directly on those views.
     */
    @NonNull
    public final Group gDispPrc;

    /**
     * Guidelines are invisible positioning anchors in a ConstraintLayout; they are held here even
     * though they draw nothing.
     */
    @NonNull
    public final Guideline gItemBrandNm;

    /**
     * gLeft and gRight are both Guidelines, looked up by separate IDs in that order.
     */
    @NonNull
    public final Guideline gLeft;

    @NonNull
    public final Guideline gRight;

    /**
     * Like gDispPrc, this Group controls the visibility of its referenced views together; bind
     * looks it up after the three guidelines.
     */
    @NonNull
    public final Group gSellPrc;

    /**
     * A third Group; the layout must contain it even when the views it references are hidden,
     * because bind treats it as required.
     */
    @NonNull
    public final Group gpSellingCopy;

    /**
     * Typed as a plain ImageView while the neighbouring icons are AppCompatImageView; any
     * ImageView found under this ID passes the type check in bind.
     */
    @NonNull
    public final ImageView ivBadgeCoupon;

    @NonNull
    public final AppCompatImageView ivEmplDiscountInfo;

    @NonNull
    public final AppCompatImageView ivFstSellprcInfo;

    /**
     * A Fresco SimpleDraweeView whose ID constant is ViewIds2.iv_membership_banr, the only
     * snake_case ID here, so renaming this field does not change the lookup.
     */
    @NonNull
    public final SimpleDraweeView ivMembershipBanr;

    @NonNull
    public final AppCompatImageView ivSellPrcInfo;

    @NonNull
    public final AppCompatImageView ivSellingCopyIcon;

    /**
     * A nested MallViewBinding, not a View. bind finds the included view by ViewIds2.lyMall and
     * wraps it with MallViewBinding.bind, so the included children are reached through this
     * object.
     */
    @NonNull
    public final MallViewBinding lyMall;

    /**
     * This class only holds the RecyclerView; it sets no adapter or layout manager on it.
     */
    @NonNull
    public final RecyclerView rvOrganic;

    /**
     * Typed as a plain View, so a view of any class under ViewIds2.sPrice satisfies bind.
     */
    @NonNull
    public final View sPrice;

    @NonNull
    public final TextView tvBadgeCoupon;

    @NonNull
    public final TextView tvDispPrc;

    @NonNull
    public final TextView tvDispPrcSub;

    /**
     * The only AppCompatTextView field; a plain TextView under this ID would fail the type check
     * in bind, while the other text fields accept any TextView.
     */
    @NonNull
    public final AppCompatTextView tvEmplDiscountInfo;

    @NonNull
    public final TextView tvFstSellprc;

    @NonNull
    public final TextView tvFstSellprcTitle;

    @NonNull
    public final TextView tvItemNm;

    @NonNull
    public final TextView tvPlaceOfOriginMsg;

    @NonNull
    public final TextView tvPriceDesc;

    @NonNull
    public final TextView tvPriceInfo;

    @NonNull
    public final TextView tvSellPrc;

    @NonNull
    public final TextView tvSellPrcPrefix;

    @NonNull
    public final TextView tvSellPrcSub;

    @NonNull
    public final TextView tvSellingCopy;

    /**
     * A nested BrandBinding built in bind from the view found by ViewIds2.vBrand; it is the second
     * and last nested binding.
     */
    @NonNull
    public final BrandBinding vBrand;

    /**
     * The last lookup in bind, so a missing divider is reported only when every earlier view is
     * present.
     */
    @NonNull
    public final View vTopDivider;

    /**
     * Stores each argument unchanged in the field of the same name and does no null checks itself,
     * so the non-null guarantee comes from bind. Many parameters share the TextView type, so
     * swapping two arguments in the call at the end of bind would still compile and silently bind
     * the wrong views.
     */
    public PriceSectionBinding(
            @NonNull ConfigureConstraintLayout rootView,
            @NonNull FlexboxLayout flFstSellprcInfo,
            @NonNull Group gDispPrc,
            @NonNull Guideline gItemBrandNm,
            @NonNull Guideline gLeft,
            @NonNull Guideline gRight,
            @NonNull Group gSellPrc,
            @NonNull Group gpSellingCopy,
            @NonNull ImageView ivBadgeCoupon,
            @NonNull AppCompatImageView ivEmplDiscountInfo,
            @NonNull AppCompatImageView ivFstSellprcInfo,
            @NonNull SimpleDraweeView ivMembershipBanr,
            @NonNull AppCompatImageView ivSellPrcInfo,
            @NonNull AppCompatImageView ivSellingCopyIcon,
            @NonNull MallViewBinding lyMall,
            @NonNull RecyclerView rvOrganic,
            @NonNull View sPrice,
            @NonNull TextView tvBadgeCoupon,
            @NonNull TextView tvDispPrc,
            @NonNull TextView tvDispPrcSub,
            @NonNull AppCompatTextView tvEmplDiscountInfo,
            @NonNull TextView tvFstSellprc,
            @NonNull TextView tvFstSellprcTitle,
            @NonNull TextView tvItemNm,
            @NonNull TextView tvPlaceOfOriginMsg,
            @NonNull TextView tvPriceDesc,
            @NonNull TextView tvPriceInfo,
            @NonNull TextView tvSellPrc,
            @NonNull TextView tvSellPrcPrefix,
            @NonNull TextView tvSellPrcSub,
            @NonNull TextView tvSellingCopy,
            @NonNull BrandBinding vBrand,
            @NonNull View vTopDivider
    ) {
        this.rootView = rootView;
        this.flFstSellprcInfo = flFstSellprcInfo;
        this.gDispPrc = gDispPrc;
        this.gItemBrandNm = gItemBrandNm;
        this.gLeft = gLeft;
        this.gRight = gRight;
        this.gSellPrc = gSellPrc;
        this.gpSellingCopy = gpSellingCopy;
        this.ivBadgeCoupon = ivBadgeCoupon;
        this.ivEmplDiscountInfo = ivEmplDiscountInfo;
        this.ivFstSellprcInfo = ivFstSellprcInfo;
        this.ivMembershipBanr = ivMembershipBanr;
        this.ivSellPrcInfo = ivSellPrcInfo;
        this.ivSellingCopyIcon = ivSellingCopyIcon;
        this.lyMall = lyMall;
        this.rvOrganic = rvOrganic;
        this.sPrice = sPrice;
        this.tvBadgeCoupon = tvBadgeCoupon;
        this.tvDispPrc = tvDispPrc;
        this.tvDispPrcSub = tvDispPrcSub;
        this.tvEmplDiscountInfo = tvEmplDiscountInfo;
        this.tvFstSellprc = tvFstSellprc;
        this.tvFstSellprcTitle = tvFstSellprcTitle;
        this.tvItemNm = tvItemNm;
        this.tvPlaceOfOriginMsg = tvPlaceOfOriginMsg;
        this.tvPriceDesc = tvPriceDesc;
        this.tvPriceInfo = tvPriceInfo;
        this.tvSellPrc = tvSellPrc;
        this.tvSellPrcPrefix = tvSellPrcPrefix;
        this.tvSellPrcSub = tvSellPrcSub;
        this.tvSellingCopy = tvSellingCopy;
        this.vBrand = vBrand;
        this.vTopDivider = vTopDivider;
    }

    /**
     * Returns the covariant ConfigureConstraintLayout type instead of View, so callers need no
     * cast to use the root.
     */
    @Override
    @NonNull
    public ConfigureConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the returned root is detached and the layout_ attributes of
     * its XML element are not applied as LayoutParams.
     */
    @NonNull
    public static PriceSectionBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent with attach set to false, so the addView branch below is never
        // reached from here.
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false; with attachToParent true and a null
     * parent, parent.addView throws NullPointerException.
     */
    @NonNull
    public static PriceSectionBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Passes false even when attaching, because with true LayoutInflater.inflate returns the
        // parent instead of the inflated root, and bind needs the layout's own root. Passing the
        // parent still lets it build LayoutParams from the root's layout_ attributes.
        View root = inflater.inflate(LayoutIds.pd_layout_init, parent, false);
        if (attachToParent) {
            // Attaching by hand after inflation adds the root with the LayoutParams already
            // generated, and root stays the view returned from inflate.
            parent.addView(root);
        }
        // Binding runs after attaching, so if bind throws for a missing view, the root has already
        // been added to parent.
        return bind(root);
    }

    /**
     * Works on a tree that is already inflated and never inflates anything. Each lookup is nested
     * inside the previous successful one, so the first null skips every later lookup and goes
     * straight to the throw at the end.
     */
    @NonNull
    public static PriceSectionBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view ID, reported if that view is missing
        int id;
        {
            // id is written before each findChildViewById call, so it names the lookup that
            // failed. For example, if gDispPrc and tvItemNm are both absent, the chain stops at
            // gDispPrc and only that name is reported.
            id = ViewIds2.flFstSellprcInfo;
            // ViewBindings.findChildViewById searches rootView's descendants for the ID and
            // returns null when none matches. The generic result is type-checked on assignment, so
            // a view of the wrong class throws ClassCastException instead of producing the
            // missing-view message.
            FlexboxLayout flFstSellprcInfo = ViewBindings.findChildViewById(rootView, id);
            if (flFstSellprcInfo != null) {
                id = ViewIds2.gDispPrc;
                Group gDispPrc = ViewBindings.findChildViewById(rootView, id);
                if (gDispPrc != null) {
                    id = ViewIds2.gItemBrandNm;
                    // The guideline lookups follow the same pattern; a Guideline missing from the
                    // layout stops the chain just like a visible view would.
                    Guideline gItemBrandNm = ViewBindings.findChildViewById(rootView, id);
                    if (gItemBrandNm != null) {
                        id = ViewIds2.gLeft;
                        Guideline gLeft = ViewBindings.findChildViewById(rootView, id);
                        if (gLeft != null) {
                            id = ViewIds2.gRight;
                            Guideline gRight = ViewBindings.findChildViewById(rootView, id);
                            if (gRight != null) {
                                id = ViewIds2.gSellPrc;
                                Group gSellPrc = ViewBindings.findChildViewById(rootView, id);
                                if (gSellPrc != null) {
                                    id = ViewIds2.gpSellingCopy;
                                    Group gpSellingCopy = ViewBindings.findChildViewById(rootView, id);
                                    if (gpSellingCopy != null) {
                                        id = ViewIds2.ivBadgeCoupon;
                                        ImageView ivBadgeCoupon = ViewBindings.findChildViewById(rootView, id);
                                        if (ivBadgeCoupon != null) {
                                            id = ViewIds2.ivEmplDiscountInfo;
                                            AppCompatImageView ivEmplDiscountInfo = ViewBindings.findChildViewById(rootView, id);
                                            if (ivEmplDiscountInfo != null) {
                                                id = ViewIds2.ivFstSellprcInfo;
                                                AppCompatImageView ivFstSellprcInfo = ViewBindings.findChildViewById(rootView, id);
                                                if (ivFstSellprcInfo != null) {
                                                    id = ViewIds2.iv_membership_banr;
                                                    // Uses the snake_case constant iv_membership_banr,
                                                    // while the local variable, the field and the
                                                    // constructor argument use ivMembershipBanr.
                                                    SimpleDraweeView ivMembershipBanr = ViewBindings.findChildViewById(rootView, id);
                                                    if (ivMembershipBanr != null) {
                                                        id = ViewIds2.ivSellPrcInfo;
                                                        AppCompatImageView ivSellPrcInfo = ViewBindings.findChildViewById(rootView, id);
                                                        if (ivSellPrcInfo != null) {
                                                            id = ViewIds2.ivSellingCopyIcon;
                                                            AppCompatImageView ivSellingCopyIcon = ViewBindings.findChildViewById(rootView, id);
                                                            if (ivSellingCopyIcon != null) {
                                                                id = ViewIds2.lyMall;
                                                                // Fetched as a plain View because the included
                                                                // layout is wrapped on the next line instead of
                                                                // being stored directly.
                                                                View lyMall = ViewBindings.findChildViewById(rootView, id);
                                                                if (lyMall != null) {
                                                                    // The nested binding is made as soon as the included
                                                                    // view is found, before rvOrganic and the later
                                                                    // lookups. An exception from MallViewBinding.bind
                                                                    // leaves this method without reaching the missing-ID
                                                                    // message below.
                                                                    MallViewBinding binding_lyMall = MallViewBinding.bind(lyMall);
                                                                    id = ViewIds2.rvOrganic;
                                                                    RecyclerView rvOrganic = ViewBindings.findChildViewById(rootView, id);
                                                                    if (rvOrganic != null) {
                                                                        id = ViewIds2.sPrice;
                                                                        // Because the declared type is View, this lookup can
                                                                        // only fail through absence, never through a class
                                                                        // mismatch.
                                                                        View sPrice = ViewBindings.findChildViewById(rootView, id);
                                                                        if (sPrice != null) {
                                                                            id = ViewIds2.tvBadgeCoupon;
                                                                            TextView tvBadgeCoupon = ViewBindings.findChildViewById(rootView, id);
                                                                            if (tvBadgeCoupon != null) {
                                                                                id = ViewIds2.tvDispPrc;
                                                                                TextView tvDispPrc = ViewBindings.findChildViewById(rootView, id);
                                                                                if (tvDispPrc != null) {
                                                                                    id = ViewIds2.tvDispPrcSub;
                                                                                    TextView tvDispPrcSub = ViewBindings.findChildViewById(rootView, id);
                                                                                    if (tvDispPrcSub != null) {
                                                                                        id = ViewIds2.tvEmplDiscountInfo;
                                                                                        // The assignment to AppCompatTextView type-checks
                                                                                        // the found view, so a plain TextView under this ID
                                                                                        // throws ClassCastException here.
                                                                                        AppCompatTextView tvEmplDiscountInfo = ViewBindings.findChildViewById(rootView, id);
                                                                                        if (tvEmplDiscountInfo != null) {
                                                                                            id = ViewIds2.tvFstSellprc;
                                                                                            TextView tvFstSellprc = ViewBindings.findChildViewById(rootView, id);
                                                                                            if (tvFstSellprc != null) {
                                                                                                id = ViewIds2.tvFstSellprcTitle;
                                                                                                TextView tvFstSellprcTitle = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (tvFstSellprcTitle != null) {
                                                                                                    id = ViewIds2.tvItemNm;
                                                                                                    TextView tvItemNm = ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (tvItemNm != null) {
                                                                                                    // From here the indentation stops getting deeper,
                                                                                                    // but each if is still nested inside the previous
                                                                                                    // one, so the short-circuit order does not change.
                                                                                                    id = ViewIds2.tvPlaceOfOriginMsg;
                                                                                                    TextView tvPlaceOfOriginMsg = ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (tvPlaceOfOriginMsg != null) {
                                                                                                    id = ViewIds2.tvPriceDesc;
                                                                                                    TextView tvPriceDesc = ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (tvPriceDesc != null) {
                                                                                                    id = ViewIds2.tvPriceInfo;
                                                                                                    TextView tvPriceInfo = ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (tvPriceInfo != null) {
                                                                                                    id = ViewIds2.tvSellPrc;
                                                                                                    TextView tvSellPrc = ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (tvSellPrc != null) {
                                                                                                    id = ViewIds2.tvSellPrcPrefix;
                                                                                                    TextView tvSellPrcPrefix = ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (tvSellPrcPrefix != null) {
                                                                                                    id = ViewIds2.tvSellPrcSub;
                                                                                                    TextView tvSellPrcSub = ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (tvSellPrcSub != null) {
                                                                                                    id = ViewIds2.tvSellingCopy;
                                                                                                    TextView tvSellingCopy = ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (tvSellingCopy != null) {
                                                                                                    id = ViewIds2.vBrand;
                                                                                                    View vBrand = ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (vBrand != null) {
                                                                                                    // Wrapped the same way as lyMall: the nested
                                                                                                    // BrandBinding is built right after its view is
                                                                                                    // found and before vTopDivider is looked up.
                                                                                                    BrandBinding binding_vBrand = BrandBinding.bind(vBrand);
                                                                                                    id = ViewIds2.vTopDivider;
                                                                                                    // The final lookup; when it fails, id still holds
                                                                                                    // ViewIds2.vTopDivider for the message below.
                                                                                                    View vTopDivider = ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (vTopDivider != null) {
                                                                                                    // Reached only when every lookup succeeded. rootView
                                                                                                    // is cast only here, after the children are found,
                                                                                                    // so a root of the wrong type throws
                                                                                                    // ClassCastException even though every child exists.
                                                                                                    // The argument order must match the constructor's
                                                                                                    // parameter order.
                                                                                                    return new PriceSectionBinding((ConfigureConstraintLayout) rootView, flFstSellprcInfo, gDispPrc, gItemBrandNm, gLeft, gRight, gSellPrc, gpSellingCopy, ivBadgeCoupon, ivEmplDiscountInfo, ivFstSellprcInfo, ivMembershipBanr, ivSellPrcInfo, ivSellingCopyIcon, binding_lyMall, rvOrganic, sPrice, tvBadgeCoupon, tvDispPrc, tvDispPrcSub, tvEmplDiscountInfo, tvFstSellprc, tvFstSellprcTitle, tvItemNm, tvPlaceOfOriginMsg, tvPriceDesc, tvPriceInfo, tvSellPrc, tvSellPrcPrefix, tvSellPrcSub, tvSellingCopy, binding_vBrand, vTopDivider);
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
        // Reached only after a lookup returned null. getResourceName turns the numeric ID into its
        // package:type/entry name and throws Resources.NotFoundException if rootView's resources
        // do not know the ID.
        String missingId = rootView.getResources().getResourceName(id);
        // NullPointerException is unchecked, so callers of bind and inflate need no throws clause;
        // the message carries the resolved resource name rather than the raw number.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
