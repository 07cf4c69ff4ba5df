/*
 * Data-binding class for the fragment_fido_auth_dialog layout, holding direct references to its
 * views: a bottom line, a cancel text, two fingerprint texts, a fingerprint icon and a
 * RelativeLayout root. The bind overloads attach to a view that is already inflated, and the
 * inflate overloads create the layout. Overloads without a component pass DataBindingUtil's
 * default component to the deprecated overloads, which do the work. The class is abstract, so the
 * concrete instance comes from ViewDataBinding's bind and inflateInternal lookups by layout id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentFidoAuthDialogBinding extends ViewDataBinding {

    @NonNull
    public final View bottomLine;

    @NonNull
    public final TextView cancel;

    @NonNull
    public final TextView fingerprintAppInfo;

    @NonNull
    public final TextView fingerprintDescription;

    @NonNull
    public final ImageView fingerprintIcon;

    @NonNull
    public final RelativeLayout root;

    /**
     * There are two roots: root goes to ViewDataBinding as the layout's top view, while root2 is
     * the RelativeLayout kept in the root field.
     */
    public FragmentFidoAuthDialogBinding(Object bindingComponent, View root, int localFieldCount, View bottomLine, TextView cancel, TextView fingerprintAppInfo, TextView fingerprintDescription, ImageView fingerprintIcon, RelativeLayout root2) {
        super(bindingComponent, root, localFieldCount);
        this.bottomLine = bottomLine;
        this.cancel = cancel;
        this.fingerprintAppInfo = fingerprintAppInfo;
        this.fingerprintDescription = fingerprintDescription;
        this.fingerprintIcon = fingerprintIcon;
        this.root = root2;
    }

    public static FragmentFidoAuthDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentFidoAuthDialogBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentFidoAuthDialogBinding)bind(component, view, LayoutIds.fragment_fido_auth_dialog);
    }

    @NonNull
    public static FragmentFidoAuthDialogBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentFidoAuthDialogBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        // A null parent with attachToParent false inflates the layout without attaching it to any
        // parent.
        return inflate(layoutInflater, null, false, component);
    }

    @NonNull
    public static FragmentFidoAuthDialogBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentFidoAuthDialogBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object component) {
        return (FragmentFidoAuthDialogBinding)ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.fragment_fido_auth_dialog, viewGroup, attachToParent, component);
    }
}
