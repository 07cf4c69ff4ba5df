/*
 * Binds the views of an inflated login layout to its base class's fields and sends clicks on ten
 * of those views to one fragment's onClick. The constructor maps the view tree into an index
 * array, casts chosen slots into the base class's view fields, clears their tags and schedules a
 * rebind. setVariable or setViewModel stores the fragment and sets a dirty bit. executeBindings
 * then reads and clears the dirty flags under the object lock and gives each clickable view a
 * shared ClickHandler that points at the fragment. mDirtyFlags is the state shared by the setters,
 * invalidateAll, hasPendingBindings and executeBindings.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public final class LoginBinding extends LoginBindingBase  {

    /**
     * Maps view ids to slots 11 to 28 of the bindings array, for views found by id; slots 0 to 10
     * are not listed here and hold the root and the views reset by setTag below.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ViewIds.clTitleWrapper, 11);
        sViewsWithIds.put(ViewIds.svLogin, 12);
        sViewsWithIds.put(ViewIds.lyAdultInfo, 13);
        sViewsWithIds.put(ViewIds.ivAdult, 14);
        sViewsWithIds.put(ViewIds.tvAdult, 15);
        sViewsWithIds.put(ViewIds.groupIdpwd, 16);
        sViewsWithIds.put(ViewIds.rlLayoutIdZone, 17);
        sViewsWithIds.put(ViewIds.etUserId, 18);
        sViewsWithIds.put(ViewIds.rlLayoutPwZone, 19);
        sViewsWithIds.put(ViewIds.etUserPw, 20);
        sViewsWithIds.put(ViewIds.cbAutoLogin, 21);
        sViewsWithIds.put(ViewIds.groupSns, 22);
        sViewsWithIds.put(ViewIds.groupFindId, 23);
        sViewsWithIds.put(ViewIds.tvSlash1, 24);
        sViewsWithIds.put(ViewIds.tvSlash2, 25);
        sViewsWithIds.put(ViewIds.lyBottomBtnArea, 26);
        sViewsWithIds.put(ViewIds.dividerLine, 27);
        sViewsWithIds.put(ViewIds.clAboveWrapper, 28);
    }
    /**
     * Created on first need in executeBindings and reused afterwards, so one listener object
     * serves every rebind.
     */
    public ClickHandler mClickHandler;

    public LoginBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 is the bindings array size, one slot for each index 0 through 28.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, null, sViewsWithIds));
    }
    public LoginBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the layout's view type at that slot, or construction throws
        // ClassCastException.
        super(bindingComponent, root,
            ((android.widget.TextView) bindings[3])
            , ((android.widget.CheckBox) bindings[21])
            , ((androidx.constraintlayout.widget.ConstraintLayout) bindings[28])
            , ((androidx.constraintlayout.widget.ConstraintLayout) bindings[11])
            , ((android.view.View) bindings[27])
            , ((android.widget.EditText) bindings[18])
            , ((android.widget.EditText) bindings[20])
            , ((android.widget.ImageView) bindings[1])
            , ((android.widget.ImageView) bindings[2])
            , ((androidx.constraintlayout.widget.ConstraintLayout) bindings[13])
            , ((androidx.constraintlayout.widget.ConstraintLayout) bindings[26])
            , ((android.widget.RelativeLayout) bindings[17])
            , ((android.widget.RelativeLayout) bindings[19])
            , ((android.widget.ScrollView) bindings[12])
            , ((android.widget.TextView) bindings[7])
            , ((android.widget.TextView) bindings[8])
            , ((android.widget.TextView) bindings[6])
            , ((android.widget.TextView) bindings[9])
            , ((android.widget.TextView) bindings[5])
            , ((android.widget.TextView) bindings[10])
            , ((android.widget.TextView) bindings[4])
            );
        // These eleven views, slots 0 to 10, are the ones absent from sViewsWithIds; their tags
        // are reset to null once the lookup is done.
        this.tvTopButton.setTag(null);
        this.ivFirstButton.setTag(null);
        this.ivSecondButton.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.tvFourthLink.setTag(null);
        this.tvFifthLink.setTag(null);
        this.tvThirdLink.setTag(null);
        this.tvSixthLink.setTag(null);
        this.tvSecondLink.setTag(null);
        this.tvSeventhLink.setTag(null);
        this.tvFirstLink.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first executeBindings passes its 0x3 test even if no view model has
        // been set, and all ten listeners are then set to null.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, so a pending 0x1 becomes 0x2; executeBindings tests
                // 0x3, so either bit still triggers the same work.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted; any other id returns false, and a non-fragment value for
        // id 1 throws ClassCastException.
        if (1 == variableId) {
            setViewModel((IdPwdLoginFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(@Nullable IdPwdLoginFragment ViewModel) {
        // The field is written before the dirty bit is set, so the next executeBindings reads the
        // new fragment.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this never asks for a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear happen under one lock, so a setter that runs during this pass sets
            // fresh flags for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        IdPwdLoginFragment viewModel = this.viewModel;
        ClickHandler viewModelOnClickAndroidViewViewAndroidWidgetEditText = null;


        if ((dirtyFlags & 0x3L) != 0) {
                // With a null view model the local stays null, and the calls below clear the
                // listeners on all ten views.
                if (viewModel != null) {
                        // read viewModel::onClick
                    viewModelOnClickAndroidViewViewAndroidWidgetEditText = ((mClickHandler == null) ? (mClickHandler = new ClickHandler()) : mClickHandler);
                    // Reassigning value on the shared handler retargets every view that already
                    // holds it.
                    viewModelOnClickAndroidViewViewAndroidWidgetEditText.value = viewModel;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.tvTopButton.setOnClickListener(viewModelOnClickAndroidViewViewAndroidWidgetEditText);
            this.ivFirstButton.setOnClickListener(viewModelOnClickAndroidViewViewAndroidWidgetEditText);
            this.ivSecondButton.setOnClickListener(viewModelOnClickAndroidViewViewAndroidWidgetEditText);

            this.tvFourthLink.setOnClickListener(viewModelOnClickAndroidViewViewAndroidWidgetEditText);
            this.tvFifthLink.setOnClickListener(viewModelOnClickAndroidViewViewAndroidWidgetEditText);
            this.tvThirdLink.setOnClickListener(viewModelOnClickAndroidViewViewAndroidWidgetEditText);
            this.tvSixthLink.setOnClickListener(viewModelOnClickAndroidViewViewAndroidWidgetEditText);
            this.tvSecondLink.setOnClickListener(viewModelOnClickAndroidViewViewAndroidWidgetEditText);
            this.tvSeventhLink.setOnClickListener(viewModelOnClickAndroidViewViewAndroidWidgetEditText);

            this.tvFirstLink.setOnClickListener(viewModelOnClickAndroidViewViewAndroidWidgetEditText);

        }
    }
    // Listener Stub Implementations
    public static final class ClickHandler implements android.view.View.OnClickListener{
        public IdPwdLoginFragment value;

        @Override
        public final void onClick(android.view.View view) {
            // value is set before this handler is handed to any view, so a click reaches the
            // current fragment.
            this.value.onClick(view);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

}
