/*
 * Holds direct references to the seven child views of the pd_layout_coupon_momkids layout, whose
 * root is a ConstraintLayout. inflate builds the view tree and hands it to bind. bind looks up
 * each child by id and either returns a binding holding all of them or throws, naming the first id
 * it could not find.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CouponMomkidsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final AppCompatImageView ivDown;
    @NonNull
    public final View sTop;
    @NonNull
    public final TextView tvDcMsg;
    @NonNull
    public final TextView tvDcTitle;
    @NonNull
    public final TextView tvDcValue;
    @NonNull
    public final View vBg;
    @NonNull
    public final View vCover;

    public CouponMomkidsBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ivDown, @NonNull View sTop, @NonNull TextView tvDcMsg, @NonNull TextView tvDcTitle, @NonNull TextView tvDcValue, @NonNull View vBg, @NonNull View vCover) {
        this.rootView = rootView;
        this.ivDown = ivDown;
        this.sTop = sTop;
        this.tvDcMsg = tvDcMsg;
        this.tvDcTitle = tvDcTitle;
        this.tvDcValue = tvDcValue;
        this.vBg = vBg;
        this.vCover = vCover;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static CouponMomkidsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout params from a container and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CouponMomkidsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToParent false so the parent still supplies layout params; the view
        // is then added by hand, which needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.pd_layout_coupon_momkids, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CouponMomkidsBinding bind(@NonNull View rootView2) {
        // id is reassigned before every lookup, so when a lookup returns null the exception below
        // reports the id that failed. Views are checked in a fixed order: ivDown, sTop, tvDcMsg,
        // tvDcTitle, tvDcValue, vBg, vCover.
        int id = R.id.ivDown;
        AppCompatImageView ivDown2 = (AppCompatImageView) ViewBindings.findChildViewById(rootView2, id);
        if (ivDown2 != null) {
            id = R.id.sTop;
            View sTop2 = ViewBindings.findChildViewById(rootView2, id);
            if (sTop2 != null) {
                id = R.id.tvDcMsg;
                TextView tvDcMsg2 = (TextView) ViewBindings.findChildViewById(rootView2, id);
                if (tvDcMsg2 != null) {
                    id = R.id.tvDcTitle;
                    TextView tvDcTitle2 = (TextView) ViewBindings.findChildViewById(rootView2, id);
                    if (tvDcTitle2 != null) {
                        id = R.id.tvDcValue;
                        TextView tvDcValue2 = (TextView) ViewBindings.findChildViewById(rootView2, id);
                        if (tvDcValue2 != null) {
                            id = R.id.vBg;
                            View vBg2 = ViewBindings.findChildViewById(rootView2, id);
                            if (vBg2 != null) {
                                id = R.id.vCover;
                                View vCover2 = ViewBindings.findChildViewById(rootView2, id);
                                if (vCover2 != null) {
                                    // The root itself must be a ConstraintLayout, or this cast
                                    // throws ClassCastException.
                                    return new CouponMomkidsBinding((ConstraintLayout) rootView2, ivDown2, sTop2, tvDcMsg2, tvDcTitle2, tvDcValue2, vBg2, vCover2);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the numeric id into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(id)));
    }
}
