/*
 * Binds the filter screen's UI models to views and wires its search and price inputs. Depth tabs,
 * color swatches, mall badges, radio and check icons and category indentation are drawn from model
 * fields. Typed input goes to the model's click callback after validation: search text is copied
 * into the model's id and name before onResearchSearchClicked, and a whitespace-stripped price
 * pair goes to onPriceItemClicked. Keyboard, toast and dialog calls all use
 * SsgApplication.sActivityContext, so that context must hold a live activity whenever these
 * handlers run. Several adapters size their left compound drawable by hand with setBounds before
 * setCompoundDrawables, since that call uses the drawable's bounds as given.
 */
@file:JvmName("LnbFilterBindings")

package unnamed

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView

import com.facebook.drawee.controller.BaseControllerListener
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.imagepipeline.image.ImageInfo
import com.minolio.base.SsgApplication
import com.minolio.feature.abcmm.presentation.fragment.filterdetail.LnbFilterChildView
import com.tool.component.GlobalComponent

@BindingAdapter("bindCenterflowList")
fun bindCenterflowList(centerflowItem: LinearLayout, itemList: List<ListItem>?) {
    // Clearing first makes each rebind replace the tabs rather than append to them; a null list
    // leaves the container empty.
    centerflowItem.removeAllViews()
    itemList?.forEach {
        val inflater = (LayoutInflater.from(SsgApplication.getContext()))
        val view = inflater.inflate(
            LayoutIds.list_item_filter_lnb_child_depth2_tab,
            centerflowItem,
            false
        )
        // Inflating with the LinearLayout as root but not attaching still builds
        // LinearLayout.LayoutParams from the parent, which is why this cast and the 4dp left
        // margin work.
        val layoutParams = view.layoutParams as LinearLayout.LayoutParams
        layoutParams.leftMargin = DisplayUtils.dpToPx(SsgApplication.getContext(), 4)
        val textview = view.findViewById<TextView>(ViewIds2.tvTab)
        // Every item must be a DepthFilterUiData; any other ListItem makes this cast throw.
        textview.text = (it as DepthFilterUiData).name
        centerflowItem.addView(view)
    }
}

/**
 * Because requireAll is true, data binding calls this only when both the model and the adapter
 * attributes are set.
 */
@BindingAdapter(value = ["bindModel","bindAdapter"], requireAll = true)
fun bindModel(
    view: LnbFilterChildView,
    model: DepthFilterUiData,
    adapter: ChildRecyclerState.AdapterBinding<ListItem>
) {
    view.setBinding(model, adapter)
}

@BindingAdapter("child_research_edit_text_bind")
fun bindResearchEditText(editText: EditText, model: LnbFilterResearchSearchUiData) {
    // Tapping the field focuses it and opens the keyboard, and losing focus closes it, so the
    // keyboard follows the field's focus.
    editText.setOnClickListener { view -> showKeyboardOnClick(editText, view) }
    editText.setOnEditorActionListener { view, actionId, event ->
        handleSearchEditorAction(
            editText,
            model,
            view,
            actionId,
            event
        )
    }
    editText.setOnFocusChangeListener { view, hasFocus -> hideKeyboardOnFocusLost(view,hasFocus) }
}

private fun showKeyboardOnClick(editText: EditText, it: View) {
    editText.requestFocus()
    KeyboardUtils.show(SsgApplication.sActivityContext, editText)
}

private fun handleSearchEditorAction(
    editText: EditText,
    model: LnbFilterResearchSearchUiData,
    view: TextView?,
    actionId: Int,
    event: KeyEvent?
): Boolean {
    // Only the search action runs the search; any other action is left to the default handling.
    if (actionId != EditorInfo.IME_ACTION_SEARCH) {
        return false
    }
    // The keyboard is hidden and true is returned even when model.click is null. In that case
    // nothing is searched and the model's id and name stay unchanged.
    KeyboardUtils.hide(SsgApplication.sActivityContext, editText)
    val name = editText.text.toString()
    model.click?.let {
        // The typed text becomes both id and name, so the callback sees the keyword in both
        // fields.
        model.id = name
        model.name = name
        it.onResearchSearchClicked(editText, model)
    }
    return true
}

