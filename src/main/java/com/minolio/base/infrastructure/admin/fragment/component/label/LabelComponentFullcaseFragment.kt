/*
 * Lists LabelComponent previews for every pairing of a size state and a corner type, each group
 * under a title row. newInstance fills the shared items list from a given LabelStyle before any
 * view exists. onCreateView hands that same list to FullcaseAdapter, which picks a row layout from
 * each entry's runtime type: LabelStyle entries become a row of three LabelComponents, and
 * anything else becomes a plain TextView title.
 */
package com.minolio.base.infrastructure.admin.fragment.component.label

import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.minolio.base.presentation.BaseFragment
import com.tool.component.LabelComponent
import kotlin.math.roundToInt
import unnamed.RootViewHolder
import unnamed.CornerType
import unnamed.LabelStyle
import unnamed.LayoutIds
import unnamed.SpaceItemDecoration
import unnamed.UiState2 as UiState
import unnamed.ViewIds

class LabelComponentFullcaseFragment : BaseFragment() {

    private val items = ArrayList<Any>()

    /**
     * Returns the public member classes that Class.classes reports for clazz, in that order.
     * populateItems uses it to walk UiState's nested types, so each nested type of UiState
     * produces one section.
     */
    fun collectNestedClasses(clazz: Class<*>): List<Class<*>> {
        val list = mutableListOf<Class<*>>()
        clazz.classes.forEach {
            try {
                val subClazz = it
                list.add(subClazz)
            } catch (e: Exception) {
            }
        }
        return list
    }

    /**
     * Builds one title per UiState nested class followed by one cloned style per CornerType
     * value, e.g. 3 sizes and 3 corners give 3 + 9 = 12 rows.
     */
    fun populateItems(dao: LabelStyle) {
        // Clearing first means a second call replaces the rows instead of appending to them, e.g.
        // two calls still leave 12 rows, not 24.
        items.clear()
        collectNestedClasses(UiState::class.java).forEach { sizeClazz ->
            val s = when(sizeClazz) {
                UiState.UiStateHidden::class.java -> UiState.UiStateHidden
                UiState.UiStateLoading::class.java -> UiState.UiStateLoading
                else -> UiState.UiStateEmpty
            }
            // The title row is the class's simple name, a String, which getItemViewType and
            // onBindViewHolder treat as a title.
            items.add(sizeClazz.simpleName)

            CornerType.values().forEach { c ->
                items.add(dao.clone().let {
                    it.size = s
                    it.corner = c
                    it
                })
            }

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return RecyclerView(requireContext()).apply {
            setBackgroundColor(Color.WHITE)
            // Converts 15 dp to whole pixels, e.g. 15 × 2.0 density = 30 px, and uses it as the
            // left and right padding only.
            val padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15f, resources.displayMetrics)
                .roundToInt()
            setPadding(padding, 0, padding, 0)
            val itemDecoration = SpaceItemDecoration(15, 15)
            addItemDecoration(itemDecoration)
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            // The adapter holds this same items list, so it must already be filled; newInstance
            // does that before the view is created.
            adapter = FullcaseAdapter(items)
        }
    }

    class FullcaseAdapter(val dataList: ArrayList<Any>): androidx.recyclerview.widget.RecyclerView.Adapter<androidx.recyclerview.widget.RecyclerView.ViewHolder>() {

        companion object {
            private const val VIEW_TYPE_DAO = 0
        }

        class DaoViewHolder(parent: ViewGroup) : androidx.recyclerview.widget.RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(LayoutIds.admin_test_label_component_fullcase, parent, false)) {

            private val caseView01 = itemView.findViewById<LabelComponent>(ViewIds.lcCase01)
            private val caseView02 = itemView.findViewById<LabelComponent>(ViewIds.lcCase02)
            private val caseView03 = itemView.findViewById<LabelComponent>(ViewIds.lcCase03)

            fun setData(dao: LabelStyle) {
                dao.setData(caseView01)
                dao.setData(caseView02)
                dao.setData(caseView03)
                // Runs after setData, so the third view ends with empty text whatever setData
                // wrote.
                caseView03.setText("")
            }
        }

        override fun getItemCount(): Int {
            return dataList.size
        }

        // Anything that is not a style entry is a section title
        override fun getItemViewType(position: Int): Int = when (dataList[position]) {
            is LabelStyle -> VIEW_TYPE_DAO
            else -> 1
        }

        override fun onBindViewHolder(
            holder: androidx.recyclerview.widget.RecyclerView.ViewHolder,
            position: Int
        ) {
            // The holder type follows getItemViewType, so a LabelStyle reaches a DaoViewHolder and
            // a title String reaches a RootViewHolder whose itemView is the TextView built in
            // onCreateViewHolder.
            dataList[position].let { item ->
                if (holder is DaoViewHolder) {
                    holder.setData(item as LabelStyle)
                } else if (holder is RootViewHolder) {
                    holder.itemView.let {
                        it as TextView
                        it.text = (item as String)
                    }
                }
            }
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): androidx.recyclerview.widget.RecyclerView.ViewHolder {
            // View type 0 gets the inflated three-case row; every other value, which here can only
            // be 1, gets a bare TextView.
            return when (viewType) {
                VIEW_TYPE_DAO -> DaoViewHolder(parent)
                else -> RootViewHolder(TextView(parent.context))
            }
        }
    }

    companion object {
        /**
         * Items are filled on the new instance directly rather than through its arguments, which
         * stay an empty Bundle until navigateTo merges more into them.
         */
        fun newInstance(dao: LabelStyle) : LabelComponentFullcaseFragment {
            val args = Bundle()
            return LabelComponentFullcaseFragment().apply {
                arguments = args
                populateItems(dao)
            }
        }
    }
}
