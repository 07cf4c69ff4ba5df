/*
 * Backs a sectioned RecyclerView adapter with a sorted map from section enum to item list, plus a
 * sparse array that maps section ordinals to their keys. Counts, view types and spans look up the
 * section key by index, then read that section's list. putItem/putItems add items and register the
 * key, and the reset methods clear the data first and then refill it. Both structures must hold
 * the same sections in the same order, because the n-th sparse-array value is taken as the n-th
 * section.
 */
package unnamed

import android.util.SparseArray
import androidx.collection.SparseArrayCompat
import androidx.recyclerview.widget.RecyclerView
import java.util.Collections
import java.util.SortedMap
import java.util.TreeMap

abstract class SectionedItemAdapter<SECTION : Enum<*>>(
    maps: SortedMap<SECTION, ArrayList<ListItem2?>>,
    sectionCapacity: Int
    ) : BaseSectionAdapter<ViewHolderBase>(sectionCapacity), SectionItemManager<SECTION> {

    /**
     * Cleared only by clearItems() for all sections, not by clearing a single section.
     */
    val extras: ImpressionManager = ImpressionManager()

    protected val sectionMap: SortedMap<SECTION, ArrayList<ListItem2?>>

    val sectionKeys: SparseArrayCompat<SECTION>

    init {
        // The synchronized view writes through to the passed map, so the caller's map and this
        // adapter share the same data.
        sectionMap = Collections.synchronizedSortedMap(maps)
        sectionKeys = SparseArrayCompat(sectionCapacity)
    }

    override fun getAdapter(): SectionedItemAdapter<SECTION> = this

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getItemViewType(section: Int, relativePosition: Int, absolutePosition: Int): Int {
        val items = sectionMap[getKey(section)]

        // Gives -1 when the section index has no key or list, or when the stored item is null.
        return items?.get(relativePosition)?.viewType ?: -1
    }

    override fun getItemCount(section: Int): Int {
        var count = 0
        if (sectionMap.size != 0) {
            val key = getKey(section)
            val items = if (key != null) sectionMap[key] else null

            // The count stays 0 when the map is empty, the index has no key, or the key has no
            // list.
            if (items != null) count = items.size
        }
        return count
    }

    override fun getRowSpan(fullSpanSize: Int, section: Int, relativePosition: Int, absolutePosition: Int): Int {
        val items = sectionMap[getKey(section)]

        // Falls back to a span of 2 when there is no list or the item is null.
        return items?.get(relativePosition)?.getSpanCount() ?: 2
    }

    override fun getSectionCount(): Int = if (sectionMap.size != 0) sectionMap.keys.size else 0

    var tags: SparseArray<Any?>? = null
        private set

    /**
     * The tag array is created on the first setTag call.
     */
    fun setTag(key: Int, value: Any?) {
        if (tags == null)
            tags = SparseArray()

        tags?.put(key, value)
    }


    override fun getItems(section: SECTION): ArrayList<ListItem2?>? = sectionMap[section]

    fun getItem(section: SECTION, relativePosition: Int): ListItem2? = sectionMap[section]?.get(relativePosition)

    /**
     * valueAt counts only the registered keys in ascending ordinal order, so with sections of
     * ordinal 0 and 3 registered, getKey(1) returns the ordinal-3 section and getKey(2) returns
     * null.
     */
    fun getKey(section: Int): SECTION? = if (sectionKeys.size() > section) sectionKeys.valueAt(section) else null

    override fun clearItems() {
        sectionMap.clear()
        sectionKeys.clear()
        extras.clear()
    }

    override fun clearItems(section: SECTION) {
        sectionMap.remove(section)
        // Removing by ordinal shifts every later section down one index in getKey.
        sectionKeys.remove(section.ordinal)
    }

    /**
     * @param sectionIndex index within the section's list
     * @param itemIndex adapter position to notify
     */
    override fun insertItem(section: SECTION, sectionIndex: Int, itemIndex: Int, ansData: ListItem2) {
        // The adapter is notified even when the section has no list and nothing was inserted.
        getItems(section)?.add(sectionIndex, ansData)
        notifyItemInserted(itemIndex)
    }

    /**
     * @param sectionIndex index within the section's list
     * @param itemIndex adapter position to notify
     */
    override fun removeItem(section: SECTION, sectionIndex: Int, itemIndex: Int) {
        getItems(section)?.removeAt(sectionIndex)
        notifyItemRemoved(itemIndex)
    }


    override fun putItem(section: SECTION, newBaseItem: ListItem2?) {
        if (sectionMap.containsKey(section)) {
            // Covers a key that is present but mapped to null by putting in a new empty list
            // before adding.
            sectionMap[section] ?: sectionMap.put(section, ArrayList())
            sectionMap[section]?.add(newBaseItem)
        } else {
            val tmpList = ArrayList<ListItem2?>()
            tmpList.add(newBaseItem)
            sectionMap[section] = tmpList
        }
        sectionKeys.put(section.ordinal, section)
    }

    override fun putItems(section: SECTION, newBaseItems: ArrayList<ListItem2>?) {
        if (sectionMap.containsKey(section)) {
            sectionMap[section] ?: sectionMap.put(section, ArrayList())

            newBaseItems?.also {
                sectionMap[section]?.addAll(it)
            }

        } else {
            // For a section not yet in the map, newBaseItems must be non-null, since the list is
            // copied from it.
            sectionMap[section] = ArrayList(newBaseItems!!)
        }
        sectionKeys.put(section.ordinal, section)
    }

    override fun resetSectionItem(section: SECTION, newItem: ListItem2?) {
        // Passing a null item leaves the section with a single null entry, not an empty section.
        clearItems(section)
        putItem(section, newItem)
    }

    override fun resetSectionItem(section: SECTION, newItems: ArrayList<ListItem2>?) {
        clearItems(section)
        putItems(section, newItems)
    }

    override fun resetSectionItem(newItems: TreeMap<SECTION, ArrayList<ListItem2?>>) {
        // 무조건 클리어
        clearItems()
        sectionMap.putAll(newItems)

        // SparseArrayCompat에 섹션 키 추가
        newItems.forEach {
            sectionKeys.put(it.key.ordinal, it.key)
        }
    }

    override fun getSectionPosition(section: SECTION): Int {
        // Returns the absolute position of the section's first item.
        if (sectionMap.size == 0) return 0

        val sectionKeys = sectionMap.keys
        val count = sectionKeys.size
        val i = sectionKeys.iterator()

        var sectionIndex = 0

        // An absent section gives -1 unless the map is empty, in which case the earlier return
        // gives 0.
        if (!sectionKeys.contains(section)) {
            return -1
        }
        // Adds up the sizes of earlier sections in sorted key order: with A holding 3 items and B
        // holding 2, C starts at position 5.
        for (index in 0 until count) {
            val tempSection = i.next()
            val items = sectionMap[tempSection]

            if (tempSection == section) {
                return sectionIndex
            }
            items?.also {
                sectionIndex += it.size
            }
        }
        return sectionIndex
    }


    val viewPool = RecyclerView.RecycledViewPool()
}
