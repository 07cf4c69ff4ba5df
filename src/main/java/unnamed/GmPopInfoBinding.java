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

/**
 * View binding for the view_client_module_gm_pop_info layout. The root is a LinearLayout.
 */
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

    public GmPopInfoBinding(@NonNull LinearLayout rootView, @NonNull Button button, @NonNull Space space, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4, @NonNull View view) {
        this.root = rootView;
        this.btnClose = button;
        this.sMiddle = space;
        this.tvSearch = textView;
        this.tvShopping = textView2;
        this.tvSubTitle = textView3;
        this.tvTitle = textView4;
        this.vBottomLine = view;
    }

    /**
     * Looks up each required child in turn. id always holds the most recent lookup, so the
     * exception names the first view that is missing.
     */
    @NonNull
    public static GmPopInfoBinding bind(@NonNull View view) {
        int id = ViewIds2.btnClose;
        Button button = (Button) ViewBindings.findChildViewById(view, id);
        if (button != null) {
            id = ViewIds2.sMiddle;
            Space space = (Space) ViewBindings.findChildViewById(view, id);
            if (space != null) {
                id = ViewIds2.tvSearch;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                if (textView != null) {
                    id = ViewIds2.tvShopping;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
                    if (textView2 != null) {
                        id = ViewIds2.tvSubTitle;
                        TextView textView3 = (TextView) ViewBindings.findChildViewById(view, id);
                        if (textView3 != null) {
                            id = ViewIds2.tvTitle;
                            TextView textView4 = (TextView) ViewBindings.findChildViewById(view, id);
                            if (textView4 != null) {
                                id = ViewIds2.vBottomLine;
                                View viewFindChildViewById = ViewBindings.findChildViewById(view, id);
                                if (viewFindChildViewById != null) {
                                    return new GmPopInfoBinding((LinearLayout) view, button, space, textView, textView2, textView3, textView4, viewFindChildViewById);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Thrown when any required child is absent, so a layout edit that removes one fails here
        // at bind time.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static GmPopInfoBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.root;
    }

    /**
     * Inflates without attaching so the parent's layout params still apply. It adds the view
     * itself when z is true, so viewGroup must not be null in that case.
     */
    @NonNull
    public static GmPopInfoBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View viewInflate = layoutInflater.inflate(LayoutIds.view_client_module_gm_pop_info, viewGroup, false);
        if (z) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }
}
