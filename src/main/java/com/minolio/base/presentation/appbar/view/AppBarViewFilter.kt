/*
 * A toggle button in the app bar that stands for a single floating filter item and shows one of
 * two images for its checked or unchecked state. setData supplies the item and decides whether the
 * view is shown. One of the two setFilterManager overloads picks which manager receives the view's
 * own changes. A tap either asks the ToggleListener first or updates the item and manager
 * directly, then setToggle reloads the matching image. onChanged and update bring outside changes
 * back into the toggle, and detaching clears every reference.
 */
package com.minolio.base.presentation.appbar.view

import android.content.Context
import android.graphics.drawable.Animatable
import android.util.AttributeSet
import unnamed.AppbarFilterBinding
import com.facebook.drawee.controller.BaseControllerListener
import unnamed.FilterCacheController
import unnamed.FilterItem3
import unnamed.FilterManager2
import unnamed.FilterObserver
import unnamed.FilterOrigin
import unnamed.FloatingFilterUiData
import unnamed.FrescoImageLoader
import com.facebook.imagepipeline.image.ImageInfo
import unnamed.ImageLoadTag
import unnamed.getInflater

class AppBarViewFilter @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppBarView(context, attrs, defStyleAttr), FilterObserver {

    private val binding = AppbarFilterBinding.inflate(getInflater(), this)

    /**
     * At most one of filterUnitManager and filterManager is non-null after a setFilterManager
     * call, because each overload clears the other.
     */
    private var filterUnitManager: FilterManager2? = null
    private var filterItem: FloatingFilterUiData? = null
    private var filterManager: FilterCacheController? = null

    @JvmField
    var callback: ToggleListener? = null

    interface ToggleListener {
        /**
         * Receives the selected state from before the flip; returning true lets the view flip and
         * redraw, false leaves it untouched.
         */
        fun onToggled(checked: Boolean): Boolean
    }

    init {
        binding.sdFilter.setOnClickListener { view ->
            if (callback != null) {
                // Example: the view is unselected and the callback returns true, so it becomes
                // selected and the on image loads.
                if (callback!!.onToggled(view.isSelected)) {
                    view.isSelected = !view.isSelected
                    setToggle(view.isSelected)
                }
            } else {
                // Without a callback the item and the managers are updated directly.
                view.isSelected = !view.isSelected
                // With no item set, the view still flips and redraws, but no manager is told.
                filterItem?.let { filterItem ->
                    filterItem.checked = view.isSelected
                    if (filterItem.checked) {
                        // Adding needs the item checked first, since the same item object is
                        // handed to the cache controller.
                        filterManager?.addFilter(FilterOrigin.NO_ITEM, filterItem)
                        filterUnitManager?.addFilterAndNotify(filterItem.newOrigin)
                    } else {
                        filterManager?.deleteFilter(FilterOrigin.NO_ITEM, filterItem)
                        filterUnitManager?.removeFilterAndNotify(filterItem.newOrigin)
                    }
                }
                setToggle(view.isSelected)
            }
        }
        // The view stays hidden until setData finds both image URLs.
        visibility = GONE
    }

    override fun onDetachedFromWindow() {
        // The observer is removed while the reference still exists, before it is cleared to null.
        filterManager?.removeObserver(this)
        filterManager = null
        filterUnitManager = null
        filterItem = null
        super.onDetachedFromWindow()
    }

    fun onChanged() {
        filterItem?.let {
            val newFilterData = it.newOrigin ?: return@let
            // A missing manager counts as unselected, so the off image is shown.
            val selected = filterUnitManager?.isSelectedFilter(newFilterData) ?: false
            setToggle(selected)
        }
    }

    override fun refresh() {
        // Resets only this view and its item; neither manager is told.
        filterItem?.checked = false
        setToggle(false)
    }

    fun setCallback(callback: ToggleListener) {
        this.callback = callback
    }

    fun setData(filterItem: FloatingFilterUiData) {
        this.filterItem = filterItem
        // Both URLs are required: if either is null or empty, the view is hidden.
        if (filterItem.onImgUrl.isNullOrEmpty() || filterItem.offImgUrl.isNullOrEmpty()) {
            setVisibility(false)
        } else {
            setVisibility(true)
            // Draws the checked state the item already carries.
            setToggle(filterItem.checked)
        }
    }

    fun setFilterManager(filterManager: FilterCacheController) {
        this.filterManager = filterManager
        filterUnitManager = null
    }

    fun setFilterManager(filterManager: FilterManager2) {
        this.filterManager = null
        filterUnitManager = filterManager
    }

    /**
     * The selected state picks the image: onImgUrl when checked, offImgUrl otherwise.
     */
    fun setToggle(checked: Boolean) {
        binding.sdFilter.isSelected = checked
        if (checked) {
            FrescoImageLoader.loadImage(
                ImageLoadTag(this::class.java, "setData"),
                0,
                binding.sdFilter,
                filterItem?.onImgUrl ?: "",
                null,
                object : BaseControllerListener<ImageInfo>() {
                    override fun onFinalImageSet(
                        id: String?,
                        imageInfo: ImageInfo?,
                        animatable: Animatable?
                    ) {
                        imageInfo?.let {
                            // Zero sizes are skipped so the ratio never divides by zero; a 300 by
                            // 100 image gives 3.0.
                            if (it.width > 0 && it.height > 0) {
                                binding.sdFilter.setAspectRatio(it.width.toFloat() / it.height)
                            }
                        }
                    }
                }
            )
        } else {
            FrescoImageLoader.loadImage(
                ImageLoadTag(this::class.java, "setData"),
                0,
                binding.sdFilter,
                filterItem?.offImgUrl ?: "",
                null,
                object : BaseControllerListener<ImageInfo>() {
                    override fun onFinalImageSet(
                        id: String?,
                        imageInfo: ImageInfo?,
                        animatable: Animatable?
                    ) {
                        imageInfo?.let {
                            if (it.width > 0 && it.height > 0) {
                                binding.sdFilter.setAspectRatio(it.width.toFloat() / it.height)
                            }
                        }
                    }
                }
            )
        }
    }

    fun setVisibility(visibility: Boolean) {
        // Asking to show the view has an effect only once an item has been set; otherwise it stays
        // GONE.
        if(filterItem != null){
            super.setVisibility(if (visibility) VISIBLE else GONE)
        }else{
            super.setVisibility(GONE)
        }
    }

    override fun update(from: FilterOrigin, filterUiData: FilterItem3) {
        filterItem?.let {
            val oldChecked = it.checked
            // Only an update with the same id changes the item's checked value.
            if (filterUiData.id == it.id) {
                it.checked = filterUiData.checked
            }
            // The image reloads only when the checked value really changed, so a repeated
            // identical update does nothing.
            if (oldChecked != it.checked) {
                setToggle(it.checked)
            }
        }
    }
}
