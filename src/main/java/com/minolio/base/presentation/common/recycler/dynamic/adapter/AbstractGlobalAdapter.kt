package com.minolio.base.presentation.common.recycler.dynamic.adapter

import android.view.ViewGroup
import android.widget.Space
import android.widget.Toast
import androidx.annotation.CallSuper
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.minolio.base.infrastructure.lifecycle.LifecycleEventObserverAdapter
import com.minolio.base.presentation.BaseFragment
import unnamed.AbstractReactingViewHolder
import unnamed.AbstractReactingViewHolder.CustomProperty
import unnamed.AbstractReactingViewHolder.HolderProperty
import unnamed.AdvertiseViewHolderBinder
import unnamed.BridgeCallback
import unnamed.BuildConfig
import unnamed.HolderInfo
import unnamed.ImpressionManager
import unnamed.ItemViewType
import unnamed.ReactLogSender
import unnamed.SpanItemConfig
import unnamed.UniversalConfigurable
import unnamed.VideoEventListener
import unnamed.VideoItemConfig
import unnamed.safeGet
import unnamed.sendLogForAd

/**
 * Adapter base of the template lists (the AbstractReactingViewHolder side of AbstractSCAdapter):
 * each HolderInfo names its holder class, which gets a view type on submitList (the ItemViewType
 * number, else the next free one); holders are made through their (ViewGroup, HolderProperty)
 * constructor. Subclasses keep the list and return it from [getCurrentList].
 */