private fun hideKeyboardOnFocusLost(view: View, hasFocus: Boolean) {
    if (!hasFocus) {
        KeyboardUtils.hide(SsgApplication.sActivityContext)
    }
}

/**
 * The button index is unused; any button press only dismisses the dialog.
 */
private fun dismissDialog(dialog: DialogInterface, it: Int) {
    dialog.dismiss()
}

@BindingAdapter("child_count_round_text")
fun setChildCategoryCountRoundText(view: TextView, count: String?) {
    // A null count returns early, so the view keeps whatever text it last showed.
    count ?: return
    MallNameHelper.setTextRound(view, count, "")
}

@BindingAdapter("child_color_img_cd")
fun setChildColorImgCd(view: ImageView, colorCd: String?) {
    // Any value Color.parseColor rejects, null included, is caught and falls back to 0, which is
    // fully transparent. For example, "#ff0000" gives opaque red.
    val parseColor = try {
        Color.parseColor(colorCd)
    } catch (e: Exception) {
        e.printStackTrace()
        0
    }

    (view.background as? GradientDrawable)?.setColor(parseColor)
}

@BindingAdapter("child_mall_img_id")
fun setChildMallImage(draweeView: SimpleDraweeView, id: String?) {
    // Missing ids and mall 6005 use the bundled SSG badge instead of a loaded icon.
    if (id.isNullOrEmpty() || id == "6005") {
        draweeView.setImageResource(DrawableIds2.cmm_img_malllayer_badge_ssg_28)
    } else {
        val imageLoadTag = ImageLoadTag(draweeView::class.java, "LnbFilterExpandableAdapter")
        // The icon URL is built from the mall id itself, so each id other than 6005 loads its own
        // icon.
        val imgUrl = CommonSearchUrls.getCommonSearchMallIconUrl(id)
        FrescoImageLoader.loadImage(
            imageLoadTag,
            0,
            draweeView,
            imgUrl,
            null
        )
    }
}

@BindingAdapter(value = ["child_option_child_radio_name","child_option_child_radio_max_line"],requireAll = true)
fun setChildOptionTabRecyclerAnimation(radioButton: RadioButton, name: String, maxLines: Int) {
    radioButton.text = name
    radioButton.maxLines = maxLines
    val drawableSize: Int = radioButton.resources.getDimensionPixelSize(
        DimenRes2.lnb_filter_icon_small
    )
    val drawable: Drawable? = ContextCompat.getDrawable(
        radioButton.context,
        DrawableIds2.selector_search_lnb_filter_radio
    )
    // The selector is set with explicit square bounds of lnb_filter_icon_small, because
    // setCompoundDrawables draws at the bounds it is given.
    drawable?.setBounds(0, 0, drawableSize, drawableSize)
    radioButton.setCompoundDrawables(drawable!!, null, null, null)
}

@BindingAdapter("child_option_tab_recycler_animation_visible")
fun setChildOptionTabRecyclerAnimationVisible(recyclerView: RecyclerView, visible: Boolean?) {
    // The animator is only ever removed here. A value of true or null leaves it as it is, and
    // nothing in this code puts it back once removed.
    if (visible == false && recyclerView.itemAnimator != null) {
        recyclerView.itemAnimator = null
    }
}

/**
 * This is a plain function, not a binding adapter. Enabled sizes go to the model's click callback
 * if one is set; disabled sizes show a no-size alert instead.
 */
