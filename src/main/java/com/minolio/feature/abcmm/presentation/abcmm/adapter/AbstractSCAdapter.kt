/*
 * Serves as a base RecyclerView adapter that turns each item's holder class into an integer view
 * type, builds holders by reflection and binds items while sending impression and ad logs.
 * submitList stamps every item with a view type via resolveViewType, which caches a ClassInfo in
 * classInfoByName. getItemViewType then reads that stamp, and onCreateViewHolder finds the class
 * for the type in the same map. Items must therefore pass through submitList before they are
 * shown. The map is cleared when the screen's view lifecycle is destroyed; that lifecycle is bound
 * at once or after the view lifecycle owner LiveData first emits.
 */
package com.minolio.feature.abcmm.presentation.abcmm.adapter

import android.view.ViewGroup
import android.widget.Toast
import androidx.annotation.CallSuper
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.minolio.base.infrastructure.lifecycle.LifecycleEventObserverAdapter
import com.minolio.base.presentation.BaseFragment
import unnamed.AdvertiseBindingHelper
import unnamed.BaseVideoViewHolder2
import unnamed.BaseVideoViewHolder2.CustomProperty
import unnamed.BaseVideoViewHolder2.ViewProperty
import unnamed.BridgeCallback
import unnamed.BuildConfig
import unnamed.ImpressionManager
import unnamed.ItemViewType
import unnamed.ReactLogSender
import unnamed.ScHolderInfo
import unnamed.SpacerViewHolder2
import unnamed.SpanItemConfig
import unnamed.UniversalConfigurable
import unnamed.VideoEventListener
import unnamed.safeGet
import unnamed.sendLogForAd

