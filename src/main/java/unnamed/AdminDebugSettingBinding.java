/*
 * Binds the views of a debug-settings screen whose root is a LinearLayout, using the androidx data
 * binding runtime. The static block gives each view id a slot from 1 to 55.
 * ViewDataBinding.mapBindings then fills a 56-slot array from the view tree, and the constructor
 * reads slot 0 as the root. The three-argument constructor casts each slot to its widget type and
 * hands them all to BindingBase. No variable or observable field feeds the views, so the binding
 * cycle tracks only one dirty flag: invalidateAll sets it and requests a rebind, and
 * executeBindings clears it without touching any view.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Keeps only the root as its own field. Each of the 55 id-mapped views is passed exactly once to
 * the BindingBase constructor.
 */
public class AdminDebugSettingBinding extends BindingBase {

    /**
     * No included layouts are declared, so mapBindings resolves only the root and the views listed
     * in viewsWithIds.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Maps a view id to its slot in the bindings array. The slot number, not the order of the
     * entries, decides which constructor argument receives a view.
     */
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        includedLayouts = null;
        // Slots start at 1 because the constructor reads slot 0 as the root layout.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(ViewIds2.ivBack, 1);
        viewsWithIds.put(ViewIds2.lyHideToolbar, 2);
        viewsWithIds.put(ViewIds2.lyServerSetting, 3);
        viewsWithIds.put(ViewIds2.swCacheSetting, 4);
        viewsWithIds.put(ViewIds2.swHttpToHttps, 5);
        viewsWithIds.put(ViewIds2.lyUrlLanding, 6);
        viewsWithIds.put(ViewIds2.lyTestUrlCase, 7);
        viewsWithIds.put(ViewIds2.swShowUnitData, 8);
        viewsWithIds.put(ViewIds2.swViewHolderNm, 9);
        viewsWithIds.put(ViewIds2.swProductUnitInfo, 10);
        viewsWithIds.put(ViewIds2.swBaseComponent, 11);
        viewsWithIds.put(ViewIds2.lyComponentTest, 12);
        viewsWithIds.put(ViewIds2.swMockUp, 13);
        viewsWithIds.put(ViewIds2.swReplaceDataMode, 14);
        viewsWithIds.put(ViewIds2.lyPcid, 15);
        viewsWithIds.put(ViewIds2.swApiMonitor, 16);
        viewsWithIds.put(ViewIds2.swSection, 17);
        viewsWithIds.put(ViewIds2.swClientModuleLocalData, 18);
        viewsWithIds.put(ViewIds2.swClientModuleDebug, 19);
        viewsWithIds.put(ViewIds2.swMetaDataDebug, 20);
        viewsWithIds.put(ViewIds2.lyTestCaseStore, 21);
        viewsWithIds.put(ViewIds2.lyTestCaseSearch, 22);
        viewsWithIds.put(ViewIds2.lyTestProdDetailUrl, 23);
        viewsWithIds.put(ViewIds2.edt_prod_id, 24);
        // Example: ViewIds2.btn_go gets slot 25, so the view carrying that id lands in
        // bindings[25]. It is then cast to Button as the first view argument of the BindingBase
        // constructor.
        viewsWithIds.put(ViewIds2.btn_go, 25);
        viewsWithIds.put(ViewIds2.lyTestCaseProd, 26);
        viewsWithIds.put(ViewIds2.swTrackingLog, 27);
        viewsWithIds.put(ViewIds2.swReactingLog, 28);
        viewsWithIds.put(ViewIds2.swReactingLog2, 29);
        viewsWithIds.put(ViewIds2.swAdLog, 30);
        viewsWithIds.put(ViewIds2.swPerformance, 31);
        viewsWithIds.put(ViewIds2.swDebugTemplateUnit, 32);
        viewsWithIds.put(ViewIds2.lySettingCurDate, 33);
        viewsWithIds.put(ViewIds2.edit_cur_date, 34);
        viewsWithIds.put(ViewIds2.btn_set_cur_date, 35);
        viewsWithIds.put(ViewIds2.lyTemplateLocalSetting, 36);
        viewsWithIds.put(ViewIds2.lyResetAll, 37);
        viewsWithIds.put(ViewIds2.lyResetLoginCookie, 38);
        viewsWithIds.put(ViewIds2.lyTestCustomUrl, 39);
        viewsWithIds.put(ViewIds2.lyLocalWebTest, 40);
        viewsWithIds.put(ViewIds2.swWebViewMasking, 41);
        viewsWithIds.put(ViewIds2.swChromeWebDebug, 42);
        viewsWithIds.put(ViewIds2.swWebViewJs, 43);
        viewsWithIds.put(ViewIds2.swWebViewWebMessage, 44);
        viewsWithIds.put(ViewIds2.swShowCustomUrl, 45);
        viewsWithIds.put(ViewIds2.swWebViewCache, 46);
        viewsWithIds.put(ViewIds2.swWebDataStorage, 47);
        viewsWithIds.put(ViewIds2.swWebHistory, 48);
        viewsWithIds.put(ViewIds2.swImageMonitor, 49);
        viewsWithIds.put(ViewIds2.swImageDebug, 50);
        viewsWithIds.put(ViewIds2.swRemoteImage, 51);
        viewsWithIds.put(ViewIds2.swImgTest, 52);
        viewsWithIds.put(ViewIds2.swShowHttpCookieInfo, 53);
        viewsWithIds.put(ViewIds2.lyCopyCommonInfo, 54);
        viewsWithIds.put(ViewIds2.lyShowPushData, 55);
    }
    /**
     * Dirty bits for the binding cycle. The field starts with all bits set, invalidateAll in the
     * constructor replaces it with 1, and executeBindings clears it to 0. Every read and write
     * happens under the binding's own lock.
     */
    public long pendingFlags = -1L;
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    /**
     * Builds the bindings array itself. The count 56 is one slot for the root plus the 55 mapped
     * views, so adding a view to viewsWithIds means raising this count and adding a cast in the
     * other constructor.
     */
    public AdminDebugSettingBinding(@Nullable DataBindingComponent parentBindingComponent, @NonNull View root) {
        this(parentBindingComponent, root, ViewDataBinding.mapBindings(parentBindingComponent, root, 56, includedLayouts, viewsWithIds));
    }
    public AdminDebugSettingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the widget type its view has in the layout. A view of another type
        // at that slot would throw ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[25]
            , (android.widget.Button) bindings[35]
            , (android.widget.EditText) bindings[34]
            , (android.widget.EditText) bindings[24]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[54]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[55]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (com.minolio.base.presentation.common.widget.SsgSwitch) bindings[30]
            , (com.minolio.base.presentation.common.widget.SsgSwitch) bindings[16]
            , (com.minolio.base.presentation.common.widget.SsgSwitch) bindings[11]
            , (com.minolio.base.presentation.common.widget.SsgSwitch) bindings[4]
            , (com.minolio.base.presentation.common.widget.SsgSwitch) bindings[42]
            , (com.minolio.base.presentation.common.widget.SsgSwitch) bindings[19]
            , (com.minolio.base.presentation.common.widget.SsgSwitch) bindings[18]
            , (com.minolio.base.presentation.common.widget.SsgSwitch) bindings[32]
            , (com.minolio.base.presentation.common.widget.SsgSwitch) bindings[5]
            , (com.minolio.base.presentation.common.widget.SsgSwitch) bindings[50]
            , (com.minolio.base.presentation.common.widget.SsgSwitch) bindings[49]
            , (com.minolio.base.presentation.common.widget.SsgSwitch) bindings[52]
            , (com.minolio.base.presentation.common.widget.SsgSwitch) bindings[20]
            , (com.minolio.base.presentation.common.widget.SsgSwitch) bindings[13]
            , (com.minolio.base.presentation.common.widget.SsgSwitch) bindings[31]
            , (com.minolio.base.presentation.common.widget.SsgSwitch) bindings[10]
            , (com.minolio.base.presentation.common.widget.SsgSwitch) bindings[28]
            , (com.minolio.base.presentation.common.widget.SsgSwitch) bindings[29]
            , (com.minolio.base.presentation.common.widget.SsgSwitch) bindings[51]
            , (com.minolio.base.presentation.common.widget.SsgSwitch) bindings[14]
            , (com.minolio.base.presentation.common.widget.SsgSwitch) bindings[17]
            , (com.minolio.base.presentation.common.widget.SsgSwitch) bindings[45]
            , (com.minolio.base.presentation.common.widget.SsgSwitch) bindings[53]
            , (com.minolio.base.presentation.common.widget.SsgSwitch) bindings[8]
            , (com.minolio.base.presentation.common.widget.SsgSwitch) bindings[27]
            , (com.minolio.base.presentation.common.widget.SsgSwitch) bindings[9]
            , (com.minolio.base.presentation.common.widget.SsgSwitch) bindings[47]
            , (com.minolio.base.presentation.common.widget.SsgSwitch) bindings[48]
            , (com.minolio.base.presentation.common.widget.SsgSwitch) bindings[46]
            , (com.minolio.base.presentation.common.widget.SsgSwitch) bindings[43]
            , (com.minolio.base.presentation.common.widget.SsgSwitch) bindings[41]
            , (com.minolio.base.presentation.common.widget.SsgSwitch) bindings[44]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag, then setRootTag stores this binding on the root view so the
        // binding can be found from the view later.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Only clears the dirty flag. With no variables or expressions there is nothing to write
        // to the views.
        synchronized(this) {
            pendingFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the initial all-ones value.
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and stores nothing, since executeBindings reads no variable.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because there are no per-variable flags to track.
                pendingFlags = 0x1L;
        }
        // Schedules executeBindings to run later rather than running it now.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so no field change ever calls for a rebind.
        return false;
    }

}
