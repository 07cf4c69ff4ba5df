/*
 * Data binding calls these top-level functions, gathered into the Java class
 * SelverelHairBindingAdapters, whenever a bound value changes. The compare line is the one two-way
 * binding. bindLineCompareRatioAttrChanged hands the view the data binding listener. Data binding
 * then reads the new value through getLineCompareRatio and writes it to the view model, and the
 * value flows back into bindLineView. The list adapters act only when the RecyclerView already
 * holds an adapter of the expected type.
 */
@file:JvmName("SelverelHairBindingAdapters")

package unnamed

import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener
import androidx.recyclerview.widget.RecyclerView
import com.minolio.feature.product.detail.presentation.selverel.cmm.data.UiItemData
import com.minolio.feature.product.detail.presentation.selverel.hair.component.SelverelHairCompareLineView
import com.selverel.hairtracker.api.HairColoringLook
import com.selverel.hairtracker.api.MFEAndroidCameraParameters
import com.selverel.hairtracker.api.MFEHairView
import com.selverel.mfemakeupkit.MFEMakeupEngine
import com.selverel.mfemakeupkit.effects.MFEMakeupLook
import com.selverel.mfemakeupkit.widgets.MFESideBySideMakeupView

/*
 * Binding adapters of the virtual try-on screens (selverel_hair and the makeup layout): the
 * compare line and its two-way ratio, the hair view's camera, look and split ratio, the makeup
 * view's engine and look, and the lists of makeups and options (MakeupAdapter,
 * SelverelItemAdapter) with the selected vendor.
 */

/** The ratio the user dragged the compare line to (two-way with the view model). */
@InverseBindingAdapter(attribute = "lineCompareRatio")
fun getLineCompareRatio(view: SelverelHairCompareLineView): Float = view.compareRatio

/**
 * A null listener is stored too, so unbinding leaves the view with no listener.
 */
@BindingAdapter("lineCompareRatioAttrChanged")
fun bindLineCompareRatioAttrChanged(view: SelverelHairCompareLineView, listener: InverseBindingListener?) {
    view.inverseBindingListener = listener
}

/** Draws the line at [ratio] while comparing; a ratio the line already has is not redrawn. */
@BindingAdapter("lineCompareRatio", "compareEnabled")
fun bindLineView(view: SelverelHairCompareLineView, ratio: Float, enabled: Boolean) {
    // Both values are compared exactly. The ratio echoed back after a drag matches, so the round
    // trip ends here without a redraw.
    if (view.compareRatio == ratio && view.isCompareEnabled == enabled) return
    view.isCompareEnabled = enabled
    view.compareRatio = ratio
    view.invalidate()
}

/** Splits the hair view at [ratio] while comparing; otherwise the whole picture shows the look. */
@BindingAdapter("compareRatio", "compareEnabled")
fun bindCompareRatio(view: MFEHairView, ratio: Float?, enabled: Boolean) {
    // E.g. enabled with 1.4 sets 1.0, enabled with null sets 0, and disabled with 0.5 sets 0.
    view.setCompareRatio(if (enabled) (ratio ?: 0f).coerceIn(0f, 1f) else 0f)
}

/** (Re)starts the live camera with the given parameters (e.g. after switching cameras). */
@BindingAdapter("cameraParameters")
fun bindCamera(view: MFEHairView, parameters: MFEAndroidCameraParameters?) {
    // A null value leaves the running camera untouched.
    parameters ?: return
    view.startRunningWithCamera(view.context, parameters)
}

/** Colours the hair with [look]; null clears the colouring. */
@BindingAdapter("look")
fun bindLook(view: MFEHairView, look: HairColoringLook?) {
    // setLooks takes a list, so the one look is wrapped; null is passed on as null, not as an
    // empty list.
    view.setLooks(look?.let { listOf(it) })
}

/** Shows the makeup view the engine's output and applies [look] to the engine. */
@BindingAdapter("makeUpLook", "engine")
fun bindMakeUp(view: MFESideBySideMakeupView, look: MFEMakeupLook?, engine: MFEMakeupEngine?) {
    // This is an identity check, so a new look alone doesn't set the view up again.
    if (view.engine !== engine) {
        view.setup(engine)
    }
    // With a null engine the look goes nowhere.
    engine?.setMakeupLook(look)
}

@BindingAdapter("makeUpData")
fun bindMakeUpdata(view: RecyclerView, data: ArrayList<UiMakeUpData>?) {
    (view.adapter as? MakeupAdapter)?.setItem(data)
}

@BindingAdapter("itemData")
fun bindItemData(view: RecyclerView, data: ArrayList<UiItemData>?) {
    (view.adapter as? SelverelItemAdapter)?.setItem(data)
}

/** Marks the makeup or option of the selected vendor in either list. */
@BindingAdapter("selectSplVenId")
fun bindSelectSplVenId(view: RecyclerView, splVenId: String?) {
    when (val adapter = view.adapter) {
        is MakeupAdapter -> {
            adapter.selectSplVenId = splVenId ?: ""
            // Every row is rebound, since the old and new selection may be any rows.
            adapter.notifyDataSetChanged()
        }
        is SelverelItemAdapter -> {
            adapter.selectSplVenId = splVenId ?: ""
            adapter.notifyDataSetChanged()
        }
    }
}