fun setChildSizeClick(
    view: View,
    model: SizeItemModel,
    adapterBinding: ChildRecyclerState.AdapterBinding<ListItem>
) {
    if (model.enable) {
        model.click?.let {
            it.onItemClicked(view, model, adapterBinding)
        }
    } else {
        val alertDialog = CustomAlertDialog.Builder(SsgApplication.sActivityContext)
            .setMessage(StringResourceIds.search_lnb_no_size)
            .setPositiveButton(StringResourceIds.ok) { d, it ->
                dismissDialog(d, it)
            }
            .create()
        val window: Window = alertDialog.window!!
        // Keeping the soft input hidden stops the keyboard from opening over the alert.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
        alertDialog.show()
    }
}

@BindingAdapter("child_color_stroke_visible")
fun setChlidColorStrokeVisible(view: ImageView, model: FilterColorItem) {
    // The model decides stroke visibility from its own checked state; hidden means GONE, so the
    // view takes no space.
    view.visibility =
        if (model.strokeBorderVisible(model.checked)) View.VISIBLE else View.GONE
}

@BindingAdapter("child_image_selected")
fun setImageSelected(draweeView: SimpleDraweeView, model: FilterItem2) {
    // Models without images return before the scale type or load is touched.
    if (!model.hasImage) {
        return
    }
    draweeView.hierarchy.actualImageScaleType = FIT_CENTER_VERTICAL
    val tag = ImageLoadTag(Any::class.java, "setImageSelected")
    // The checked state picks the image URL: onImage when checked, offImage otherwise. A null URL
    // is passed on as an empty string.
    val url = if (model.checked) model.onImage else model.offImage
    FrescoImageLoader.loadImage(
        tag,
        700,
        draweeView,
        url ?: "",
        null,
        object : BaseControllerListener<ImageInfo?>() {
            override fun onFinalImageSet(
                id: String?,
                imageInfo: ImageInfo?,
                anim: Animatable?
            ) {
                imageInfo?.let {
                    // The view's aspect ratio is set from the loaded image, so a 300x150 image
                    // gives 2.0 and the view's height follows its width.
                    val aspectRatio =
                        it.width.toFloat() / it.height
                    draweeView.setAspectRatio(aspectRatio)
                }
            }
        }
    )
}

@BindingAdapter("recycler_view_decoration")
fun RecyclerView.setItemDecoration(itemDecoration: RecyclerView.ItemDecoration? = null) {
    // All existing decorations are removed first, so repeated binds never stack decorations.
    removeAllItemDecorations()
    if (itemDecoration != null) {
        addItemDecoration(itemDecoration)
    }
    // The outer padding comes from a GridSpacingItemDecoration2 only. Any other decoration, or
    // null, gives 0, which clears the horizontal padding. Top and bottom padding are always reset
    // to 0.
    val padding = DisplayUtils.dpToPx(context, (itemDecoration as? GridSpacingItemDecoration2)?.rvColumnOuterPaddingDp ?: 0)
    setPadding(padding, 0, padding, 0)
}

fun setPriceBottomBtnClick(
    view: View,
    model: PriceModel,
    minPrice: EditText,
    maxPrice: EditText
) {

    val min = minPrice.editableText.toString()
    // All whitespace is stripped before checking, so "10 000" is read as "10000" and a blank field
    // counts as empty.
    val minPriceStr = Regex("\\s").replace(min, "")
    val max = maxPrice.editableText.toString()
    val maxPriceStr = Regex("\\s").replace(max, "")

    if (TextUtils.isEmpty(minPriceStr) || TextUtils.isEmpty(maxPriceStr)) {
        ToastManager.getInstance().showToast(
            SsgApplication.sActivityContext,
            view.context.resources.getString(StringResourceIds.input_min_max),
            3000
        )
    } else if (NonmemberChecker.getDoubleFromPrice(
            minPriceStr
        ) >= NonmemberChecker.getDoubleFromPrice(maxPriceStr)
    ) {
        ToastManager.getInstance().showToast(
            SsgApplication.sActivityContext,
            view.context.resources.getString(StringResourceIds.min_must_lower_than_max),
            3000
        )
    } else {
        // Both fields are cleared before the callback runs; the callback gets the stripped strings
        // captured above, and the model is passed in two argument positions.
        minPrice.setText(null)
        maxPrice.setText(null)
        model.click?.let {
            it.onPriceItemClicked(view, model, model, minPriceStr, maxPriceStr)
        }
    }
}

