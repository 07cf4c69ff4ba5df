/*
 * View binding for the pd_layout_md_notice_text layout, whose root is itself a TextView, so
 * rootView and tvNotice hold the same object and both inflate overloads end in bind.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class MdNoticeTextBinding implements ViewBinding {
    @NonNull
    public final TextView rootView;
    @NonNull
    public final TextView tvNotice;

    public MdNoticeTextBinding(@NonNull TextView rootView, @NonNull TextView tvNotice) {
        this.rootView = rootView;
        this.tvNotice = tvNotice;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public TextView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static MdNoticeTextBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static MdNoticeTextBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflating without attaching keeps the inflated TextView, not the parent, as the view
        // that gets bound; attachToParent then adds it by hand and needs a non-null viewGroup.
        View view = layoutInflater.inflate(LayoutIds.pd_layout_md_notice_text, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static MdNoticeTextBinding bind(@NonNull View view) {
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        // A root that is not a TextView fails this cast with ClassCastException.
        TextView textView = (TextView) view;
        return new MdNoticeTextBinding(textView, textView);
    }
}
