/*
 * A RecyclerView adapter that keeps its items in an AsyncListDiffer and answers position queries
 * for the sticky-header, endless-loading and prefetch helpers. submitList adds an optional footer
 * to non-empty lists, hands the list to the superclass and then to the differ. The differ diffs
 * off the main thread and reports changes back to this adapter. Both helpers are built lazily from
 * the view lifecycle on first attach, and the endless helper is given the sticky helper.
 */
package unnamed

import android.annotation.SuppressLint

import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.minolio.feature.abcmm.presentation.abcmm.helper.SCEndlessHelper
import com.minolio.feature.abcmm.presentation.abcmm.helper.SCStickyHelper
import com.minolio.feature.legacy.recycler.dynamic.adapter.SCAbstractGlobalAdapter

class ItemAdapter(
    bridgeCallback: BridgeCallback,
    videoListener: VideoEventListener,
) : SCAbstractGlobalAdapter(bridgeCallback, videoListener),
    PrefetchCandidateProvider,
    SCStickyHelper.StickyProvider,
    SCEndlessHelper.SectionKeyProvider {

    /**
     * This reads the differ, so right after submitList it can still show the previous list until
     * the async diff commits.
     */
    override val currentList: List<ScHolderInfo>
        get() = differ.currentList

    /**
     * Applied only on the next submitList and only to non-empty lists, so an empty list never
     * shows a lone footer.
     */
    var footerInfo: ScHolderInfo? = null

    override fun getPrefetchCandidateItem(position: Int): Any? = currentList.safeGet(position)?.data

    override fun getSectionKey(position: Int) = currentList.safeGet(position)?.indexInfo?.sectionKey

    /**
     * A null result counts as not stickable because of the == true check.
     */
    override fun isStickableHolder(position: Int): Boolean = currentList.safeGet(position)?.isSticky == true

    /**
     * Lazy so the view lifecycle owner is read at first attach rather than when the adapter is
     * constructed.
     */
    private val stickyHelperHolder = lazy { SCStickyHelper(bridgeCallback.getViewLifecycleOwner().lifecycle) }
    private val endlessHelperHolder = lazy { SCEndlessHelper(bridgeCallback.getViewLifecycleOwner().lifecycle) }
    private val stickyHelper by stickyHelperHolder
    private val endlessHelper by endlessHelperHolder

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        stickyHelper.attachToRecyclerView(recyclerView, this)
        // Attached after the sticky helper because it takes that helper as an argument.
        endlessHelper.attachToRecyclerView(recyclerView, this, stickyHelper)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        // Helpers are detached before super so they release the view while the adapter is still
        // attached.
        stickyHelper.detachFromRecyclerView(recyclerView)
        endlessHelper.detachFromRecyclerView(recyclerView)
        super.onDetachedFromRecyclerView(recyclerView)
    }

    override fun submitList(dataList: List<ScHolderInfo>) {
        var list = dataList
        if (list.isNotEmpty() && footerInfo != null) {
            list = list.toMutableList().apply {
                if (BuildConfig.DEBUG && AppPreferences2.isShowingSectionInfo()) {
                    add(ScHolderInfo(SectionHeaderViewHolder::class.java, SectionDebug("Adapter Footer", SectionStyle.SECTION)))
                }
                // The footer is always last, after the debug header that is added only in debug
                // builds.
                add(footerInfo!!)
            }
        }
        super.submitList(list)
        // Both receive the same list, including any footer.
        differ.submitList(list)
    }

    private val differ = AsyncListDiffer(
        AdapterListUpdateCallback(this),
        AsyncDifferConfig.Builder(object : DiffUtil.ItemCallback<ScHolderInfo>() {
            override fun areItemsTheSame(oldItem: ScHolderInfo, newItem: ScHolderInfo): Boolean {
                // Identity check: a new ScHolderInfo with equal content counts as a remove plus an
                // insert, not as the same item.
                return oldItem === newItem
            }

            @SuppressLint("DiffUtilEquals")
            override fun areContentsTheSame(oldItem: ScHolderInfo, newItem: ScHolderInfo): Boolean {
                // Unchanged only when the classes match, the old data is non-null and equal to the
                // new data, and neither item is flagged changed; null old data always forces a
                // rebind.
                return oldItem.clazz == newItem.clazz && oldItem.data?.let { it == newItem.data } == true && !oldItem.changed && !newItem.changed
            }
        }).build()
    )
}
