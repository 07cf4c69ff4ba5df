/*
 * View binding for a promotion bar layout. inflate loads the layout and passes its root to bind.
 * bind casts the root to LinearLayout and looks up one SimpleDraweeView and two TextViews by ID.
 * If any child is missing, bind throws a NullPointerException naming that ID's resource. Otherwise
 * it fills all five fields from one root, with container and root sharing that root.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;

public final class PromotionBarBinding implements ViewBinding {
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final SimpleDraweeView sdvMembershipVer2;
    @NonNull
    public final TextView tvOptLayerPromotionInfoTxt;
    @NonNull
    public final TextView tvOptLayerPromotionInfoTxtPrefix;

    public PromotionBarBinding(@NonNull LinearLayout container, @NonNull LinearLayout root, @NonNull SimpleDraweeView sdvMembershipVer2, @NonNull TextView tvOptLayerPromotionInfoTxt, @NonNull TextView tvOptLayerPromotionInfoTxtPrefix) {
        this.container = container;
        this.root = root;
        this.sdvMembershipVer2 = sdvMembershipVer2;
        this.tvOptLayerPromotionInfoTxt = tvOptLayerPromotionInfoTxt;
        this.tvOptLayerPromotionInfoTxtPrefix = tvOptLayerPromotionInfoTxtPrefix;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // container and root hold the same LinearLayout, so returning container gives the inflated
        // root.
        return this.container;
    }

    @NonNull
    public static PromotionBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PromotionBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching and adds the view afterwards only when asked. Passing
        // attachToParent true with a null parent throws NullPointerException at addView.
        View root2 = inflater.inflate(LayoutIds.layout_pd_opt_bar_depth2_promotion, parent, false);
        if (attachToParent) {
            parent.addView(root2);
        }
        return bind(root2);
    }

    @NonNull
    public static PromotionBarBinding bind(@NonNull View rootView) {
        LinearLayout linearLayout = (LinearLayout) rootView;
        // id is reassigned before each lookup, so the exception below names whichever ID failed
        // first.
        int id = ViewIds2.sdvMembershipVer2;
        SimpleDraweeView sdvMembershipVer22 = (SimpleDraweeView) ViewBindings.findChildViewById(rootView, id);
        if (sdvMembershipVer22 != null) {
            id = ViewIds2.tv_opt_layer_promotion_info_txt;
            TextView tvOptLayerPromotionInfoTxt2 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvOptLayerPromotionInfoTxt2 != null) {
                id = ViewIds2.tv_opt_layer_promotion_info_txt_prefix;
                TextView tvOptLayerPromotionInfoTxtPrefix2 = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (tvOptLayerPromotionInfoTxtPrefix2 != null) {
                    return new PromotionBarBinding(linearLayout, linearLayout, sdvMembershipVer22, tvOptLayerPromotionInfoTxt2, tvOptLayerPromotionInfoTxtPrefix2);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
