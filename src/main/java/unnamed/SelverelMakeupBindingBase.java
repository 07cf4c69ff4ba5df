/*
 * Binds the layout LayoutIds.fragment_selverel_makeup to an MFEMakeupEngine and a
 * SelverelMakeUpViewModel. It exposes nineteen of the layout's views as final fields, among them
 * two Groups, eight AppCompatImageViews, an MFESideBySideMakeupView and two RecyclerViews.
 * Instances come from the inflate overloads or from bind on an existing view, and all of these
 * pass the same layout id and a binding component to ViewDataBinding. engine and vm are set
 * through abstract setters, which leaves it to the subclass how they reach the views; the getters
 * only return the stored fields.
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

import com.selverel.mfemakeupkit.MFEMakeupEngine;
import com.selverel.mfemakeupkit.widgets.MFESideBySideMakeupView;
import com.minolio.feature.product.detail.presentation.selverel.makeup.viewmodel.SelverelMakeUpViewModel;
import com.tool.component.GlobalComponent;

public abstract class SelverelMakeupBindingBase extends ViewDataBinding {
	
	/**
	 * gEngine and gSave are ConstraintLayout Groups, so visibility set on one applies to every
	 * view it references.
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
	public final MFESideBySideMakeupView mfeMakeUp;
	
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
	 * Stored for getEngine and null until assigned; setEngine is abstract, so the shown code never
	 * writes it.
	 */
	@Bindable 
	public MFEMakeupEngine engine;
	
	@Bindable 
	public SelverelMakeUpViewModel vm;
	
	/**
	 * The nineteen views arrive in field order and are stored unchanged; the first three arguments
	 * go to ViewDataBinding.
	 */
	public SelverelMakeupBindingBase(
			Object _bindingComponent, 
			View _root, 
			int _localFieldCount, 
			Group gEngine, 
			Group gSave, 
			GlobalComponent gcSave, 
			AppCompatImageView ivAlbumAndCamera, 
			AppCompatImageView ivBack, 
			AppCompatImageView ivCameraChange, 
			AppCompatImageView ivCapture, 
			AppCompatImageView ivClose, 
			AppCompatImageView ivCompare, 
			AppCompatImageView ivDragBtn, 
			AppCompatImageView ivPasteNm, 
			MFESideBySideMakeupView mfeMakeUp, 
			RecyclerView rvMakeUpItems, 
			RecyclerView rvOptionItems, 
			AppCompatTextView tvCompare, 
			AppCompatTextView tvDownload, 
			ConstraintLayout vDragContainer, 
			View vLine, 
			View vSave) {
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
		this.mfeMakeUp = mfeMakeUp;
		this.rvMakeUpItems = rvMakeUpItems;
		this.rvOptionItems = rvOptionItems;
		this.tvCompare = tvCompare;
		this.tvDownload = tvDownload;
		this.vDragContainer = vDragContainer;
		this.vLine = vLine;
		this.vSave = vSave;
	}

	/**
	 * Abstract, so how the value is stored and applied is left to the subclass; the annotation
	 * allows null.
	 */
	public abstract void setEngine(@Nullable MFEMakeupEngine engine);
	@Nullable
	public MFEMakeupEngine getEngine() {
		return engine;
	}

	public abstract void setVm(@Nullable SelverelMakeUpViewModel vm);
	@Nullable
	public SelverelMakeUpViewModel getVm() {
		return vm;
	}

	/**
	 * Uses DataBindingUtil.getDefaultComponent() as the binding component, then defers to the
	 * four-argument overload.
	 */
	@NonNull
	public static SelverelMakeupBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	/**
	 * No parent is given, so the inflated root is neither attached nor given parent layout params.
	 */
	@NonNull
	public static SelverelMakeupBindingBase inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	@NonNull
	public static SelverelMakeupBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		// Every inflate path ends here or in the two-argument form below, and both pass
		// fragment_selverel_makeup to inflateInternal.
		return ViewDataBinding.<SelverelMakeupBindingBase>inflateInternal(inflater, LayoutIds.fragment_selverel_makeup, root, attachToRoot, component);
	}
	@Deprecated
	@NonNull
	public static SelverelMakeupBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		return ViewDataBinding.<SelverelMakeupBindingBase>inflateInternal(inflater, LayoutIds.fragment_selverel_makeup, null, false, component);
	}

	/**
	 * Wraps a view already inflated from fragment_selverel_makeup, using the default binding
	 * component.
	 */
	public static SelverelMakeupBindingBase bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	public static SelverelMakeupBindingBase bind(@NonNull View view, @Nullable Object component) {
		// ViewDataBinding.bind returns a general ViewDataBinding, so the result is cast to this
		// type.
		return (SelverelMakeupBindingBase)bind(component, view, LayoutIds.fragment_selverel_makeup);
	}
}
