/*
 * Abstract data binding that holds typed references to the views of the fragment_searchnew_lnb
 * layout. The overloads without a component pass DataBindingUtil's default component to the
 * overloads that take one. Those either bind an already inflated view or inflate the layout
 * through ViewDataBinding.inflateInternal, then cast the result to this type.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentSearchnewLnbBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout layoutLnbBody;
    @NonNull
    public final ConstraintLayout lnbFilterTitleLayout;
    @NonNull
    public final TextView lnbFilterTitleReset;
    @NonNull
    public final TextView lnbFilterTitleText;
    /**
     * Nested binding for the included progress bar layout, kept as its own binding object rather
     * than a plain view.
     */
    @NonNull
    public final GlobalProgressBarBinding progressBar;

    /**
     * localFieldCount goes to ViewDataBinding, which uses it as the number of observable local
     * fields this binding tracks.
     */
    public FragmentSearchnewLnbBinding(Object component, View view, int localFieldCount, FrameLayout layoutLnbBody, ConstraintLayout lnbFilterTitleLayout, TextView lnbFilterTitleReset, TextView lnbFilterTitleText, GlobalProgressBarBinding progressBar) {
        super(component, view, localFieldCount);
        this.layoutLnbBody = layoutLnbBody;
        this.lnbFilterTitleLayout = lnbFilterTitleLayout;
        this.lnbFilterTitleReset = lnbFilterTitleReset;
        this.lnbFilterTitleText = lnbFilterTitleText;
        this.progressBar = progressBar;
    }

    public static FragmentSearchnewLnbBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSearchnewLnbBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSearchnewLnbBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSearchnewLnbBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view as this layout; the cast throws ClassCastException if the binding
        // produced for the view is not of this type.
        return (FragmentSearchnewLnbBinding) bind(component, view, LayoutIds.fragment_searchnew_lnb);
    }

    @Deprecated
    @NonNull
    public static FragmentSearchnewLnbBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object component) {
        // The parent is used for the root's layout parameters, and the new view is added to it
        // only when attachToRoot is true.
        return (FragmentSearchnewLnbBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.fragment_searchnew_lnb, viewGroup, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentSearchnewLnbBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        // With no parent and no attaching, the inflated root gets no parent-based layout
        // parameters and stays detached until the caller adds it.
        return (FragmentSearchnewLnbBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.fragment_searchnew_lnb, null, false, component);
    }

}