@BindingAdapter("child_price_edit_text_focus_listener")
fun setPriceBottomPriceFocusListener(view: EditText, model: PriceModel) {
    // setOnFocusChangeListener is called last, so a listener already being present means this
    // EditText was set up before. Returning here keeps rebinding from adding a second
    // PriceTextWatcher.
    if (view.onFocusChangeListener != null) {
        return
    }
    view.setOnEditorActionListener { v, actionId, event ->
        handlePriceEditorAction(view, v, actionId, event)
    }
    view.addTextChangedListener(PriceTextWatcher(view))
    view.setOnFocusChangeListener { v, hasFocus ->  handlePriceFocusChange(v, hasFocus) }
}

private fun handlePriceEditorAction(view: EditText, v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
    if (actionId == EditorInfo.IME_ACTION_DONE) {
        // On Done the field keeps focus, the keyboard is hidden, and returning true consumes the
        // action.
        view.requestFocus()
        KeyboardUtils.hide(SsgApplication.sActivityContext)
        return true
    }
    return false
}

private fun handlePriceFocusChange(v: View?, hasFocus: Boolean) {
    // The keyboard stays up only when one of the two price fields gains focus; it is hidden
    // whenever either of them loses focus.
    val isFirstFocus = v?.id == ViewIds2.edit_price_start && hasFocus
    val isSecondFocus = v?.id == ViewIds2.edit_price_end && hasFocus
    if (!isFirstFocus && !isSecondFocus) {
        KeyboardUtils.hide(SsgApplication.sActivityContext)
    }
}

/**
 * Plain click handler. Only an empty string triggers the keyword alert; whitespace-only text
 * counts as non-empty and is searched.
 */
fun setResearchSearchBtnClick(view: View, model: LnbFilterResearchSearchUiData, searchEditText: EditText) {
    val name = searchEditText.text.toString()
    if (!TextUtils.isEmpty(name)) {
        KeyboardUtils.hide(SsgApplication.sActivityContext, searchEditText)
        if (model.click != null) {
            model.id = name
            model.name = name
            model.click!!.onResearchSearchClicked(view, model)
        }
    } else {
        AlertDialogBuilder(SsgApplication.sActivityContext)
            .setMessage(StringResourceIds.input_include_keyword)
            .setPositiveButton(StringResourceIds.ok, null)
            .show()
    }
}

@BindingAdapter("sub_brand_item_count_enable")
fun setSubBrandItemCountEnable(view: TextView, enable: Boolean) {
    // Always sets the same gray, whatever the binding passes.
    view.setTextColor(Color.parseColor("#969696"))
}

@BindingAdapter("sub_brand_item_recommend_enable")
fun setSubBrandItemRecommendEnable(view: View, enable: Boolean) {
    if (enable) {
        view.isEnabled = true
        view.setBackgroundColor(Color.parseColor("#222222"))
    } else {
        view.isEnabled = false
        view.setBackgroundColor(Color.parseColor("#969696"))
    }
}

/**
 * Both attributes are required by default, so this runs only when enable and selected are both
 * bound.
 */
