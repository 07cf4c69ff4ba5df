/*
 * View binding for view_cmm_ctg_tab, a layout whose root is a single TextView that serves as the
 * tab label. inflate always inflates the view detached, attaches it by hand when asked, then calls
 * bind. bind casts the root and stores it in both fields, so getRoot and tvTabNm return the same
 * view.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ViewCmmCtgTabBinding implements ViewBinding {
    @NonNull
    public final TextView rootView;
    @NonNull
    public final TextView tvTabNm;

    /**
     * The two arguments are stored as given; bind passes the same TextView for both.
     */
    public ViewCmmCtgTabBinding(@NonNull TextView textView, @NonNull TextView textView2) {
        this.rootView = textView;
        this.tvTabNm = textView2;
    }

    @NonNull
    public static ViewCmmCtgTabBinding bind(@NonNull View view) {
        // Although annotated non-null, null is still rejected with the field name, keeping the
        // binding failure explicit.
        if (view != null) {
            // Throws ClassCastException if the view is not a TextView, for example when bind gets
            // a view from another layout.
            TextView textView = (TextView) view;
            // The layout's root is itself the tab's TextView, so both fields refer to the same
            // view.
            return new ViewCmmCtgTabBinding(textView, textView);
        }
        throw new NullPointerException("rootView");
    }

    @NonNull
    public static ViewCmmCtgTabBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Returns a detached view with no parent.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ViewCmmCtgTabBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The view is inflated without attaching so that bind runs on the inflated view itself. It
        // is then attached manually; attachToParent needs a non-null parent.
        View inflate = layoutInflater.inflate(Layouts.view_cmm_ctg_tab, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public TextView getRoot() {
        // Returns the same object as tvTabNm.
        return this.rootView;
    }
}