abstract class AbstractSCAdapter constructor(
    val bridgeCallback: BridgeCallback,
    val videoListener: VideoEventListener,
) : RecyclerView.Adapter<ViewHolder>() {

    /**
     * Pairs a view type with the holder class built for it.
     */
    data class ClassInfo constructor(
        val viewType: Int,
        val clazz: Class<out BaseVideoViewHolder2>
    )

    /**
     * Hooks that run around creation and binding. PreBind and Bound fire for every
     * BaseVideoViewHolder2 bind, even when no item exists at the position.
     */
    abstract class ViewHolderCallback {
        open fun onViewHolderBound(holder: BaseVideoViewHolder2, position: Int) {}
        open fun onViewHolderCreated(holder: BaseVideoViewHolder2, viewType: Int) {}
        open fun onViewHolderPreBind(holder: BaseVideoViewHolder2, position: Int) {}
    }

    /**
     * Goes into the ViewProperty of reflectively built holders only; spacer fallbacks are built
     * without it.
     */
    var customProperty: CustomProperty? = null

    /**
     * Keyed by class name in insertion order. onCreateViewHolder can only build types present
     * here, so clearing it makes later creations fall back to spacers until types are resolved
     * again.
     */
    private val classInfoByName = LinkedHashMap<String, ClassInfo>()
    private val impressionTracker = ImpressionManager()
    protected val viewHolderCallbacks = ArrayList<ViewHolderCallback>()

    init {
        val screen = bridgeCallback.screen
        val lifecycleOwner = screen.viewLifecycleOwnerLiveData.value
        if (lifecycleOwner != null) {
            bindLifecycle(lifecycleOwner)
        } else {
            screen.viewLifecycleOwnerLiveData.observe(screen, ViewLifecycleObserver(screen, this))
        }
        // Stable ids here are just positions, per getItemId.
        setHasStableIds(true)
    }

    fun addViewHolderCallback(callback: ViewHolderCallback): Boolean {
        return viewHolderCallbacks.add(callback)
    }

    fun removeAllViewHolderCallbacks() {
        viewHolderCallbacks.clear()
    }

    fun removeViewHolderCallback(callback: ViewHolderCallback): Boolean {
        return viewHolderCallbacks.remove(callback)
    }

    /**
     * The observer removes itself on destroy, so each bound owner clears the map once.
     */
    fun bindLifecycle(owner: LifecycleOwner) {
        owner.lifecycle.addObserver(object : LifecycleEventObserverAdapter() {
            override fun onDestroy(source: LifecycleOwner) {
                source.lifecycle.removeObserver(this)
                classInfoByName.clear()
            }
        })
    }

    /**
     * Known classes take their ItemViewType number. Unknown ones take one above the highest cached
     * type, or 12 when nothing is cached: first unknown 12, next 13. Repeats hit the cache and
     * keep their number.
     */
    fun resolveViewType(clazz: Class<out BaseVideoViewHolder2>?): Int {
        if (clazz != null) {
            return classInfoByName.getOrPut(clazz.name) {
                val viewType = enumValues<ItemViewType>()
                    .find { viewClass ->
                        viewClass.clazz.name == clazz.name
                    }
                if (viewType != null) {
                    ClassInfo(viewType.viewType, clazz)
                } else {
                    // Unknown holder classes are numbered after the highest view type assigned so far
                    ClassInfo(
                        (classInfoByName.values.sortedWith(::compareByViewType)
                            .lastOrNull()?.viewType ?: 11) + 1, clazz
                    )
                }
            }.viewType
        }
        // A null class gets -1, which has no map entry, so its holder becomes a spacer.
        return -1
    }

    abstract val currentList: List<ScHolderInfo>

    /**
     * Overrides must call super so items get view types before getItemViewType reads them.
     */
    @CallSuper
    open fun submitList(dataList: List<ScHolderInfo>, runnable: Runnable = Runnable { }) {
        dataList.forEach { item ->
            item.viewType = resolveViewType(item.clazz)
        }
    }

    final override fun getItemCount(): Int {
        return currentList.size
    }

    final override fun getItemViewType(position: Int): Int {
        // Returns the type stamped by submitList, not one computed here.
        return (currentList[position]).viewType
    }

    fun getSpanItem(position: Int): SpanItemConfig {
        // Positions outside the list get a default UniversalSpanA.
        return currentList.safeGet(position)?.spanItem ?: SpanItemConfig.UniversalSpanA()
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    final override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (holder is BaseVideoViewHolder2) {
            viewHolderCallbacks.forEach {
                it.onViewHolderPreBind(holder, position)
            }
            // If the position has no item, binding is skipped but the Bound callbacks below still
            // run.
            currentList.safeGet(position)?.let { scHolderInfo ->
                with(holder) {
                    iReacting = scHolderInfo.iReacting
                    setIndexInfo(scHolderInfo.indexInfo)
                }

                impressionTracker.sendImpression(bridgeCallback, scHolderInfo)
                AdvertiseBindingHelper.onBindViewHolder(holder, scHolderInfo.logData)
                ReactLogSender.getInstance()
                    .sendLogForAd(scHolderInfo, bridgeCallback.displayMall)
                holder.setData(scHolderInfo, position)
                if (holder is UniversalConfigurable) {
                    holder.onUniversalConfiguration(scHolderInfo.spanItem)
                }
                // Marks the item as in sync with its holder once binding has finished.
                scHolderInfo.changed = false
            }
            viewHolderCallbacks.forEach {
                it.onViewHolderBound(holder, position)
            }
        }
    }

    final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Falls back to a spacer when the type has no class, the built object is not a
        // BaseVideoViewHolder2, or the lookup or constructor throws. For example, a class lacking
        // a (ViewGroup, ViewProperty) constructor ends in the catch.
        val newHolder = try {
            val clazz = classInfoByName.values.find {
                it.viewType == viewType
            }?.clazz
            clazz?.getConstructor(ViewGroup::class.java, ViewProperty::class.java)
                ?.newInstance(
                    parent, ViewProperty(bridgeCallback, videoListener, customProperty)
                ) as? BaseVideoViewHolder2
                ?: SpacerViewHolder2(parent, ViewProperty(bridgeCallback, videoListener))
        } catch (e: Exception) {
            // Shows the stack trace only in debug builds; release builds fall back silently.
            if (BuildConfig.DEBUG) {
                Toast.makeText(parent.context, e.stackTraceToString(), Toast.LENGTH_SHORT).show()
            }
            SpacerViewHolder2(parent, ViewProperty(bridgeCallback, videoListener))
        }
        // Callbacks also receive spacer fallbacks, with the requested view type.
        viewHolderCallbacks.forEach {
            it.onViewHolderCreated(newHolder, viewType)
        }
        return newHolder
    }


    final override fun onViewAttachedToWindow(holder: ViewHolder) {
        if (holder is BaseVideoViewHolder2) {
            holder.onAttachedToWindow()
        }
    }

    final override fun onViewDetachedFromWindow(holder: ViewHolder) {
        if (holder is BaseVideoViewHolder2) {
            holder.onDetachedFromWindow()
        }
    }

    /**
     * One-shot bridge. On the first non-null owner it unsubscribes itself and binds the adapter to
     * that owner's lifecycle.
     */
    class ViewLifecycleObserver(
        private val fragment: BaseFragment,
        private val adapter: AbstractSCAdapter,
    ) : Observer<LifecycleOwner> {
        override fun onChanged(t: LifecycleOwner) {
            if (t != null) {
                fragment.viewLifecycleOwnerLiveData.also { lifecycleOwnerLiveData ->
                    lifecycleOwnerLiveData.removeObserver(this)
                    adapter.bindLifecycle(t)
                }
            }
        }
    }

    companion object {
        /**
         * Orders by view type by subtraction: 12 vs 13 gives -1. A null first gives 0, and a null
         * second counts as type 0.
         */
        fun compareByViewType(first: ClassInfo?, second: ClassInfo?): Int {
            return if (first != null) first.viewType - (second?.viewType ?: 0) else 0
        }
    }
}
