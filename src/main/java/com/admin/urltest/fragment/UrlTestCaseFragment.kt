/*
 * Lists URL test groups in a RecyclerView where every row holds a nested list of URLs. Groups
 * arrive through newInstance or setTestCases and wait in the groups property and the group
 * adapter. onViewCreated attaches that adapter once the view exists. Each GroupViewHolder binds
 * one group to its row layout and shows or hides the nested list when the row is tapped.
 */
package com.admin.urltest.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.admin.urltest.entity.UrlTestCase
import com.minolio.base.presentation.BaseFragment
import unnamed.FragmentUrlTestCaseBinding
import unnamed.UrlTestAdapter
import unnamed.UrlTestCaseListBinding

/**
 * Admin screen listing URL test cases by group; each group's header folds its list of URLs, and
 * tapping a URL opens it (UrlTestAdapter).
 */
class UrlTestCaseFragment : BaseFragment() {

    companion object {
        /**
         * @param testCase the cases to list; kept in the instance only (not in the arguments)
         */
        fun newInstance(testCase: UrlTestCase? = null): UrlTestCaseFragment {
            // Groups are held only by this instance, so a fragment that the system recreates
            // starts with an empty list until setTestCases runs.
            return UrlTestCaseFragment().apply {
                arguments = Bundle()
                groups = testCase?.groups ?: ArrayList()
            }
        }
    }

    var groups: List<UrlTestCase.Group> = ArrayList()
        private set

    private var binding: FragmentUrlTestCaseBinding? = null
    /**
     * Made with the fragment rather than with the view, so setTestCases works before onCreateView
     * and the same adapter serves each new view.
     */
    private val groupAdapter = GroupAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val b = FragmentUrlTestCaseBinding.inflate(inflater, container, false)
        binding = b
        return b.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val b = binding ?: return
        b.ivBack.setOnClickListener { onBackPressed() }
        b.rvTest.layoutManager = LinearLayoutManager(view.context)
        b.rvTest.adapter = groupAdapter
        // Pushed on every view creation, so groups set while no view existed appear once one does.
        groupAdapter.setData(groups)
    }

    /** Replaces the listed cases. */
    fun setTestCases(testCase: UrlTestCase?) {
        groups = testCase?.groups ?: ArrayList()
        groupAdapter.setData(groups)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    class GroupAdapter : RecyclerView.Adapter<GroupViewHolder>() {
        private val items = ArrayList<UrlTestCase.Group>()

        /**
         * Copies the list, so later changes to the caller's list stay hidden until setData runs
         * again; every row is then rebound.
         */
        fun setData(list: List<UrlTestCase.Group>) {
            items.clear()
            items.addAll(list)
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GroupViewHolder {
            val b = UrlTestCaseListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return GroupViewHolder(b)
        }

        override fun getItemCount(): Int = items.size

        override fun onBindViewHolder(holder: GroupViewHolder, position: Int) {
            holder.bind(items[position])
        }
    }

    class GroupViewHolder(private val binding: UrlTestCaseListBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Kept per holder, not per group, so bind resets it and a recycled row never carries
         * another group's fold.
         */
        private var expanded = true

        init {
            binding.rvTestList.layoutManager = LinearLayoutManager(binding.root.context)
            // The group's binding fills this adapter with the group's URLs.
            binding.rvTestList.adapter = UrlTestAdapter()
            binding.root.setOnClickListener { setExpanded(!expanded) }
        }

        fun bind(group: UrlTestCase.Group) {
            binding.setItem(group)
            // Binds now rather than on the next frame, so a recycled row never shows its old
            // group.
            binding.executePendingBindings()
            setExpanded(true)
        }

        private fun setExpanded(expand: Boolean) {
            expanded = expand
            binding.rvTestList.visibility = if (expand) View.VISIBLE else View.GONE
            binding.ivArrow.rotation = if (expand) 180f else 0f
        }
    }
}
