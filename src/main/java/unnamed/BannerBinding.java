/*
 * Binds the views of a banner list-item layout whose root is a ConstraintLayout. inflate creates
 * the layout and hands it to bind, which looks up the "all" button, the banner RecyclerView, the
 * title and a bottom line view by ID and wraps them. A binding is built only once all four
 * children are found.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BannerBinding implements ViewBinding {
    @NonNull
    public final TextView btnAll;
    @NonNull
    public final RecyclerView rvBanner;
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final View vHeadBottomLine;

    public BannerBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnAll, @NonNull RecyclerView rvBanner, @NonNull TextView tvTitle, @NonNull View vHeadBottomLine) {
        this.rootView = rootView;
        this.btnAll = btnAll;
        this.rvBanner = rvBanner;
        this.tvTitle = tvTitle;
        this.vHeadBottomLine = vHeadBottomLine;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static BannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so the parent only supplies layout params; attaching is done
        // separately by the addView call below.
        View root = inflater.inflate(LayoutIds.t_list_item_quick_grid_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BannerBinding bind(@NonNull View rootView) {
        // id holds the ID looked up last, so when a lookup returns null the exception below names
        // that view. For example, if btnAll is found but rvBanner is not, id is still rvBanner's
        // ID.
        int id = ViewIds2.btnAll;
        TextView btnAll = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (btnAll != null) {
            id = ViewIds2.rvBanner;
            RecyclerView rvBanner = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvBanner != null) {
                id = ViewIds2.tvTitle;
                TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (tvTitle != null) {
                    id = ViewIds2.vHeadBottomLine;
                    View vHeadBottomLine = ViewBindings.findChildViewById(rootView, id);
                    if (vHeadBottomLine != null) {
                        // The root is cast to ConstraintLayout, so bind fails with a
                        // ClassCastException for any other root type.
                        return new BannerBinding((ConstraintLayout) rootView, btnAll, rvBanner, tvTitle, vHeadBottomLine);
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
