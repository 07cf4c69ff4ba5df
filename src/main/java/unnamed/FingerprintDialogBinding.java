/*
 * Data-binding implementation for the fingerprint dialog layout with no bound variables. It maps
 * the layout's tagged views into slots and hands them to the FragmentFidoAuthDialogBinding
 * constructor. Its only state is a dirty flag that invalidateAll sets and executeBindings clears.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FingerprintDialogBinding extends FragmentFidoAuthDialogBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps each view id to its slot in the array mapBindings fills. Slot 0 is used for the root
     * view, which is why seven slots are requested for six ids.
     */
    @Nullable
    public static final SparseIntArray sparseViewIds = new SparseIntArray();
    @NonNull
    public final RelativeLayout rootLayout;
    public long dirtyFlags;

    static {
        sparseViewIds.put(ViewIds.root, 1);
        sparseViewIds.put(ViewIds.fingerprint_icon, 2);
        sparseViewIds.put(ViewIds.fingerprint_app_info, 3);
        sparseViewIds.put(ViewIds.fingerprint_description, 4);
        sparseViewIds.put(ViewIds.bottom_line, 5);
        sparseViewIds.put(ViewIds.cancel, 6);
    }

    public FingerprintDialogBinding(@Nullable DataBindingComponent bindingComponent,
                                    @NonNull View view) {
        // Delegates to the array constructor once mapBindings has collected the views.
        this(bindingComponent,
                view,
                ViewDataBinding.mapBindings(bindingComponent, view, 7, includedLayouts, sparseViewIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound here, so executing only marks the binding clean.
            dirtyFlags = 0L;
            return;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if(dirtyFlags != 0L) return true;
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object,
                                    int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    public FingerprintDialogBinding(DataBindingComponent bindingComponent,
                                     View view,
                                     Object[] objects) {
        // Slots follow sparseViewIds (1 root, 2 icon, 3 app info, 4 description, 5 bottom line, 6
        // cancel), reordered to match the superclass parameters.
        super(bindingComponent, view,
                0,
                (View) objects[5],
                (TextView) objects[6],
                (TextView) objects[3],
                (TextView) objects[4],
                (ImageView) objects[2],
                (RelativeLayout) objects[1]);
        dirtyFlags = -1L;
        rootLayout = (RelativeLayout) objects[0];
        // Clears the root's tag before setRootTag stores this binding on the view, so
        // DataBindingUtil can find it from the view later.
        rootLayout.setTag(null);
        setRootTag(view);
        // Overwrites the initial -1 with 1 and requests a rebind, so executeBindings runs once.
        invalidateAll();
    }
}
