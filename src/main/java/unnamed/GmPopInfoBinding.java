/*
 * Holds typed references to the views of one inflated layout: a LinearLayout root with a close
 * button, a spacer, four text views and a bottom line view. The inflate overloads inflate the
 * layout and hand it to bind, which looks up each child by ID and builds the holder only when all
 * seven are found. Nothing is cached between calls, so every bind does a fresh set of lookups.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class GmPopInfoBinding implements ViewBinding {

    @NonNull
    public final Button btnClose;

    @NonNull
    public final Space sMiddle;

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView tvSearch;

    @NonNull
    public final TextView tvShopping;

    @NonNull
    public final TextView tvSubTitle;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final View vBottomLine;

    /**
     * Stores the given view references; callers normally reach this through bind so all views come
     * from the same layout.
     */
    public GmPopInfoBinding(@NonNull LinearLayout rootView, @NonNull Button btnClose, @NonNull Space sMiddle, @NonNull TextView tvSearch, @NonNull TextView tvShopping, @NonNull TextView tvSubTitle, @NonNull TextView tvTitle, @NonNull View vBottomLine) {
        this.root = rootView;
        this.btnClose = btnClose;
        this.sMiddle = sMiddle;
        this.tvSearch = tvSearch;
        this.tvShopping = tvShopping;
        this.tvSubTitle = tvSubTitle;
        this.tvTitle = tvTitle;
        this.vBottomLine = vBottomLine;
    }

    @NonNull
    public static GmPopInfoBinding bind(@NonNull View view) {
        // Each lookup sets id before it runs, so when one fails the exception names the first
        // missing view, and the views after it are not looked up.
        int id = ViewIds2.btnClose;
        Button btnClose = (Button) ViewBindings.findChildViewById(view, id);
        if (btnClose != null) {
            id = ViewIds2.sMiddle;
            Space sMiddle = (Space) ViewBindings.findChildViewById(view, id);
            if (sMiddle != null) {
                id = ViewIds2.tvSearch;
                TextView tvSearch = (TextView) ViewBindings.findChildViewById(view, id);
                if (tvSearch != null) {
                    id = ViewIds2.tvShopping;
                    TextView tvShopping = (TextView) ViewBindings.findChildViewById(view, id);
                    if (tvShopping != null) {
                        id = ViewIds2.tvSubTitle;
                        TextView tvSubTitle = (TextView) ViewBindings.findChildViewById(view, id);
                        if (tvSubTitle != null) {
                            id = ViewIds2.tvTitle;
                            TextView tvTitle = (TextView) ViewBindings.findChildViewById(view, id);
                            if (tvTitle != null) {
                                id = ViewIds2.vBottomLine;
                                View vBottomLine = ViewBindings.findChildViewById(view, id);
                                if (vBottomLine != null) {
                                    // The root is cast to LinearLayout, so bind throws
                                    // ClassCastException if the given view is another type.
                                    return new GmPopInfoBinding((LinearLayout) view, btnClose, sMiddle, tvSearch, tvShopping, tvSubTitle, tvTitle, vBottomLine);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the numeric ID into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static GmPopInfoBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent and does not attach, so the root gets no parent layout params.
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.root;
    }

    /**
     * Inflates without attaching so the parent's layout params still apply. It adds the view
     * itself when attachToParent is true, so viewGroup must not be null in that case.
     */
    @NonNull
    public static GmPopInfoBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View viewInflate = layoutInflater.inflate(LayoutIds.view_client_module_gm_pop_info, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(viewInflate);
        }
        // bind runs after any attaching, so a missing child still throws after the view has been
        // added to the parent.
        return bind(viewInflate);
    }
}
