package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tool.component.ad.AdIconView;
import com.video.view.AutoVideoView;

/**
 * View binding for the plan-shop list body; every child view is required and non-null.
 */
public final class PlanShopItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final AutoVideoView layoutVideo;
    @NonNull
    public final RecyclerView rvItemList;
    @NonNull
    public final Space space;
    @NonNull
    public final Space spaceBetween;
    @NonNull
    public final AdIconView tvAdvertise;
    @NonNull
    public final TextView tvSubTxt;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final View vOverlay;
    @NonNull
    public final View vOverlay2;

    public PlanShopItemBinding(@NonNull ConstraintLayout constraintLayout, @NonNull AutoVideoView autoVideoView, @NonNull RecyclerView recyclerView, @NonNull Space space, @NonNull Space space2, @NonNull AdIconView adIconView, @NonNull TextView textView, @NonNull TextView textView2, @NonNull View view, @NonNull View view2) {
        this.rootView = constraintLayout;
        this.layoutVideo = autoVideoView;
        this.rvItemList = recyclerView;
        this.space = space;
        this.spaceBetween = space2;
        this.tvAdvertise = adIconView;
        this.tvSubTxt = textView;
        this.tvTitle = textView2;
        this.vOverlay = view;
        this.vOverlay2 = view2;
    }

    @NonNull
    public static PlanShopItemBinding bind(@NonNull View view) {
        // i always holds the ID currently being looked up so the error below can name the missing
        // view.
        int i = ViewIds2.layout_video;
        AutoVideoView autoVideoView = (AutoVideoView) ViewBindings.findChildViewById(view, i);
        if (autoVideoView != null) {
            i = ViewIds2.rvItemList;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, i);
            if (recyclerView != null) {
                i = ViewIds2.space;
                Space space = (Space) ViewBindings.findChildViewById(view, i);
                if (space != null) {
                    i = ViewIds2.space_between;
                    Space space2 = (Space) ViewBindings.findChildViewById(view, i);
                    if (space2 != null) {
                        i = ViewIds2.tvAdvertise;
                        AdIconView adIconView = (AdIconView) ViewBindings.findChildViewById(view, i);
                        if (adIconView != null) {
                            i = ViewIds2.tvSubTxt;
                            TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                            if (textView != null) {
                                i = ViewIds2.tvTitle;
                                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                                if (textView2 != null) {
                                    i = ViewIds2.vOverlay;
                                    View findChildViewById = ViewBindings.findChildViewById(view, i);
                                    if (findChildViewById != null) {
                                        i = ViewIds2.vOverlay2;
                                        View findChildViewById2 = ViewBindings.findChildViewById(view, i);
                                        if (findChildViewById2 != null) {
                                            // The root is cast to ConstraintLayout; a layout with
                                            // another root type fails with ClassCastException.
                                            return new PlanShopItemBinding((ConstraintLayout) view, autoVideoView, recyclerView, space, space2, adIconView, textView, textView2, findChildViewById, findChildViewById2);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null; the resource name of the first missing ID is
        // reported.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static PlanShopItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent, so layout params from a parent are not applied.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static PlanShopItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflated detached; attaching is done by hand below so the parent is only touched when
        // requested.
        View inflate = layoutInflater.inflate(LayoutIds.common_list_item_planshop_body, viewGroup, false);
        if (z) {
            // attach true with a null parent throws NullPointerException.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