@BindingAdapter("sub_brand_item_title_enable", "sub_brand_item_title_selected")
fun setSubBrandItemTitle(view: TextView, enable: Boolean, selected: Boolean) {

    val drawable: Drawable?

    if (enable) {
        drawable = ResourcesCompat.getDrawable(
            view.resources,
            DrawableIds2.selector_search_lnb_check_box,
            null
        )
        view.setTextColor(
            AppCompatResources.getColorStateList(
                SsgApplication.sActivityContext,
                ColorRes2.selector_search_lnb_text_color
            )
        )
    } else {
        drawable = ResourcesCompat.getDrawable(
            view.resources,
            DrawableIds2.selector_search_lnb_check_box_disabled,
            null
        )
        view.setTextColor(Color.parseColor("#969696"))
    }

    // Enabled and disabled check boxes get the same small square size; the selected state then
    // picks which state of the selector is drawn.
    val drawableSize = view.resources.getDimensionPixelSize(
        DimenRes2.lnb_filter_icon_small
    )
    if (drawable != null) {
        drawable.setBounds(0, 0, drawableSize, drawableSize)
    }
    view.setCompoundDrawables(drawable, null, null, null)
    view.isSelected = selected
}

@BindingAdapter("sub_brand_item_sort_color")
fun setSubBrandSortColor(view: View, sortStar: Boolean) {
    // Views other than GlobalComponent are skipped. For a GlobalComponent, the left compound
    // drawable is tinted darker when the view is selected and lighter when it is not.
    if (view !is GlobalComponent) {
        return
    }
    view.compoundDrawables[0].setTintMutate(
        Color.parseColor(if (view.isSelected) "#222222" else "#777777")
    )
}

fun setSubCategoryItemClick(
    view: View,
    position: Int,
    model: FilterItem3,
    listener: SubCategoryEvents.LnbCategoryListener
) {
    // Models other than FilterCategoryItem are ignored. The type from getType, which also takes
    // the position, picks the callback: All, Badge, or every other type as a plain item.
    if (model is FilterCategoryItem) {
        val type = FilterUiDataBuilder.getType(model, position)
        if (type == FilterUiDataBuilder.UiType.All) {
            listener.onAllTypeItemClick(view, position, model)
        } else if (type == FilterUiDataBuilder.UiType.Badge) {
            listener.onRecommendItemClick(view, position, model)
        } else {
            listener.onItemClick(view, position, model)
        }
    }
}

@BindingAdapter("sub_category_item_padding")
fun setSubCategoryItemPadding(view: View, model: FilterItem3) {
    if (model !is FilterCategoryItem) {
        return
    }
    val level = FilterUiDataBuilder.getUiLevel(model)
    // The left padding grows with the level: level 2 gives 2 × 15dp = 30dp on the left and 15dp on
    // the right. Levels above 1 also get the lighter gray background.
    val basePadding = DisplayUtils.dpToPx(view.context, 15)
    view.setPadding(
        level * basePadding,
        0,
        basePadding,
        0
    )
    view.setBackgroundColor(Color.parseColor(if (level > 1) "#fafafa" else "#ffffff"))
}

@BindingAdapter("sub_category_item_title_drawable")
fun setSubCategoryItemTitleDrawable(view: TextView, model: FilterItem3) {
    if (model !is FilterCategoryItem) {
        return
    }
    val level = FilterUiDataBuilder.getUiLevel(model)
    // The resource is first set with its intrinsic bounds so the drawable is loaded. It is then
    // read back from compoundDrawables[0] and resized: small above level 1, medium otherwise.
    view.setCompoundDrawablesWithIntrinsicBounds(
        DrawableIds2.selector_search_lnb_filter_radio,
        0,
        0,
        0
    )
    // Without resources the icon size falls back to fixed dp values.
    val drawableSize: Int =  view.context.resources?.getDimensionPixelSize(
        if (level > 1) DimenRes2.lnb_filter_icon_small else DimenRes2.lnb_filter_icon_medium
    ) ?: DisplayUtils.dpToPx(view.context, if (level > 1) 16 else 20)
    val drawable = view.compoundDrawables[0]
    drawable.setBounds(0, 0, drawableSize, drawableSize)
    view.setCompoundDrawables(drawable, null, null, null)
}
