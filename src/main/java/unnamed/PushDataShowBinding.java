/*
 * Abstract data-binding class for the push data screen layout, exposing its back button component
 * and recycler view. Its bind and inflate overloads that take no binding component fill in
 * DataBindingUtil's default one. They then delegate to deprecated overloads that pass the
 * fragment_push_data_show layout id to ViewDataBinding.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tool.component.ButtonComponent;

public abstract class PushDataShowBinding extends ViewDataBinding {
    @NonNull
    public final ButtonComponent bcBack;
    @NonNull
    public final RecyclerView rv;

    /**
     * Both views arrive already resolved and are final, so they stay the same for the binding's
     * life.
     */
    public PushDataShowBinding(Object bindingComponent, View view, int localFieldCount, ButtonComponent buttonComponent, RecyclerView recyclerView) {
        super(bindingComponent, view, localFieldCount);
        this.bcBack = buttonComponent;
        this.rv = recyclerView;
    }

    public static PushDataShowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PushDataShowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component; attachToRoot decides whether the inflated layout joins
        // root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    

    @Deprecated
    public static PushDataShowBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast fails with ClassCastException if the binding returned for the view is of
        // another type.
        return (PushDataShowBinding)bind(bindingComponent, view, LayoutIds.fragment_push_data_show);
    }
    @Deprecated
    @NonNull
    public static PushDataShowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (PushDataShowBinding)inflateInternal(inflater, LayoutIds.fragment_push_data_show, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PushDataShowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static PushDataShowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must place the returned
        // root view itself.
        return (PushDataShowBinding)inflateInternal(inflater, LayoutIds.fragment_push_data_show, null, false, bindingComponent);
    }
}