abstract class AbstractGlobalAdapter(
    val bridgeCallback: BridgeCallback,
    val videoListener: VideoEventListener,
) : RecyclerView.Adapter<ViewHolder>() {

    data class ClassInfo(
        val viewType: Int,
        val clazz: Class<out AbstractReactingViewHolder>
    )

    abstract class ViewHolderCallback<VH : AbstractReactingViewHolder> {
        open fun onViewHolderCreated(holder: VH, viewType: Int) {}
        open fun onViewHolderPreBind(holder: VH, position: Int) {}
        open fun onViewHolderBound(holder: VH, position: Int) {}
    }

    private var customProperty: CustomProperty? = null

    private val classInfoByName = LinkedHashMap<String, ClassInfo>()
    private val impressionTracker = ImpressionManager()
    private val viewHolderCallbacks = ArrayList<ViewHolderCallback<AbstractReactingViewHolder>>()

    init {
        val screen = bridgeCallback.screen
        val lifecycleOwner = screen.viewLifecycleOwnerLiveData.value
        if (lifecycleOwner != null) {
            bindLifecycle(lifecycleOwner)
        } else {
            // The view may not exist yet when the adapter is built; the view types are bound to
            // the first view lifecycle that is published.
            screen.viewLifecycleOwnerLiveData.observe(screen, ViewLifecycleObserver(screen, this))
        }
    }

    abstract fun getCurrentList(): List<HolderInfo>

    /**
     * Given to every holder made after this call, through its HolderProperty.
     */
    fun setCustomProperty(property: CustomProperty?) {
        customProperty = property
    }

    fun addViewHolderCallback(callback: ViewHolderCallback<AbstractReactingViewHolder>): Boolean {
        return viewHolderCallbacks.add(callback)
    }

    fun removeViewHolderCallback(callback: ViewHolderCallback<AbstractReactingViewHolder>): Boolean {
        return viewHolderCallbacks.remove(callback)
    }

    fun removeAllViewHolderCallbacks() {
        viewHolderCallbacks.clear()
    }

    fun bindLifecycle(owner: LifecycleOwner) {
        owner.lifecycle.addObserver(object : LifecycleEventObserverAdapter() {
            override fun onDestroy(source: LifecycleOwner) {
                source.lifecycle.removeObserver(this)
                classInfoByName.clear()
            }
        })
    }

    fun resolveViewType(clazz: Class<out AbstractReactingViewHolder>): Int {
        return classInfoByName.getOrPut(clazz.name) {
            val known = enumValues<ItemViewType>().find { it.clazz.name == clazz.name }
            if (known != null) {
                ClassInfo(known.viewType, clazz)
            } else {
                // Holder classes outside ItemViewType are numbered after the highest type given.
                val enumLast = enumValues<ItemViewType>().maxOf { it.viewType }
                val last = maxOf(classInfoByName.values.maxOfOrNull { it.viewType } ?: enumLast, enumLast)
                ClassInfo(last + 1, clazz)
            }
        }.viewType
    }

    fun submitList(dataList: List<HolderInfo>) {
        submitList(dataList, Runnable { })
    }

    @CallSuper
    open fun submitList(dataList: List<HolderInfo>, runnable: Runnable) {
        dataList.forEach { item ->
            item.viewType = resolveViewType(item.clazz)
        }
    }

    override fun getItemCount(): Int = getCurrentList().size

    override fun getItemViewType(position: Int): Int = getCurrentList()[position].viewType

    fun getSpanItem(position: Int): SpanItemConfig? = getCurrentList().safeGet(position)?.spanItem

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val property = HolderProperty(bridgeCallback, videoListener, customProperty)
        val clazz = classInfoByName.values.find { it.viewType == viewType }?.clazz
        val holder = try {
            clazz?.getConstructor(ViewGroup::class.java, HolderProperty::class.java)
                ?.newInstance(parent, property)
        } catch (e: Exception) {
            if (BuildConfig.DEBUG) {
                Toast.makeText(parent.context, e.stackTraceToString(), Toast.LENGTH_SHORT).show()
            }
            null
        } ?: BlankViewHolder(parent, property)
        viewHolderCallbacks.forEach { it.onViewHolderCreated(holder, viewType) }
        return holder
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (holder !is AbstractReactingViewHolder) return
        viewHolderCallbacks.forEach { it.onViewHolderPreBind(holder, position) }
        getCurrentList().safeGet(position)?.let { info ->
            holder.iReacting = info.iReacting
            holder.indexInfo = info.indexInfo
            AdvertiseViewHolderBinder.onBindViewHolder(holder, info.logData, info.advertiseItem)
            impressionTracker.sendImpression(bridgeCallback, info)
            ReactLogSender.getInstance().sendLogForAd(info, bridgeCallback.displayMall)
            holder.setData(info, position)
            if (holder is UniversalConfigurable) {
                holder.onUniversalConfiguration(info.spanItem)
            }
            // Bound as it is now, so it counts as unchanged until marked again.
            info.isChanged = false
        }
        viewHolderCallbacks.forEach { it.onViewHolderBound(holder, position) }
    }

    override fun onViewAttachedToWindow(holder: ViewHolder) {
        if (holder is AbstractReactingViewHolder) holder.onAttachedToWindow()
    }

    override fun onViewDetachedFromWindow(holder: ViewHolder) {
        if (holder is AbstractReactingViewHolder) holder.onDetachedFromWindow()
    }

    /**
     * Stands where a holder class could not be made, so one bad row does not stop the list.
     */
    private class BlankViewHolder(parent: ViewGroup, property: HolderProperty) :
        AbstractReactingViewHolder(
            Space(parent.context).apply {
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0)
            },
            property
        ) {
        // A blank row shows no data and holds no video.
        override fun setData(holderInfo: HolderInfo, position: Int) = Unit

        override fun onErrorVideo(videoItemConfig: VideoItemConfig?) = Unit

        override fun onVideoCompleted(videoItemConfig: VideoItemConfig?) = Unit
    }

    class ViewLifecycleObserver(
        private val fragment: BaseFragment,
        private val adapter: AbstractGlobalAdapter,
    ) : Observer<LifecycleOwner?> {
        override fun onChanged(value: LifecycleOwner?) {
            if (value != null) {
                fragment.viewLifecycleOwnerLiveData.removeObserver(this)
                adapter.bindLifecycle(value)
            }
        }
    }
}
