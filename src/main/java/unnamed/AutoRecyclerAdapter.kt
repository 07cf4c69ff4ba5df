/*
 * Drives a RecyclerView from an item model, building each row's holder by reflection from a class
 * and layout registered per view type. Callers register mappings with map before rows are created.
 * onCreateViewHolder looks up the view type in layoutsByViewType and calls that holder class's
 * primary constructor with the layout resource and the parent. Item count, view type and the item
 * to bind all come from the model. Optional hooks run before and after both creation and binding.
 */
package unnamed

import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.minolio.base.presentation.common.autoadapter.viewholder.SimpleAutoVHolder
import kotlin.reflect.KClass
import kotlin.reflect.full.primaryConstructor

class AutoRecyclerAdapter(val model: ItemList2<ListItem2> = ViewItemList()) : RecyclerView.Adapter<SimpleAutoVHolder>() {

    var onPreCreateViewHolder: ((viewType: Int) -> Unit)? = null
    var onPreBindViewHolder: ((holder: SimpleAutoVHolder, viewType: Int, item: ListItem2?) -> Unit)? = null
    var onPostBindViewHolder: ((holder: SimpleAutoVHolder, viewType: Int, item: ListItem2?) -> Unit)? = null
    /**
     * Runs on every created holder, placeholders included; the default returns it unchanged, and
     * whatever a replacement returns is the holder the adapter uses.
     */
    var onPostCreateViewHolder: (holder: SimpleAutoVHolder) -> SimpleAutoVHolder = { holder -> holder }

    private val layoutsByViewType: MutableMap<Int, Layout<*>> = mutableMapOf()
    override fun getItemCount(): Int = model.getItemCount()
    override fun getItemViewType(position: Int): Int {
        return model.getItemViewType(position)
    }

    data class Layout<T : SimpleAutoVHolder>(val clazz: KClass<T>, @LayoutRes val layoutRes: Int)

    // reified 타입 파라미터(T::class)를 사용하므로 제네릭의 타입소거를 피할수 있음
    inline fun <reified T : SimpleAutoVHolder> map(viewType: Int, @LayoutRes layout: Int): AutoRecyclerAdapter = map(viewType, T::class, layout)
    /**
     * Mapping the same view type again replaces the earlier entry; returns this adapter so calls
     * can be chained.
     */
    fun <T: SimpleAutoVHolder> map(viewType: Int, clazz: KClass<T>, @LayoutRes layout: Int): AutoRecyclerAdapter = apply {
        layoutsByViewType[viewType] = Layout(clazz, layout)
    }

    override fun onBindViewHolder(holder: SimpleAutoVHolder, position: Int) {
        val viewType = model.getItemViewType(position)
        val item = model.getItem(position)

        onPreBindViewHolder?.invoke(holder, viewType, item)
        // A null item skips setData, but both hooks still run with a null item.
        item?.let {
            holder.setData(position, it)
        }
        onPostBindViewHolder?.invoke(holder, viewType, item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimpleAutoVHolder {
        // The lookup happens before onPreCreateViewHolder runs, so that hook cannot add a mapping
        // for this view type in time.
        val lot = layoutsByViewType[viewType]
        onPreCreateViewHolder?.invoke(viewType)

        @Suppress("UNCHECKED_CAST")
        val holder = if(lot == null) {
            AppLogger.error("ADOE_ERROR : ViewType is invalid")
            // 잘못된 viewType 이 넘어올 경우 EmptyVHolder 로 대체함
            EmptySimpleVHolder(R.layout.list_item_frame, parent)
        } else {
            try {
                // A missing primary constructor, arguments that don't fit (Int, ViewGroup), or a
                // constructor that throws all land in the catch and yield the placeholder.
                val ctor = lot.clazz.primaryConstructor!!
                ctor.call(lot.layoutRes, parent)
            } catch (e: Exception) {
                AppLogger.error("ADOE_ERROR : ${e.message}")
                e.printStackTrace()
                EmptySimpleVHolder(R.layout.list_item_frame, parent)
            }
        }
        return onPostCreateViewHolder.invoke(holder)
    }

    /**
     * Placeholder row for an unmapped or failed view type, as EmptyVHolder is for AutoVHAdapter:
     * it shows its layout and binds nothing.
     */
    private class EmptySimpleVHolder(@LayoutRes layoutRes: Int, parent: ViewGroup) : SimpleAutoVHolder(layoutRes, parent) {
        override fun initView() {
        }

        override fun setData(position: Int, baseItem: ListItem2) {
        }
    }
}
