/*
 * Adapts a RecyclerView to holder classes registered per view type. map() stores a holder class
 * and a layout id, and onCreateViewHolder builds the holder by reflection. Before initView runs,
 * the holder gets the shared handle and tag. Item count, view types and item data all come from
 * the model, and each item is passed to its holder's setData. Optional hooks run before and after
 * creation and binding. Unregistered view types and failed constructions fall back to an empty
 * holder, so map() must cover every type before the list creates views.
 */
package unnamed

import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.minolio.base.presentation.common.autoadapter.viewholder.AutoVHolder
import com.minolio.base.presentation.common.autoadapter.viewholder.EmptyVHolder
import kotlin.reflect.KClass
import kotlin.reflect.full.primaryConstructor

class AutoVHAdapter<V, M>(val handle: AutoVHolder.Handle<V, M>? = null, val model: ItemList2<ListItem2> = ViewItemList()) : RecyclerView.Adapter<AutoVHolder<out ViewBinding, V, M>>() {
    /**
     * Keyed by view type; mapping the same view type again replaces the earlier entry.
     */
    val layouts = mutableMapOf<Int, Layout<*>>()

    constructor(model: ItemList2<ListItem2> = ViewItemList()) : this(null, model)

    var tag: Any? = null

    var onPreCreateViewHolder:((viewType:Int) -> Unit)? = null
    var onPreBindViewHolder:((holder: AutoVHolder<out ViewBinding, V, M>, viewType: Int, item: ListItem2?) -> Unit)? = null
    var onPostBindViewHolder:((holder: AutoVHolder<out ViewBinding, V, M>, viewType: Int, item: ListItem2?) -> Unit)? = null
    var onPostCreateViewHolder:((holder: AutoVHolder<out ViewBinding, V, M>) -> AutoVHolder<out ViewBinding, V, M>) = { it }

    override fun getItemCount(): Int {
        return model.getItemCount()
    }

    override fun getItemViewType(position: Int): Int {
        return model.getItemViewType(position)
    }

    /**
     * Forwards T::class to the other overload; both return this, so calls chain, e.g.
     * map<AHolder>(1, a).map<BHolder>(2, b).
     */
    inline fun <reified T : AutoVHolder<out ViewBinding, V, M>> map(viewType: Int, @LayoutRes layout: Int): AutoVHAdapter<V, M> = map(viewType, T::class, layout)

    fun <T : AutoVHolder<out ViewBinding, V, M>> map(viewType: Int, clazz: KClass<T>, @LayoutRes layout: Int): AutoVHAdapter<V, M> {
        layouts[viewType] = Layout(clazz, layout)
        return this
    }

    override fun onBindViewHolder(holder: AutoVHolder<out ViewBinding, V, M>, position: Int) {
        val viewType = model.getItemViewType(position)
        val item = model.getItem(position)

        onPreBindViewHolder?.invoke(holder, viewType, item)
        // A null item skips setData, but both bind hooks still run and receive null.
        item?.let {
            holder.setData(position, it)
        }
        onPostBindViewHolder?.invoke(holder, viewType, item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AutoVHolder<out ViewBinding, V, M> {
        val layout = layouts[viewType]

        // Runs even for an unregistered view type, before the fallback.
        onPreCreateViewHolder?.invoke(viewType)
        val holder = if (layout == null) {
            AppLogger.error("DEVLOG_ERROR : ViewType is invalid")
            emptyHolder(parent)
        } else {
            // The holder class needs a primary constructor taking (layout id, parent); a missing
            // or mismatched constructor throws into the catch below.
            try {
                // 홀더 생성
                val vHolder = layout.clazz.primaryConstructor!!.call(layout.layoutRes, parent) as AutoVHolder<out ViewBinding, V, M>
                // The handle is assigned before initView, which receives it.
                vHolder.handle = handle
                // bridgeCallback 초기화
                (vHolder.handle?.ui as? BridgeCallback)?.let { vHolder.setBridgeCallback(it) }
                vHolder.tag = tag
                vHolder.initView(vHolder.handle)
                vHolder
            } catch (e: Exception) {
                AppLogger.error("DEVLOG_ERROR : ${e.message}")
                e.printStackTrace()
                emptyHolder(parent)
            }
        }

        // The hook's return value replaces the created holder, so it can wrap or swap it.
        return onPostCreateViewHolder(holder)
    }

    /**
     * EmptyVHolder never reads its handle (initView is not called on it), so it stands in for any
     * handle types.
     */
    @Suppress("UNCHECKED_CAST")
    private fun emptyHolder(parent: ViewGroup): AutoVHolder<out ViewBinding, V, M> =
        EmptyVHolder(LayoutIds.list_item_frame, parent) as AutoVHolder<out ViewBinding, V, M>

    data class Layout<T : AutoVHolder<*, *, *>>(val clazz: KClass<T>, @LayoutRes val layoutRes: Int)
}
