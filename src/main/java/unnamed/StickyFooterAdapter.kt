/*
 * Feeds a RecyclerView a list of holder infos through an asynchronous differ and adds an optional
 * footer item to the end of every non-empty list. submitList builds the final list and passes that
 * same list to both the base adapter and the differ. The differ's current list then answers
 * prefetch, section-key and stickiness lookups by position, and out-of-range positions give null
 * or false through safeGet. Sticky and endless-scroll helpers are created lazily from the view
 * lifecycle, and they are attached and detached together with the RecyclerView.
 */
package unnamed

import android.annotation.SuppressLint
import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.minolio.base.presentation.common.recycler.dynamic.adapter.AbstractGlobalAdapter
import com.minolio.base.presentation.common.recycler.dynamic.helper.GlobalEndlessHelper
import com.minolio.base.presentation.common.recycler.dynamic.helper.GlobalStickyHelper

class StickyFooterAdapter(
    bridgeCallback: BridgeCallback,
    videoListener: VideoEventListener
) : AbstractGlobalAdapter(
    bridgeCallback,
    videoListener
), PrefetchCandidateProvider, GlobalStickyHelper.StickableHolderProvider, GlobalEndlessHelper.SectionKeyProvider {

    /**
     * When set, it is added to the end of each non-empty submitted list. Null means no footer is
     * added.
     */
    var footerInfo: HolderInfo? = null

    /**
     * Lazy, so the view lifecycle owner is only read when the helper is first used.
     */
    private val stickyHelperLazy = lazy {
        GlobalStickyHelper(bridgeCallback.getViewLifecycleOwner().lifecycle)
    }

    val stickyHelper: GlobalStickyHelper by stickyHelperLazy

    private val endlessHelperLazy = lazy {
        GlobalEndlessHelper(bridgeCallback.getViewLifecycleOwner().lifecycle)
    }

    fun getEndlessHelper(): GlobalEndlessHelper = endlessHelperLazy.value

    private val differ = AsyncListDiffer(
        AdapterListUpdateCallback(this),
        AsyncDifferConfig.Builder(object : DiffUtil.ItemCallback<HolderInfo>() {
            @SuppressLint("DiffUtilEquals")
            override fun areContentsTheSame(oldItem: HolderInfo, newItem: HolderInfo): Boolean {
                // Contents match only for the same holder class with equal non-null data, and only
                // when neither item is flagged as changed. Null data or an isChanged flag
                // therefore always forces a rebind.
                return oldItem.clazz == newItem.clazz && oldItem.data != null && oldItem.data == newItem.data && !oldItem.isChanged && !newItem.isChanged
            }

            override fun areItemsTheSame(oldItem: HolderInfo, newItem: HolderInfo): Boolean {
                // Uses identity comparison. An item counts as the same only if it is the same
                // instance, so a rebuilt HolderInfo with equal data counts as a different item.
                return oldItem === newItem
            }
        }).build()
    )

    override fun getCurrentList(): List<HolderInfo> = differ.currentList

    override fun getPrefetchCandidateItem(position: Int): Any? {
        return getCurrentList().safeGet(position)?.data
    }

    override fun getSectionKey(position: Int): Int? {
        return getCurrentList().safeGet(position)?.indexInfo?.sectionKey
    }

    override fun isStickableHolder(position: Int): Boolean {
        return getCurrentList().safeGet(position)?.isSticky ?: false
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        stickyHelper.attachToRecyclerView(recyclerView, this)
        // Attached after the sticky helper, which it receives as a dependency.
        getEndlessHelper().attachToRecyclerView(recyclerView, this, stickyHelper)
    }

    /**
     * Recomputes the footer's span item for the current universal-mode state. It does nothing when
     * no footer is set.
     */
    fun onConfigurationChanged() {
        val footerInfo = this.footerInfo
        if (footerInfo != null) {
            footerInfo.spanItem = updateSpanItem(footerInfo.spanItem, bridgeCallback.screen.isUniversalMode())
        }
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        // Helpers are detached before the base adapter's own detach, which is the reverse of the
        // attach order.
        stickyHelper.detachFromRecyclerView(recyclerView)
        getEndlessHelper().detachFromRecyclerView(recyclerView)
        super.onDetachedFromRecyclerView(recyclerView)
    }

    override fun submitList(dataList: List<HolderInfo>, runnable: Runnable) {
        var newDataList = dataList

        // An empty list stays empty, so the footer never appears on its own.
        if (newDataList.isNotEmpty()) {
            val footerInfo = this.footerInfo
            if (footerInfo != null) {
                val mutableDataList = newDataList.toMutableList()

                // Debug only: when section info display is on, this adds a section title just
                // before the footer.
                if (BuildConfig.DEBUG && AppPreferences2.isShowingSectionInfo()) {
                    mutableDataList.add(
                        HolderInfo(
                            SectionTitleViewHolder::class.java,
                            SectionData("Adapter Footer", PanelStyle.SECTION)
                        )
                    )
                }

                mutableDataList.add(footerInfo)
                newDataList = mutableDataList
            }
        }

        // The base adapter gets the same final list, footer included, before the differ starts
        // diffing it.
        super.submitList(newDataList, runnable)

        differ.submitList(newDataList, runnable)
    }
}
