/*
 * Data-binding adapters for a vertical list. One attaches an adapter with a thin grey divider; the
 * other pushes a LiveData's current list of Spanned items into an AutoCompleteAdapter.
 */
package unnamed

import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.ShapeDrawable
import android.text.Spanned
import android.util.TypedValue
import androidx.databinding.BindingAdapter
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.roundToInt

object RecyclerBindingAdapters {
	@JvmStatic
	@BindingAdapter("bindAdapter")
	fun bindAdapter(rv: RecyclerView, adapter: RecyclerView.Adapter<*>){
		rv.layoutManager = LinearLayoutManager(rv.context, RecyclerView.VERTICAL, false)
		val dividerDecoration : DividerDecoration = DividerDecoration(rv.context, LinearLayoutManager.VERTICAL)
		val shapeDrawable = ShapeDrawable()
		shapeDrawable.colorFilter = PorterDuffColorFilter(Color.parseColor("#DDDDDD"), PorterDuff.Mode.SRC)
		// Divider height is 0.8dp converted to pixels and rounded, e.g. at density 3, 2.4 rounds
		// to 2 px.
		shapeDrawable.intrinsicHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0.8f, rv.context.resources.displayMetrics).roundToInt()

		dividerDecoration.setDrawable(shapeDrawable)
		rv.addItemDecoration(dividerDecoration)

		rv.adapter = adapter
	}

	@JvmStatic
	@BindingAdapter("bindData")
	fun bindData(view: RecyclerView, liveData: LiveData<*>){
		// Reads the current value once. Null, non-list or empty values leave the adapter
		// unchanged, non-Spanned elements are dropped, and the cast throws if the adapter is not
		// an AutoCompleteAdapter.
		liveData.value?.let{ value ->
			(value as? List<*>)?.takeIf { it.isNotEmpty() }?.let { list ->
				(view.adapter as AutoCompleteAdapter).setData(list.filterIsInstance<Spanned>())
			}
		}
	}
}
