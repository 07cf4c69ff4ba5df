/*
 * Binds the fragment_selverel_hair layout, holding twenty of its child views in final fields plus
 * one bindable view model. The concrete subclass finds those views and passes them to the
 * constructor. getVm just reads the field. Each bind or inflate overload without a component
 * forwards DataBindingUtil's default component to a deprecated overload. That overload calls the
 * ViewDataBinding base with the layout id and casts the result to this type.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selverel.hairtracker.api.MFEHairView;
import com.minolio.feature.product.detail.presentation.selverel.hair.component.SelverelHairCompareLineView;
import com.minolio.feature.product.detail.presentation.selverel.hair.viewmodel.SelverelHairViewModel;
import com.tool.component.GlobalComponent;

/**
 * Data binding for the fragment_selverel_hair layout; the concrete subclass supplies setVm and the
 * binding of expressions to the views held here.
 */
public abstract class SelverelHairBinding extends ViewDataBinding {

    /**
     * A ConstraintLayout Group sets the visibility of all the views it references at once; gSave
     * below is another one.
     */
    @NonNull
    public final Group gEngine;
    @NonNull
    public final Group gSave;
    @NonNull
    public final GlobalComponent gcSave;
    @NonNull
    public final AppCompatImageView ivAlbumAndCamera;
    @NonNull
    public final AppCompatImageView ivBack;
    @NonNull
    public final AppCompatImageView ivCameraChange;
    @NonNull
    public final AppCompatImageView ivCapture;
    @NonNull
    public final AppCompatImageView ivClose;
    @NonNull
    public final AppCompatImageView ivCompare;
    @NonNull
    public final AppCompatImageView ivDragBtn;
    @NonNull
    public final AppCompatImageView ivPasteNm;
    @NonNull
    public final SelverelHairCompareLineView mfeCompareLine;
    @NonNull
    public final MFEHairView mfeHairView;
    @NonNull
    public final RecyclerView rvMakeUpItems;
    @NonNull
    public final RecyclerView rvOptionItems;
    @NonNull
    public final AppCompatTextView tvCompare;
    @NonNull
    public final AppCompatTextView tvDownload;
    @NonNull
    public final ConstraintLayout vDragContainer;
    @NonNull
    public final View vLine;
    @NonNull
    public final View vSave;
    /**
     * Null until setVm runs; getVm returns it as it is.
     */
    @Bindable
    public SelverelHairViewModel vm;

    /**
     * Parameters arrive in the order the subclass passes them, so adding or removing a view in the
     * layout means changing this list and the fields together.
     */
    public SelverelHairBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  Group gEngine, Group gSave, GlobalComponent gcSave, AppCompatImageView ivAlbumAndCamera, AppCompatImageView ivBack, AppCompatImageView ivCameraChange, AppCompatImageView ivCapture, AppCompatImageView ivClose, AppCompatImageView ivCompare, AppCompatImageView ivDragBtn, AppCompatImageView ivPasteNm, SelverelHairCompareLineView mfeCompareLine, MFEHairView mfeHairView, RecyclerView rvMakeUpItems, RecyclerView rvOptionItems, AppCompatTextView tvCompare, AppCompatTextView tvDownload, ConstraintLayout vDragContainer, View vLine, View vSave) {
        // The first three arguments go unchanged to ViewDataBinding; _localFieldCount is the
        // number of observable fields the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.gEngine = gEngine;
        this.gSave = gSave;
        this.gcSave = gcSave;
        this.ivAlbumAndCamera = ivAlbumAndCamera;
        this.ivBack = ivBack;
        this.ivCameraChange = ivCameraChange;
        this.ivCapture = ivCapture;
        this.ivClose = ivClose;
        this.ivCompare = ivCompare;
        this.ivDragBtn = ivDragBtn;
        this.ivPasteNm = ivPasteNm;
        this.mfeCompareLine = mfeCompareLine;
        this.mfeHairView = mfeHairView;
        this.rvMakeUpItems = rvMakeUpItems;
        this.rvOptionItems = rvOptionItems;
        this.tvCompare = tvCompare;
        this.tvDownload = tvDownload;
        this.vDragContainer = vDragContainer;
        this.vLine = vLine;
        this.vSave = vSave;
    }

    public static SelverelHairBinding bind(@NonNull View view) {
        // Forwards the default component, and the deprecated overload then does the cast.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates fragment_selverel_hair with the default component; when attachToRoot is true the
     * result is added to root.
     */
    @NonNull
    public static SelverelHairBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public SelverelHairViewModel getVm() {
        return vm;
    }

    /**
     * Abstract here, so a view model set by a caller reaches the views only through the concrete
     * subclass's implementation.
     */
    public abstract void setVm(@Nullable SelverelHairViewModel vm);

    @Deprecated
    public static SelverelHairBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the view was inflated from fragment_selverel_hair; another layout
        // gives a different binding class and a ClassCastException.
        return (SelverelHairBinding) bind(component, view, LayoutIds.fragment_selverel_hair);
    }

    @Deprecated
    @NonNull
    public static SelverelHairBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id tells inflateInternal which binding to create, so the cast holds because
        // the id is always fragment_selverel_hair.
        return (SelverelHairBinding) inflateInternal(inflater, LayoutIds.fragment_selverel_hair, root, attachToRoot, component);
    }

    @NonNull
    public static SelverelHairBinding inflate(@NonNull LayoutInflater inflater) {
        // Builds a detached tree with the default component, and the caller must add getRoot() to
        // a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SelverelHairBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent with attach false, so the root gets no layout parameters from a
        // container.
        return (SelverelHairBinding) inflateInternal(inflater, LayoutIds.fragment_selverel_hair, null, false, component);
    }
}
