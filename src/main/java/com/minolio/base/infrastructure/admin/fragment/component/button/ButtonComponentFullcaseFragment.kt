/*
 * Shows every button variant in a scrolling admin list: for each button division it lays out a
 * header row and sample rows that copy one config and change its corner or its state. buildItems
 * fills the shared items list, and both newInstance and onCreate call it; onCreateView then hands
 * that same list to Adapter. Adapter picks a row type by the item's class: strings become plain
 * TextView headers, and config copies bind into CaseViewHolder, which applies the config to three
 * sample buttons.
 */
package com.minolio.base.infrastructure.admin.fragment.component.button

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
import kotlin.math.roundToInt
import unnamed.ButtonComponentTestDao
import unnamed.ButtonComponentFullcaseBinding
import unnamed.ButtonDivision
import unnamed.CornerType
import unnamed.LayoutIds
import unnamed.RootViewHolder
import unnamed.SealedState
import unnamed.SpacingItemDecoration2
import unnamed.safeGet

class ButtonComponentFullcaseFragment : BaseFragment() {

    /**
     * Collects the public member classes of clazz as reported by Class.classes; buildItems uses it
     * to get one row per nested class of SealedState.
     */
    private fun listNestedClasses(clazz: Class<*>): List<Class<*>> =
        buildList {
            for (nested in clazz.classes) {
                try {
                    add(nested)
                } catch (_: Exception) {
                    // 접근 불가 등 예외 무시
                }
            }
        }

    /**
     * Holds header Strings and config copies in display order; Adapter keeps this very list, so it
     * must hold only those two types.
     */
    private val items = arrayListOf<Any>();

    private fun buildItems(dao: ButtonComponentTestDao) {
        // Clearing first keeps rows from doubling when onCreate builds again after newInstance
        // already did.
        items.clear()

        val buttonDivisions = ButtonDivision.values()
        val buttonAttributes: List<Class<*>> = listNestedClasses(SealedState::class.java)

        // For each division the list gets the division name as a header row, then one row per
        // CornerType value, then one per nested class of SealedState.
        buttonDivisions.forEach { division ->
            items.add(division.name)

            // Each row works on dao.clone() rather than dao itself, so setting its division and
            // corner leaves the caller's dao as it was.
            CornerType.values().forEach { result ->
                items.add(dao.clone().apply {
                    buttonDivision = division
                    corner = result
                })
            }

            // Any nested class other than EmptyState and ErrorState maps to DefaultState; with 2
            // divisions, 4 corner types and 3 nested classes the list gets 2 × (1 + 4 + 3) = 16
            // rows.
            buttonAttributes.forEach { rClass ->
                val attr = when (rClass) {
                    SealedState.EmptyState::class.java -> SealedState.EmptyState
                    SealedState.ErrorState::class.java -> SealedState.ErrorState
                    else -> SealedState.DefaultState
                }
                items.add(dao.clone().apply {
                    buttonDivision = division
                    type = attr
                })
            }
        }
    }

    companion object {

        fun newInstance(dao: ButtonComponentTestDao): ButtonComponentFullcaseFragment {
            val bundle = Bundle()
            // The key bcf_dao must match the one onCreate reads back.
            bundle.putSerializable("bcf_dao", dao.clone())

            val fragment = ButtonComponentFullcaseFragment()
            fragment.arguments = bundle
            // The rows are built into the field before the fragment is attached; the config is also
            // kept in the bundle, from which onCreate builds them again. The adapter later receives
            // this same list.
            fragment.buildItems(dao);

            return fragment
        }
    }

    class Adapter(private val dataList: ArrayList<Any>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        /**
         * Type 0 is for config rows and 1 for everything else, which here means the header
         * strings.
         */
        override fun getItemViewType(position: Int): Int {
            return if (dataList.get(position) is ButtonComponentTestDao) {
                0;
            } else {
                1;
            }
        }

        override fun getItemCount(): Int {
            return dataList.size
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return if (viewType == 0) {
                CaseViewHolder(parent)
            } else {
                // Header rows are bare TextViews made in code, with no layout inflated for them.
                RootViewHolder(TextView(parent.context))
            }
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val attr = dataList.get(position)

            if (holder is CaseViewHolder) {
                // This cast holds because only ButtonComponentTestDao items get view type 0.
                holder.setData(attr as ButtonComponentTestDao)
            } else if (holder is RootViewHolder) {
                (holder.itemView as TextView).text = attr as String
            }
        }

        /**
         * Inflates the full-case layout with attachToRoot false, since RecyclerView adds the row
         * view itself.
         */
        internal class CaseViewHolder(parent: ViewGroup):  RecyclerView.ViewHolder(
            LayoutInflater.from(parent.context).inflate(
                LayoutIds.admin_test_button_component_fullcase, parent, false
            )
        ) {
            val vBinding: ButtonComponentFullcaseBinding = ButtonComponentFullcaseBinding.bind(itemView)

            // Builds a title from the segments of the type's toString() after "ButtonAttribute"
            private fun titleOf(dao: ButtonComponentTestDao): String {
                // The type's toString() is cut at "ButtonAttribute", the part after it is split on
                // "$", and the segments are joined with " : " after each one except the first; for
                // "ButtonAttribute$A$B" the pieces are "", "A" and "B", giving "A : B : ". When
                // safeGet yields null, the title stays empty.
                val bra: List<String>? = dao.type.toString().split("ButtonAttribute").safeGet(1)?.split("$")

                var title = ""
                bra?.forEachIndexed { index,seg ->
                    title += seg
                    if (index != 0) {
                        title += " : "
                    }
                }

                // With no "@" in the title, idx is -1 and the title is returned as built.
                val idx = title.lastIndexOf("@")
                return if (idx >= 0) title.dropLast(idx) else title
            }

            fun setData(dao: ButtonComponentTestDao) {
                with(vBinding) {
                    dao.setData(bcCase01)
                    bcCase01Title.text = titleOf(dao)

                    dao.setData(bcCase02)
                    dao.setData(bcCase03)
                    // Runs after dao.setData(bcCase03), so the empty text is what stays on that
                    // button.
                    bcCase03.setText("")
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A fragment made again by the system keeps only its arguments, so the rows are built
        // again from the config kept there.
        (arguments?.getSerializable("bcf_dao") as? ButtonComponentTestDao)?.let { buildItems(it) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return RecyclerView(requireContext()).apply {
            setBackgroundColor(Color.WHITE)

            // Converts 15dp to pixels, for example 30 px at density 2.0, and applies it to the
            // left and right sides only.
            val padding =
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15f, resources.displayMetrics).roundToInt()
            setPadding(padding, 0, padding, 0)

            addItemDecoration(SpacingItemDecoration2(15,15))
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            // Adapter gets the items field itself, so it shows whatever buildItems last put there.
            adapter = Adapter(items)
        }
    }
}
