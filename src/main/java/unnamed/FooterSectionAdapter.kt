/*
 * Section list adapter that appends an optional footer row to each non-empty list and diffs
 * updates through an AsyncListDiffer. Lists reach the differ only through submitList. The
 * prefetch, sticky and section-key lookups read the differ's current list by position. The sticky
 * and endless helpers are built lazily from the view lifecycle on first use, attached to the
 * RecyclerView on attach and detached on detach.
 */
package unnamed

import android.annotation.SuppressLint
import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.minolio.feature.abcmm.presentation.abcmm.adapter.AbstractSCAdapter
import com.minolio.feature.abcmm.presentation.abcmm.helper.SCEndlessHelper
import com.minolio.feature.abcmm.presentation.abcmm.helper.SCStickyHelper

class FooterSectionAdapter(
    bridgeCallback: BridgeCallback,
    videoListener: VideoEventListener
) : AbstractSCAdapter(bridgeCallback, videoListener), PrefetchCandidateProvider,
    SCStickyHelper.StickableProvider, SCEndlessHelper.SectionKeyProvider {

    /**
     * Footer appended at the end of each non-empty submitted list; when null, no footer is added.
     */
    var footerInfo : ScHolderInfo? = null
    val differ = AsyncListDiffer(AdapterListUpdateCallback(this), config())
    private val stickyHelper: SCStickyHelper by lazy {
        SCStickyHelper(bridgeCallback.getViewLifecycleOwner().lifecycle)
    }
    private val endlessHelper: SCEndlessHelper by lazy {
        SCEndlessHelper(bridgeCallback.getViewLifecycleOwner().lifecycle)
    }
    /**
     * An empty list stays empty, so no lone footer appears; e.g. three items with a footer set
     * become four rows, or five when the debug section info preference is on in a debug build.
     */
    override fun submitList(dataList: List<ScHolderInfo>, runnable: Runnable) {
        var newList = dataList
        if (newList.isNotEmpty()) {
            footerInfo?.let { footerInfo ->
                newList = newList.toMutableList().apply {
                    if (BuildConfig.DEBUG && AppPreferences2.isShowingSectionInfo()) { // 디버그 footer
                        add(ScHolderInfo(SectionHeaderViewHolder::class.java,
                            SectionDebug(
                                "Adapter Footer", SectionStyle.SECTION
                            )
                        ))
                    }
                    add(footerInfo)
                }
            }
        }

        // The base adapter and the differ receive the same list.
        super.submitList(newList, runnable)
        differ.submitList(newList, runnable)
    }

    override val currentList: List<ScHolderInfo>
        get() = differ.currentList

    class ListItemDiffCallback : DiffUtil.ItemCallback<ScHolderInfo>() {
        override fun areItemsTheSame(oldItem: ScHolderInfo, newItem: ScHolderInfo): Boolean {
            // Identity comparison: an item is the same only if it is the very same instance, so
            // rebuilt holder infos diff as a removal plus an insert.
            return oldItem === newItem
        }

        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(
            oldItem: ScHolderInfo,
            newItem: ScHolderInfo
        ): Boolean {
            // Because areItemsTheSame already demands one instance, in effect this returns true
            // only when data is non-null and changed is false; null data always forces a rebind.
            return oldItem.clazz == newItem.clazz && oldItem.data != null && oldItem.data == newItem.data && !oldItem.changed && !newItem.changed
        }
    }

    private fun config() =
        AsyncDifferConfig.Builder(ListItemDiffCallback()).build()

    /**
     * Returns the data of the row at position in the differ's list, or null when safeGet yields no
     * item.
     */
    override fun getPrefetchCandidateItem(position: Int): Any? =
        currentList.safeGet(position)?.data

    override fun isStickableHolder(position: Int): Boolean {
        // Only an explicit true isSticky counts; a missing item or a null flag is not stickable.
        return currentList.safeGet(position)?.isSticky == true
    }

    override fun getSectionKey(position: Int): Int? = currentList.safeGet(position)?.indexInfo?.sectionKey

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        stickyHelper.attachToRecyclerView(recyclerView, this)
        // The endless helper receives the sticky helper, which is attached on the line before.
        endlessHelper.attachToRecyclerView(recyclerView, adapter = this, stickyHelper)

    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        // Helpers are detached before the base class detach, the reverse of the attach order.
        stickyHelper.detachFromRecyclerView(recyclerView)
        endlessHelper.detachFromRecyclerView(recyclerView)
        super.onDetachedFromRecyclerView(recyclerView)
    }

    fun onConfigurationChanged() {
        // Recomputes the footer's span item for whether the screen is in universal mode; does
        // nothing if no footer is set.
        footerInfo?.let {
            it.spanItem =
                updateSpanItem(it.spanItem, bridgeCallback.screen.isUniversalMode())
        }
    }
}
